/*
 * Value that pairs a label string with an integer code. Two instances are equal when both the
 * label and the code match.
 */
package app.ads.internal;

public final class LabelledCode extends CodeEntry {
    private final String label;
    private final int code;

    public LabelledCode(String label, int code) {
        this.label = label;
        this.code = code;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another LabelledCode can be equal; null and other CodeEntry types return false.
        if (obj != null && (obj instanceof LabelledCode)) {
            LabelledCode labelledCode = (LabelledCode) obj;
            if (EqualityUtils.areEqual(this.label, labelledCode.label) && EqualityUtils.areEqual(Integer.valueOf(this.code), Integer.valueOf(labelledCode.code))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
