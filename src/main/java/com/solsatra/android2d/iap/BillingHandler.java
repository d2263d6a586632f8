package com.solsatra.android2d.iap;

/**
 * A billing method: buys one item.
 */
public interface BillingHandler
{
  void purchase(String itemId);
}
