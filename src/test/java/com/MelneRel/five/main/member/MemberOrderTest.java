/*
 * Tests a member's cashier sale and what follows it: repaying a debt in two parts, and leaving the
 * order's goods with the shop. memberSale adds a member through the add screen and seeds two
 * goods. It opens the cashier and picks the member through the member list as a picker, whose
 * result is handed back to the cashier. It then adds two of the first goods and one of the second
 * and pays with the named type, returning the stored order that later steps read and the server
 * updates. repay opens the repay screen with the bundle the order's entry would pass, and pays in
 * cash.
 */
package com.MelneRel.five.main.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import androidx.recyclerview.widget.RecyclerView;
import com.MelneRel.five.R;
import com.MelneRel.five.main.goods.GoodsSeed;
import com.MelneRel.five.main.member.activity.MemberActivity;
import com.MelneRel.five.main.member.activity.MemberAddActivity;
import com.MelneRel.five.main.member.activity.MemberRepayActivity;
import com.MelneRel.five.main.query.activity.QueryRefundActivity;
import com.MelneRel.five.main.query.model.QueryDetailResp;
import com.MelneRel.five.main.sales.Sale;
import com.MelneRel.five.main.sales.activity.SalesOrderActivity;
import com.MelneRel.five.main.sales.activity.SalesReceiptActivity;
import com.MelneRel.five.main.sales.activity.SalesSuccessActivity;
import com.MelneRel.five.main.sales.model.SuccessBean;
import com.MelneRel.five.main.store.StoreTest;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.common.TranslationConfig;
import com.google.gson.JsonObject;
import com.lzy.okgo.model.Response;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.BackendRule;
import standin.SignedIn;

/** A member's sale at the cashier put on debt and repaid in parts; goods of a member's order left with the shop. */
@RunWith(RobolectricTestRunner.class)
public class MemberOrderTest {
  @Rule public BackendRule backend = new BackendRule();

  /** A member added on the add screen buys at the cashier (two cola, one sprite) and pays with the type named; the order. */
  private JsonObject memberSale(String payType) {
    // Registering starts a fresh shop, so this member and these two goods are the only ones the
    // list and the cashier offer.
    SignedIn.register(backend, "13800000045", "pass045");
    MemberAddActivity add = Robolectric.buildActivity(MemberAddActivity.class).setup().get();
    SignedIn.await(() -> add.findViewById(R.id.uName_new) != null, "add form");
    ((EditText) add.findViewById(R.id.uName_new)).setText("Lena");
    ((EditText) add.findViewById(R.id.uPhone_new)).setText("13911114545");
    add.findViewById(R.id.newadduser_cancle).performClick();
    SignedIn.await(add::isFinishing, "member saved");
    GoodsSeed.add("Cola", 3, 2, 20, "690100045");
    GoodsSeed.add("Sprite", 4, 2, 20, "690200045");

    SalesOrderActivity cashier = Sale.open();
    cashier.findViewById(R.id.llMember).performClick();
    // The member tap starts the picker for a result. Its intent is kept both to build the picker
    // and to route the result back.
    Intent pick = shadowOf(cashier).getNextStartedActivityForResult().intent;
    // The same start is also queued as a plain start, and taking it here keeps it from being read
    // as a later screen.
    shadowOf(cashier).getNextStartedActivity();
    MemberActivity members = Robolectric.buildActivity(MemberActivity.class, pick).setup().get();
    ListView list = members.findViewById(R.id.lvMemberList);
    SignedIn.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1, "member list");
    list.performItemClick(Screens.row(list, 0), 0, 0);
    // The picker and the cashier are built separately, so the picker's result intent is handed to
    // the cashier by hand and matched to the request intent.
    shadowOf(cashier).receiveResult(pick, Activity.RESULT_OK, shadowOf(members).getResultIntent());
    Sale.add(cashier, 0, 2);
    Sale.add(cashier, 1, 1);
    SalesReceiptActivity checkout = Sale.checkout(cashier);
    Sale.payWith(checkout, R.id.btnReceipt, payType);
    // The order number comes from the success screen's bundle, and the order is then fetched by it
    // from the orders table.
    String orderNo = ((SuccessBean) Sale.started(checkout, SalesSuccessActivity.class).getBundleExtra("data").getSerializable("successBean")).getOrderNo();
    return backend.server().shop().t("orders", "orderNo").get(orderNo);
  }

  /** Repays on the repay screen as the order's 还款 entry opens it, in cash. */
  private void repay(JsonObject order, String money) {
    Bundle data = new Bundle();
    data.putString("memberId", order.get("memberId").getAsString());
    // UnpaidMoney is what remains due. On the first call it is 10 − 0 = 10, and on the second it
    // is 10 − 4 = 6, read from the stored order the first repay updated.
    data.putDouble("UnpaidMoney", order.get("payments").getAsDouble() - order.get("receives").getAsDouble());
    data.putString("orderNo", order.get("orderNo").getAsString());
    MemberRepayActivity repay = Robolectric.buildActivity(MemberRepayActivity.class, new Intent().putExtra("data", data)).setup().get();
    ((EditText) repay.findViewById(R.id.etRepayMoney)).setText(money);
    repay.findViewById(R.id.tvConfirm).performClick();
    // Confirming brings up the payment choice, where cash is picked, and the screen finishes once
    // payment is done.
    StoreTest.pay(TranslationConfig.cash());
    SignedIn.await(repay::isFinishing, "repaid");
  }

  @Test
  public void debtSaleIsRepaidInParts() {
    // 欠款 puts the whole sale on debt: 10 is due, 0 is received, and the order offers a 还款
    // operation.
    JsonObject order = memberSale("欠款");
    assertEquals(10, order.get("payments").getAsDouble(), 0.001);
    assertEquals(0, order.get("receives").getAsDouble(), 0.001);
    assertTrue(order.get("operates").toString().contains("还款"));

    // Paying 4 and then 6 gives 4 + 6 = 10, the full amount, so the order completes and two repay
    // rows exist.
    repay(order, "4");
    assertEquals(4, order.get("receives").getAsDouble(), 0.001);
    repay(order, "6");
    assertEquals(10, order.get("receives").getAsDouble(), 0.001);
    assertEquals("已完成", order.get("stateDesc").getAsString());
    assertEquals(2, backend.server().shop().t("repays").size());
  }

  @Test
  public void orderGoodsAreDepositedAndOneTakenOut() {
    JsonObject order = memberSale("现金");
    // as the orders tab's 寄存 entry opens the deposit screen
    AtomicReference<QueryDetailResp> offered = new AtomicReference<>();
    // The order's goods are fetched the way the deposit entry fetches them. The callback only
    // stores the data, and the test waits for it.
    OkGoUtils.getDepositDetail(RuntimeEnvironment.getApplication(), order.get("orderNo").getAsString(), new ApiRespCallBack<ApiResp<QueryDetailResp>>(false) {
      @Override
      public void onSuccess(Response<ApiResp<QueryDetailResp>> response) {
        offered.set(response.body().getData());
      }
    });
    SignedIn.await(() -> offered.get() != null, "order's goods to deposit");
    List<QueryDetailResp.ItemsBean> items = offered.get().getItems();
    // The first item offers 2 returnable, which are the two Cola bought.
    assertEquals(2, items.get(0).getRetQuantity());
    // Every item's will-refund quantity is set to its full bought quantity before the screen reads
    // the detail.
    for (QueryDetailResp.ItemsBean item : items) item.setWillRefundQuantity(item.getQuantity());
    Bundle data = new Bundle();
    data.putSerializable("queryDetail", offered.get());
    // With deposit set, confirming this screen must write to the deposits table, as the checks
    // below expect.
    data.putBoolean("deposit", true);
    QueryRefundActivity deposit = Robolectric.buildActivity(QueryRefundActivity.class, new Intent().putExtra("data", data)).setup().get();
    RecyclerView rows = deposit.findViewById(R.id.rvRefund);
    Screens.layOut(rows);
    // a goods without SKUs is offered by its name alone (no spec joined)
    assertEquals("Cola", ((android.widget.TextView) rows.getChildAt(0).findViewById(R.id.tvDisplay)).getText().toString());
    // Two taps on the first row's add and one on the second row's pick 2 Cola and 1 Sprite to
    // leave with the shop.
    rows.getChildAt(0).findViewById(R.id.ivAdd).performClick();
    rows.getChildAt(0).findViewById(R.id.ivAdd).performClick();
    rows.getChildAt(1).findViewById(R.id.ivAdd).performClick();
    deposit.findViewById(R.id.tvConfirm).performClick();
    SignedIn.await(deposit::isFinishing, "deposited");

    List<JsonObject> kept = backend.server().shop().t("deposits").all();
    // There is one deposit row per goods. Cola keeps 2 remaining, and the second row belongs to
    // the order's member.
    assertEquals(2, kept.size());
    assertEquals("Cola", kept.get(0).get("goodsName").getAsString());
    assertEquals(2, kept.get(0).get("remainQuantity").getAsDouble(), 0.001);
    assertEquals(order.get("memberId").getAsString(), kept.get(1).get("memberId").getAsString());
  }
}
