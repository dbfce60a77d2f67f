/*
 * Seeds one goods below the warning level that will be set and one above it, then sets a level of
 * 3 on both at once through the goods tab's batch actions. Green tea holds 2 and Black tea 50, so
 * at level 3 the stock-alert screen must list only Green tea. Stock put in from that row is then
 * checked on the backend.
 */
package com.MelneRel.five.main.goods;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;
import com.MelneRel.five.R;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.goods.activity.GoodsInoutActivity;
import com.MelneRel.five.main.goods.activity.InventotyWarnActivity;
import com.MelneRel.five.main.goods.model.InventoryModel;
import com.MelneRel.five.main.main.activity.MainActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import standin.BackendRule;
import standin.SignedIn;

/**
 * A warning level set on all goods in the goods tab (select all, 更多, 库存预警) lists the goods at
 * it on the stock-alert screen (home key 6), and stock put in from that list raises its stock.
 */
@RunWith(RobolectricTestRunner.class)
public class StockAlertTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void levelSetOnAllGoodsListsTheLowOneAndItsStockInIsSaved() {
    Screens.signIn(backend);
    GoodsSeed.atHome();
    String low = GoodsSeed.add("Green tea", 8, 5, 2, "690000000019");
    String plenty = GoodsSeed.add("Black tea", 9, 5, 50, "690000000020");
    MainActivity main = Screens.open("manager");
    Screens.click(main, R.id.flGoods);
    SignedIn.await(() -> ((android.widget.GridView) Screens.view(main, R.id.lvGoodsList)).getCount() == 2, "goods list");
    // These four taps must come in this order; the last one opens the level dialog filled below.
    Screens.click(main, R.id.rlCheck);
    Screens.click(main, R.id.tvLabeling);
    Screens.click(main, R.id.btnPoparning);
    Screens.click(main, R.id.tvBatch);
    Dialog level = ShadowDialog.getLatestDialog();
    ((EditText) level.findViewById(R.id.discount_eidt)).setText("3");
    level.findViewById(R.id.btn_discount_sure).performClick();
    Screens.click(main, R.id.btnSure);
    // The test waits for Black tea's level to be stored and then checks both goods, so both levels
    // must be saved before the assertions run.
    SignedIn.await(() -> backend.server().shop().t("goods", "goodsId").get(plenty).has("warnQuantity"), "warning levels");
    assertEquals(3.0, backend.server().shop().t("goods", "goodsId").get(low).get("warnQuantity").getAsDouble(), 0);
    assertEquals(3.0, backend.server().shop().t("goods", "goodsId").get(plenty).get("warnQuantity").getAsDouble(), 0);

    InventotyWarnActivity screen = Robolectric.buildActivity(InventotyWarnActivity.class).setup().get();
    ListView list = screen.findViewById(R.id.lvGoodsList);
    SignedIn.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1, "alert list");
    assertEquals("Green tea", ((InventoryModel.itemModel) list.getAdapter().getItem(0)).getName());
    // The row's stock-in button opens the stock-in screen for Green tea.
    com.MelneRel.five.main.member.Screens.row(list, 0).findViewById(R.id.tvWarehousing).performClick();
    GoodsInoutActivity in = Screens.follow(screen, GoodsInoutActivity.class);
    ((EditText) in.findViewById(R.id.etInOutStockInputNum)).setText("5");
    in.findViewById(R.id.btnInOutStockSure).performClick();
    SignedIn.await(in::isFinishing, "stock in saved");
    // 2 in stock plus 5 put in gives 7.
    assertEquals(7, backend.server().shop().t("goods", "goodsId").get(low).get("quantity").getAsDouble(), 0);
  }
}
