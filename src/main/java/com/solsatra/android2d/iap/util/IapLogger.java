/*
 * Writes a message to Android's debug log under the given tag.
 */
package com.solsatra.android2d.iap.util;

import android.util.Log;

public class IapLogger
{
  public static void log(String tag, String message)
  {
    Log.d(tag, message);
  }
}
