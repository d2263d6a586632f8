/*
 * Drives the game through the view that Start shows, then checks which keys ButtonLayout leaves in
 * GameCanvas.keysHeld for each screen's touches. The touch and frame helpers come from GameTest:
 * each touch is followed by one frame. screen() switches GameCanvas to the mode and gameMode a
 * test wants.
 */
package com.solsatra.android.GAND.GloftTITA.S800x480;

import static com.solsatra.android.GAND.GloftTITA.S800x480.GameTest.frame;
import static com.solsatra.android.GAND.GloftTITA.S800x480.GameTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.solsatra.android.GAND.GloftTITA.Start;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Touches on the running canvas, keys out of it.
 */
@RunWith(RobolectricTestRunner.class)
public class ButtonLayoutTest
{
	@Before
	public void start()
	{
		// Statics outlive each test, so the engine and the flags the layouts read are reset before
		// the activity is built.
		GloftTITA.engine = null;
		GameCanvas.levelReached = 0;
		GameCanvas.bossStarted = false;
		GameCanvas.doorOpen = false;
		Robolectric.buildActivity(Start.class).setup();
	}

	// Passes through another screen, so that ButtonLayout lays the wanted one out anew.
	private static void screen(int mode, int gameMode)
	{
		GameCanvas.mode = 0;
		frame();
		GameCanvas.mode = mode;
		GameCanvas.gameMode = gameMode;
		frame();
	}

	private static void assertHeld(Integer... keys)
	{
		assertEquals(new HashSet<Integer>(Arrays.asList(keys)), GameCanvas.keysHeld);
	}

	// A tap gives its key for one frame.
	private static void assertTap(int x, int y, int key)
	{
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		// The key is still held after the lift and is gone only after one more frame.
		assertHeld(key);
		frame();
		assertHeld();
	}

	/**
	 * From (240, 340) the pad gives 54, from (240, 440) 57 and from (40, 340) 52. A drag to (145,
	 * 345) holds no key, and dragging back out presses again.
	 */
	@Test
	public void padPressesTheKeyOfItsZone()
	{
		screen(8, 0);
		touch(MotionEvent.ACTION_DOWN, 240, 340);
		assertHeld(54);
		touch(MotionEvent.ACTION_MOVE, 240, 440);
		assertHeld(57);
		touch(MotionEvent.ACTION_MOVE, 40, 340);
		assertHeld(52);
		touch(MotionEvent.ACTION_MOVE, 145, 345);
		assertHeld();
		touch(MotionEvent.ACTION_MOVE, 40, 340);
		assertHeld(52);
		touch(MotionEvent.ACTION_UP, 40, 340);
		assertHeld();
	}

	@Test
	public void fourWayPadOnALevelOfMode4()
	{
		// Level 2 picks modeTable[2] = 4, the four-way pad: (240, 440), which gave 57 in the test
		// above, gives 54 here.
		GameCanvas.levelReached = 2;
		screen(8, 0);
		touch(MotionEvent.ACTION_DOWN, 240, 440);
		assertHeld(54);
		touch(MotionEvent.ACTION_MOVE, 150, 440);
		assertHeld(56);
		touch(MotionEvent.ACTION_UP, 150, 440);
		assertHeld();
	}

	@Test
	public void holdButtons()
	{
		screen(8, 0);
		touch(MotionEvent.ACTION_DOWN, 590, 400);
		assertHeld(53);
		// A hold button keeps its key only while the finger stays on it, so dragging off releases
		// 53 before the lift.
		touch(MotionEvent.ACTION_MOVE, 300, 40);
		assertHeld();
		touch(MotionEvent.ACTION_UP, 300, 40);
		// the turn button gives 51 facing right and 49 facing left
		touch(MotionEvent.ACTION_DOWN, 720, 270);
		assertHeld(51);
		touch(MotionEvent.ACTION_UP, 720, 270);
		// The turn key follows player.facingLeft at the moment of the press.
		GameCanvas.player.facingLeft = true;
		touch(MotionEvent.ACTION_DOWN, 720, 270);
		assertHeld(49);
		touch(MotionEvent.ACTION_UP, 720, 270);
		// Reset so that later tests start facing right.
		GameCanvas.player.facingLeft = false;
		assertHeld();
	}

	@Test
	public void listRowSelectedByTouchFiresOnLift()
	{
		screen(2, 1);
		// Rows count from firstVisible, so with 1 here the touch at y 250 selects 2. The press
		// only selects; 53 comes on the lift.
		GameCanvas.firstVisible = 1;
		touch(MotionEvent.ACTION_DOWN, 400, 250);
		assertEquals(2, GameCanvas.cursorCol);
		assertHeld();
		touch(MotionEvent.ACTION_UP, 400, 250);
		assertHeld(53);
		frame();
		assertHeld();
		// a lift on a row that is not selected fires nothing
		touch(MotionEvent.ACTION_DOWN, 100, 100);
		touch(MotionEvent.ACTION_UP, 400, 175);
		assertHeld();
	}

	@Test
	public void doorRowDroppedInGameMode5()
	{
		GameCanvas.doorOpen = true;
		// Set before screen() so that the new layout is built with them.
		GameCanvas.firstVisible = 0;
		screen(2, 5);
		touch(MotionEvent.ACTION_DOWN, 400, 120);
		assertEquals(0, GameCanvas.cursorCol);
		touch(MotionEvent.ACTION_MOVE, 400, 190);
		// With the door open in gameMode 5, the row at y 190 gives 2, one past its place, which is
		// the shift getIndexShift gives.
		assertEquals(2, GameCanvas.cursorCol);
		touch(MotionEvent.ACTION_UP, 400, 190);
		assertHeld(53);
		frame();
	}

	@Test
	public void spriteMenu()
	{
		screen(2, 0);
		// The touch in the middle of the sprite menu selects item 1.
		touch(MotionEvent.ACTION_DOWN, 400, 240);
		assertEquals(1, GameCanvas.cursorCol);
		touch(MotionEvent.ACTION_UP, 400, 240);
		assertHeld(53);
		frame();
		assertHeld();
	}

	@Test
	public void screen26()
	{
		// Mode 26 taps: the left gives 52, the right 54 and the lower middle 53.
		screen(26, 0);
		assertTap(200, 240, 52);
		assertTap(600, 240, 54);
		assertTap(400, 400, 53);
	}

	@Test
	public void softKeys()
	{
		// -6 and -7 are the keys that paint labels MENU and BACK. Where they sit depends on the
		// screen: the top corners in play, the bottom right on screen 14, and both bottom corners
		// on screen 21 once bossStarted is set.
		screen(8, 0);
		assertTap(760, 40, -6);
		assertTap(40, 40, -7);
		screen(14, 0);
		assertTap(750, 440, -7);
		GameCanvas.bossStarted = true;
		screen(21, 0);
		assertTap(50, 430, -6);
		assertTap(750, 430, -7);
		// Reset so that later tests see no boss.
		GameCanvas.bossStarted = false;
	}
}
