/*
 * Exercises the three billing methods that BillingFactory creates and the state they leave in
 * IapManager. HTTP purchases run against local servers and are polled, because the request runs on
 * its own thread. SMS is checked through Robolectric's shadow SmsManager. The Google flow is
 * checked by starting GoogleBillingActivity with the intent the billing sent. noPurchase resets
 * the shared IapManager statics before each test and between purchases.
 */
package com.solsatra.android2d.iap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.telephony.SmsManager;

import com.solsatra.android2d.iap.billings.BaseBilling;
import com.solsatra.android2d.iap.billings.BillingFactory;
import com.solsatra.android2d.iap.billings.google.GoogleBilling;
import com.solsatra.android2d.iap.billings.google.GoogleBillingActivity;
import com.solsatra.android2d.iap.billings.http.HttpBilling;
import com.solsatra.android2d.iap.billings.sms.SmsBilling;
import com.solsatra.android2d.iap.util.ActivityHolder;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSmsManager;

import server.BillingServer;

@RunWith(RobolectricTestRunner.class)
public class BillingTest
{
  @Before
  public void noPurchase()
  {
    IapManager.setState(0);
    IapManager.setErrorCode(0);
  }
  
  @Test
  public void factoryTypes()
  {
    // Type names match whatever their case ("SMS" here, "sms" below), and an unknown name gives
    // null.
    assertTrue(BillingFactory.create("google") instanceof GoogleBilling);
    assertTrue(BillingFactory.create("SMS") instanceof SmsBilling);
    assertTrue(BillingFactory.create("http") instanceof HttpBilling);
    assertNull(BillingFactory.create("paypal"));
  }
  
  private static int httpPurchase(HttpServer server) throws Exception
  {
    BaseBilling billing = BillingFactory.create("http");
    billing.setUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/buy");
    billing.setProductId("gold");
    billing.setPrice("0.99");
    billing.purchase("gold");
    // Polls up to 200 times at 25 ms, about five seconds, until the billing thread moves the state
    // off 0.
    for (int i = 0; i < 200 && IapManager.getState() == 0; i++) {
      Thread.sleep(25);
    }
    server.stop(0);
    return IapManager.getState();
  }
  
  @Test
  public void httpPurchase() throws Exception
  {
    // The test BillingServer refuses with status 402, which ends as state 3 with error code 402.
    assertEquals(3, httpPurchase(BillingServer.start(0)));
    assertEquals(402, IapManager.getErrorCode());
    // a server that takes the payment, here in the tests alone
    HttpServer paid = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    paid.createContext("/", exchange -> {
      exchange.getRequestBody().readAllBytes();
      // Status 200 with no response body, which the billing reports as state 7.
      exchange.sendResponseHeaders(200, -1);
      exchange.close();
    });
    paid.start();
    // Without this reset, state 3 from the refused purchase would end the polling at once.
    noPurchase();
    assertEquals(7, httpPurchase(paid));
    noPurchase();
    // With no url the purchase fails at once on this thread, so no polling is needed.
    BillingFactory.create("http").purchase("gold");
    assertEquals(3, IapManager.getState());
  }
  
  @Test
  public void smsPurchase()
  {
    BaseBilling billing = BillingFactory.create("sms");
    billing.setServerNumber("5550100");
    billing.setAlias("GAME");
    billing.purchase("gold");
    ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
    assertEquals("5550100", sms.getDestinationAddress());
    assertEquals("GAME gold", sms.getText());
    // Sending the SMS leaves the state at 0.
    assertEquals(0, IapManager.getState());
    billing.setServerNumber("");
    // An empty server number fails at once with state 3.
    billing.purchase("gold");
    assertEquals(3, IapManager.getState());
  }
  
  @Test
  public void googlePurchaseEndsUnpaid()
  {
    Activity game = Robolectric.buildActivity(Activity.class).setup().get();
    ActivityHolder.setActivity(game);
    BillingFactory.create("google").purchase("gold");
    ShadowActivity.IntentForResult started = shadowOf(game).getNextStartedActivityForResult();
    // The billing starts GoogleBillingActivity for a result with request code 15637 and the item
    // in the itemId extra.
    assertEquals(15637, started.requestCode);
    assertEquals("gold", started.intent.getStringExtra("itemId"));
    // The billing service gives a nonzero response here, so the activity finishes cancelled and
    // sets state 3.
    Activity billing = Robolectric.buildActivity(GoogleBillingActivity.class, started.intent).setup().get();
    assertTrue(billing.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(billing).getResultCode());
    assertEquals(3, IapManager.getState());
  }
}
