package com.MelneRel.five.main.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.MelneRel.five.R;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.goods.GoodsSeed;
import com.MelneRel.five.main.sales.activity.SalesMemberActivity;
import com.MelneRel.five.main.sales.activity.SalesOrderActivity;
import com.MelneRel.five.main.sales.activity.SalesReceiptActivity;
import com.MelneRel.five.main.sales.activity.SalesSuccessActivity;
import com.google.gson.JsonObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.BackendRule;
import standin.SignedIn;

/** On the success screen of a sale without a member, 录为会员 puts the new member on the order and 业绩分配 books it to the staff chosen. */
@RunWith(RobolectricTestRunner.class)
public class SuccessScreenTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void memberAndStaffGoOnThePaidOrder() {
    SignedIn.register(backend, "13800000311", "pass1234");
    GoodsSeed.atHome();
    GoodsSeed.add("Cola", 3, 2, 20, "690000000311");
    // a clerk as the staff web page adds one
    JsonObject clerk = new JsonObject();
    clerk.addProperty("id", 30001);
    clerk.addProperty("name", "Clerk Wang");
    // Added straight to the backend's staff with id 30001, which is the salesman value checked at
    // the end.
    backend.server().shop().t("staff", "id").add(clerk);

    SalesOrderActivity cashier = Sale.open();
    Sale.add(cashier, 0, 2);
    SalesReceiptActivity checkout = Sale.checkout(cashier);
    Sale.payWith(checkout, R.id.btnReceipt, "现金");
    SalesSuccessActivity success = Sale.next(checkout, SalesSuccessActivity.class);
    // Read after payment; the same object is checked again later, so the updates it gets show up
    // here.
    JsonObject order = backend.server().shop().t("orders", "orderNo").all().get(0);

    Screens.click(success, R.id.llSaveMember);
    Intent record = shadowOf(success).getNextStartedActivity();
    SalesMemberActivity member = Robolectric.buildActivity(SalesMemberActivity.class, record).setup().get();
    ((EditText) member.findViewById(R.id.addmember_phone)).setText("13911113111");
    member.findViewById(R.id.btn_continue).performClick();
    SignedIn.await(member::isFinishing, "member recorded");
    JsonObject m = backend.server().shop().t("members", "memberId").all().get(0);
    assertEquals(m.get("memberId").getAsString(), order.get("memberId").getAsString());
    // The member's sales count includes the sale just recorded.
    assertEquals(1, m.get("salesTimes").getAsInt());

    // 业绩分配: the clerk takes the sale
    success.findViewById(R.id.btn_continue).performClick();
    Screens.settle(300);
    Screens.popup().findViewById(R.id.rlEditTime).performClick();
    SignedIn.await(() -> Screens.popup().findViewById(R.id.rvSalesOperator) != null, "staff popup");
    android.view.View choose = Screens.popup();
    RecyclerView staff = choose.findViewById(R.id.rvSalesOperator);
    // Two entries are listed, and the added clerk is one of them.
    SignedIn.await(() -> staff.getAdapter() != null && staff.getAdapter().getItemCount() == 2, "staff");
    Screens.clickText(success, "Clerk Wang");
    choose.findViewById(R.id.tvConfirm).performClick();
    // The salesman is compared as a string, though the clerk's id was added as a number.
    SignedIn.await(() -> "30001".equals(order.get("salesman").getAsString()), "order booked to the clerk");
  }

  @Test
  public void memberNotPutOnAnOrderTheServerRefusesStaysOpen() {
    SignedIn.register(backend, "13800000312", "pass1234");
    // an order the server does not hold (e.g. deleted meanwhile): it refuses to put the member on it
    assertFalse(addMemberTo("X1", "13911113112", "mem-append").isFinishing());
  }

  @Test
  public void memberRefusedByTheServerKeepsTheScreen() {
    // no session (a login that has expired): the server refuses to add the member and sends no data
    assertFalse(addMemberTo("X2", "13911113113", "mem-add").isFinishing());
  }

  private SalesMemberActivity addMemberTo(String order, String phone, String lastRequest) {
    // The same value goes into both saleId and orderid, so the screen gets the order under either
    // name.
    Intent record = new Intent(RuntimeEnvironment.getApplication(), SalesMemberActivity.class).putExtra("saleId", order).putExtra("orderid", order);
    SalesMemberActivity member = Robolectric.buildActivity(SalesMemberActivity.class, record).setup().get();
    ((EditText) member.findViewById(R.id.addmember_phone)).setText(phone);
    member.findViewById(R.id.btn_continue).performClick();
    // Waits until the backend's log of seen requests names lastRequest, so the answer has been
    // sent.
    SignedIn.await(() -> backend.server().seen.toString().contains(lastRequest), lastRequest + " request");
    // Gives the answer time to be handled before the caller checks whether the screen closed.
    Screens.settle(1000);
    return member;
  }
}
