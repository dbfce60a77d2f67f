/*
 * Exercises the orders list request directly through OkGoUtils instead of the screen. shown sends
 * a QueryListPost and waits for each order's first goods name, and post builds a fresh base
 * request (domain 2, page 1, size 20) so a filter set in one check never carries into the next.
 * One test makes a cash sale, a bank-card sale and a mall order, then checks a name search, a
 * barcode search and the pay-type, member and order-status filters. The other adds a mall order,
 * cancels it and deletes it through the API, checking the order and the operations the list offers
 * between steps.
 */
package com.MelneRel.five.main.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.MelneRel.five.R;
import com.MelneRel.five.main.goods.GoodsSeed;
import com.MelneRel.five.main.query.model.ItemsBeanX;
import com.MelneRel.five.main.query.model.QueryListPost;
import com.MelneRel.five.main.query.model.QueryListResp;
import com.MelneRel.five.main.sales.Sale;
import com.MelneRel.five.main.sales.activity.SalesOrderActivity;
import com.MelneRel.five.main.sales.activity.SalesReceiptActivity;
import com.MelneRel.five.main.sales.activity.SalesSuccessActivity;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.model.Response;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.BackendRule;
import standin.SignedIn;

/** The orders tab's search and filters, as it sends them, and an online order cancelled and deleted. */
@RunWith(RobolectricTestRunner.class)
public class OrderQueryTest {
  @Rule public BackendRule backend = new BackendRule();

  /** The orders list's goods names for what the orders tab sends. */
  private static List<String> shown(QueryListPost post) {
    // An AtomicReference carries the result out of the callback; null means no answer has come
    // yet.
    AtomicReference<List<String>> names = new AtomicReference<>();
    OkGoUtils.getQueryList(RuntimeEnvironment.getApplication(), post, new ApiRespCallBack<ApiResp<QueryListResp>>(false) {
      @Override
      public void onSuccess(Response<ApiResp<QueryListResp>> response) {
        List<String> l = new ArrayList<>();
        // Only each order's first line is read, so every order here holds a single goods line.
        for (ItemsBeanX o : response.body().getData().getItems()) l.add(o.getItems().get(0).getDisplay());
        names.set(l);
      }
    });
    // The wait ends once any list is stored, including an empty one, which is what lets the member
    // filter assert an empty result.
    SignedIn.await(() -> names.get() != null, "orders");
    return names.get();
  }

  private static QueryListPost post() {
    QueryListPost post = new QueryListPost();
    post.setDomain(2);
    post.setPageIndex(1);
    post.setPageSize(20);
    return post;
  }

  /** Placed and paid in the mall (not part of the app), as OnlineOrderTest places it. */
  private JsonObject mallOrder(String orderNo) {
    // The order number is spliced into the JSON so each test places its own order; saleTime is
    // added after parsing because it is computed at run time.
    JsonObject placed = JsonParser.parseString("{\"orderNo\":\"" + orderNo + "\",\"memberId\":\"\",\"memberName\":\"张三\",\"amounts\":12,"
        + "\"paystate\":1,\"state\":40,\"domain\":1,\"shipState\":1,\"retnAmounts\":0,\"payinfos\":[],"
        + "\"items\":[{\"id\":1,\"display\":\"芬达\",\"quantity\":4,\"price\":3,\"realMoney\":12}]}").getAsJsonObject();
    placed.addProperty("saleTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
    return backend.server().shop().t("orders", "orderNo").add(placed);
  }

  @Test
  public void searchAndFiltersNarrowTheList() throws InterruptedException {
    SignedIn.register(backend, "13800000342", "pass1234");
    GoodsSeed.add("可乐", 3, 2, 20, "6901342");
    GoodsSeed.add("雪碧", 4, 2, 20, "6902342");
    Sale.paidInCash(0, 1);
    SalesOrderActivity cashier = Sale.open();
    Sale.add(cashier, 1, 1);
    SalesReceiptActivity checkout = Sale.checkout(cashier);
    Thread.sleep(1000); // a second sale takes a user longer than the checkout's guard against a double tap
    Sale.payWith(checkout, R.id.btnReceipt, "银行卡");
    Sale.started(checkout, SalesSuccessActivity.class); // the bank card payment answered
    mallOrder("WS342");

    // This post is reused for both searches with only displayKey changed; each later filter starts
    // from a fresh post().
    QueryListPost post = post();
    post.setDisplayKey("可乐");
    assertEquals(Collections.singletonList("可乐"), shown(post));
    // 6902342 is the barcode seeded with 雪碧, so a barcode search must narrow to that sale alone.
    post.setDisplayKey("6902342");
    assertEquals(Collections.singletonList("雪碧"), shown(post));
    post = post();
    post.setPayType("2"); // 银行卡
    assertEquals(Collections.singletonList("雪碧"), shown(post));
    post = post();
    post.setIsMember("1");
    // The member filter is expected to match none of the three orders; the mall order's memberId
    // is empty.
    assertEquals(Collections.emptyList(), shown(post));
    post = post();
    post.setOrderStatus(1); // 待发货
    // Of the three orders only the mall order, the 芬达 one, is expected under this status.
    assertEquals(Collections.singletonList("芬达"), shown(post));
  }

  @Test
  public void onlineOrderIsCancelledAndDeleted() {
    SignedIn.register(backend, "13800000343", "pass1234");
    JsonObject order = mallOrder("WS343");
    // Index 1 is read, so the order must offer at least two operations before it is cancelled.
    ItemsBeanX.Operates offered = shownOnline().getOperates().get(1);
    assertEquals(107, offered.getType()); // the member's orders cancel with it

    Map<String, String> map = new HashMap<>();
    map.put("orderNo", "WS343");
    AtomicReference<Object> done = new AtomicReference<>();
    // Cancel is sent directly with the order-number map, which is reused unchanged for the delete.
    OkGoUtils.getQueryOnlineCancle(RuntimeEnvironment.getApplication(), map, new ApiRespCallBack<ApiResp<Object>>(false) {
      @Override
      public void onSuccess(Response<ApiResp<Object>> response) {
        done.set(response.body().getData());
      }
    });
    // done is set from the response's data, so the wait ends only if that data is non-null.
    SignedIn.await(() -> done.get() != null, "cancelled");
    // Cancelling is expected to move shipState from 1 to 4 and set retnAmounts to the full 12.
    assertEquals(4, order.get("shipState").getAsInt());
    assertEquals(12, order.get("retnAmounts").getAsDouble(), 0.001);
    assertEquals("删除订单", shownOnline().getOperates().get(0).getTypeDesc());

    // done is cleared so the next wait can end only on the delete's own answer.
    done.set(null);
    OkGoUtils.getQueryOnlineDelete(RuntimeEnvironment.getApplication(), map, new ApiRespCallBack<ApiResp<Object>>(false) {
      @Override
      public void onSuccess(Response<ApiResp<Object>> response) {
        done.set(response.body().getData());
      }
    });
    SignedIn.await(() -> done.get() != null, "deleted");
    // Gson's JsonObject compares by content, so this holds only if no stored order still equals
    // the one added.
    assertFalse(backend.server().shop().t("orders", "orderNo").all().contains(order));
  }

  private static ItemsBeanX shownOnline() {
    AtomicReference<ItemsBeanX> row = new AtomicReference<>();
    QueryListPost post = post();
    // Domain 1 matches the domain the mall order was placed with; only the first returned row is
    // kept.
    post.setDomain(1);
    OkGoUtils.getQueryList(RuntimeEnvironment.getApplication(), post, new ApiRespCallBack<ApiResp<QueryListResp>>(false) {
      @Override
      public void onSuccess(Response<ApiResp<QueryListResp>> response) {
        row.set(response.body().getData().getItems().get(0));
      }
    });
    SignedIn.await(() -> row.get() != null, "online order");
    return row.get();
  }
}
