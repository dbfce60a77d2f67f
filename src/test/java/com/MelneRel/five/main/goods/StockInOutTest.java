/*
 * Tests stock moves end to end against the BackendRule server. move() opens the stock form as the
 * goods list would, waits for the right form, types a quantity, saves, and waits for the screen to
 * finish; the stored quantity is then checked. The stock log is reached through the home screen's
 * all-functions page, and its rows and totals are read from the screen. The two stock-out tests
 * share openStockOut(), pickFirstType() and saveOutAndCheckRemark(). Together these roll the type
 * wheel, leave the panel by cancel or by a touch outside, and compare the shown type with the
 * remark of the newest stored log.
 */
package com.MelneRel.five.main.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.MelneRel.five.R;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.main.activity.FunctionSettingActivity;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.main.goods.activity.GoodsInoutActivity;
import com.MelneRel.five.main.goods.activity.SkuInoutActivity;
import com.MelneRel.five.main.goods.model.StockRecordBean;
import com.MelneRel.five.main.inout.activity.InoutActivity;
import com.MelneRel.five.main.inout.adapter.InoutAdapter;
import com.MelneRel.five.utils.SyhWheelView;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.BackendRule;
import standin.SignedIn;

/** Stock put in and taken out from the goods list changes the stock; the stock log (home key 715) lists every goods' moves with their totals. */
@RunWith(RobolectricTestRunner.class)
public class StockInOutTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void stockInChangesTheStockAndIsLogged() {
    SignedIn.register(backend, "13800000020", "pass1234");
    GoodsSeed.atHome();
    String goodsId = GoodsSeed.add("Soy sauce", 12, 7, 10, "690000000022");
    String vinegar = GoodsSeed.add("Vinegar", 8, 4, 20, "690000000023");

    // as the goods list's stock-in and stock-out buttons open it
    move(goodsId, "in", R.id.etInOutStockInputNum, "5");
    // Seeded with 10, so putting in 5 gives 15.
    assertEquals(15, backend.server().shop().t("goods", "goodsId").get(goodsId).get("quantity").getAsDouble(), 0);
    move(vinegar, "out", R.id.etInOutStockOutputNum, "3");
    // Seeded with 20, so taking out 3 gives 17.
    assertEquals(17, backend.server().shop().t("goods", "goodsId").get(vinegar).get("quantity").getAsDouble(), 0);

    // home, all functions, 出入库: the log of all goods
    MainActivity main = Screens.open("manager");
    Screens.clickText(main, "全部功能");
    FunctionSettingActivity all = Screens.follow(main, FunctionSettingActivity.class);
    Screens.clickText(all, "出入库");
    InoutActivity log = Screens.follow(all, InoutActivity.class);
    RecyclerView rows = log.findViewById(R.id.rvBatchStockRecord);
    // Waits for all four log entries before reading them, because the list fills asynchronously.
    SignedIn.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4, "stock log");
    StringBuilder names = new StringBuilder();
    for (StockRecordBean.StockListBean row : ((InoutAdapter) rows.getAdapter()).getData()) names.append(row.getGName()).append('|');
    assertTrue(names.toString(), names.toString().contains("Soy sauce") && names.toString().contains("Vinegar"));
    // newest first: the 3 taken out (type 2, 出) and the 5 put in (type 1, 入), the quantities the screen signs
    StockRecordBean.StockListBean out = ((InoutAdapter) rows.getAdapter()).getData().get(0), in = ((InoutAdapter) rows.getAdapter()).getData().get(1);
    assertEquals(2, out.getLogType());
    assertEquals(3, out.getEditVal(), 0);
    assertEquals(1, in.getLogType());
    assertEquals(5, in.getEditVal(), 0);
    // created 10 + 20, put in 5, taken out 3
    SignedIn.await(() -> "35".equals(Screens.text(log, R.id.tvBatchStockRecordInput)), "stock log totals");
    assertEquals("3", Screens.text(log, R.id.tvBatchStockRecordOutput));
    assertEquals("32", Screens.text(log, R.id.tvBatchStockRecordSum));
    assertEquals("173", Screens.text(log, R.id.tvBatchStockRecordChange));
  }

  @Test
  public void stockOutTypeSentIsTheOneShownAfterCancel() {
    SkuInoutActivity screen = openStockOut("13800000220", "Salt", "690000000024");
    // the type wheel is rolled to the first type and let go, then the panel is cancelled
    pickFirstType(screen, R.id.cancle_sexs);
    saveOutAndCheckRemark(screen);
  }

  @Test
  public void stockOutTypeSentIsTheOneShownAfterTouchingOutside() {
    SkuInoutActivity screen = openStockOut("13800000221", "Pepper", "690000000025");
    pickFirstType(screen, R.id.sure_sexs);
    // the type wheel is opened again and left by a touch outside it
    screen.findViewById(R.id.llInOutStockOutputType).performClick();
    Screens.settle(200);
    // ACTION_OUTSIDE is dispatched to the popup's root view, as when a touch lands outside a popup
    // that watches for such touches.
    Screens.popup().getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
    saveOutAndCheckRemark(screen);
  }

  private SkuInoutActivity openStockOut(String phone, String name, String code) {
    SignedIn.register(backend, phone, "pass1234");
    GoodsSeed.atHome();
    String goodsId = GoodsSeed.add(name, 3, 1, 10, code);
    // as the SKU detail's stock button opens it: stock above 0 opens stock-out
    Intent open = new Intent(RuntimeEnvironment.getApplication(), SkuInoutActivity.class)
        .putExtra("number", 10d).putExtra("goodsId", Integer.parseInt(goodsId)).putExtra("costPrice", "1.00");
    return Robolectric.buildActivity(SkuInoutActivity.class, open).setup().get();
  }

  private static void pickFirstType(SkuInoutActivity screen, int button) {
    screen.findViewById(R.id.llInOutStockOutputType).performClick();
    View pop = Screens.popup();
    Screens.settle(200);
    SyhWheelView wheel = pop.findViewById(R.id.id_sex);
    // Scrolls to the top and then sends ACTION_UP, so the wheel settles on its first entry as if
    // it were let go there.
    wheel.scrollTo(0, 0);
    wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    // The given button closes the panel, whether it is cancel or sure. Either way, the shown type
    // and the saved remark must agree.
    pop.findViewById(button).performClick();
  }

  private void saveOutAndCheckRemark(SkuInoutActivity screen) {
    ((EditText) screen.findViewById(R.id.etInOutStockOutputNum)).setText("2");
    // Saves 2 of the 10 in stock. The test then waits for the screen to finish, which it takes as
    // the save being done.
    screen.findViewById(R.id.btnInOutStockSure).performClick();
    SignedIn.await(screen::isFinishing, "stock out saved");
    String shown = Screens.text(screen, R.id.tvInOutStockOutputType);
    java.util.List<com.google.gson.JsonObject> logs = backend.server().shop().t("stockLogs").all();
    // The last stored log is taken as the one just written. Its remark must begin with the type
    // label the screen shows.
    String remark = logs.get(logs.size() - 1).get("remark").getAsString();
    assertTrue(shown + " / " + remark, remark.startsWith(shown));
  }

  private static void move(String goodsId, String way, int quantityField, String quantity) {
    Intent open = new Intent(RuntimeEnvironment.getApplication(), GoodsInoutActivity.class)
        .putExtra("goodsId", Integer.parseInt(goodsId)).putExtra("tpye", way);
    GoodsInoutActivity screen = Robolectric.buildActivity(GoodsInoutActivity.class, open).setup().get();
    // the stock-out form stands alone once the goods' detail (its stock) has come back
    SignedIn.await(() -> screen.findViewById(quantityField).isShown()
        && ("in".equals(way) || !screen.findViewById(R.id.llInOutStockInput).isShown()), "stock " + way + " form");
    ((EditText) screen.findViewById(quantityField)).setText(quantity);
    screen.findViewById(R.id.btnInOutStockSure).performClick();
    SignedIn.await(screen::isFinishing, "stock " + way + " saved");
  }
}
