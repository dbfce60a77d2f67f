/*
 * Seeds a member with a debt of 50 on order XS1, both on the member record and as a row in the
 * debts table. It then opens the repay screen directly with the extras the order query would pass,
 * and repays 30 in cash. The member's debt and the order's unpaid amount must both drop to 20. The
 * member's repayment list must then show one row with the amount and the order number.
 */
package com.MelneRel.five.main.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.member.activity.MemberRepayActivity;
import com.MelneRel.five.main.member.activity.MemberRepayListActivity;
import com.MelneRel.five.main.store.StoreTest;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.BackendRule;
import standin.SignedIn;

/** Part of an order's debt is repaid (as the order query's repay button opens it) and the repayment is listed. */
@RunWith(RobolectricTestRunner.class)
public class MemberRepayTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void repaysDebt() {
    SignedIn.register(backend, "13800000044", "pass044");
    MemberListTest.member(backend, "Ivan", "13900000044");
    JsonObject m = backend.server().shop().t("members", "memberId").all().get(0);
    // Member debt and order unpaid amount both start at 50, so each can be checked against 50 − 30
    // = 20 afterwards.
    m.addProperty("debt", 50);
    JsonObject debt = new JsonObject();
    debt.add("memberId", m.get("memberId"));
    debt.addProperty("orderNo", "XS1");
    debt.addProperty("unpaid", 50);
    backend.server().shop().t("debts", "debtId").add(debt);

    // The repay screen reads a Bundle under the data extra: the member id, the unpaid amount as a
    // double, and the order number.
    Bundle data = new Bundle();
    data.putString("memberId", m.get("memberId").getAsString());
    data.putDouble("UnpaidMoney", 50);
    data.putString("orderNo", "XS1");
    MemberRepayActivity repay = Robolectric.buildActivity(MemberRepayActivity.class, new Intent().putExtra("data", data)).setup().get();
    ((EditText) repay.findViewById(R.id.etRepayMoney)).setText("30");
    repay.findViewById(R.id.tvConfirm).performClick();
    // Confirming brings up a payment choice, and StoreTest.pay picks cash from it.
    StoreTest.pay(TranslationConfig.cash());
    SignedIn.await(repay::isFinishing, "repaid");
    // 50 owed minus 30 repaid leaves 20, on the member and on the order's debt row alike.
    assertEquals(20, m.get("debt").getAsDouble(), 0.001);
    assertEquals(20, backend.server().shop().t("debts", "debtId").all().get(0).get("unpaid").getAsDouble(), 0.001);

    Bundle mine = new Bundle();
    mine.putString("memberId", m.get("memberId").getAsString());
    MemberRepayListActivity list = Robolectric.buildActivity(MemberRepayListActivity.class, new Intent().putExtra("data", mine)).setup().get();
    RecyclerView rows = list.findViewById(R.id.rvMemberRepaymentRecord);
    SignedIn.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1, "repayments");
    // Rows become children only after layout. texts then joins every text in the first row, so the
    // check need not know which view shows which value.
    Screens.layOut(rows);
    String shown = Screens.texts(rows.getChildAt(0));
    assertTrue(shown, shown.contains("30") && shown.contains("XS1"));
  }
}
