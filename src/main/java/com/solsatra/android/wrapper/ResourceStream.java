package com.solsatra.android.wrapper;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.midlet.MIDlet;

/**
 * Opens the game's resources, which ship among the assets of the app whose activity hosts the
 * MIDlet.
 */
public final class ResourceStream
{
	/**
	 * The named resource, or null where there is none.
	 */
	public static InputStream open(String name)
	{
		try
		{
			return ((Context) MIDlet.host).getAssets().open(name);
		}
		catch (IOException e)
		{
			return null;
		}
	}
}
