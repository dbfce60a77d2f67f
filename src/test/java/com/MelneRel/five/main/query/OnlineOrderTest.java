/*
 * Writes a paid mall order straight into the backend's orders and drives the orders tab to ship
 * it. The first row must show the order's address and the 小程序单 label. Shipping goes through the
 * more menu's 发货 entry, which opens a popup: a distribution type and an express company are picked
 * by list position and a tracking number is typed. Success is read from the same JsonObject the
 * test added, which must gain shipState 2 and a delivery holding the tracking number and company.
 * The 发货成功 toast must follow.
 */
package com.MelneRel.five.main.query;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.MelneRel.five.R;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.main.sales.Sale;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.BackendRule;
import standin.SignedIn;

/** An order a customer placed in the online mall shows in the orders tab with its address and is shipped by express from there. */
@RunWith(RobolectricTestRunner.class)
public class OnlineOrderTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void mallOrderIsShippedByExpress() {
    Screens.signIn(backend);
    // placed and paid in the mall (not part of the app)
    JsonObject placed = JsonParser.parseString("{\"orderNo\":\"WS3601\",\"memberId\":\"\",\"memberName\":\"张三\",\"amounts\":12,"
        + "\"paystate\":1,\"state\":40,\"stateDesc\":\"待发货\",\"domain\":1,\"shipState\":1,\"retnAmounts\":0,"
        + "\"operates\":[{\"type\":105,\"typeDesc\":\"发货\"}],\"payinfos\":[],\"items\":[{\"id\":1,\"display\":\"可乐\",\"quantity\":4,\"price\":3,\"realMoney\":12}],"
        + "\"shipments\":{\"address\":{\"name\":\"张三\",\"phone\":\"13500000000\",\"province\":\"浙江省\",\"city\":\"杭州市\",\"county\":\"西湖区\",\"address\":\"文三路1号\"}}}")
        .getAsJsonObject();
    // The sale time is computed at run time, so it is added after parsing rather than written into
    // the JSON text.
    placed.addProperty("saleTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
    // The returned object is kept because the later waits read shipState and delivery from it, so
    // shipping is expected to update this very object.
    JsonObject order = backend.server().shop().t("orders", "orderNo").add(placed);

    MainActivity main = Screens.open("manager");
    Screens.click(main, R.id.flQuery);
    RecyclerView list = main.findViewById(R.id.rvQueryList);
    SignedIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, "orders list");
    View row = Sale.laidOut(list).findViewHolderForAdapterPosition(0).itemView;
    // The expected address is province, city, county and street from shipments.address joined with
    // no separators.
    assertEquals("浙江省杭州市西湖区文三路1号", ((TextView) row.findViewById(R.id.tvAddress)).getText().toString());
    assertEquals("小程序单", ((TextView) row.findViewById(R.id.tvStateDesc)).getText().toString());

    row.findViewById(R.id.btnOrderMore).performClick();
    Screens.settle(300);
    Screens.clickText(main, "发货");
    View ship = Screens.popup();
    // Each picker row is clicked first to open its list; the items are then picked by position, so
    // reordering either list changes what gets chosen.
    ship.findViewById(R.id.rlType).performClick();
    ((ListView) ship.findViewById(R.id.mLvDistribution)).performItemClick(null, 0, 0); // 快递发货
    ship.findViewById(R.id.rlCompany).performClick();
    ((ListView) ship.findViewById(R.id.mLvExp)).performItemClick(null, 2, 2); // 顺丰
    ((TextView) ship.findViewById(R.id.trackingNo)).setText("SF3601");
    ship.findViewById(R.id.btExpressSure).performClick();

    // The placed order starts at shipState 1; the wait ends only once the express shipment has
    // moved it to 2.
    SignedIn.await(() -> order.get("shipState").getAsInt() == 2, "shipped");
    assertEquals("SF3601", order.getAsJsonObject("delivery").get("trackingNo").getAsString());
    assertEquals("顺丰", order.getAsJsonObject("delivery").get("trackingCompany").getAsString());
    SignedIn.await(() -> "发货成功".equals(Screens.toast()), "shipped toast");
  }
}
