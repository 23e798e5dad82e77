/*
 * Builds an he8 snapshot of the request's ad size for a later step. z() passes the wrapped
 * source's result through li9.m with a new fe8 and pd6.f, and a() gathers the format, fluid flag,
 * display metrics, a setting value from hc6, the size string and the request's p field. u()
 * returns 7.
 */
package okhttp3.internal;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.internal.client.zzq;

public final class ge8 implements kk8 {
    private final kk8 a;
    private final iv8 b;
    private final Context c;
    private final hc6 d;

    public ge8(cg8 source, iv8 request, Context context, hc6 settings) {
        this.a = source;
        this.b = request;
        this.c = context;
        this.d = settings;
    }

    // Collects the first non-fluid format, the fluid flag, display metrics and a "|"-joined list of
    // "WxH" sizes; "320x50" is put first when any size is fluid.
    final he8 a(sk8 input) {
        zzq adSize = this.b.e;
        zzq[] sizes = adSize.j;
        String format;
        boolean fluid;
        // For a size list, format comes from the first non-fluid entry and fluid is true if any
        // entry is fluid; the loop stops once both are known, and an all-fluid list leaves format
        // null.
        if (sizes != null) {
            format = null;
            boolean formatFound = false;
            boolean fluidFound = false;
            fluid = false;
            for (int index = 0; index < sizes.length; index++) {
                zzq size = sizes[index];
                boolean isFluid = size.l;
                if (!isFluid && !formatFound) {
                    format = size.d;
                    formatFound = true;
                }
                if (isFluid) {
                    fluidFound = true;
                    fluid = true;
                }
                if (formatFound && fluidFound) {
                    break;
                }
            }
        } else {
            format = adSize.d;
            fluid = adSize.l;
        }
        Resources resources = c.getResources();
        DisplayMetrics displayMetrics;
        float density;
        int widthPixels;
        int heightPixels;
        String settingValue;
        // Missing resources or metrics leave density at 0, which later keeps -1 widths and -2
        // heights unconverted, and leave the setting value null.
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null) {
            hc6 settings = this.d;
            density = displayMetrics.density;
            widthPixels = displayMetrics.widthPixels;
            heightPixels = displayMetrics.heightPixels;
            settingValue = settings.i().x();
        } else {
            settingValue = null;
            heightPixels = 0;
            density = 0.0F;
            widthPixels = 0;
        }
        StringBuilder builder = new StringBuilder();
        zzq[] sizeList = adSize.j;
        // Without a size list the size string stays empty.
        if (sizeList != null) {
            boolean hasFluid = false;
            for (int index = 0; index < sizeList.length; index++) {
                zzq size = sizeList[index];
                if (size.l) {
                    hasFluid = true;
                } else {
                    if (builder.length() != 0) {
                        builder.append("|");
                    }
                    int width = size.h;
                    // A width of -1 is replaced by i divided by density, truncated; for example
                    // i=720 at density 2.0 gives 360. At density 0 the -1 is written as is.
                    if (width == -1) {
                        if (density != 0.0F) {
                            width = (int) (size.i / density);
                        } else {
                            width = -1;
                        }
                    }
                    builder.append(width);
                    builder.append("x");
                    int height = size.e;
                    // A height of -2 is replaced the same way from f; for example f=100 at density
                    // 2.0 gives 50.
                    if (height == -2) {
                        if (density != 0.0F) {
                            height = (int) (size.f / density);
                        } else {
                            height = -2;
                        }
                    }
                    builder.append(height);
                }
            }
            // Fluid entries are not listed themselves; instead "320x50" goes first, so sizes
            // [300x250, fluid] yield "320x50|300x250".
            if (hasFluid) {
                if (builder.length() != 0) {
                    // The separator is added only when other sizes exist, so an all-fluid list
                    // yields just "320x50".
                    builder.insert(0, "|");
                }
                builder.insert(0, "320x50");
            }
        }
        String sizeString = builder.toString();
        iv8 request = this.b;
        return new he8(adSize, format, fluid, sizeString, density, widthPixels, heightPixels, settingValue, request.p);
    }

    @Override
    public final int u() {
        return 7;
    }

    @Override
    public final vg2 z() {
        return li9.m(a.z(), new fe8(this), pd6.f);
    }
}
