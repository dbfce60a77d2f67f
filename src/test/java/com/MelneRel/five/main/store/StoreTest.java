/*
 * Registers a shop with member Fay, opens her detail screen and taps its balance to start
 * StoreActivity. A custom top-up stores 120 for 100 collected, and pay() picks the cash type in
 * the payment popup. The test then checks the member's storeMoney and opens StoreListActivity,
 * whose single row and totals must show the amount paid and the balance. pay() is public static,
 * so other top-up flows can pick a type in the same popup.
 */
package com.MelneRel.five.main.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.member.MemberDetailTest;
import com.MelneRel.five.main.member.MemberListTest;
import com.MelneRel.five.main.member.Screens;
import com.MelneRel.five.main.member.activity.MemberDetailActivity;
import com.MelneRel.five.main.store.activity.StoreActivity;
import com.MelneRel.five.main.store.activity.StoreListActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.BackendRule;
import standin.SignedIn;

/** A member's stored value is topped up from the member detail's balance, and the top-up list (home key 18) shows it. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
  @Rule public BackendRule backend = new BackendRule();

  /** Taps the payment type named so in the payment popup, once its types have loaded. */
  public static void pay(String typeName) {
    // The popup's types load asynchronously, so a match is looked for only once the list has
    // items.
    SignedIn.await(() -> {
      RecyclerView rv = Screens.inWindows(R.id.rvPopPayment);
      return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0;
    }, "payment types");
    RecyclerView rv = Screens.inWindows(R.id.rvPopPayment);
    // Laying out creates the child views; only the rows laid out are searched.
    Screens.layOut(rv);
    for (int i = 0; i < rv.getChildCount(); i++) {
      TextView name = rv.getChildAt(i).findViewById(R.id.tvPaymentName);
      // The name must match exactly, and rows without a name view are skipped.
      if (name != null && typeName.contentEquals(name.getText())) {
        rv.getChildAt(i).performClick();
        return;
      }
    }
    throw new AssertionError("no payment type " + typeName);
  }

  @Test
  public void topsUpAndLists() {
    SignedIn.register(backend, "13800000040", "pass040");
    MemberListTest.member(backend, "Fay", "13900000040");
    JsonObject m = backend.server().shop().t("members", "memberId").all().get(0);
    MemberDetailActivity detail = MemberDetailTest.openFromList(backend);
    // The detail loads the member asynchronously, so it is awaited by name before the balance is
    // tapped.
    SignedIn.await(() -> "Fay".contentEquals(((TextView) detail.findViewById(R.id.tvMemberDetailName)).getText()), "detail");
    detail.findViewById(R.id.rlpdtvMemberDetailBalance).performClick();
    Intent next = shadowOf(detail).getNextStartedActivity();
    StoreActivity store = Robolectric.buildActivity(StoreActivity.class, next).setup().get();
    assertEquals("Fay", ((TextView) store.findViewById(R.id.tvMemberName)).getText().toString());

    store.findViewById(R.id.tvCustom).performClick();
    // idleMainLooper runs what the custom tap posts, so the amount fields are ready to fill.
    ShadowLooper.idleMainLooper();
    ((EditText) store.findViewById(R.id.etStore)).setText("120");
    ((EditText) store.findViewById(R.id.etReceive)).setText("100");
    store.findViewById(R.id.tvConfirm).performClick();
    // TranslationConfig.cash() gives the cash type's name as the popup shows it.
    pay(TranslationConfig.cash());
    SignedIn.await(store::isFinishing, "top-up");
    // m was fetched before the top-up and is read again here for the new storeMoney.
    assertEquals(120, m.get("storeMoney").getAsDouble(), 0.001);

    StoreListActivity list = Robolectric.buildActivity(StoreListActivity.class).setup().get();
    RecyclerView rows = list.findViewById(R.id.rvStoreList);
    SignedIn.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1, "top-up list");
    TextView paid = list.findViewById(R.id.tvRecharge), balances = list.findViewById(R.id.pdtvMemberDetailBalance);
    // The list totals fill in asynchronously, so the paid text is awaited before the balances are
    // checked.
    SignedIn.await(() -> paid.getText().toString().contains("100"), "paid total");
    assertTrue(balances.getText().toString(), balances.getText().toString().contains("120"));
  }
}
