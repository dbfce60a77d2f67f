package com.MelneRel.five.main.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.MelneRel.five.R;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.BackendRule;

/** J7: the manager's home page: masked figures from the backend, the function grid, and the expiry notice behind the licence check. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void figuresShowAfterTheEyeIsOpened() {
    MainActivity main = Screens.main(backend, "manager");
    assertEquals("***", Screens.text(main, R.id.tvMemberDate));
    JsonObject member = new JsonObject();
    member.addProperty("memberName", "李四");
    member.addProperty("memberPhone", "13600000000");
    backend.server().shop().t("members", "memberId").add(member);
    Screens.click(main, R.id.rbDateSelectToday);
    Screens.settle(500);
    Screens.click(main, R.id.IvHide);
    assertEquals("1", Screens.text(main, R.id.tvMemberDate));
    assertTrue(Screens.texts(main.findViewById(R.id.viewPager)).contains("收银记账"));
  }

  @Test
  public void expiredServiceIsShownUntilRenewed() {
    MainActivity main = Screens.main(backend, "manager");
    String expired = Screens.text(main, R.id.tvRemark);
    assertEquals("您当前版本已经到期，部分功能已经无法使用", expired);
    assertEquals(View.VISIBLE, main.findViewById(R.id.rlContinue1).getVisibility());

    backend.server().renew(365);
    MainActivity renewed = Screens.open("manager");
    assertNotEquals(expired, Screens.text(renewed, R.id.tvRemark));
  }
}
