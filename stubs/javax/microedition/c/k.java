package javax.microedition.c;

import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the MIDP host's display, under the obfuscated names the game calls.
 */
public class k
{
	/** The display of a MIDlet. */
	public static k a(MIDlet midlet)
	{
		return new k();
	}

	/** Makes d current: the host shows it. */
	public void a(f d)
	{
		MIDlet.host.setCurrent(d);
	}
}
