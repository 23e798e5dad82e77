/*
 * Function named getVersion that ignores its sink and arguments and always returns the number
 * zero. Neither constructor argument is used.
 */
package okhttp3.internal;

import java.util.List;

final class GetVersionFunction extends BaseFunction {

    @Override
    public final Event2 execute(Sink2 sink, List list) {
        return new NumberValue(0.0d);
    }

    GetVersionFunction(PlatformModule platformModule, String str) {
        super("getVersion");
    }
}
