/*
 * Tests MemberDetailActivity as reached from MemberActivity, and offers helpers that the other
 * member tests reuse. openFromList grants owner permissions, builds the list, taps its first row
 * and builds the detail from the intent that tap started, so callers must seed at least one member
 * first. confirm taps the positive button of the latest MaterialDialog, as used where the detail
 * asks before deleting. The tests seed members, tags and ranks directly in the shop tables. They
 * then check that actions on the detail change those same stored objects, not only the screen.
 */
package com.MelneRel.five.main.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.MelneRel.five.R;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.main.member.activity.MemberActivity;
import com.MelneRel.five.main.member.activity.MemberDetailActivity;
import com.MelneRel.five.main.member.activity.MemberPasswordActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.BackendRule;
import standin.SignedIn;

/** A member's detail opens from the members list, shows the member and deletes it; a tag, a payment PIN and the level are set from it. */
@RunWith(RobolectricTestRunner.class)
public class MemberDetailTest {
  @Rule public BackendRule backend = new BackendRule();

  /** Opens the member list (not as a picker) and taps the first member: the detail screen it starts. */
  public static MemberDetailActivity openFromList(BackendRule backend) {
    // Permissions go in before the list is built, so the list has the owner's rights from its
    // first load.
    owner();
    MemberActivity list = Robolectric.buildActivity(MemberActivity.class).setup().get();
    ListView lv = list.findViewById(R.id.lvMemberList);
    // At least one row is needed, because the tap below uses row 0.
    SignedIn.await(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0, "member list");
    lv.performItemClick(Screens.row(lv, 0), 0, 0);
    // The intent started by the tap is read from the list's shadow, and the assert checks that it
    // targets the detail before the detail is built from it.
    Intent next = shadowOf(list).getNextStartedActivity();
    assertEquals(MemberDetailActivity.class.getName(), next.getComponent().getClassName());
    return Robolectric.buildActivity(MemberDetailActivity.class, next).setup().get();
  }

  /** The owner's permissions, as the home tab (MainFragment) caches them for role 1. */
  public static void owner() {
    // permissions is a static cache shared across tests, so it is cleared first and only "admin"
    // remains.
    AppRunCache.permissions.clear();
    AppRunCache.permissions.add("admin");
  }

  /** Taps the positive button of the confirmation dialog shown last. */
  public static void confirm() {
    ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
  }

  @Test
  public void showsAndDeletesMember() {
    SignedIn.register(backend, "13800000039", "pass039");
    MemberListTest.member(backend, "Erin", "13900000039");
    JsonObject m = backend.server().shop().t("members", "memberId").all().get(0);
    // Balance and points are set on the stored row after it is added and before the detail opens,
    // so the detail's load reads them.
    m.addProperty("storeMoney", 12.5);
    m.addProperty("integral", 7);
    MemberDetailActivity detail = openFromList(backend);
    TextView name = detail.findViewById(R.id.tvMemberDetailName);
    SignedIn.await(() -> "Erin".contentEquals(name.getText()), "detail");
    // The balance shows as "12.5" and the integer points as "7", with no added decimals.
    assertEquals("12.5", ((TextView) detail.findViewById(R.id.pdtvMemberDetailBalance)).getText().toString());
    assertEquals("7", ((TextView) detail.findViewById(R.id.tvMemberDetailIntegral)).getText().toString());

    detail.findViewById(R.id.tvMemberDetailDelete).performClick();
    confirm();
    SignedIn.await(detail::isFinishing, "deleted");
    // A lookup by the member's id returns null once the row is deleted.
    assertNull(backend.server().shop().t("members", "memberId").get(m.get("memberId").getAsString()));
  }

  @Test
  public void tagAndPinAreSetFromTheDetail() {
    SignedIn.register(backend, "13800000139", "pass139");
    MemberListTest.member(backend, "Finn", "13900000139");
    JsonObject m = backend.server().shop().t("members", "memberId").all().get(0);
    // add returns the stored tag, and its assigned id is what the member's tags must hold later.
    JsonObject vip = backend.server().shop().t("tags").add(JsonParser.parseString("{\"tagName\":\"VIP\",\"tagColor\":\"success\"}").getAsJsonObject());
    MemberDetailActivity detail = openFromList(backend);
    LinearLayout tags = detail.findViewById(R.id.llTags);
    SignedIn.await(() -> tags.getChildCount() > 0, "the tags row");
    // The row's last child is tapped, and the tag chooser grid, gv_tags, is then found among the
    // open windows.
    tags.getChildAt(tags.getChildCount() - 1).performClick();
    GridView choice = Screens.inWindows(R.id.gv_tags);
    SignedIn.await(() -> choice.getAdapter() != null && choice.getAdapter().getCount() == 1, "the shop's tags");
    Screens.row(choice, 0).performClick();
    Screens.inWindows(R.id.tv_confirm).performClick();
    // The wait looks for "VIP|" in the tags row's combined text, which appears once the member has
    // the tag.
    SignedIn.await(() -> Screens.texts(tags).contains("VIP|"), "the member's new tag");
    // The member's tags array stores the tag's id, not its name.
    assertEquals(vip.get("id").getAsString(), m.getAsJsonArray("tags").get(0).getAsString());

    detail.findViewById(R.id.tvMemberDetailSet).performClick();
    // The PIN screen is built from the intent the set button started.
    MemberPasswordActivity pin = Robolectric.buildActivity(MemberPasswordActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
    ((TextView) pin.findViewById(R.id.setPass)).setText("246810");
    ((TextView) pin.findViewById(R.id.setPassSure)).setText("246810");
    // The same PIN is typed in both fields before confirming, and the stored pwd holds it as
    // typed.
    pin.findViewById(R.id.btSure).performClick();
    SignedIn.await(pin::isFinishing, "the PIN saved");
    assertEquals("246810", m.get("pwd").getAsString());
  }

  @Test
  public void levelIsChangedFromTheDetail() {
    SignedIn.register(backend, "13800000239", "pass239");
    MemberListTest.member(backend, "Gail", "13900000239");
    JsonObject m = backend.server().shop().t("members", "memberId").all().get(0);
    // The member starts at rank 1, which matches the first rank seeded below, so the detail shows
    // 普通会员 first.
    m.addProperty("rankId", 1);
    m.addProperty("rankName", "普通会员");
    // Ranks are addressed by rankLevel. Seeding two gives the chooser a second rank to pick.
    backend.server().shop().t("ranks", "rankLevel").add(JsonParser.parseString("{\"rankLevel\":1,\"rankName\":\"普通会员\",\"salesDiscount\":10}").getAsJsonObject());
    backend.server().shop().t("ranks", "rankLevel").add(JsonParser.parseString("{\"rankLevel\":2,\"rankName\":\"金卡会员\",\"salesDiscount\":9}").getAsJsonObject());
    MemberDetailActivity detail = openFromList(backend);
    TextView level = detail.findViewById(R.id.tvgrad);
    SignedIn.await(() -> "普通会员".contentEquals(level.getText()), "the member's level");
    level.performClick();
    RecyclerView levels = Screens.inWindows(R.id.rvSku);
    SignedIn.await(() -> levels.getAdapter() != null && levels.getAdapter().getItemCount() == 2, "the shop's levels");
    // The list is laid out so its rows exist as children. Child 1 is the second rank, 金卡会员.
    Screens.layOut(levels);
    levels.getChildAt(1).performClick();
    SignedIn.await(() -> "金卡会员".contentEquals(level.getText()), "the new level shown");
    // The stored member's rankName must change too, not only the text on screen.
    assertEquals("金卡会员", m.get("rankName").getAsString());
  }
}
