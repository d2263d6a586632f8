/*
 * Runs the game as a MIDlet. The first startApp builds a GameCanvas, initialises it and resumes
 * it, while later calls show the existing canvas again, resume it and call
 * GameCanvas.clearPending. pauseApp pauses the engine, and destroyApp may save before ending.
 */
package com.solsatra.android.GAND.GloftTITA.S800x480;

import javax.microedition.midlet.MIDlet;

public class GloftTITA extends MIDlet
{
	/**
	 * Set by the constructor so static code, such as ScreenConfig's property reader, can reach
	 * getAppProperty.
	 */
	static GloftTITA instance;
	
	static GameCanvas engine = null;
	private static javax.microedition.lcdui.Display displayHandler = null;

	public GloftTITA ( )
	{
		instance = this;
	}

	@Override
	public void startApp ( )
	{
	    if (displayHandler == null)
	      displayHandler = javax.microedition.lcdui.Display.getDisplay(this);
	    if (engine != null) {
	      displayHandler.setCurrent(engine);
	      engine.resumeGame();
	      GameCanvas.clearPending();
	    } else {
	      engine = new GameCanvas(this, javax.microedition.lcdui.Display.getDisplay(this));
	      engine.initGame();
	      engine.resumeGame();
	    }
	}

	@Override
	public void destroyApp ( boolean unconditional )
	{
        // Saves only when an engine exists and GameCanvas.mode exceeds 1, before notifyDestroyed().
        if (engine != null && GameCanvas.mode > 1)
			GameCanvas.saveRecord(true);

		notifyDestroyed();
	}

	@Override
	public void pauseApp ( )
	{
		engine.pauseGame();
	}
}
