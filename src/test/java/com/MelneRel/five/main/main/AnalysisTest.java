/*
 * Opens the manager home and adds one member directly to the backend shop's member table. It then
 * opens the sales analysis function by its grid label and checks that AnalysisActivity shows a
 * member count of 1.
 */
package com.MelneRel.five.main.main;

import static org.junit.Assert.assertEquals;

import com.MelneRel.five.R;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.main.activity.AnalysisActivity;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.BackendRule;

/** The analysis function of the home grid shows the shop's figures. */
@RunWith(RobolectricTestRunner.class)
public class AnalysisTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void analysisShowsTheMemberCount() {
    MainActivity main = Screens.main(backend, "manager");
    JsonObject member = new JsonObject();
    member.addProperty("memberName", "王五");
    // The member is added before the analysis screen opens, so the count that screen loads
    // includes it.
    backend.server().shop().t("members", "memberId").add(member);
    Screens.clickText(main, "销售分析");
    AnalysisActivity analysis = Screens.follow(main, AnalysisActivity.class);
    assertEquals("1", Screens.text(analysis, R.id.tvAnalysisMembers));
  }
}
