/*
 * Keeps two mutable statics, not constants: screenWidth 800 (64 + 736) and borderSize 15.
 */
package com.solsatra.android.GAND.GloftTITA.S800x480;

final class ScreenSize
{
	public static int screenWidth = 64 + 736;
	public static int borderSize = 15;
}
