/*
 * Builds a signed-in shop with two goods and one member, all through the app's own screens. It
 * then drives the cashier's member picker the way Robolectric sees it: the cashier starts the
 * member list for a result, the test builds that list from the captured intent, taps its row, and
 * hands the list's result intent back to the cashier. One test checks that picking a member leaves
 * the cart empty and that a cash sale of 6 credits 6 points. The other adds a whole-order discount
 * rate from the checkout popup, clears it, and picks it again from the presets.
 */
package com.MelneRel.five.main.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import com.MelneRel.five.R;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.goods.GoodsSeed;
import com.MelneRel.five.main.member.activity.MemberActivity;
import com.MelneRel.five.main.member.activity.MemberAddActivity;
import com.MelneRel.five.main.sales.activity.SalesOrderActivity;
import com.MelneRel.five.main.sales.activity.SalesReceiptActivity;
import com.MelneRel.five.main.sales.activity.SalesSuccessActivity;
import com.google.gson.JsonObject;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import standin.BackendRule;
import standin.SignedIn;

/** A member picked at the cashier adds no line, their sale earns points, and the whole-order discount comes from the shop's preset rates. */
@RunWith(RobolectricTestRunner.class)
public class MemberSaleTest {
  @Rule public BackendRule backend = new BackendRule();

  /** Two goods (the second without a barcode) and a member, all through the app's forms; the cashier with the member picked. */
  private SalesOrderActivity cashierWithMember(String phone) {
    SignedIn.register(backend, phone, "pass1234");
    GoodsSeed.atHome();
    // Cola is added first, so it is goods row 0 that the tests tap. Two taps at a price of 3 give
    // the 6 that the points and discount checks rely on.
    GoodsSeed.add("Cola", 3, 2, 20, "690000000251");
    // An empty barcode makes Chips the goods item without one.
    GoodsSeed.add("Chips", 5, 3, 10, "");
    MemberAddActivity add = Robolectric.buildActivity(MemberAddActivity.class).setup().get();
    // The fields are looked up only once the form has them; setText before that would hit a null
    // view.
    SignedIn.await(() -> add.findViewById(R.id.uName_new) != null, "add form");
    ((EditText) add.findViewById(R.id.uName_new)).setText("Dora");
    ((EditText) add.findViewById(R.id.uPhone_new)).setText("13911112525");
    // Tapping newadduser_cancle and waiting for the form to finish stores the member. The member
    // list below expects exactly that one row.
    add.findViewById(R.id.newadduser_cancle).performClick();
    SignedIn.await(add::isFinishing, "member saved");

    SalesOrderActivity cashier = Sale.open();
    cashier.findViewById(R.id.llMember).performClick();
    // Robolectric records the picker's start instead of running it. The captured intent is used to
    // build the member list and, in receiveResult, to match the request.
    Intent pick = shadowOf(cashier).getNextStartedActivityForResult().intent;
    MemberActivity members = Robolectric.buildActivity(MemberActivity.class, pick).setup().get();
    ListView list = members.findViewById(R.id.lvMemberList);
    // Exactly one row, the member just added, so row 0 is that member.
    SignedIn.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1, "member list");
    // The row view comes from the member package's Screens helper, which is a different class from
    // the Screens imported here.
    list.performItemClick(com.MelneRel.five.main.member.Screens.row(list, 0), 0, 0);
    // Hands the member list's result intent to the cashier as if the picker had returned
    // RESULT_OK.
    shadowOf(cashier).receiveResult(pick, Activity.RESULT_OK, shadowOf(members).getResultIntent());
    // Lets the cashier apply the picked member before the caller reads its views.
    Screens.settle(1000);
    return cashier;
  }

  @Test
  public void memberAddsNoLineAndEarnsPoints() {
    SalesOrderActivity cashier = cashierWithMember("13800000251");
    // The cart total is still 0 right after the member is picked, which shows that picking a
    // member adds no cart line.
    assertEquals(0.0, ((ParfoisDecimalTextView) cashier.findViewById(R.id.tvBuyAmount)).getDecimalValue(), 0.001);
    // Two taps on Cola at 3 each make a sale of 6.
    Sale.add(cashier, 0, 2);
    SalesReceiptActivity checkout = Sale.checkout(cashier);
    Sale.payWith(checkout, R.id.btnReceipt, "现金");
    Sale.started(checkout, SalesSuccessActivity.class);
    JsonObject member = backend.server().shop().t("members", "memberId").all().get(0);
    // The 6 sale earns 6 points on the only member, which also shows that the sale was credited to
    // the member who was picked.
    assertEquals(6, member.get("integral").getAsInt());
  }

  @Test
  public void wholeOrderDiscountIsAddedAndOffered() {
    SalesOrderActivity cashier = cashierWithMember("13800000252");
    Sale.add(cashier, 0, 2);
    SalesReceiptActivity checkout = Sale.checkout(cashier);
    // no preset yet: a new rate of 8.5 is added from the discount popup
    Screens.click(checkout, R.id.rlDiscount);
    // The add entry exists only once the popup has loaded, so the wait checks for it and not just
    // for a popup.
    SignedIn.await(() -> Screens.popup() != null && Screens.popup().findViewById(R.id.tvPopSalesPromotionsDiscountAdd) != null, "discount popup");
    Screens.popup().findViewById(R.id.tvPopSalesPromotionsDiscountAdd).performClick();
    // The rate dialog is the latest dialog shown. Its field and confirm button use the same ids as
    // the split-payment amount dialog in SalesRulesTest.
    Dialog rate = ShadowDialog.getLatestDialog();
    ((EditText) rate.findViewById(R.id.discount_eidt)).setText("8.5");
    rate.findViewById(R.id.btn_discount_sure).performClick();
    // startsWith lets the field show more after 8.5 and still pass.
    SignedIn.await(() -> Screens.text(checkout, R.id.etDiscountPrice).startsWith("8.5"), "discount applied");
    // cleared, then picked from the popup, which now offers it: 85% of 6 (the checkout then rounds it)
    Screens.click(checkout, R.id.ivDiscountClear);
    // Clearing empties the field, so the 8.5 seen later can only come from the stored preset.
    assertEquals("", Screens.text(checkout, R.id.etDiscountPrice));
    Screens.click(checkout, R.id.rlDiscount);
    // The message carries the popup's texts, so a timeout shows what the popup offered.
    SignedIn.await(() -> Screens.popup() != null && Screens.texts(Screens.popup()).toString().contains("8.5"), "preset offered, got " + Screens.texts(Screens.popup()));
    // The first text in the preset area is the rate just added, and it is tapped by that text.
    Screens.clickText(checkout, Screens.texts(Screens.popup().findViewById(R.id.llPopSalesPromotionsDiscount)).get(0));
    Screens.popup().findViewById(R.id.tvPopSalesPromotionsSure).performClick();
    Screens.settle(500);
    assertTrue(Screens.text(checkout, R.id.etDiscountPrice).startsWith("8.5"));
    // 0.85 x 6 = 5.1, which the checkout rounds and shows as 5.
    assertEquals("5", Screens.text(checkout, R.id.tvAmount));
  }
}
