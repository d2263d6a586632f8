package com.solsatra.android.GAND.GloftTITA;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScaleInfoTest
{
	private static ScaleInfo fit(int w, int h, boolean keepAR)
	{
		ScaleInfo info = new ScaleInfo("800x480", 800, 480, 1, 1);
		info.computeScale(w, h, keepAR);
		return info;
	}

	private static void assertFit(ScaleInfo info, float sx, float sy, int ox, int oy)
	{
		assertEquals(sx, info.scaleX, 0.0001f);
		assertEquals(sy, info.scaleY, 0.0001f);
		assertEquals(ox, info.offsetX);
		assertEquals(oy, info.offsetY);
	}

	@Test
	public void computeScale()
	{
		// a portrait screen is read turned
		assertFit(fit(480, 800, true), 1, 1, 0, 0);
		// scales within Start.scaleTolerance of each other are both kept
		assertFit(fit(854, 480, true), 854f / 800, 1, 0, 0);
		// farther apart, both take the smaller and the frame is centred
		assertFit(fit(1280, 960, true), 1.6f, 1.6f, 0, 60);
		// without keepAR the frame is centred unscaled
		assertFit(fit(1000, 600, false), 1, 1, 100, 60);
		// a frame larger than the screen is left as it is
		assertFit(fit(640, 360, true), 1, 1, 0, 0);
	}

	@Test
	public void findScaleIndex()
	{
		ScaleInfo info = new ScaleInfo("800x480", 800, 480, 1, 1);
		assertEquals(0, info.findScaleIndex());
		info.scaleX = 1.3f;
		assertEquals(1, info.findScaleIndex());
		info.scaleX = 0.5f;
		assertEquals(Start.scaleSteps.length, info.findScaleIndex());
		info.scaleX = 4;
		assertEquals(Start.scaleSteps.length, info.findScaleIndex());
	}
}
