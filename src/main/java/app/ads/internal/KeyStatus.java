/*
 * Bundles a GroupArray with three boolean flag arrays.
 */
package app.ads.internal;

final class KeyStatus {

    public KeyStatus(GroupArray keyInfo, boolean[] present) {
        this.keyInfo = keyInfo;
        this.present = present;
        // checked and visited get one flag per keyInfo entry, all false at first; present is kept
        // by reference, not copied.
        int length = keyInfo.length;
        this.checked = new boolean[length];
        this.visited = new boolean[length];
        }

    public final boolean[] present;
    public final boolean[] checked;
    public final boolean[] visited;
    public final GroupArray keyInfo;
}
