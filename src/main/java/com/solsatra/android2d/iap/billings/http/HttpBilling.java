package com.solsatra.android2d.iap.billings.http;

import com.solsatra.android2d.iap.IapManager;
import com.solsatra.android2d.iap.billings.BaseBilling;

public class HttpBilling extends BaseBilling
{
  public HttpBilling()
  {
    setType(HTTP);
  }
  
  /**
   * Sends the purchase to the url on its own thread; an empty url fails at once.
   */
  @Override
  public void purchase(String itemId)
  {
    if (!isNonEmpty(getUrl()))
    {
      IapManager.setState(3);
      return;
    }
    new HttpBillingThread(this, getUrl(), getType(), itemId, getPrice(), getCurrency(), getTnc(), getProductId(), getExtraA()).start();
  }
}
