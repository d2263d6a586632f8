/*
 * Maps a billing type string to a new, unconfigured BaseBilling subclass, matching GOOGLE, SMS or
 * HTTP case-insensitively.
 */
package com.solsatra.android2d.iap.billings;

import com.solsatra.android2d.iap.billings.google.GoogleBilling;
import com.solsatra.android2d.iap.billings.http.HttpBilling;
import com.solsatra.android2d.iap.billings.sms.SmsBilling;

public class BillingFactory
{
  /**
   * billingType must not be null, because equalsIgnoreCase is called on it and throws
   * NullPointerException.
   */
  public static BaseBilling create(String billingType)
  {
    if (billingType.equalsIgnoreCase(BaseBilling.GOOGLE))
      return new GoogleBilling();
    if (billingType.equalsIgnoreCase(BaseBilling.SMS))
      return new SmsBilling();
    if (billingType.equalsIgnoreCase(BaseBilling.HTTP))
      return new HttpBilling();
    // An unrecognised type gives null rather than an exception, so callers must check the result.
    return null;
  }
}
