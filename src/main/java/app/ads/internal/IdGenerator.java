/*
 * Produces a sequence of integer ids and their text form. The first generateNewId call yields
 * startId, and each later call adds step. The text is the prefix followed by the id, and the
 * prefix is "<i>/" unless i is Integer.MIN_VALUE, in which case it is empty. For example, new
 * IdGenerator(3, 1, 2) gives 1 with "3/1", then 3 with "3/3". Integer.MIN_VALUE marks "no id yet",
 * and the getters throw IllegalStateException until the first generate call.
 */
package app.ads.internal;

public final class IdGenerator {
    private final String prefix;
    private final int startId;
    private final int step;
    private int currentId;
    private String currentIdText;

    public IdGenerator(int i, int i2, int i3) {
        this.prefix = i != Integer.MIN_VALUE ? i + "/" : "";
        this.startId = i2;
        this.step = i3;
        // Setting currentId to Integer.MIN_VALUE is the sentinel that checkIdGenerated tests, and
        // it is also how generateNewId knows to start from startId.
        this.currentId = Integer.MIN_VALUE;
        this.currentIdText = "";
    }

    private final void checkIdGenerated() {
        if (this.currentId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }

    public final int getCurrentId() {
        checkIdGenerated();
        return this.currentId;
    }

    public final String getCurrentIdText() {
        checkIdGenerated();
        return this.currentIdText;
    }

    public final void generateNewId() {
        int i;
        int i3 = this.currentId;
        if (i3 == Integer.MIN_VALUE) {
            i = this.startId;
        } else {
            i = i3 + this.step;
        }
        this.currentId = i;
        String str = this.prefix;
        StringBuilder builder = new StringBuilder();
        builder.append((Object) str);
        builder.append(this.currentId);
        this.currentIdText = builder.toString();
    }
}
