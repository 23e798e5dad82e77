/*
 * Creates Typeface objects through the platform Font and FontFamily builders, on the path for API
 * 29 and later that the thrown messages name. The two multi-font paths work the same way: b takes
 * font resource entries and c takes font files opened through the content resolver. Each builds
 * one Font per entry and collects them in a single FontFamily.Builder created from the first font
 * that loads. It then asks l for the family member closest to the requested style and gives that
 * font's style to the Typeface. An entry that throws IOException is skipped; no loaded font, or
 * any other exception, returns null.
 */
package app.ads.internal;

import static android.graphics.Typeface.BOLD;
import static android.graphics.Typeface.ITALIC;
import static android.graphics.fonts.FontStyle.FONT_SLANT_ITALIC;
import static android.graphics.fonts.FontStyle.FONT_SLANT_UPRIGHT;
import static android.graphics.fonts.FontStyle.FONT_WEIGHT_BOLD;
import static android.graphics.fonts.FontStyle.FONT_WEIGHT_NORMAL;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.provider.FontsContractCompat;

import java.io.IOException;
import java.io.InputStream;

public class ky3 extends ly3 {

    /**
     * Any call throws a RuntimeException, so stream-based loading must not be routed to this
     * class.
     */
    @Override
    protected Typeface d(Context context, InputStream stream) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    /**
     * Any call throws; choosing among fonts by style is done by l after the family is built, not
     * on FontInfo arrays.
     */
    @Override
    protected FontsContractCompat.FontInfo i(FontsContractCompat.FontInfo[] fonts, int style) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public Typeface b(Context context, FontResourcesParserCompat.FontFamilyFilesResourceEntry selection,
            Resources resources, int style) {
        try {
            // Stays null until the first font loads, because FontFamily.Builder takes a font in
            // its constructor; still being null after the loop means no entry loaded.
            FontFamily.Builder b = null;
            for (FontResourcesParserCompat.FontFileResourceEntry font : selection.getEntries()) {
                try {
                    Font f = new Font.Builder(resources, font.getResourceId())
                            .setWeight(font.getWeight())
                            .setSlant(font.isItalic() ? FONT_SLANT_ITALIC : FONT_SLANT_UPRIGHT)
                            .setTtcIndex(font.getTtcIndex())
                            .setFontVariationSettings(font.getVariationSettings())
                            .build();
                    if (b == null) {
                        b = new FontFamily.Builder(f);
                    } else {
                        b.addFont(f);
                    }
                } catch (IOException e) {
                    // Just skip.
                }
            }

            if (b == null) {
                return null;
            }

            FontFamily family = b.build();
            // The family keeps every loaded font; only the style of the closest match is passed to
            // setStyle.
            Font bestFont = l(family, style);
            return new Typeface.CustomFallbackBuilder(family).setStyle(bestFont.getStyle()).build();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Loads one resource font with the attributes the font reports; context, path and style are
     * not read, and the Typeface takes the font's own style.
     */
    @Override
    public Typeface e(Context context, Resources resources, int id, String path, int style) {
        try {
            Font font = new Font.Builder(resources, id).build();
            FontFamily family = new FontFamily.Builder(font).build();
            return new Typeface.CustomFallbackBuilder(family).setStyle(font.getStyle()).build();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public Typeface c(Context context, CancellationSignal cancellationSignal,
            FontsContractCompat.FontInfo[] fonts, int style) {
        ContentResolver resolver = context.getContentResolver();
        try {
            FontFamily.Builder b = null;
            for (FontsContractCompat.FontInfo font : fonts) {
                try {
                    // Opened read-only; the cancellation signal is passed to the open call, and a
                    // null descriptor makes the loop go on to the next font.
                    ParcelFileDescriptor pfd =
                            resolver.openFileDescriptor(font.getUri(), "r", cancellationSignal);
                    if (pfd == null) {
                        if (pfd != null) {
                            pfd.close();
                        }
                        continue;
                    }
                    // On any failure while building, the descriptor is closed first, with a close
                    // failure added as suppressed, and the error is rethrown; an IOException then
                    // skips this font, and anything else reaches the outer catch and returns null.
                    try {
                        Font f = new Font.Builder(pfd)
                                .setWeight(font.getWeight())
                                .setSlant(font.isItalic() ? FONT_SLANT_ITALIC : FONT_SLANT_UPRIGHT)
                                .setTtcIndex(font.getTtcIndex())
                                .build();

                        if (b == null) {
                            b = new FontFamily.Builder(f);
                        } else {
                            b.addFont(f);
                        }
                    } catch (Throwable e) {
                        try {
                            pfd.close();
                        } catch (Throwable e2) {
                            e.addSuppressed(e2);
                        }
                        throw e;
                    }
                    // Closed after the Font has been built from it.
                    pfd.close();
                } catch (IOException e) {
                    // Just skip.
                }
            }

            if (b != null) {
                FontFamily family = b.build();
                Font bestFont = l(family, style);
                return new Typeface.CustomFallbackBuilder(family).setStyle(bestFont.getStyle())
                        .build();
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Walks the family in order and keeps the font with the lowest m score; because the comparison
     * is strict, ties keep the earlier font, so index 0 wins when all scores are equal.
     */
    private Font l(FontFamily family, int style) {
        // The BOLD bit selects weight 700 instead of 400, and the ITALIC bit selects italic slant
        // instead of upright.
        final FontStyle requestStyle = new FontStyle((style & BOLD) != 0 ? FONT_WEIGHT_BOLD : FONT_WEIGHT_NORMAL,
                (style & ITALIC) != 0 ? FONT_SLANT_ITALIC : FONT_SLANT_UPRIGHT);

        Font bestFont = family.getFont(0);
        int bestScore = m(requestStyle, bestFont.getStyle());
        for (int i = 1; i < family.getSize(); ++i) {
            Font candidate = family.getFont(i);
            int candidateScore = m(requestStyle, candidate.getStyle());
            if (candidateScore < bestScore) {
                bestFont = candidate;
                bestScore = candidateScore;
            }
        }
        return bestFont;
    }

    /**
     * Each full 100 of weight difference adds 1 (integer division, so 150 adds 1), and a slant
     * mismatch adds 2. Example: for a bold upright request, a 400 italic font scores 3 + 2 = 5 and
     * a 700 italic font scores 0 + 2 = 2, so the 700 italic font is chosen.
     */
    private static int m(FontStyle x, FontStyle y) {
        return Math.abs(x.getWeight() - y.getWeight()) / 100
                + (x.getSlant() == y.getSlant() ? 0 : 2);
    }
}
