package com.MelneRel.five.main.recharge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.member.MemberListTest;
import com.MelneRel.five.main.recharge.activity.CustomerCardActivity;
import com.MelneRel.five.main.recharge.activity.RechargeActivity;
import com.MelneRel.five.main.recharge.activity.RechargeAddActivity;
import com.MelneRel.five.main.recharge.activity.RechargeDetailActivity;
import com.MelneRel.five.main.store.StoreTest;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.BackendRule;
import standin.SignedIn;

/** J42: a time card is created on the time-card screen (home key 19), then sold to a member from its detail. */
@RunWith(RobolectricTestRunner.class)
public class TimeCardTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void createsAndSellsCard() {
    SignedIn.register(backend, "13800000042", "pass042");
    MemberListTest.member(backend, "Gus", "13900000042");
    JsonObject m = backend.server().shop().t("members", "memberId").all().get(0);
    RechargeActivity cards = Robolectric.buildActivity(RechargeActivity.class).setup().get();
    cards.findViewById(R.id.rlCreat).performClick();
    RechargeAddActivity add = Robolectric.buildActivity(RechargeAddActivity.class, shadowOf(cards).getNextStartedActivity()).setup().get();
    ((EditText) add.findViewById(R.id.tvCashierTc)).setText("Massage x10");
    ((EditText) add.findViewById(R.id.etCollection)).setText("300");
    ((EditText) add.findViewById(R.id.etTimes)).setText("10");
    ((EditText) add.findViewById(R.id.etDate)).setText("6");
    add.findViewById(R.id.btnSureCard).performClick();
    SignedIn.await(add::isFinishing, "card created");
    assertEquals("Massage x10", backend.server().shop().t("cardTemplates", "templateId").all().get(0).get("templateName").getAsString());

    cards = Robolectric.buildActivity(RechargeActivity.class).setup().get();
    RecyclerView list = cards.findViewById(R.id.rvStoreList);
    SignedIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, "card list");
    list.measure(0, 0);
    list.layout(0, 0, 1000, 2000);
    list.getChildAt(0).performClick();
    RechargeDetailActivity detail = Robolectric.buildActivity(RechargeDetailActivity.class, shadowOf(cards).getNextStartedActivity()).setup().get();
    detail.findViewById(R.id.tvbtn).performClick();
    CustomerCardActivity sell = Robolectric.buildActivity(CustomerCardActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
    sell.findViewById(R.id.avImage).performClick();
    Intent pick = shadowOf(sell).getNextStartedActivity();
    shadowOf(sell).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("memberId", m.get("memberId").getAsString()).putExtra("memberName", "Gus"));
    assertEquals("Gus", ((TextView) sell.findViewById(R.id.tvMemberName)).getText().toString());
    ShadowLooper.idleMainLooper();
    sell.findViewById(R.id.btnSureCard).performClick();
    StoreTest.pay(TranslationConfig.cash());
    SignedIn.await(sell::isFinishing, "card sold");
    JsonObject card = backend.server().shop().t("memberCards", "cardId").all().get(0);
    assertEquals(m.get("memberId").getAsString(), card.get("memberId").getAsString());
    assertEquals(10, card.get("storeTimes").getAsInt());
  }
}
