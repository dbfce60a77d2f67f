package com.MelneRel.five.main.member;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.MelneRel.five.R;
import com.MelneRel.five.main.member.activity.MemberAddActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.BackendRule;
import standin.SignedIn;

/** J38: a member is added on the add-member screen (as the members tab's add button opens it). */
@RunWith(RobolectricTestRunner.class)
public class MemberAddTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void addsMember() {
    SignedIn.register(backend, "13800000038", "pass038");
    MemberAddActivity screen = Robolectric.buildActivity(MemberAddActivity.class).setup().get();
    SignedIn.await(() -> screen.findViewById(R.id.uName_new) != null, "add form");
    ((EditText) screen.findViewById(R.id.uName_new)).setText("Dora");
    ((EditText) screen.findViewById(R.id.uPhone_new)).setText("13911112222");
    screen.findViewById(R.id.newadduser_cancle).performClick();
    SignedIn.await(screen::isFinishing, "member saved");
    JsonObject m = backend.server().shop().t("members", "memberId").all().get(0);
    assertEquals("Dora", m.get("memberName").getAsString());
    assertEquals("13911112222", m.get("memberPhone").getAsString());
  }
}
