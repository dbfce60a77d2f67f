package com.MelneRel.five.main.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.MelneRel.five.R;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.main.activity.FunctionSettingActivity;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.google.gson.JsonArray;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.BackendRule;

/** J9: "all functions" from the home grid: a function taken off the home page is stored and gone from the grid. */
@RunWith(RobolectricTestRunner.class)
public class FunctionMenuTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void removedFunctionLeavesTheHomeGrid() {
    MainActivity main = Screens.main(backend, "manager");
    Screens.clickText(main, "全部功能");
    FunctionSettingActivity all = Screens.follow(main, FunctionSettingActivity.class);
    assertTrue(Screens.texts(all.findViewById(R.id.rvModelList)).contains("库存预警"));
    Screens.click(all, R.id.txtTitleRightNameSure);
    ViewGroup chosen = all.findViewById(R.id.rv_picture);
    chosen.getChildAt(0).findViewById(R.id.ivIconType).performClick();
    Screens.click(all, R.id.txtTitleRightNameSure);
    Screens.settle(500);
    JsonArray stored = backend.server().shop().settings.getAsJsonObject("quickAccess").getAsJsonArray("commonAppHotIds");
    assertEquals(6, stored.size());
    assertFalse(stored.toString().contains("\"61088\""));
    MainActivity again = Screens.open("manager");
    assertFalse(Screens.texts(again.findViewById(R.id.viewPager)).contains("收银记账"));
  }
}
