/*
 * Declares two option keys for GIF loading: the decode format, which defaults to
 * GifDecodeFormat.DEFAULT, and disabling animation, which defaults to false.
 */
package app.ads.internal;

public final class GifOptions {
    public static final OptionKey<GifDecodeFormat> DECODE_FORMAT =
            OptionKey.create("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", GifDecodeFormat.DEFAULT);
    public static final OptionKey<Boolean> DISABLE_ANIMATION =
            OptionKey.create("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.FALSE);

}
