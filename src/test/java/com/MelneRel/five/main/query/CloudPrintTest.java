/*
 * Signs in, seeds one goods item, records a cash sale and adds a printer record for device P-331,
 * all before the manager screen opens. It then opens the orders tab, waits for the list, and taps
 * 打印 from the first row's more menu. The single print job that results must name that device and
 * carry the sale's order number and a "Cola x2" line. The receipt toast ends the run.
 */
package com.MelneRel.five.main.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import com.MelneRel.five.R;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.goods.GoodsSeed;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.main.sales.Sale;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.BackendRule;
import standin.SignedIn;

/** With a cloud (Wi-Fi) printer registered for receipts, "print" on an order in the orders tab sends its receipt to that printer. */
@RunWith(RobolectricTestRunner.class)
public class CloudPrintTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void orderReceiptGoesToTheCloudPrinter() {
    Screens.signIn(backend);
    GoodsSeed.add("Cola", 3.5, 2, 20, "690000000331");
    // The returned order number is kept so the print job's orderNo can be matched against it.
    String orderNo = Sale.paidInCash(0, 2);
    // registered at the print cloud (its settings page is a web page) for sales receipts
    backend.server().shop().t("printers", "deviceId").add(JsonParser.parseString(
        "{\"deviceId\":\"P-331\",\"deviceName\":\"前台\",\"printScope\":[1,2]}").getAsJsonObject());

    MainActivity main = Screens.open("manager");
    Screens.click(main, R.id.flQuery);
    RecyclerView list = main.findViewById(R.id.rvQueryList);
    // The list loads asynchronously, so row 0 is looked up only after the adapter exists and
    // reports at least one item.
    SignedIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, "orders list");
    Sale.laidOut(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnOrderMore).performClick();
    // Settling gives the menu opened by the more button time to show before its 打印 entry is
    // clicked by its text.
    Screens.settle(300);
    Screens.clickText(main, "打印");
    // The job is sent asynchronously, so its fields are read only once exactly one job is present.
    SignedIn.await(() -> backend.server().shop().t("printJobs").size() == 1, "print job");

    JsonObject job = backend.server().shop().t("printJobs").all().get(0);
    assertEquals("P-331", job.get("deviceId").getAsString());
    assertEquals(orderNo, job.get("orderNo").getAsString());
    // The content is also the failure message, so a mismatch prints the whole receipt text.
    assertTrue(job.get("content").getAsString(), job.get("content").getAsString().contains("Cola x2"));
    SignedIn.await(() -> "小票打印成功".equals(Screens.toast()), "printed toast");
  }
}
