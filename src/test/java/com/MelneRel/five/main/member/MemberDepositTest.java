/*
 * Checks the deposit tab of MemberDetailActivity. A deposit row for the seeded member goes
 * straight into the deposits table, and the detail is opened from the member list. The tab is
 * reached either through the tab grid's cell at position 3 or through the rltvMemberdeposit entry,
 * which must switch tabs in place rather than start another screen. depositRows finds the tab's
 * list through the fragment manager, because the list sits in a FgMentDeposit fragment's view and
 * not in the activity layout.
 */
package com.MelneRel.five.main.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.MelneRel.five.R;
import com.MelneRel.five.main.member.activity.MemberDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.BackendRule;
import standin.SignedIn;

/** Goods a member left with the shop show on the member detail's deposit tab, and part of them is picked up. */
@RunWith(RobolectricTestRunner.class)
public class MemberDepositTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void picksUpPartOfDeposit() {
    SignedIn.register(backend, "13800000045", "pass045");
    MemberListTest.member(backend, "Jade", "13900000045");
    JsonObject m = backend.server().shop().t("members", "memberId").all().get(0);
    JsonObject d = new JsonObject();
    d.add("memberId", m.get("memberId"));
    d.addProperty("goodsName", "Shampoo");
    d.addProperty("totalQuantity", 3);
    d.addProperty("remainQuantity", 3);
    // The object returned by add is kept, because the wait below reads remainQuantity from it; the
    // pick-up is seen only if the server updates that same stored row.
    d = backend.server().shop().t("deposits").add(d);

    MemberDetailActivity detail = MemberDetailTest.openFromList(backend);
    GridView tabs = detail.findViewById(R.id.lvMenu);
    // Position 3 is the deposit tab. The view, position and id are passed as a real tap on the
    // grid would pass them.
    tabs.performItemClick(Screens.row(tabs, 3), 3, 3);
    // depositRows returns null until the fragment has a view, so it is tested before its adapter.
    SignedIn.await(() -> depositRows(detail) != null && depositRows(detail).getAdapter().getItemCount() == 1, "deposits");
    RecyclerView list = depositRows(detail);
    Screens.layOut(list);
    String shown = Screens.texts(list.getChildAt(0));
    assertTrue(shown, shown.contains("Shampoo"));

    // tvReceive opens a dialog that asks for an amount. Taking 2 of the 3 stored leaves 3 − 2 = 1.
    list.getChildAt(0).findViewById(R.id.tvReceive).performClick();
    ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.tvNumber)).setText("2");
    ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
    // A new local is needed because d was reassigned, and a lambda can only capture effectively
    // final variables.
    JsonObject kept = d;
    SignedIn.await(() -> kept.get("remainQuantity").getAsDouble() == 1, "picked up");
    // The log row records the amount taken, 2, and not what remains.
    assertEquals(2, backend.server().shop().t("depositLogs").all().get(0).get("gainQuantity").getAsDouble(), 0.001);
  }

  @Test
  public void depositEntryShowsTheDepositTab() {
    SignedIn.register(backend, "13800000046", "pass046");
    MemberListTest.member(backend, "Kai", "13900000046");
    JsonObject d = new JsonObject();
    d.add("memberId", backend.server().shop().t("members", "memberId").all().get(0).get("memberId"));
    d.addProperty("goodsName", "Towel");
    d.addProperty("totalQuantity", 1);
    d.addProperty("remainQuantity", 1);
    backend.server().shop().t("deposits").add(d);

    MemberDetailActivity detail = MemberDetailTest.openFromList(backend);
    detail.findViewById(R.id.rltvMemberdeposit).performClick();
    // No activity was started, so the entry switched the detail's own tab.
    assertNull(SignedIn.nextScreen(detail));
    SignedIn.await(() -> depositRows(detail) != null && depositRows(detail).getAdapter().getItemCount() == 1, "deposits");
  }

  /** The deposit tab's list (its fragment's rvSalesList, shown). */
  private static RecyclerView depositRows(MemberDetailActivity detail) {
    // Returns the list of the first deposit fragment that already has a view, or null while none
    // does.
    for (androidx.fragment.app.Fragment f : detail.getSupportFragmentManager().getFragments()) {
      if (f instanceof com.MelneRel.five.main.member.fragment.FgMentDeposit && f.getView() != null) return f.getView().findViewById(R.id.rvSalesList);
    }
    return null;
  }
}
