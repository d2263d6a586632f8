package com.solsatra.android.GAND.GloftTITA;

import android.app.Activity;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.solsatra.android.GAND.GloftTITA.S800x480.GloftTITA;
import com.solsatra.android2d.iap.util.ActivityHolder;

import java.io.InputStream;
import java.util.Properties;

import javax.microedition.midlet.MIDlet;

/**
 * The launcher activity and the MIDlet's host: fits the 800x480 frame to the screen, creates and
 * drives the MIDlet, and shows its displayable scaled to the screen.
 */
public class Start extends Activity implements MIDlet.Host
{
	/**
	 * The largest gap between the two scales that keeps both.
	 */
	static float scaleTolerance = 0.1f;

	/**
	 * Ascending percent steps for ScaleInfo.findScaleIndex.
	 */
	static int[] scaleSteps = { 25, 50, 100, 200 };

	private ScaleInfo info;
	private MIDlet midlet;
	private View view;
	private Properties properties;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		DisplayMetrics dm = getResources().getDisplayMetrics();
		info = new ScaleInfo("800x480", 800, 480, 1, 1);
		info.computeScale(dm.widthPixels, dm.heightPixels, true);
		ActivityHolder.setActivity(this);
		MIDlet.host = this;
		midlet = new GloftTITA();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		midlet.startApp();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		midlet.pauseApp();
	}

	@Override
	public void onBackPressed()
	{
		midlet.destroyApp(true);
	}

	/**
	 * Shows d scaled by scaleX/scaleY and moved by the offsets; a touch at (x, y) reaches it at
	 * (x / scaleX - offsetX, y / scaleY - offsetY).
	 */
	public void setCurrent(final javax.microedition.lcdui.Canvas d)
	{
		view = new View(this)
		{
			@Override
			protected void onDraw(Canvas canvas)
			{
				canvas.scale(info.scaleX, info.scaleY);
				canvas.translate(info.offsetX, info.offsetY);
				d.paint(canvas);
			}

			@Override
			public boolean onTouchEvent(MotionEvent e)
			{
				int x = (int) (e.getX() / info.scaleX) - info.offsetX;
				int y = (int) (e.getY() / info.scaleY) - info.offsetY;
				switch (e.getActionMasked())
				{
				case MotionEvent.ACTION_DOWN:
					d.pointerPressed(x, y);
					break;
				case MotionEvent.ACTION_MOVE:
					d.pointerDragged(x, y);
					break;
				case MotionEvent.ACTION_UP:
					d.pointerReleased(x, y);
					break;
				}
				return true;
			}
		};
		setContentView(view);
	}

	public void repaint()
	{
		view.invalidate();
	}

	public void notifyDestroyed()
	{
		finish();
	}

	/**
	 * Reads the app properties from app.properties among the assets.
	 */
	public String getAppProperty(String key)
	{
		if (properties == null)
		{
			properties = new Properties();
			try (InputStream in = getAssets().open("app.properties"))
			{
				properties.load(in);
			}
			catch (Exception e)
			{
			}
		}
		return properties.getProperty(key);
	}
}
