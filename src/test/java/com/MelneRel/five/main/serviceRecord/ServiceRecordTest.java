/*
 * Registers a shop, adds member Kim and opens ServiceRecordActivity for order XS46 and that
 * member, as the order query's menu would. Before that, it adds an external storage directory and
 * allows the all-files app-op for this app's uid. A record is added through popup fields found by
 * Screens.inWindows and saved on the backend. It then shows as the only list row, is opened from
 * that row and is deleted after a confirm dialog.
 */
package com.MelneRel.five.main.serviceRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.MelneRel.five.R;
import com.MelneRel.five.main.member.MemberListTest;
import com.MelneRel.five.main.member.Screens;
import com.MelneRel.five.main.serviceRecord.activity.ServiceRecordActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

import standin.BackendRule;
import standin.SignedIn;

/** A service record is added to an order (as the order query's more-menu opens the screen), listed, opened and deleted. */
@RunWith(RobolectricTestRunner.class)
public class ServiceRecordTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void addsRecord() {
    SignedIn.register(backend, "13800000046", "pass046");
    MemberListTest.member(backend, "Kim", "13900000046");
    String memberId = backend.server().shop().t("members", "memberId").all().get(0).get("memberId").getAsString();
    // the user has granted all-files access in the system settings (the screen saves pictures through it)
    Context app = RuntimeEnvironment.getApplication();
    org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
    // App-ops lookups map a uid to its packages, so this uid is tied to the app's package before
    // its mode is set.
    shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
    // MODE_ALLOWED for MANAGE_EXTERNAL_STORAGE stands for the access granted in the settings.
    shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
        .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);

    Bundle data = new Bundle();
    data.putSerializable("orderNo", "XS46");
    data.putSerializable("memberId", memberId);
    ServiceRecordActivity screen = Robolectric.buildActivity(ServiceRecordActivity.class, new Intent().putExtra("data", data)).setup().get();
    // With no records yet, tv_service_log_no is shown; it is checked again once a record exists.
    assertTrue(screen.findViewById(R.id.tv_service_log_no).isShown());
    screen.findViewById(R.id.btnAddSR).performClick();
    ((EditText) Screens.inWindows(R.id.MeTitle)).setText("Facial");
    ((EditText) Screens.inWindows(R.id.MeContent)).setText("Deep clean, 60 min");
    Screens.inWindows(R.id.btnSend).performClick();
    // Saving is asynchronous, so the backend table is polled until it holds exactly one row.
    SignedIn.await(() -> backend.server().shop().t("serviceRecords").size() == 1, "record saved");
    JsonObject rec = backend.server().shop().t("serviceRecords").all().get(0);
    assertEquals("Facial", rec.get("title").getAsString());
    assertEquals(memberId, rec.get("memberId").getAsString());

    RecyclerView rows = screen.findViewById(R.id.rvQueryList);
    SignedIn.await(() -> rows.getAdapter().getItemCount() == 1, "record listed");
    // Laying out the list creates its child views, so getChildAt(0) returns a row to read and
    // click.
    Screens.layOut(rows);
    String shown = Screens.texts(rows.getChildAt(0));
    assertTrue(shown, shown.contains("Facial"));
    assertFalse(screen.findViewById(R.id.tv_service_log_no).isShown());

    // the row opens the record (its detail), whose button then deletes it
    rows.getChildAt(0).performClick();
    // The detail reuses the same popup fields, so it counts as open once MeTitle holds the saved
    // title.
    SignedIn.await(() -> Screens.inWindows(R.id.MeTitle) != null && "Facial".contentEquals(((EditText) Screens.inWindows(R.id.MeTitle)).getText()), "record detail");
    // Here btnSend leads to deletion, which asks first; dialog_sure confirms it, and the table is
    // then polled until it is empty.
    Screens.inWindows(R.id.btnSend).performClick();
    org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
    SignedIn.await(() -> backend.server().shop().t("serviceRecords").size() == 0, "record deleted");
  }
}
