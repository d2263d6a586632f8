package com.solsatra.android.GAND.GloftTITA.S800x480;

/**
 * The menu layout's left and right items, and the pointer position.
 */
final class Platform
{
	static boolean hasLeftItem()
	{
		return GameCanvas.actors[GameCanvas.leftSpriteIndex] != null;
	}

	static boolean hasRightItem()
	{
		return GameCanvas.actors[GameCanvas.rightSpriteIndex] != null;
	}

	static void onPress(int x, int y)
	{
		ScreenConfig.pointerX = x;
		ScreenConfig.pointerY = y;
	}

	static void onDrag(int x, int y)
	{
		onPress(x, y);
	}

	static void onRelease(int x, int y)
	{
		onPress(x, y);
	}
}
