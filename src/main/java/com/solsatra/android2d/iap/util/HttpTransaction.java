/*
 * Builds a form body from the billing type and the purchase fields, posts it over one
 * HttpURLConnection and keeps the outcome in a static error code that every transaction writes,
 * while each instance only marks itself finished. errorCode is written before finished on every
 * path, so once isFinished is true getErrorCode holds this request's result, unless another
 * transaction has written it since.
 */
package com.solsatra.android2d.iap.util;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Sends one purchase request as a form POST to the configured url, on the caller's thread. The
 * server accepts with status 200; any other status is its error code, and -1 is a failed
 * connection.
 */
public class HttpTransaction
{
  private static volatile int errorCode;
  private final ServerConfig config;
  private boolean finished;
  
  public HttpTransaction(ServerConfig config)
  {
    this.config = config;
  }
  
  public static int getErrorCode()
  {
    return errorCode;
  }
  
  public boolean isFinished()
  {
    return this.finished;
  }
  
  public void start(String requestData, String price, String currency, String tnc, String productId, String extra)
  {
    // Name and value pairs; the loop below walks them two at a time, so the array must keep an
    // even length.
    String[] fields = { "type", this.config.getType(), "data", requestData, "price", price, "currency", currency, "tnc", tnc, "productId", productId, "extra", extra };
    try
    {
      StringBuilder body = new StringBuilder();
      for (int i = 0; i < fields.length; i += 2) {
        // Only the first pair goes without an ampersand, and a null value is sent empty, so a null
        // tnc becomes "tnc=".
        body.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1] == null ? "" : fields[i + 1], "UTF-8"));
      }
      HttpURLConnection connection = (HttpURLConnection)new URL(this.config.getUrl()).openConnection();
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      try (OutputStream out = connection.getOutputStream()) {
        out.write(body.toString().getBytes("UTF-8"));
      }
      // A refusal with 402 leaves errorCode at 402; 200 leaves it at 0.
      int status = connection.getResponseCode();
      connection.disconnect();
      errorCode = status == 200 ? 0 : status;
    }
    catch (Exception e)
    {
      // A bad url, a lost connection or any other failure gives -1.
      errorCode = -1;
    }
    this.finished = true;
  }
}
