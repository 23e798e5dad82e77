/*
 * Converts between packed ARGB colours and an immutable appearance record holding hue, chroma,
 * lightness J, brightness, colorfulness, saturation and uniform-space J*, a*, b*. d() runs the
 * forward steps from an ARGB through zb.f and the zb.a matrix under an m74 model, and o() runs the
 * inverse back through zb.b to gg.a; f() builds a record straight from J, chroma and hue. n()
 * wraps an outer binary search on chroma around b(), an inner binary search on J, and a() scores
 * how far two records lie apart.
 */
package okhttp3.internal;

class yb {
    // hue angle in degrees
    private final float hue;
    private final float chroma;
    // lightness J
    private final float lightness;
    private final float colorfulness;
    private final float saturation;
    private final float brightness;
    // J* of the uniform colour space
    private final float lightnessPrime;
    // a* of the uniform colour space
    private final float aAxis;
    // b* of the uniform colour space
    private final float bAxis;

    yb(float hue, float chroma, float lightness, float colorfulness, float saturation, float brightness,
            float lightnessPrime, float aAxis, float bAxis) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.colorfulness = colorfulness;
        this.saturation = saturation;
        this.brightness = brightness;
        this.lightnessPrime = lightnessPrime;
        this.aAxis = aAxis;
        this.bAxis = bAxis;
    }

    // Binary search on lightness J for a colour with the given hue and chroma whose L* matches lstar.
    private static yb b(float hueDegrees, float chroma, float lstar) {
        // Narrows J over [0, 100] until the bracket is at most 0.01 wide, about 14 halvings (100 /
        // 2^14 ≈ 0.006); returns null when no probe gets within 0.2 of lstar with a distance of at
        // most 1. The 1000 sentinels keep the early exit below from firing until an exact match is
        // stored.
        float bestDiff = 1000.0F;
        yb bestColor = null;
        float bestDistance = 1000.0F;
        float highLimit = 100.0F;
        float lowLimit = 0.0F;
        while (Math.abs(lowLimit - highLimit) > 0.01F) {
            // The first probe is J = 50; each probe is built with f() and converted to an ARGB so
            // that its measured lightness from zb.b can be compared with lstar.
            float mid = (highLimit - lowLimit) / 2.0F + lowLimit;
            int argb = e(mid, chroma, hueDegrees).p();
            float lightness = zb.b(argb);
            float diff = Math.abs(lstar - lightness);
            if (diff < 0.2F) {
                // Re-deriving from the ARGB and rebuilding with the same J and chroma but the
                // exact requested hue measures how far the ARGB round trip moved the colour.
                yb candidate = c(argb);
                float distance = candidate.a(e(candidate.k(), candidate.i(), hueDegrees));
                // a() returns 1.41 × ΔE^0.63, so this accepts ΔE up to about 0.58; a later
                // accepted probe replaces an earlier one whatever its diff.
                if (distance <= 1.0F) {
                    bestColor = candidate;
                    bestDiff = diff;
                    bestDistance = distance;
                }
            }
            if (bestDiff == 0.0F && bestDistance == 0.0F) {
                break;
            }
            // Moves toward the target on the assumption that higher J gives higher measured
            // lightness; equality moves the upper bound down.
            if (lightness < lstar) {
                lowLimit = mid;
                continue;
            }
            highLimit = mid;
        }
        return bestColor;
    }

    /**
     * Forward conversion with the fixed m74.k parameters.
     */
    static yb c(int argb) {
        return d(argb, m74.k);
    }

    /**
     * Computes every field from an ARGB: matrix product, per-channel scaling and compression,
     * opponent axes, then hue, J and the chroma family; o() reverses these steps.
     */
    static yb d(int argb, m74 viewingModel) {
        float[] xyz = zb.f(argb);
        float[][] xyzToCone = zb.a;
        float x = xyz[0];
        float y = xyz[1];
        float z = xyz[2];
        float[] row0 = xyzToCone[0];
        // Row-by-row product of the three values from zb.f with the 3×3 matrix zb.a.
        float rT = row0[0] * x + row0[1] * y + row0[2] * z;
        float[] row1 = xyzToCone[1];
        float gT = row1[0] * x + row1[1] * y + row1[2] * z;
        float[] row2 = xyzToCone[2];
        float bT = x * row2[0] + y * row2[1] + z * row2[2];

        // Each channel is scaled by the matching element of viewingModel.i(); o() divides by the
        // same elements.
        float rD = viewingModel.i()[0] * rT;
        float gD = viewingModel.i()[1] * gT;
        float bD = viewingModel.i()[2] * bT;

        // The magnitude is raised to 0.42 and squashed by 400x / (x + 27.13), with the sign
        // restored by signum; an adapted value of 27.13 maps to 200, and results stay below 400 in
        // magnitude.
        float rAdapted = (float) Math.pow(viewingModel.c() * Math.abs(rD) / 100.0, 0.42);
        float gAdapted = (float) Math.pow(viewingModel.c() * Math.abs(gD) / 100.0, 0.42);
        float bAdapted = (float) Math.pow(viewingModel.c() * Math.abs(bD) / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0F * rAdapted / (rAdapted + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAdapted / (gAdapted + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAdapted / (bAdapted + 27.13F);

        // opponent colour dimensions
        float a = (float) (rA * 11.0 + gA * -12.0 + bA) / 11.0F;
        float b1 = (float) (rA + gA - bA * 2.0) / 9.0F;
        float gA20 = gA * 20.0F;
        float u = (rA * 20.0F + gA20 + 21.0F * bA) / 20.0F;
        float achromatic = (rA * 40.0F + gA20 + bA) / 20.0F;

        // atan2 yields degrees in (-180, 180], so negatives are wrapped, e.g. -90 becomes 270,
        // leaving hue in [0, 360).
        float hue = (float) Math.atan2(b1, a) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;

        // J = (A × f / a)^(b × j) × 100 using the model's parameters; o() inverts it with the
        // reciprocal exponent.
        float lightness = (float) Math.pow(achromatic * viewingModel.f() / viewingModel.a(),
                viewingModel.b() * viewingModel.j()) * 100.0F;
        float brightnessBase = 4.0F / viewingModel.b() * (float) Math.sqrt(lightness / 100.0F)
                * (viewingModel.a() + 4.0F);
        float brightness = viewingModel.d() * brightnessBase;

        // Hues below 20.14 are lifted by 360 before the cosine term, e.g. 10 becomes 370.
        double huePrime = hue < 20.14 ? 360.0F + hue : hue;
        float t = (float) (Math.cos(huePrime * 3.141592653589793 / 180.0 + 2.0) + 3.8) * 0.25F * 3846.1538F
                * viewingModel.g() * viewingModel.h() * (float) Math.sqrt(a * a + b1 * b1) / (u + 0.305F);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingModel.e()), 0.73) * (float) Math.pow(t, 0.9);
        // Chroma is alpha scaled by √(J/100), e.g. J = 25 gives half of alpha; o() divides by the
        // same root to recover alpha.
        float chroma = alpha * (float) Math.sqrt(lightness / 100.0);
        float colorfulness = chroma * viewingModel.d();
        float saturation = (float) Math.sqrt(alpha * viewingModel.b() / (viewingModel.a() + 4.0F)) * 50.0F;

        // M* = ln(1 + 0.0228 M) × 43.86, and 43.85965 is 1/0.0228, so M* ≈ M for small M; a* and
        // b* are M* projected onto the hue angle.
        float mstar = (float) Math.log(0.0228F * colorfulness + 1.0F) * 43.85965F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        // The J* argument is 1.7J / (0.007J + 1), e.g. J = 100 gives 170 / 1.7 = 100.
        return new yb(hue, chroma, lightness, brightness, colorfulness, saturation,
                1.7F * lightness / (0.007F * lightness + 1.0F), astar, bstar);
    }

    /**
     * Builds a record from J, chroma and hue under m74.k without going through an ARGB.
     */
    private static yb e(float lightness, float chroma, float hue) {
        return f(lightness, chroma, hue, m74.k);
    }

    /**
     * Derives the other fields from J and chroma with the same formulas as d(); at J = 0 the
     * saturation step divides by zero, giving an infinite or NaN float rather than an exception.
     */
    private static yb f(float lightness, float chroma, float hue, m74 viewingModel) {
        float factor = 4.0F / viewingModel.b();
        double lightnessRatio = lightness / 100.0;
        float brightness = factor * (float) Math.sqrt(lightnessRatio) * (viewingModel.a() + 4.0F) * viewingModel.d();
        float colorfulness = chroma * viewingModel.d();
        float saturation = (float) Math.sqrt(chroma / (float) Math.sqrt(lightnessRatio) * viewingModel.b()
                / (viewingModel.a() + 4.0F)) * 50.0F;
        float mstar = (float) Math.log(colorfulness * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new yb(hue, chroma, lightness, brightness, colorfulness, saturation,
                1.7F * lightness / (0.007F * lightness + 1.0F), astar, bstar);
    }

    /**
     * Shortcut for n() with m74.k.
     */
    static int m(float hue, float chroma, float lstar) {
        return n(hue, chroma, lstar, m74.k);
    }

    // Finds the colour with the given hue and L* whose chroma is as close as possible to the requested one.
    static int n(float hue, float chroma, float lstar, m74 viewingModel) {
        // Chroma below 1, or an lstar that rounds to 0 or 100 (e.g. 99.6), skips the search and
        // returns zb.a(lstar) directly.
        if (!(chroma < 1.0) && !(Math.round(lstar) <= 0.0) && !(Math.round(lstar) >= 100.0)) {
            // Negative hues clamp to 0 and hues above 360 clamp to 360.
            float clampedHue = hue < 0.0F ? 0.0F : Math.min(360.0F, hue);
            float highChroma = chroma;
            float midChroma = chroma;
            yb answer = null;
            float lowChroma = 0.0F;
            boolean firstIteration = true;
            // Stops once the chroma bracket is under 0.4 wide.
            while (Math.abs(lowChroma - highChroma) >= 0.4F) {
                yb possible = b(clampedHue, midChroma, lstar);
                // The first pass tries the exact requested chroma and returns at once if it fits;
                // otherwise the bracket becomes [0, chroma] and the next probe is half of it.
                if (firstIteration) {
                    if (possible != null) {
                        return possible.o(viewingModel);
                    }
                    firstIteration = false;
                } else if (possible == null) {
                    // A failed probe lowers the upper bound, and a successful one raises the lower
                    // bound and is kept. With chroma 40: 40 fails, 20 fits, 30 fails, 25 is tried
                    // next, and after seven halvings the gap of 40/128 ≈ 0.31 ends the loop.
                    highChroma = midChroma;
                } else {
                    lowChroma = midChroma;
                    answer = possible;
                }
                midChroma = (highChroma - lowChroma) / 2.0F + lowChroma;
            }
            // If no probe after the first ever fit, the result falls back to zb.a(lstar).
            if (answer == null) {
                return zb.a(lstar);
            }
            return answer.o(viewingModel);
        }
        return zb.a(lstar);
    }

    /**
     * Inverts d(): recovers alpha, the achromatic response and the opponent axes from chroma, J
     * and hue, undoes compression and scaling, then multiplies by zb.b and hands x, y, z to gg.a.
     */
    int o(m74 viewingModel) {
        float alpha;
        // Zero chroma or zero J gives alpha 0, which avoids dividing by √0.
        if (i() != 0.0 && k() != 0.0) {
            alpha = i() / (float) Math.sqrt(k() / 100.0);
        } else {
            alpha = 0.0F;
        }
        double base = Math.pow(1.64 - Math.pow(0.29, viewingModel.e()), 0.73);
        // Raising to 1/0.9 undoes the pow(t, 0.9) step of d().
        float t = (float) Math.pow(alpha / base, 1.1111111111111112);
        double hueRadians = j() * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        // Solves d()'s J formula for the achromatic response: A = a × (J/100)^(1/(b × j)).
        float achromatic = viewingModel.a()
                * (float) Math.pow(k() / 100.0, 1.0 / viewingModel.b() / viewingModel.j());
        float p1 = eHue * 3846.1538F * viewingModel.g() * viewingModel.h();
        float p2 = achromatic / viewingModel.f();
        float hSin = (float) Math.sin(hueRadians);
        float hCos = (float) Math.cos(hueRadians);
        float gamma = (0.305F + p2) * 23.0F * t / (p1 * 23.0F + 11.0F * t * hCos + t * 108.0F * hSin);
        float a = hCos * gamma;
        float b1 = gamma * hSin;
        float p2Scaled = p2 * 460.0F;
        // Linear combinations that recover the three channel responses from p2 and the opponent
        // axes a and b.
        float rA = (451.0F * a + p2Scaled + 288.0F * b1) / 1403.0F;
        float gA = (p2Scaled - 891.0F * a - 261.0F * b1) / 1403.0F;
        float bA = (p2Scaled - a * 220.0F - b1 * 6300.0F) / 1403.0F;

        // Inverts the 400x / (x + 27.13) squash and the 0.42 power (2.380952 = 1/0.42); a response
        // of 200 gives back 27.13 before the power. The max clamps the base to 0 when the response
        // magnitude exceeds 400.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float rC = Math.signum(rA) * (100.0F / viewingModel.c()) * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * (100.0F / viewingModel.c()) * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * (100.0F / viewingModel.c()) * (float) Math.pow(bCBase, 2.380952380952381);

        // Divides out viewingModel.i(), undoing the per-channel scaling of d().
        float rF = rC / viewingModel.i()[0];
        float gF = gC / viewingModel.i()[1];
        float bF = bC / viewingModel.i()[2];

        float[][] coneToXyz = zb.b;
        float[] row0 = coneToXyz[0];
        float x = row0[0] * rF + row0[1] * gF + row0[2] * bF;
        float[] row1 = coneToXyz[1];
        float y = row1[0] * rF + row1[1] * gF + row1[2] * bF;
        float[] row2 = coneToXyz[2];
        return gg.a(x, y, rF * row2[0] + gF * row2[1] + bF * row2[2]);
    }

    /**
     * ARGB under m74.k.
     */
    int p() {
        return o(m74.k);
    }

    /**
     * ΔE is the Euclidean distance over J*, a*, b*; the result is 1.41 × ΔE^0.63, e.g. ΔE = 1
     * gives 1.41.
     */
    float a(yb camColor) {
        var deltaJ = l() - camColor.l();
        var deltaA = g() - camColor.g();
        var deltaB = h() - camColor.h();
        var deltaE = Math.sqrt((deltaJ * deltaJ) + (deltaA * deltaA) + (deltaB * deltaB));
        var exponent = Math.pow(deltaE, 0.63);
        return (float) (exponent * 1.41);
    }

    float g() {
        return this.aAxis;
    }

    float h() {
        return this.bAxis;
    }

    float i() {
        return this.chroma;
    }

    float j() {
        return this.hue;
    }

    float k() {
        return this.lightness;
    }

    float l() {
        return this.lightnessPrime;
    }
}
