package javax.microedition.midlet;

import javax.microedition.c.f;

/**
 * Stand-in for the MIDP host's MIDlet, under the obfuscated names the game calls. Plain Java: the
 * host that runs the MIDlet (on Android, its activity) sets host before it creates the MIDlet.
 */
public abstract class MIDlet
{
	/**
	 * What the host does for the MIDlet.
	 */
	public interface Host
	{
		/** Shows d. */
		void setCurrent(f d);

		/** Draws the current displayable again. */
		void repaint();

		/** Ends the host. */
		void notifyDestroyed();

		/** The app property key, or null when unset. */
		String getAppProperty(String key);
	}

	public static Host host;

	/** Starts or resumes the MIDlet. */
	public abstract void a();

	/** Exits the MIDlet. */
	public abstract void a(boolean unconditional);

	/** Pauses the MIDlet. */
	public abstract void b();

	/** Notifies the host that the MIDlet is destroyed. */
	public final void c()
	{
		host.notifyDestroyed();
	}

	/** The app property key, or null when unset. */
	public String a(String key)
	{
		return host.getAppProperty(key);
	}
}
