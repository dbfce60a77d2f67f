package com.MelneRel.five;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resources APK and manifest that the build makes are the ones the app runs with. */
@RunWith(RobolectricTestRunner.class)
public class BuildTest {
  @Test
  public void launcherAndLayoutsComeFromTheBuild() {
    Context app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertEquals("com.MelneRel.five.main.login.activity.SplshActivity",
        launch.getComponent().getClassName());
    View splash = LayoutInflater.from(app).inflate(R.layout.act_splsh, null);
    assertNotNull(splash.findViewById(R.id.ad_image));
  }
}
