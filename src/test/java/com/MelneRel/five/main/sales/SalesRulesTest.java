/*
 * Smaller checks of cashier rules, each set up on its own. The keypad test types into the
 * quick-sale screen and reads its value and toast. The split-payment test builds the composite
 * payment screen straight from a Bundle with 10 due, and the scanner test calls
 * SalesThirdActivity.replaceBlank directly. The pending-order test puts a hung order in the
 * backend and retrieves it into the cashier.
 */
package com.MelneRel.five.main.sales;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.MelneRel.five.R;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.sales.activity.ReceivablesActivity;
import com.MelneRel.five.main.sales.activity.SalesGroupActivity;
import com.MelneRel.five.main.sales.activity.SalesOrderActivity;
import com.MelneRel.five.main.sales.activity.SalesThirdActivity;
import com.MelneRel.five.main.sales.model.RequestPayBean;
import com.MelneRel.five.main.sales.model.SalesRecordPost;
import com.MelneRel.five.main.ticket.activity.TicketActivity;
import com.google.gson.JsonParser;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import standin.BackendRule;
import standin.SignedIn;

/** Rules the cashier jobs rest on: the amount keypad, split-payment amounts, scanner input, pending-order prices. */
@RunWith(RobolectricTestRunner.class)
public class SalesRulesTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void keypadKeepsTwoDecimalsAndStaysBelowTheMaximum() {
    SignedIn.register(backend, "13800000262", "pass1234");
    ReceivablesActivity quick = Robolectric.buildActivity(ReceivablesActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), ReceivablesActivity.class).putExtra("bridge", true)).setup().get();
    // The keys 1, point, 2, 3, 4 are tapped; the third decimal digit is refused, which leaves
    // 1.23.
    for (int key : new int[] {R.id.keyboard_num1, R.id.keyboard_numPoint, R.id.keyboard_num2, R.id.keyboard_num3, R.id.keyboard_num4}) {
      Screens.click(quick, key);
    }
    assertEquals("1.23", Screens.text(quick, R.id.keyboard_valueDesc));

    Screens.click(quick, R.id.keyboard_clear);
    // Six nines are tapped; the sixth is refused, which leaves 99999.
    for (int i = 0; i < 6; i++) Screens.click(quick, R.id.keyboard_num9);
    assertEquals("99999", Screens.text(quick, R.id.keyboard_valueDesc));
    // The refused key raises the over-maximum toast, which Screens.toast reads back.
    assertEquals("超过最大金额", Screens.toast());
  }

  @Test
  public void splitPartsAreCappedAtTheTotalAndMustAddUpToIt() {
    SignedIn.register(backend, "13800000292", "pass1234");
    // The pay request and the sale both carry 10, the total the parts must add up to.
    RequestPayBean due = new RequestPayBean();
    due.setAmount(10);
    // Composite marks the payment as split across several types.
    due.setComposite(true);
    SalesRecordPost sale = new SalesRecordPost();
    sale.setAmounts(10.0);
    Bundle data = new Bundle();
    data.putSerializable("requestPayBean", due);
    data.putSerializable("salesRecordPost", sale);
    data.putString("from", "1");
    SalesGroupActivity split = Robolectric.buildActivity(SalesGroupActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), SalesGroupActivity.class).putExtra("data", data)).setup().get();
    RecyclerView types = split.findViewById(R.id.rvPayment);
    // Waits for the types so that row 0 exists before it is tapped.
    SignedIn.await(() -> types.getAdapter().getItemCount() > 0, "payment types");

    // cash: 50 asked, capped at the 10 due
    View cash = Sale.laidOut(types).findViewHolderForAdapterPosition(0).itemView;
    // Tapping a type opens the amount dialog, which is then taken as the latest dialog.
    cash.performClick();
    Dialog amount = ShadowDialog.getLatestDialog();
    ((TextView) amount.findViewById(R.id.discount_eidt)).setText("50");
    amount.findViewById(R.id.btn_discount_sure).performClick();
    Sale.laidOut(types);
    // The 50 asked is more than the 10 due, so the row is capped and shows 10.
    assertEquals("10", ((TextView) types.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.etItemPaymentGroupMoney)).getText().toString());

    // then 4 in cash only: the parts do not make up the total
    types.findViewHolderForAdapterPosition(0).itemView.performClick();
    amount = ShadowDialog.getLatestDialog();
    ((TextView) amount.findViewById(R.id.discount_eidt)).setText("4");
    amount.findViewById(R.id.btn_discount_sure).performClick();
    // 4 falls short of 10, so confirming is refused with a toast.
    Screens.click(split, R.id.btnPaymentGroupChooseSure);
    assertEquals("组合支付方式总金额不符", Screens.toast());
    // No order is written when the parts do not add up.
    assertEquals(0, backend.server().shop().t("orders", "orderNo").size());
  }

  @Test
  public void scannerInputLosesItsBlanks() {
    // Spaces, carriage return and line feed are all removed.
    assertEquals("28456789", SalesThirdActivity.replaceBlank(" 2845 6789\r\n"));
    // A null input gives an empty string.
    assertEquals("", SalesThirdActivity.replaceBlank(null));
  }

  @Test
  public void retrievedTicketKeepsAPriceRaisedAtTheCashier() {
    SignedIn.register(backend, "13800000243", "pass1234");
    // hung with the price of 3.50 raised to 4.50 for 2 pieces
    backend.server().shop().t("tickets", "ticketId").add(JsonParser.parseString("{\"ticketName\":\"A\",\"items\":[{\"otype\":1,\"itemId\":1,"
        + "\"skuId\":1,\"display\":\"Cola\",\"price\":3.5,\"dctprice\":3.5,\"quantity\":2,\"amounts\":9,\"dctAmounts\":9}]}").getAsJsonObject());
    // The line's price is 3.5 but its amounts is 9, which is 4.50 for each of 2 pieces.
    TicketActivity tickets = Robolectric.buildActivity(TicketActivity.class).setup().get();
    // One pending order, the one just added.
    SignedIn.await(() -> ((android.widget.ListView) tickets.findViewById(R.id.lvName)).getAdapter().getCount() == 1, "pending orders");
    // Continue starts the cashier with the order loaded.
    tickets.findViewById(R.id.btnContinue).performClick();
    SalesOrderActivity cashier = Sale.next(tickets, SalesOrderActivity.class);
    // 9 = 2 x 4.50: the raised amount is kept and the total is not worked out again from the 3.5
    // price, which would give 7.
    assertEquals(9.0, ((ParfoisDecimalTextView) cashier.findViewById(R.id.tvBuyAmount)).getDecimalValue(), 0.001);
  }
}
