package com.solsatra.android2d.iap.billings.sms;

import android.telephony.SmsManager;

import com.solsatra.android2d.iap.IapManager;
import com.solsatra.android2d.iap.billings.BaseBilling;

public class SmsBilling extends BaseBilling
{
  public SmsBilling()
  {
    setType(SMS);
  }
  
  /**
   * Sends "alias itemId" to the server number; an empty number or alias fails at once. The SMS
   * only asks: the answer does not come back here.
   */
  @Override
  public void purchase(String itemId)
  {
    if (!isNonEmpty(getServerNumber()) || !isNonEmpty(getAlias()))
    {
      IapManager.setState(3);
      return;
    }
    SmsManager.getDefault().sendTextMessage(getServerNumber(), null, getAlias() + " " + itemId, null, null);
  }
}
