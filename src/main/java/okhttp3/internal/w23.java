/*
 * Holds fixed lookup tables as static constants: int arrays whose entries are attribute ids, and
 * plain int values that each name a position inside such an array. A caller takes one array, reads
 * element i using one of the index constants as i, and gets back the id stored at that position.
 * Nothing in this class ties a given index constant to a given array, so that pairing is kept by
 * the code that reads them. There are no methods, no instances and no state beyond the constants,
 * so there is no required call order.
 */
package okhttp3.internal;

/**
 * Styleable tables: attribute id arrays and the indices of attributes within them.
 */
public final class w23 {
    /**
     * Each index constant is a compile-time constant, so the Java compiler copies its value into
     * every class that reads it. A changed value here only reaches a reader once that reader is
     * recompiled too. The value is a zero-based position, so A0 = 8 selects the ninth entry of
     * whatever array it is applied to.
     */
    public static final int A0 = 8;
    public static final int A3 = 7;
    public static final int A4 = 9;
    public static final int A6 = 6;
    /**
     * An index is in range only when it is below the length of the array it is used with. For 42,
     * that means at least 43 entries, as in C with 127. An array like r0, which holds exactly 42
     * entries, stops at position 41, so reading position 42 there throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int A7 = 42;
    public static final int B0 = 9;
    public static final int B3 = 8;
    public static final int B4 = 10;
    /**
     * Several names hold the same number: B5, F3, I2 and K3 are each 0. Either name reads the same
     * element of a given array, so the number alone never tells which array a name is meant for.
     */
    public static final int B5 = 0;
    public static final int B6 = 7;
    public static final int B7 = 43;
    public static final int C0 = 10;
    public static final int C3 = 9;
    public static final int C4 = 11;
    public static final int C5 = 1;
    public static final int C6 = 8;
    public static final int C7 = 44;
    public static final int D0 = 11;
    public static final int D4 = 12;
    public static final int D5 = 2;
    public static final int D6 = 9;
    public static final int D7 = 45;
    /**
     * E through P climb from 0 to 11 one step at a time. As a block they fit any array of at least
     * 12 entries, for example D or R, which both have exactly 12.
     */
    public static final int E = 0;
    public static final int E0 = 12;
    public static final int E4 = 13;
    public static final int E5 = 3;
    public static final int E6 = 10;
    public static final int E7 = 46;
    public static final int F = 1;
    public static final int F0 = 13;
    public static final int F3 = 0;
    public static final int F4 = 14;
    public static final int F5 = 4;
    /**
     * The values in this run are not evenly spaced. E6 is 10, F6 is 12 and G6 is 14, so no name in
     * this run holds 11 or 13. An index must never be worked out from a neighbour by adding one.
     */
    public static final int F6 = 12;
    public static final int F7 = 47;
    public static final int G = 2;
    public static final int G0 = 14;
    public static final int G3 = 1;
    public static final int G4 = 15;
    public static final int G5 = 5;
    public static final int G6 = 14;
    public static final int G7 = 48;
    public static final int H = 3;
    public static final int H0 = 15;
    public static final int H3 = 2;
    public static final int H4 = 16;
    public static final int H5 = 6;
    public static final int H7 = 49;
    public static final int I = 4;
    public static final int I0 = 16;
    public static final int I2 = 0;
    public static final int I4 = 17;
    public static final int I5 = 7;
    /**
     * I6 and K6 are both 0, so two differently named indices can start at the same first position.
     */
    public static final int I6 = 0;
    public static final int I7 = 50;
    public static final int J = 5;
    public static final int J0 = 17;
    public static final int J2 = 1;
    public static final int J4 = 18;
    public static final int J7 = 51;
    public static final int K = 6;
    public static final int K0 = 18;
    public static final int K2 = 2;
    public static final int K3 = 0;
    public static final int K4 = 19;
    public static final int K6 = 0;
    public static final int K7 = 52;
    public static final int L = 7;
    public static final int L0 = 19;
    public static final int L3 = 1;
    public static final int L4 = 20;
    public static final int L6 = 1;
    public static final int L7 = 53;
    public static final int M = 8;
    public static final int M0 = 20;
    public static final int M1 = 0;
    public static final int M2 = 0;
    public static final int M4 = 21;
    public static final int M6 = 2;
    public static final int M7 = 54;
    public static final int N = 9;
    public static final int N0 = 21;
    public static final int N1 = 1;
    public static final int N2 = 1;
    public static final int N3 = 0;
    public static final int N4 = 22;
    public static final int N6 = 3;
    public static final int N7 = 55;
    public static final int O = 10;
    public static final int O0 = 22;
    public static final int O2 = 2;
    public static final int O3 = 1;
    public static final int O4 = 23;
    public static final int O6 = 4;
    public static final int O7 = 56;
    public static final int P = 11;
    public static final int P0 = 23;
    public static final int P1 = 0;
    public static final int P2 = 3;
    public static final int P4 = 24;
    public static final int P6 = 5;
    /**
     * O7 is 56 and P7 is 59, so 57 and 58 have no name among these constants. Positions after the
     * jump are shifted by two compared with a count made by simple succession.
     */
    public static final int P7 = 59;
    public static final int Q0 = 24;
    public static final int Q1 = 1;
    public static final int Q2 = 4;
    public static final int Q3 = 0;
    public static final int Q4 = 25;
    public static final int Q5 = 0;
    public static final int Q6 = 6;
    public static final int Q7 = 60;
    public static final int R0 = 25;
    public static final int R1 = 2;
    public static final int R2 = 5;
    public static final int R3 = 1;
    public static final int R4 = 26;
    public static final int R6 = 7;
    public static final int R7 = 61;
    public static final int S0 = 26;
    public static final int S1 = 3;
    public static final int S2 = 6;
    public static final int S3 = 2;
    /**
     * R4 is 26 and S4 is 29, so this run also jumps. Positions 27 and 28 have no name here.
     */
    public static final int S4 = 29;
    public static final int S6 = 8;
    public static final int S7 = 62;
    public static final int T0 = 27;
    public static final int T1 = 4;
    public static final int T2 = 7;
    public static final int T4 = 30;
    public static final int T5 = 0;
    public static final int T6 = 9;
    public static final int T7 = 63;
    public static final int U = 0;
    public static final int U0 = 28;
    public static final int U1 = 5;
    public static final int U2 = 8;
    public static final int U3 = 0;
    public static final int U4 = 31;
    public static final int U5 = 1;
    public static final int U6 = 10;
    public static final int U7 = 64;
    public static final int V = 1;
    public static final int V0 = 29;
    public static final int V1 = 6;
    public static final int V2 = 9;
    public static final int V3 = 1;
    public static final int V4 = 32;
    public static final int V5 = 2;
    public static final int V6 = 11;
    public static final int V7 = 65;
    public static final int W = 2;
    public static final int W0 = 30;
    public static final int W1 = 7;
    public static final int W2 = 10;
    public static final int W3 = 2;
    public static final int W4 = 33;
    public static final int W5 = 3;
    public static final int W6 = 12;
    /**
     * W7 = 66 is the largest index value in this class. Only an array with at least 67 entries,
     * such as C, can be read at this position without going out of bounds.
     */
    public static final int W7 = 66;
    public static final int X = 3;
    public static final int X0 = 31;
    public static final int X1 = 8;
    public static final int X2 = 11;
    public static final int X5 = 4;
    public static final int X6 = 13;
    public static final int Y = 4;
    public static final int Y0 = 32;
    public static final int Y1 = 9;
    public static final int Y2 = 12;
    public static final int Y5 = 5;
    public static final int Y6 = 14;
    /**
     * Y7 and Z7 are 0 and 1, far below the other values ending in 7, which climb from a7 = 16.
     * Names that look alike can therefore hold very different positions.
     */
    public static final int Y7 = 0;
    public static final int Z = 5;
    public static final int Z0 = 33;
    public static final int Z1 = 10;
    public static final int Z2 = 13;
    public static final int Z3 = 0;
    public static final int Z5 = 6;
    public static final int Z6 = 15;
    public static final int Z7 = 1;
    public static final int a0 = 6;
    public static final int a1 = 34;
    public static final int a2 = 11;
    public static final int a3 = 14;
    public static final int a4 = 1;
    public static final int a6 = 7;
    public static final int a7 = 16;
    public static final int a8 = 2;
    public static final int b0 = 7;
    public static final int b1 = 35;
    public static final int b2 = 12;
    public static final int b3 = 15;
    public static final int b4 = 2;
    public static final int b6 = 8;
    public static final int b7 = 17;
    public static final int c0 = 8;
    public static final int c1 = 36;
    public static final int c2 = 15;
    public static final int c3 = 16;
    public static final int c4 = 3;
    public static final int c6 = 9;
    public static final int c7 = 18;
    public static final int d0 = 9;
    public static final int d1 = 37;
    public static final int d2 = 16;
    public static final int d3 = 19;
    public static final int d4 = 4;
    public static final int d5 = 0;
    public static final int d6 = 10;
    public static final int d7 = 19;
    public static final int e0 = 10;
    /**
     * Read in the order s0 to z0, A0 to Z0, then a1 to g1, the values climb 0 through 41 one at a
     * time. The one exception is that d1 is 37 and e1 is 39, so 38 is skipped.
     */
    public static final int e1 = 39;
    public static final int e3 = 20;
    public static final int e6 = 11;
    public static final int e7 = 20;
    public static final int f0 = 11;
    public static final int f1 = 40;
    public static final int f2 = 0;
    public static final int f6 = 12;
    public static final int f7 = 21;
    public static final int g0 = 12;
    public static final int g1 = 41;
    public static final int g3 = 0;
    public static final int g6 = 13;
    public static final int g7 = 22;
    public static final int h0 = 13;
    public static final int h2 = 0;
    public static final int h3 = 1;
    public static final int h6 = 14;
    public static final int h7 = 23;
    public static final int i0 = 14;
    public static final int i1 = 0;
    public static final int i2 = 1;
    public static final int i3 = 2;
    public static final int i5 = 0;
    public static final int i6 = 15;
    public static final int i7 = 24;
    public static final int j0 = 15;
    public static final int j1 = 1;
    public static final int j6 = 16;
    public static final int j7 = 25;
    public static final int k0 = 16;
    public static final int k1 = 2;
    public static final int k3 = 1;
    public static final int k5 = 0;
    public static final int k6 = 17;
    public static final int k7 = 26;
    /**
     * The single-letter names l, m, n, o, p, q, r and s count 0 through 7, and likewise v, w and x
     * count 0 through 2. The same small numbers therefore recur under many names in this class.
     */
    public static final int l = 0;
    public static final int l0 = 17;
    public static final int l1 = 3;
    public static final int l3 = 2;
    public static final int l6 = 18;
    public static final int l7 = 27;
    public static final int m = 1;
    public static final int m0 = 18;
    public static final int m1 = 4;
    public static final int m2 = 0;
    public static final int m3 = 3;
    public static final int m6 = 19;
    public static final int m7 = 28;
    public static final int n = 2;
    public static final int n0 = 19;
    public static final int n1 = 5;
    public static final int n2 = 1;
    public static final int n3 = 4;
    public static final int n5 = 0;
    public static final int n6 = 20;
    public static final int n7 = 29;
    public static final int o = 3;
    public static final int o0 = 20;
    public static final int o1 = 6;
    public static final int o2 = 2;
    public static final int o3 = 6;
    public static final int o5 = 1;
    public static final int o6 = 21;
    public static final int o7 = 30;
    public static final int p = 4;
    public static final int p3 = 7;
    public static final int p5 = 2;
    public static final int p6 = 22;
    public static final int p7 = 31;
    public static final int q = 5;
    public static final int q3 = 8;
    public static final int q5 = 3;
    public static final int q6 = 23;
    public static final int q7 = 32;
    public static final int r = 6;
    public static final int r1 = 0;
    public static final int r3 = 9;
    public static final int r4 = 0;
    public static final int r5 = 4;
    public static final int r6 = 24;
    public static final int r7 = 33;
    public static final int s = 7;
    public static final int s0 = 0;
    public static final int s1 = 1;
    public static final int s4 = 1;
    public static final int s5 = 5;
    public static final int s6 = 25;
    public static final int s7 = 34;
    public static final int t0 = 1;
    public static final int t3 = 0;
    public static final int t4 = 2;
    public static final int t5 = 6;
    public static final int t7 = 35;
    public static final int u0 = 2;
    public static final int u1 = 0;
    public static final int u3 = 1;
    public static final int u4 = 3;
    public static final int u5 = 7;
    public static final int u6 = 0;
    public static final int u7 = 36;
    public static final int v = 0;
    public static final int v0 = 3;
    public static final int v1 = 1;
    public static final int v3 = 2;
    public static final int v4 = 4;
    public static final int v5 = 8;
    public static final int v6 = 1;
    public static final int v7 = 37;
    public static final int w = 1;
    public static final int w0 = 4;
    public static final int w1 = 2;
    public static final int w3 = 3;
    public static final int w4 = 5;
    public static final int w5 = 9;
    public static final int w6 = 2;
    public static final int w7 = 38;
    public static final int x = 2;
    public static final int x0 = 5;
    public static final int x3 = 4;
    public static final int x4 = 6;
    public static final int x6 = 3;
    public static final int x7 = 39;
    public static final int y0 = 6;
    public static final int y3 = 5;
    public static final int y4 = 7;
    public static final int y6 = 4;
    public static final int y7 = 40;
    public static final int z0 = 7;
    public static final int z3 = 6;
    public static final int z4 = 8;
    public static final int z6 = 5;
    public static final int z7 = 41;
    /**
     * A final array field fixes only the reference; its elements stay writable. Every reader in
     * the process shares this one object, so a write to any entry would be seen by all of them.
     * This array holds 29 entries in ascending order, so valid positions are 0 through 28.
     */
    public static final int[] a = {
            2130968648, 2130968655, 2130968656, 2130968838, 2130968839, 2130968840, 2130968841, 2130968842,
            2130968843, 2130968881, 2130968905, 2130968909, 2130968945, 2130969057, 2130969064, 2130969070,
            2130969071, 2130969075, 2130969090, 2130969113, 2130969247, 2130969400, 2130969451, 2130969468,
            2130969469, 2130969566, 2130969570, 2130969696, 2130969709
    };
    /**
     * Holds one entry, so 0 is its only valid position. The same id is the first entry of G1, C2
     * and q4, which means position 0 reads it from any of those four arrays.
     */
    public static final int[] b = {
            16842931
    };
    /**
     * Holds one entry. The same id also opens q0 and appears inside B1, C1, E1, J6 and c8, though
     * at different positions in those arrays.
     */
    public static final int[] c = {
            16843071
    };
    /**
     * A zero-length array. Any indexed read on it throws ArrayIndexOutOfBoundsException, and a
     * loop over its entries runs zero times. No index constant can be used with it.
     */
    public static final int[] d = new int[0];
    /**
     * Positions 0 and 1 hold the same two ids as in a. From position 2 on the two arrays differ:
     * 2130968773 here versus 2130968656 in a. An index is only portable between them for those
     * first two places.
     */
    public static final int[] e = {
            2130968648, 2130968655, 2130968773, 2130969057, 2130969570, 2130969709
    };
    /**
     * A two-entry table, so only positions 0 and 1 are valid.
     */
    public static final int[] f = {
            2130968973, 2130969096
    };
    /**
     * Eight entries in ascending order, with one id below 2 billion at position 0 followed by
     * seven larger ones. Valid positions are 0 through 7.
     */
    public static final int[] g = {
            16842994, 2130968706, 2130968707, 2130969236, 2130969237, 2130969396, 2130969523, 2130969527
    };
    /**
     * Holds the same six ids in the same order as L5, but it is a separate array object. Therefore
     * h == L5 is false while Arrays.equals(h, L5) is true, and writing into one leaves the other
     * unchanged.
     */
    public static final int[] h = {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    /**
     * The id 16843161 sits at position 1 here, at position 0 in j, and is the only entry of M5.
     * The position of one id differs from array to array, so an index chosen for one of these
     * arrays does not carry over to another.
     */
    public static final int[] i = {
            16842960, 16843161
    };
    public static final int[] j = {
            16843161, 16843849, 16843850, 16843851
    };
    /**
     * Eight entries. The ids 16842964 and 2130968945 here also appear in L2 and q4, but at other
     * positions.
     */
    public static final int[] k = {
            16842964, 16843919, 16844096, 2130968945, 2130968974, 2130969226, 2130969227, 2130969556
    };
    /**
     * Four entries, so positions 0 through 3 are valid. The same holds for y and z, while u has
     * three entries.
     */
    public static final int[] t = {
            2130969550, 2130969551, 2130969553, 2130969554
    };
    public static final int[] u = {
            2130969222, 2130969223, 2130969224
    };
    public static final int[] y = {
            16843033, 2130969541, 2130969694, 2130969695
    };
    public static final int[] z = {
            16843074, 2130969690, 2130969691, 2130969692
    };
    /**
     * Seven entries, and the first is 16842804. That id also leads B, r0, T3, X7 and c8, so
     * position 0 reads the same id from each of these arrays.
     */
    public static final int[] A = {
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };
    /**
     * 22 entries. The tail 2130969036, 2130969045, 2130969625, 2130969674 also ends t6, but here
     * 2130969141 and 2130969229 sit in between. As a result, equal ids do not share positions
     * across the two arrays.
     */
    public static final int[] B = {
            16842804, 2130968642, 2130968643, 2130968644, 2130968645, 2130968646, 2130968924, 2130968925,
            2130968926, 2130968927, 2130968929, 2130968930, 2130968931, 2130968932, 2130968951, 2130969003,
            2130969036, 2130969045, 2130969141, 2130969229, 2130969625, 2130969674
    };
    /**
     * 127 entries in ascending order, so positions 0 through 126 are valid. This is the only array
     * shown long enough for every index value up to W7 = 66.
     */
    public static final int[] C = {
            16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581,
            2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590,
            2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598,
            2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606,
            2130968607, 2130968608, 2130968612, 2130968617, 2130968618, 2130968619, 2130968620, 2130968641,
            2130968681, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968709, 2130968710,
            2130968727, 2130968737, 2130968787, 2130968788, 2130968789, 2130968791, 2130968792, 2130968793,
            2130968794, 2130968811, 2130968813, 2130968824, 2130968853, 2130968896, 2130968901, 2130968902,
            2130968914, 2130968919, 2130968936, 2130968937, 2130968941, 2130968942, 2130968944, 2130969070,
            2130969087, 2130969232, 2130969233, 2130969234, 2130969235, 2130969238, 2130969239, 2130969240,
            2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969428, 2130969429,
            2130969430, 2130969450, 2130969452, 2130969473, 2130969475, 2130969476, 2130969477, 2130969496,
            2130969499, 2130969501, 2130969502, 2130969538, 2130969539, 2130969582, 2130969648, 2130969650,
            2130969651, 2130969652, 2130969654, 2130969655, 2130969656, 2130969657, 2130969663, 2130969664,
            2130969711, 2130969712, 2130969714, 2130969715, 2130969748, 2130969758, 2130969759, 2130969760,
            2130969761, 2130969762, 2130969763, 2130969764, 2130969765, 2130969766, 2130969767
    };
    /**
     * Exactly 12 entries, so valid positions are 0 through 11.
     */
    public static final int[] D = {
            2130968649, 2130968659, 2130968660, 2130968662, 2130968663, 2130968664, 2130969072, 2130969073,
            2130969295, 2130969407, 2130969746, 2130969747
    };
    public static final int[] Q = {
            16843065, 2130969062, 2130969091, 2130969338, 2130969512, 2130969514, 2130969723, 2130969726,
            2130969728
    };
    /**
     * Twelve entries. Its last three ids, 2130969421, 2130969423 and 2130969424, also appear in
     * order inside T and u2.
     */
    public static final int[] R = {
            2130968657, 2130968945, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130969065,
            2130969399, 2130969421, 2130969423, 2130969424
    };
    public static final int[] S = {
            16843072, 2130969107
    };
    /**
     * 22 entries. Positions 13 through 19 hold exactly the seven ids of u2, so T[13 + i] equals
     * u2[i] for i from 0 to 6. For example, T[16] and u2[3] are both 2130969421.
     */
    public static final int[] T = {
            16843039, 16843040, 16843840, 2130968657, 2130968671, 2130968672, 2130968673, 2130968674,
            2130968675, 2130968677, 2130968678, 2130968679, 2130969052, 2130969252, 2130969253, 2130969254,
            2130969421, 2130969423, 2130969424, 2130969427, 2130969505, 2130969508
    };
    /**
     * A single-entry table, so 0 is its only valid position.
     */
    public static final int[] p0 = {
            2130968627
    };
    /**
     * 13 entries that begin with 16843071 and 16843072, the same pair found at positions 11 and 12
     * of B1.
     */
    public static final int[] q0 = {
            16843071, 16843072, 2130968713, 2130968714, 2130968715, 2130968717, 2130968718, 2130968719,
            2130968844, 2130968845, 2130968847, 2130968848, 2130968850
    };
    /**
     * 42 entries, so the last valid position is 41. It begins with 16842804 like A and B, and it
     * ends after 2130969675.
     */
    public static final int[] r0 = {
            16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968730, 2130968731,
            2130968735, 2130968736, 2130968738, 2130968739, 2130968740, 2130968742, 2130968743, 2130968744,
            2130968745, 2130968746, 2130968747, 2130968748, 2130968753, 2130968754, 2130968755, 2130968757,
            2130968766, 2130968767, 2130968768, 2130968769, 2130968770, 2130968771, 2130968772, 2130968963,
            2130969063, 2130969076, 2130969081, 2130969484, 2130969505, 2130969508, 2130969519, 2130969665,
            2130969675
    };
    /**
     * Seven entries. The ids 2130969503 and 2130969530 also appear in f3, at positions 4 and 6
     * here but at 1 and 2 there.
     */
    public static final int[] h1 = {
            2130968729, 2130968749, 2130968750, 2130968751, 2130969503, 2130969528, 2130969530
    };
    public static final int[] p1 = {
            2130969092, 2130969094, 2130969095
    };
    public static final int[] q1 = {
            2130968762, 2130968765
    };
    public static final int[] t1 = {
            2130968763, 2130969283, 2130969504
    };
    /**
     * 23 entries (positions 0 through 22), in ascending order.
     */
    public static final int[] x1 = {
            2130968777, 2130968778, 2130968779, 2130968851, 2130968976, 2130968977, 2130968978, 2130968979,
            2130968980, 2130968981, 2130968982, 2130968983, 2130968990, 2130969047, 2130969299, 2130969491,
            2130969493, 2130969557, 2130969696, 2130969698, 2130969699, 2130969706, 2130969710
    };
    public static final int[] y1 = {
            2130969151, 2130969152
    };
    /**
     * 16843173 is first here and in s2, but third in n4, so the same id is read at position 0 in
     * two arrays and at position 2 in the third.
     */
    public static final int[] z1 = {
            16843173, 16843551, 16844359, 2130968628, 2130969137
    };
    public static final int[] A1 = {
            16843015, 2130968704, 2130968711, 2130968712
    };
    /**
     * 110 entries. E1 holds the same ids in the same order up to 16843072, then inserts 16843189
     * and 16843190. From that point on, ids sit two places later in E1: 16843551 is at position 13
     * here and 15 there.
     */
    public static final int[] B1 = {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968631, 2130968666,
            2130968667, 2130968668, 2130968722, 2130968833, 2130968834, 2130968923, 2130969016, 2130969017,
            2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025,
            2130969026, 2130969027, 2130969028, 2130969030, 2130969031, 2130969032, 2130969033, 2130969034,
            2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163,
            2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171,
            2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179,
            2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187,
            2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195,
            2130969196, 2130969197, 2130969199, 2130969200, 2130969204, 2130969205, 2130969206, 2130969207,
            2130969208, 2130969209, 2130969378, 2130969379, 2130969436, 2130969444, 2130969732, 2130969734,
            2130969749
    };
    /**
     * Shares the long run from 2130968666 onward with B1 and E1, but its first part differs, with
     * 16842965 through 16842969. It ends with 2130969217, which neither of those two holds, so
     * positions do not line up with either.
     */
    public static final int[] C1 = {
            16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040,
            16843071, 16843072, 16843699, 16843700, 16843840, 2130968666, 2130968667, 2130968668, 2130968722,
            2130968830, 2130968833, 2130968834, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020,
            2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028,
            2130969030, 2130969031, 2130969032, 2130969033, 2130969034, 2130969144, 2130969156, 2130969157,
            2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165,
            2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173,
            2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181,
            2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189,
            2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197,
            2130969199, 2130969200, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209,
            2130969217
    };
    public static final int[] D1 = {
            2130968836, 2130969448
    };
    /**
     * 112 entries. Besides the two ids inserted after 16843072, E1 adds 2130968895 after
     * 2130968834 and ends at 2130969734 rather than 2130969749. Any index into B1 needs checking
     * before it is reused here.
     */
    public static final int[] E1 = {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968631, 2130968666, 2130968667, 2130968668, 2130968722, 2130968833, 2130968834, 2130968895,
            2130968923, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022,
            2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969030, 2130969031,
            2130969032, 2130969033, 2130969034, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160,
            2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168,
            2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176,
            2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184,
            2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192,
            2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969199, 2130969200, 2130969204,
            2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969378, 2130969379, 2130969436,
            2130969444, 2130969732, 2130969734
    };
    public static final int[] F1 = {
            2130969136, 2130969555
    };
    /**
     * Seven entries, so valid positions are 0 through 6. Its first id is the only entry of b.
     */
    public static final int[] G1 = {
            16842931, 2130969148, 2130969149, 2130969150, 2130969198, 2130969211, 2130969212
    };
    public static final int[] H1 = {
            2130968640, 2130968875, 2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130968882,
            2130968883
    };
    public static final int[] I1 = {
            2130968636, 2130968637, 2130968665, 2130968786, 2130968928, 2130969051, 2130969537, 2130969678
    };
    /**
     * Holds the single id 2130968945, which also appears in a, k, R, K1, O1, L2, o4, q4 and A5,
     * each time at its own position.
     */
    public static final int[] J1 = {
            2130968945
    };
    public static final int[] K1 = {
            2130968776, 2130968945, 2130968984, 2130969063, 2130969519, 2130969524
    };
    /**
     * Two entries. The first one is also the only entry of e2, so position 0 reads the same id
     * from both.
     */
    public static final int[] L1 = {
            2130968669, 2130968670
    };
    public static final int[] O1 = {
            16842766, 2130968657, 2130968658, 2130968680, 2130968945, 2130968963, 2130968996, 2130968997,
            2130969063, 2130969074, 2130969297, 2130969467, 2130969484, 2130969505, 2130969508, 2130969519,
            2130969741
    };
    public static final int[] e2 = {
            2130968669
    };
    public static final int[] g2 = {
            2130969124, 2130969230
    };
    public static final int[] j2 = {
            2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043
    };
    public static final int[] k2 = {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130969035, 2130969044, 2130969045, 2130969046,
            2130969739
    };
    public static final int[] l2 = {
            16843017, 16843264, 2130969048
    };
    /**
     * Three entries. q2 holds the same ids without the middle one, so 16842961 is at position 2
     * here and at position 1 in q2.
     */
    public static final int[] p2 = {
            16842755, 16842960, 16842961
    };
    public static final int[] q2 = {
            16842755, 16842961
    };
    public static final int[] r2 = {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051
    };
    public static final int[] s2 = {
            16843173, 16844052
    };
    public static final int[] t2 = {
            2130968630, 2130968698, 2130968852, 2130968872, 2130969419, 2130969485, 2130969486, 2130969489,
            2130969751
    };
    /**
     * These seven ids equal T[13] through T[19] in the same order, so an index into this array
     * plus 13 reads the same id from T.
     */
    public static final int[] u2 = {
            2130969252, 2130969253, 2130969254, 2130969421, 2130969423, 2130969424, 2130969427
    };
    /**
     * 18 entries. Positions 1 through 11 are exactly the eleven ids of d8, so v2[i + 1] equals
     * d8[i].
     */
    public static final int[] v2 = {
            16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968874, 2130969050, 2130969378, 2130969380, 2130969732, 2130969734
    };
    /**
     * 20 entries. It matches y2 through position 15, then ends with 2130969753 to 2130969756,
     * where y2 ends with 2130969752 to 2130969755. Positions 16 through 19 therefore read
     * different ids in the two arrays.
     */
    public static final int[] w2 = {
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968874, 2130969050, 2130969378, 2130969380, 2130969732, 2130969734, 2130969753,
            2130969754, 2130969755, 2130969756
    };
    public static final int[] x2 = {
            2130968874, 2130968923, 2130969050, 2130969134, 2130969380, 2130969436, 2130969438, 2130969439,
            2130969440, 2130969441, 2130969531, 2130969732
    };
    public static final int[] y2 = {
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968874, 2130969050, 2130969378, 2130969380, 2130969732, 2130969734, 2130969752,
            2130969753, 2130969754, 2130969755
    };
    public static final int[] z2 = {
            2130969050, 2130969380, 2130969381, 2130969382, 2130969409, 2130969411, 2130969412, 2130969736,
            2130969737, 2130969738
    };
    /**
     * Goes from 2130969186 straight to 2130969188, while B1 holds 2130969187 between them. Every
     * later id here sits one place earlier, relative to that run, than in an array that has
     * 2130969187.
     */
    public static final int[] A2 = {
            16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968666, 2130968667, 2130968668, 2130968722, 2130968833, 2130968834, 2130969156, 2130969157,
            2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165,
            2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173,
            2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181,
            2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969188, 2130969189, 2130969190,
            2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969199,
            2130969200, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969296,
            2130969301, 2130969337, 2130969341
    };
    public static final int[] B2 = {
            16842927, 16842948, 16843046, 16843047, 16843048, 2130968909, 2130968917, 2130969331, 2130969518
    };
    public static final int[] C2 = {
            16842931, 16842996, 16842997, 16843137
    };
    public static final int[] D2 = {
            2130969089, 2130969093
    };
    public static final int[] E2 = {
            16843436, 16843437
    };
    public static final int[] F2 = {
            2130968650, 2130968651, 2130968652, 2130968653
    };
    public static final int[] G2 = {
            2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260
    };
    public static final int[] H2 = {
            16843296, 2130969525, 2130969526
    };
    public static final int[] L2 = {
            16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968657, 2130968658, 2130968860,
            2130968945, 2130969075, 2130969077, 2130969078, 2130969079, 2130969082, 2130969083, 2130969484,
            2130969505, 2130969508, 2130969558, 2130969559
    };
    public static final int[] f3 = {
            2130968728, 2130969503, 2130969530
    };
    public static final int[] j3 = {
            16843277, 2130968884, 2130968885, 2130968886, 2130968887, 2130969406, 2130969474, 2130969768,
            2130969769, 2130969770
    };
    public static final int[] s3 = {
            16843191, 16843192, 16843193, 16843194, 2130969105, 2130969117, 2130969118, 2130969125,
            2130969126, 2130969130
    };
    /**
     * 13 entries. The ids 2130969505 and 2130969508 (the two entries of M3) appear here as a
     * neighbouring pair, as they do in T, r0, O1, L2, q4, x5 and J6.
     */
    public static final int[] D3 = {
            16843237, 2130968716, 2130968730, 2130968732, 2130968733, 2130968734, 2130968735, 2130969484,
            2130969505, 2130969508, 2130969552, 2130969558, 2130969559
    };
    public static final int[] E3 = {
            2130968711, 2130968721, 2130969743
    };
    public static final int[] I3 = {
            2130968910, 2130968915, 2130968916, 2130968918, 2130969142
    };
    /**
     * Two entries. The id 2130969743 is at position 2 in E3, position 1 here and position 0 in P5.
     */
    public static final int[] J3 = {
            2130968711, 2130969743
    };
    public static final int[] M3 = {
            2130969505, 2130969508
    };
    /**
     * Differs from T3 only at position 0. Positions 1 and 2 read the same two ids from both
     * arrays.
     */
    public static final int[] P3 = {
            16843958, 16844159, 2130969229
    };
    public static final int[] T3 = {
            16842804, 16844159, 2130969229
    };
    public static final int[] X3 = {
            2130968764, 2130969135
    };
    public static final int[] Y3 = {
            2130969248, 2130969250, 2130969399, 2130969567, 2130969697
    };
    public static final int[] e4 = {
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };
    /**
     * 23 entries. Four of e4's six ids, from 16842766 through 16843231, appear here in the same
     * order but shifted: 16843230 is at position 3 in e4 and position 5 here.
     */
    public static final int[] f4 = {
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968589, 2130968609, 2130968611, 2130968629, 2130968837,
            2130969082, 2130969083, 2130969408, 2130969513, 2130969717
    };
    public static final int[] g4 = {
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969466, 2130969560
    };
    public static final int[] h4 = {
            2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347
    };
    public static final int[] i4 = {
            2130968631, 2130968923, 2130969377, 2130969379, 2130969436, 2130969732
    };
    public static final int[] j4 = {
            2130969410, 2130969413
    };
    public static final int[] k4 = {
            2130968634, 2130968873, 2130969144, 2130969363, 2130969378, 2130969520
    };
    public static final int[] l4 = {
            2130968888, 2130969145
    };
    public static final int[] m4 = {
            2130969622, 2130969623, 2130969624
    };
    public static final int[] n4 = {
            16843093, 16843097, 16843173, 2130969251, 2130969505
    };
    /**
     * 14 entries. It opens with 2130968657 and 2130968945, which also appear as the first two
     * entries of R.
     */
    public static final int[] o4 = {
            2130968657, 2130968945, 2130969103, 2130969104, 2130969109, 2130969110, 2130969114, 2130969115,
            2130969116, 2130969128, 2130969129, 2130969130, 2130969140, 2130969332
    };
    public static final int[] p4 = {
            2130969056, 2130969112, 2130969333, 2130969421, 2130969427
    };
    /**
     * 34 entries, so the last valid position is 33. It starts with 16842931, the only entry of b.
     */
    public static final int[] q4 = {
            16842931, 16842964, 16842973, 16843039, 2130968683, 2130968915, 2130968916, 2130968934,
            2130968945, 2130969056, 2130969104, 2130969106, 2130969108, 2130969109, 2130969110, 2130969111,
            2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969127,
            2130969130, 2130969131, 2130969332, 2130969505, 2130969508, 2130969561, 2130969562, 2130969563,
            2130969564, 2130969718
    };
    public static final int[] X4 = {
            2130968761, 2130969621
    };
    public static final int[] Y4 = {
            2130968920, 2130968921, 2130968922, 2130969228, 2130969292, 2130969300, 2130969383, 2130969404,
            2130969414, 2130969719, 2130969720, 2130969721
    };
    public static final int[] Z4 = {
            16843126, 16843465, 2130969418
    };
    public static final int[] a5 = {
            2130969549
    };
    public static final int[] b5 = {
            16842972, 16843551, 2130969187, 2130969378, 2130969749
    };
    public static final int[] c5 = {
            2130969283
    };
    public static final int[] e5 = {
            2130969339, 2130969745
    };
    public static final int[] f5 = {
            2130969420, 2130969426
    };
    /**
     * Twelve entries, and the first is 16842948. That id is also the only entry of i8 and the
     * first entry of B1, C1, E1 and A2.
     */
    public static final int[] g5 = {
            16842948, 16842987, 16842993, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002,
            2130969146, 2130969483, 2130969536, 2130969542
    };
    public static final int[] h5 = {
            2130969098
    };
    public static final int[] j5 = {
            2130968676
    };
    public static final int[] l5 = {
            16842970, 16843039, 16843296, 16843364, 2130968766, 2130968829, 2130968889, 2130969053,
            2130969084, 2130969143, 2130969470, 2130969471, 2130969494, 2130969495, 2130969565, 2130969574,
            2130969750
    };
    public static final int[] m5 = {
            2130968855, 2130968856, 2130968857, 2130968858, 2130968859, 2130968861, 2130968862, 2130968863,
            2130968864, 2130968865
    };
    /**
     * Eleven entries. The last four ids match the tail of L2, while D3 puts 2130969552 between
     * 2130969508 and 2130969558. Trailing positions therefore do not line up across these arrays.
     */
    public static final int[] x5 = {
            2130968844, 2130968845, 2130968846, 2130968847, 2130968848, 2130968849, 2130968850, 2130969505,
            2130969508, 2130969558, 2130969559
    };
    public static final int[] y5 = {
            16842766, 16842788, 16843078, 16843486, 16843487, 2130969054, 2130969055, 2130969138, 2130969139,
            2130969679, 2130969680, 2130969681, 2130969682, 2130969683, 2130969687, 2130969688, 2130969689,
            2130969693, 2130969723, 2130969724, 2130969725, 2130969727
    };
    public static final int[] z5 = {
            2130969533, 2130969534, 2130969535
    };
    public static final int[] A5 = {
            16843039, 2130968610, 2130968632, 2130968654, 2130968657, 2130968658, 2130968945, 2130969293
    };
    public static final int[] J5 = {
            16842930, 16843126, 16843131, 16843362, 2130969451
    };
    public static final int[] K5 = {
            16842960, 2130968835
    };
    /**
     * Same contents as h, held in a distinct array object. Each of the two must be kept in step by
     * hand if either is ever edited.
     */
    public static final int[] L5 = {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    /**
     * Holds one entry, 16843161, which is also the last entry of i and the first entry of j.
     */
    public static final int[] M5 = {
            16843161
    };
    public static final int[] N5 = {
            2130968890
    };
    public static final int[] O5 = {
            16843044, 16843045, 16843074, 2130969522, 2130969540, 2130969578, 2130969579, 2130969583,
            2130969684, 2130969685, 2130969686, 2130969722, 2130969729, 2130969730
    };
    public static final int[] P5 = {
            2130969743
    };
    public static final int[] R5 = {
            16842754, 16842994, 16843087
    };
    /**
     * 26 entries, so positions 0 through 25 are valid. It is in ascending order, with gaps in the
     * id sequence such as 2130969611 to 2130969615.
     */
    public static final int[] S5 = {
            2130969586, 2130969588, 2130969590, 2130969591, 2130969592, 2130969593, 2130969594, 2130969595,
            2130969596, 2130969597, 2130969598, 2130969599, 2130969602, 2130969603, 2130969604, 2130969605,
            2130969606, 2130969607, 2130969608, 2130969609, 2130969610, 2130969611, 2130969615, 2130969617,
            2130969619, 2130969620
    };
    /**
     * 16 entries. Of its first 12 ids, the ones below 2130000000, 16842901 and 16842904 also
     * appear in r0.
     */
    public static final int[] t6 = {
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969036, 2130969045, 2130969625, 2130969674
    };
    public static final int[] H6 = {
            2130969669
    };
    /**
     * The ids 2130969505 and 2130969508 sit next to each other here as in M3, and they are
     * preceded by the run ending at 2130969465.
     */
    public static final int[] J6 = {
            16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968687, 2130968688,
            2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696,
            2130968697, 2130968866, 2130968867, 2130968868, 2130968869, 2130968870, 2130968871, 2130968955,
            2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130968966, 2130968967, 2130968968,
            2130968969, 2130968970, 2130968971, 2130968972, 2130968975, 2130969058, 2130969059, 2130969060,
            2130969061, 2130969066, 2130969067, 2130969068, 2130969069, 2130969431, 2130969432, 2130969433,
            2130969434, 2130969435, 2130969445, 2130969446, 2130969447, 2130969463, 2130969464, 2130969465,
            2130969505, 2130969508, 2130969544, 2130969545, 2130969546, 2130969547, 2130969548, 2130969571,
            2130969572, 2130969573
    };
    public static final int[] X7 = {
            16842804, 2130968961, 2130968962
    };
    /**
     * 30 entries. 2130968838 through 2130968843 also form a run in a, at positions 3 to 8 there
     * but 5 to 10 here.
     */
    public static final int[] b8 = {
            16842927, 16843072, 2130968705, 2130968774, 2130968775, 2130968838, 2130968839, 2130968840,
            2130968841, 2130968842, 2130968843, 2130969247, 2130969249, 2130969294, 2130969332, 2130969397,
            2130969398, 2130969451, 2130969566, 2130969568, 2130969569, 2130969696, 2130969700, 2130969701,
            2130969702, 2130969703, 2130969704, 2130969705, 2130969707, 2130969708
    };
    /**
     * Eight entries. It starts with 16842804, the same first id as A, B and r0.
     */
    public static final int[] c8 = {
            16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968657
    };
    /**
     * Eleven entries, equal to v2[1] through v2[11].
     */
    public static final int[] d8 = {
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840
    };
    public static final int[] e8 = {
            16842960, 2130968647, 2130968831, 2130968832, 2130968939, 2130969145, 2130969375, 2130969436,
            2130969543, 2130969731, 2130969733
    };
    /**
     * Its first id, 2130968835, is at position 1 in K5 and position 0 here.
     */
    public static final int[] f8 = {
            2130968835, 2130969479, 2130969480, 2130969481, 2130969482
    };
    public static final int[] g8 = {
            16842752, 16842970, 2130969422, 2130969425, 2130969676
    };
    /**
     * Three entries. 2130968657 and 2130968658 also appear consecutively in O1 at positions 1 and
     * 2 and in L2 at positions 6 and 7.
     */
    public static final int[] h8 = {
            16842964, 2130968657, 2130968658
    };
    /**
     * Holds one entry, so only position 0 is valid.
     */
    public static final int[] i8 = {
            16842948
    };
    /**
     * The final table, with three entries in ascending order. Its first id, 16842960, also appears
     * in i, p2, K5 and e8.
     */
    public static final int[] j8 = {
            16842960, 16842994, 16842995
    };
}
