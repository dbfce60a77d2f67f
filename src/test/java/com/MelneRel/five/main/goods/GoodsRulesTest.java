/*
 * Checks four refusals the goods screens make, each proven by what did not happen on the server or
 * on screen. A stock-out above the stock stays on screen, calls no stock endpoint and leaves the
 * quantity unchanged. An add form with no name sends no create-goods request. A long press is
 * refused with its own toast for goods with specifications and for goods that already have a
 * picture. The label screen with no bonded Bluetooth device refuses to print.
 */
package com.MelneRel.five.main.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import com.MelneRel.five.R;
import com.MelneRel.five.main.goods.activity.BluetoothLabelActivity;
import com.MelneRel.five.main.goods.activity.GoodsAarehousingActivity;
import com.MelneRel.five.main.goods.activity.GoodsInoutActivity;
import com.MelneRel.five.main.goods.model.GoodsListBean;
import com.google.gson.Gson;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import standin.BackendRule;
import standin.SignedIn;

/** Rules the goods jobs rest on: what the stock, add, photo and label screens refuse. */
@RunWith(RobolectricTestRunner.class)
public class GoodsRulesTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void stockOutAboveTheStockIsRefused() {
    SignedIn.register(backend, "13800000101", "pass1234");
    GoodsSeed.atHome();
    String goodsId = GoodsSeed.add("Candles", 5, 2, 3, "690000000101");
    Intent out = new Intent(RuntimeEnvironment.getApplication(), GoodsInoutActivity.class)
        .putExtra("goodsId", Integer.parseInt(goodsId)).putExtra("tpye", "out");
    GoodsInoutActivity screen = Robolectric.buildActivity(GoodsInoutActivity.class, out).setup().get();
    // Waits until the server has seen the detail request, so the screen knows the stock of 3.
    SignedIn.await(() -> backend.server().seen.stream().anyMatch(x -> x.endsWith("/goods/manage/detail/get")), "goods stock");
    // Lets the response be applied on the main thread before the quantity is typed.
    ShadowLooper.idleMainLooper();
    ((EditText) screen.findViewById(R.id.etInOutStockOutputNum)).setText("5");
    screen.findViewById(R.id.btnInOutStockSure).performClick();
    ShadowLooper.idleMainLooper();
    assertFalse(screen.isFinishing());
    // No request to any stock path was made.
    assertFalse(backend.server().seen.stream().anyMatch(x -> x.contains("/stock/")));
    // The seeded quantity 3 is untouched.
    assertEquals(3, backend.server().shop().t("goods", "goodsId").get(goodsId).get("quantity").getAsDouble(), 0);
  }

  @Test
  public void goodsWithoutANameIsNotSent() {
    SignedIn.register(backend, "13800000102", "pass1234");
    GoodsSeed.atHome();
    Intent open = new Intent(RuntimeEnvironment.getApplication(), GoodsAarehousingActivity.class).putExtra("Addtiontype", 1);
    GoodsAarehousingActivity form = Robolectric.buildActivity(GoodsAarehousingActivity.class, open).setup().get();
    ((EditText) form.findViewById(R.id.etPrice)).setText("10");
    form.findViewById(R.id.add_sure).performClick();
    // Runs anything the click posted before asserting that no request went out.
    ShadowLooper.idleMainLooper();
    // The server's log of seen requests has no create-goods call.
    assertFalse(backend.server().seen.stream().anyMatch(x -> x.contains("create-goods")));
    assertEquals(0, backend.server().shop().t("goods", "goodsId").size());
  }

  @Test
  public void quickPhotoOnlyForPlainGoodsWithoutAPicture() {
    SignedIn.register(backend, "13800000104", "pass1234");
    GoodsSeed.atHome();
    String shirt = GoodsSeed.add("Shirt", 80, 40, 6, "690000000104");
    String cup = GoodsSeed.add("Cup", 15, 6, 9, "690000000105");
    // the shirt has sizes (specifications), the cup a picture already
    com.google.gson.JsonObject extended = new com.google.gson.JsonObject();
    // isExtend 1 marks the shirt as having specifications.
    extended.addProperty("isExtend", 1);
    // Changed in the server table directly, so the list loads the changed state.
    backend.server().shop().t("goods", "goodsId").update(shirt, extended);
    com.google.gson.JsonObject pictured = new com.google.gson.JsonObject();
    pictured.addProperty("image", "https://img.storeapp.example/shopimg/10001/cup.jpg");
    backend.server().shop().t("goods", "goodsId").update(cup, pictured);
    com.MelneRel.five.main.goods.activity.GoodsActivity list =
        Robolectric.buildActivity(com.MelneRel.five.main.goods.activity.GoodsActivity.class).setup().get();
    android.widget.AbsListView goods = list.findViewById(R.id.lvGoodsList);
    // Both goods must be listed before the rows are tested.
    SignedIn.await(() -> goods.getAdapter() != null && goods.getAdapter().getCount() == 2, "goods list");

    // Row order is not assumed; each row's goods id decides which refusal is expected.
    for (int i = 0; i < 2; i++) {
      String id = String.valueOf(((GoodsListBean.GoodsItemsBean) goods.getAdapter().getItem(i)).getGoodsId());
      goods.getOnItemLongClickListener().onItemLongClick(goods, com.MelneRel.five.main.member.Screens.row(goods, i), i, i);
      ShadowLooper.idleMainLooper();
      // The shirt, with specifications, gets Noquickupload; the cup, already pictured, gets
      // Noquickedit.
      String refusal = id.equals(shirt) ? com.MelneRel.five.common.TranslationConfig.Noquickupload()
          : com.MelneRel.five.common.TranslationConfig.Noquickedit();
      assertEquals(refusal, com.MelneRel.five.main.Screens.toast());
      // No MaterialDialog as the latest dialog means the photo menu did not open; a null latest
      // dialog also passes.
      assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.afollestad.materialdialogs.MaterialDialog);
    }
  }

  @Test
  public void labelsNeedAPairedPrinter() {
    // Bluetooth on but nothing bonded, so the printer list is empty.
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.emptySet());
    List<GoodsListBean.GoodsItemsBean> checked = new ArrayList<>();
    // One checked goods in the shape the goods list hands over.
    checked.add(new Gson().fromJson("{\"goodsId\":9,\"goodName\":\"Tea\",\"barCode\":\"690000000103\",\"price\":\"8\",\"isExtend\":0}",
        GoodsListBean.GoodsItemsBean.class));
    Bundle b = new Bundle();
    b.putSerializable("goodsList", (Serializable) checked);
    BluetoothLabelActivity screen = Robolectric.buildActivity(BluetoothLabelActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), BluetoothLabelActivity.class).putExtra("data", b)).setup().get();
    // The empty device list shows no rows.
    assertEquals(0, ((android.widget.ListView) screen.findViewById(R.id.lvConnect)).getAdapter().getCount());
    screen.findViewById(R.id.tvPrint).performClick();
    ShadowLooper.idleMainLooper();
    // The toast uses a custom view, so its text is read from textView1 and must be 请选择打印机.
    assertEquals("请选择打印机", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textView1)).getText().toString());
  }
}
