/*
 * Checks the shortcut limit in the function settings. With the shortcut tab selected and editing
 * turned on, adding one more function must show the limit toast. After one chosen shortcut is
 * removed, the same add succeeds, and saving stores the four ids in quickAccess.shortCutAppHotIds.
 * badge searches the view tree for a tile by its label.
 */
package com.MelneRel.five.main.main;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.main.activity.FunctionSettingActivity;
import com.MelneRel.five.main.main.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.BackendRule;
import standin.SignedIn;

/** Rules: the "+" menu holds at most four shortcuts; one must be taken off before another is added. */
@RunWith(RobolectricTestRunner.class)
public class FunctionMenuRulesTest {
  @Rule public BackendRule backend = new BackendRule();

  /** The add / remove badge of the function tile with that name in the list. */
  private static View badge(View list, String name) {
    // A match is a TextView whose text equals the name; the badge is then looked up in that view's
    // parent, the tile.
    if (list instanceof TextView && name.contentEquals(((TextView) list).getText())) {
      return ((View) list.getParent()).findViewById(R.id.ivIconType);
    }
    if (list instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
        View b = badge(((ViewGroup) list).getChildAt(i), name);
        // Depth-first: the first match in child order wins, and null means no tile with that name
        // lies under this view.
        if (b != null) return b;
      }
    }
    return null;
  }

  @Test
  public void fifthShortcutIsRefusedUntilOneIsRemoved() {
    MainActivity main = Screens.main(backend, "manager");
    Screens.clickText(main, "全部功能");
    FunctionSettingActivity all = Screens.follow(main, FunctionSettingActivity.class);
    Screens.click(all, R.id.rbshortCutAppHots);
    // This first press comes before the badge clicks; the second press, below, is followed by the
    // wait for the saved menu.
    Screens.click(all, R.id.txtTitleRightNameSure);
    badge(all.findViewById(R.id.rvModelList), "移动收款").performClick();
    assertEquals("最多支持4个快捷功能", Screens.toast());

    badge(all.findViewById(R.id.rv_picture), "挂单").performClick();
    // Lets the removal take effect before the same add is tried again.
    Screens.settle(300);
    badge(all.findViewById(R.id.rvModelList), "移动收款").performClick();
    Screens.click(all, R.id.txtTitleRightNameSure);
    SignedIn.await(() -> backend.server().shop().settings.has("quickAccess"), "the saved menu");
    // Both the exact ids and their order are asserted, including where the newly added shortcut
    // lands.
    assertEquals("[\"61088\",\"10\",\"1001\",\"11\"]",
        backend.server().shop().settings.getAsJsonObject("quickAccess").get("shortCutAppHotIds").toString());
  }
}
