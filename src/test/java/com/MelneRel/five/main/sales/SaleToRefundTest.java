package com.MelneRel.five.main.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.MelneRel.five.R;
import com.MelneRel.five.main.goods.GoodsSeed;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.main.query.activity.QueryRefundActivity;
import com.MelneRel.five.main.sales.activity.SalesOrderActivity;
import com.MelneRel.five.main.sales.activity.SalesReceiptActivity;
import com.MelneRel.five.main.sales.activity.SalesSuccessActivity;
import com.MelneRel.five.main.serviceRecord.activity.ServiceRecordActivity;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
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

/**
 * A sale of two goods added through the add-goods form, rung up at the cashier, is checked out and paid in cash,
 * shows on the success screen, whose more menu opens the service records, appears in the orders tab with its total and is
 * refunded.
 */
@RunWith(RobolectricTestRunner.class)
public class SaleToRefundTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void saleIsPaidListedAndRefunded() {
    SignedIn.register(backend, "13800000231", "pass1234");
    // add returns the goods id, which is used later to read each item's stock from the goods
    // table.
    String cola = GoodsSeed.add("Cola", 3.5, 2, 20, "690000000231");
    String chips = GoodsSeed.add("Chips", 5, 3, 10, "690000000232");

    SalesOrderActivity cashier = Sale.open();
    // Position 0 is Cola and position 1 is Chips, in the order they were added.
    Sale.add(cashier, 0, 2);
    Sale.add(cashier, 1, 1);
    // 2 x 3.5 + 1 x 5 = 12.
    assertEquals(12.0, ((ParfoisDecimalTextView) cashier.findViewById(R.id.tvBuyAmount)).getDecimalValue(), 0.001);

    SalesReceiptActivity checkout = Sale.checkout(cashier);
    Sale.payWith(checkout, R.id.btnReceipt, "现金");
    // The success screen is opened from the intent the checkout started after the payment.
    SalesSuccessActivity success = Sale.next(checkout, SalesSuccessActivity.class);
    assertEquals(12.0, ((ParfoisDecimalTextView) success.findViewById(R.id.tvAmount)).getDecimalValue(), 0.001);
    // the success screen's more menu: a row is tapped by its word and opens its screen, which has no records yet
    com.MelneRel.five.main.Screens.click(success, R.id.btn_continue);
    com.MelneRel.five.main.Screens.clickText(success, "服务记录");
    ServiceRecordActivity records = Sale.next(success, ServiceRecordActivity.class);
    // The empty-state view shows because the new shop has no service records.
    assertTrue(records.findViewById(R.id.tv_service_log_no).isShown());

    JsonObject order = backend.server().shop().t("orders", "orderNo").all().get(0);
    assertEquals(1, order.get("paystate").getAsInt());
    assertEquals(12.0, order.get("amounts").getAsDouble(), 0.001);
    JsonObject goods = backend.server().shop().t("goods", "goodsId").get(cola);
    // Cola's stock is 20 minus the 2 sold.
    assertEquals(18, goods.get("quantity").getAsDouble(), 0);
    // Chips' stock is 10 minus the 1 sold.
    assertEquals(9, backend.server().shop().t("goods", "goodsId").get(chips).get("quantity").getAsDouble(), 0);

    // the orders tab
    MainActivity main = Robolectric.buildActivity(MainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
    // flQuery switches the home screen to the orders tab.
    main.findViewById(R.id.flQuery).performClick();
    RecyclerView list = main.findViewById(R.id.rvQueryList);
    SignedIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, "orders list");
    TextView money = Sale.laidOut(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvMoney);
    // The text itself is the failure message; contains lets other characters sit around 12.00.
    assertTrue(money.getText().toString(), money.getText().toString().contains("12.00"));
    // The no-sale view is hidden once the list holds the order.
    assertFalse(main.findViewById(R.id.tv_No_Any_Sale).isShown());

    // refund the whole order in cash
    Sale.laidOut(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvRefundOnline).performClick();
    // the home screen also starts implicit intents: follow the refund screen itself
    QueryRefundActivity refund = com.MelneRel.five.main.Screens.follow(main, QueryRefundActivity.class);
    // Refunding all lines makes the refund the whole 12.
    refund.findViewById(R.id.cbRefundAll).performClick();
    refund.findViewById(R.id.rlPaymode).performClick();
    PopupWindow[] modes = new PopupWindow[1];
    // The assignment inside the condition keeps the popup that was found for use after the wait.
    SignedIn.await(() -> (modes[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
        && modes[0].getContentView().findViewById(R.id.lvRefund) != null, "refund pay types");
    ListView types = modes[0].getContentView().findViewById(R.id.lvRefund);
    for (int i = 0; i < types.getCount(); i++) {
      // The list's items are the type names as strings. The click passes no view, only the
      // position, and any row with the cash name is clicked.
      if ("现金".equals(types.getItemAtPosition(i))) types.performItemClick(null, i, i);
    }
    refund.findViewById(R.id.tvConfirm).performClick();
    // The confirm dialog is the latest one; the cast to MaterialDialog reaches its positive
    // button.
    Dialog confirm = ShadowDialog.getLatestDialog();
    ((MaterialDialog) confirm).getActionButton(DialogAction.POSITIVE).performClick();
    // Waits until retnAmounts is above 0, showing the refund reached the backend, before its value
    // is checked.
    SignedIn.await(() -> backend.server().shop().t("orders", "orderNo").all().get(0).get("retnAmounts").getAsDouble() > 0, "refund");
    assertEquals(12.0, backend.server().shop().t("orders", "orderNo").all().get(0).get("retnAmounts").getAsDouble(), 0.001);
    // The 2 Cola sold return to stock: 18 + 2 = 20.
    assertEquals(20, backend.server().shop().t("goods", "goodsId").get(cola).get("quantity").getAsDouble(), 0);
  }
}
