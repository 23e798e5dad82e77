/*
 * Adapts a Bitmap decoder into a BitmapDrawable decoder. Whether some data can be handled is
 * decided entirely by the wrapped decoder. Decoding runs that decoder with the same size and
 * options, then passes the Bitmap resource and the Resources to mf2.f.
 */
package okhttp3.internal;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

public class f9<DataType> implements a63<DataType, BitmapDrawable> {
    private final a63<DataType, Bitmap> a;
    private final Resources b;

    public f9(Resources resources, a63<DataType, Bitmap> decoder) {
        this.b = yx2.d(resources);
        this.a = yx2.d(decoder);
    }

    @Override
    public boolean b(DataType dataType, hu2 options) throws IOException {
        return this.a.b(dataType, options);
    }

    @Override
    public u53<BitmapDrawable> a(DataType dataType, int width, int height, hu2 options) throws IOException {
        u53<Bitmap> decode = this.a.a(dataType, width, height, options);
        return mf2.f(this.b, decode);
    }
}
