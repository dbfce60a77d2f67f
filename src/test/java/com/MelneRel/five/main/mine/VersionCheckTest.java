/*
 * Checks for updates twice from the version screen. First there is no newer release, and the
 * up-to-date toast is expected. Then the backend publishes 99.0.0, and the update dialog with that
 * release's notes is expected.
 */
package com.MelneRel.five.main.mine;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.MelneRel.five.R;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.main.dialog.VersionDialog;
import com.MelneRel.five.main.mine.activity.VersionActivity;
import com.MelneRel.five.main.mine.fragment.MineFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.BackendRule;
import standin.SignedIn;

/** "Check for updates" in the settings: up to date until a newer release is published, then the update dialog. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void newerReleaseIsOffered() {
    Screens.signIn(backend);
    MineFragment settings = Robolectric.buildActivity(MineFragment.class).setup().get();
    Screens.click(settings, R.id.rlVersion);
    VersionActivity version = Screens.follow(settings, VersionActivity.class);
    Screens.click(version, R.id.txt_updata);
    // The toast is compared with the app's Chinese wording for being up to date.
    SignedIn.await(() -> "当前已经是最新版本".equals(Screens.toast()), "the up-to-date notice");

    // 99.0.0 is above the app's own version, so the same button now finds a release, and its notes
    // text is looked for in the dialog.
    backend.server().publishVersion("99.0.0", "新增会员标签", false);
    Screens.click(version, R.id.txt_updata);
    // Waiting on the dialog's type tells the update dialog apart from any other dialog shown.
    SignedIn.await(() -> ShadowDialog.getLatestDialog() instanceof VersionDialog, "the update dialog");
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(Screens.texts(dialog.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("新增会员标签")));
  }
}
