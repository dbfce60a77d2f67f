/*
 * Exercises the forgotten-password flow against the backend rule. The phone is typed on the
 * find-password screen. The SMS code the server issued for that phone is read back and typed on
 * the verification screen with a new password, and the account is then expected to log in with it.
 * The second case types a fixed code instead of the server's and checks that no screen follows and
 * that the old password still logs in. Each test calls Screens.signIn before any activity is
 * built.
 */
package com.MelneRel.five.main.login;

import static org.junit.Assert.assertEquals;

import com.MelneRel.five.R;
import com.MelneRel.five.main.Screens;
import com.MelneRel.ui.login.activity.FindPasswordActivity;
import com.MelneRel.five.main.login.activity.FindPasswordYanZhengActivity;
import com.MelneRel.five.main.login.activity.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.BackendRule;
import standin.SignedIn;

/** "Forgot password" on the login screen: phone, SMS code and a new password, which then logs in. */
@RunWith(RobolectricTestRunner.class)
public class FindPasswordTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void resetPasswordLogsInWithTheNewOne() {
    Screens.signIn(backend);
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    Screens.click(login, R.id.forgetPassword);
    FindPasswordActivity find = Screens.follow(login, FindPasswordActivity.class);
    Screens.type(find, R.id.newpasswordphone, Screens.PHONE);
    Screens.click(find, R.id.btn_password_ti);
    FindPasswordYanZhengActivity code = Screens.follow(find, FindPasswordYanZhengActivity.class);
    // The code comes from backend.server().smsCode for the same phone typed on the previous
    // screen, so both steps must use Screens.PHONE.
    Screens.type(code, R.id.etFindPwdCode, backend.server().smsCode(Screens.PHONE));
    Screens.type(code, R.id.etFindPwdPassword, "new456");
    Screens.click(code, R.id.btnFindPwdConfirm);
    Screens.follow(code, LoginActivity.class);
    // The outcome is checked by logging in through SignedIn.logIn with the new password, not by
    // inspecting a screen.
    SignedIn.logIn(Screens.PHONE, "new456");
  }

  @Test
  public void aWrongCodeKeepsTheOldPassword() {
    Screens.signIn(backend);
    FindPasswordActivity find = Robolectric.buildActivity(FindPasswordActivity.class).setup().get();
    Screens.type(find, R.id.newpasswordphone, Screens.PHONE);
    Screens.click(find, R.id.btn_password_ti);
    FindPasswordYanZhengActivity code = Screens.follow(find, FindPasswordYanZhengActivity.class);
    Screens.type(code, R.id.etFindPwdCode, "000000");
    Screens.type(code, R.id.etFindPwdPassword, "new456");
    Screens.click(code, R.id.btnFindPwdConfirm);
    // Waits 500 before asserting that no next screen was started, so a late reply would still be
    // caught.
    Screens.settle(500);
    assertEquals(null, SignedIn.nextScreen(code));
    // Logging in with Screens.PASSWORD shows that the refused code left the stored password
    // unchanged.
    SignedIn.logIn(Screens.PHONE, Screens.PASSWORD);
  }
}
