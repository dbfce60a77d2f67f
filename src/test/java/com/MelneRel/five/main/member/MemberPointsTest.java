package com.MelneRel.five.main.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.MelneRel.five.R;
import com.MelneRel.five.main.member.activity.MemberIntegralActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.BackendRule;
import standin.SignedIn;

/** J41: a member's points are redeemed on the points screen (as the member detail opens it). */
@RunWith(RobolectricTestRunner.class)
public class MemberPointsTest {
  @Rule public BackendRule backend = new BackendRule();

  private MemberIntegralActivity open(JsonObject m) {
    Bundle data = new Bundle();
    data.putString("memberId", m.get("memberId").getAsString());
    data.putString("integral", "" + m.get("integral").getAsInt());
    return Robolectric.buildActivity(MemberIntegralActivity.class, new Intent().putExtra("data", data)).setup().get();
  }

  private JsonObject memberWith50Points() {
    SignedIn.register(backend, "13800000041", "pass041");
    JsonObject m = new JsonObject();
    m.addProperty("memberName", "Carol");
    m.addProperty("integral", 50);
    return backend.server().shop().t("members", "memberId").add(m);
  }

  @Test
  public void redeemsPoints() {
    JsonObject m = memberWith50Points();
    MemberIntegralActivity screen = open(m);
    ((EditText) screen.findViewById(R.id.etIntegral)).setText("20");
    ((EditText) screen.findViewById(R.id.etRemark)).setText("gift");
    screen.findViewById(R.id.tvConfirm).performClick();
    SignedIn.await(screen::isFinishing, "redeem");
    assertEquals(30, m.get("integral").getAsInt());
    JsonObject log = backend.server().shop().t("integralLog").all().get(0);
    assertEquals(-20, log.get("editVal").getAsInt());
    assertEquals("gift", log.get("remark").getAsString());
  }

  @Test
  public void refusesMoreThanAvailable() {
    JsonObject m = memberWith50Points();
    MemberIntegralActivity screen = open(m);
    ((EditText) screen.findViewById(R.id.etIntegral)).setText("51");
    screen.findViewById(R.id.tvConfirm).performClick();
    SignedIn.await(() -> ShadowToast.getLatestToast() != null, "toast");
    assertFalse(screen.isFinishing());
    assertEquals(50, m.get("integral").getAsInt());
  }
}
