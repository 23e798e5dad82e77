/*
 * Function value for a small expression interpreter that holds parameter names, body expressions
 * and a captured scope. A call evaluates each argument in the caller's scope and binds the results
 * in a fresh child of the captured scope. It then evaluates the bodies in order until one yields a
 * ReturnValue.
 */
package app.ads.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListFunction extends FunctionValue {
    protected final List bodies;
    protected final List names;
    protected Sink2 scope;

    public ListFunction(String str, List list, List list2, Sink2 scope) {
        super(str);
        this.names = new ArrayList();
        this.scope = scope;
        if (!list.isEmpty()) {
            for (Event2 param : (List<Event2>) list) {
                // Only the text of each parameter is kept, as its name.
                this.names.add(param.text());
            }
        }
        // The body list is copied, so later changes to the caller's list do not alter the
        // function.
        this.bodies = new ArrayList(list2);
    }

    /**
     * The copy gets its own name and body lists but shares their elements and the captured scope.
     */
    private ListFunction(ListFunction other) {
        super(other.name);
        this.names = new ArrayList(other.names.size());
        this.names.addAll(other.names);
        this.bodies = new ArrayList(other.bodies.size());
        this.bodies.addAll(other.bodies);
        this.scope = other.scope;
    }

    @Override
    public final Event2 invoke(Sink2 caller, List list) {
        // A new child scope per call keeps bindings from one call out of the next.
        Sink2 local = this.scope.createChild();
        for (int i = 0; i < this.names.size(); i++) {
            // Missing arguments bind to UNDEFINED, and extra arguments are never evaluated. For
            // names [a, b] with one argument x, a gets the value of x and b gets UNDEFINED.
            if (i < list.size()) {
                local.define((String) this.names.get(i), caller.evaluate((Event2) list.get(i)));
            } else {
                local.define((String) this.names.get(i), Event2.UNDEFINED);
            }
        }
        Iterator it = this.bodies.iterator();
        while (it.hasNext()) {
            Event2 body = (Event2) it.next();
            Event2 result = local.evaluate(body);
            if (result instanceof ControlValue) {
                result = local.evaluate(body);
            }
            if (result instanceof ReturnValue) {
                return ((ReturnValue) result).value();
            }
        }
        // Without a ReturnValue, including when there are no bodies, the call yields UNDEFINED.
        return Event2.UNDEFINED;
    }

    @Override
    public final Event2 copy() {
        return new ListFunction(this);
    }
}
