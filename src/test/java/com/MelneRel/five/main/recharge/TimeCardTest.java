/*
 * Drives the time-card screens, building each next activity from the intent the previous one
 * started. One test creates a card template from the card list and sells it in cash to a member
 * chosen through the member list. Two tests share a shop built by halsCard, where member Hal holds
 * a bound card with some times left. halsCards opens that card from the member detail, and use
 * submits a number of times from the card's use dialog. The last test saves a service through the
 * goods form and checks that the service lists for a basic card and a super card both offer it.
 */
package com.MelneRel.five.main.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.member.MemberDetailTest;
import com.MelneRel.five.main.member.MemberListTest;
import com.MelneRel.five.main.member.activity.MemberDetailActivity;
import com.MelneRel.five.main.recharge.activity.CustomerCardActivity;
import com.MelneRel.five.main.recharge.activity.MemberRechargeActivity;
import com.MelneRel.five.main.recharge.activity.RechargeActivity;
import com.MelneRel.five.main.recharge.activity.RechargeAddActivity;
import com.MelneRel.five.main.recharge.activity.RechargeDetailActivity;
import com.MelneRel.five.main.recharge.dialog.SecondaryDialog;
import com.MelneRel.five.main.store.StoreTest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.BackendRule;
import standin.SignedIn;

/** A time card is created on the time-card screen (home key 19) and sold to a member; a member's card is used (not beyond the times left) and extended. */
@RunWith(RobolectricTestRunner.class)
public class TimeCardTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void createsAndSellsCard() {
    SignedIn.register(backend, "13800000042", "pass042");
    MemberListTest.member(backend, "Gus", "13900000042");
    // The member just added is the only one, so index 0 is that member.
    JsonObject m = backend.server().shop().t("members", "memberId").all().get(0);
    RechargeActivity cards = Robolectric.buildActivity(RechargeActivity.class).setup().get();
    cards.findViewById(R.id.rlCreat).performClick();
    // Robolectric does not launch started activities itself, so each next screen is built from the
    // intent its predecessor started.
    RechargeAddActivity add = Robolectric.buildActivity(RechargeAddActivity.class, shadowOf(cards).getNextStartedActivity()).setup().get();
    ((EditText) add.findViewById(R.id.tvCashierTc)).setText("Massage x10");
    ((EditText) add.findViewById(R.id.etCollection)).setText("300");
    ((EditText) add.findViewById(R.id.etTimes)).setText("10");
    ((EditText) add.findViewById(R.id.etDate)).setText("6");
    add.findViewById(R.id.btnSureCard).performClick();
    // The form finishing is taken as the sign that the template was saved.
    SignedIn.await(add::isFinishing, "card created");
    assertEquals("Massage x10", backend.server().shop().t("cardTemplates", "templateId").all().get(0).get("templateName").getAsString());

    // A new list screen is built so it loads the new template; the earlier one was created before
    // it existed.
    cards = Robolectric.buildActivity(RechargeActivity.class).setup().get();
    RecyclerView list = cards.findViewById(R.id.rvStoreList);
    SignedIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, "card list");
    // Rows are laid out before getChildAt is used, because a RecyclerView has no child views until
    // layout runs.
    com.MelneRel.five.main.member.Screens.layOut(list);
    list.getChildAt(0).performClick();
    RechargeDetailActivity detail = Robolectric.buildActivity(RechargeDetailActivity.class, shadowOf(cards).getNextStartedActivity()).setup().get();
    detail.findViewById(R.id.tvbtn).performClick();
    CustomerCardActivity sell = Robolectric.buildActivity(CustomerCardActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
    // the member picture, tapped as shown on the page, picks from the member list
    ShadowLooper.idleMainLooper();
    android.view.View picture = sell.findViewById(R.id.avImage);
    assertTrue("the member picture has no size", picture.getHeight() > 0 && picture.getWidth() > 0);
    picture.performClick();
    // The started intent is only peeked at, so follow can still build the member list from it, and
    // it is kept to route the result back.
    Intent pick = shadowOf(sell).peekNextStartedActivity();
    com.MelneRel.five.main.member.activity.MemberActivity members = Screens.follow(sell, com.MelneRel.five.main.member.activity.MemberActivity.class);
    ListView picks = members.findViewById(R.id.lvMemberList);
    SignedIn.await(() -> picks.getAdapter() != null && picks.getAdapter().getCount() == 1, "member list");
    picks.performItemClick(com.MelneRel.five.main.member.Screens.row(picks, 0), 0, 0);
    // The member list's result code and intent are handed to the sell screen under the original
    // request intent, as if the list had returned.
    shadowOf(sell).receiveResult(pick, shadowOf(members).getResultCode(), shadowOf(members).getResultIntent());
    assertEquals("Gus", ((TextView) sell.findViewById(R.id.tvMemberName)).getText().toString());
    ShadowLooper.idleMainLooper();
    sell.findViewById(R.id.btnSureCard).performClick();
    // The sale is paid in cash, and the sell screen finishing marks its completion.
    StoreTest.pay(TranslationConfig.cash());
    SignedIn.await(sell::isFinishing, "card sold");
    JsonObject card = backend.server().shop().t("memberCards", "cardId").all().get(0);
    assertEquals(m.get("memberId").getAsString(), card.get("memberId").getAsString());
    // storeTimes 10 matches the times typed on the creation form.
    assertEquals(10, card.get("storeTimes").getAsInt());
  }

  /** A signed-in shop whose member Hal holds a "Massage x10" card (bound to a massage service) with the times left. */
  private JsonObject halsCard(int timesLeft) {
    SignedIn.register(backend, "13800000043", "pass043");
    MemberListTest.member(backend, "Hal", "13900000043");
    JsonObject m = backend.server().shop().t("members", "memberId").all().get(0);
    JsonObject massage = backend.server().shop().t("goods", "goodsId").add(JsonParser.parseString(
        "{\"name\":\"Massage\",\"price\":30,\"isService\":1}").getAsJsonObject());
    JsonObject t = backend.server().shop().t("cardTemplates", "templateId").add(JsonParser.parseString(
        "{\"templateName\":\"Massage x10\",\"price\":300,\"times\":10}").getAsJsonObject());
    // bindGoodsId ties the template, and so the card copied from it, to the massage goods' id.
    t.add("bindGoodsId", massage.get("goodsId"));
    // The card is a deep copy of the template, so changing the card never touches the stored
    // template.
    JsonObject card = backend.server().shop().t("memberCards", "cardId").add(t.deepCopy());
    // unionId is set to the card's own cardId, which the card has once it is added.
    card.add("unionId", card.get("cardId"));
    card.addProperty("memberId", m.get("memberId").getAsString());
    card.addProperty("memberName", "Hal");
    card.addProperty("storeTimes", timesLeft);
    // storeTimes and usedTimes always add up to the template's 10; halsCard(1), for example, gives
    // 1 left and 9 used.
    card.addProperty("usedTimes", 10 - timesLeft);
    // The close date is fixed; the extension test expects it to become 2027-06-30.
    card.addProperty("closeDate", "2027-01-01 00:00:00");
    return card;
  }

  /** The member's cards, as the member detail's time-card row opens them; the card's row laid out. */
  private MemberRechargeActivity halsCards() {
    MemberDetailActivity detail = MemberDetailTest.openFromList(backend);
    // The detail loads asynchronously, so the time-card row is tapped only once Hal's name is
    // shown.
    SignedIn.await(() -> "Hal".contentEquals(((TextView) detail.findViewById(R.id.tvMemberDetailName)).getText()), "detail");
    Screens.click(detail, R.id.rlTimeCard);
    MemberRechargeActivity cards = Screens.follow(detail, MemberRechargeActivity.class);
    RecyclerView list = cards.findViewById(R.id.rvStoreList);
    // Hal holds exactly one card, so the list must show exactly one row before it is laid out.
    SignedIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, "the member's cards");
    com.MelneRel.five.main.member.Screens.layOut(list);
    return cards;
  }

  /** Taps "use" on the card's row and sets how many times; the use screen with its service picked. */
  private SecondaryDialog use(MemberRechargeActivity cards, int times) {
    ((RecyclerView) cards.findViewById(R.id.rvStoreList)).getChildAt(0).findViewById(R.id.ivCarRights).performClick();
    // The use dialog is an activity started from the row's button, built here from that start
    // intent.
    SecondaryDialog use = Screens.follow(cards, SecondaryDialog.class);
    // the card's one service is listed and picked
    SignedIn.await(() -> use.findViewById(R.id.svList).getVisibility() == android.view.View.VISIBLE, "the card's service");
    // The times are typed and submitted; the caller decides success by whether the dialog
    // finishes.
    Screens.type(use, R.id.EvServi, String.valueOf(times));
    Screens.click(use, R.id.dialogSure);
    return use;
  }

  @Test
  public void membersCardIsUsedAndExtended() {
    JsonObject card = halsCard(10);
    MemberRechargeActivity cards = halsCards();
    SecondaryDialog use = use(cards, 2);
    // Finishing marks a use that was accepted; a refused use keeps the dialog open.
    SignedIn.await(use::isFinishing, "the card used");
    // 10 left minus 2 used gives 8 left and 2 used.
    assertEquals(8, card.get("storeTimes").getAsInt());
    assertEquals(2, card.get("usedTimes").getAsInt());
    // its history row (CrCardHisModel) names the card and the times left
    JsonObject used = backend.server().shop().t("cardUses").all().get(0);
    assertEquals("Massage x10", used.get("cardName").getAsString());
    // lastVal is stored as text, so it is compared with "8" rather than the number.
    assertEquals("8", used.get("lastVal").getAsString());

    RecyclerView list = cards.findViewById(R.id.rvStoreList);
    com.MelneRel.five.main.member.Screens.layOut(list);
    // The list is laid out again before the row's button is reached, since the rows may have been
    // bound again after the use.
    list.getChildAt(0).findViewById(R.id.tv_mem_card_List_get).performClick();
    Screens.click(cards, R.id.rlExtend);
    ((DatePicker) Screens.view(cards, R.id.dpSalesDate)).updateDate(2027, 5, 30);
    // DatePicker months are zero-based, so updateDate(2027, 5, 30) means June 30, which the close
    // date must then start with.
    Screens.click(cards, R.id.tvSalesDateSure);
    SignedIn.await(() -> card.get("closeDate").getAsString().startsWith("2027-06-30"), "the extended card");
  }

  @Test
  public void usingMoreTimesThanLeftIsRefused() {
    JsonObject card = halsCard(1);
    SecondaryDialog use = use(halsCards(), 2);
    // Two times asked with one left must bring up 次卡剩余次数不足.
    SignedIn.await(() -> "次卡剩余次数不足".equals(Screens.toast()), "the refusal");
    assertEquals(false, use.isFinishing());
    // The refused use leaves the dialog open and storeTimes still at 1.
    assertEquals(1, card.get("storeTimes").getAsInt());
  }

  /** The services a card's use offers: those the goods form's service option makes, for a card bound to one and a super card bound to none. */
  @Test
  public void servicesFromTheServiceFormAreOffered() {
    SignedIn.register(backend, "13800000044", "pass044");
    android.content.Intent open = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
        com.MelneRel.five.main.goods.activity.GoodsAarehousingActivity.class).putExtra("Addtiontype", 10001);
    com.MelneRel.five.main.goods.activity.GoodsAarehousingActivity form = Robolectric.buildActivity(
        com.MelneRel.five.main.goods.activity.GoodsAarehousingActivity.class, open).setup().get();
    ((EditText) form.findViewById(R.id.etName)).setText("Facial");
    ((EditText) form.findViewById(R.id.etPrice)).setText("80");
    // a service needs a category: one made in the form's category picker
    Screens.click(form, R.id.rlClass);
    // A new category is created in the picker; the wait then looks for the popup offering 无小分类
    // before that entry is chosen.
    Screens.click(form, R.id.rlEditCate);
    Screens.type(form, R.id.etCategoryFormName, "Beauty");
    Screens.click(form, R.id.tvCategoryFormConfirm);
    SignedIn.await(() -> Screens.texts(Screens.popup()).contains("无小分类"), "category");
    Screens.clickText(form, "无小分类");
    form.findViewById(R.id.add_sure).performClick();
    // The form finishing is taken as the sign that the service was saved.
    SignedIn.await(form::isFinishing, "service saved");

    // the basic card's service picker (RechargeAddActivity) lists it
    assertEquals("Facial", services(null).get(0).getGoodsName());
    // a super card, created with no service bound, offers it when used
    com.MelneRel.five.main.member.model.TimeCardCreatModel card = new com.MelneRel.five.main.member.model.TimeCardCreatModel();
    // The super card template is created through the API with no service bound: 5 times for 200,
    // with a validity of 6.
    card.setTemplateName("All services x5");
    card.setDefaultAmount(200);
    card.setDefaultTimes(5);
    card.setValidity(6);
    java.util.concurrent.atomic.AtomicReference<String> id = new java.util.concurrent.atomic.AtomicReference<>();
    com.MelneRel.five.network.utils.OkGoUtils.getShopTimeCardCreat(form, card,
        new com.MelneRel.five.network.callback.RespCallBack<com.MelneRel.five.network.model.ApiResp<String>>() {
          @Override
          public void onSuccess(com.lzy.okgo.model.Response<com.MelneRel.five.network.model.ApiResp<String>> response) {
            // The callback stores the new template's id, which the service lookup below needs.
            id.set(response.body().getData());
          }
        });
    SignedIn.await(() -> id.get() != null, "super card");
    // The unbound template's service list must also start with Facial, the one service saved
    // above.
    assertEquals("Facial", services(id.get()).get(0).getGoodsName());
  }

  /** The service goods the app lists for a card template (null: any, as the card form's picker asks). */
  private static java.util.List<com.MelneRel.five.main.member.model.TimesCardServiceModel> services(String templateId) {
    java.util.concurrent.atomic.AtomicReference<java.util.List<com.MelneRel.five.main.member.model.TimesCardServiceModel>> got = new java.util.concurrent.atomic.AtomicReference<>();
    com.MelneRel.five.network.callback.RespCallBack<com.MelneRel.five.network.model.ApiResp<java.util.List<com.MelneRel.five.main.member.model.TimesCardServiceModel>>> cb =
        new com.MelneRel.five.network.callback.RespCallBack<com.MelneRel.five.network.model.ApiResp<java.util.List<com.MelneRel.five.main.member.model.TimesCardServiceModel>>>() {
          @Override
          public void onSuccess(com.lzy.okgo.model.Response<com.MelneRel.five.network.model.ApiResp<java.util.List<com.MelneRel.five.main.member.model.TimesCardServiceModel>>> response) {
            got.set(response.body().getData());
          }
        };
    // One callback serves both requests: null asks for the service goods in general, while an id
    // asks for the goods tied to that template.
    if (templateId == null) com.MelneRel.five.network.utils.OkGoUtils.getShopTimeCardServiceGoods(org.robolectric.RuntimeEnvironment.getApplication(), cb);
    else com.MelneRel.five.network.utils.OkGoUtils.getShopTimeCardUnionidGoods(org.robolectric.RuntimeEnvironment.getApplication(), templateId, cb);
    // The wait needs a non-empty list, so an answer with no services never ends it.
    SignedIn.await(() -> got.get() != null && !got.get().isEmpty(), "services offered");
    return got.get();
  }
}
