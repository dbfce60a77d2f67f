/*
 * Sells two Colas and picks the WeChat type, which starts SalesThirdActivity instead of paying at
 * once. The test builds that scan screen from the started intent, types a pay code into it as key
 * events and presses Enter. The scan screen then starts SalesSuccessActivity, which is built in
 * turn. The backend order must then be paid in full, and QueryDetailActivity, opened with that
 * order number, must name the same pay type.
 */
package com.MelneRel.five.main.sales;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;
import com.MelneRel.five.R;
import com.MelneRel.five.main.goods.GoodsSeed;
import com.MelneRel.five.main.query.activity.QueryDetailActivity;
import com.MelneRel.five.main.sales.activity.SalesReceiptActivity;
import com.MelneRel.five.main.sales.activity.SalesSuccessActivity;
import com.MelneRel.five.main.sales.activity.SalesThirdActivity;
import com.google.gson.JsonObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import standin.BackendRule;
import standin.SignedIn;

/** The checkout's WeChat type opens the scan screen; the customer's pay code, read by a scanner gun, pays the order at the gateway, named as WeChat. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyPayTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void scannedPayCodePaysTheOrder() {
    SignedIn.register(backend, "13800000281", "pass1234");
    // CAMERA is granted up front so the scan screen starts with the permission already in place.
    org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
    GoodsSeed.add("Cola", 3.5, 2, 20, "690000000281");
    com.MelneRel.five.main.sales.activity.SalesOrderActivity cashier = Sale.open();
    Sale.add(cashier, 0, 2);
    SalesReceiptActivity checkout = Sale.checkout(cashier);
    Sale.payWith(checkout, R.id.btnReceipt, "微信");

    // The checkout's started intent is taken and built by hand, since Robolectric does not start
    // it on its own.
    Intent scanIntent = SignedIn.awaitScreen(checkout, "scan screen");
    assertEquals(SalesThirdActivity.class.getName(), scanIntent.getComponent().getClassName());
    ActivityController<SalesThirdActivity> screen = Robolectric.buildActivity(SalesThirdActivity.class, scanIntent).setup();
    SalesThirdActivity scan = screen.get();
    // Two Colas at 3.5 each give the 7.00 shown as the amount to collect.
    assertEquals("7.00", ((TextView) scan.findViewById(R.id.txt_money)).getText().toString().trim());

    // a scanner gun types the customer's pay code and Enter
    for (char c : "134567890123456789".toCharArray()) {
      // Android's digit keycodes run in order from KEYCODE_0, so adding the digit's value gives
      // its key; only key-down events are sent.
      scan.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + (c - '0')));
    }
    // Enter ends the code and sets off the payment, after which the screen starts the success
    // screen.
    scan.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    Intent done = SignedIn.awaitScreen(scan, "payment");
    assertEquals(SalesSuccessActivity.class.getName(), done.getComponent().getClassName());
    // The scan screen is torn down before the success screen is built from its intent.
    screen.pause().stop().destroy();
    SalesSuccessActivity success = Robolectric.buildActivity(SalesSuccessActivity.class, done).setup().get();
    assertEquals("微信 · 收款成功", ((TextView) success.findViewById(R.id.tvPayType)).getText().toString());

    JsonObject order = backend.server().shop().t("orders", "orderNo").all().get(0);
    assertEquals(1, order.get("paystate").getAsInt());
    // payments holds the paid sum, equal to the 7.00 total.
    assertEquals(7.0, order.get("payments").getAsDouble(), 0.001);
    // the orders tab's detail names it the same
    Bundle data = new Bundle();
    // The detail screen takes the order number inside a Bundle under the data extra, and loads the
    // order asynchronously, so its text is awaited before the comparison.
    data.putString("orderNo", order.get("orderNo").getAsString());
    QueryDetailActivity detail = Robolectric.buildActivity(QueryDetailActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), QueryDetailActivity.class).putExtra("data", data)).setup().get();
    TextView paidBy = detail.findViewById(R.id.tvPayType);
    SignedIn.await(() -> paidBy.getText().length() > 0, "order detail");
    assertEquals("微信", paidBy.getText().toString());
  }
}
