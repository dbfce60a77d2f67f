/*
 * Checks the renewal prompt and the bridge page it opens, using the BackendRule server. The first
 * test sets five days left, expects a RenewDialog on the home screen and follows its button to
 * BridgeScriptView. It then renews for a year and reopens home to see no prompt. The second test
 * calls the page's JavaScript interface with the server closed and waits for the failure to be
 * answered back to the page.
 */
package com.MelneRel.five.main.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.MelneRel.five.R;
import com.MelneRel.five.bridge.BridgeScript.BridgeScript;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.main.main.widget.RenewDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.BackendRule;
import standin.SignedIn;

/** A service about to expire asks for renewal and opens the mall's renewal page; renewed, it asks no more. */
@RunWith(RobolectricTestRunner.class)
public class RenewalTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void expiringServiceOffersRenewalUntilRenewed() {
    Screens.signIn(backend);
    // Five days left is where the 5 in the dialog's expected text comes from.
    backend.server().renew(5);
    MainActivity main = Screens.open("manager");
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog instanceof RenewDialog);
    assertEquals("当前版本将在5天后到期 部分功能将受限使用", Screens.text(main, R.id.tvContinueDate));
    Screens.click(main, R.id.tvContinue);
    Intent page = SignedIn.awaitScreen(main, "the renewal page");
    assertEquals(BridgeScriptView.class.getName(), page.getComponent().getClassName());
    // The URL itself is the assertion message, so a failure shows what was actually opened.
    assertTrue(page.getStringExtra("url"), page.getStringExtra("url").contains("versionType"));

    backend.server().renew(365);
    // Clears the dialog record so getLatestDialog sees only what the second opening shows. A null
    // result also passes the instanceof check below.
    ShadowDialog.reset();
    Screens.open("manager");
    assertFalse(ShadowDialog.getLatestDialog() instanceof RenewDialog);
  }

  @Test
  public void aPageRequestThatFailsIsAnswered() {
    Screens.signIn(backend);
    BridgeScriptView page = Robolectric.buildActivity(BridgeScriptView.class).setup().get();
    BridgeScript js = (BridgeScript) shadowOf(page.getWebView()).getJavascriptInterface("BridgeScript");
    backend.server().close(); // no connection
    // The message asks for a callback on queue q1. The server is closed, so only a failure can
    // come back.
    js.javascript2android("{\"space\":\"session\",\"action\":\"send\",\"callback\":true,\"queue\":\"q1\","
        + "\"container\":{\"url\":\"https://mall.example/api/order\",\"method\":\"get\"}}");
    // The answer reaches the page as a script load that starts the q1 queue, so the test polls the
    // last loaded URL for it.
    SignedIn.await(() -> String.valueOf(shadowOf(page.getWebView()).getLastLoadedUrl()).contains("[\"q1\"].start()"), "the page's answer");
  }
}
