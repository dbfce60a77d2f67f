/*
 * Covers the all-functions settings and the home panel switches. Removing the first chosen
 * function and saving must leave six ids in quickAccess.commonAppHotIds, none of them "61088". A
 * newly opened manager home must then show no cashier entry in its grid. A panel switched off on
 * SettingDragActivity must stay off even after the local home_panel_config preferences are
 * cleared, since a new screen then reads the shop's settings. Switching off the core-functions
 * panel must hide the home's function grid while the sales figures stay shown. panelSwitch finds a
 * panel's switch by its title.
 */
package com.MelneRel.five.main.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.main.activity.FunctionSettingActivity;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.main.setting.activity.SettingDragActivity;
import com.google.gson.JsonArray;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.BackendRule;

/** "All functions" from the home grid: a function taken off the home page is stored and gone from the grid; a home panel switched off is kept and gone from the home. */
@RunWith(RobolectricTestRunner.class)
public class FunctionMenuTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void removedFunctionLeavesTheHomeGrid() {
    MainActivity main = Screens.main(backend, "manager");
    Screens.clickText(main, "全部功能");
    FunctionSettingActivity all = Screens.follow(main, FunctionSettingActivity.class);
    // Checks that the full list contains a function before editing starts.
    assertTrue(Screens.texts(all.findViewById(R.id.rvModelList)).contains("库存预警"));
    Screens.click(all, R.id.txtTitleRightNameSure);
    ViewGroup chosen = all.findViewById(R.id.rv_picture);
    // Index 0 is the first chosen tile, and the assertions below expect "61088" to be gone, so
    // they rely on that tile being first.
    chosen.getChildAt(0).findViewById(R.id.ivIconType).performClick();
    Screens.click(all, R.id.txtTitleRightNameSure);
    Screens.settle(500);
    JsonArray stored = backend.server().shop().settings.getAsJsonObject("quickAccess").getAsJsonArray("commonAppHotIds");
    // Exactly six ids must remain after one is removed.
    assertEquals(6, stored.size());
    assertFalse(stored.toString().contains("\"61088\""));
    // Screens.open builds a new home, so the grid reflects saved state rather than the screen
    // edited earlier.
    MainActivity again = Screens.open("manager");
    assertFalse(Screens.texts(again.findViewById(R.id.viewPager)).contains("收银记账"));
  }

  @Test
  public void panelSwitchedOffIsKept() {
    MainActivity main = Screens.main(backend, "manager");
    Screens.click(main, R.id.tvToDrag);
    SettingDragActivity panels = Screens.follow(main, SettingDragActivity.class);
    panelSwitch(panels, "提醒事项").performClick();
    // Waits 500 for the change to be saved before reading the switch back.
    Screens.settle(500);
    assertFalse(panelSwitch(panels, "提醒事项").isChecked());
    // on another phone (nothing saved locally) the panels come from the shop's settings
    RuntimeEnvironment.getApplication().getSharedPreferences("home_panel_config", Context.MODE_PRIVATE).edit().clear().commit();
    SettingDragActivity again = Robolectric.buildActivity(SettingDragActivity.class).setup().get();
    // A longer settle of 1000, since the panel states now have to come from the shop's settings.
    Screens.settle(1000);
    assertFalse(panelSwitch(again, "提醒事项").isChecked());
    // A second panel that is still on shows that only the switched-off panel changed.
    assertTrue(panelSwitch(again, "销售概览").isChecked());
  }

  @Test
  public void panelSwitchedOffLeavesTheHome() {
    MainActivity main = Screens.main(backend, "manager");
    assertTrue(main.findViewById(R.id.viewPager).isShown());
    Screens.click(main, R.id.tvToDrag);
    SettingDragActivity panels = Screens.follow(main, SettingDragActivity.class);
    panelSwitch(panels, "核心功能").performClick();
    Screens.settle(500);
    MainActivity again = Screens.open("manager");
    View grid = again.findViewById(R.id.viewPager);
    // The grid may be removed or only hidden, so either outcome passes.
    assertTrue(grid == null || !grid.isShown());
    assertTrue(again.findViewById(R.id.tvSalesDate).isShown());
  }

  private static Switch panelSwitch(SettingDragActivity screen, String title) {
    ViewGroup rows = screen.findViewById(R.id.rvSetting);
    for (int i = 0; i < rows.getChildCount(); i++) {
      View row = rows.getChildAt(i);
      TextView name = row.findViewById(R.id.tvTitle);
      // Matches the full title; rows without a title view are skipped.
      if (name != null && title.contentEquals(name.getText())) return row.findViewById(R.id.switchSetting);
    }
    // The error lists the titles that were found, to show what was on screen.
    throw new AssertionError("no panel " + title + " in " + Screens.texts(rows));
  }
}
