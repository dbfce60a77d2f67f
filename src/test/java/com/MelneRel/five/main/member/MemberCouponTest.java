/*
 * Covers giving coupons from MemberActivity's select mode. Each test seeds one member and one
 * coupon rule straight into the shop tables, grants owner permissions, waits for the list and then
 * taps select, check and coupon in that order. The coupon chooser, ListConpons, lives in a
 * separate window and is found through Screens.inWindows. The first test sends the chosen coupon,
 * checks it is stored for the member and reads it back on MemberCouponActivity. The second taps
 * the coupon twice so that none is chosen, and expects the send to be refused with a toast.
 */
package com.MelneRel.five.main.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.member.activity.MemberActivity;
import com.MelneRel.five.main.member.activity.MemberCouponActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.BackendRule;
import standin.SignedIn;

/** A coupon is given to the members checked on the member list, and shows on the member's coupons. */
@RunWith(RobolectricTestRunner.class)
public class MemberCouponTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void givesCoupon() {
    SignedIn.register(backend, "13800000043", "pass043");
    MemberListTest.member(backend, "Hana", "13900000043");
    // The memberId is read after seeding because the table assigns it. The given coupon must carry
    // this id.
    String memberId = backend.server().shop().t("members", "memberId").all().get(0).get("memberId").getAsString();
    JsonObject rule = new JsonObject();
    rule.addProperty("name", "Ten off");
    rule.addProperty("couponAmount", 10);
    rule.addProperty("consumeAmount", 100);
    backend.server().shop().t("couponRules").add(rule);

    // Permissions are set before the list screen is built, so it opens with the owner's rights, as
    // openFromList also does.
    MemberDetailTest.owner();
    MemberActivity list = Robolectric.buildActivity(MemberActivity.class).setup().get();
    ListView lv = list.findViewById(R.id.lvMemberList);
    SignedIn.await(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1, "member list");
    // The three taps run in this order, and the main looper is idled after each one so any work a
    // tap posts is done before the next tap.
    for (int id : new int[] {R.id.tvSelect, R.id.rlCheck, R.id.tvSeCoupon}) {
      list.findViewById(id).performClick();
      ShadowLooper.idleMainLooper();
    }
    SignedIn.await(() -> {
      // The chooser is searched across all open windows and may not exist yet, so null is checked
      // before the adapter.
      ListView coupons = Screens.inWindows(R.id.ListConpons);
      return coupons != null && coupons.getAdapter().getCount() == 1;
    }, "coupons to give");
    ListView coupons = Screens.inWindows(R.id.ListConpons);
    Screens.row(coupons, 0).findViewById(R.id.rlItemMemberListSelect).performClick();
    Screens.inWindows(R.id.btnSend).performClick();
    // The send completes later, so the test waits for the coupons table to hold one row.
    SignedIn.await(() -> backend.server().shop().t("coupons").size() == 1, "coupon given");
    assertEquals(memberId, backend.server().shop().t("coupons").all().get(0).get("memberId").getAsString());

    Bundle data = new Bundle();
    data.putString("memberId", memberId);
    // MemberCouponActivity is given the memberId inside a Bundle under the "data" extra, the shape
    // built here.
    MemberCouponActivity mine = Robolectric.buildActivity(MemberCouponActivity.class, new Intent().putExtra("data", data)).setup().get();
    RecyclerView rows = mine.findViewById(R.id.rvStoreList);
    SignedIn.await(() -> rows.getAdapter().getItemCount() == 1, "member's coupons");
    // RecyclerView children exist only after layout, so the list is laid out before the first
    // row's text is read.
    Screens.layOut(rows);
    String shown = Screens.texts(rows.getChildAt(0));
    assertTrue(shown, shown.contains("Ten off"));
  }

  @Test
  public void secondTapUnchecksCoupon() {
    SignedIn.register(backend, "13800000044", "pass044");
    MemberListTest.member(backend, "Ivy", "13900000044");
    JsonObject rule = new JsonObject();
    rule.addProperty("name", "Five off");
    rule.addProperty("couponAmount", 5);
    rule.addProperty("consumeAmount", 50);
    backend.server().shop().t("couponRules").add(rule);

    MemberDetailTest.owner();
    MemberActivity list = Robolectric.buildActivity(MemberActivity.class).setup().get();
    ListView lv = list.findViewById(R.id.lvMemberList);
    SignedIn.await(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1, "member list");
    for (int id : new int[] {R.id.tvSelect, R.id.rlCheck, R.id.tvSeCoupon}) {
      list.findViewById(id).performClick();
      ShadowLooper.idleMainLooper();
    }
    SignedIn.await(() -> {
      ListView coupons = Screens.inWindows(R.id.ListConpons);
      return coupons != null && coupons.getAdapter().getCount() == 1;
    }, "coupons to give");
    ListView coupons = Screens.inWindows(R.id.ListConpons);
    Screens.row(coupons, 0).findViewById(R.id.rlItemMemberListSelect).performClick();
    // A second tap on the same row unchecks it, so no coupon is chosen when send is tapped.
    Screens.row(coupons, 0).findViewById(R.id.rlItemMemberListSelect).performClick();
    Screens.inWindows(R.id.btnSend).performClick();
    // The refusal is checked only by the toast text, which comes from the main package's Screens
    // helper.
    assertEquals(TranslationConfig.Pleaseselectacoupon(), com.MelneRel.five.main.Screens.toast());
  }
}
