/*
 * Abstract base for billing methods that holds the string details of one purchasable offer, such
 * as price, currency, terms, endpoint URL, server number, alias, product details and four extra
 * slots, behind plain getters and setters. Subclasses supply purchase(itemId) and set their type
 * in their constructor, as GoogleBilling does with GOOGLE. Every field starts as an empty string
 * except extraD, which starts as null.
 */
package com.solsatra.android2d.iap.billings;

import com.solsatra.android2d.iap.BillingHandler;

public abstract class BaseBilling implements BillingHandler
{
  private static final String TAG = "IAP-Billing";
  /**
   * These type keys are matched case-insensitively by BillingFactory.create, so "Google" or "SMS"
   * select a billing method too.
   */
  public static final String GOOGLE = "google";
  public static final String SMS = "sms";
  public static final String HTTP = "http";
  private String type = "";
  private String price = "";
  private String currency = "";
  private String tnc = "";
  private String url = "";
  private String serverNumber = "";
  private String alias = "";
  private String productId = "";
  private String productName = "";
  private String description = "";
  private String imageUrl = "";
  /**
   * extraD has no initializer, so getExtraD returns null until setExtraD is called, unlike every
   * other getter here.
   */
  private String extraD;
  private String extraA = "";
  private String extraB = "";
  private String extraC = "";
  
  public String getType()
  {
    return this.type;
  }
  
  /**
   * Each billing method starts its own purchase flow here; GoogleBilling opens an activity, for
   * example.
   */
  public abstract void purchase(String itemId);
  
  public String getPrice()
  {
    return this.price;
  }
  
  /**
   * Only null and "" count as empty; a blank value such as " " returns true.
   */
  public boolean isNonEmpty(String value)
  {
    return (value != null) && (!value.equals(""));
  }
  
  public String getCurrency()
  {
    return this.currency;
  }
  
  public void setType(String type)
  {
    this.type = type;
  }
  
  public String getTnc()
  {
    return this.tnc;
  }
  
  public void setPrice(String price)
  {
    this.price = price;
  }
  
  public String getProductId()
  {
    return this.productId;
  }
  
  public void setCurrency(String currency)
  {
    this.currency = currency;
  }
  
  public String getProductName()
  {
    return this.productName;
  }
  
  public void setTnc(String tnc)
  {
    this.tnc = tnc;
  }
  
  public String getDescription()
  {
    return this.description;
  }
  
  public void setProductId(String productId)
  {
    this.productId = productId;
  }
  
  public String getImageUrl()
  {
    return this.imageUrl;
  }
  
  public void setProductName(String productName)
  {
    this.productName = productName;
  }
  
  public String getExtraA()
  {
    return this.extraA;
  }
  
  public void setDescription(String description)
  {
    this.description = description;
  }
  
  public String getExtraB()
  {
    return this.extraB;
  }
  
  public void setImageUrl(String imageUrl)
  {
    this.imageUrl = imageUrl;
  }
  
  public String getExtraC()
  {
    return this.extraC;
  }
  
  public void setExtraA(String extraA)
  {
    this.extraA = extraA;
  }
  
  /**
   * Joins the two fields with one space, so currency "USD" and price "0.99" give "USD 0.99", and
   * two unset fields give " ".
   */
  public String getCurrencyPrice()
  {
    return this.currency + " " + this.price;
  }
  
  public void setExtraB(String extraB)
  {
    this.extraB = extraB;
  }
  
  public String getUrl()
  {
    return this.url;
  }
  
  public void setExtraC(String extraC)
  {
    this.extraC = extraC;
  }
  
  public String getServerNumber()
  {
    return this.serverNumber;
  }
  
  public void setUrl(String url)
  {
    this.url = url;
  }
  
  public String getAlias()
  {
    return this.alias;
  }
  
  public void setServerNumber(String serverNumber)
  {
    this.serverNumber = serverNumber;
  }
  
  public String getExtraD()
  {
    return this.extraD;
  }
  
  public void setAlias(String alias)
  {
    this.alias = alias;
  }
  
  public void setExtraD(String extraD)
  {
    this.extraD = extraD;
  }
  
  @Override
  public String toString()
  {
    // Covers the type, pricing, terms and endpoint fields only; product details and the extras are
    // left out.
    return "Type: '" + this.type + "' Price: '" + this.price + "' Currency: '" + this.currency + "' TNC: '" + this.tnc + "' URL: '" + this.url + "' Alias: '" + this.alias + "' ServerNumber: '" + this.serverNumber + "\n";
  }
}
