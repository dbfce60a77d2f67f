/*
 * Tests MemberActivity's list, search, filter and picker behaviour against members seeded by
 * member(), a helper the other member tests share. Each test waits for the list, then for the OkGo
 * client to have no running or queued calls, and then idles the main looper. After that, no late
 * load can replace the rows a search or filter brings. In picker mode, set by isFromSales in the
 * "data" bundle, tapping a row finishes the screen with the member's name and id. withText finds a
 * view by its exact text inside a popup's window.
 */
package com.MelneRel.five.main.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.MelneRel.five.R;
import android.app.Activity;
import android.content.Intent;

import com.MelneRel.five.main.member.activity.MemberActivity;
import com.MelneRel.five.main.member.model.MemberDetail;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.BackendRule;
import standin.SignedIn;

/** The member list (as the checkout's member picker opens it) lists, searches and picks a member. */
@RunWith(RobolectricTestRunner.class)
public class MemberListTest {
  @Rule public BackendRule backend = new BackendRule();

  /**
   * Seeds one member with the given name and phone, zero balance, points and debt, and an empty
   * tags array, so screens that read those fields find them. The table assigns the memberId.
   */
  public static void member(BackendRule backend, String name, String phone) {
    JsonObject m = new JsonObject();
    m.addProperty("memberName", name);
    m.addProperty("memberPhone", phone);
    m.addProperty("storeMoney", 0);
    m.addProperty("integral", 0);
    m.addProperty("debt", 0);
    m.add("tags", new com.google.gson.JsonArray());
    backend.server().shop().t("members", "memberId").add(m);
  }

  @Test
  public void listSearchAndPick() {
    SignedIn.register(backend, "13800000037", "pass037");
    member(backend, "Alice", "13900000001");
    member(backend, "Bob", "13900000002");
    android.os.Bundle data = new android.os.Bundle();
    // isFromSales makes the list a picker: a row tap returns the member instead of starting the
    // detail, as openFromList's list does.
    data.putBoolean("isFromSales", true);
    Intent pick = new Intent().putExtra("data", data);
    MemberActivity main = Robolectric.buildActivity(MemberActivity.class, pick).setup().get();
    ListView list = main.findViewById(R.id.lvMemberList);
    SignedIn.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2, "member list");
    // the screen loads its list more than once as it opens: the search follows the last load
    okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
    SignedIn.await(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0, "list loads");
    // Runs whatever the finished calls posted to the main thread, so the list is settled before
    // the search.
    org.robolectric.shadows.ShadowLooper.idleMainLooper();

    EditText search = main.findViewById(R.id.etMemberListSearch);
    search.setText("Bob");
    // The search is triggered the way the keyboard's search key would trigger it.
    search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    SignedIn.await(() -> list.getAdapter().getCount() == 1, "search result");
    assertEquals("Bob", ((MemberDetail) list.getAdapter().getItem(0)).getMemberName());

    list.performItemClick(Screens.row(list, 0), 0, 0);
    // The tap finishes the picker at once, so no wait is needed before its result is read.
    assertTrue(main.isFinishing());
    Intent result = org.robolectric.Shadows.shadowOf(main).getResultIntent();
    assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(main).getResultCode());
    assertEquals("Bob", result.getStringExtra("memberName"));
    // The returned memberId must be Bob's, which is looked up by name in the table.
    assertEquals(backend.server().shop().t("members", "memberId").where(m -> m.get("memberName").getAsString().equals("Bob")).get(0).get("memberId").getAsString(),
        result.getStringExtra("memberId"));
    // seen holds the requests the server received as strings, and the list must have called the
    // members-tip/page/v2 endpoint.
    assertTrue(backend.server().seen.stream().anyMatch(s -> s.contains("members-tip/page/v2")));
  }

  @Test
  public void clearedFilterShowsAllAgain() {
    SignedIn.register(backend, "13800000038", "pass038");
    member(backend, "Alice", "13900000001");
    member(backend, "Bob", "13900000002");
    // Only Bob gets a balance, 50 against Alice's 0, so the balance filter must keep just him.
    backend.server().shop().t("members", "memberId").where(m -> m.get("memberName").getAsString().equals("Bob")).get(0).addProperty("storeMoney", 50);
    // The data bundle is empty and has no isFromSales, so this list is not a picker.
    Intent open = new Intent().putExtra("data", new android.os.Bundle());
    MemberActivity main = Robolectric.buildActivity(MemberActivity.class, open).setup().get();
    ListView list = main.findViewById(R.id.lvMemberList);
    SignedIn.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2, "member list");
    okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
    SignedIn.await(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0, "list loads");
    org.robolectric.shadows.ShadowLooper.idleMainLooper();

    // the filter popup: "有余额" (has a balance), confirmed
    main.findViewById(R.id.tvMemberListFilter).performClick();
    org.robolectric.shadows.ShadowLooper.idleMainLooper();
    View popup = Screens.inWindows(R.id.lvPopFilterCommonList);
    // The popup's rows are laid out first so that withText can reach their text views.
    Screens.layOut(popup);
    // The search starts from the popup's root, because the option label and the sure button sit in
    // the same window.
    withText(popup.getRootView(), "有余额").performClick();
    popup.getRootView().findViewById(R.id.tvPopFilterCommonSure).performClick();
    SignedIn.await(() -> list.getAdapter().getCount() == 1, "filtered list");
    assertEquals("Bob", ((MemberDetail) list.getAdapter().getItem(0)).getMemberName());

    // reselect (clears the choice), confirmed: every member again
    main.findViewById(R.id.tvMemberListFilter).performClick();
    org.robolectric.shadows.ShadowLooper.idleMainLooper();
    // tvPopFilterCommonClear clears the earlier choice, and confirming with nothing chosen brings
    // both members back.
    View again = Screens.inWindows(R.id.tvPopFilterCommonClear);
    again.performClick();
    again.getRootView().findViewById(R.id.tvPopFilterCommonSure).performClick();
    SignedIn.await(() -> list.getAdapter().getCount() == 2, "unfiltered list");
  }

  /**
   * Searches depth-first: a TextView whose text equals text exactly is returned before its
   * siblings' subtrees are tried. Returns null when nothing matches.
   */
  private static View withText(View v, String text) {
    if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
    if (v instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
        View found = withText(((android.view.ViewGroup) v).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }
}
