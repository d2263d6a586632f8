package com.solsatra.android2d.iap.util;

import android.content.Context;

/**
 * The activity that billing starts from; the launcher hands itself in.
 */
public class ActivityHolder
{
  private static Context activity;
  
  public static Context getActivity()
  {
    return activity;
  }
  
  public static void setActivity(Context activity)
  {
    ActivityHolder.activity = activity;
  }
}
