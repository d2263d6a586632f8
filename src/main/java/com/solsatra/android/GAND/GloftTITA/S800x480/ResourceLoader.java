/*
 * Holds a 3x8 level table and opens a named resource by passing only the name to
 * ResourceStream.open.
 */
package com.solsatra.android.GAND.GloftTITA.S800x480;

import com.solsatra.android.wrapper.ResourceStream;

import java.io.InputStream;

final class ResourceLoader
{
	/**
	 * 4 * 3 + 3 = 15.
	 */
	final static int defaultLevel = 4 * 3 + 3;
	public static boolean enabled = false;
	static int[][] levelTable = { { 5, 10, 10, 15, 15, 25, 15, 25 },
	{ 25, 35, 40, 50, 65, 85, 65, 85 },
	{ 100, 120, 120, 140, 140, 160, 140, 160 }};

	public static final InputStream openResource ( Class loc, String res )
	{
		return ResourceStream.open (res);
	}
}
