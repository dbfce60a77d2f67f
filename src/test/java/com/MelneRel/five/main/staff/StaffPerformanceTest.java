package com.MelneRel.five.main.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.main.staff.activity.StaffPerformanceActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.BackendRule;
import standin.SignedIn;

/** J49: staff performance (home key 59) is refused until the shop has bought add-on 59. */
@RunWith(RobolectricTestRunner.class)
public class StaffPerformanceTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void staffPerformanceNeedsItsAddOn() {
    SignedIn.register(backend, "13800000049", "pass1234");
    Intent home = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
    MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
    SignedIn.await(() -> true, "home");
    main.openHomeFunctionByKey("59");
    assertNull(shadowOf(main).getNextStartedActivity());

    backend.server().grantAddOn(59);
    MainActivity again = Robolectric.buildActivity(MainActivity.class, home).setup().get();
    SignedIn.await(() -> AppRunCache.containsAppu("59"), "add-ons after the purchase");
    again.openHomeFunctionByKey("59");
    Intent opened = shadowOf(again).getNextStartedActivity();
    assertEquals(StaffPerformanceActivity.class.getName(), opened.getComponent().getClassName());
    Robolectric.buildActivity(StaffPerformanceActivity.class, opened).setup();
  }
}
