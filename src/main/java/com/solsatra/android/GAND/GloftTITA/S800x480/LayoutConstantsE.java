/*
 * Holds one int, value, equal to 75, the same as LayoutConstantsB.value.
 */
package com.solsatra.android.GAND.GloftTITA.S800x480;

interface LayoutConstantsE
{
	int value = 75;
}
