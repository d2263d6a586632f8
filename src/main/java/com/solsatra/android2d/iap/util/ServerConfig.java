package com.solsatra.android2d.iap.util;

/**
 * Where a billing sends its purchase requests, and its billing type.
 */
public class ServerConfig
{
  private final String url;
  private final String type;
  
  public ServerConfig(String url, String type)
  {
    this.url = url;
    this.type = type;
  }
  
  public String getUrl()
  {
    return this.url;
  }
  
  public String getType()
  {
    return this.type;
  }
}
