/*
 * Reads a text style resource into text size, colours, shadow, typeface options and letter
 * spacing, and applies them to a TextPaint. Typeface choice goes through three paths that share
 * the cached typeface q and the done flag p. d() builds a fallback from the family name or the
 * numeric family index. f() loads the font resource synchronously once. h() loads it
 * asynchronously and reports through a ct3. m() picks the synchronous path when bt3.a() is true or
 * the font id resolves to a non-null typeface through ResourcesCompat.c.
 */
package okhttp3.internal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;
import android.util.Log;

import androidx.core.content.res.ResourcesCompat;

/**
 * Entry in a theme's text styles.
 */
public class at3 {

    private static final String TAG = "TextAppearance";
    public final String d;
    public final ColorStateList c;
    public final float h;
    public final float i;
    public final float j;
    public final int f;
    /**
     * Font resource id from the chosen attribute, or 0 when there is none; 0 makes h() skip
     * loading.
     */
    private final int o;
    private float n;
    public final boolean k;
    public final float l;
    /**
     * Cached typeface shared by d(), f() and the async loader; d() only fills it while it is still
     * null.
     */
    private Typeface q;
    public final boolean g;
    /**
     * Set once a load has been tried, whether it worked or not, so later calls reuse q instead of
     * loading again.
     */
    private boolean p = false;
    private ColorStateList m;
    public final ColorStateList a;
    public final int e;
    public final ColorStateList b_3;

    public at3(Context context, int id) {
        // Every read from this array must come before recycle() below.
        final TypedArray a = context.obtainStyledAttributes(id, w23.t6);

        l(a.getDimension(w23.u6, 0));
        k(cj2.a(context, a, w23.x6));

        this.a = cj2.a(context, a, w23.y6);
        b_3 = cj2.a(context, a, w23.z6);
        e = a.getInt(w23.w6, Typeface.NORMAL);
        f = a.getInt(w23.v6, 1);

        // cj2.e picks one of two attribute indices, and that same index supplies both the font
        // resource id and the family name string.
        int typefaceIndex = cj2.e(a, w23.F6, w23.E6);

        o = a.getResourceId(typefaceIndex, 0);
        d = a.getString(typefaceIndex);

        g = a.getBoolean(w23.G6, false);

        c = cj2.a(context, a, w23.A6);
        h = a.getFloat(w23.B6, 0);
        i = a.getFloat(w23.C6, 0);
        j = a.getFloat(w23.D6, 0);

        a.recycle();

        // Letter spacing is read from a separate attribute set, and only on API 21 and above;
        // otherwise k is false and p() never applies spacing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final TypedArray lsattr =
                    context.obtainStyledAttributes(id, w23.P3);
            k = lsattr.hasValue(w23.Q3);
            if (k) {
                l = lsattr.getFloat(w23.Q3, 0);
            } else {
                l = 0;
            }
            lsattr.recycle();
        } else {
            k = false;
            l = 0;
        }
    }


    private void d() {
        if (q == null && d != null) {
            q = Typeface.create(d, e);
        }
        // Family index 1 gives sans serif, 2 serif, 3 monospace, and anything else the default;
        // the result is then re-created in style e, so f=2 with e=BOLD yields bold serif.
        if (q == null) {
            switch (f) {
                case 1:
                    q = Typeface.SANS_SERIF;
                    break;
                case 2:
                    q = Typeface.SERIF;
                    break;
                case 3:
                    q = Typeface.MONOSPACE;
                    break;
                default:
                    q = Typeface.DEFAULT;
                    break;
            }
            q = Typeface.create(q, e);
        }
    }

    private boolean m(Context context) {
        if (bt3.a()) {
            return true;
        }

        final Typeface readonlyFont;

        if (o != 0) {
            readonlyFont = ResourcesCompat.c(context, o);
        } else {
            readonlyFont = null;
        }

        return readonlyFont != null;
    }

    public Typeface e() {
        d();
        return q;
    }

    public Typeface f(Context context) {
        // Once a load has been tried, the cached result is returned with no further resource
        // access.
        if (p) {
            return q;
        }

        if (!context.isRestricted()) {
            try {
                // q is assigned before the null check, so a null load clears it and d() below
                // supplies the fallback.
                final Typeface typeface = ResourcesCompat.g(context, o);
                this.q = typeface;
                if (typeface != null) {
                    this.q = Typeface.create(typeface, e);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException e) {
                // Nothing to load.
            } catch (Exception e) {
                Log.d(TAG, "Error loading font " + d, e);
            }
        }

        d();
        p = true;

        return q;
    }

    public void g(final Context context, final TextPaint textPaint,
                  final ct3 callback) {
        // The fallback is applied at once so text can draw before the font arrives; the wrapping
        // callback applies the loaded typeface again later.
        p(context, textPaint, e());
        h(context, new ct3() {
            @Override
            public void b(Typeface typeface, boolean fromSystem) {
                at3.this.p(context, textPaint, typeface);
                callback.b(typeface, fromSystem);
            }

            @Override
            public void a(int reason) {
                callback.a(reason);
            }
        });
    }

    public void h(final Context context, final ct3 fontCallback) {
        if (m(context)) {
            f(context);
        } else {
            d();
        }

        // With no font resource there is nothing to load, so the fallback counts as final.
        if (o == 0) {
            p = true;
        }

        if (p) {
            // The second argument is true for a result that is already available and false when it
            // comes from the loader.
            fontCallback.b(q, true);
            return;
        }

        try {
            final ResourcesCompat.FontCallback loaderCallback = new ResourcesCompat.FontCallback() {
                @Override
                public void onFontRetrievalFailed(int reason) {
                    // A failure still marks the load done, so the fallback in q stays and no retry
                    // happens.
                    at3.this.p = true;
                    fontCallback.a(reason);
                }

                @Override
                public void onFontRetrieved(Typeface loadedTypeface) {
                    at3.this.q = Typeface.create(loadedTypeface, at3.this.e);
                    at3.this.p = true;
                    fontCallback.b(at3.this.q, false);
                }
            };

            ResourcesCompat.getFont(context, o, loaderCallback, null);
        } catch (Resources.NotFoundException e) {
            p = true;
            fontCallback.a(1);
        } catch (Exception e) {
            Log.d(TAG, "Error loading font " + d, e);
            p = true;
            fontCallback.a(-3);
        }
    }

    public ColorStateList i() {
        return m;
    }

    public float j() {
        return n;
    }

    public void k(ColorStateList colors) {
        this.m = colors;
    }

    public void l(float size) {
        this.n = size;
    }

    public void n(Context context, TextPaint textPaint, ct3 fontCallback) {
        o(context, textPaint, fontCallback);

        // The colour matches the paint's current drawable state, falling back to the list's
        // default colour; with no colour list the text is black.
        final int[] stateSet = textPaint.drawableState;
        final ColorStateList textColor = this.m;
        textPaint.setColor(
                textColor != null ? textColor.getColorForState(stateSet, textColor.getDefaultColor())
                        : Color.BLACK);
        final float shadowRadius = this.j;
        final float shadowDx = this.h;
        final float shadowDy = this.i;
        final ColorStateList shadowColor = this.c;
        textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy,
                shadowColor != null ? shadowColor
                        .getColorForState(stateSet, shadowColor.getDefaultColor()) : 0);
    }

    /**
     * The synchronous path applies the loaded font directly; otherwise g() applies the fallback
     * now and the loaded font later.
     */
    public void o(Context context, TextPaint tp, ct3 fontCallback) {
        if (m(context)) {
            p(context, tp, f(context));
        } else {
            g(context, tp, fontCallback);
        }
    }

    public void p(Context context, TextPaint textPaint, Typeface typeface) {
        // qy3.a may give a replacement typeface, which is used only when it is non-null.
        final Typeface t = qy3.a(context, typeface);
        if (t != null) {
            typeface = t;
        }
        textPaint.setTypeface(typeface);
        // Style bits asked for in e but missing from the typeface are simulated. For example, e =
        // BOLD_ITALIC (3) with a BOLD (1) typeface gives fake = 3 & ~1 = 2, so only the -0.25
        // italic skew is applied.
        final int fake = e & ~typeface.getStyle();
        textPaint.setFakeBoldText((fake & Typeface.BOLD) != 0);
        textPaint.setTextSkewX((fake & Typeface.ITALIC) != 0 ? -0.25f : 0);
        textPaint.setTextSize(n);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && k) {
            pe.a(textPaint, l);
        }
    }
}
