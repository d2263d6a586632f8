package com.solsatra.android2d.iap.billings.google;

import android.app.Activity;
import android.os.Bundle;

import com.solsatra.android2d.iap.IapManager;

import playstore.BillingService;

/**
 * Asks the Play Store's billing service for the item that GoogleBilling hands on, sets the
 * outcome in IapManager, returns it as the result and finishes.
 */
public class GoogleBillingActivity extends Activity
{
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    int response = BillingService.purchase(getIntent().getStringExtra("itemId"));
    if (response != 0)
    {
      IapManager.setState(3);
      IapManager.setErrorCode(response);
      setResult(RESULT_CANCELED);
    }
    else
    {
      IapManager.setState(7);
      setResult(RESULT_OK);
    }
    finish();
  }
}
