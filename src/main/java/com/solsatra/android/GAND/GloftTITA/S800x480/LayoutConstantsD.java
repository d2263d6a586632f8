/*
 * Holds one implicitly static final int, value, equal to 15.
 */
package com.solsatra.android.GAND.GloftTITA.S800x480;

interface LayoutConstantsD
{
	int value = 15;
}
