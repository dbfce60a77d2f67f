/*
 * Drives the cashier through the same two-Cola cart twice. The first time, the payment-type popup
 * keeps btnGroupPay hidden. The test then grants add-on 62 and reopens the manager home so the
 * add-ons are read again, and a fresh checkout shows the button. On the split screen, part() pays
 * 5 by the cash type and lets the card type take the rest. Finally the backend order row is
 * checked for a paid state and two payment entries.
 */
package com.MelneRel.five.main.sales;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.MelneRel.five.R;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.goods.GoodsSeed;
import com.MelneRel.five.main.sales.activity.SalesGroupActivity;
import com.MelneRel.five.main.sales.activity.SalesReceiptActivity;
import com.MelneRel.five.main.sales.activity.SalesSuccessActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import standin.BackendRule;
import standin.SignedIn;

/** Split payment is an add-on: refused until bought, then a sale is paid part in cash, the rest by card. */
@RunWith(RobolectricTestRunner.class)
public class SplitPayTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void saleIsPaidInTwoPartsOnceTheAddOnIsBought() {
    Screens.main(backend, "manager");
    GoodsSeed.add("Cola", 3.5, 2, 20, "690000000291");
    SalesReceiptActivity checkout = Sale.checkout(withCart());
    View group = Sale.payTypes(checkout, R.id.btnReceipt).getContentView().findViewById(R.id.btnGroupPay);
    assertEquals(View.GONE, group.getVisibility());

    backend.server().grantAddOn(62);
    Screens.open("manager");
    // A new checkout is built because the first one's popup was made before the add-on existed.
    checkout = Sale.checkout(withCart());
    group = Sale.payTypes(checkout, R.id.btnReceipt).getContentView().findViewById(R.id.btnGroupPay);
    assertEquals(View.VISIBLE, group.getVisibility());
    group.performClick();
    SalesGroupActivity split = Screens.follow(checkout, SalesGroupActivity.class);

    RecyclerView types = split.findViewById(R.id.rvPayment);
    // The payment types load asynchronously, so rows are searched only once the adapter has items.
    SignedIn.await(() -> types.getAdapter().getItemCount() > 0, "payment types");
    part(types, "现金", "5");
    part(types, "银行卡", null); // offered the rest, 2.00
    Screens.click(split, R.id.btnPaymentGroupChooseSure);
    Screens.follow(split, SalesSuccessActivity.class);

    JsonObject order = backend.server().shop().t("orders", "orderNo").all().get(0);
    // Two Colas at 3.5 make 7.00, so the 5 typed for cash leaves the 2.00 the card type offers,
    // and the two parts appear in payinfos in the order they were paid.
    assertEquals(1, order.get("paystate").getAsInt());
    JsonArray paid = order.getAsJsonArray("payinfos");
    assertEquals(2, paid.size());
    assertEquals(5.0, paid.get(0).getAsJsonObject().get("pa").getAsDouble(), 0.001);
    assertEquals(2.0, paid.get(1).getAsJsonObject().get("pa").getAsDouble(), 0.001);
  }

  /**
   * Opens the cashier and adds two of the first goods row, so the cart total depends on what the
   * caller seeded before.
   */
  private static com.MelneRel.five.main.sales.activity.SalesOrderActivity withCart() {
    com.MelneRel.five.main.sales.activity.SalesOrderActivity cashier = Sale.open();
    Sale.add(cashier, 0, 2);
    return cashier;
  }

  /** Taps the payment type's row and confirms the amount dialog (typing the amount, or keeping the one offered). */
  private static void part(RecyclerView types, String name, String amount) {
    // Rows are searched by adapter position rather than by child index, since only the row
    // scrolled to is laid out; a name found in no row ends in the AssertionError below.
    for (int i = 0; i < types.getAdapter().getItemCount(); i++) {
      types.scrollToPosition(i); // a row fills the screen here
      View row = Sale.laidOut(types).findViewHolderForAdapterPosition(i).itemView;
      if (((TextView) row.findViewById(R.id.tvItemPaymentGroupName)).getText().toString().contains(name)) {
        row.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // With a null amount the dialog's prefilled value, the remainder, is confirmed as it
        // stands.
        if (amount != null) ((TextView) d.findViewById(R.id.discount_eidt)).setText(amount);
        d.findViewById(R.id.btn_discount_sure).performClick();
        return;
      }
    }
    throw new AssertionError("no payment type " + name);
  }
}
