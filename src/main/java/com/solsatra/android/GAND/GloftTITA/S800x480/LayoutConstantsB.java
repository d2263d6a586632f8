/*
 * Holds one implicitly static final int, value, equal to 75.
 */
package com.solsatra.android.GAND.GloftTITA.S800x480;

interface LayoutConstantsB
{
	int value = 75;
}
