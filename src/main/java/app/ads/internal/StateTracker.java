/*
 * Mutable record of a state code, a running count, a pending value and an owner, with a private
 * dirty flag that the mutators raise and isDirty reads. setState accepts a value only while no
 * state is held or the held state is 5. Otherwise it leaves the state unchanged and passes whether
 * the new value is 5 to StateChecks.check.
 */
package app.ads.internal;

public final class StateTracker {
    public boolean hasState;
    public int state;
    public int count;
    public boolean pending;
    public int lastState;
    private boolean dirty;
    public Config3 owner;

    public StateTracker(Config3 owner) {
        this.owner = owner;
    }

    public final void accumulate(int i) {
        // An i of 1 sets dirty and an i of 0 keeps it as it was; count grows by i.
        this.dirty = 1 == ((this.dirty ? 1 : 0) | i);
        this.count += i;
    }

    public final void setPending(int i) {
        this.dirty = true;
        this.pending = true;
        this.lastState = i;
    }

    public final void setOwner(Config3 newOwner) {
        boolean z = false;
        // Owners are compared by reference, and this method can raise dirty but never clears it.
        if (this.owner != newOwner) {
            z = true;
        }
        this.dirty = z | this.dirty;
        this.owner = newOwner;
    }

    public final void setState(int newState) {
        if (this.hasState && this.state != 5) {
            boolean z;
            if (newState == 5) {
                z = true;
            } else {
                z = false;
            }
            StateChecks.check(z);
            return;
        }
        this.dirty = true;
        this.hasState = true;
        this.state = newState;
    }

    static boolean isDirty(StateTracker tracker) {
        return tracker.dirty;
    }
}
