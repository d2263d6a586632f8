/*
 * Runs the whole game inside Robolectric through the Start activity, advancing the main looper one
 * frame period at a time so that GameCanvas.run, which posts itself again through a Handler, runs
 * once per frame. The helpers, which ButtonLayoutTest also uses, send touches to the content view
 * and read pixels back from it. The engine and the level live in static fields, so newProcess
 * resets them as a new process would.
 */
package com.solsatra.android.GAND.GloftTITA.S800x480;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.solsatra.android.GAND.GloftTITA.Start;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.microedition.midlet.MIDlet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The game as Start runs it: start, pause and resume, exit, settings and resources.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest
{
	@Before
	public void newProcess()
	{
		GloftTITA.engine = null;
		GameCanvas.levelReached = 0;
	}

	static void frame()
	{
		// Advances the looper by the delay that run() posts with, so the next frame runs.
		ShadowLooper.idleMainLooper(1000 / ScreenConfig.targetFps, TimeUnit.MILLISECONDS);
	}

	// The canvas that the running activity shows. The test screen is smaller than the frame, so it
	// is not scaled, and touches and pixels lie at frame coordinates.
	private static View view()
	{
		// MIDlet.host is the activity; the first child of its content is the View that setCurrent
		// installed.
		return ((ViewGroup) ((Activity) MIDlet.host).findViewById(android.R.id.content)).getChildAt(0);
	}

	static void touch(int action, int x, int y)
	{
		// Down time, event time and meta state are 0; Start's onTouchEvent reads only the action
		// and the position.
		view().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
		// The frame lets the layout act on the touch, so keys can be checked as soon as touch
		// returns.
		frame();
	}

	private static int colourAt(int x, int y)
	{
		// Matches the 800x480 frame, which the test screen shows unscaled.
		Bitmap bitmap = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
		view().draw(new Canvas(bitmap));
		return bitmap.getPixel(x, y);
	}

	@Test
	public void startShowsTheCanvasAndRunsFrames()
	{
		Robolectric.buildActivity(Start.class).setup();
		// initGame leaves the canvas in mode 8, play.
		assertEquals(8, GameCanvas.mode);
		touch(MotionEvent.ACTION_DOWN, 590, 400);
		assertTrue(GameCanvas.keysHeld.contains(53));
		touch(MotionEvent.ACTION_UP, 590, 400);
		assertFalse(GameCanvas.keysHeld.contains(53));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void paintShowsTheActionButtonPressedWhileHeld()
	{
		Robolectric.buildActivity(Start.class).setup();
		// (540, 350) lies inside the button that a press at (590, 400) holds, so its colour
		// follows the pressed state.
		assertEquals(GameCanvas.shownColour, colourAt(540, 350));
		touch(MotionEvent.ACTION_DOWN, 590, 400);
		assertEquals(GameCanvas.pressedColour, colourAt(540, 350));
		touch(MotionEvent.ACTION_UP, 590, 400);
		assertEquals(GameCanvas.shownColour, colourAt(540, 350));
	}

	@Test
	public void pauseStopsFramesAndResumeKeepsTheCanvas()
	{
		ActivityController<Start> start = Robolectric.buildActivity(Start.class).setup();
		GameCanvas canvas = GloftTITA.engine;
		start.pause();
		// While paused no frame runs, so the press does not yet show as a held key; after resume,
		// the next frame holds 53 on the same canvas.
		touch(MotionEvent.ACTION_DOWN, 590, 400);
		assertFalse(GameCanvas.keysHeld.contains(53));
		start.resume();
		frame();
		assertSame(canvas, GloftTITA.engine);
		assertTrue(GameCanvas.keysHeld.contains(53));
		touch(MotionEvent.ACTION_UP, 590, 400);
	}

	/**
	 * Back destroys the MIDlet in the given mode, and newProcess then wipes the statics. The level
	 * read on restart shows whether the record of 5 was saved.
	 */
	private int exitAndRestart(int mode)
	{
		Start start = Robolectric.buildActivity(Start.class).setup().get();
		GameCanvas.mode = mode;
		GameCanvas.levelReached = 5;
		start.onBackPressed();
		assertTrue(start.isFinishing());
		newProcess();
		Robolectric.buildActivity(Start.class).setup();
		return GameCanvas.levelReached;
	}

	@Test
	public void exitSavesTheRecordPastMode1()
	{
		// From mode 1 the level is not saved and the restart reads 0; from mode 2 it reads 5.
		assertEquals(0, exitAndRestart(1));
		assertEquals(5, exitAndRestart(2));
	}

	private static void loadSettings(String... keysAndValues)
	{
		final HashMap<String, String> properties = new HashMap<String, String>();
		for (int i = 0; i < keysAndValues.length; i += 2)
		{
			properties.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		// A GloftTITA that answers getAppProperty from the map, which loadPointerPosition then
		// reads. The pointer is set to -1 first so that a value left unset shows.
		new GloftTITA()
		{
			@Override
			public String getAppProperty(String key)
			{
				return properties.get(key);
			}
		};
		ScreenConfig.pointerX = -1;
		ScreenConfig.pointerY = -1;
		ScreenConfig.loadPointerPosition();
	}

	@Test
	public void settings()
	{
		// Values may be expressions over named constants: the first gives 198 and the second 512.
		loadSettings("px", "3 * BASIC_FRAME_DIFFER", "py", "2 << FIXED_PRECISION");
		assertEquals(198, ScreenConfig.pointerX);
		assertEquals(512, ScreenConfig.pointerY);
		// With both px and PX given, PX's 20 is used, and a py that is not a number leaves
		// pointerY at -1.
		loadSettings("px", "10", "PX", "20", "py", "x");
		assertEquals(20, ScreenConfig.pointerX);
		assertEquals(-1, ScreenConfig.pointerY);
		// With no properties the pointer stays at -1.
		loadSettings();
		assertEquals(-1, ScreenConfig.pointerX);
	}

	@Test
	public void resources() throws Exception
	{
		Robolectric.buildActivity(Start.class).setup();
		// layout2.txt ships among the assets, and a missing resource gives null rather than an
		// exception.
		assertTrue(ResourceLoader.openResource(GameCanvas.class, "layout2.txt").read() >= 0);
		assertNull(ResourceLoader.openResource(GameCanvas.class, "layout99.txt"));
	}
}
