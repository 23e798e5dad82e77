/*
 * Dispatches function-call events to handlers by function name. The constructor registers seven
 * handlers, each mapped under every name in its functions list. evaluate looks up the name of an
 * sb5 call and passes the name, sink and arguments to the matching handler, or to the fallback st5
 * when none matches. Any other event is returned unchanged.
 */
package okhttp3.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ti5 {
    final st5 fallbackHandler = new st5();
    final Map handlers = new HashMap();

    public ti5() {
        // Registration order matters: when two handlers list the same name, the one registered
        // later overwrites the earlier map entry.
        register(new sg5());
        register(new wj5());
        register(new wk5());
        register(new jm5());
        register(new or5());
        register(new ss5());
        register(new wu5());
    }

    public final kb5 evaluate(vg9 sink, kb5 event) {
        d1a.checkNotNull(sink);
        if (event instanceof sb5) {
            sb5 call = (sb5) event;
            ArrayList arguments = call.getArguments();
            String functionName = call.getName();
            return ((handlers.containsKey(functionName) ? (ph5) handlers.get(functionName) : fallbackHandler).handle(functionName, sink, arguments));
        }
        return event;
    }

    final void register(ph5 statsToRegister) {
        for (xv5 function : (List<xv5>) statsToRegister.functions) {
            handlers.put(function.getName().toString(), statsToRegister);
        }
    }
}
