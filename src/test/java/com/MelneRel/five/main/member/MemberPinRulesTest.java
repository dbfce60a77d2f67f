/*
 * Drives the member PIN screen through three attempts against one member whose PIN is seeded in
 * the backend's members table. An unchanged PIN must be refused on the device before any request
 * is sent. A wrong old PIN must be refused with the PIN left as it was. The correct old PIN must
 * replace it. The member's JsonObject is the backend's live record, so each assertion reads the
 * server's current state.
 */
package com.MelneRel.five.main.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.member.activity.MemberDetailActivity;
import com.MelneRel.five.main.member.activity.MemberPasswordActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.BackendRule;
import standin.SignedIn;

/** Rules: a member's payment PIN is changed only to a new PIN and with the old one. */
@RunWith(RobolectricTestRunner.class)
public class MemberPinRulesTest {
  @Rule public BackendRule backend = new BackendRule();

  /**
   * Fills the old-PIN and new-PIN fields and presses confirm. The same screen is reused for every
   * attempt, so each call overwrites both fields.
   */
  private static void enter(MemberPasswordActivity pin, String old, String fresh) {
    ((TextView) pin.findViewById(R.id.setPass)).setText(old);
    ((TextView) pin.findViewById(R.id.setPassSure)).setText(fresh);
    com.MelneRel.five.main.Screens.click(pin, R.id.btSure);
  }

  @Test
  public void pinChangeNeedsTheOldPinAndANewOne() {
    SignedIn.register(backend, "13800000339", "pass339");
    MemberListTest.member(backend, "Ivy", "13900000339");
    JsonObject m = backend.server().shop().t("members", "memberId").all().get(0);
    // The backend keeps the PIN as this member's pwd property, and later checks read this same
    // object.
    m.addProperty("pwd", "111111");
    MemberDetailActivity detail = MemberDetailTest.openFromList(backend);
    SignedIn.await(() -> "Ivy".contentEquals(((TextView) detail.findViewById(R.id.tvMemberDetailName)).getText()), "detail");
    detail.findViewById(R.id.tvMemberDetailSet).performClick();
    // The set-PIN row on the detail screen only records the intent it started, so the PIN screen
    // is built from that intent to receive the member's extras.
    MemberPasswordActivity pin = Robolectric.buildActivity(MemberPasswordActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();

    enter(pin, "111111", "111111");
    assertEquals(TranslationConfig.PasswordSame(), com.MelneRel.five.main.Screens.toast());
    // No request ending in /update/pwd shows the same-PIN refusal happened locally.
    long sent = backend.server().seen.stream().filter(s -> s.endsWith("/update/pwd")).count();
    assertEquals(0, sent);

    enter(pin, "999999", "222222");
    SignedIn.await(() -> TranslationConfig.PayPINFailed().equals(com.MelneRel.five.main.Screens.toast()), "the refusal");
    assertFalse(pin.isFinishing());
    // The refused attempt leaves the screen open and the stored PIN at its seeded 111111.
    assertEquals("111111", m.get("pwd").getAsString());

    enter(pin, "111111", "222222");
    SignedIn.await(pin::isFinishing, "the new PIN saved");
    assertEquals("222222", m.get("pwd").getAsString());
  }
}
