/*
 * Runs registration from a fresh install. askForSmsCode types the phone and requests a code. It
 * then waits until the server holds a captcha and the captcha field exists, types either the
 * server's captcha or a given wrong one, and confirms. The success case reads the SMS code from
 * the server and completes the form. It expects the role choice, the shop named as typed and the
 * phone saved in the ZHANG preferences. The failure case expects the captcha-error toast and no
 * SMS code.
 */
package com.MelneRel.five.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;

import com.MelneRel.five.R;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.login.activity.RegisterActivity;
import com.MelneRel.five.main.login.activity.RoleSelectActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.BackendRule;
import standin.SignedIn;

/** A shop registers on the registration screen (captcha, SMS code, registration) and is logged in to the role choice. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
  @Rule public BackendRule backend = new BackendRule();

  private RegisterActivity askForSmsCode(String phone, String captcha) {
    Screens.freshInstall();
    RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    Screens.type(reg, R.id.etPhone, phone);
    Screens.click(reg, R.id.tvCodeSend);
    // Both conditions are needed: the captcha must exist on the server and the field must be in
    // the view tree before anything is typed into it.
    SignedIn.await(() -> backend.server().captcha() != null && Screens.view(reg, R.id.etCapCode) != null, "the captcha");
    // A null captcha means the server's real one is typed; any other value is typed as given.
    Screens.type(reg, R.id.etCapCode, captcha == null ? backend.server().captcha() : captcha);
    Screens.click(reg, R.id.tvConfirm);
    return reg;
  }

  @Test
  public void registeringAShopLogsItsOwnerIn() {
    RegisterActivity reg = askForSmsCode("13700000001", null);
    // Waits for the SMS code, because it is only available after the captcha step.
    SignedIn.await(() -> backend.server().smsCode("13700000001") != null, "the SMS code");
    Screens.type(reg, R.id.etCode, backend.server().smsCode("13700000001"));
    Screens.type(reg, R.id.etPassword, "abc123");
    Screens.type(reg, R.id.etStromeName, "小王便利店");
    ((android.widget.CheckBox) reg.findViewById(R.id.cbAgree)).setChecked(true);
    Screens.click(reg, R.id.tvConfirm);
    Intent next = SignedIn.awaitScreen(reg, "the role choice");
    assertEquals(RoleSelectActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("小王便利店", backend.server().shop().name);
    assertEquals("13700000001", reg.getSharedPreferences("ZHANG", Context.MODE_PRIVATE).getString("ZHANG", ""));
  }

  @Test
  public void aWrongCaptchaSendsNoSmsCode() {
    askForSmsCode("13700000002", "0000");
    SignedIn.await(() -> "图形验证码错误".equals(LoginTest.toastText()), "the refusal");
    // smsCode gives null for a phone that was sent no code, and that is what the wrong captcha
    // must leave.
    assertEquals(null, backend.server().smsCode("13700000002"));
  }
}
