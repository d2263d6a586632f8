package com.solsatra.android.GAND.GloftTITA.S800x480;

/**
 * A sprite and the action it currently plays.
 */
final class Animation
{
	Sprite sprite;
	int currentAction;
}
