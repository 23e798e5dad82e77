/*
 * Maps a wire string back to its ScaleMode by comparing it with each constant's value in turn.
 */
package app.ads.internal;

final class ScaleModeFromString extends Lambda implements Predicate3<String, ScaleMode> {
    public static final ScaleModeFromString INSTANCE = new ScaleModeFromString();

    ScaleModeFromString() {
        // Declares the lambda's arity as one argument.
        super(1);
    }

    @Override
    public final ScaleMode invoke(String string) {
        Preconditions2.checkNotNullParameter(string, "string");
        // Checks FILL, NO_SCALE, FIT and STRETCH in that order. A string that matches none of
        // them, such as "center", yields null rather than an error.
        return Preconditions2.areEqual(string, ScaleMode.getValue(ScaleMode.FILL))?
                ScaleMode.FILL :
                Preconditions2.areEqual(string, ScaleMode.getValue(ScaleMode.NO_SCALE))?
                        ScaleMode.NO_SCALE :
                        Preconditions2.areEqual(string, ScaleMode.getValue(ScaleMode.FIT))?
                                ScaleMode.FIT :
                                Preconditions2.areEqual(string, ScaleMode.getValue(ScaleMode.STRETCH))?
                                        ScaleMode.STRETCH :
                                        null;
    }
}
