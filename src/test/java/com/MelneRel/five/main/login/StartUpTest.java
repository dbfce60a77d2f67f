/*
 * Tests the first start. The package's launch intent must name SplshActivity. With the agreement
 * not confirmed, the splash shows an AgreementDialog and starts no other screen until the dialog's
 * confirm button is pressed. Confirming stores the agreement through SharedPrefsUtils and starts
 * RegisterActivity, and a request for the backend API domain is expected to reach the server. When
 * the agreement was confirmed before, no dialog appears and registration opens directly.
 */
package com.MelneRel.five.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.MelneRel.five.R;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.login.activity.RegisterActivity;
import com.MelneRel.five.main.login.activity.SplshActivity;
import com.MelneRel.five.main.login.dialog.AgreementDialog;
import com.MelneRel.five.utils.SharedPrefsUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.BackendRule;
import standin.SignedIn;

/** The launcher starts the splash; the first start shows the agreement; confirming it opens registration. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void firstStartAsksForTheAgreementThenOpensRegistration() {
    Screens.freshInstall();
    // Set explicitly so the dialog case does not depend on what freshInstall leaves in the
    // preferences.
    SharedPrefsUtils.setConfirmAgreement(false);
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    assertEquals(SplshActivity.class.getName(), launch.getComponent().getClassName());
    // The splash is built with the launch intent itself, so it starts as the launcher starts it.
    SplshActivity splash = Robolectric.buildActivity(SplshActivity.class, launch).setup().get();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog instanceof AgreementDialog);
    // Checked before the click, so that confirming is shown to be what releases the next screen.
    assertNull("no screen opens before the agreement", SignedIn.nextScreen(splash));

    dialog.findViewById(R.id.btnConfirm).performClick();
    assertTrue(SharedPrefsUtils.getConfirmAgreement());
    Intent next = SignedIn.nextScreen(splash);
    assertNotNull(next);
    assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
    // The domain request is awaited rather than asserted, since it may reach the server after the
    // screen change.
    SignedIn.await(() -> backend.server().seen.stream().anyMatch(s -> s.endsWith("/pubapi/acchome/client/config/backend-api-domain")),
        "the backend domain request");
  }

  @Test
  public void agreedBeforeGoesStraightOn() {
    Screens.freshInstall();
    SharedPrefsUtils.setConfirmAgreement(true);
    SplshActivity splash = Robolectric.buildActivity(SplshActivity.class).setup().get();
    // Null here means no dialog was shown while the splash was set up.
    assertNull(ShadowDialog.getLatestDialog());
    assertEquals(RegisterActivity.class.getName(), SignedIn.nextScreen(splash).getComponent().getClassName());
  }
}
