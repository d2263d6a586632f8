/*
 * Turns touch input into game key presses for an 800x480 screen. The touch callbacks only record a
 * point and an action; each `update()` call then compares `GameCanvas.mode`, `getMode()` and
 * `GameCanvas.gameMode` with their last values, and on any change it clears the layout and
 * rebuilds the buttons, list regions and pad item for the current screen. While `frameCountdown`
 * is negative, `handleButtons` runs, and `handleRegions` also runs on list screens; both turn hits
 * into `pressKey`/`releaseKey` calls on the shared `GameCanvas`. On the gameplay screen a virtual
 * pad item turns the drag vector into one of the direction key codes held in `zone`. `getInstance`
 * must run before any key is sent, because it stores the `GameCanvas` in a static field.
 */
package com.solsatra.android.GAND.GloftTITA.S800x480;

public final class ButtonLayout
{

	/**
	 * True only while column 5 holds 2, which `handleButtons` sets while a press or drag is inside
	 * the button's box.
	 */
	public static boolean isButtonPressed(final int i)
	{
		return ButtonLayout.buttons[i][5] == 2;
	}

	/**
	 * `setButton` sets state 1 and `deactivate` sets 0, so any positive state means the slot takes
	 * part in `handleButtons`.
	 */
	public static boolean isButtonActive(final int i)
	{
		return ButtonLayout.buttons[i][5] > 0;
	}

	/**
	 * Leaves column 4 alone, so each slot keeps the key code from the static table through every
	 * rebuild. Column 6 picks the behaviour in `handleButtons`: 0 holds the key while touched, 1
	 * fires on release, 2 fires on drag.
	 */
	private static void setButton(final int btnID, final int x, final int y, final int w, final int h, final int type)
	{
		ButtonLayout.buttons[btnID][0] = x;
		ButtonLayout.buttons[btnID][1] = y;
		ButtonLayout.buttons[btnID][2] = w;
		ButtonLayout.buttons[btnID][3] = h;
		ButtonLayout.buttons[btnID][5] = 1;
		ButtonLayout.buttons[btnID][6] = type;
	}

	/**
	 * The argument is used only on the first call; later calls return the existing instance and
	 * ignore it.
	 */
	public static ButtonLayout getInstance(final GameCanvas gameCanvas)
	{
		if (ButtonLayout.instance == null)
		{
			ButtonLayout.instance = new ButtonLayout(gameCanvas);
		}
		return ButtonLayout.instance;
	}

	private ButtonLayout(final GameCanvas game)
	{
		ButtonLayout.game = game;
		// The -9999 sentinel puts the touch point far off screen, so no button or region matches
		// until a callback stores a real point.
		this.touchX = -9999;
		this.touchY = -9999;
	}

	private void addButton(final int btnID, final int x, final int y, final int w, final int h)
	{
		setButton(btnID, x, y, w, h, 1);
	}

	/**
	 * The collision rect is relative to the frame position, while `getFrameRect` yields corner
	 * coordinates. Example without a collision rect: corners (10, 20, 110, 70) give x 10, y 20,
	 * width 100, height 50.
	 */
	private void addSpriteButton(final int btnID, final Sprite sprite, final int animID, final int frameX, final int frameY)
	{
		final int[] bounds = new int[4];
		sprite.getFrameRect(bounds, animID, frameX, frameY, 0, false);
		if (sprite.getCollisionRectCount(animID) > 0)
		{
			final int[] cb = new int[4];
			sprite.getCollisionRect(animID, 0, cb, 0);
			// The first collision rect is offset by the frame position and its width and height
			// are used unchanged.
			bounds[0] = frameX + cb[0];
			bounds[1] = frameY + cb[1];
			bounds[2] = cb[2];
			bounds[3] = cb[3];
		}
		else
		{
			final int[] cb = new int[4];
			sprite.getFrameRect(cb, animID, frameX, frameY, 0, false);
			bounds[0] = cb[0];
			bounds[1] = cb[1];
			bounds[2] = cb[2] - cb[0];
			bounds[3] = cb[3] - cb[1];
		}
		setButton(btnID, bounds[0], bounds[1], bounds[2], bounds[3], 1);
	}

	/**
	 * Params 5 and 6 of the actor pick the sprite entry and the animation; frame 0 of that
	 * animation supplies the bounds at the actor's position.
	 */
	private void addActorButton(final int btnID, final Actor actor)
	{
		final short fType = actor.params[5];
		final Sprite sprite = GameCanvas.sprites[fType].sprite;
		this.addSpriteButton(btnID, sprite, sprite.getAnimFrame(actor.params[6], 0), actor.posX, actor.posY);
	}

	/**
	 * Each region takes five ints, so 100 ints hold 20 regions and later calls are ignored.
	 * Example: the third region (`regionCount` 2) is written from index 10.
	 */
	private void addRegion(final int x, final int y, final int w, final int h, final int id)
	{
		if (this.regionCount < 20)
		{
			final int pos = this.regionCount * 5;
			this.regions[pos] = x;
			this.regions[pos + 1] = y;
			this.regions[pos + 2] = w;
			this.regions[pos + 3] = h;
			this.regions[pos + 4] = id;
			this.regionCount++;
		}
	}

	/**
	 * Builds the same bounds as `addSpriteButton`, but as a list region with key 53; without a
	 * collision rect it uses the frame width and height at the actor's position.
	 */
	private void addActorRegion(final Sprite sprite, final Actor actor)
	{
		final int frame = sprite.getAnimFrame(actor.params[6], 0);
		final int x = actor.posX;
		final int y = actor.posY;
		final int[] bounds = new int[4];
		sprite.getFrameRect(bounds, frame, x, y, 0, false);
		if (sprite.getCollisionRectCount(frame) > 0)
		{
			final int[] cb = new int[4];
			sprite.getCollisionRect(frame, 0, cb, 0);
			bounds[0] = x + cb[0];
			bounds[1] = y + cb[1];
			bounds[2] = cb[2];
			bounds[3] = cb[3];
			this.addRegion(bounds[0], bounds[1], bounds[2], bounds[3], 53);
		}
		else
		{
			this.addRegion(x, y, sprite.getFrameWidth(frame), sprite.getFrameHeight(frame), 53);
		}
	}

	/**
	 * Stacks `count` rows, each `spacing` below the previous one and 400 wide. Example: count 3,
	 * startY 100, spacing 75 gives rows at y 100, 175 and 250. The selection then starts on row 0.
	 */
	private void addListRows(final int count, final int startX, final int startY, final int regionW, final int regionH,
			final int step, final int spacing)
	{
		int y = startY;
		for (int i = 0; i < count; i++)
		{
			this.addRegion(startX, y, 400, regionH, 53);
			y += spacing;
		}
		ButtonLayout.selectedIndex = 0;
	}

	/**
	 * Builds slot 12 (left softkey) and slot 13 (right softkey) from the flags set by
	 * `setSoftkeys`, placing them by screen mode. In mode 21 or during a boss, the bounds come
	 * from the sprite of actor 4 (left) or actor 3 (right) after layout 29 is loaded.
	 */
	private void updateSoftkeys()
	{
		if (!this.closing)
		{
			if (this.leftKeyActive && GameCanvas.mode != 8 && GameCanvas.mode != 19 && GameCanvas.mode != 21
					&& !GameCanvas.bossStarted)
			{
				this.addButton(12, 0, 400, 100, 80);
			}
			else if (this.leftKeyActive && GameCanvas.mode == 8)
			{
				this.addButton(12, ScreenLayout.menuButtonX, 0, 80, 80);
			}
			else if (this.leftKeyActive && GameCanvas.mode == 19)
			{
				this.addButton(12, ScreenLayout.menuButtonX, 0, 80, 80);
			}
			else if (this.leftKeyActive && (GameCanvas.mode == 21 || GameCanvas.bossStarted))
			{
				// This branch covers mode 21 and boss screens; mode 26 during a boss falls back to
				// the fixed bottom-left box.
				if (GameCanvas.mode != 26)
				{
					GameCanvas.loadLayout(29);
					this.addActorButton(12, GameCanvas.actors[4]);
				}
				else
				{
					this.addButton(12, 0, 400, 100, 80);
				}
			}
			else
			{
				this.deactivate(12);
			}
		}
		else if (this.leftKeyActive)
		{
			// A zero-size box at the origin: with the inclusive test in `handleButtons`, only a
			// touch exactly at (0, 0) matches.
			this.addButton(12, 0, 0, 0, 0);
		}
		else
		{
			this.deactivate(12);
			this.closing = false;
		}
		// The gameplay screen in sub-state 0 puts the right key in a 90x90 top-left box. Other
		// screens without a boss (or mode 26) use the bottom-right box, except mode 14 with game
		// mode 1.
		if (this.rightKeyActive && GameCanvas.mode == 8 && getMode() == 0)
		{
			this.setButton(13, 0, 0, 90, 90, 1);
		}
		else if (this.rightKeyActive && GameCanvas.mode != 21 && (!GameCanvas.bossStarted || GameCanvas.mode == 26))
		{
			if (GameCanvas.mode == 14 && GameCanvas.gameMode == 1)
			{
				this.deactivate(13);
			}
			else
			{
				this.addButton(13, 700, 400, 100, 80);
			}
		}
		else if (this.rightKeyActive)
		{
			GameCanvas.loadLayout(29);
			this.addActorButton(13, GameCanvas.actors[3]);
		}
		else
		{
			this.deactivate(13);
		}
	}

	/**
	 * Each call first releases keys from last update's taps, then rebuilds the layout when the
	 * screen changed, then handles input for the current mode, and finally runs the virtual pad.
	 */
	public final void update()
	{
		// `markPressed` flags a slot when a tap fires its key, and this loop releases the key on
		// the next call, so a tap holds its key for exactly one update.
		for (int ix = 0; ix < 15; ix++)
		{
			if (this.pressed[ix])
			{
				releaseKey(buttons[ix][4]);
				this.touchAction = -1;
				this.pressed[ix] = false;
			}
		}
		// The three `last*` fields start at -1, so the first value that differs from them forces a
		// rebuild; a change in any one of the three values rebuilds everything.
		boolean screenChanged = false;
		if (GameCanvas.mode != this.lastScreen)
		{
			this.lastScreen = GameCanvas.mode;
			screenChanged = true;
		}
		final int modeCheck = getMode();
		if (modeCheck != this.lastMode)
		{
			this.lastMode = modeCheck;
			screenChanged = true;
		}
		final int gameMode = GameCanvas.gameMode;
		if (gameMode != this.lastGameMode)
		{
			this.lastGameMode = gameMode;
			screenChanged = true;
		}
		this.changed = screenChanged;

		// Column 4 is skipped so key codes survive the wipe. `resetTouch` also sets
		// `frameCountdown` to -1, so input handling already runs in this update. Any exception
		// during the wipe is swallowed.
		if (this.changed)
		{
			try
			{
				this.resetTouch();
				this.regionCount = 0;
				ButtonLayout.selectedIndex = -1;
				for (int i = 0; i < buttons.length; i++)
				{
					for (int j = 0; j < buttons[i].length; j++)
					{
						if (j != 4)
						{
							buttons[i][j] = 0;
						}
					}
				}
				this.itemCount = 0;
				this.extra = 0;
				GameCanvas.clearBuffers();
				this.setSoftkeys(false, false);
				for (int i = 0; i < buttons.length; i++)
				{
					this.deactivate(i);
				}
			}
			catch (Exception ex)
			{
			}
		}
		else
		{
			// The countdown only drops while nothing changes; handlers run only while it is
			// negative, and `resetTouch` keeps it at -1.
			this.frameCountdown--;
		}
		switch (GameCanvas.mode)
		{
		case 5:
			if (this.changed)
			{
				this.needsRefresh = false;
				// Slots 4 and 6 are type 1, so their keys fire when the finger is lifted inside
				// them.
				this.setButton(4, 290, 400, 100, 50, 1);
				this.setButton(6, 420, 400, 100, 50, 1);
				this.setSoftkeys(false, true);
				this.updateSoftkeys();
				this.updateSoftkeys();
			}
			if (this.frameCountdown < 0)
			{
				this.handleButtons();
			}
			break;
		case 6:
			if (this.changed)
			{
				this.needsRefresh = false;
				// Type 0 arrows hold their keys for as long as the finger stays inside the 100x100
				// boxes.
				this.setButton(2, ScreenLayout.arrowX, 0, 100, 100, 0);
				this.setButton(8, ScreenLayout.arrowX, 380, 100, 100, 0);
				this.setSoftkeys(false, true);
				this.updateSoftkeys();
				this.updateSoftkeys();
			}
			if (this.frameCountdown < 0)
			{
				this.handleButtons();
			}
			break;
		case 9:
			if (this.changed)
			{
				this.needsRefresh = false;
				// A full-screen hold button: a press anywhere holds the key of slot 5.
				this.setButton(5, 0, 0, ScreenLayout.screenWidth, ScreenLayout.screenHeight, 0);
				this.updateSoftkeys();
			}
			if (this.frameCountdown < 0)
			{
				this.handleButtons();
			}
			break;
		case 2:
			if (this.changed)
			{
				this.needsRefresh = false;
				// During a boss only the softkeys are built; otherwise game mode picks the list
				// layout and softkeys.
				if (GameCanvas.bossStarted)
				{
					this.setSoftkeys(true, true);
				}
				else
				{
					if (GameCanvas.gameMode != 0 && GameCanvas.gameMode != 3)
					{
						this.setSoftkeys(false, true);
					}
					else
					{
						this.setSoftkeys(false, false);
					}
					if (GameCanvas.gameMode == 2)
					{
						// The down arrow appears only while the cursor is not on the last item.
						this.setButton(2, ScreenLayout.arrowX, 91, 100, 50, 1);
						if (GameCanvas.cursorCol < GameCanvas.itemCount - 1)
						{
							this.setButton(8, ScreenLayout.arrowX, 380, 100, 100, 1);
						}
						int rows;
						if (GameCanvas.gameMode2 == 1)
						{
							rows = 1;
						}
						else
						{
							rows = ((3 <= GameCanvas.itemCount) ? 3 : GameCanvas.itemCount);
						}
						// Centres fewer than three rows in a three-row space. Example: 1 row gives
						// (3-1)*85/2 = 85 pixels down; 2 rows give 85/2 = 42 in integer maths.
						final int startY = this.getListTop() + (3 - rows) * 85 / 2;
						this.addListRows(rows, ScreenLayout.listX, startY, 400, 80, 0, 87);
					}
					else if (GameCanvas.gameMode == 11)
					{
						this.setButton(2, ScreenLayout.arrowX, 85, 100, 50, 1);
						this.setButton(8, ScreenLayout.arrowX, 373, 100, 50, 1);
						this.addListRows(this.getPageCount(), ScreenLayout.listX, this.getListTop(), 400, 70, 0, 75);
					}
					else if (GameCanvas.gameMode == 0 || GameCanvas.gameMode == 3)
					{
						// Regions here come from sprites: one per actor from `firstSpriteIndex` to
						// `lastSpriteIndex` inclusive, plus the left and right item actors when
						// the platform reports them. All of them share the 20-region cap.
						GameCanvas.resetSelection();
						GameCanvas.loadLayout(2);
						GameCanvas.firstVisible = 0;
						if (Platform.hasLeftItem() && !Platform.hasRightItem())
						{
							GameCanvas.idle();
						}
						for (int i = GameCanvas.firstSpriteIndex; i <= GameCanvas.lastSpriteIndex; i++)
						{
							this.addActorRegion(GameCanvas.sprites[43].sprite, GameCanvas.actors[i]);
						}
						if (Platform.hasLeftItem())
						{
							this.addActorRegion(GameCanvas.sprites[43].sprite, GameCanvas.actors[GameCanvas.leftSpriteIndex]);
						}
						if (Platform.hasRightItem())
						{
							this.addActorRegion(GameCanvas.sprites[43].sprite, GameCanvas.actors[GameCanvas.rightSpriteIndex]);
						}
						ButtonLayout.selectedIndex = 0;
					}
					else if (GameCanvas.gameMode == 5)
					{
						// In game mode 5 `getPageCount` is not capped at 3, so this list can have
						// more rows, up to the region cap.
						this.addListRows(this.getPageCount(), ScreenLayout.listX, this.getListTop(), 400, 67, 0, 72);
					}
					else
					{
						this.addListRows(this.getPageCount(), ScreenLayout.listX, this.getListTop(), 400, 70, 0, 75);
					}
				}
				this.updateSoftkeys();
				this.updateSoftkeys();
			}
			if (this.frameCountdown < 0)
			{
				// Buttons run first. A release that fires a type 1 button resets the touch, so
				// `handleRegions` then sees no touch and a region under the same point does not
				// fire.
				this.handleButtons();
				this.handleRegions();
			}
			break;
		case 25:
			if (this.changed)
			{
				this.needsRefresh = false;
				this.setSoftkeys(true, false);
				this.updateSoftkeys();
				this.updateSoftkeys();
			}
			if (this.frameCountdown < 0)
			{
				this.handleButtons();
			}
			break;
		case 14:
			if (this.changed)
			{
				this.needsRefresh = false;
				if (!GameCanvas.bossStarted)
				{
					this.setSoftkeys(false, true);
				}
				else
				{
					this.setSoftkeys(true, true);
				}
				// The softkeys are built once before the list rows and once after.
				this.updateSoftkeys();
				if (!GameCanvas.bossStarted)
				{
					if (GameCanvas.gameMode == 1)
					{
						this.setButton(2, ScreenLayout.arrowX, 85, 100, 50, 1);
						this.setButton(8, ScreenLayout.arrowX, 368, 100, 50, 1);
					}
					this.addListRows(this.getPageCount(), ScreenLayout.listX, this.getListTop(), 400, 70, 0, 75);
				}
				this.updateSoftkeys();
			}
			if (this.frameCountdown < 0)
			{
				this.handleButtons();
				this.handleRegions();
			}
			break;
		case 22:
			if (this.changed)
			{
				this.needsRefresh = false;
				this.setButton(2, ScreenLayout.arrowX, 0, 100, 100, 0);
				this.setButton(8, ScreenLayout.arrowX, 380, 100, 100, 0);
				this.setSoftkeys(true, false);
				this.updateSoftkeys();
				this.updateSoftkeys();
			}
			if (this.frameCountdown < 0)
			{
				this.handleButtons();
			}
			break;
		case 8:
			if (this.changed)
			{
				this.needsRefresh = false;
				// Sub-state 2 gets only the pad. Sub-state 0 adds a 125x125 hold button in slot 5
				// and, unless controls are reduced, slots 14 and 0. Sub-states 1 and 3 turn the
				// pad off.
				final int modeId = getMode();
				switch (modeId)
				{
				case 2:
					this.layoutItems(0);
					ButtonLayout.active = true;
					this.setSoftkeys(false, false);
					break;
				case 0:
					this.layoutItems(0);
					ButtonLayout.active = true;
					this.setButton(5, ScreenLayout.actionButtonX, ScreenLayout.actionButtonY, 125, 125, 0);
					if (!GameCanvas.isReducedControls())
					{
						// Slot 14 carries key -9998, which `pressKey` resolves by the player's
						// facing and current action.
						this.setButton(14, ScreenLayout.turnButtonX, ScreenLayout.turnButtonY, 125, 125, 0);
						this.setButton(0, ScreenLayout.extraButtonX, ScreenLayout.extraButtonY, 125, 125, 0);
					}
					this.setSoftkeys(true, true);
					break;
				case 1:
				case 3:
					ButtonLayout.active = false;
					this.setSoftkeys(true, true);
					break;
				}
				this.updateSoftkeys();
				// Set after `layoutItems`, which clears the flag, so this order keeps it for
				// levels whose table entry is 4.
				if (GameCanvas.modeTable[GameCanvas.levelReached] == 4)
				{
					ButtonLayout.useAltThresholds = true;
				}
				this.updateSoftkeys();
			}
			if (this.frameCountdown < 0)
			{
				this.handleButtons();
				int curX = this.touchX;
				int curY = this.touchY;
				// The pad reads `lastX`/`lastY`, so they copy the touch point each update while
				// any item exists. `dragIndex` is cleared each time too.
				if (this.itemCount != 0)
				{
					this.lastX = curX;
					this.lastY = curY;
					this.dragIndex = -1;
					switch (this.touchAction)
					{
					case -1:
						// `lastGesture` makes sure the held bits are cleared once when the touch
						// ends, not on every idle update.
						if (this.lastGesture != -1)
						{
							this.lastGesture = -1;
							int pos = 0;
							for (int i = 0; i < this.itemCount; i++)
							{
								this.items[pos + 5] &= 0xFFFFFFFB;
								pos += 6;
							}
						}
						break;
					case 0:
					case 2:
					{
						this.lastGesture = this.touchAction;
						// Items are sorted by id, so only the lowest-id item that has flags 0x1
						// and 0x2 and contains the point gets bit 0x4; overlapping later items
						// lose it.
						boolean consumed = false;
						int pos = 0;
						for (int i = 0; i < this.itemCount; i++)
						{
							if ((this.items[pos + 5] & 0x1) != 0x0)
							{
								if ((this.items[pos + 5] & 0x2) != 0x0)
								{
									final int left = this.items[pos + 1];
									final int top = this.items[pos + 2];
									final int width = this.items[pos + 3];
									final int height = this.items[pos + 4];
									if (!consumed && isInside(curX, curY, left, top, width, height))
									{
										this.items[pos + 5] |= 0x4;
										consumed = true;
									}
									else
									{
										this.items[pos + 5] &= 0xFFFFFFFB;
									}
								}
							}
							pos += 6;
						}
						break;
					}
					case 1:
					{
						this.lastGesture = this.touchAction;
						int pos = 0;
						for (int i = 0; i < this.itemCount; i++)
						{
							// Records the id (not the slot) of the first matching item, and clears
							// bit 0x4 on every item because the finger is lifted.
							if (this.dragIndex < 0 && (this.items[pos + 5] & 0x1) != 0x0)
							{
								if ((this.items[pos + 5] & 0x2) != 0x0)
								{
									final int left = this.items[pos + 1];
									final int top = this.items[pos + 2];
									final int width = this.items[pos + 3];
									final int height = this.items[pos + 4];
									if (isInside(curX, curY, left, top, width, height))
									{
										this.dragIndex = this.items[pos];
									}
								}
							}
							this.items[pos + 5] &= 0xFFFFFFFB;
							pos += 6;
						}
						// A release on an item consumes the touch.
						if (this.dragIndex >= 0)
						{
							this.resetTouch();
						}
						break;
					}
					}
				}
			}
			break;
		case 16:
			if (this.changed)
			{
				this.needsRefresh = false;
				this.setButton(5, 0, 0, ScreenLayout.screenWidth, ScreenLayout.screenHeight, 0);
				this.updateSoftkeys();
			}
			if (this.frameCountdown < 0)
			{
				this.handleButtons();
			}
			break;
		case 26:
			if (this.changed)
			{
				this.needsRefresh = false;
				if (!GameCanvas.bossStarted)
				{
					this.setSoftkeys(false, true);
					this.updateSoftkeys();
					GameCanvas.loadLayout(30);
					this.addSpriteButton(4, GameCanvas.sprites[43].sprite, 36, GameCanvas.actors[15].posX, GameCanvas.actors[15].posY);
					this.addSpriteButton(6, GameCanvas.sprites[43].sprite, 38, GameCanvas.actors[16].posX, GameCanvas.actors[16].posY);
					this.addActorButton(5, GameCanvas.actors[4]);
				}
				else
				{
					this.setSoftkeys(true, true);
					this.updateSoftkeys();
				}
				this.updateSoftkeys();
			}
			if (this.frameCountdown < 0)
			{
				this.handleButtons();
			}
			break;
		case 12:
			if (this.changed)
			{
				this.needsRefresh = false;
				this.setSoftkeys(true, true);
				this.updateSoftkeys();
				this.updateSoftkeys();
			}
			if (this.frameCountdown < 0)
			{
				this.handleButtons();
			}
			break;
		case 19:
			if (this.changed)
			{
				this.needsRefresh = false;
				this.setSoftkeys(true, true);
				this.updateSoftkeys();
				this.setButton(5, 0, 0, ScreenLayout.screenWidth, ScreenLayout.screenHeight, 1);
				this.updateSoftkeys();
			}
			if (this.frameCountdown < 0)
			{
				this.handleButtons();
			}
			break;
		case 21:
			if (this.changed)
			{
				this.needsRefresh = false;
				this.setSoftkeys(true, true);
				this.updateSoftkeys();
				this.updateSoftkeys();
			}
			if (this.frameCountdown < 0)
			{
				this.handleButtons();
			}
			break;
		case 13:
			if (this.changed)
			{
				this.needsRefresh = false;
				this.setSoftkeys(true, true);
				this.updateSoftkeys();
				this.updateSoftkeys();
			}
			if (this.frameCountdown < 0)
			{
				this.handleButtons();
			}
			break;
		case 15:
			if (this.changed)
			{
				this.needsRefresh = false;
				this.setSoftkeys(true, true);
				this.updateSoftkeys();
				this.updateSoftkeys();
			}
			if (this.frameCountdown < 0)
			{
				this.handleButtons();
			}
			break;
		default:
			break;
		}
		// `phase` starts at -1 and only `layoutItems` sets it to 0, so the pad does nothing until
		// a gameplay layout has been built.
		if (ButtonLayout.active && ButtonLayout.phase == 0)
		{
			// Binary search for the pad item (id 99) in the sorted item list
			int padIndex = -1;
			int lo = 0;
			int hi = this.itemCount;
			while (hi > lo)
			{
				// Shift binds more loosely than minus, so this is lo + ((hi - lo) >> 1). Example:
				// lo 0, hi 5 gives mid 2.
				final int mid = lo + (hi - lo >> 1);
				final int val = this.items[mid * 6];
				if (99 > val)
				{
					lo = mid;
				}
				else if (99 < val)
				{
					hi = mid;
				}
				else
				{
					padIndex = mid;
					break;
				}
			}
			boolean padHeld = false;
			// Bit 0x4 on the pad item alone decides whether the pad counts as held. The mode 8
			// touch handling above sets it when a press or drag lies inside the item.
			if (padIndex >= 0 && (this.items[padIndex * 6 + 5] & 0x4) != 0x0)
			{
				padHeld = true;
			}
			if (padHeld)
			{
				// Map the drag vector from the pad centre to one of the direction key codes
				final int dx = this.lastX - 140;
				final int dy = this.lastY - ButtonLayout.originY;
				int dirIndex = 0;
				int run;
				int rise;
				// Folds the vector into one quadrant and picks a group of three codes. dx, dy >= 0
				// uses group 0; dx < 0, dy >= 0 uses 3; both negative use 6; dx >= 0, dy < 0 uses
				// 9. Example: dx 50, dy -10 gives run 10, rise 50 and group 9.
				if (dx >= 0)
				{
					if (dy >= 0)
					{
						run = dx;
						rise = dy;
					}
					else
					{
						run = -dy;
						rise = dx;
						dirIndex = 9;
					}
				}
				else if (dy >= 0)
				{
					run = dy;
					rise = -dx;
					dirIndex = 3;
				}
				else
				{
					run = -dx;
					rise = -dy;
					dirIndex = 6;
				}
				int newZone;
				// Dead zone: when both parts are under 20 pixels no key is held. Example: dx 15,
				// dy -5 gives -1.
				if (run < 20 && rise < 20)
				{
					newZone = -1;
				}
				else if (run != 0)
				{
					// The squared slope in 8.8 fixed point picks the code within the group. Run
					// 100, rise 30: 7680/100 = 76, 76*76 >> 8 = 22, so the first code. Rise 100
					// gives 256, the middle code. Rise 300 gives 2304, the third code.
					final int ratio = (rise << 8) / run;
					final int ratioSq = ratio * ratio;
					final int ratioVal = ratioSq >> 8;
					if (!ButtonLayout.useAltThresholds)
					{
						if (ratioVal <= 54)
						{
							newZone = ButtonLayout.zoneCodes[dirIndex];
						}
						else if (ratioVal <= 1200)
						{
							newZone = ButtonLayout.zoneCodes[dirIndex + 1];
						}
						else
						{
							newZone = ButtonLayout.zoneCodes[dirIndex + 2];
						}
					}
					else if (ratioVal <= 627)
					{
						newZone = ButtonLayout.zoneCodes[dirIndex];
					}
					else
					{
						newZone = ButtonLayout.zoneCodes[dirIndex + 2];
					}
				}
				else
				{
					// Zero run with rise of at least 20 lies on the rise axis. Example: dx 0, dy
					// 30 gives `zoneCodes[2]`.
					newZone = ButtonLayout.zoneCodes[dirIndex + 2];
				}
				ButtonLayout.zone = newZone;
				// Keys change only when the zone changes: the old key is released and the new one
				// pressed, so holding still does not resend presses.
				if (ButtonLayout.previousZone != ButtonLayout.zone)
				{
					if (ButtonLayout.previousZone >= 0)
					{
						releaseKey(ButtonLayout.previousZone);
					}
					ButtonLayout.previousZone = ButtonLayout.zone;
					if (ButtonLayout.zone >= 0)
					{
						pressKey(ButtonLayout.zone);
					}
				}
			}
			else
			{
				// Releasing both and resetting to -1 means the next hold starts from no key and
				// presses its first zone.
				if (ButtonLayout.zone >= 0)
				{
					releaseKey(ButtonLayout.zone);
				}
				if (ButtonLayout.previousZone >= 0)
				{
					releaseKey(ButtonLayout.previousZone);
				}
				ButtonLayout.zone = -1;
				ButtonLayout.previousZone = -1;
			}
		}
	}

	/**
	 * Turns the pad on with default thresholds and places the pad item (id 99). A rebuild sets
	 * `itemCount` to 0 first, so after one the pad is appended as item 0. Otherwise an existing
	 * id-99 item is reused, then the first item without flag 0x1, then a new slot below 20. Its
	 * box is x -40, y 340-120-60 = 160, 360x360, with flags 3 (0x1 and 0x2).
	 */
	private void layoutItems(final int borderWidth)
	{
		ButtonLayout.active = false;
		ButtonLayout.zone = -1;
		ButtonLayout.previousZone = -1;
		ButtonLayout.phase = 0;
		ButtonLayout.useAltThresholds = false;
		final int baseX = 120;
		final int marginY = 60;
		final int padTop = ButtonLayout.baseY - baseX - marginY;
		int freeSlot = -1;
		int pos = 0;
		for (int i = 0; i < this.itemCount; i++)
		{
			if (99 == this.items[pos])
			{
				freeSlot = i;
				break;
			}
			pos += 6;
		}
		if (freeSlot == -1)
		{
			pos = 0;
			for (int i = 0; i < this.itemCount; i++)
			{
				if ((this.items[pos + 5] & 0x1) == 0x0)
				{
					freeSlot = i;
					break;
				}
				pos += 6;
			}
		}
		if (freeSlot == -1 && this.itemCount < 20)
		{
			freeSlot = this.itemCount++;
		}
		if (freeSlot >= 0)
		{
			final int off = freeSlot * 6;
			this.items[off] = 99;
			this.items[off + 1] = -40;
			this.items[off + 2] = padTop;
			this.items[off + 3] = 360;
			this.items[off + 4] = 360;
			this.items[off + 5] = 3;
		}
		// Keep items sorted by id
		final int[] tmp = new int[6];
		pos = 0;
		// An exchange sort over six-int records that puts ids in ascending order; the pad's binary
		// search in `update` depends on this order.
		for (int i = 0; i < this.itemCount - 1; i++)
		{
			int otherPos = pos + 6;
			for (int j = i + 1; j < this.itemCount; j++)
			{
				if (this.items[pos] > this.items[otherPos])
				{
					System.arraycopy(this.items, pos, tmp, 0, 6);
					System.arraycopy(this.items, otherPos, this.items, pos, 6);
					System.arraycopy(tmp, 0, this.items, otherPos, 6);
				}
				otherPos += 6;
			}
			pos += 6;
		}
	}

	/**
	 * Regions are tested in insertion order and the first match wins. Returns the region index, or
	 * -1 with no touch or no hit. A press or drag selects a region and moves the cursor. A release
	 * activates only the region already selected; a release on any other region drops the touch.
	 */
	private int handleRegions()
	{
		ButtonLayout.consumed = false;
		if (this.touchAction != -1)
		{
			int region = -1;
			int idx = 0;
			for (int i = 0; i < this.regionCount; i++)
			{
				idx = i * 5;
				final int rx = this.regions[idx];
				final int ry = this.regions[idx + 1];
				final int rw = this.regions[idx + 2];
				final int rh = this.regions[idx + 3];
				// Left and top edges are inclusive, right and bottom exclusive. Example: a region
				// at x 200, width 400 matches x 200 to 599.
				if (this.touchX >= rx && this.touchY >= ry && this.touchX < rx + rw && this.touchY < ry + rh)
				{
					region = i;
					break;
				}
			}
			if (region >= 0)
			{
				switch (this.touchAction)
				{
				case 0:
				case 2:
					ButtonLayout.consumed = true;
					ButtonLayout.selectedIndex = region;
					// Maps the row to a list index. Game mode 2 counts from `firstVisibleItem`;
					// modes 1 and 11 from `firstVisible`. Modes 0, 3 and 5 also add
					// `getIndexShift` when the entry is shifted. Example: `firstVisible` 4 and
					// region 1 give `cursorCol` 5.
					if (GameCanvas.gameMode == 2)
					{
						GameCanvas.cursorCol = GameCanvas.firstVisibleItem + region;
					}
					else if (GameCanvas.gameMode == 1 || GameCanvas.gameMode == 11)
					{
						GameCanvas.cursorCol = GameCanvas.firstVisible + region;
					}
					else if (GameCanvas.gameMode == 0 || GameCanvas.gameMode == 3 || GameCanvas.gameMode == 5)
					{
						if (GameCanvas.isIndexShifted(GameCanvas.gameMode, GameCanvas.firstVisible + region))
						{
							GameCanvas.cursorCol = GameCanvas.firstVisible + region + GameCanvas.getIndexShift(GameCanvas.gameMode);
						}
						else
						{
							GameCanvas.cursorCol = GameCanvas.firstVisible + region;
						}
					}
					else
					{
						GameCanvas.cursorCol = region;
					}
					break;
				case 1:
				{
					int rx = 0;
					int ry = 0;
					int rw = 0;
					int rh = 0;
					if (ButtonLayout.selectedIndex == region)
					{
						idx = region * 5;
						rx = this.regions[idx];
						ry = this.regions[idx + 1];
						rw = this.regions[idx + 2];
						rh = this.regions[idx + 3];
						// This test excludes the edges, so a release exactly on the selected
						// region's border neither fires nor drops the touch.
						if (this.touchX > rx && this.touchY > ry && this.touchX < rx + rw && this.touchY < ry + rh)
						{
							if (GameCanvas.gameMode == 2)
							{
								GameCanvas.cursorCol = GameCanvas.firstVisibleItem + region;
							}
							else if (GameCanvas.gameMode == 1 || GameCanvas.gameMode == 11)
							{
								GameCanvas.cursorCol = GameCanvas.firstVisible + region;
							}
							else if (GameCanvas.gameMode == 0 || GameCanvas.gameMode == 3 || GameCanvas.gameMode == 5)
							{
								if (GameCanvas.isIndexShifted(GameCanvas.gameMode, GameCanvas.firstVisible + region))
								{
									GameCanvas.cursorCol = GameCanvas.firstVisible + region
											+ GameCanvas.getIndexShift(GameCanvas.gameMode);
								}
								else
								{
									GameCanvas.cursorCol = GameCanvas.firstVisible + region;
								}
							}
							else
							{
								GameCanvas.cursorCol = region;
							}
							// Every region built here has key 53, which `markPressed` maps to slot
							// 5, so the next `update` releases it.
							pressKey(this.regions[region * 5 + 4]);
							this.markPressed(this.regions[region * 5 + 4]);
						}
					}
					else
					{
						this.resetTouch();
					}
					break;
				}
				default:
					break;
				}
			}
			return region;
		}
		return -1;
	}

	/**
	 * Only the first slot with that key code is marked; `update` releases the key on its next
	 * call.
	 */
	private void markPressed(final int buttonKey)
	{
		for (int i = 0; i < 15; i++)
		{
			if (ButtonLayout.buttons[i][4] == buttonKey)
			{
				this.pressed[i] = true;
				break;
			}
		}
	}

	/**
	 * Slots are scanned from 14 down to 0 with no break. When a higher slot fires on release it
	 * resets the touch, so lower overlapping slots see action -1 and do nothing. The box test
	 * includes all four edges: x 700, width 100 matches 700 to 800.
	 */
	private void handleButtons()
	{
		final int curX = this.touchX;
		final int curY = this.touchY;
		if (this.touchAction != -1)
		{
			for (int i = ButtonLayout.buttons.length - 1; i >= 0; i--)
			{
				final int type = ButtonLayout.buttons[i][6];
				if (isButtonActive(i))
				{
					switch (type)
					{
					// Hold button: the key goes down once when a press or drag lands inside
					// (state 2 stops repeats). It goes up when the point leaves or on touchAction
					// 1.
					case 0:
						if (curX >= ButtonLayout.buttons[i][0] && curX <= ButtonLayout.buttons[i][0] + ButtonLayout.buttons[i][2]
								&& curY >= ButtonLayout.buttons[i][1] && curY <= ButtonLayout.buttons[i][1] + ButtonLayout.buttons[i][3])
						{
							if (this.touchAction == 1)
							{
								releaseKey(ButtonLayout.buttons[i][4]);
								this.touchAction = -1;
								ButtonLayout.buttons[i][5] = 1;
								this.resetTouch();
							}
							else if (this.touchAction == 2 || this.touchAction == 0)
							{
								if (ButtonLayout.buttons[i][5] != 2)
								{
									pressKey(ButtonLayout.buttons[i][4]);
								}
								ButtonLayout.buttons[i][5] = 2;
							}
						}
						else
						{
							if (ButtonLayout.buttons[i][5] == 2)
							{
								releaseKey(ButtonLayout.buttons[i][4]);
							}
							ButtonLayout.buttons[i][5] = 1;
						}
						break;
					// On touchAction 1 inside the box the key is pressed and marked, so the next
					// update releases it, giving a one-update press. A press or drag inside only
					// shows state 2.
					case 1:
						if (curX >= ButtonLayout.buttons[i][0] && curX <= ButtonLayout.buttons[i][0] + ButtonLayout.buttons[i][2]
								&& curY >= ButtonLayout.buttons[i][1] && curY <= ButtonLayout.buttons[i][1] + ButtonLayout.buttons[i][3])
						{
							if (this.touchAction == 1)
							{
								pressKey(ButtonLayout.buttons[i][4]);
								this.resetTouch();
								ButtonLayout.buttons[i][5] = 1;
								this.markPressed(ButtonLayout.buttons[i][4]);
							}
							else if (this.touchAction == 2 || this.touchAction == 0)
							{
								ButtonLayout.buttons[i][5] = 2;
							}
						}
						else
						{
							ButtonLayout.buttons[i][5] = 1;
						}
						break;
					// A drag inside presses the key, consumes the touch and marks the slot for
					// release next update; a press inside only shows state 2.
					case 2:
						if (curX >= ButtonLayout.buttons[i][0] && curX <= ButtonLayout.buttons[i][0] + ButtonLayout.buttons[i][2]
								&& curY >= ButtonLayout.buttons[i][1] && curY <= ButtonLayout.buttons[i][1] + ButtonLayout.buttons[i][3])
						{
							if (this.touchAction == 2)
							{
								pressKey(ButtonLayout.buttons[i][4]);
								this.resetTouch();
								this.markPressed(ButtonLayout.buttons[i][4]);
								ButtonLayout.buttons[i][5] = 1;
							}
							else if (this.touchAction == 2 || this.touchAction == 0)
							{
								ButtonLayout.buttons[i][5] = 2;
							}
						}
						else
						{
							ButtonLayout.buttons[i][5] = 1;
						}
						break;
					default:
						break;
					}
				}
			}
		}
	}

	/**
	 * Setting `frameCountdown` to -1 keeps input handling active on the following updates.
	 */
	private void resetTouch()
	{
		this.touchX = -9999;
		this.touchY = -9999;
		this.touchAction = -1;
		this.frameCountdown = -1;
	}

	/**
	 * In game mode 5 this is the full action count, or one fewer when `doorOpen` is true. Other
	 * modes cap it at 3: an action table of length 5 gives 3.
	 */
	private static int getPageCount()
	{
		int count = 0;
		if (GameCanvas.gameMode == 5)
		{
			if (!GameCanvas.doorOpen)
			{
				count = GameCanvas.actionTable[GameCanvas.gameMode].length;
			}
			else
			{
				count = GameCanvas.actionTable[GameCanvas.gameMode].length - 1;
			}
		}
		else
		{
			count = Math.min(3, GameCanvas.actionTable[GameCanvas.gameMode].length);
		}
		return count;
	}

	/**
	 * Feeds change detection, so a switch between gameplay sub-states or list game modes rebuilds
	 * the layout. It returns -1 during a boss fight.
	 */
	private static int getMode()
	{
		if (GameCanvas.bossStarted)
		{
			return -1;
		}
		switch (GameCanvas.mode)
		{
		case 8:
			if (GameCanvas.dialogOpen && GameCanvas.debugSkip)
			{
				return 1;
			}
			if (GameCanvas.hasPendingEntry() && GameCanvas.debugSkip)
			{
				return 3;
			}
			return Actor.isInSpecialState() ? 2 : 0;
		case 2:
		case 14:
			return GameCanvas.gameMode;
		default:
			return 0;
		}
	}

	/**
	 * Only stores the flags; `updateSoftkeys` turns them into slots 12 and 13.
	 */
	private void setSoftkeys(final boolean left, final boolean right)
	{
		this.leftKeyActive = left;
		this.rightKeyActive = right;
	}

	public final boolean getLeftKeyActive()
	{
		return this.leftKeyActive;
	}

	public final boolean getRightKeyActive()
	{
		return this.rightKeyActive;
	}

	/**
	 * Touch callbacks only record position and action, and the layout reacts on the next update.
	 * onPress sets action 0, onRelease 1 and onDrag 2.
	 */
	final void onPress(final int x, final int y)
	{
		this.touchX = x;
		this.touchY = y;
		this.touchAction = 0;
		Platform.onPress(this.touchX, this.touchY);
	}

	final void onRelease(final int x, final int y)
	{
		this.touchX = x;
		this.touchY = y;
		this.touchAction = 1;
		Platform.onRelease(this.touchX, this.touchY);
	}

	final void onDrag(final int x, final int y)
	{
		this.touchX = x;
		this.touchY = y;
		this.touchAction = 2;
		Platform.onDrag(this.touchX, this.touchY);
	}

	/**
	 * Key -9998 becomes 49 or 51. When facing left, actions 145, 147, 149 and 151 give 51 and
	 * anything else gives 49. When facing right, actions 144, 146, 148 and 150 give 49 and
	 * anything else gives 51.
	 */
	private static void pressKey(final int key)
	{
		if (key != -9998)
		{
			ButtonLayout.game.pressGameKey(key);
			return;
		}
		if (GameCanvas.player.isFacingLeft())
		{
			if (GameCanvas.player.animation.currentAction == 145 || GameCanvas.player.animation.currentAction == 147
					|| GameCanvas.player.animation.currentAction == 149 || GameCanvas.player.animation.currentAction == 151)
			{
				ButtonLayout.game.pressGameKey(51);
				return;
			}
			ButtonLayout.game.pressGameKey(49);
		}
		else if (GameCanvas.player.animation.currentAction == 144 || GameCanvas.player.animation.currentAction == 146
				|| GameCanvas.player.animation.currentAction == 148 || GameCanvas.player.animation.currentAction == 150)
		{
			ButtonLayout.game.pressGameKey(49);
		}
		else
		{
			ButtonLayout.game.pressGameKey(51);
		}
	}

	public static int getZone()
	{
		return ButtonLayout.zone;
	}

	private static void deactivate(final int btnID)
	{
		ButtonLayout.buttons[btnID][5] = 0;
	}

	private static int getListTop()
	{
		return ScreenLayout.sizeTable[GameCanvas.gameMode];
	}

	/**
	 * For -9998 both possible keys are released, so the result does not depend on the player's
	 * state when the key was pressed.
	 */
	private static void releaseKey(final int key)
	{
		if (key != -9998)
		{
			ButtonLayout.game.releaseGameKey(key);
		}
		else
		{
			ButtonLayout.game.releaseGameKey(49);
			ButtonLayout.game.releaseGameKey(51);
		}
	}

	/**
	 * Strict on all sides, unlike the box test in `handleButtons`: a point with x equal to `ox` is
	 * outside.
	 */
	private static boolean isInside(final int px, final int py, final int ox, final int oy, final int width, final int height)
	{
		return px > ox && py > oy && px < ox + width && py < oy + height;
	}

	private static ButtonLayout instance = null;
	private static GameCanvas game;
	// Per button: x, y, width, height, key code, state, type
	static int[][] buttons;
	int regionCount;
	// Five ints per region: x, y, width, height, key code
	int[] regions = new int[100];
	/**
	 * -1 after a rebuild, 0 once rows exist, and the touched region after a press; a release fires
	 * only on this region.
	 */
	static int selectedIndex;
	private int extra;
	int itemCount = 0;
	// Six ints per item: id, x, y, width, height, flags
	int[] items = new int[120];
	private int lastGesture = -9999;
	private int lastX = -9999;
	private int lastY = -9999;
	private int dragIndex = -1;
	/**
	 * -1 means no pending touch, 0 press, 1 release, 2 drag.
	 */
	private int touchAction = -1;
	private int touchX;
	private int touchY;
	public static final int baseY = 340;
	/**
	 * Four groups of three codes start at indices 0, 3, 6 and 9. Neighbouring groups share their
	 * edge codes (entries 2 and 3 are both 56, 11 and 0 both 54), so a vector along an axis maps
	 * to one key from either side.
	 */
	private static int[] zoneCodes;
	private static int originY;
	public static boolean active;
	private static int zone;
	private static int previousZone;
	private static int phase;
	/**
	 * Chooses the two-way slope split in the pad instead of the three-way one.
	 */
	private static boolean useAltThresholds;
	/**
	 * True after a press or drag lands on a list region during the last `handleRegions` call.
	 */
	public static boolean consumed;
	private int lastScreen = -1;
	private int lastMode = -1;
	private int lastGameMode = -1;
	private GameListener[] elements = new GameListener[20];
	private boolean changed = true;
	/**
	 * One flag per button slot: set when a tap fires, and cleared by the next `update` after it
	 * releases the key.
	 */
	private boolean[] pressed = new boolean[15];
	private int frameCountdown = 0;
	private boolean needsRefresh = false;
	private boolean leftKeyActive = false;
	private boolean rightKeyActive = false;
	private boolean closing = false;
	/**
	 * Every slot starts inactive with -1 bounds and only its key code set. The pad starts off
	 * (phase -1) with no zone held.
	 */
	static
	{
		ButtonLayout.buttons = new int[][] { { -1, -1, -1, -1, 48, 0, 0, 0 }, { -1, -1, -1, -1, 49, 0, 0, 0 },
				{ -1, -1, -1, -1, 50, 0, 0, 0 }, { -1, -1, -1, -1, 51, 0, 0, 0 }, { -1, -1, -1, -1, 52, 0, 0, 0 },
				{ -1, -1, -1, -1, 53, 0, 0, 0 }, { -1, -1, -1, -1, 54, 0, 0, 0 }, { -1, -1, -1, -1, 55, 0, 0, 0 },
				{ -1, -1, -1, -1, 56, 0, 0, 0 }, { -1, -1, -1, -1, 57, 0, 0, 0 }, { -1, -1, -1, -1, 35, 0, 0, 0 },
				{ -1, -1, -1, -1, 42, 0, 0, 0 }, { -1, -1, -1, -1, -6, 0, 0, 0 }, { -1, -1, -1, -1, -7, 0, 0, 0 },
				{ -1, -1, -1, -1, -9998, 0, 0, 0 } };
		ButtonLayout.consumed = false;
		ButtonLayout.zoneCodes = new int[] { 54, 57, 56, 56, 55, 52, 52, 49, 50, 50, 51, 54 };
		ButtonLayout.originY = ButtonLayout.baseY;
		ButtonLayout.active = false;
		ButtonLayout.zone = -1;
		ButtonLayout.previousZone = -1;
		ButtonLayout.phase = -1;
		ButtonLayout.useAltThresholds = false;
	}
}
