/*
 * Two tests on the staff screens of a signed-in shop. The first opens the only staff row, which is
 * the account made at sign-up. It taps the name and job fields of that row's detail, and checks
 * that neither starts a screen and that the backend name is still the registered phone. The second
 * grants add-on 59, then 44, reopening the manager home after each so the add-ons are read again.
 * It checks that the commission entry is hidden until 44 and then opens StaffComActivity.
 */
package com.MelneRel.five.main.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import com.MelneRel.five.R;
import com.MelneRel.five.main.goods.GoodsSeed;
import com.MelneRel.five.main.staff.activity.StaffActivity;
import com.MelneRel.five.main.staff.activity.StaffDetailActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import standin.BackendRule;
import standin.SignedIn;

/** Rules the staff job rests on: the shop manager's name and job cannot be changed from the staff screens. */
@RunWith(RobolectricTestRunner.class)
public class StaffRulesTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void theManagerCannotBeRenamed() {
    SignedIn.register(backend, "13800000150", "pass1234");
    GoodsSeed.atHome();
    StaffActivity list = Robolectric.buildActivity(StaffActivity.class).setup().get();
    ListView staff = list.findViewById(R.id.lvShopAssistant);
    // A freshly registered shop has one staff row, its manager.
    SignedIn.await(() -> staff.getAdapter() != null && staff.getAdapter().getCount() == 1, "staff list");
    // performItemClick needs the row's view, which member.Screens.row supplies.
    staff.performItemClick(com.MelneRel.five.main.member.Screens.row(staff, 0), 0, 0);
    Intent detailIntent = shadowOf(list).getNextStartedActivity();
    StaffDetailActivity detail = Robolectric.buildActivity(StaffDetailActivity.class, detailIntent).setup().get();
    // Each idle runs posted work, so any screen the taps start would already be recorded when
    // checked.
    ShadowLooper.idleMainLooper();
    detail.findViewById(R.id.tvStaffDetailName).performClick();
    ShadowLooper.idleMainLooper();
    detail.findViewById(R.id.tvStaffDetailJob).performClick();
    ShadowLooper.idleMainLooper();
    assertNull(shadowOf(detail).getNextStartedActivity());
    // The manager's staff name is the registered phone number and has not changed.
    assertEquals("13800000150", backend.server().shop().t("staff", "id").all().get(0).get("name").getAsString());
  }

  @Test
  public void commissionNeedsItsOwnAddOn() {
    com.MelneRel.five.main.Screens.signIn(backend);
    backend.server().grantAddOn(59);
    // the home screen reads the shop's add-ons when it starts
    com.MelneRel.five.main.Screens.open("manager");
    com.MelneRel.five.main.staff.activity.StaffPerformanceActivity performance =
        Robolectric.buildActivity(com.MelneRel.five.main.staff.activity.StaffPerformanceActivity.class).setup().get();
    // With only add-on 59, the commission entry stays GONE.
    assertEquals(android.view.View.GONE, performance.findViewById(R.id.tvStaffRightCom).getVisibility());

    backend.server().grantAddOn(44);
    com.MelneRel.five.main.Screens.open("manager");
    performance = Robolectric.buildActivity(com.MelneRel.five.main.staff.activity.StaffPerformanceActivity.class).setup().get();
    performance.findViewById(R.id.tvStaffRightCom).performClick();
    Intent next = SignedIn.nextScreen(performance);
    assertEquals(com.MelneRel.five.main.staff.activity.StaffComActivity.class.getName(), next.getComponent().getClassName());
  }
}
