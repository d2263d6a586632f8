package com.solsatra.android.GAND.GloftTITA.S800x480;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import javax.microedition.midlet.MIDlet;

/**
 * The game's canvas: runs the frames, holds the game state that ButtonLayout reads and the keys it
 * presses. The game's own screens and drawing are not here; paint shows a plain background and
 * ButtonLayout's controls as placeholder boxes.
 */
public class GameCanvas extends javax.microedition.lcdui.Canvas implements Runnable
{
	// Screen (8 play), menu and list state
	static int mode;
	static int gameMode;
	static int gameMode2;
	static boolean bossStarted;
	static boolean dialogOpen;
	static boolean debugSkip;
	static boolean doorOpen;
	static boolean reducedControls;
	static int cursorCol;
	static int itemCount;
	static int firstVisible;
	static int firstVisibleItem;
	static int pendingEntries;

	// The level reached, kept in the game record, and each level's control mode (4: four-way pad)
	static int levelReached;
	static int[] modeTable = { 0, 0, 4, 0, 4, 0, 0, 4 };

	// gameMode 5 drops this row while the door is open, so the rows below it move up by one.
	static final int doorRow = 1;

	// The actions each menu (gameMode 0-11) lists
	static int[][] actionTable = { { 0, 1, 2 }, { 0, 1, 2 }, { 0, 1, 2 }, { 0, 1, 2 }, { 0, 1, 2 }, { 0, 1, 2, 3, 4 },
			{ 0, 1, 2 }, { 0, 1, 2 }, { 0, 1, 2 }, { 0, 1, 2 }, { 0, 1, 2 }, { 0, 1, 2 } };

	// Where the sprite menu (layout 2) keeps its items and its left and right items in actors
	static int leftSpriteIndex = 0;
	static int rightSpriteIndex = 1;
	static int firstSpriteIndex = 2;
	static int lastSpriteIndex = 4;

	static Actor player = new Actor();
	static Actor[] actors = new Actor[20];
	static Animation[] sprites = new Animation[44];

	// Keys held, and keys pressed since the last frame
	static final HashSet<Integer> keysHeld = new HashSet<Integer>();
	static final HashSet<Integer> keysPressed = new HashSet<Integer>();

	// Placeholder art: a control shown, and one pressed or selected; both keep black words readable.
	static final int shownColour = 0xff90b0d0;
	static final int pressedColour = 0xfff0c040;

	private final javax.microedition.lcdui.Display display;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private ButtonLayout layout;
	private final Paint paint = new Paint();

	public GameCanvas(GloftTITA midlet, javax.microedition.lcdui.Display display)
	{
		this.display = display;
		paint.setTextSize(24);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public void initGame()
	{
		layout = ButtonLayout.getInstance(this);
		ScreenConfig.loadPointerPosition();
		levelReached = record().getInt("level", levelReached);
		display.setCurrent(this);
		mode = 8;
	}

	public void resumeGame()
	{
		handler.removeCallbacks(this);
		handler.post(this);
	}

	public void pauseGame()
	{
		handler.removeCallbacks(this);
	}

	public void run()
	{
		keysPressed.clear();
		layout.update();
		repaint();
		handler.postDelayed(this, 1000 / ScreenConfig.targetFps);
	}

	@Override
	public void paint(Object g)
	{
		Canvas canvas = (Canvas) g;
		canvas.drawColor(0xff203040);
		for (int i = 0; ButtonLayout.active && i < layout.itemCount * 6; i += 6)
		{
			if (layout.items[i] == 99)
			{
				drawControl(canvas, layout.items, i + 1, ButtonLayout.getZone() >= 0, "PAD");
			}
		}
		for (int i = 0; i < layout.regionCount; i++)
		{
			drawControl(canvas, layout.regions, i * 5, i == ButtonLayout.selectedIndex, "");
		}
		for (int i = 0; i < ButtonLayout.buttons.length; i++)
		{
			if (ButtonLayout.isButtonActive(i))
			{
				int key = ButtonLayout.buttons[i][4];
				drawControl(canvas, ButtonLayout.buttons[i], 0, ButtonLayout.isButtonPressed(i),
						key == -6 ? "MENU" : key == -7 ? "BACK" : key == -9998 ? "TURN" : String.valueOf((char) key));
			}
		}
	}

	// Fills the box x, y, width, height found at box[at] and writes word in its middle.
	private void drawControl(Canvas canvas, int[] box, int at, boolean pressed, String word)
	{
		paint.setColor(pressed ? pressedColour : shownColour);
		canvas.drawRect(box[at], box[at + 1], box[at] + box[at + 2], box[at + 1] + box[at + 3], paint);
		paint.setColor(Color.BLACK);
		canvas.drawText(word, box[at] + box[at + 2] / 2, box[at + 1] + box[at + 3] / 2 + 8, paint);
	}

	@Override
	public void pointerPressed(int x, int y)
	{
		layout.onPress(x, y);
	}

	@Override
	public void pointerDragged(int x, int y)
	{
		layout.onDrag(x, y);
	}

	@Override
	public void pointerReleased(int x, int y)
	{
		layout.onRelease(x, y);
	}

	void pressGameKey(int key)
	{
		keysHeld.add(key);
		keysPressed.add(key);
	}

	void releaseGameKey(int key)
	{
		keysHeld.remove(key);
	}

	static void clearBuffers()
	{
		keysHeld.clear();
		keysPressed.clear();
	}

	static void clearPending()
	{
		pendingEntries = 0;
	}

	static boolean hasPendingEntry()
	{
		return pendingEntries > 0;
	}

	static void resetSelection()
	{
		cursorCol = 0;
	}

	// Nothing lies further on: the player stands still.
	static void idle()
	{
		clearBuffers();
	}

	static boolean isReducedControls()
	{
		return reducedControls;
	}

	static boolean isIndexShifted(int gameMode, int index)
	{
		return gameMode == 5 && doorOpen && index >= doorRow;
	}

	static int getIndexShift(int gameMode)
	{
		return gameMode == 5 && doorOpen ? 1 : 0;
	}

	private static SharedPreferences record()
	{
		return ((Context) MIDlet.host).getSharedPreferences("record", 0);
	}

	static void saveRecord(boolean now)
	{
		SharedPreferences.Editor editor = record().edit().putInt("level", levelReached);
		if (now)
		{
			editor.commit();
		}
		else
		{
			editor.apply();
		}
	}

	/**
	 * Loads layout id into actors, and the sprites its actors use into sprites. Each actor is a
	 * line "actor index posX posY params...", params[5] naming its sprite.
	 */
	static void loadLayout(int id)
	{
		HashMap<String, int[]> data = readData("layout" + id + ".txt");
		Arrays.fill(actors, null);
		for (int i = 0; i < actors.length; i++)
		{
			int[] v = data.get("actor " + i);
			if (v != null)
			{
				Actor actor = new Actor();
				actor.posX = v[0];
				actor.posY = v[1];
				actor.params = new short[v.length - 2];
				for (int j = 0; j < actor.params.length; j++)
				{
					actor.params[j] = (short) v[j + 2];
				}
				actors[i] = actor;
				if (sprites[actor.params[5]] == null)
				{
					sprites[actor.params[5]] = new Animation();
					sprites[actor.params[5]].sprite = new Sprite("sprite" + actor.params[5] + ".txt");
				}
			}
		}
	}

	/**
	 * Reads a data resource of lines "kind id values...", keyed by "kind id"; # starts a comment.
	 */
	static HashMap<String, int[]> readData(String name)
	{
		HashMap<String, int[]> data = new HashMap<String, int[]>();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(ResourceLoader.openResource(GameCanvas.class, name))))
		{
			for (String line = in.readLine(); line != null; line = in.readLine())
			{
				String[] w = line.trim().split("\\s+");
				if (w.length > 1 && !w[0].startsWith("#"))
				{
					int[] v = new int[w.length - 2];
					for (int i = 0; i < v.length; i++)
					{
						v[i] = Integer.parseInt(w[i + 2]);
					}
					data.put(w[0] + " " + w[1], v);
				}
			}
		}
		catch (IOException e)
		{
		}
		return data;
	}
}
