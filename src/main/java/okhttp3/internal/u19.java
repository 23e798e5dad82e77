/*
 * Runnable that captures an owner, a name and a callback, and when run calls the owner's b(name,
 * callback) on whichever thread executes it.
 */
package okhttp3.internal;

public final class u19 implements Runnable
{
    public final w19 b;
    public final String c;
    public final k19 d;

    public u19(w19 owner, String name, k19 callback)
    {
        this.b = owner;
        this.c = name;
        this.d = callback;
    }

    @Override
    public final void run()
    {
        this.b.b(this.c, this.d);
    }
}
