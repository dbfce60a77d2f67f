/*
 * Adds a clerk row straight into the backend staff table, opens the staff list and waits for both
 * the manager and the clerk. The clerk's row is picked by account and its detail screen is built
 * from the started intent. A tap on the name there starts EditTextLineActivity for a result. That
 * result is fed back by hand with a new name, and the test waits until the backend row for id
 * 30001 carries it.
 */
package com.MelneRel.five.main.staff;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import com.MelneRel.five.R;
import com.MelneRel.five.main.goods.GoodsSeed;
import com.MelneRel.five.main.staff.activity.StaffActivity;
import com.MelneRel.five.main.staff.activity.EditTextLineActivity;
import com.MelneRel.five.main.staff.activity.StaffDetailActivity;
import com.MelneRel.five.main.staff.model.StaffBean;
import com.google.gson.JsonObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.BackendRule;
import standin.SignedIn;

/** The staff list shows the shop's staff; a member's detail screen renames them on the server. */
@RunWith(RobolectricTestRunner.class)
public class StaffTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void staffAreListedAndRenamed() {
    SignedIn.register(backend, "13800000050", "pass1234");
    GoodsSeed.atHome();
    // a clerk as the staff web page adds one
    JsonObject clerk = new JsonObject();
    clerk.addProperty("id", 30001);
    clerk.addProperty("name", "Clerk Wang");
    clerk.addProperty("account", "13900000050");
    clerk.addProperty("positionName", "店员");
    clerk.addProperty("grade", "员工");
    backend.server().shop().t("staff", "id").add(clerk);
    StaffActivity list = Robolectric.buildActivity(StaffActivity.class).setup().get();
    ListView staff = list.findViewById(R.id.lvShopAssistant);
    // Two rows are the manager from registration and the seeded clerk.
    SignedIn.await(() -> staff.getAdapter() != null && staff.getAdapter().getCount() == 2, "staff list");
    // The list order is not assumed, so the clerk's row index is found by its account.
    int row = "13900000050".equals(((StaffBean.StaffBeanItem) staff.getAdapter().getItem(0)).getAccount()) ? 0 : 1;

    // The row index is passed as both the position and the id.
    staff.performItemClick(com.MelneRel.five.main.member.Screens.row(staff, row), row, row);
    Intent detailIntent = shadowOf(list).getNextStartedActivity();
    StaffDetailActivity detail = Robolectric.buildActivity(StaffDetailActivity.class, detailIntent).setup().get();
    detail.findViewById(R.id.tvStaffDetailName).performClick();
    Intent editor = shadowOf(detail).getNextStartedActivityForResult().intent;
    assertEquals(EditTextLineActivity.class.getName(), editor.getComponent().getClassName());
    // the name as the line editor hands it back
    shadowOf(detail).receiveResult(editor, Activity.RESULT_OK, new Intent().putExtra("ResultStr", "Clerk Li"));
    SignedIn.await(() -> "Clerk Li".equals(backend.server().shop().t("staff", "id").get("30001").get("name").getAsString()), "rename");
  }
}
