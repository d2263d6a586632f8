/*
 * Fixes an 800x480 layout as interface constants, which are implicitly public static final.
 * ScreenConfig implements the interface and so names them without qualification. Derived fields
 * are constant expressions folded at compile time, so changing screenWidth or screenHeight moves
 * every value built on them.
 */
package com.solsatra.android.GAND.GloftTITA.S800x480;

public interface ScreenLayout
{
	int layoutD2 = 15;

	int layoutE2 = 66;

	int layoutF = 11;

	int layoutG2 = 800;

	int layoutH2 = 480;

	// Screen dimensions
	int screenWidth = 800;
	int screenHeight = 480;

	int canvasWidth = screenWidth;
	int canvasHeight = screenHeight;

	/**
	 * 400 and 240; centerX below also comes to 400.
	 */
	int halfWidth = canvasWidth >> 1;
	int halfHeight = canvasHeight >> 1;

	/**
	 * 480 - 127 = 353.
	 */
	int CONST_O_ = canvasHeight - 127;
	int CONST_P_ = 417;
	int CONST_Q_ = 310;
	int CONST_R_ = 135;
	int CONST_S_ = 300;
	int CONST_T_ = 780;
	int CONST_U_ = 780;
	int CONST_V_ = 780;
	int CONST_W_ = 410;

	int centerX = canvasWidth / 2;

	int CONST_Y_ = 400;
	int CONST_Z_ = 800;

	int CONST_A_ = 480;
	int CONST_B_ = 64;
	int CONST_C_ = 240;

	int CONST_D = 66;

	int actionButtonX = 530;
	int actionButtonY = 340;

	int turnButtonX = 660;
	int turnButtonY = 210;

	int menuButtonX = 720;
	int extraButtonX = 660;
	int extraButtonY = 340;
	int CONST_L = 200;

	/**
	 * An array is not a compile-time constant: this is one shared array of 12 elements that any
	 * code can overwrite.
	 */
	int[] sizeTable = { 155, 140, 140, 155, 125, 86, 167, 170, 164, 175, 93, 138 };

	/**
	 * Derived values: arrowX 350, CONST_O 730, CONST_P 728, CONST_Q 407 (CONST_R and CONST_T
	 * equal it), CONST_V 350, CONST_W 520, CONST_Y 550.
	 */
	int arrowX = (actionButtonX - 180);
	int CONST_O = (turnButtonX + 70);
	int CONST_P = (menuButtonX + 8);
	int CONST_Q = 390 + 17;
	int CONST_R = CONST_Q;
	int CONST_S = CONST_P;
	int CONST_T = CONST_Q;
	int CONST_U = 250;
	int CONST_V = CONST_Q - 57;
	int CONST_W = CONST_Q + 113;
	int CONST_X = CONST_V;
	int CONST_Y = CONST_W + 30;
	int CONST_Z = 400;

	/**
	 * 400 + 49 = 449.
	 */
	int CONST_AA = CONST_Z + 49;

	/**
	 * 600 and 200.
	 */
	int threeQuarterWidth = canvasWidth * 3 / 4;
	int quarterWidth = canvasWidth / 4;

	/**
	 * The left edge of the 400-wide list rows, centred.
	 */
	int listX = quarterWidth;
}
