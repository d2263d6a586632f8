/*
 * Google billing method that starts a purchase by launching GoogleBillingActivity for a result
 * from the activity kept in ActivityHolder, passing the item id as the "itemId" extra.
 */
package com.solsatra.android2d.iap.billings.google;

import android.app.Activity;
import android.content.Intent;

import com.solsatra.android2d.iap.billings.BaseBilling;
import com.solsatra.android2d.iap.util.ActivityHolder;
import com.solsatra.android2d.iap.util.IapLogger;

public class GoogleBilling extends BaseBilling
{
  private static final String TAG = "IAP-GoogleBilling";
  
  public GoogleBilling()
  {
    // Sets the type so that getType reports GOOGLE for this method.
    setType(GOOGLE);
  }
  
  @Override
  public void purchase(String itemId)
  {
    IapLogger.log(TAG, "GoogleBilling an item");
    Activity activity = (Activity)ActivityHolder.getActivity();
    Intent intent = new Intent();
    intent.setClass(activity, GoogleBillingActivity.class);
    intent.putExtra("itemId", itemId);
    // The result goes back to the holder's activity under request code 15637, so its result
    // handling must check that code.
    activity.startActivityForResult(intent, 15637);
  }
}
