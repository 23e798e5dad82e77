/*
 * Function from a string to a yi1 constant. It tests NONE, DATA_CHANGE, STATE_CHANGE and
 * ANY_CHANGE in that order, comparing each constant's stored string through bc2.c. It returns the
 * first match, or null when none matches. d is the shared instance.
 */
package okhttp3.internal;

final class yi1$a extends df2<yi1> implements sz1<String, yi1> {
    public static final yi1$a d = new yi1$a();

    yi1$a() {
        super(1);
    }

    @Override
    public final yi1 invoke(String string) {
        bc2.h(string, "string");
        yi1 type = yi1.NONE;
        if(bc2.c(string, yi1.f(type))) {
            return type;
        }
        type = yi1.DATA_CHANGE;
        if(bc2.c(string, yi1.f(type))) {
            return type;
        }
        type = yi1.STATE_CHANGE;
        if(bc2.c(string, yi1.f(type))) {
            return type;
        }
        type = yi1.ANY_CHANGE;
        if(bc2.c(string, yi1.f(type))) {
            return type;
        }
        return null;
    }
}
