package javax.microedition.lcdui;

import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the MIDP host's canvas. The host draws it through paint, with the host's own
 * canvas, and hands it the touches down, drag and up in the game's frame coordinates.
 */
public class Canvas
{
	public void paint(Object g)
	{
	}

	public void pointerPressed(int x, int y)
	{
	}

	public void pointerDragged(int x, int y)
	{
	}

	public void pointerReleased(int x, int y)
	{
	}

	public final void repaint()
	{
		MIDlet.host.repaint();
	}
}
