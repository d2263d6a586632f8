/*
 * Keeps frame-rate values and a pointer position that loadPointerPosition fills from application
 * properties, trying px/py, pX/pY, Px/Py and PX/PY in turn. A later key that parses overrides an
 * earlier one, and both coordinates stay -1 when none is set.
 */
package com.solsatra.android.GAND.GloftTITA.S800x480;

public final class ScreenConfig implements ScreenLayout
{
	public static final int targetFps;

	private static int baseRate;

	public static int pointerX;
	public static int pointerY;

	static
	{
		int[] percentSteps =
		{ 0, 0, 0, 0, 0, 0, 0, 5, 5, 10, 10, 10, 20, 25, 40, 60, 100, 100, 100, 100, 100, 100 };

		int[] speedValues =
		{ 85, 110, 100, 84, 86, 115, 130 };

		targetFps = 120;
		baseRate = 30;
		pointerX = -1;
		pointerY = -1;
	}

	// Reads an integer app property; values tagged BASIC_FRAME_DIFFER or FIXED_PRECISION are scaled.
	private static int readIntSetting(String key, int current) {
		try {
			String setting = GloftTITA.instance.getAppProperty(key).trim();

			if (setting == "null") {
				return current;
			}

			if (setting.indexOf("BASIC_FRAME_DIFFER") > 0) {
				// Example: "3 * BASIC_FRAME_DIFFER" gives 3 * 66 = 198; a tag at index 0 fails the
				// > 0 test, so the plain parse throws and current is kept.
				current = Integer.parseInt((setting.substring(0, setting.indexOf("*"))).trim()) * 66;
			} else if (setting.indexOf("FIXED_PRECISION") > 0) {
				// Example: "2 << FIXED_PRECISION" gives 2 << 8 = 512.
				current = Integer.parseInt((setting.substring(0, setting.indexOf("<<"))).trim()) << 8;
			} else {
				current = Integer.parseInt(setting);
			}

			return current;
		} catch (Exception e) {
			return current;
		}
	}

	public static void loadPointerPosition() {
		try {
			pointerX = readIntSetting("px", pointerX);
			pointerY = readIntSetting("py", pointerY);

			pointerX = readIntSetting("pX", pointerX);
			pointerY = readIntSetting("pY", pointerY);

			pointerX = readIntSetting("Px", pointerX);
			pointerY = readIntSetting("Py", pointerY);

			pointerX = readIntSetting("PX", pointerX);
			pointerY = readIntSetting("PY", pointerY);
		} catch (Exception e) {
		}
	}

}
