package com.solsatra.android.GAND.GloftTITA.S800x480;

/**
 * A thing placed on a screen: its position, its parameters (params[5] its sprite, params[6] its
 * animation) and its animation.
 */
final class Actor
{
	static boolean specialState;

	short[] params;
	int posX;
	int posY;
	boolean facingLeft;
	Animation animation = new Animation();

	static boolean isInSpecialState()
	{
		return specialState;
	}

	boolean isFacingLeft()
	{
		return facingLeft;
	}
}
