/*
 * Covers carts hung as pending orders. The cashier's ticket button opens a name dialog; confirming
 * it stores the order in the backend's tickets table and opens the pending-orders screen. The
 * first test follows one order from hang to payment, the second deletes the only order, and the
 * third checks that delete acts on the highlighted row after the screen is paused and resumed.
 * Each test registers its own shop with a distinct phone and barcode, and the shared hang helper
 * drives the name dialog.
 */
package com.MelneRel.five.main.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;
import com.MelneRel.five.R;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.goods.GoodsSeed;
import com.MelneRel.five.main.sales.Sale;
import com.MelneRel.five.main.sales.activity.SalesOrderActivity;
import com.MelneRel.five.main.sales.activity.SalesReceiptActivity;
import com.MelneRel.five.main.ticket.activity.TicketActivity;
import com.google.gson.JsonObject;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import standin.BackendRule;
import standin.SignedIn;

/** A cart (goods and a quick-sale amount) is hung as a named pending order, listed on the pending-orders screen, retrieved into the cashier and, once paid, dropped. */
@RunWith(RobolectricTestRunner.class)
public class PendingOrderTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void cartIsHungListedRetrievedAndDroppedWhenPaid() {
    SignedIn.register(backend, "13800000241", "pass1234");
    GoodsSeed.add("Cola", 3.5, 2, 20, "690000000241");

    SalesOrderActivity cashier = Sale.open();
    Sale.add(cashier, 0, 1);
    // and an amount added from the quick-sale tab
    Screens.click(cashier, R.id.tvPresets);
    // Keys 3, point and 5, then add: 3.5 entered on the quick-sale keypad. Together with the
    // Cola's 3.5, this makes the 7.00 checked below.
    Screens.click(cashier, R.id.keyboard_num3);
    Screens.click(cashier, R.id.keyboard_numPoint);
    Screens.click(cashier, R.id.keyboard_num5);
    Screens.click(cashier, R.id.keyboard_add);
    TicketActivity tickets = hang(cashier, "Table 5");
    // With a fresh backend, the first tickets row is the order just hung.
    JsonObject ticket = backend.server().shop().t("tickets", "ticketId").all().get(0);
    assertEquals("Table 5", ticket.get("ticketName").getAsString());

    ListView names = tickets.findViewById(R.id.lvName);
    // The adapter is not null-checked here, so a screen without one fails with an exception inside
    // await rather than with a timeout.
    SignedIn.await(() -> names.getAdapter().getCount() == 1, "pending orders");
    assertEquals("Table 5", ((TextView) com.MelneRel.five.main.member.Screens.row(names, 0).findViewById(R.id.txt_select)).getText().toString());
    String total = ((TextView) tickets.findViewById(R.id.tvMoney)).getText().toString();
    // Uses contains, so labels or signs around the sum don't matter. The assertion message shows
    // the actual text when it fails.
    assertTrue(total, total.contains("7.00"));

    // Continue brings the order back into a cashier screen, whose buy amount must be the whole
    // 7.0, within 0.001.
    tickets.findViewById(R.id.btnContinue).performClick();
    SalesOrderActivity again = Sale.next(tickets, SalesOrderActivity.class);
    assertEquals(7.0, ((ParfoisDecimalTextView) again.findViewById(R.id.tvBuyAmount)).getDecimalValue(), 0.001);

    SalesReceiptActivity checkout = Sale.checkout(again);
    Sale.payWith(checkout, R.id.btnReceipt, "现金");
    Sale.next(checkout, com.MelneRel.five.main.sales.activity.SalesSuccessActivity.class);
    // Polls the backend's tickets table, not a screen, until paying the retrieved order has
    // removed its ticket.
    SignedIn.await(() -> backend.server().shop().t("tickets", "ticketId").size() == 0, "pending order dropped");
  }

  /** Deleting the last pending order hides the lists with their panel and shows the empty text. */
  @Test
  public void lastPendingOrderIsDeleted() {
    SignedIn.register(backend, "13800000242", "pass1234");
    GoodsSeed.add("Cola", 3.5, 2, 20, "690000000242");
    SalesOrderActivity cashier = Sale.open();
    Sale.add(cashier, 0, 1);
    TicketActivity tickets = hang(cashier, "Noon");
    ListView names = tickets.findViewById(R.id.lvName);
    SignedIn.await(() -> names.getAdapter().getCount() == 1, "pending orders");

    // Delete, then the confirm button of the dialog that delete opens.
    Screens.click(tickets, R.id.rlTickClear);
    Screens.click(tickets, R.id.dialog_sure_dialogss);
    SignedIn.await(() -> tickets.findViewById(R.id.rlEmpty).getVisibility() == android.view.View.VISIBLE, "empty text");
    Screens.settle(300); // the screen is laid out again
    // isShown also checks every parent, so the list counts as hidden when its panel is gone.
    assertTrue(tickets.findViewById(R.id.tvEmpty).isShown());
    assertEquals(false, names.isShown());
    // The backend must hold no tickets after the delete.
    assertEquals(0, backend.server().shop().t("tickets", "ticketId").size());
  }

  /** A later pending order picked, the screen left and come back to: delete drops the order that is highlighted. */
  @Test
  public void deleteAfterReturnDropsTheHighlightedOrder() {
    SignedIn.register(backend, "13800000243", "pass1234");
    GoodsSeed.add("Cola", 3.5, 2, 20, "690000000243");
    SalesOrderActivity first = Sale.open();
    Sale.add(first, 0, 1);
    hang(first, "Noon");
    // A second cashier screen and cart for the second order.
    SalesOrderActivity second = Sale.open();
    Sale.add(second, 0, 2);
    // The hang steps are inlined because this TicketActivity must be built through its controller,
    // which is kept so the screen can be paused and resumed below.
    second.findViewById(R.id.tvTicket).performClick();
    Dialog dialog = ShadowDialog.getLatestDialog();
    ((TextView) dialog.findViewById(R.id.discount_eidt)).setText("Night");
    dialog.findViewById(R.id.btn_discount_sure).performClick();
    org.robolectric.android.controller.ActivityController<TicketActivity> screen =
        org.robolectric.Robolectric.buildActivity(TicketActivity.class, Sale.started(second, TicketActivity.class)).setup();
    TicketActivity tickets = screen.get();
    ListView names = tickets.findViewById(R.id.lvName);
    // Both orders are listed: Noon and Night.
    SignedIn.await(() -> names.getAdapter().getCount() == 2, "pending orders");

    // Picks the second row.
    names.performItemClick(com.MelneRel.five.main.member.Screens.row(names, 1), 1, 1);
    // another screen (e.g. print) opened over it and closed again
    screen.pause().resume();
    Screens.settle(500);
    // After the return, the highlighted row is the one whose background is not a plain
    // ColorDrawable. If neither row qualifies, highlighted stays null and the final assertion
    // fails.
    String highlighted = null;
    for (int i = 0; i < 2; i++) {
      android.view.View row = com.MelneRel.five.main.member.Screens.row(names, i);
      if (!(row.getBackground() instanceof android.graphics.drawable.ColorDrawable)) {
        highlighted = ((TextView) row.findViewById(R.id.txt_select)).getText().toString();
      }
    }

    Screens.click(tickets, R.id.rlTickClear);
    Screens.click(tickets, R.id.dialog_sure_dialogss);
    // Exactly one order must remain.
    SignedIn.await(() -> backend.server().shop().t("tickets", "ticketId").size() == 1, "pending order deleted");
    String left = backend.server().shop().t("tickets", "ticketId").all().get(0).get("ticketName").getAsString();
    // The remaining order must differ from the highlighted one, which shows that delete dropped
    // the highlighted order. The message names both orders for a failing run.
    assertTrue(highlighted + " highlighted, " + left + " left", highlighted != null && !highlighted.equals(left));
  }

  /** Taps hang on the cashier, names the pending order and opens the pending-orders screen it starts. */
  private static TicketActivity hang(SalesOrderActivity cashier, String name) {
    cashier.findViewById(R.id.tvTicket).performClick();
    // The latest dialog is the name dialog just opened by the ticket button, and discount_eidt is
    // its text field.
    Dialog dialog = ShadowDialog.getLatestDialog();
    ((TextView) dialog.findViewById(R.id.discount_eidt)).setText(name);
    dialog.findViewById(R.id.btn_discount_sure).performClick();
    return Sale.next(cashier, TicketActivity.class);
  }
}
