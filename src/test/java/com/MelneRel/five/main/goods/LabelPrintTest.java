/*
 * Drives the Bluetooth label-printing screens through Robolectric shadows. The first test fakes an
 * enabled adapter with one bonded printer, hands one checked goods to BluetoothLabelActivity in a
 * bundle, taps print and polls for the success toast. The second turns Bluetooth support off and
 * reads the toast shown instead. The third goes through GoodsPrintActivity's discount dialog and
 * checks that the discount arrives in the intent for the printer screen. Toast text is read from
 * the custom view's textView1, not from a plain toast message.
 */
package com.MelneRel.five.main.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;
import com.MelneRel.five.R;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.goods.activity.BluetoothLabelActivity;
import com.MelneRel.five.main.goods.activity.GoodsPrintActivity;
import com.MelneRel.five.main.goods.model.GoodsListBean;
import com.google.gson.Gson;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowToast;
import standin.SignedIn;

/** Labels of the goods checked in the goods list are sent to the paired label printer. */
@RunWith(RobolectricTestRunner.class)
public class LabelPrintTest {
  @Test
  public void checkedGoodsArePrintedOnThePairedPrinter() {
    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    // The adapter must report enabled and bonded before the activity is built. The single bonded
    // device is why lvConnect is expected to hold exactly one entry.
    shadowOf(adapter).setEnabled(true);
    BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:33:44:55");
    shadowOf(adapter).setBondedDevices(Collections.singleton(printer));

    // the checked goods as the goods list hands them over
    List<GoodsListBean.GoodsItemsBean> checked = new ArrayList<>();
    // Built from JSON so the bean gets the same fields the goods list would deliver, here one
    // goods with id 7.
    checked.add(new Gson().fromJson("{\"goodsId\":7,\"goodName\":\"Green tea\",\"barCode\":\"690000000022\",\"price\":\"8\",\"isExtend\":0}",
        GoodsListBean.GoodsItemsBean.class));
    Bundle b = new Bundle();
    // The cast relies on ArrayList being Serializable. The list sits inside a bundle that is
    // itself stored under the "data" extra, so the screen reads it nested.
    b.putSerializable("goodsList", (Serializable) checked);
    Intent open = new Intent(RuntimeEnvironment.getApplication(), BluetoothLabelActivity.class).putExtra("data", b);
    BluetoothLabelActivity screen = Robolectric.buildActivity(BluetoothLabelActivity.class, open).setup().get();
    assertEquals(1, ((ListView) screen.findViewById(R.id.lvConnect)).getAdapter().getCount());

    // Printing finishes asynchronously, so the check polls until the latest toast's custom view
    // shows the success text.
    screen.findViewById(R.id.tvPrint).performClick();
    SignedIn.await(() -> ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null
        && "打印成功".equals(((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textView1)).getText().toString()), "label printed");
  }

  /** On a phone without Bluetooth the screen says so, and leaving it closes it without a crash. */
  @Test
  public void screenClosesOnAPhoneWithoutBluetooth() {
    // The flag is set before the activity is built, so its creation already sees no Bluetooth.
    // destroy() then runs the closing path, which must not crash.
    ShadowBluetoothAdapter.setIsBluetoothSupported(false);
    Robolectric.buildActivity(BluetoothLabelActivity.class).setup().destroy();
    assertEquals("本机没有蓝牙", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textView1)).getText().toString());
  }

  /** The label screen (goods menu, print labels) offers 设置折扣 in its title bar; the discount set there goes to the printer page. */
  @Test
  public void discountSetOnTheLabelScreenGoesToThePrinterPage() {
    GoodsPrintActivity screen = Robolectric.buildActivity(GoodsPrintActivity.class).setup().get();
    assertTrue(screen.findViewById(R.id.txtTitleRightName).isShown());
    Screens.click(screen, R.id.txtTitleRightName);
    // The discount dialog uses the same input and confirm ids as the specification dialogs in
    // SpecificationTest.
    Screens.type(screen, R.id.discount_eidt, "8");
    Screens.click(screen, R.id.btn_discount_sure);
    Screens.click(screen, R.id.tvGoodsDetailprint);
    Intent next = SignedIn.awaitScreen(screen, "printer page");
    assertEquals(BluetoothLabelActivity.class.getName(), next.getComponent().getClassName());
    // The typed "8" must arrive as the double 8 under createDiscount in the nested data bundle.
    // The delta of 0 demands an exact match.
    assertEquals(8, next.getBundleExtra("data").getDouble("createDiscount"), 0);
  }
}
