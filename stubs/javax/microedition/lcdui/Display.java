package javax.microedition.lcdui;

import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the MIDP host's display.
 */
public class Display
{
	/** The display of a MIDlet. */
	public static Display getDisplay(MIDlet midlet)
	{
		return new Display();
	}

	/** Makes d current: the host shows it. */
	public void setCurrent(Canvas d)
	{
		MIDlet.host.setCurrent(d);
	}
}
