/*
 * Covers sales with no goods rows. One path uses the stand-alone quick-sale keypad opened with the
 * bridge extra; the other uses the cashier's keypad, reached through tvPresets. Each test types an
 * amount key by key and pays with the cash type through Sale.payWith. It then reads the first
 * order from the backend and checks its paid state, its total, and, for several keyed amounts, how
 * they became lines.
 */
package com.MelneRel.five.main.sales;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;
import com.MelneRel.five.R;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.sales.activity.ReceivablesActivity;
import com.MelneRel.five.main.sales.activity.SalesOrderActivity;
import com.MelneRel.five.main.sales.activity.SalesReceiptActivity;
import com.MelneRel.five.main.sales.activity.SalesSuccessActivity;
import com.google.gson.JsonObject;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.BackendRule;
import standin.SignedIn;

/** A quick sale of an amount typed on the keypad (opened as the page bridge's "checkout" opens it), paid in cash. */
@RunWith(RobolectricTestRunner.class)
public class QuickSaleTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void typedAmountIsRecordedAndPaid() {
    SignedIn.register(backend, "13800000261", "pass1234");
    ReceivablesActivity quick = Robolectric.buildActivity(ReceivablesActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), ReceivablesActivity.class).putExtra("bridge", true)).setup().get();
    // The keys 2, 5, point and 5 type 25.5.
    Screens.click(quick, R.id.keyboard_num2);
    Screens.click(quick, R.id.keyboard_num5);
    Screens.click(quick, R.id.keyboard_numPoint);
    Screens.click(quick, R.id.keyboard_num5);
    // Pay is tapped on the keypad screen itself; this path has no separate checkout screen.
    Sale.payWith(quick, R.id.sure_pay, "现金");
    // The typed amount is still on the calculator display after paying.
    assertEquals("25.5", ((TextView) quick.findViewById(R.id.textView_calulator)).getText().toString());
    // The success screen is built from the intent the keypad screen started and shows the same
    // 25.5.
    SalesSuccessActivity success = Sale.next(quick, SalesSuccessActivity.class);
    assertEquals(25.5, ((ParfoisDecimalTextView) success.findViewById(R.id.tvAmount)).getDecimalValue(), 0.001);

    JsonObject order = backend.server().shop().t("orders", "orderNo").all().get(0);
    assertEquals(1, order.get("paystate").getAsInt());
    // The order's total is exactly the typed amount.
    assertEquals(25.5, order.get("amounts").getAsDouble(), 0.001);
  }

  /** The cashier's quick-sale tab: an amount typed on the cashier's keypad is a cart line that checks out and is paid in cash. */
  @Test
  public void amountTypedAtTheCashierIsPaid() {
    SignedIn.register(backend, "13800000263", "pass1234");
    SalesOrderActivity cashier = Sale.open();
    // tvPresets is tapped before any number key, so the keys tapped are the cashier's keypad.
    Screens.click(cashier, R.id.tvPresets);
    // The keys 1 then 2 type 12, which checks out as the single cart line.
    Screens.click(cashier, R.id.keyboard_num1);
    Screens.click(cashier, R.id.keyboard_num2);
    SalesReceiptActivity checkout = Sale.checkout(cashier);
    Sale.payWith(checkout, R.id.btnReceipt, "现金");
    Sale.next(checkout, SalesSuccessActivity.class);
    // The stored total is the 12 typed.
    assertEquals(12, backend.server().shop().t("orders", "orderNo").all().get(0).get("amounts").getAsDouble(), 0.001);
  }
  /** Amounts added on the cashier's keypad: two equal ones are one quick-sale line of two, another its own line, and all are paid. */
  @Test
  public void amountsAddedAtTheCashierMergeOnlyWhenEqual() {
    SignedIn.register(backend, "13800000264", "pass1234");
    SalesOrderActivity cashier = Sale.open();
    Screens.click(cashier, R.id.tvPresets);
    // Each add key closes an amount: 12, 12 and 5 are entered, and the two 12s are equal.
    for (int key : new int[] {R.id.keyboard_num1, R.id.keyboard_num2, R.id.keyboard_add, R.id.keyboard_num1,
        R.id.keyboard_num2, R.id.keyboard_add, R.id.keyboard_num5, R.id.keyboard_add}) {
      Screens.click(cashier, key);
    }
    SalesReceiptActivity checkout = Sale.checkout(cashier);
    Sale.payWith(checkout, R.id.btnReceipt, "现金");
    Sale.next(checkout, SalesSuccessActivity.class);
    JsonObject order = backend.server().shop().t("orders", "orderNo").all().get(0);
    // 12 + 12 + 5 = 29.
    assertEquals(29, order.get("amounts").getAsDouble(), 0.001);
    // Two lines: the equal amounts share one line and 5 has its own.
    assertEquals(2, order.getAsJsonArray("items").size());
    // The first line is the merged 12, with quantity 2.
    assertEquals(2, order.getAsJsonArray("items").get(0).getAsJsonObject().get("quantity").getAsDouble(), 0.001);
  }
}
