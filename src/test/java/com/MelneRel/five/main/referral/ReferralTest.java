package com.MelneRel.five.main.referral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.MelneRel.five.R;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.referral.activity.ReferralRecordActivity;
import com.MelneRel.five.main.referral.activity.ShareAppActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.BackendRule;
import standin.SignedIn;

/** The referral page shows the programme; a shop registered with this shop's invite code is in its invitation record. */
@RunWith(RobolectricTestRunner.class)
public class ReferralTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void referredShopIsInTheRecord() {
    Screens.signIn(backend);
    // the invite code the mine page and the poster show (the account id and one more digit), typed in by the other shop
    String inviteCode = String.valueOf(shareIns.into().getShowAccId());
    SignedIn.registerShop(backend, "13600000001", "abc123", "邻家小店", inviteCode);
    // Registered with an empty invite code, so it must not appear in the record.
    SignedIn.registerShop(backend, "13600000002", "abc123", "对面小店", "");
    ShareAppActivity share = Robolectric.buildActivity(ShareAppActivity.class).setup().get();
    SignedIn.await(() -> Screens.text(share, R.id.tvDetail).startsWith("推荐一家店铺注册"), "the programme");
    Screens.click(share, R.id.txtTitleRightName);
    ReferralRecordActivity record = Screens.follow(share, ReferralRecordActivity.class);
    SignedIn.await(() -> Screens.texts(record.findViewById(R.id.rvReferralRecord)).contains("邻家小店"), "the invited shop");
    // Only the one shop registered with the code is counted.
    assertTrue(Screens.text(record, R.id.tvTotalCount).contains("1"));
    assertFalse(Screens.texts(record.findViewById(R.id.rvReferralRecord)).contains("对面小店"));
  }

  @Test
  public void savingBeforeAnyPosterIsOfferedLeavesThePageOpen() throws Exception {
    Screens.signIn(backend);
    // the programme is offered without posters
    java.lang.reflect.Field api = standin.backend.Backend.class.getDeclaredField("api"), config = api.getType().getDeclaredField("config");
    api.setAccessible(true);
    config.setAccessible(true);
    java.util.Map<?, ?> texts = (java.util.Map<?, ?>) config.get(api.get(backend.server()));
    ((com.google.gson.JsonObject) texts.get("commonkeyset:recommandregister-v2")).add("Images", new com.google.gson.JsonArray());
    ShareAppActivity share = Robolectric.buildActivity(ShareAppActivity.class).setup().get();
    SignedIn.await(() -> Screens.text(share, R.id.tvDetail).startsWith("推荐一家店铺注册"), "the programme");
    Screens.click(share, R.id.tvShareAppReferralSavePics);
    Screens.settle(500);
    // Saving with no poster to save must not close the page.
    assertFalse(share.isFinishing());
  }
}
