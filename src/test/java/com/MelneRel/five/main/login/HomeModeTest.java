/*
 * Checks how the home mode is set. Choosing the employee role must start MainActivity with a
 * home_mode extra of "employee". It must also store the same value through SharedPrefsUtils and
 * make the backend shop's settings record usedMode as 2. The second case reaches the same setting
 * from the manager home's user menu. The backend write arrives later than the click, so both cases
 * poll with SignedIn.await instead of asserting at once.
 */
package com.MelneRel.five.main.login;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.MelneRel.five.R;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.login.activity.RoleSelectActivity;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.utils.SharedPrefsUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.BackendRule;
import standin.SignedIn;

/** The home mode is chosen after log-in, and switched later from the home page's user menu. */
@RunWith(RobolectricTestRunner.class)
public class HomeModeTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void roleChoiceOpensTheEmployeeHomeAndIsRecorded() {
    Screens.signIn(backend);
    RoleSelectActivity roles = Robolectric.buildActivity(RoleSelectActivity.class).setup().get();
    roles.findViewById(R.id.tvEmployeeRole).performClick();
    Intent next = SignedIn.awaitScreen(roles, "the main screen");
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("employee", next.getStringExtra("home_mode"));
    assertEquals("employee", SharedPrefsUtils.getSelectedHomeMode());
    // Waits for the key before reading it: Gson's get on an absent key returns null, and getAsInt
    // would then throw.
    SignedIn.await(() -> backend.server().shop().settings.has("usedMode"), "the recorded mode");
    // The employee choice is recorded as 2 in usedMode, while the extra and the local preference
    // hold the string "employee".
    assertEquals(2, backend.server().shop().settings.get("usedMode").getAsInt());
  }

  @Test
  public void userMenuSwitchesTheManagerHomeToEmployee() {
    MainActivity main = Screens.main(backend, "manager");
    Screens.click(main, R.id.tvSetting);
    // The clicks must run in this order: open the user menu, open the mode switch, pick employee,
    // then confirm.
    Screens.click(main, R.id.rlUserModeSwitch);
    Screens.click(main, R.id.rlHomeModeEmployee);
    Screens.click(main, R.id.tvHomeModeConfirm);
    assertEquals("employee", SharedPrefsUtils.getSelectedHomeMode());
    // Presence and value are tested in one condition, so the wait also covers a value that changes
    // after the key first appears.
    SignedIn.await(() -> backend.server().shop().settings.has("usedMode")
        && backend.server().shop().settings.get("usedMode").getAsInt() == 2, "the recorded mode");
  }
}
