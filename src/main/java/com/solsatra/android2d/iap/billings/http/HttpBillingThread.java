/*
 * Background thread that sends one HTTP billing request and reports the outcome through
 * IapManager. run builds an HttpTransaction from the URL and type, starts it with the stored
 * request fields, and polls every 50 ms until it finishes. A nonzero error code then sets state 3
 * and passes that code on, and a zero code sets state 7.
 */
package com.solsatra.android2d.iap.billings.http;

import com.solsatra.android2d.iap.IapManager;
import com.solsatra.android2d.iap.util.HttpTransaction;
import com.solsatra.android2d.iap.util.ServerConfig;

/**
 * All request values are fixed at construction, so each purchase needs a new thread.
 */
class HttpBillingThread extends Thread
{
  private final String url;
  private final String type;
  private final String requestData;
  private final String price;
  private final String currency;
  private final String tnc;
  private final String productId;
  private final String extra;
  final HttpBilling owner;
  
  HttpBillingThread(HttpBilling owner, String url, String type, String requestData, String price, String currency, String tnc, String productId, String extra)
  {
    this.owner = owner;
    this.url = url;
    this.type = type;
    this.requestData = requestData;
    this.price = price;
    this.currency = currency;
    this.tnc = tnc;
    this.productId = productId;
    this.extra = extra;
  }
  
  @Override
  public void run()
  {
    HttpTransaction transaction = new HttpTransaction(new ServerConfig(this.url, this.type));
    transaction.start(this.requestData, this.price, this.currency, this.tnc, this.productId, this.extra);
    // poll until the request has completed
    while (!transaction.isFinished()) {
      try
      {
        // Any exception from sleep, interrupts included, is ignored, so the loop only ends once
        // the transaction finishes.
        Thread.sleep(50L);
      }
      catch (Exception ignored) {}
    }
    // The error code comes from the static HttpTransaction.getErrorCode, not from this transaction
    // instance.
    if (HttpTransaction.getErrorCode() != 0)
    {
      IapManager.setState(3);
      IapManager.setErrorCode(HttpTransaction.getErrorCode());
    }
    else
    {
      IapManager.setState(7);
    }
  }
}
