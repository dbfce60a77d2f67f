package com.MelneRel.five.main.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.MelneRel.five.R;
import com.MelneRel.five.main.goods.GoodsSeed;
import com.MelneRel.five.main.query.activity.QueryDetailActivity;
import com.MelneRel.five.main.query.activity.QueryRefundActivity;
import com.MelneRel.five.main.sales.Sale;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import standin.BackendRule;
import standin.SignedIn;

/** A paid order's detail screen shows it, and its return refunds the money and puts the goods back. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void refundScreenWithoutAnOrderCloses() {
    // Built with no extras at all, so there is no order to refund and the screen closes during
    // setup.
    QueryRefundActivity refund = Robolectric.buildActivity(QueryRefundActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), QueryRefundActivity.class)).setup().get();
    assertTrue(refund.isFinishing());
  }

  @Test
  public void detailShowsTheOrderAndItsReturnRefunds() {
    SignedIn.register(backend, "13800000341", "pass1234");
    String tea = GoodsSeed.add("Tea", 12, 5, 10, "690000000341");
    // Three Teas at 12 each, which gives the 36.00 checked below.
    String orderNo = Sale.paidInCash(0, 3);
    Sale.permissionsLoaded();

    // as the orders list opens a row
    Bundle data = new Bundle();
    data.putString("orderNo", orderNo);
    org.robolectric.android.controller.ActivityController<QueryDetailActivity> screen = Robolectric.buildActivity(QueryDetailActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), QueryDetailActivity.class).putExtra("data", data)).setup();
    QueryDetailActivity detail = screen.get();
    TextView shouldPay = detail.findViewById(R.id.tvShouldPay);
    SignedIn.await(() -> shouldPay.getText().length() > 0, "order detail");
    assertEquals(orderNo, ((TextView) detail.findViewById(R.id.tvOrderNo)).getText().toString());
    // The currency sign and spaces are stripped so only the number is compared.
    assertEquals("36.00", shouldPay.getText().toString().replace("¥", "").trim());
    assertEquals("3", ((TextView) detail.findViewById(R.id.tvTotalCount)).getText().toString());

    detail.findViewById(R.id.tvRefund).performClick();
    QueryRefundActivity refund = Sale.next(detail, QueryRefundActivity.class);
    // Pausing the detail while the refund screen is in front lets the later resume act as a return
    // to it.
    screen.pause();
    refund.findViewById(R.id.cbRefundAll).performClick();
    refund.findViewById(R.id.rlPaymode).performClick();
    PopupWindow[] modes = new PopupWindow[1];
    SignedIn.await(() -> (modes[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
        && modes[0].getContentView().findViewById(R.id.lvRefund) != null, "refund pay types");
    ListView types = modes[0].getContentView().findViewById(R.id.lvRefund);
    // Looks for the 现金 row by its item instead of a fixed position, since the list of pay types
    // comes from the popup.
    for (int i = 0; i < types.getCount(); i++) {
      if ("现金".equals(types.getItemAtPosition(i))) types.performItemClick(null, i, i);
    }
    refund.findViewById(R.id.tvConfirm).performClick();
    ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    JsonObject order = backend.server().shop().t("orders", "orderNo").get(orderNo);
    SignedIn.await(() -> order.get("retnAmounts").getAsDouble() > 0, "refund");
    // A full refund returns all 36.
    assertEquals(36.0, order.get("retnAmounts").getAsDouble(), 0.001);
    // Ten in stock at the start, three sold and three put back, so stock is 10 again.
    assertEquals(10, backend.server().shop().t("goods", "goodsId").get(tea).get("quantity").getAsDouble(), 0);

    // back in front once the refund screen closes, the detail shows the goods returned
    SignedIn.await(refund::isFinishing, "refund screen closed");
    screen.resume();
    androidx.recyclerview.widget.RecyclerView lines = detail.findViewById(R.id.rvDetail);
    SignedIn.await(() -> {
      // Lays the list out on each try, so newly bound rows become children that can be read.
      com.MelneRel.five.main.member.Screens.layOut(lines);
      return lines.getChildCount() > 0 && com.MelneRel.five.main.member.Screens.texts(lines.getChildAt(0)).contains("已退 x 3");
    }, "the refund on the detail");
  }
}
