package com.solsatra.android.GAND.GloftTITA.S800x480;

import javax.microedition.midlet.MIDlet;

public class GloftTITA extends MIDlet
{
	static GloftTITA instance;
	
	static GameCanvas engine = null;
	private static javax.microedition.c.k displayHandler = null;

	public GloftTITA ( )
	{
		instance = this;
	}

	@Override
	public void a ( )
	{
	    if (displayHandler == null)
	      displayHandler = javax.microedition.c.k.a(this);
	    // A repeat call re-attaches and resumes the existing engine instead of building a new one,
	    // so its state is kept.
	    if (engine != null) {
	      displayHandler.a((javax.microedition.c.f) engine);
	      engine.resumeGame();
	      GameCanvas.clearPending();
	    } else {
	      engine = new GameCanvas(this, javax.microedition.c.k.a(this));
	      engine.initGame();
	      engine.resumeGame();
	    }
	}

	@Override
	public void a ( boolean unconditional )
	{
        // Saves only when an engine exists and GameCanvas.mode exceeds 1, always before c() runs.
        if (engine != null && GameCanvas.mode > 1)
			GameCanvas.saveRecord(true);

		c();
	}

	@Override
	public void b ( )
	{
		engine.pauseGame();
	}
}
