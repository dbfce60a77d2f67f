/*
 * Places a pick-up order straight into the backend's miniOrders table, then opens the mini program
 * screen twice. Without the add-on the screen shows its buy guide. After the add-on is granted and
 * the home page reopened, the screen counts the order, lists it, opens it and hands it over. The
 * handover is checked on the stored order, whose orderStatus must move from 2 to 4.
 */
package com.MelneRel.five.main.miniprogram;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.MelneRel.five.R;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.miniprogram.activity.MiniProgramActivity;
import com.MelneRel.five.main.miniprogram.activity.MiniProgramDetailActivity;
import com.MelneRel.five.main.miniprogram.activity.MiniProgramOrderListActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.BackendRule;
import standin.SignedIn;

/** The mini program needs its add-on; then its pick-up order is listed, opened and handed over. */
@RunWith(RobolectricTestRunner.class)
public class MiniProgramOrdersTest {
  @Rule public BackendRule backend = new BackendRule();

  /** A customer's pick-up order placed in the mini program today (the mini program is not part of the app). */
  private JsonObject placeOrder() {
    // The order is built in the form the backend stores: two colas at 3 each, pick-up code 8001,
    // and orderStatus 2 as the starting state.
    JsonObject o = JsonParser.parseString("{\"memberName\":\"张三\",\"payType\":1,\"orderStatus\":2,\"transportType\":1,"
        + "\"contactName\":\"张三\",\"phone\":\"13500000000\",\"pickUpCode\":\"8001\","
        + "\"items\":[{\"productName\":\"可乐\",\"nums\":2,\"price\":\"3\",\"discountPrice\":\"3\",\"discount\":1}]}").getAsJsonObject();
    // Stamping the current time in yyyy-MM-dd HH:mm:ss form places the order today.
    o.addProperty("orderTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
    return backend.server().shop().t("miniOrders", "orderId").add(o);
  }

  @Test
  public void pickUpOrderIsHandedOverOnceTheAddOnIsBought() {
    Screens.main(backend, "manager");
    JsonObject order = placeOrder();
    MiniProgramActivity refused = Robolectric.buildActivity(MiniProgramActivity.class).setup().get();
    // A fixed wait lets the screen finish its checks before the guide's visibility is read.
    Screens.settle(500);
    assertEquals(View.VISIBLE, refused.findViewById(R.id.RlguideBuy).getVisibility());

    backend.server().grantAddOn(48);
    // The home page is opened again after the grant, before the second screen is built.
    Screens.open("manager");
    MiniProgramActivity mini = Robolectric.buildActivity(MiniProgramActivity.class).setup().get();
    // orderSending reading 1 counts the single order placed.
    SignedIn.await(() -> "1".equals(Screens.text(mini, R.id.orderSending)), "the order counts");
    Screens.click(mini, R.id.rela_text);
    MiniProgramOrderListActivity list = Screens.follow(mini, MiniProgramOrderListActivity.class);
    SignedIn.await(() -> Screens.texts(list.getWindow().getDecorView()).contains("可乐"), "the order in the list");
    Screens.clickText(list, "可乐");
    MiniProgramDetailActivity detail = Screens.follow(list, MiniProgramDetailActivity.class);
    SignedIn.await(() -> detail.findViewById(R.id.tvSalesRecordDetailSend).isShown(), "the pick-up button");
    Screens.click(detail, R.id.tvSalesRecordDetailSend);
    // The handover is confirmed on the stored order rather than on the screen.
    SignedIn.await(() -> order.get("orderStatus").getAsInt() == 4, "the handed-over order");
  }
}
