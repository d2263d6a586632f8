package com.solsatra.android2d.iap;

/**
 * The purchase state that the billings set, for the game to read: 3 failed, with an error code,
 * and 7 bought.
 */
public class IapManager
{
  private static volatile int state;
  private static volatile int errorCode;
  
  public static int getState()
  {
    return state;
  }
  
  public static void setState(int state)
  {
    IapManager.state = state;
  }
  
  public static int getErrorCode()
  {
    return errorCode;
  }
  
  public static void setErrorCode(int errorCode)
  {
    IapManager.errorCode = errorCode;
  }
}
