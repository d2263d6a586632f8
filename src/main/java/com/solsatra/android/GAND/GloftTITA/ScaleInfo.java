package com.solsatra.android.GAND.GloftTITA;

class ScaleInfo
{

	public String name;

	public int width;

	public int height;
	
	public float scaleX;
	
	public float scaleY;

	public int offsetX;
	public int offsetY;

	public ScaleInfo()
	{
		scaleX = 0;
		scaleY = 0;
		offsetX = 0;
		offsetY = 0;
	}

	public ScaleInfo(String name, int w, int h)
	{
		scaleX = 0;
		scaleY = 0;
		offsetX = 0;
		offsetY = 0;

		this.name = name;
		width = w;
		height = h;
	}

	public ScaleInfo(String name, int w, int h, int sw, int sh)
	{
		scaleX = 0;
		scaleY = 0;
		offsetX = 0;
		offsetY = 0;

		this.name = name;
		width = w;
		height = h;
		scaleX = sw;
		scaleY = sh;
	}

	/**
	 * Maps scaleX to an index of Start.scaleSteps. A scale of 1 or more is reduced by 1, and
	 * anything below 1 becomes 100. It returns the first i with Start.scaleSteps[i-1]/100 <= s <=
	 * Start.scaleSteps[i]/100, with a lower bound of 0 for i = 0, or Start.scaleSteps.length if none
	 * matches.
	 */
	public int findScaleIndex()
	{
		float s = scaleX;
		if (s >= 1)
			s -= 1.0f;
		else if (s < 1)
			s = 100;

		for (int i = 0; i < Start.scaleSteps.length; i++)
		{
			if (s >= (i == 0 ? 0 : (float) Start.scaleSteps[i - 1] / 100) && s <= (float) Start.scaleSteps[i] / 100)
			{
				return i;

			}
		}

		return Start.scaleSteps.length;
	}

	/**
	 * Acts only when the image is no larger than the target on either axis; otherwise every field
	 * keeps its value. Example: 400x200 into 800x480 with keepAR gives 2 and 2.4. If the gap
	 * exceeds Start.scaleTolerance, both become 2 and the offsets are 0 and 20.
	 */
	public void computeScale(int w, int h, boolean keepAR)
	{
		int dx = h;
		int dy = w;
		// keep the axes when the image and the target share an orientation
		if (w > h && width > height || w < h && width < height)
		{
			dx = w;
			dy = h;
		}

		if (width <= dx && height <= dy)
		{
			if (keepAR)
			{
				scaleX = (float)dx / width;
				scaleY = (float)dy / height;
			}
			else
			{
				scaleX = 1;
				scaleY = 1;
			}

			if (Math.abs(scaleX - scaleY) <= Start.scaleTolerance)
			{
				// close enough: keep both scales
			}
			else if (scaleX > scaleY)
			{
				scaleX = scaleY;
			}
			else if (scaleX < scaleY)
			{
				scaleY = scaleX;
			}

			// Offsets are in unscaled pixels: target divided by scale, minus image size, halved.
			offsetX = (int) ((dx / scaleX - width) / 2);
			offsetY = (int) ((dy / scaleY - height) / 2);
		}

	}
}
