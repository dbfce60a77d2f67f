/*
 * Seeds one goods item and places two collection records straight into the backend's collections
 * table. It then rings up two Cola at 3.5 and pays with the collection-code type. The records
 * screen must list only the record matching the 7.00 due. Choosing it and confirming must mark the
 * order paid with pay type 8 and set the record's bound field to that order's number.
 */
package com.MelneRel.five.main.sales;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import com.MelneRel.five.R;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.goods.GoodsSeed;
import com.MelneRel.five.main.sales.activity.RecordSalesActivity;
import com.MelneRel.five.main.sales.activity.SalesReceiptActivity;
import com.MelneRel.five.main.sales.activity.SalesSuccessActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.BackendRule;
import standin.SignedIn;

/** A payment the customer made to the shop's collection QR code is picked from the records of that amount and linked to the sale. */
@RunWith(RobolectricTestRunner.class)
public class MobileCollectionTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void collectionRecordPaysTheSale() {
    SignedIn.register(backend, "13800000301", "pass1234");
    // 3.5 x 2 = 7.00, which matches the first record and not the second.
    GoodsSeed.add("Cola", 3.5, 2, 20, "690000000301");
    // what the collection code received (outside the app): 7.00 and 9.00, in the fixed scale
    JsonObject seven = backend.server().shop().t("collections", "orderNo").add(JsonParser.parseString(
        "{\"orderNo\":\"SK0001\",\"payAmount\":70000,\"payType\":8,\"payTime\":\"2024-05-01 10:15:00\"}").getAsJsonObject());
    // The 9.00 record differs from the sale total, so the records screen must leave it out.
    backend.server().shop().t("collections", "orderNo").add(JsonParser.parseString(
        "{\"orderNo\":\"SK0002\",\"payAmount\":90000,\"payType\":8,\"payTime\":\"2024-05-01 10:20:00\"}").getAsJsonObject());

    com.MelneRel.five.main.sales.activity.SalesOrderActivity cashier = Sale.open();
    Sale.add(cashier, 0, 2);
    SalesReceiptActivity checkout = Sale.checkout(cashier);
    // This payment type opens the records screen instead of finishing the sale straight away.
    Sale.payWith(checkout, R.id.btnReceipt, "收款码收款");
    RecordSalesActivity records = Screens.follow(checkout, RecordSalesActivity.class);
    ListView list = records.findViewById(R.id.lvOrderList);
    // Exactly one row, so the 9.00 record was filtered out by amount.
    SignedIn.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1, "collection records of 7.00");
    // The row's texts form the failure message, so a mismatch shows what the row held.
    assertEquals(Screens.texts(com.MelneRel.five.main.member.Screens.row(list, 0)).toString(), "SK0001",
        ((android.widget.TextView) com.MelneRel.five.main.member.Screens.row(list, 0).findViewById(R.id.txtOrder)).getText().toString());

    // The row is chosen by position alone, and no view is passed.
    list.performItemClick(null, 0, 0);
    Screens.click(records, R.id.btnsurePay);
    Screens.follow(records, SalesSuccessActivity.class);
    JsonObject order = backend.server().shop().t("orders", "orderNo").all().get(0);
    // paystate 1 is the same paid value the other sale tests check.
    assertEquals(1, order.get("paystate").getAsInt());
    assertEquals("8", order.get("payType").getAsString());
    // seven is the object kept from add. It now carries bound, the number of the order the payment
    // was linked to.
    assertEquals(order.get("orderNo").getAsString(), seven.get("bound").getAsString());
  }
}
