/*
 * Exercises the manager home. Figures start masked as "***" and show real values once the eye
 * toggle is pressed. A fixed phone-sized screen checks that the sales figures and the function
 * grid are visible without scrolling. The time-card case creates a card template and two members
 * through the app's own OkGoUtils requests. It binds one card closing today and one a year later,
 * then reads the fragment's private mainDataModelMember by reflection. reply sends a callback
 * request and blocks through SignedIn.await until data arrives. The expiry case checks the notice
 * and the renew row, then renews on the server and opens a fresh home.
 */
package com.MelneRel.five.main.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.MelneRel.five.R;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.main.main.fragment.MainFragment;
import com.MelneRel.five.main.main.model.MainDataModel;
import com.MelneRel.five.main.member.model.TimeCardCreatModel;
import com.MelneRel.five.main.member.model.UserInfoModel;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DateUtils;
import com.lzy.okgo.model.Response;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.BackendRule;
import standin.SignedIn;

/** The manager's home page: masked figures from the backend, the members with time cards closing in the days shown, the function grid, and the expiry notice behind the licence check. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  @Config(qualifiers = "w360dp-h640dp-xhdpi")
  public void figuresShowAfterTheEyeIsOpened() {
    // a phone's screen is in touch mode: no view takes focus, so nothing scrolls the home by itself
    androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
    MainActivity main = Screens.main(backend, "manager");
    assertEquals("***", Screens.text(main, R.id.tvMemberDate));
    JsonObject member = new JsonObject();
    member.addProperty("memberName", "李四");
    member.addProperty("memberPhone", "13600000000");
    backend.server().shop().t("members", "memberId").add(member);
    // Selects today, so the refreshed count includes the member just added; the settle lets the
    // reload finish before the figures are unmasked.
    Screens.click(main, R.id.rbDateSelectToday);
    Screens.settle(500);
    // Pressing the eye unmasks the figures; "1" is the single member added above.
    Screens.click(main, R.id.IvHide);
    assertEquals("1", Screens.text(main, R.id.tvMemberDate));
    assertTrue(Screens.texts(main.findViewById(R.id.viewPager)).contains("收银记账"));
    // today's figures and the function grid are on the first screen of the start command's phone, without scrolling
    assertTrue(main.findViewById(R.id.tvSalesDate).getGlobalVisibleRect(new android.graphics.Rect()));
    assertTrue(main.findViewById(R.id.viewPager).getGlobalVisibleRect(new android.graphics.Rect()));
  }

  @Test
  public void countsMembersWhoseTimeCardsCloseInTheDaysShown() {
    Screens.signIn(backend);
    // nextYear puts next year's number into the pattern literally: with current year Y the pattern
    // becomes "(Y+1)-MM-dd", so month and day match today.
    String today = DateUtils.getCurrentDateString("yyyy-MM-dd"), nextYear = DateUtils.getCurrentDateString((Integer.parseInt(DateUtils.getCurrentYear()) + 1) + "-MM-dd");
    // two members, each sold a card as the card sale screen binds it: one closing today, one in a year
    TimeCardCreatModel template = new TimeCardCreatModel();
    template.setTemplateName("Massage x10");
    template.setDefaultTimes(10);
    // The template id from the reply is bound to both members' cards below.
    String templateId = reply(cb -> OkGoUtils.getShopTimeCardCreat(RuntimeEnvironment.getApplication(), template, cb));
    for (String[] member : new String[][] {{"Lily", "13600000007", today}, {"Mona", "13600000008", nextYear}}) {
      UserInfoModel add = new UserInfoModel();
      add.setMemberName(member[0]);
      add.setMemberPhone(member[1]);
      AtomicReference<String> memberId = new AtomicReference<>();
      OkGoUtils.addMember(RuntimeEnvironment.getApplication(), add, new ApiRespCallBack<ApiResp<String>>() {
        @Override
        public void onSuccess(Response<ApiResp<String>> response) {
          memberId.set(response.body().getData());
        }
      });
      // addMember takes an ApiRespCallBack rather than the RespCallBack used by reply, so its id
      // is collected separately and awaited here.
      SignedIn.await(() -> memberId.get() != null, "member");
      Map<String, Object> card = new HashMap<>();
      card.put("memberId", memberId.get());
      card.put("templateId", templateId);
      card.put("closeDate", member[2]);
      reply(cb -> OkGoUtils.timeCardPaybind(RuntimeEnvironment.getApplication(), card, cb));
    }
    MainActivity main = Screens.open("manager");
    // Only the card closing today is expected to be counted; the card a year away must not be.
    assertEquals(1, dashboard(main).getTimeCardExpireCnt());
    assertEquals(1, dashboard(main).getTimeCardExpireDay());
  }

  /** The member figures the home page holds for the days chosen (today when it opens). */
  private static MainDataModel dashboard(MainActivity main) {
    for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
      if (!(f instanceof MainFragment)) continue;
      try {
        // Reads the private field by name, so renaming it in MainFragment makes this helper fail
        // with an AssertionError.
        java.lang.reflect.Field data = MainFragment.class.getDeclaredField("mainDataModelMember");
        data.setAccessible(true);
        return (MainDataModel) data.get(f);
      } catch (ReflectiveOperationException e) {
        throw new AssertionError(e);
      }
    }
    // Reached when no MainFragment is attached.
    throw new AssertionError("no home page");
  }

  private static String reply(java.util.function.Consumer<RespCallBack<ApiResp<String>>> call) {
    AtomicReference<String> data = new AtomicReference<>();
    call.accept(new RespCallBack<ApiResp<String>>() {
      @Override
      public void onSuccess(Response<ApiResp<String>> response) {
        // String.valueOf turns a null data into the text "null", which is not null, so the wait
        // ends in that case too.
        data.set(String.valueOf(response.body().getData()));
      }
    });
    SignedIn.await(() -> data.get() != null, "reply");
    return data.get();
  }

  @Test
  public void expiredServiceIsShownUntilRenewed() {
    MainActivity main = Screens.main(backend, "manager");
    String expired = Screens.text(main, R.id.tvRemark);
    // Asserts the exact expiry text before renewal, with the renew row visible.
    assertEquals("您当前版本已经到期，部分功能已经无法使用", expired);
    assertEquals(View.VISIBLE, main.findViewById(R.id.rlContinue1).getVisibility());

    // renew(365) acts on the server; a newly opened home must then show a remark different from
    // the expiry text.
    backend.server().renew(365);
    MainActivity renewed = Screens.open("manager");
    assertNotEquals(expired, ((android.widget.TextView) renewed.findViewById(R.id.tvRemark)).getText().toString());
  }
}
