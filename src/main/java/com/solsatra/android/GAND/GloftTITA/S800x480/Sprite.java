package com.solsatra.android.GAND.GloftTITA.S800x480;

import java.util.HashMap;

/**
 * A sprite's geometry, read from a data resource: "frame id x1 y1 x2 y2" a frame's rectangle as
 * corners around the position, "rect id x y w h..." its collision rectangles, "anim id frames..."
 * an animation's frames.
 */
final class Sprite
{
	private final HashMap<String, int[]> data;

	Sprite(String name)
	{
		data = GameCanvas.readData(name);
	}

	void getFrameRect(int[] out, int frame, int x, int y, int flags, boolean flip)
	{
		int[] r = data.get("frame " + frame);
		out[0] = x + r[0];
		out[1] = y + r[1];
		out[2] = x + r[2];
		out[3] = y + r[3];
	}

	int getFrameWidth(int frame)
	{
		int[] r = data.get("frame " + frame);
		return r[2] - r[0];
	}

	int getFrameHeight(int frame)
	{
		int[] r = data.get("frame " + frame);
		return r[3] - r[1];
	}

	int getCollisionRectCount(int frame)
	{
		int[] r = data.get("rect " + frame);
		return r == null ? 0 : r.length / 4;
	}

	void getCollisionRect(int frame, int index, int[] out, int flags)
	{
		System.arraycopy(data.get("rect " + frame), index * 4, out, 0, 4);
	}

	int getAnimFrame(int anim, int index)
	{
		return data.get("anim " + anim)[index];
	}
}
