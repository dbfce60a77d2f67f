/*
 * Walks a cash sale through to its success screen and checks where "send card" leads before and
 * after the backend grants add-on 35. Between the two taps, the grant is made and
 * Screens.open("manager") runs again. On the second tap, the card screen leads to the form, whose
 * Next writes a row to wechatCards, and that row's title and brandName are checked. The second
 * test opens the form on its own and checks that an empty card name only raises a toast and stores
 * nothing.
 */
package com.MelneRel.five.main.weixinCard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.goods.GoodsSeed;
import com.MelneRel.five.main.sales.Sale;
import com.MelneRel.five.main.sales.activity.SalesOrderActivity;
import com.MelneRel.five.main.sales.activity.SalesReceiptActivity;
import com.MelneRel.five.main.sales.activity.SalesSuccessActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.BackendRule;
import standin.SignedIn;

/**
 * After a sale, "send card" on the success screen shows the WeChat membership card's video
 * until the card add-on (35) is bought; then it opens the card screen, where the card is made.
 */
@RunWith(RobolectricTestRunner.class)
public class WechatCardTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void cardIsMadeOnceTheAddOnIsBought() {
    Screens.main(backend, "manager");
    GoodsSeed.add("Tea", 12, 5, 10, "690000000048");
    SalesOrderActivity cashier = Sale.open();
    Sale.add(cashier, 0, 1);
    SalesReceiptActivity checkout = Sale.checkout(cashier);
    Sale.payWith(checkout, R.id.btnReceipt, "现金");
    SalesSuccessActivity success = Screens.follow(checkout, SalesSuccessActivity.class);
    Screens.click(success, R.id.llSendCard);
    // Without the add-on, the tap opens the video screen. nextScreen skips intents that have no
    // component.
    assertEquals(PlayVideoActivity.class.getName(), SignedIn.nextScreen(success).getComponent().getClassName());

    backend.server().grantAddOn(35);
    Screens.open("manager");
    Screens.click(success, R.id.llSendCard);
    WeixinCardActivity card = Screens.follow(success, WeixinCardActivity.class);
    assertEquals("去设置", Screens.text(card, R.id.btnUsing));
    Screens.click(card, R.id.btnUsing);
    CreatCardActivity make = Screens.follow(card, CreatCardActivity.class);
    Screens.type(make, R.id.editCard, "小王会员卡");
    Screens.type(make, R.id.editName, "小王便利店");
    Screens.click(make, R.id.BtnNext);
    // awaitScreen also advances the looper clock, so delayed posts made before the next screen
    // opens get to run.
    Intent next = SignedIn.awaitScreen(make, "the shop details for review");
    assertEquals(WeixinCardInfoActivity.class.getName(), next.getComponent().getClassName());
    // With a fresh backend, the first wechatCards row is the card just made from the two typed
    // fields.
    JsonObject made = backend.server().shop().t("wechatCards", "cardId").all().get(0);
    assertEquals("小王会员卡", made.get("title").getAsString());
    assertEquals("小王便利店", made.get("brandName").getAsString());
  }

  @Test
  public void aCardNeedsItsName() {
    Screens.signIn(backend);
    CreatCardActivity make = Robolectric.buildActivity(CreatCardActivity.class).setup().get();
    Screens.type(make, R.id.editName, "小王便利店");
    Screens.click(make, R.id.BtnNext);
    // The expected toast is TranslationConfig.Cardnamecannotbeempty() followed by a full-width ！,
    // so it matches whatever that method returns.
    assertEquals(TranslationConfig.Cardnamecannotbeempty() + "！", Screens.toast());
    // No card row may be stored when the name is missing.
    assertEquals(0, backend.server().shop().t("wechatCards", "cardId").all().size());
  }
}
