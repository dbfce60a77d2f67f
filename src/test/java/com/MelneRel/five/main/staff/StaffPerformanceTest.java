/*
 * Signs in, seeds Tea and sells three for cash before opening the manager home. Key 59 is refused
 * with a dialog and no screen. After add-on 59 is granted, the home activity goes through a
 * background-and-back lifecycle. The test runs the looper until AppRunCache holds 59, and then the
 * same key starts StaffPerformanceActivity. That screen, built from the started intent, must show
 * the one sale and its total.
 */
package com.MelneRel.five.main.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.MelneRel.five.R;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.goods.GoodsSeed;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.main.sales.Sale;
import com.MelneRel.five.main.staff.activity.StaffPerformanceActivity;
import com.MelneRel.five.utils.SharedPrefsUtils;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import standin.BackendRule;
import standin.SignedIn;

/**
 * Staff performance (home key 59) is refused until the shop has bought add-on 59; the home
 * screen reads the add-ons again when it comes back to the front, and the screen then shows the
 * staff member's sales.
 */
@RunWith(RobolectricTestRunner.class)
public class StaffPerformanceTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void staffPerformanceNeedsItsAddOn() {
    Screens.signIn(backend);
    GoodsSeed.add("Tea", 12, 5, 10, "690000000049");
    // the owner sells 3 teas at the till (the cashier books the sale to the user signed in)
    Sale.paidInCash(0, 3);
    SharedPrefsUtils.setSelectedHomeMode("manager");
    Intent home = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("home_mode", "manager");
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, home).setup();
    MainActivity main = controller.get();
    // 1.5 s of looper time lets the home screen finish its start-up loading before the key is
    // tried.
    Screens.settle(1500);
    main.openHomeFunctionByKey("59");
    // Refused: no screen is started and the latest dialog carries the not-supported text; it is
    // dismissed before the second attempt.
    assertNull(SignedIn.nextScreen(main));
    assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("当前版本不支持该功能"));
    ShadowDialog.getLatestDialog().dismiss();

    backend.server().grantAddOn(59);
    // the owner leaves the app and comes back: the home page asks for the add-ons again 800 ms
    // after it is shown (a delayed message, so the looper's clock has to run)
    controller.pause().stop().restart().start().resume();
    // Up to 50 rounds of 200 ms, that is 10 s of looper time, stopping as soon as the cache holds
    // 59.
    for (int i = 0; i < 50 && !AppRunCache.containsAppu("59"); i++) Screens.settle(200);
    assertTrue("add-ons read again after the purchase", AppRunCache.containsAppu("59"));
    main.openHomeFunctionByKey("59");
    Intent opened = SignedIn.nextScreen(main);
    assertEquals(StaffPerformanceActivity.class.getName(), opened.getComponent().getClassName());

    StaffPerformanceActivity performance = Robolectric.buildActivity(StaffPerformanceActivity.class, opened).setup().get();
    RecyclerView orders = performance.findViewById(R.id.rvStaffPerformanceRecord);
    ParfoisDecimalTextView total = performance.findViewById(R.id.tvSalesListTotal);
    // The total loads asynchronously; the loop waits up to 10 s of looper time for it to read 36,
    // treating a null value as not loaded yet.
    for (int i = 0; i < 50 && (total.getDecimalValue() == null || total.getDecimalValue() != 36); i++) Screens.settle(200);
    assertEquals(36, total.getDecimalValue(), 0.001);
    // One order row for the single sale.
    assertEquals(1, orders.getAdapter().getItemCount());
  }
}
