/*
 * Adapts a ys5 to eo2. It copies the images, the reason objects, the icon and the media content
 * once in the constructor, and reads text and extras from the ys5 on each getter call. Each remote
 * read has its own try, so a RemoteException is logged through bd6.e and leaves only that part
 * empty or null while the others still load. Getters that fail the same way log and return null.
 */
package okhttp3.internal;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class q36 extends eo2 {

    private final ys5 a;
    private final List b;
    private final List e;
    private final p36 c;
    private final eo2.a d;

    public q36(ys5 delegate) {
        this.b = new ArrayList();
        this.e = new ArrayList();
        this.a = delegate;

        try {
            List images = delegate.C();
            if (images != null) {
                for (Object item : images) {
                    wq5 image;
                    // Items that are not IBinder are skipped, as are binders for which vq5.Q5
                    // returns null; each remaining item becomes a p36 in b.
                    if (!(item instanceof IBinder)) {
                        image = null;
                    } else {
                        image = vq5.Q5((IBinder) item);
                    }

                    if (image != null) {
                        this.b.add(new p36(image));
                    }
                }
            }
        } catch (RemoteException exception) {
            bd6.e("", exception);
        }

        try {
            List reasons = this.a.h();
            if (reasons != null) {
                for (Object item : reasons) {
                    c07 reason;
                    if (!(item instanceof IBinder)) {
                        reason = null;
                    } else {
                        // Same filtering for reasons: non-IBinder items and null az6.Q5 results
                        // are skipped, and the rest are wrapped in f17 and kept in e.
                        reason = az6.Q5((IBinder) item);
                    }

                    if (reason != null) {
                        this.e.add(new f17(reason));
                    }
                }
            }
        } catch (RemoteException exception) {
            bd6.e("", exception);
        }

        p36 icon;
        try {
            // A null icon or a failed call leaves c null.
            wq5 iconImage = this.a.q();
            if (iconImage != null) {
                icon = new p36(iconImage);
            } else {
                icon = null;
            }
        } catch (RemoteException exception) {
            bd6.e("", exception);
            icon = null;
        }

        this.c = icon;

        o36 mediaContent = null;
        try {
            // m() is called twice, and the object passed to o36 comes from the second call.
            if (this.a.m() != null) {
                mediaContent = new o36(this.a.m());
            }
        } catch (RemoteException exception) {
            bd6.e("", exception);
        }
        this.d = mediaContent;
    }

    @Override
    public final String a() {
        try {
            return this.a.w();
        } catch (RemoteException exception) {
            bd6.e("", exception);
            return null;
        }
    }

    @Override
    public final String b() {
        try {
            return this.a.f();
        } catch (RemoteException exception) {
            bd6.e("", exception);
            return null;
        }
    }

    @Override
    public final v63 c() {
        jj7 adChoicesInfo;
        try {
            adChoicesInfo = this.a.p();
        } catch (RemoteException exception) {
            bd6.e("", exception);
            adChoicesInfo = null;
        }

        // v63.d receives null when p() threw.
        return v63.d(adChoicesInfo);
    }

    @Override
    protected final Object d() {
        try {
            e82 extras = this.a.x();

            return extras;

        } catch (RemoteException exception) {
            bd6.e("", exception);
            return null;
        }
    }

}
