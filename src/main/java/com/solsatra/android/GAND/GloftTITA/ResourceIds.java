/*
 * Gathers 83 int constants in one final class with no methods. Between them they take every value
 * from 0x7f050000 to 0x7f050052 exactly once, with no gap and no repeat. They are declared in name
 * order, not value order. Each is a static final int initialised by a constant, so the Java
 * compiler copies its value into every class that uses it. A changed value therefore reaches those
 * classes only after they are recompiled.
 */
package com.solsatra.android.GAND.GloftTITA;

/**
 * Final and made only of static members, so the constants are read through the class name and no
 * subclass can add to them.
 */
public final class ResourceIds
{
	/**
	 * ID_A is 0x7f050041 and ID_B is 0x7f05000f, so neighbouring names do not hold neighbouring
	 * values.
	 */
	public static final int ID_A = 0x7f050041;
	public static final int ID_B = 0x7f05000f;
	public static final int ID_C = 0x7f050010;
	public static final int ID_D = 0x7f050050;
	public static final int ID_E = 0x7f05004f;
	public static final int ID_F = 0x7f05004a;
	public static final int ID_G = 0x7f050048;
	public static final int ID_H = 0x7f050049;
	public static final int ID_I = 0x7f05004b;
	public static final int ID_J = 0x7f05004d;
	public static final int ID_K = 0x7f05004e;
	public static final int ID_L = 0x7f05004c;
	public static final int ID_M = 0x7f05000d;
	public static final int ID_N = 0x7f050011;
	public static final int ID_O = 0x7f05000e;
	public static final int ID_P = 0x7f050037;
	public static final int ID_Q = 0x7f050042;
	public static final int ID_R = 0x7f050043;
	public static final int ID_S = 0x7f050038;
	public static final int ID_T = 0x7f050002;
	public static final int ID_U = 0x7f050005;
	public static final int ID_V = 0x7f050003;
	public static final int ID_W = 0x7f050009;
	public static final int ID_X = 0x7f050008;
	/**
	 * ID_Y holds the lowest value, 0x7f050000; ID_aa, ID_T and ID_V hold 0x7f050001 to 0x7f050003.
	 */
	public static final int ID_Y = 0x7f050000;
	public static final int ID_Z = 0x7f050007;
	public static final int ID_a = 0x7f05001a;
	public static final int ID_aA = 0x7f05001e;
	public static final int ID_aB = 0x7f050024;
	public static final int ID_aC = 0x7f050015;
	public static final int ID_aD = 0x7f050051;
	/**
	 * ID_aE holds the highest value, 0x7f050052, one above ID_aD, so any value above it cannot
	 * clash with an existing constant.
	 */
	public static final int ID_aE = 0x7f050052;
	public static final int ID_aa = 0x7f050001;
	public static final int ID_ab = 0x7f050004;
	public static final int ID_ac = 0x7f050040;
	public static final int ID_ad = 0x7f05003f;
	public static final int ID_ae = 0x7f050016;
	public static final int ID_af = 0x7f050014;
	public static final int ID_ag = 0x7f050013;
	public static final int ID_ah = 0x7f05001f;
	public static final int ID_ai = 0x7f050020;
	public static final int ID_aj = 0x7f050017;
	public static final int ID_ak = 0x7f050018;
	public static final int ID_al = 0x7f050035;
	public static final int ID_am = 0x7f050012;
	public static final int ID_an = 0x7f050036;
	public static final int ID_ao = 0x7f050034;
	public static final int ID_ap = 0x7f050033;
	public static final int ID_aq = 0x7f050045;
	public static final int ID_ar = 0x7f050046;
	public static final int ID_as = 0x7f050047;
	public static final int ID_at = 0x7f050044;
	public static final int ID_au = 0x7f05000b;
	public static final int ID_av = 0x7f05000c;
	public static final int ID_aw = 0x7f05000a;
	public static final int ID_ax = 0x7f05003c;
	public static final int ID_ay = 0x7f05003d;
	public static final int ID_az = 0x7f05003b;
	public static final int ID_b = 0x7f050019;
	public static final int ID_c = 0x7f05003e;
	public static final int ID_d = 0x7f05002e;
	public static final int ID_e = 0x7f05002f;
	public static final int ID_f = 0x7f05001c;
	public static final int ID_g = 0x7f05002c;
	public static final int ID_h = 0x7f05002d;
	public static final int ID_i = 0x7f05003a;
	public static final int ID_j = 0x7f050031;
	public static final int ID_k = 0x7f050022;
	public static final int ID_l = 0x7f050023;
	public static final int ID_m = 0x7f050021;
	public static final int ID_n = 0x7f05002a;
	public static final int ID_o = 0x7f050028;
	public static final int ID_p = 0x7f050029;
	public static final int ID_q = 0x7f050032;
	public static final int ID_r = 0x7f050030;
	public static final int ID_s = 0x7f05002b;
	public static final int ID_t = 0x7f050025;
	public static final int ID_u = 0x7f050026;
	public static final int ID_v = 0x7f050027;
	public static final int ID_w = 0x7f050039;
	public static final int ID_x = 0x7f05001b;
	public static final int ID_y = 0x7f05001d;
	public static final int ID_z = 0x7f050006;
}
