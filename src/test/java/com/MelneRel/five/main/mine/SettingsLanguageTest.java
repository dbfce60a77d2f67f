/*
 * Walks from the home page's user menu to the language screen, picks English, and waits for the
 * stored language to become en. It then checks that translated strings come from the English pack.
 * After a switch the language screen reopens itself, so the test follows it, switches back to
 * Chinese and checks the Chinese strings return.
 */
package com.MelneRel.five.main.mine;

import static org.junit.Assert.assertEquals;

import com.MelneRel.five.R;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.language.SettingLanguageActivity;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.main.mine.fragment.MineFragment;
import com.MelneRel.five.utils.SharedPrefsUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.BackendRule;
import standin.SignedIn;

/** Settings from the home user menu; choosing English loads and keeps the English pack, and Chinese brings its own back. */
@RunWith(RobolectricTestRunner.class)
public class SettingsLanguageTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void englishIsChosenAndItsPackLoaded() {
    MainActivity main = Screens.main(backend, "manager");
    Screens.click(main, R.id.tvSetting);
    Screens.click(main, R.id.rlUserSetting);
    MineFragment settings = Screens.follow(main, MineFragment.class);
    Screens.click(settings, R.id.rlLangage);
    SettingLanguageActivity language = Screens.follow(settings, SettingLanguageActivity.class);
    Screens.clickText(language, "English");
    // The stored language code is the signal that the switch finished, so the pack checks run only
    // after it changes.
    SignedIn.await(() -> "en".equals(SharedPrefsUtils.getLanguage()), "the language switch");
    // In each check the expected value differs from the second argument, so a match tells the
    // packs apart.
    assertEquals("English", AppRunCache.toValue("uslanguage", "简体中文"));
    assertEquals("Log in", AppRunCache.toValue("LogIn", "登录"));

    // and back: the screen reopens itself after a switch
    SettingLanguageActivity again = Screens.follow(language, SettingLanguageActivity.class);
    Screens.clickText(again, "简体中文");
    SignedIn.await(() -> "zh".equals(SharedPrefsUtils.getLanguage()), "the switch back");
    assertEquals("登录", AppRunCache.toValue("LogIn", "Log in"));
  }
}
