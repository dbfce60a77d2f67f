package com.MelneRel.five.main.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.main.staff.activity.StaffPerformanceActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import standin.BackendRule;
import standin.SignedIn;

/**
 * J49: staff performance (home key 59) is refused until the shop has bought add-on 59; the home
 * screen reads the add-ons again when it comes back to the front.
 */
@RunWith(RobolectricTestRunner.class)
public class StaffPerformanceTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void staffPerformanceNeedsItsAddOn() {
    Screens.signIn(backend);
    Intent home = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("home_mode", "manager");
    com.MelneRel.five.utils.SharedPrefsUtils.setSelectedHomeMode("manager");
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, home).setup();
    MainActivity main = controller.get();
    Screens.settle(1500);
    main.openHomeFunctionByKey("59");
    assertNull(SignedIn.nextScreen(main));
    assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("当前版本不支持该功能"));
    ShadowDialog.getLatestDialog().dismiss();

    backend.server().grantAddOn(59);
    // the owner leaves the app and comes back: the home page refreshes, add-ons included
    controller.pause().stop().restart().start().resume();
    // the home page asks again 800 ms after it is back (a delayed message: the looper's clock has to run)
    for (int i = 0; i < 50 && !AppRunCache.containsAppu("59"); i++) Screens.settle(200);
    assertTrue("add-ons read again after the purchase", AppRunCache.containsAppu("59"));
    main.openHomeFunctionByKey("59");
    Intent opened = SignedIn.nextScreen(main);
    assertEquals(StaffPerformanceActivity.class.getName(), opened.getComponent().getClassName());
    Robolectric.buildActivity(StaffPerformanceActivity.class, opened).setup();
    Screens.settle(500);
  }
}
