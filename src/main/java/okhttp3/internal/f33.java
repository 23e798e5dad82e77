/*
 * Holds only constants, with no methods and no instance state: dozens of int arrays and a set of
 * small int values that count upward in runs. A small value is usable with an array only while it
 * is below that array's length. The arrays are final only in their reference, so their elements
 * can still be written, and any write would be seen by every reader; treat them as read-only.
 */
package okhttp3.internal;

// Styleable attribute id arrays and the attribute indexes into them.
public final class f33 {
    /**
     * Holds 29 values in ascending order, so valid indexes run 0 to 28. Some values, such as
     * 2130969070 and 2130969696, also appear in other arrays (o, r0, W1) at other positions, so an
     * index is meaningful only for the array it was chosen for.
     */
    public static final int[] a = new int[]{2130968648, 2130968655, 2130968656, 2130968838, 2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130968881, 2130968905, 2130968909, 2130968945, 2130969057, 2130969064, 2130969070, 2130969071, 2130969075, 2130969090, 2130969113, 2130969247, 2130969400, 2130969451, 2130969468, 2130969469, 2130969566, 2130969570, 2130969696, 2130969709};
    /**
     * One entry, and that value is also the first entry of B and of Z, so index 0 reads the same
     * value from all three arrays.
     */
    public static final int[] b = new int[]{16842931};
    public static final int[] c = new int[]{16843071};
    /**
     * Empty: reading any index throws ArrayIndexOutOfBoundsException, and a loop over it runs zero
     * times.
     */
    public static final int[] d = new int[0];
    public static final int[] e = new int[]{2130968648, 2130968655, 2130968773, 2130969057, 2130969570, 2130969709};
    public static final int[] f = new int[]{2130968973, 2130969096};
    public static final int[] g = new int[]{16842994, 2130968706, 2130968707, 2130969236, 2130969237, 2130969396, 2130969523, 2130969527};
    /**
     * Same six values in the same order as w1, but a separate array object: h == w1 is false while
     * Arrays.equals(h, w1) is true, and a write into one leaves the other unchanged.
     */
    public static final int[] h = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] i = new int[]{16842960, 16843161};
    public static final int[] j = new int[]{16843161, 16843849, 16843850, 16843851};
    public static final int[] k = new int[]{16843033, 2130969541, 2130969694, 2130969695};
    public static final int[] l = new int[]{16843074, 2130969690, 2130969691, 2130969692};
    public static final int[] m = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] n = new int[]{16842804, 2130968642, 2130968643, 2130968644, 2130968645, 2130968646, 2130968924, 2130968925, 2130968926, 2130968927, 2130968929, 2130968930, 2130968931, 2130968932, 2130968951, 2130969003, 2130969036, 2130969045, 2130969141, 2130969229, 2130969625, 2130969674};
    /**
     * Starts with two small values and then lists the large ones in ascending order; it is far
     * longer than the largest index constant below, which is 35, so most of its indexes have no
     * named constant here.
     */
    public static final int[] o = new int[]{16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968612, 2130968617, 2130968618, 2130968619, 2130968620, 2130968641, 2130968681, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968709, 2130968710, 2130968727, 2130968737, 2130968787, 2130968788, 2130968789, 2130968791, 2130968792, 2130968793, 2130968794, 2130968811, 2130968813, 2130968824, 2130968853, 2130968896, 2130968901, 2130968902, 2130968914, 2130968919, 2130968936, 2130968937, 2130968941, 2130968942, 2130968944, 2130969070, 2130969087, 2130969232, 2130969233, 2130969234, 2130969235, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969428, 2130969429, 2130969430, 2130969450, 2130969452, 2130969473, 2130969475, 2130969476, 2130969477, 2130969496, 2130969499, 2130969501, 2130969502, 2130969538, 2130969539, 2130969582, 2130969648, 2130969650, 2130969651, 2130969652, 2130969654, 2130969655, 2130969656, 2130969657, 2130969663, 2130969664, 2130969711, 2130969712, 2130969714, 2130969715, 2130969748, 2130969758, 2130969759, 2130969760, 2130969761, 2130969762, 2130969763, 2130969764, 2130969765, 2130969766, 2130969767};
    public static final int[] p = new int[]{16843534, 2130969501};
    public static final int[] q = new int[]{2130968627};
    public static final int[] r = new int[]{16843247, 16843248, 16843249, 2130968904, 2130969576, 2130969577};
    public static final int[] y = new int[]{16843173, 16843551, 16844359, 2130968628, 2130969137};
    public static final int[] z = new int[]{16843015, 2130968704, 2130968711, 2130968712};
    public static final int[] A = new int[]{2130969136, 2130969555};
    public static final int[] B = new int[]{16842931, 2130969148, 2130969149, 2130969150, 2130969198, 2130969211, 2130969212};
    public static final int[] C = new int[]{16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130968897, 2130968898, 2130968899, 2130968903, 2130969403, 2130969453};
    public static final int[] P = new int[]{2130968636, 2130968637, 2130968665, 2130968786, 2130968928, 2130969051, 2130969537, 2130969678};
    /**
     * Its single value is the one b0 holds beyond the four entries it shares with k0.
     */
    public static final int[] Q = new int[]{2130969744};
    public static final int[] S = new int[]{2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043};
    public static final int[] T = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969035, 2130969044, 2130969045, 2130969046, 2130969739};
    public static final int[] U = new int[]{16842755, 16842960, 16842961};
    /**
     * U without its middle value, so positions shift: 16842961 is at index 2 in U but at index 1
     * here.
     */
    public static final int[] V = new int[]{16842755, 16842961};
    public static final int[] W = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] X = new int[]{16843173, 16844052};
    public static final int[] Y = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968909, 2130968917, 2130969331, 2130969518};
    public static final int[] Z = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] a0 = new int[]{16843436, 16843437};
    public static final int[] b0 = new int[]{16842930, 16843256, 2130968964, 2130968965, 2130969744};
    public static final int[] h0 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] i0 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968609, 2130968611, 2130968629, 2130968837, 2130969082, 2130969083, 2130969408, 2130969513, 2130969717};
    public static final int[] j0 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969466, 2130969560};
    /**
     * The first four entries of b0 in the same order, so indexes 0 to 3 read the same values from
     * both, while index 4 exists only in b0.
     */
    public static final int[] k0 = new int[]{16842930, 16843256, 2130968964, 2130968965};
    public static final int[] p0 = new int[]{16843126, 16843465, 2130969418};
    public static final int[] q0 = new int[]{2130969549};
    /**
     * 36 entries, so valid indexes are 0 to 35; the run s0 (0) through z0 (7) followed by A0 (8)
     * through b1 (35) names each of these once, in order.
     */
    public static final int[] r0 = new int[]{16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968624, 2130968626, 2130968891, 2130968894, 2130968952, 2130968954, 2130969049, 2130969075, 2130969080, 2130969102, 2130969133, 2130969143, 2130969415, 2130969443, 2130969500, 2130969511, 2130969529, 2130969575, 2130969696, 2130969757};
    /**
     * Same content as d1, held in a separate array object.
     */
    public static final int[] c1 = new int[]{16842994, 16843049, 16843050, 2130968625};
    public static final int[] d1 = new int[]{16842994, 16843049, 16843050, 2130968625};
    public static final int[] e1 = new int[]{16843239, 2130969097, 2130969416};
    public static final int[] h1 = new int[]{16843039, 16843040, 2130969296, 2130969301};
    public static final int[] k1 = new int[]{2130968723, 2130968900, 2130968938, 2130968943, 2130969454, 2130969455, 2130969456, 2130969457, 2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969498, 2130969580, 2130969581};
    public static final int[] l1 = new int[]{2130969420, 2130969426};
    /**
     * Twelve entries, like C and W; the run D (0) through O (11) covers exactly that many indexes.
     */
    public static final int[] m1 = new int[]{16842948, 16842987, 16842993, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969146, 2130969483, 2130969536, 2130969542};
    public static final int[] n1 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968766, 2130968829, 2130968889, 2130969053, 2130969084, 2130969143, 2130969470, 2130969471, 2130969494, 2130969495, 2130969565, 2130969574, 2130969750};
    public static final int[] o1 = new int[]{16842994, 16843062, 2130968616, 2130969336, 2130969497, 2130969521, 2130969740};
    public static final int[] v1 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969451};
    public static final int[] w1 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * Its only value is also the second entry of i and the first of j, so the same value is read
     * with index 0 here and in j but with index 1 in i.
     */
    public static final int[] x1 = new int[]{16843161};
    public static final int[] y1 = new int[]{16843044, 16843045, 16843074, 2130969522, 2130969540, 2130969578, 2130969579, 2130969583, 2130969684, 2130969685, 2130969686, 2130969722, 2130969729, 2130969730};
    /**
     * Same content as K1; both hold ten entries, the count that the runs A1 (0) through J1 (9) and
     * L1 (0) through U1 (9) each cover.
     */
    public static final int[] z1 = new int[]{16843247, 16843248, 16843249, 16843627, 16843628, 2130968904, 2130969576, 2130969577, 2130969584, 2130969585};
    public static final int[] K1 = new int[]{16843247, 16843248, 16843249, 16843627, 16843628, 2130968904, 2130969576, 2130969577, 2130969584, 2130969585};
    public static final int[] V1 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969036, 2130969045, 2130969625, 2130969674};
    public static final int[] W1 = new int[]{16842927, 16843072, 2130968705, 2130968774, 2130968775, 2130968838, 2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130969247, 2130969249, 2130969294, 2130969332, 2130969397, 2130969398, 2130969451, 2130969566, 2130969568, 2130969569, 2130969696, 2130969700, 2130969701, 2130969702, 2130969703, 2130969704, 2130969705, 2130969707, 2130969708};
    public static final int[] X1 = new int[]{16842752, 16842970, 2130969422, 2130969425, 2130969676};
    public static final int[] Y1 = new int[]{16842964, 2130968657, 2130968658};
    public static final int[] Z1 = new int[]{16842960, 16842994, 16842995};
    /**
     * The constants from here on are declared in name order, so their runs are interleaved: A0,
     * B0, C0 continue one run at 8, 9, 10, while A1, B1, C1 form another at 0, 1, 2.
     */
    public static final int A0 = 8;
    public static final int A1 = 0;
    public static final int B0 = 9;
    public static final int B1 = 1;
    public static final int C0 = 10;
    public static final int C1 = 2;
    public static final int D = 0;
    public static final int D0 = 11;
    public static final int D1 = 3;
    public static final int E = 1;
    public static final int E0 = 12;
    public static final int E1 = 4;
    public static final int F = 2;
    public static final int F0 = 13;
    public static final int F1 = 5;
    public static final int G = 3;
    public static final int G0 = 14;
    public static final int G1 = 6;
    public static final int H = 4;
    public static final int H0 = 15;
    public static final int H1 = 7;
    public static final int I = 5;
    public static final int I0 = 16;
    public static final int I1 = 8;
    public static final int J = 6;
    public static final int J0 = 17;
    public static final int J1 = 9;
    public static final int K = 7;
    public static final int K0 = 18;
    public static final int L = 8;
    public static final int L0 = 19;
    /**
     * L1 restarts at 0 even though it sits among the values 18 to 20 of another run. Read each
     * constant against its own run, not against its neighbours in this list.
     */
    public static final int L1 = 0;
    public static final int M = 9;
    public static final int M0 = 20;
    public static final int M1 = 1;
    public static final int N = 10;
    public static final int N0 = 21;
    public static final int N1 = 2;
    public static final int O = 11;
    public static final int O0 = 22;
    public static final int O1 = 3;
    public static final int P0 = 23;
    public static final int P1 = 4;
    public static final int Q0 = 24;
    public static final int Q1 = 5;
    /**
     * A lone 0, apart from the D through O run that stops at O (11).
     */
    public static final int R = 0;
    public static final int R0 = 25;
    public static final int R1 = 6;
    public static final int S0 = 26;
    public static final int S1 = 7;
    public static final int T0 = 27;
    public static final int T1 = 8;
    public static final int U0 = 28;
    public static final int U1 = 9;
    public static final int V0 = 29;
    public static final int W0 = 30;
    public static final int X0 = 31;
    public static final int Y0 = 32;
    public static final int Z0 = 33;
    public static final int a1 = 34;
    public static final int b1 = 35;
    /**
     * c0 through g0 count 0 to 4, which fits a five-entry array such as b0, v1, X1 or y.
     */
    public static final int c0 = 0;
    public static final int d0 = 1;
    public static final int e0 = 2;
    public static final int f0 = 3;
    /**
     * f1 and g1 start at 1, and i1 and j1 start at 2, so some runs name no constant for their
     * lower indexes.
     */
    public static final int f1 = 1;
    public static final int g0 = 4;
    public static final int g1 = 2;
    public static final int i1 = 2;
    public static final int j1 = 3;
    /**
     * l0 through o0 count 0 to 3, which fits a four-entry array such as k0, z or k.
     */
    public static final int l0 = 0;
    public static final int m0 = 1;
    public static final int n0 = 2;
    public static final int o0 = 3;
    /**
     * p1 through u1 count 1 to 6. They reach the last index of a seven-entry array such as o1 or m
     * but leave index 0 unnamed.
     */
    public static final int p1 = 1;
    public static final int q1 = 2;
    public static final int r1 = 3;
    /**
     * s through x count 0 to 5, which fits a six-entry array such as h, r or e.
     */
    public static final int s = 0;
    public static final int s0 = 0;
    public static final int s1 = 4;
    public static final int t = 1;
    public static final int t0 = 1;
    public static final int t1 = 5;
    public static final int u = 2;
    public static final int u0 = 2;
    public static final int u1 = 6;
    public static final int v = 3;
    public static final int v0 = 3;
    public static final int w = 4;
    public static final int w0 = 4;
    public static final int x = 5;
    public static final int x0 = 5;
    public static final int y0 = 6;
    public static final int z0 = 7;

    public f33() {
    }
}
