/*
 * Opens the settings screen after sign-in, submits a feedback text, and waits until the backend's
 * feedback table holds it. The customer service row must then show the service line in its popup.
 */
package com.MelneRel.five.main.mine;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.mine.fragment.MineFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.BackendRule;
import standin.SignedIn;

/** Feedback from the settings is stored; customer service shows the service line. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void feedbackIsSentAndServiceLineShown() {
    Screens.signIn(backend);
    MineFragment settings = Robolectric.buildActivity(MineFragment.class).setup().get();
    Screens.click(settings, R.id.rlOpinion);
    Screens.type(settings, R.id.edt_suggestions, "希望增加夜间模式");
    Screens.click(settings, R.id.btnSubmit);
    // Exactly one entry must be stored, and its content is checked against the typed text next.
    SignedIn.await(() -> backend.server().shop().t("feedback").size() == 1, "the stored feedback");
    assertEquals("希望增加夜间模式", backend.server().shop().t("feedback").all().get(0).get("content").getAsString());

    Screens.click(settings, R.id.rlService);
    // The service number is the text of the popup's confirm button, so it is read from there.
    SignedIn.await(() -> "400-800-1234".equals(((TextView) Screens.popup().findViewById(R.id.btnSure)).getText().toString()), "the service line");
  }
}
