/*
 * Builds a member with points the way a user would: the member is added on the add screen, picked
 * on the quick-sale keypad, sold 50 and paid in cash. That leaves 50 points on the member's
 * backend record. Each test then opens the points screen from the member detail and tries a
 * redemption. It checks the record's integral value and, on success, the integral log the server
 * keeps. The JsonObject the setup returns is the live backend record, so later reads see what the
 * server changed.
 */
package com.MelneRel.five.main.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.main.member.activity.MemberActivity;
import com.MelneRel.five.main.member.activity.MemberAddActivity;
import com.MelneRel.five.main.member.activity.MemberDetailActivity;
import com.MelneRel.five.main.member.activity.MemberIntegralActivity;
import com.MelneRel.five.main.sales.Sale;
import com.MelneRel.five.main.sales.activity.ReceivablesActivity;
import com.MelneRel.five.main.sales.activity.SalesSuccessActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.BackendRule;
import standin.SignedIn;

/** A member earns points on a paid sale; the member detail's points row opens the points screen, where points are redeemed. */
@RunWith(RobolectricTestRunner.class)
public class MemberPointsTest {
  @Rule public BackendRule backend = new BackendRule();

  /** The points screen as the member detail's points row opens it. */
  private MemberIntegralActivity open() {
    // Opens the detail of the first listed member. The wait on the name field holds the click
    // until Carol's detail has loaded.
    MemberDetailActivity detail = MemberDetailTest.openFromList(backend);
    SignedIn.await(() -> "Carol".contentEquals(((TextView) detail.findViewById(R.id.tvMemberDetailName)).getText()), "detail");
    // The points row carries the id rltvMemberarrears. Clicking it starts the points screen, which
    // Sale.next builds from the started intent.
    detail.findViewById(R.id.rltvMemberarrears).performClick();
    return Sale.next(detail, MemberIntegralActivity.class);
  }

  /** A member added on the add screen, who then buys 50 on the quick-sale keypad and pays cash (a quick sale earns points). */
  private JsonObject memberWith50Points() {
    SignedIn.register(backend, "13800000041", "pass041");
    MemberAddActivity add = Robolectric.buildActivity(MemberAddActivity.class).setup().get();
    SignedIn.await(() -> add.findViewById(R.id.uName_new) != null, "add form");
    ((EditText) add.findViewById(R.id.uName_new)).setText("Carol");
    ((EditText) add.findViewById(R.id.uPhone_new)).setText("13911114141");
    // The form's save button has the id newadduser_cancle. Waiting for the screen to finish
    // confirms the member was stored before the sale begins.
    add.findViewById(R.id.newadduser_cancle).performClick();
    SignedIn.await(add::isFinishing, "member saved");

    ReceivablesActivity quick = Robolectric.buildActivity(ReceivablesActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), ReceivablesActivity.class).putExtra("bridge", true)).setup().get();
    quick.findViewById(R.id.llSalesCheckOutSelectUser).performClick();
    // Choosing a member starts the member list for a result, and that intent is taken here. The
    // same start is also queued as a plain started activity, and it is removed next so later
    // lookups on this screen do not find it.
    Intent pick = shadowOf(quick).getNextStartedActivityForResult().intent;
    shadowOf(quick).getNextStartedActivity();
    MemberActivity members = Robolectric.buildActivity(MemberActivity.class, pick).setup().get();
    ListView list = members.findViewById(R.id.lvMemberList);
    SignedIn.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1, "member list");
    // Screens here is member.Screens, whose row lays the list out so the first row is a real child
    // before it is clicked.
    list.performItemClick(Screens.row(list, 0), 0, 0);
    // The list screen's result intent, carrying the chosen member, is handed back to the keypad as
    // if the list had finished.
    shadowOf(quick).receiveResult(pick, Activity.RESULT_OK, shadowOf(members).getResultIntent());
    // Keys 5 then 0 enter an amount of 50.
    com.MelneRel.five.main.Screens.click(quick, R.id.keyboard_num5);
    com.MelneRel.five.main.Screens.click(quick, R.id.keyboard_num0);
    // Sale.payWith presses the pay button and picks the cash option (现金).
    Sale.payWith(quick, R.id.sure_pay, "现金");
    Sale.started(quick, SalesSuccessActivity.class);
    return backend.server().shop().t("members", "memberId").all().get(0);
  }

  @Test
  public void redeemsPoints() {
    JsonObject m = memberWith50Points();
    // The 50 sale left 50 points on the member.
    assertEquals(50, m.get("integral").getAsInt());
    MemberIntegralActivity screen = open();
    ((EditText) screen.findViewById(R.id.etIntegral)).setText("20");
    ((EditText) screen.findViewById(R.id.etRemark)).setText("gift");
    screen.findViewById(R.id.tvConfirm).performClick();
    SignedIn.await(screen::isFinishing, "redeem");
    // 50 points minus the 20 redeemed leaves 30.
    assertEquals(30, m.get("integral").getAsInt());
    // The redemption is the second entry in the integral log, after an earlier one.
    JsonObject log = backend.server().shop().t("integralLog").all().get(1);
    // Redeemed points are logged as a negative change.
    assertEquals(-20, log.get("editVal").getAsInt());
    assertEquals("gift", log.get("remark").getAsString());
  }

  @Test
  public void refusesMoreThanAvailable() {
    JsonObject m = memberWith50Points();
    MemberIntegralActivity screen = open();
    ((EditText) screen.findViewById(R.id.etIntegral)).setText("51");
    screen.findViewById(R.id.tvConfirm).performClick();
    // A toast is the only visible sign of the refusal. The test waits for it, then checks the
    // screen stayed open and the points are untouched.
    SignedIn.await(() -> ShadowToast.getLatestToast() != null, "toast");
    assertFalse(screen.isFinishing());
    assertEquals(50, m.get("integral").getAsInt());
  }
}
