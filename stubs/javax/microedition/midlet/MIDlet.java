package javax.microedition.midlet;

import javax.microedition.lcdui.Canvas;

/**
 * Stand-in for the MIDP host's MIDlet. Plain Java: the host that runs the MIDlet (on Android, its
 * activity) sets host before it creates the MIDlet.
 */
public abstract class MIDlet
{
	/**
	 * What the host does for the MIDlet.
	 */
	public interface Host
	{
		/** Shows d. */
		void setCurrent(Canvas d);

		/** Draws the current displayable again. */
		void repaint();

		/** Ends the host. */
		void notifyDestroyed();

		/** The app property key, or null when unset. */
		String getAppProperty(String key);
	}

	public static Host host;

	/** Starts or resumes the MIDlet. */
	public abstract void startApp();

	/** Exits the MIDlet. */
	public abstract void destroyApp(boolean unconditional);

	/** Pauses the MIDlet. */
	public abstract void pauseApp();

	/** Notifies the host that the MIDlet is destroyed. */
	public final void notifyDestroyed()
	{
		host.notifyDestroyed();
	}

	/** The app property key, or null when unset. */
	public String getAppProperty(String key)
	{
		return host.getAppProperty(key);
	}
}
