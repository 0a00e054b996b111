/*
 * Holds nothing but public static final data for other classes to read by name. The first part is
 * a long run of int constants with small values from 0 to 73, many of them repeated under
 * different names. The second part is a set of int arrays, from empty up to well over a hundred
 * elements. Nothing here reads, builds or checks any of it, so every rule about what a value or an
 * array position means lives with the readers. The int constants are compile-time constants and
 * are copied into reading classes when those are compiled. The arrays are created once, when the
 * class is initialized, and every reader then shares them. The class is abstract, so new cannot
 * create it directly, but a subclass could still extend it and inherit every field.
 */
package app.attrs;

/**
 * This class contains attribute ids
 */

public abstract class AttributeIds {
	/**
	 * ATTR_A0 is a constant variable, so javac writes 15 straight into each class that reads it.
	 * Changing the value here reaches those readers only after they are recompiled. Reading it
	 * also never triggers initialization of this class. Names are case-sensitive, so ATTR_a0
	 * further down is a separate constant that holds 20.
	 */
	public static final int ATTR_A0 = 15;
	/**
	 * 37 is also the value of ATTR_Y7, so an int compared with == against either name matches
	 * both. Code that has to tell the two apart cannot do it from the value alone.
	 */
	public static final int ATTR_A1 = 37;
	/**
	 * Zero recurs under many names: ATTR_A4 two lines down, ATTR_G, ATTR_H1, ATTR_K1, ATTR_I4 and
	 * others all hold 0. Two of them cannot both be case labels in one switch, because javac
	 * rejects duplicate case values. No reverse lookup from 0 can recover a single name.
	 */
	public static final int ATTR_A2 = 0;
	public static final int ATTR_A3 = 1;
	public static final int ATTR_A4 = 0;
	public static final int ATTR_A5 = 4;
	public static final int ATTR_A6 = 5;
	public static final int ATTR_A7 = 13;
	/**
	 * The upper-case names ending in 8, from ATTR_A8 to ATTR_G8, step by one from 67 to 73. 73 is
	 * the largest value among the int constants here, and none of them is negative.
	 */
	public static final int ATTR_A8 = 67;
	/**
	 * ATTR_B0 is 16, one above ATTR_A0, and the values of ATTR_A0 through ATTR_G0 run from 15 to
	 * 21. The same 16 is also held by ATTR_D7 and ATTR_W, so equal values do not identify a name
	 * here either.
	 */
	public static final int ATTR_B0 = 16;
	public static final int ATTR_B1 = 39;
	public static final int ATTR_B2 = 1;
	public static final int ATTR_B3 = 2;
	public static final int ATTR_B4 = 1;
	public static final int ATTR_B5 = 5;
	public static final int ATTR_B6 = 6;
	public static final int ATTR_B7 = 14;
	public static final int ATTR_B8 = 68;
	public static final int ATTR_C0 = 17;
	public static final int ATTR_C1 = 40;
	public static final int ATTR_C2 = 2;
	public static final int ATTR_C3 = 3;
	public static final int ATTR_C5 = 6;
	public static final int ATTR_C6 = 7;
	public static final int ATTR_C7 = 15;
	public static final int ATTR_C8 = 69;
	public static final int ATTR_D0 = 18;
	public static final int ATTR_D1 = 41;
	public static final int ATTR_D5 = 7;
	public static final int ATTR_D6 = 8;
	public static final int ATTR_D7 = 16;
	public static final int ATTR_D8 = 70;
	public static final int ATTR_E0 = 19;
	public static final int ATTR_E3 = 1;
	public static final int ATTR_E4 = 0;
	public static final int ATTR_E5 = 8;
	public static final int ATTR_E6 = 9;
	public static final int ATTR_E7 = 17;
	public static final int ATTR_E8 = 71;
	public static final int ATTR_F0 = 20;
	public static final int ATTR_F3 = 2;
	public static final int ATTR_F4 = 1;
	public static final int ATTR_F5 = 9;
	public static final int ATTR_F6 = 10;
	public static final int ATTR_F7 = 18;
	public static final int ATTR_F8 = 72;
	/**
	 * The names with a single upper-case letter after ATTR_ count up by one, from ATTR_G = 0 to
	 * ATTR_Z = 19. For example, ATTR_M is 6 because M is six letters after G. These values
	 * coincide with others in the class: ATTR_G and ATTR_A2 are both 0.
	 */
	public static final int ATTR_G = 0;
	public static final int ATTR_G0 = 21;
	public static final int ATTR_G3 = 3;
	public static final int ATTR_G4 = 2;
	public static final int ATTR_G6 = 11;
	public static final int ATTR_G7 = 19;
	public static final int ATTR_G8 = 73;
	public static final int ATTR_H = 1;
	public static final int ATTR_H0 = 23;
	public static final int ATTR_H1 = 0;
	public static final int ATTR_H3 = 4;
	public static final int ATTR_H5 = 0;
	public static final int ATTR_H6 = 12;
	public static final int ATTR_H7 = 20;
	public static final int ATTR_I = 2;
	public static final int ATTR_I1 = 1;
	public static final int ATTR_I3 = 5;
	public static final int ATTR_I4 = 0;
	public static final int ATTR_I5 = 1;
	public static final int ATTR_I6 = 13;
	public static final int ATTR_I7 = 21;
	/**
	 * A shared suffix does not mean a continuous range. ATTR_I8, ATTR_J8 and ATTR_K8 hold 0, 1 and
	 * 2, far below the 67 to 73 of ATTR_A8 to ATTR_G8, so a value cannot be inferred from the
	 * suffix of a name.
	 */
	public static final int ATTR_I8 = 0;
	public static final int ATTR_J = 3;
	public static final int ATTR_J3 = 7;
	public static final int ATTR_J4 = 1;
	public static final int ATTR_J5 = 2;
	public static final int ATTR_J6 = 14;
	public static final int ATTR_J7 = 22;
	public static final int ATTR_J8 = 1;
	public static final int ATTR_K = 4;
	public static final int ATTR_K1 = 0;
	public static final int ATTR_K3 = 8;
	public static final int ATTR_K4 = 2;
	public static final int ATTR_K5 = 3;
	public static final int ATTR_K6 = 15;
	public static final int ATTR_K7 = 23;
	public static final int ATTR_K8 = 2;
	public static final int ATTR_L = 5;
	public static final int ATTR_L0 = 3;
	public static final int ATTR_L1 = 1;
	public static final int ATTR_L3 = 9;
	public static final int ATTR_L5 = 4;
	public static final int ATTR_L6 = 16;
	public static final int ATTR_L7 = 24;
	public static final int ATTR_M = 6;
	public static final int ATTR_M1 = 2;
	public static final int ATTR_M3 = 10;
	public static final int ATTR_M5 = 5;
	public static final int ATTR_M6 = 17;
	public static final int ATTR_M7 = 25;
	public static final int ATTR_N = 7;
	public static final int ATTR_N0 = 0;
	public static final int ATTR_N4 = 0;
	public static final int ATTR_N5 = 6;
	public static final int ATTR_N6 = 18;
	public static final int ATTR_N7 = 26;
	public static final int ATTR_O = 8;
	public static final int ATTR_O3 = 0;
	public static final int ATTR_O4 = 1;
	public static final int ATTR_O5 = 9;
	public static final int ATTR_O6 = 19;
	public static final int ATTR_O7 = 27;
	public static final int ATTR_P = 9;
	public static final int ATTR_P3 = 1;
	public static final int ATTR_P4 = 2;
	public static final int ATTR_P5 = 10;
	public static final int ATTR_P6 = 20;
	public static final int ATTR_P7 = 28;
	public static final int ATTR_Q = 10;
	public static final int ATTR_Q0 = 0;
	public static final int ATTR_Q3 = 2;
	public static final int ATTR_Q4 = 3;
	public static final int ATTR_Q6 = 21;
	public static final int ATTR_Q7 = 29;
	public static final int ATTR_R = 11;
	public static final int ATTR_R0 = 1;
	public static final int ATTR_R3 = 3;
	public static final int ATTR_R4 = 4;
	public static final int ATTR_R5 = 2;
	public static final int ATTR_R6 = 22;
	public static final int ATTR_R7 = 30;
	public static final int ATTR_S = 12;
	public static final int ATTR_S0 = 3;
	public static final int ATTR_S3 = 4;
	public static final int ATTR_S5 = 3;
	public static final int ATTR_S6 = 23;
	public static final int ATTR_S7 = 31;
	public static final int ATTR_T = 13;
	public static final int ATTR_T0 = 4;
	public static final int ATTR_T3 = 5;
	public static final int ATTR_T5 = 4;
	public static final int ATTR_T6 = 24;
	public static final int ATTR_T7 = 32;
	public static final int ATTR_U = 14;
	public static final int ATTR_U0 = 5;
	public static final int ATTR_U3 = 6;
	public static final int ATTR_U5 = 5;
	public static final int ATTR_U6 = 25;
	public static final int ATTR_U7 = 33;
	public static final int ATTR_V = 15;
	public static final int ATTR_V0 = 6;
	public static final int ATTR_V3 = 7;
	public static final int ATTR_V5 = 6;
	public static final int ATTR_V6 = 26;
	public static final int ATTR_V7 = 34;
	public static final int ATTR_W = 16;
	public static final int ATTR_W0 = 7;
	public static final int ATTR_W2 = 0;
	public static final int ATTR_W3 = 8;
	public static final int ATTR_W7 = 35;
	public static final int ATTR_X = 17;
	public static final int ATTR_X0 = 8;
	public static final int ATTR_X2 = 1;
	public static final int ATTR_X3 = 9;
	public static final int ATTR_X6 = 0;
	public static final int ATTR_X7 = 36;
	public static final int ATTR_Y = 18;
	public static final int ATTR_Y0 = 9;
	public static final int ATTR_Y2 = 2;
	public static final int ATTR_Y6 = 1;
	public static final int ATTR_Y7 = 37;
	public static final int ATTR_Z = 19;
	public static final int ATTR_Z0 = 10;
	public static final int ATTR_Z2 = 3;
	public static final int ATTR_Z3 = 0;
	public static final int ATTR_Z5 = 0;
	public static final int ATTR_Z6 = 2;
	public static final int ATTR_Z7 = 38;
	/**
	 * ATTR_a0 (20) and ATTR_A0 (15) differ only in the case of one letter. Both names exist, so
	 * using the wrong case still compiles and silently gives the other value.
	 */
	public static final int ATTR_a0 = 20;
	public static final int ATTR_a1 = 11;
	public static final int ATTR_a3 = 4;
	public static final int ATTR_a4 = 1;
	public static final int ATTR_a6 = 1;
	public static final int ATTR_a7 = 3;
	/**
	 * The lower-case names ending in 8 count up from ATTR_a8 = 39 to ATTR_z8 = 66, but not evenly:
	 * ATTR_w8 is 61 and ATTR_x8 is 64. Code must use each constant as written rather than compute
	 * one from its neighbour.
	 */
	public static final int ATTR_a8 = 39;
	public static final int ATTR_b0 = 21;
	public static final int ATTR_b1 = 12;
	public static final int ATTR_b3 = 5;
	public static final int ATTR_b4 = 2;
	public static final int ATTR_b6 = 2;
	public static final int ATTR_b7 = 4;
	public static final int ATTR_b8 = 40;
	public static final int ATTR_c0 = 22;
	public static final int ATTR_c1 = 13;
	public static final int ATTR_c2 = 0;
	public static final int ATTR_c3 = 6;
	public static final int ATTR_c4 = 3;
	public static final int ATTR_c6 = 3;
	public static final int ATTR_c7 = 5;
	public static final int ATTR_c8 = 41;
	public static final int ATTR_d0 = 23;
	public static final int ATTR_d1 = 14;
	public static final int ATTR_d2 = 1;
	public static final int ATTR_d4 = 4;
	public static final int ATTR_d6 = 4;
	public static final int ATTR_d7 = 6;
	public static final int ATTR_d8 = 42;
	public static final int ATTR_e0 = 24;
	public static final int ATTR_e1 = 15;
	public static final int ATTR_e3 = 0;
	public static final int ATTR_e4 = 5;
	public static final int ATTR_e6 = 5;
	public static final int ATTR_e7 = 7;
	public static final int ATTR_e8 = 43;
	public static final int ATTR_f0 = 25;
	public static final int ATTR_f1 = 16;
	public static final int ATTR_f2 = 0;
	public static final int ATTR_f3 = 1;
	public static final int ATTR_f4 = 6;
	public static final int ATTR_f6 = 6;
	public static final int ATTR_f7 = 8;
	public static final int ATTR_f8 = 44;
	public static final int ATTR_g0 = 26;
	public static final int ATTR_g1 = 17;
	public static final int ATTR_g2 = 1;
	public static final int ATTR_g3 = 2;
	public static final int ATTR_g4 = 7;
	public static final int ATTR_g6 = 7;
	public static final int ATTR_g7 = 9;
	public static final int ATTR_g8 = 45;
	public static final int ATTR_h1 = 18;
	public static final int ATTR_h2 = 2;
	public static final int ATTR_h3 = 3;
	public static final int ATTR_h4 = 11;
	public static final int ATTR_h6 = 8;
	public static final int ATTR_h7 = 10;
	public static final int ATTR_h8 = 46;
	public static final int ATTR_i1 = 19;
	public static final int ATTR_i2 = 3;
	public static final int ATTR_i3 = 4;
	public static final int ATTR_i4 = 12;
	public static final int ATTR_i6 = 9;
	public static final int ATTR_i7 = 12;
	public static final int ATTR_i8 = 47;
	public static final int ATTR_j1 = 20;
	public static final int ATTR_j2 = 4;
	public static final int ATTR_j3 = 5;
	public static final int ATTR_j7 = 14;
	public static final int ATTR_j8 = 48;
	public static final int ATTR_k1 = 21;
	public static final int ATTR_k2 = 5;
	public static final int ATTR_k3 = 6;
	public static final int ATTR_k4 = 0;
	public static final int ATTR_k8 = 49;
	/**
	 * The single lower-case names ATTR_l through ATTR_t count from 0 to 8. ATTR_w, ATTR_x and
	 * ATTR_y then start again at 0, 1 and 2. So ATTR_l equals ATTR_w, and ATTR_m equals ATTR_x.
	 */
	public static final int ATTR_l = 0;
	public static final int ATTR_l0 = 0;
	public static final int ATTR_l1 = 22;
	public static final int ATTR_l2 = 6;
	public static final int ATTR_l3 = 7;
	public static final int ATTR_l4 = 1;
	public static final int ATTR_l5 = 0;
	public static final int ATTR_l7 = 0;
	public static final int ATTR_l8 = 50;
	public static final int ATTR_m = 1;
	public static final int ATTR_m0 = 1;
	public static final int ATTR_m1 = 23;
	public static final int ATTR_m2 = 7;
	public static final int ATTR_m3 = 8;
	public static final int ATTR_m4 = 2;
	public static final int ATTR_m8 = 51;
	public static final int ATTR_n = 2;
	public static final int ATTR_n0 = 2;
	public static final int ATTR_n1 = 24;
	/**
	 * ATTR_n2 through ATTR_t2 hold 28 up to 36. That is well above the other names ending in 2,
	 * such as ATTR_c2 = 0 or ATTR_l2 = 6.
	 */
	public static final int ATTR_n2 = 28;
	public static final int ATTR_n3 = 9;
	public static final int ATTR_n4 = 3;
	public static final int ATTR_n7 = 0;
	public static final int ATTR_n8 = 52;
	public static final int ATTR_o = 3;
	public static final int ATTR_o0 = 3;
	public static final int ATTR_o1 = 25;
	public static final int ATTR_o2 = 29;
	public static final int ATTR_o3 = 10;
	public static final int ATTR_o4 = 4;
	public static final int ATTR_o7 = 1;
	public static final int ATTR_o8 = 53;
	public static final int ATTR_p = 4;
	public static final int ATTR_p0 = 4;
	public static final int ATTR_p1 = 26;
	public static final int ATTR_p2 = 30;
	public static final int ATTR_p3 = 11;
	public static final int ATTR_p4 = 6;
	public static final int ATTR_p5 = 0;
	public static final int ATTR_p7 = 2;
	public static final int ATTR_p8 = 54;
	public static final int ATTR_q = 5;
	public static final int ATTR_q0 = 5;
	public static final int ATTR_q1 = 27;
	public static final int ATTR_q2 = 31;
	public static final int ATTR_q3 = 12;
	public static final int ATTR_q4 = 7;
	public static final int ATTR_q7 = 3;
	public static final int ATTR_q8 = 55;
	public static final int ATTR_r = 6;
	public static final int ATTR_r0 = 6;
	public static final int ATTR_r1 = 28;
	public static final int ATTR_r2 = 32;
	public static final int ATTR_r3 = 13;
	public static final int ATTR_r4 = 8;
	public static final int ATTR_r6 = 0;
	public static final int ATTR_r7 = 4;
	public static final int ATTR_r8 = 56;
	public static final int ATTR_s = 7;
	public static final int ATTR_s0 = 7;
	public static final int ATTR_s1 = 29;
	public static final int ATTR_s2 = 35;
	public static final int ATTR_s3 = 14;
	public static final int ATTR_s4 = 9;
	public static final int ATTR_s5 = 0;
	public static final int ATTR_s6 = 1;
	public static final int ATTR_s7 = 5;
	public static final int ATTR_s8 = 57;
	public static final int ATTR_t = 8;
	public static final int ATTR_t0 = 8;
	public static final int ATTR_t1 = 30;
	public static final int ATTR_t2 = 36;
	public static final int ATTR_t3 = 15;
	public static final int ATTR_t4 = 10;
	public static final int ATTR_t6 = 2;
	public static final int ATTR_t7 = 6;
	public static final int ATTR_t8 = 58;
	public static final int ATTR_u0 = 9;
	public static final int ATTR_u1 = 31;
	public static final int ATTR_u3 = 16;
	public static final int ATTR_u7 = 7;
	public static final int ATTR_u8 = 59;
	public static final int ATTR_v0 = 10;
	public static final int ATTR_v1 = 32;
	public static final int ATTR_v2 = 0;
	public static final int ATTR_v3 = 19;
	public static final int ATTR_v6 = 0;
	public static final int ATTR_v7 = 8;
	public static final int ATTR_v8 = 60;
	public static final int ATTR_w = 0;
	public static final int ATTR_w0 = 11;
	public static final int ATTR_w1 = 33;
	public static final int ATTR_w3 = 20;
	public static final int ATTR_w5 = 0;
	public static final int ATTR_w6 = 1;
	public static final int ATTR_w7 = 9;
	public static final int ATTR_w8 = 61;
	public static final int ATTR_x = 1;
	public static final int ATTR_x0 = 12;
	public static final int ATTR_x1 = 34;
	public static final int ATTR_x3 = 21;
	public static final int ATTR_x4 = 0;
	public static final int ATTR_x5 = 1;
	public static final int ATTR_x6 = 2;
	public static final int ATTR_x7 = 10;
	public static final int ATTR_x8 = 64;
	public static final int ATTR_y = 2;
	public static final int ATTR_y0 = 13;
	public static final int ATTR_y1 = 35;
	public static final int ATTR_y4 = 1;
	public static final int ATTR_y5 = 2;
	public static final int ATTR_y6 = 3;
	public static final int ATTR_y7 = 11;
	public static final int ATTR_y8 = 65;
	public static final int ATTR_z0 = 14;
	public static final int ATTR_z1 = 36;
	public static final int ATTR_z3 = 0;
	public static final int ATTR_z5 = 3;
	public static final int ATTR_z6 = 4;
	public static final int ATTR_z7 = 12;
	public static final int ATTR_z8 = 66;
	/**
	 * final fixes only the array reference; the 29 elements, at indices 0 to 28, stay writable.
	 * All readers share this single array, which is built once during class initialization, so any
	 * write to an element is seen everywhere. The listed values ascend, so Arrays.binarySearch
	 * returns correct positions here. For example, 2130968698 is found at index 2.
	 */
	public static final int[] STYLEABLE_a = { 2130968689, 2130968697,
			2130968698, 2130968954, 2130968955, 2130968956, 2130968957,
			2130968958, 2130968959, 2130969003, 2130969040, 2130969041,
			2130969084, 2130969254, 2130969262, 2130969272, 2130969273,
			2130969277, 2130969297, 2130969329, 2130969465, 2130969640,
			2130969713, 2130969738, 2130969739, 2130969976, 2130969980,
			2130970138, 2130970153 };
	/**
	 * There is a single element, so 0 is the only valid index. The same value opens STYLEABLE_W1,
	 * STYLEABLE_Q2 and STYLEABLE_e5, but each array literal creates its own object. Comparing
	 * these arrays with == is therefore false even where their contents match.
	 */
	public static final int[] STYLEABLE_b = { 16842931 };
	/**
	 * 16843071 also opens STYLEABLE_K0 and appears inside STYLEABLE_R1, STYLEABLE_S1 and
	 * STYLEABLE_U1. Each of those holds its own copy of the value, and no array here aliases
	 * another.
	 */
	public static final int[] STYLEABLE_c = { 16843071 };
	/**
	 * The length is zero, so a loop over it runs no times and reading any index throws
	 * ArrayIndexOutOfBoundsException. STYLEABLE_z is also empty, but it is a distinct object: the
	 * two are not ==, though Arrays.equals reports them equal.
	 */
	public static final int[] STYLEABLE_d = {};
	/**
	 * Five of these six values also occur in STYLEABLE_a, but at other positions. For example,
	 * 2130969254 is at index 3 here and at index 13 there. An index is only meaningful against the
	 * array it was taken from.
	 */
	public static final int[] STYLEABLE_e = { 2130968689, 2130968697,
			2130968854, 2130969254, 2130969980, 2130970153 };
	public static final int[] STYLEABLE_f = { 2130969117, 2130969305 };
	/**
	 * This array opens with 16842994 and continues with seven values above 2.13 billion, in
	 * ascending order. The same 16842994 is at index 1 of STYLEABLE_q6 and index 1 of
	 * STYLEABLE_T8.
	 */
	public static final int[] STYLEABLE_g = { 16842994, 2130968766,
			2130968769, 2130969454, 2130969455, 2130969636, 2130969891,
			2130969910 };
	/**
	 * The contents are identical to STYLEABLE_l6, element for element, but the two are separate
	 * objects. Writing an element of one leaves the other unchanged, and == between them is false.
	 */
	public static final int[] STYLEABLE_h = { 16843036, 16843156,
			16843157, 16843158, 16843532, 16843533 };
	/**
	 * 16843161 is element 1 here, element 0 of STYLEABLE_j and the only element of STYLEABLE_m6.
	 * The same value therefore maps to a different position in each array.
	 */
	public static final int[] STYLEABLE_i = { 16842960, 16843161 };
	public static final int[] STYLEABLE_j = { 16843161, 16843849,
			16843850, 16843851 };
	/**
	 * There are nine ascending elements: three below 17 million, then six above 2.13 billion. Its
	 * fourth element, 2130969084, is also the sole element of STYLEABLE_Z1.
	 */
	public static final int[] STYLEABLE_k = { 16842964, 16843919,
			16844096, 2130969084, 2130969119, 2130969439, 2130969440,
			2130969441, 2130969958 };
	/**
	 * This holds two adjacent pairs, 2130969949 and 2130969950, then 2130969954 and 2130969955.
	 * STYLEABLE_u4 holds 2130969952 and 2130969953, which fall between the pairs.
	 */
	public static final int[] STYLEABLE_u = { 2130969949, 2130969950,
			2130969954, 2130969955 };
	/**
	 * The three values are consecutive, so element i equals 2130969432 + i for i from 0 to 2.
	 */
	public static final int[] STYLEABLE_v = { 2130969432, 2130969433,
			2130969434 };
	/**
	 * Like STYLEABLE_d this is empty, so only its length, 0, can be read.
	 */
	public static final int[] STYLEABLE_z = {};
	/**
	 * STYLEABLE_A and STYLEABLE_B each hold four elements: one value below 17 million at index 0,
	 * then three above 2.13 billion. Index 3 is the last valid position in either array.
	 */
	public static final int[] STYLEABLE_A = { 16843033, 2130969938,
			2130970135, 2130970136 };
	/**
	 * 16843074 is element 0 here and element 2 of STYLEABLE_o6.
	 */
	public static final int[] STYLEABLE_B = { 16843074, 2130970129,
			2130970130, 2130970131 };
	/**
	 * All seven values lie below 17 million. The first, 16842804, also opens STYLEABLE_D,
	 * STYLEABLE_P0, STYLEABLE_t5, STYLEABLE_u5, STYLEABLE_H4, STYLEABLE_H8 and STYLEABLE_M8.
	 */
	public static final int[] STYLEABLE_C = { 16842804, 16843117,
			16843118, 16843119, 16843120, 16843666, 16843667 };
	/**
	 * There are 22 elements, at indices 0 to 21. The last four values of STYLEABLE_W6 appear here
	 * too, but at other positions. For example, 2130969214 is at index 16 here and at index 12 in
	 * STYLEABLE_W6.
	 */
	public static final int[] STYLEABLE_D = { 16842804, 2130968680,
			2130968681, 2130968682, 2130968683, 2130968684, 2130969058,
			2130969059, 2130969060, 2130969061, 2130969063, 2130969064,
			2130969065, 2130969066, 2130969088, 2130969176, 2130969214,
			2130969223, 2130969361, 2130969443, 2130970037, 2130970094 };
	/**
	 * This is one of the longest arrays: 127 elements, indexed 0 to 126. The first two values are
	 * below 17 million and the remaining 125 are above 2.13 billion, and all of them ascend.
	 */
	public static final int[] STYLEABLE_E = { 16842839, 16842926,
			2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
			2130968585, 2130968586, 2130968587, 2130968588, 2130968589,
			2130968590, 2130968591, 2130968592, 2130968594, 2130968595,
			2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
			2130968601, 2130968602, 2130968603, 2130968604, 2130968605,
			2130968606, 2130968607, 2130968608, 2130968609, 2130968610,
			2130968611, 2130968612, 2130968620, 2130968625, 2130968626,
			2130968627, 2130968628, 2130968678, 2130968738, 2130968758,
			2130968759, 2130968760, 2130968761, 2130968762, 2130968770,
			2130968771, 2130968801, 2130968812, 2130968869, 2130968871,
			2130968874, 2130968877, 2130968878, 2130968879, 2130968880,
			2130968905, 2130968907, 2130968928, 2130968969, 2130969023,
			2130969028, 2130969029, 2130969043, 2130969048, 2130969071,
			2130969072, 2130969076, 2130969078, 2130969080, 2130969272,
			2130969291, 2130969450, 2130969451, 2130969452, 2130969453,
			2130969456, 2130969457, 2130969458, 2130969459, 2130969460,
			2130969461, 2130969462, 2130969463, 2130969464, 2130969679,
			2130969680, 2130969681, 2130969712, 2130969714, 2130969786,
			2130969788, 2130969789, 2130969790, 2130969832, 2130969840,
			2130969843, 2130969844, 2130969921, 2130969922, 2130969992,
			2130970060, 2130970062, 2130970063, 2130970064, 2130970066,
			2130970067, 2130970068, 2130970069, 2130970082, 2130970083,
			2130970156, 2130970157, 2130970159, 2130970160, 2130970207,
			2130970225, 2130970226, 2130970227, 2130970228, 2130970229,
			2130970230, 2130970231, 2130970232, 2130970233, 2130970234 };
	/**
	 * There are 27 ascending elements, all above 2.13 billion. The run from 2130968707 to
	 * 2130968717 occupies indices 7 to 17.
	 */
	public static final int[] STYLEABLE_F = { 2130968676, 2130968690,
			2130968701, 2130968702, 2130968703, 2130968704, 2130968705,
			2130968707, 2130968708, 2130968709, 2130968710, 2130968711,
			2130968712, 2130968713, 2130968714, 2130968715, 2130968716,
			2130968717, 2130969274, 2130969275, 2130969357, 2130969524,
			2130969528, 2130969648, 2130969650, 2130970205, 2130970206 };
	/**
	 * There are ten elements. One value below 17 million sits at index 0, and the nine after it
	 * are above 2.13 billion.
	 */
	public static final int[] STYLEABLE_h0 = { 16843065, 2130969259,
			2130969298, 2130969303, 2130969578, 2130969875, 2130969877,
			2130970168, 2130970171, 2130970178 };
	/**
	 * There are 17 elements. The values 2130969669, 2130969671 and 2130969672 also appear in
	 * STYLEABLE_k0 and STYLEABLE_I2, each time at a different index.
	 */
	public static final int[] STYLEABLE_i0 = { 2130968622, 2130968699,
			2130969084, 2130969137, 2130969138, 2130969139, 2130969140,
			2130969141, 2130969142, 2130969143, 2130969263, 2130969533,
			2130969639, 2130969669, 2130969671, 2130969672, 2130969804 };
	/**
	 * There are five elements, and the last two equal the two elements of STYLEABLE_z4, in the
	 * same order.
	 */
	public static final int[] STYLEABLE_j0 = { 16843072, 2130968944,
			2130969323, 2130969860, 2130969868 };
	/**
	 * There are 24 elements, at indices 0 to 23. The first five are the same as the first five of
	 * STYLEABLE_Q5; the two arrays differ from index 5 onward.
	 */
	public static final int[] STYLEABLE_k0 = { 16843039, 16843040,
			16843840, 2130968699, 2130968724, 2130968725, 2130968726,
			2130968727, 2130968728, 2130968730, 2130968731, 2130968732,
			2130968733, 2130969245, 2130969471, 2130969472, 2130969473,
			2130969669, 2130969671, 2130969672, 2130969676, 2130969860,
			2130969868, 2130969873 };
	/**
	 * A single element, so only index 0 is valid.
	 */
	public static final int[] STYLEABLE_I0 = { 2130968632 };
	public static final int[] STYLEABLE_J0 = { 2130969782, 2130969871 };
	/**
	 * There are 13 elements: two below 17 million, then eleven above 2.13 billion. The last five,
	 * 2130968960, 2130968961, 2130968963, 2130968964 and 2130968966, are all contained in
	 * STYLEABLE_G5.
	 */
	public static final int[] STYLEABLE_K0 = { 16843071, 16843072,
			2130968775, 2130968776, 2130968777, 2130968779, 2130968780,
			2130968781, 2130968960, 2130968961, 2130968963, 2130968964,
			2130968966 };
	/**
	 * These eleven values are consecutive, so element i equals 2130968783 + i for i from 0 to 10.
	 * For example, index 10 holds 2130968793.
	 */
	public static final int[] STYLEABLE_M0 = { 2130968783, 2130968784,
			2130968785, 2130968786, 2130968787, 2130968788, 2130968789,
			2130968790, 2130968791, 2130968792, 2130968793 };
	public static final int[] STYLEABLE_O0 = { 16843016, 2130968798,
			2130968799, 2130968800 };
	/**
	 * There are 42 elements, at indices 0 to 41. The first seven values are below 17 million, and
	 * 2130968804 starts the large values at index 7.
	 */
	public static final int[] STYLEABLE_P0 = { 16842804, 16842901,
			16842904, 16842923, 16843039, 16843087, 16843237, 2130968804,
			2130968805, 2130968809, 2130968810, 2130968813, 2130968814,
			2130968815, 2130968817, 2130968818, 2130968819, 2130968820,
			2130968821, 2130968822, 2130968823, 2130968828, 2130968829,
			2130968830, 2130968832, 2130968847, 2130968848, 2130968849,
			2130968850, 2130968851, 2130968852, 2130968853, 2130969103,
			2130969260, 2130969279, 2130969284, 2130969812, 2130969860,
			2130969868, 2130969885, 2130970084, 2130970100 };
	public static final int[] STYLEABLE_E1 = { 2130968803, 2130968824,
			2130968825, 2130968826, 2130969855, 2130969911, 2130969913 };
	public static final int[] STYLEABLE_F1 = { 2130969299, 2130969301,
			2130969302 };
	public static final int[] STYLEABLE_G1 = { 2130968843, 2130968846 };
	public static final int[] STYLEABLE_J1 = { 2130968844, 2130969502,
			2130969857 };
	/**
	 * There are 24 ascending elements, all above 2.13 billion.
	 */
	public static final int[] STYLEABLE_N1 = { 2130968860, 2130968861,
			2130968862, 2130968967, 2130969121, 2130969122, 2130969123,
			2130969124, 2130969125, 2130969126, 2130969127, 2130969128,
			2130969136, 2130969225, 2130969527, 2130969825, 2130969827,
			2130969959, 2130970138, 2130970140, 2130970142, 2130970149,
			2130970152, 2130970155 };
	public static final int[] STYLEABLE_O1 = { 2130969370, 2130969371 };
	public static final int[] STYLEABLE_P1 = { 16843173, 16843551,
			16844359, 2130968633, 2130969353 };
	/**
	 * The first two elements are the same as those of STYLEABLE_j4, but index 2 differs:
	 * 2130968772 here, against 2130968765 there. STYLEABLE_j4 has 2130968772 at index 5 instead.
	 */
	public static final int[] STYLEABLE_Q1 = { 16843015, 2130968763,
			2130968772, 2130968773 };
	/**
	 * This array and STYLEABLE_U1 agree up to index 12 and then diverge. STYLEABLE_U1 has 16843189
	 * and 16843190 where this array goes straight to 16843551, so 16843551 is at index 13 here and
	 * at index 15 there.
	 */
	public static final int[] STYLEABLE_R1 = { 16842948, 16842960,
			16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
			16843002, 16843039, 16843040, 16843071, 16843072, 16843551,
			16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
			16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
			16843840, 2130968637, 2130968640, 2130968719, 2130968720,
			2130968721, 2130968795, 2130968948, 2130968949, 2130969056,
			2130969193, 2130969194, 2130969195, 2130969196, 2130969197,
			2130969198, 2130969199, 2130969200, 2130969201, 2130969202,
			2130969203, 2130969204, 2130969205, 2130969207, 2130969208,
			2130969209, 2130969210, 2130969211, 2130969372, 2130969373,
			2130969374, 2130969375, 2130969376, 2130969377, 2130969378,
			2130969379, 2130969380, 2130969381, 2130969382, 2130969383,
			2130969384, 2130969385, 2130969386, 2130969387, 2130969388,
			2130969389, 2130969390, 2130969391, 2130969392, 2130969393,
			2130969394, 2130969395, 2130969396, 2130969397, 2130969398,
			2130969399, 2130969400, 2130969401, 2130969402, 2130969403,
			2130969404, 2130969405, 2130969406, 2130969407, 2130969408,
			2130969409, 2130969410, 2130969411, 2130969412, 2130969413,
			2130969414, 2130969415, 2130969416, 2130969417, 2130969419,
			2130969420, 2130969421, 2130969422, 2130969423, 2130969424,
			2130969425, 2130969426, 2130969427, 2130969430, 2130969435,
			2130969629, 2130969630, 2130969688, 2130969700, 2130969706,
			2130969777, 2130969778, 2130969779, 2130970181, 2130970183,
			2130970185, 2130970212 };
	/**
	 * This array shares its opening value, 16842948, with STYLEABLE_R1, STYLEABLE_U1,
	 * STYLEABLE_O2, STYLEABLE_o5 and STYLEABLE_S8. It diverges at index 1, where it holds 16842965
	 * while STYLEABLE_R1 and STYLEABLE_U1 hold 16842960.
	 */
	public static final int[] STYLEABLE_S1 = { 16842948, 16842965,
			16842966, 16842967, 16842968, 16842969, 16842972, 16842996,
			16842997, 16842998, 16842999, 16843000, 16843001, 16843002,
			16843039, 16843040, 16843071, 16843072, 16843699, 16843700,
			16843701, 16843702, 16843840, 16844091, 16844092, 2130968719,
			2130968720, 2130968721, 2130968795, 2130968835, 2130968836,
			2130968837, 2130968838, 2130968839, 2130968945, 2130968948,
			2130968949, 2130969193, 2130969194, 2130969195, 2130969196,
			2130969197, 2130969198, 2130969199, 2130969200, 2130969201,
			2130969202, 2130969203, 2130969204, 2130969205, 2130969207,
			2130969208, 2130969209, 2130969210, 2130969211, 2130969364,
			2130969372, 2130969373, 2130969374, 2130969375, 2130969376,
			2130969377, 2130969378, 2130969379, 2130969380, 2130969381,
			2130969382, 2130969383, 2130969384, 2130969385, 2130969386,
			2130969387, 2130969388, 2130969389, 2130969390, 2130969391,
			2130969392, 2130969393, 2130969394, 2130969395, 2130969396,
			2130969397, 2130969398, 2130969399, 2130969400, 2130969401,
			2130969402, 2130969403, 2130969404, 2130969405, 2130969406,
			2130969407, 2130969408, 2130969409, 2130969410, 2130969411,
			2130969412, 2130969413, 2130969414, 2130969415, 2130969416,
			2130969417, 2130969419, 2130969420, 2130969421, 2130969422,
			2130969423, 2130969424, 2130969425, 2130969426, 2130969427,
			2130969430, 2130969431, 2130969435 };
	public static final int[] STYLEABLE_T1 = { 2130968952, 2130969705 };
	/**
	 * The first 29 elements, at indices 0 to 28, are below 17 million. 2130968576 at index 29 is
	 * the first of the large values.
	 */
	public static final int[] STYLEABLE_U1 = { 16842948, 16842960,
			16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
			16843002, 16843039, 16843040, 16843071, 16843072, 16843189,
			16843190, 16843551, 16843552, 16843553, 16843554, 16843555,
			16843556, 16843557, 16843558, 16843559, 16843560, 16843701,
			16843702, 16843770, 16843840, 2130968576, 2130968637,
			2130968640, 2130968719, 2130968720, 2130968721, 2130968795,
			2130968948, 2130968949, 2130969022, 2130969056, 2130969193,
			2130969194, 2130969195, 2130969196, 2130969197, 2130969198,
			2130969199, 2130969200, 2130969201, 2130969202, 2130969203,
			2130969204, 2130969205, 2130969207, 2130969208, 2130969209,
			2130969210, 2130969211, 2130969372, 2130969373, 2130969374,
			2130969375, 2130969376, 2130969377, 2130969378, 2130969379,
			2130969380, 2130969381, 2130969382, 2130969383, 2130969384,
			2130969385, 2130969386, 2130969387, 2130969388, 2130969389,
			2130969391, 2130969392, 2130969393, 2130969394, 2130969395,
			2130969396, 2130969397, 2130969398, 2130969399, 2130969400,
			2130969401, 2130969402, 2130969403, 2130969404, 2130969405,
			2130969406, 2130969407, 2130969408, 2130969409, 2130969410,
			2130969411, 2130969412, 2130969414, 2130969415, 2130969416,
			2130969417, 2130969419, 2130969420, 2130969421, 2130969422,
			2130969423, 2130969424, 2130969425, 2130969426, 2130969427,
			2130969430, 2130969435, 2130969629, 2130969630, 2130969688,
			2130969700, 2130969706, 2130969779, 2130970183, 2130970185 };
	public static final int[] STYLEABLE_V1 = { 2130969352, 2130969957 };
	public static final int[] STYLEABLE_W1 = { 16842931, 2130969367,
			2130969368, 2130969369, 2130969418, 2130969428, 2130969429 };
	/**
	 * There are eleven ascending elements, and 2130968997 through 2130969002 sit consecutively at
	 * indices 1 to 6.
	 */
	public static final int[] STYLEABLE_X1 = { 2130968675, 2130968997,
			2130968998, 2130968999, 2130969000, 2130969001, 2130969002,
			2130969004, 2130969005, 2130969006, 2130969575 };
	public static final int[] STYLEABLE_Y1 = { 2130968669, 2130968670,
			2130968718, 2130968868, 2130969062, 2130969244, 2130969920,
			2130970108 };
	/**
	 * Its one value, 2130969084, also appears inside STYLEABLE_k, STYLEABLE_i0, STYLEABLE_a2,
	 * STYLEABLE_e2, STYLEABLE_d3, STYLEABLE_c5, STYLEABLE_e5, STYLEABLE_t5 and STYLEABLE_Y5.
	 */
	public static final int[] STYLEABLE_Z1 = { 2130969084 };
	public static final int[] STYLEABLE_a2 = { 2130968859, 2130969084,
			2130969129, 2130969130, 2130969260, 2130969885, 2130969901 };
	public static final int[] STYLEABLE_b2 = { 2130968722, 2130968723 };
	/**
	 * There are 37 elements. Indices 6 to 27 hold 22 consecutive values, so there element i equals
	 * 2130969138 + i; for example, index 6 holds 2130969144.
	 */
	public static final int[] STYLEABLE_e2 = { 16842766, 2130968699,
			2130968700, 2130968737, 2130969084, 2130969103, 2130969144,
			2130969145, 2130969146, 2130969147, 2130969148, 2130969149,
			2130969150, 2130969151, 2130969152, 2130969153, 2130969154,
			2130969155, 2130969156, 2130969157, 2130969158, 2130969159,
			2130969160, 2130969161, 2130969162, 2130969163, 2130969164,
			2130969165, 2130969260, 2130969276, 2130969526, 2130969735,
			2130969812, 2130969860, 2130969868, 2130969885, 2130970196 };
	/**
	 * Its single value equals element 0 of STYLEABLE_b2, which holds one more value after it.
	 */
	public static final int[] STYLEABLE_u2 = { 2130968722 };
	public static final int[] STYLEABLE_w2 = { 2130969340, 2130969444 };
	/**
	 * The seven values are consecutive, so element i equals 2130969215 + i for i from 0 to 6.
	 */
	public static final int[] STYLEABLE_x2 = { 2130969215, 2130969216,
			2130969217, 2130969218, 2130969219, 2130969220, 2130969221 };
	/**
	 * There are ten elements: the first five are below 17 million and the last five are above 2.13
	 * billion.
	 */
	public static final int[] STYLEABLE_y2 = { 16844082, 16844083,
			16844095, 16844143, 16844144, 2130969213, 2130969222,
			2130969223, 2130969224, 2130970191 };
	public static final int[] STYLEABLE_z2 = { 16843017, 16843264,
			2130969228 };
	public static final int[] STYLEABLE_D2 = { 16842755, 16842960,
			16842961 };
	/**
	 * This holds the first and last values of STYLEABLE_D2 but not its middle one. So index 1
	 * holds 16842961 here, while in STYLEABLE_D2 index 1 holds 16842960.
	 */
	public static final int[] STYLEABLE_E2 = { 16842755, 16842961 };
	public static final int[] STYLEABLE_F2 = { 16843165, 16843166,
			16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
			16844048, 16844049, 16844050, 16844051 };
	/**
	 * 16843173 is element 0 here, element 0 of STYLEABLE_P1 and element 2 of STYLEABLE_b5.
	 */
	public static final int[] STYLEABLE_G2 = { 16843173, 16844052 };
	/**
	 * There are 14 ascending elements, all above 2.13 billion.
	 */
	public static final int[] STYLEABLE_H2 = { 2130968635, 2130968734,
			2130968756, 2130968968, 2130968992, 2130969292, 2130969293,
			2130969294, 2130969295, 2130969667, 2130969814, 2130969815,
			2130969823, 2130970214 };
	public static final int[] STYLEABLE_I2 = { 2130969471, 2130969472,
			2130969473, 2130969669, 2130969671, 2130969672, 2130969674,
			2130969676 };
	public static final int[] STYLEABLE_J2 = { 16843551, 16843552,
			16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
			16843559, 16843560, 16843770, 16843840, 2130968996,
			2130969231, 2130969629, 2130969631, 2130970181, 2130970183,
			2130970185 };
	/**
	 * There are 21 elements. The first 16 are the same as those of STYLEABLE_M2, and the arrays
	 * differ from index 16 on. At index 16 this array holds 2130970216 while STYLEABLE_M2 holds
	 * 2130970215, so every later value is offset by one position between the two.
	 */
	public static final int[] STYLEABLE_K2 = { 16843551, 16843554,
			16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
			16843770, 16843840, 2130968996, 2130969231, 2130969629,
			2130969631, 2130970183, 2130970185, 2130970216, 2130970217,
			2130970218, 2130970219, 2130970220 };
	public static final int[] STYLEABLE_L2 = { 2130968996, 2130969056,
			2130969231, 2130969350, 2130969631, 2130969688, 2130969692,
			2130969693, 2130969694, 2130969695, 2130969914, 2130970183 };
	/**
	 * See STYLEABLE_K2 for how the two arrays line up. This one ends at 2130970219 at index 20,
	 * while STYLEABLE_K2 ends at 2130970220.
	 */
	public static final int[] STYLEABLE_M2 = { 16843551, 16843554,
			16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
			16843770, 16843840, 2130968996, 2130969231, 2130969629,
			2130969631, 2130970183, 2130970185, 2130970215, 2130970216,
			2130970217, 2130970218, 2130970219 };
	public static final int[] STYLEABLE_N2 = { 2130969231, 2130969631,
			2130969632, 2130969633, 2130969651, 2130969653, 2130969654,
			2130970188, 2130970189, 2130970190, 2130970209, 2130970210,
			2130970211 };
	public static final int[] STYLEABLE_O2 = { 16842948, 16842996,
			16842997, 16842999, 16843000, 16843001, 16843002, 16843701,
			16843702, 2130968719, 2130968720, 2130968721, 2130968795,
			2130968948, 2130968949, 2130969372, 2130969373, 2130969374,
			2130969375, 2130969376, 2130969377, 2130969378, 2130969379,
			2130969380, 2130969381, 2130969382, 2130969383, 2130969384,
			2130969385, 2130969386, 2130969387, 2130969388, 2130969389,
			2130969390, 2130969391, 2130969392, 2130969393, 2130969394,
			2130969395, 2130969396, 2130969397, 2130969398, 2130969399,
			2130969400, 2130969401, 2130969402, 2130969403, 2130969404,
			2130969405, 2130969407, 2130969408, 2130969409, 2130969410,
			2130969411, 2130969412, 2130969413, 2130969414, 2130969415,
			2130969416, 2130969417, 2130969419, 2130969420, 2130969421,
			2130969422, 2130969423, 2130969424, 2130969425, 2130969426,
			2130969427, 2130969430, 2130969435, 2130969525, 2130969530,
			2130969577, 2130969581 };
	public static final int[] STYLEABLE_P2 = { 16842927, 16842948,
			16843046, 16843047, 16843048, 2130969041, 2130969046,
			2130969531, 2130969878 };
	public static final int[] STYLEABLE_Q2 = { 16842931, 16842996,
			16842997, 16843137 };
	/**
	 * The last value, 2130970177, is also the last value of STYLEABLE_W5, where it sits at index
	 * 29.
	 */
	public static final int[] STYLEABLE_R2 = { 2130969296, 2130969300,
			2130970177 };
	public static final int[] STYLEABLE_S2 = { 16843436, 16843437 };
	/**
	 * The first four values run consecutively from 2130968692 to 2130968695, and 2130968699
	 * follows at index 4.
	 */
	public static final int[] STYLEABLE_T2 = { 2130968692, 2130968693,
			2130968694, 2130968695, 2130968699 };
	/**
	 * The six values are consecutive, so element i equals 2130969474 + i for i from 0 to 5.
	 */
	public static final int[] STYLEABLE_U2 = { 2130969474, 2130969475,
			2130969476, 2130969477, 2130969478, 2130969479 };
	public static final int[] STYLEABLE_V2 = { 16843296, 16843916,
			2130969070, 2130969906, 2130969907, 2130969908, 2130969909 };
	/**
	 * There are 22 elements. All three values of STYLEABLE_R8 appear here, at indices 0, 6 and 7.
	 */
	public static final int[] STYLEABLE_d3 = { 16842964, 16843191,
			16843192, 16843193, 16843194, 16843237, 2130968699,
			2130968700, 2130968978, 2130969084, 2130969277, 2130969280,
			2130969281, 2130969282, 2130969285, 2130969286, 2130969812,
			2130969860, 2130969868, 2130969966, 2130969967, 2130970154 };
	public static final int[] STYLEABLE_y3 = { 16842766, 2130968802,
			2130969855, 2130969913 };
	/**
	 * The last value, 2130970237, still fits in an int, since it is below Integer.MAX_VALUE,
	 * 2147483647. Adding two values from these arrays, though, can overflow. For example,
	 * 2130970237 + 16842994 is 2147813231, which is past the limit and wraps to a negative int;
	 * such sums need long arithmetic.
	 */
	public static final int[] STYLEABLE_D3 = { 16843277, 2130968699,
			2130969008, 2130969009, 2130969010, 2130969011, 2130969647,
			2130969787, 2130970235, 2130970236, 2130970237 };
	/**
	 * The first four values, 16843191 to 16843194, also appear in STYLEABLE_d3, but shifted by
	 * one. Here 16843191 is element 0; there it is element 1.
	 */
	public static final int[] STYLEABLE_N3 = { 16843191, 16843192,
			16843193, 16843194, 2130969321, 2130969333, 2130969334,
			2130969341, 2130969342, 2130969347 };
	public static final int[] STYLEABLE_Y3 = { 16843237, 2130968778,
			2130968804, 2130968806, 2130968807, 2130968808, 2130968809,
			2130969812, 2130969860, 2130969868, 2130969951, 2130969966,
			2130969967 };
	/**
	 * There are eleven elements. The last, 2130970198, is also the sole element of STYLEABLE_p6
	 * and the last element of STYLEABLE_w4.
	 */
	public static final int[] STYLEABLE_j4 = { 16843015, 2130968763,
			2130968765, 2130968767, 2130968768, 2130968772, 2130968794,
			2130968811, 2130969107, 2130969114, 2130970198 };
	public static final int[] STYLEABLE_u4 = { 2130969952, 2130969953 };
	public static final int[] STYLEABLE_v4 = { 2130969042, 2130969044,
			2130969045, 2130969047, 2130969362 };
	/**
	 * Both values also occur in STYLEABLE_j4, at indices 5 and 10, so index 1 here corresponds to
	 * index 10 there.
	 */
	public static final int[] STYLEABLE_w4 = { 2130968772, 2130970198 };
	/**
	 * This pair, 2130969860 then 2130969868, recurs in many arrays. It forms the last two elements
	 * of STYLEABLE_j0, STYLEABLE_Q5, STYLEABLE_d5 and STYLEABLE_Y5.
	 */
	public static final int[] STYLEABLE_z4 = { 2130969860, 2130969868 };
	/**
	 * There are seven elements in two consecutive runs: 2130970112 to 2130970115 at indices 0 to
	 * 3, and 2130970172 to 2130970174 at indices 4 to 6.
	 */
	public static final int[] STYLEABLE_C4 = { 2130970112, 2130970113,
			2130970114, 2130970115, 2130970172, 2130970173, 2130970174 };
	public static final int[] STYLEABLE_D4 = { 16843958, 16844159,
			2130969443 };
	/**
	 * This array matches STYLEABLE_D4 except at index 0, where it holds 16842804 instead of
	 * 16843958.
	 */
	public static final int[] STYLEABLE_H4 = { 16842804, 16844159,
			2130969443 };
	public static final int[] STYLEABLE_L4 = { 2130968699, 2130968845,
			2130969351 };
	public static final int[] STYLEABLE_M4 = { 2130969466, 2130969468,
			2130969639, 2130969977, 2130970139 };
	public static final int[] STYLEABLE_S4 = { 16842766, 16842960,
			16843156, 16843230, 16843231, 16843232 };
	/**
	 * There are 23 elements. It repeats values from STYLEABLE_S4 at other positions: for example,
	 * 16842960 is at index 1 in STYLEABLE_S4 but at index 2 here, after 16842754 and 16842766.
	 */
	public static final int[] STYLEABLE_T4 = { 16842754, 16842766,
			16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
			16843234, 16843235, 16843236, 16843237, 16843375, 2130968593,
			2130968613, 2130968615, 2130968634, 2130968953, 2130969285,
			2130969286, 2130969649, 2130969876, 2130970162 };
	public static final int[] STYLEABLE_U4 = { 16842926, 16843052,
			16843053, 16843054, 16843055, 16843056, 16843057, 2130969730,
			2130969970 };
	/**
	 * The six values are consecutive, so element i equals 2130969583 + i for i from 0 to 5.
	 */
	public static final int[] STYLEABLE_V4 = { 2130969583, 2130969584,
			2130969585, 2130969586, 2130969587, 2130969588 };
	public static final int[] STYLEABLE_W4 = { 2130968637, 2130968640,
			2130969056, 2130969628, 2130969630, 2130969688, 2130969777,
			2130969778, 2130969779, 2130970183 };
	public static final int[] STYLEABLE_X4 = { 2130969652, 2130969655 };
	public static final int[] STYLEABLE_Y4 = { 2130968667, 2130968993,
			2130969364, 2130969589, 2130969629, 2130969886 };
	/**
	 * 2130969365 at index 1 also appears in STYLEABLE_O8, at index 5.
	 */
	public static final int[] STYLEABLE_Z4 = { 2130969012, 2130969365 };
	/**
	 * The three values are consecutive, from 2130970034 to 2130970036.
	 */
	public static final int[] STYLEABLE_a5 = { 2130970034, 2130970035,
			2130970036 };
	public static final int[] STYLEABLE_b5 = { 16843093, 16843097,
			16843173, 2130969470, 2130969860 };
	/**
	 * There are 16 ascending elements, all above 2.13 billion.
	 */
	public static final int[] STYLEABLE_c5 = { 2130968617, 2130968699,
			2130969084, 2130969318, 2130969319, 2130969325, 2130969326,
			2130969330, 2130969331, 2130969332, 2130969344, 2130969345,
			2130969346, 2130969347, 2130969356, 2130969532 };
	public static final int[] STYLEABLE_d5 = { 2130969252, 2130969328,
			2130969534, 2130969669, 2130969674, 2130969676, 2130969860,
			2130969868 };
	/**
	 * There are 36 elements. The first four are below 17 million, and the large values start at
	 * index 4 with 2130968740.
	 */
	public static final int[] STYLEABLE_e5 = { 16842931, 16842964,
			16842973, 16843039, 2130968740, 2130969044, 2130969045,
			2130969068, 2130969084, 2130969252, 2130969319, 2130969322,
			2130969324, 2130969325, 2130969326, 2130969327, 2130969332,
			2130969333, 2130969334, 2130969335, 2130969336, 2130969337,
			2130969338, 2130969339, 2130969343, 2130969345, 2130969347,
			2130969348, 2130969532, 2130969860, 2130969868, 2130969971,
			2130969972, 2130969973, 2130969974, 2130970163 };
	public static final int[] STYLEABLE_f5 = { 2130968842, 2130970033 };
	/**
	 * There are 19 elements. 2130969931 through 2130969935 sit consecutively at indices 11 to 15.
	 */
	public static final int[] STYLEABLE_g5 = { 2130968677, 2130969053,
			2130969054, 2130969055, 2130969442, 2130969521, 2130969529,
			2130969634, 2130969645, 2130969657, 2130969813, 2130969931,
			2130969932, 2130969933, 2130969934, 2130969935, 2130970164,
			2130970165, 2130970166 };
	public static final int[] STYLEABLE_h5 = { 16843126, 16843465,
			2130969666 };
	public static final int[] STYLEABLE_i5 = { 2130969948 };
	public static final int[] STYLEABLE_j5 = { 16842972, 16843551,
			2130969406, 2130969629, 2130970212 };
	/**
	 * Its single value, 2130969502, is element 1 of STYLEABLE_J1.
	 */
	public static final int[] STYLEABLE_k5 = { 2130969502 };
	public static final int[] STYLEABLE_m5 = { 2130969579, 2130970204 };
	public static final int[] STYLEABLE_n5 = { 2130969668, 2130969675 };
	public static final int[] STYLEABLE_o5 = { 16842948, 16842987,
			16842993, 2130969166, 2130969167, 2130969168, 2130969169,
			2130969170, 2130969366, 2130969806, 2130969919, 2130969939 };
	public static final int[] STYLEABLE_q5 = { 2130969312 };
	public static final int[] STYLEABLE_r5 = { 2130968729 };
	public static final int[] STYLEABLE_t5 = { 16842804, 16843087,
			16843088, 2130968699, 2130969013, 2130969015, 2130969084,
			2130969226, 2130969261, 2130969639, 2130969966, 2130969967,
			2130970137 };
	/**
	 * There are 29 elements, at indices 0 to 28. Seven values below 17 million come first, and
	 * 2130968638 at index 7 opens the large values.
	 */
	public static final int[] STYLEABLE_u5 = { 16842804, 16842970,
			16843039, 16843087, 16843088, 16843296, 16843364, 2130968638,
			2130968639, 2130968679, 2130968688, 2130968699, 2130968847,
			2130968943, 2130969014, 2130969246, 2130969252, 2130969261,
			2130969288, 2130969363, 2130969780, 2130969781, 2130969828,
			2130969829, 2130969830, 2130969975, 2130969984, 2130970197,
			2130970213 };
	public static final int[] STYLEABLE_v5 = { 2130968973, 2130968974,
			2130968975, 2130968976, 2130968977, 2130968979, 2130968980,
			2130968981, 2130968982, 2130968983 };
	/**
	 * There are eleven elements. The first seven run consecutively from 2130968960 to 2130968966.
	 */
	public static final int[] STYLEABLE_G5 = { 2130968960, 2130968961,
			2130968962, 2130968963, 2130968964, 2130968965, 2130968966,
			2130969860, 2130969868, 2130969966, 2130969967 };
	/**
	 * The first five values equal the first five of STYLEABLE_k0. At index 5 this holds
	 * 2130968971, while STYLEABLE_k0 holds 2130968725.
	 */
	public static final int[] STYLEABLE_Q5 = { 16843039, 16843040,
			16843840, 2130968699, 2130968724, 2130968971, 2130969860,
			2130969868 };
	/**
	 * There are 30 elements, at indices 0 to 29, and they end with 2130970177.
	 */
	public static final int[] STYLEABLE_W5 = { 16842766, 16842788,
			16843078, 16843486, 16843487, 2130969248, 2130969249,
			2130969354, 2130969355, 2130969580, 2130970109, 2130970110,
			2130970111, 2130970116, 2130970117, 2130970118, 2130970122,
			2130970123, 2130970126, 2130970127, 2130970128, 2130970132,
			2130970133, 2130970134, 2130970168, 2130970169, 2130970170,
			2130970175, 2130970176, 2130970177 };
	/**
	 * The three values are consecutive, from 2130969916 to 2130969918.
	 */
	public static final int[] STYLEABLE_X5 = { 2130969916, 2130969917,
			2130969918 };
	public static final int[] STYLEABLE_Y5 = { 16843039, 2130968614,
			2130968642, 2130968696, 2130968699, 2130968700, 2130969084,
			2130969522, 2130969860, 2130969868 };
	public static final int[] STYLEABLE_j6 = { 16842930, 16843126,
			16843131, 16843362, 2130969713 };
	/**
	 * 2130968950 at index 1 is also element 0 of STYLEABLE_P8.
	 */
	public static final int[] STYLEABLE_k6 = { 16842960, 2130968950 };
	/**
	 * The contents match STYLEABLE_h exactly, but this is a separate array object with its own
	 * elements.
	 */
	public static final int[] STYLEABLE_l6 = { 16843036, 16843156,
			16843157, 16843158, 16843532, 16843533 };
	public static final int[] STYLEABLE_m6 = { 16843161 };
	public static final int[] STYLEABLE_n6 = { 2130969016 };
	public static final int[] STYLEABLE_o6 = { 16843044, 16843045,
			16843074, 2130969890, 2130969930, 2130969988, 2130969989,
			2130969993, 2130970119, 2130970120, 2130970121, 2130970167,
			2130970179, 2130970180 };
	public static final int[] STYLEABLE_p6 = { 2130970198 };
	public static final int[] STYLEABLE_q6 = { 16842754, 16842994,
			16843087 };
	/**
	 * There are 27 ascending elements. The first, 2130969996, is at index 0, and 2130970030 closes
	 * the array at index 26.
	 */
	public static final int[] STYLEABLE_u6 = { 2130969996, 2130969999,
			2130970000, 2130970001, 2130970002, 2130970003, 2130970004,
			2130970005, 2130970006, 2130970007, 2130970008, 2130970009,
			2130970010, 2130970011, 2130970012, 2130970013, 2130970014,
			2130970015, 2130970016, 2130970017, 2130970018, 2130970019,
			2130970021, 2130970022, 2130970024, 2130970025, 2130970030 };
	/**
	 * There are 16 elements: the first twelve are below 17 million, then four values that also
	 * occur in STYLEABLE_D.
	 */
	public static final int[] STYLEABLE_W6 = { 16842901, 16842902,
			16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
			16843107, 16843108, 16843692, 16844165, 2130969214,
			2130969223, 2130970037, 2130970094 };
	public static final int[] STYLEABLE_k7 = { 2130970089 };
	/**
	 * This starts with seven values below 17 million. Indices 7 to 17 then hold eleven consecutive
	 * values, so there element i equals 2130968738 + i; for example, index 7 holds 2130968745.
	 */
	public static final int[] STYLEABLE_m7 = { 16842766, 16842906,
			16843039, 16843071, 16843088, 16843095, 16843098, 2130968745,
			2130968746, 2130968747, 2130968748, 2130968749, 2130968750,
			2130968751, 2130968752, 2130968753, 2130968754, 2130968755,
			2130968986, 2130968987, 2130968988, 2130968989, 2130968990,
			2130968991, 2130968994, 2130968995, 2130969092, 2130969094,
			2130969095, 2130969096, 2130969097, 2130969098, 2130969099,
			2130969100, 2130969108, 2130969109, 2130969110, 2130969111,
			2130969112, 2130969113, 2130969115, 2130969116, 2130969120,
			2130969255, 2130969256, 2130969257, 2130969258, 2130969268,
			2130969269, 2130969270, 2130969271, 2130969683, 2130969684,
			2130969685, 2130969686, 2130969687, 2130969702, 2130969703,
			2130969704, 2130969727, 2130969728, 2130969729, 2130969860,
			2130969868, 2130969941, 2130969942, 2130969943, 2130969944,
			2130969945, 2130969946, 2130969947, 2130969981, 2130969982,
			2130969983 };
	public static final int[] STYLEABLE_H8 = { 16842804, 2130969101,
			2130969102 };
	/**
	 * The six consecutive values 2130968954 to 2130968959 sit at indices 5 to 10 here, but at
	 * indices 3 to 8 in STYLEABLE_a.
	 */
	public static final int[] STYLEABLE_L8 = { 16842927, 16843072,
			2130968764, 2130968857, 2130968858, 2130968954, 2130968955,
			2130968956, 2130968957, 2130968958, 2130968959, 2130969465,
			2130969467, 2130969523, 2130969532, 2130969637, 2130969638,
			2130969713, 2130969976, 2130969978, 2130969979, 2130970138,
			2130970143, 2130970144, 2130970145, 2130970146, 2130970147,
			2130970148, 2130970150, 2130970151 };
	public static final int[] STYLEABLE_M8 = { 16842804, 16842904,
			16842965, 16842998, 16843071, 16843072, 16843087, 2130968699,
			2130969883 };
	/**
	 * There are twelve elements. The nine consecutive values 16843552 to 16843560 fill indices 0
	 * to 8.
	 */
	public static final int[] STYLEABLE_N8 = { 16843552, 16843553,
			16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
			16843560, 16843770, 16843840, 2130970181 };
	public static final int[] STYLEABLE_O8 = { 16842960, 2130968685,
			2130968946, 2130968947, 2130969074, 2130969365, 2130969626,
			2130969688, 2130969940, 2130970182, 2130970184 };
	public static final int[] STYLEABLE_P8 = { 2130968950, 2130969800,
			2130969801, 2130969802, 2130969803 };
	public static final int[] STYLEABLE_Q8 = { 16842752, 16842970,
			2130969670, 2130969673, 2130970107 };
	/**
	 * All three values also occur in STYLEABLE_d3, where they sit at indices 0, 6 and 7.
	 */
	public static final int[] STYLEABLE_R8 = { 16842964, 2130968699,
			2130968700 };
	/**
	 * Its single value, 16842948, is also element 0 of STYLEABLE_R1, STYLEABLE_S1, STYLEABLE_U1,
	 * STYLEABLE_O2 and STYLEABLE_o5.
	 */
	public static final int[] STYLEABLE_S8 = { 16842948 };
	/**
	 * 16842994 is at index 1 here, but at index 0 of STYLEABLE_g and index 1 of STYLEABLE_q6. Its
	 * neighbour 16842995 occurs in this array alone.
	 */
	public static final int[] STYLEABLE_T8 = { 16842960, 16842994,
			16842995 };
}
