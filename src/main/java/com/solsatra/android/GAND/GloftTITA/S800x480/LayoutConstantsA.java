/*
 * Holds one int, value, equal to 45; interface fields are implicitly public static final.
 */
package com.solsatra.android.GAND.GloftTITA.S800x480;

interface LayoutConstantsA
{
	int value = 45;
}
