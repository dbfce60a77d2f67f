/*
 * Covers the add-goods screens under Robolectric: storing goods through GoodsSeed.add, refusing a
 * bare decimal point as a price, which fragment the add screen shows, backing out of the barcode
 * scan, a debounced supplier search and the shelf-life dialog. Each test registers its own account
 * and calls GoodsSeed.atHome before opening a screen. Results are checked on the rule's backend
 * tables or on the screen itself.
 */
package com.MelneRel.five.main.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.goods.activity.GoodsAarehousingActivity;
import com.MelneRel.five.main.goods.activity.GoodsAddActivity;
import com.MelneRel.five.main.goods.activity.ScanActivity;
import com.MelneRel.five.main.goods.fragment.GoodsAddFragment;
import com.google.gson.JsonObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import standin.BackendRule;
import standin.SignedIn;

/** The add-goods form (physical goods, Addtiontype 1, as the goods tab's add sheet opens it) stores the goods. */
@RunWith(RobolectricTestRunner.class)
public class AddGoodsTest {
  /**
   * Fresh backend per test; goods rows are looked up by goodsId.
   */
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void addedGoodsIsStored() {
    SignedIn.register(backend, "13800000012", "pass1234");
    GoodsSeed.atHome();
    // Judged by the assertions, 35 is the price, 12 the quantity and the last argument the
    // barcode; 20 is not asserted.
    String id = GoodsSeed.add("Oolong 250g", 35, 20, 12, "690000000012");
    JsonObject g = backend.server().shop().t("goods", "goodsId").get(id);
    assertEquals("Oolong 250g", g.get("name").getAsString());
    assertEquals(35, g.get("price").getAsDouble(), 0);
    assertEquals(12, g.get("quantity").getAsDouble(), 0);
    assertEquals("690000000012", g.get("barcode").getAsString());
    // With no category chosen, the stored categorys field is two zeros.
    assertEquals("[0,0]", g.get("categorys").toString());
  }

  @Test
  public void aPriceOfOnlyADecimalPointIsRefused() {
    SignedIn.register(backend, "13800000612", "pass1234");
    GoodsSeed.atHome();
    Intent open = new Intent(RuntimeEnvironment.getApplication(), GoodsAarehousingActivity.class).putExtra("Addtiontype", 1);
    GoodsAarehousingActivity form = Robolectric.buildActivity(GoodsAarehousingActivity.class, open).setup().get();
    // Consumes the screen the form started on creation, so it is not mistaken later for a start
    // caused by the test.
    Shadows.shadowOf(form).getNextStartedActivity();
    Screens.type(form, R.id.etName, "Green tea");
    // A lone point is no number: saving must show the price-required toast, keep the form open and
    // store nothing.
    Screens.type(form, R.id.etPrice, ".");
    Screens.click(form, R.id.add_sure);
    Screens.settle(300);
    assertEquals(TranslationConfig.Pricerequired(), Screens.toast());
    assertFalse(form.isFinishing());
    assertEquals(0, backend.server().shop().t("goods", "goodsId").size());
  }

  @Test
  public void addScreenWithoutServiceOpensTheGoodsForm() {
    SignedIn.register(backend, "13800000112", "pass1234");
    GoodsSeed.atHome();
    // the goods list's add sheet opens the add screen with these extras and no "service"
    Intent open = new Intent(RuntimeEnvironment.getApplication(), GoodsAddActivity.class)
        .putExtra("newsaleslist", "1").putExtra("GoodsNum", "0");
    GoodsAddActivity add = Robolectric.buildActivity(GoodsAddActivity.class, open).setup().get();
    Screens.settle(300);
    // The form is hosted in frame_content; without a service extra it must be GoodsAddFragment.
    Fragment form = add.getSupportFragmentManager().findFragmentById(R.id.frame_content);
    assertTrue(String.valueOf(form), form instanceof GoodsAddFragment);
  }

  @Test
  public void leavingTheBarcodeScanWithoutScanningKeepsTheForm() {
    SignedIn.register(backend, "13800000519", "pass1234");
    GoodsSeed.atHome();
    // opened as the goods tab's add sheet opens it
    Intent open = new Intent(RuntimeEnvironment.getApplication(), GoodsAddActivity.class).putExtra("newsaleslist", "1").putExtra("GoodsNum", "0");
    GoodsAddActivity form = Robolectric.buildActivity(GoodsAddActivity.class, open).setup().get();
    Screens.settle(300);
    Screens.click(form, R.id.mBScan);
    // Waits for the scan screen started by the scan button.
    Intent scan = SignedIn.awaitScreen(form, "the scan screen");
    assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
    // the user backs out of the scan screen: no result, no data
    Shadows.shadowOf(form).receiveResult(scan, Activity.RESULT_CANCELED, null);
    Screens.settle(300);
    assertFalse(form.isFinishing());
    assertEquals("", Screens.text(form, R.id.etCode));
  }

  @Test
  public void typingInTheSupplierSearchSendsOneSearchOncePaused() {
    SignedIn.register(backend, "13800000712", "pass1234");
    GoodsSeed.atHome();
    Intent open = new Intent(RuntimeEnvironment.getApplication(), GoodsAarehousingActivity.class).putExtra("Addtiontype", 1);
    GoodsAarehousingActivity form = Robolectric.buildActivity(GoodsAarehousingActivity.class, open).setup().get();
    // Consumes the screen started on creation, as in the decimal point test.
    Shadows.shadowOf(form).getNextStartedActivity();
    Screens.click(form, R.id.rlSupplier);
    // Opening the supplier picker sends one list request; the count is taken after it settles, so
    // only search requests add to it.
    SignedIn.await(() -> backend.server().seen.stream().anyMatch(x -> x.endsWith("/SupplierSys/supplier/list")), "supplier list");
    Screens.settle(300);
    long before = backend.server().seen.stream().filter(x -> x.endsWith("/SupplierSys/supplier/list")).count();
    // two keystrokes in quick succession, then a pause
    Screens.type(form, R.id.etMemberListSearch, "F");
    Screens.type(form, R.id.etMemberListSearch, "Fr");
    // Two quick keystrokes and a 1500 ms pause must add exactly one list request, the debounced
    // search.
    Screens.settle(1500);
    assertEquals(before + 1, backend.server().seen.stream().filter(x -> x.endsWith("/SupplierSys/supplier/list")).count());
  }

  @Test
  public void shelfLifeSavedWithoutADateAsksForOne() {
    SignedIn.register(backend, "13800000812", "pass1234");
    GoodsSeed.atHome();
    Intent open = new Intent(RuntimeEnvironment.getApplication(), GoodsAarehousingActivity.class).putExtra("Addtiontype", 1);
    GoodsAarehousingActivity form = Robolectric.buildActivity(GoodsAarehousingActivity.class, open).setup().get();
    Shadows.shadowOf(form).getNextStartedActivity();
    Screens.click(form, R.id.tv_goods_areexprichoose);
    // a period of 3 days, and no production date picked
    Screens.type(form, R.id.editText_expiration_period, "3");
    // Confirming without a production date shows the select-date toast, and the dialog must stay
    // open.
    Screens.click(form, R.id.button_confirm);
    assertEquals(TranslationConfig.Selectdate(), Screens.toast());
    assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
  }
}
