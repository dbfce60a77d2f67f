/*
 * Drives MemberAddActivity through its form and checks what reaches the shop's members table. Each
 * test registers a fresh shop, fills the name and phone fields and taps newadduser_cancle, which
 * saves here. It then waits for the screen to finish before it reads the stored row. The second
 * test reopens the same screen with the intent the member detail's modify button starts, so the
 * form arrives prefilled, and saves it untouched to show the stored QQ number survives the round
 * trip.
 */
package com.MelneRel.five.main.member;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.main.member.activity.MemberAddActivity;
import com.MelneRel.five.main.member.activity.MemberDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.BackendRule;
import standin.SignedIn;

/** A member is added on the add-member screen (as the members tab's add button opens it). */
@RunWith(RobolectricTestRunner.class)
public class MemberAddTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void addsMember() {
    SignedIn.register(backend, "13800000038", "pass038");
    MemberAddActivity screen = Robolectric.buildActivity(MemberAddActivity.class).setup().get();
    // The fields are looked up only after this wait, because the form may not be in place right
    // after setup.
    SignedIn.await(() -> screen.findViewById(R.id.uName_new) != null, "add form");
    ((EditText) screen.findViewById(R.id.uName_new)).setText("Dora");
    ((EditText) screen.findViewById(R.id.uPhone_new)).setText("13911112222");
    screen.findViewById(R.id.newadduser_cancle).performClick();
    SignedIn.await(screen::isFinishing, "member saved");
    // Only one member exists, so the first row of the members table, addressed by memberId, is the
    // one just added.
    JsonObject m = backend.server().shop().t("members", "memberId").all().get(0);
    assertEquals("Dora", m.get("memberName").getAsString());
    assertEquals("13911112222", m.get("memberPhone").getAsString());
  }

  /** Edit from the member detail's modify button: saving keeps the member's stored QQ number. */
  @Test
  public void editKeepsStoredQq() {
    SignedIn.register(backend, "13800000138", "pass138");
    MemberAddActivity add = Robolectric.buildActivity(MemberAddActivity.class).setup().get();
    SignedIn.await(() -> add.findViewById(R.id.uName_new) != null, "add form");
    ((EditText) add.findViewById(R.id.uName_new)).setText("Hugo");
    ((EditText) add.findViewById(R.id.uPhone_new)).setText("13922223333");
    ((EditText) add.findViewById(R.id.edit_qq)).setText("556677");
    add.findViewById(R.id.newadduser_cancle).performClick();
    SignedIn.await(add::isFinishing, "member added");
    MemberDetailActivity detail = MemberDetailTest.openFromList(backend);
    TextView name = detail.findViewById(R.id.tvMemberDetailName);
    SignedIn.await(() -> "Hugo".contentEquals(name.getText()), "detail");
    detail.findViewById(R.id.tvMemberDetailModify).performClick();
    // The intent the modify button started carries the member, and building the add screen from it
    // makes the screen edit that member.
    Intent next = shadowOf(detail).getNextStartedActivity();
    MemberAddActivity edit = Robolectric.buildActivity(MemberAddActivity.class, next).setup().get();
    SignedIn.await(() -> edit.findViewById(R.id.uName_new) != null, "edit form");
    // No field is touched, so the saved qqNumber can only be 556677 if the edit form loaded it and
    // sent it back with the save.
    edit.findViewById(R.id.newadduser_cancle).performClick();
    SignedIn.await(edit::isFinishing, "member saved");
    JsonObject saved = backend.server().shop().t("members", "memberId").all().get(0);
    assertEquals("Hugo", saved.get("memberName").getAsString());
    assertEquals("556677", saved.get("qqNumber").getAsString());
  }
}
