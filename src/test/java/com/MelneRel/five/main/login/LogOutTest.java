/*
 * Covers leaving an account. Logging out from the settings reached through the manager home's user
 * menu must start LoginActivity and finish the settings screen. Changing the password must lead to
 * AgainLoginActivity, after which the new password is expected to log in, checked through
 * SignedIn.logIn.
 */
package com.MelneRel.five.main.login;

import static org.junit.Assert.assertEquals;

import com.MelneRel.five.R;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.login.activity.AgainLoginActivity;
import com.MelneRel.five.main.login.activity.LoginActivity;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.main.mine.activity.PasswordUpdateActivity;
import com.MelneRel.five.main.mine.fragment.MineFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.BackendRule;
import standin.SignedIn;

/** Log out from the settings reached through the home user menu; change the account password. */
@RunWith(RobolectricTestRunner.class)
public class LogOutTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void logOutFromTheSettingsOpensTheLoginScreen() {
    MainActivity main = Screens.main(backend, "manager");
    Screens.click(main, R.id.tvSetting);
    Screens.click(main, R.id.rlUserSetting);
    MineFragment settings = Screens.follow(main, MineFragment.class);
    Screens.click(settings, R.id.rlSetting);
    Screens.follow(settings, LoginActivity.class);
    // isFinishing confirms the settings screen ends itself rather than staying under the login
    // screen.
    assertEquals(true, settings.isFinishing());
  }

  @Test
  public void changedPasswordIsTheOneThatLogsIn() {
    Screens.signIn(backend);
    PasswordUpdateActivity pw = Robolectric.buildActivity(PasswordUpdateActivity.class).setup().get();
    // The old password must be Screens.PASSWORD, the one Screens.signIn set up, and both
    // new-password fields carry the same value.
    Screens.type(pw, R.id.oldpassword, Screens.PASSWORD);
    Screens.type(pw, R.id.newpassword, "xyz789");
    Screens.type(pw, R.id.newpasswordagain, "xyz789");
    Screens.click(pw, R.id.btn_password);
    Screens.follow(pw, AgainLoginActivity.class);
    SignedIn.logIn(Screens.PHONE, "xyz789");
  }
}
