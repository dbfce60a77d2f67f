/*
 * Opens the add-goods form in serial-number mode and follows its serial button to the serial
 * screen, where two serials are added. Activities built one by one with Robolectric do not pass
 * results to each other, so the serial screen's result is handed back to the form by hand. The
 * form is then saved, and the stored goods must have addition type 3. The detail screen is built
 * without an intent, so the goods it shows is chosen beforehand through the shared
 * product_editting state.
 */
package com.MelneRel.five.main.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import com.MelneRel.five.R;
import com.MelneRel.five.main.goods.activity.GoodsAarehousingActivity;
import com.MelneRel.five.main.goods.activity.GoodsDetailV2Activity;
import com.com.AlriTec.Dev.Helper.product_editting;
import com.MelneRel.five.main.goods.activity.GoodsSerialActivity;
import com.google.gson.JsonObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import java.util.Arrays;
import standin.BackendRule;
import standin.SignedIn;

/** Serial numbers typed on the serial screen go with a serial-number goods (Addtiontype 3) to the server, one per unit, and its detail lists them. */
@RunWith(RobolectricTestRunner.class)
public class SerialNumberTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void serialNumbersAreSavedWithTheGoods() {
    SignedIn.register(backend, "13800000015", "pass1234");
    GoodsSeed.atHome();
    Intent open = new Intent(RuntimeEnvironment.getApplication(), GoodsAarehousingActivity.class).putExtra("Addtiontype", 3);
    GoodsAarehousingActivity form = Robolectric.buildActivity(GoodsAarehousingActivity.class, open).setup().get();
    form.findViewById(R.id.rlSerialNumber).performClick();
    // The serial screen is not really launched; the form's recorded intent is taken and built
    // here, so the extras the form sent reach it.
    Intent serialIntent = shadowOf(form).getNextStartedActivityForResult().intent;
    GoodsSerialActivity serials = Robolectric.buildActivity(GoodsSerialActivity.class, serialIntent).setup().get();
    for (String sn : new String[] {"SN-0001", "SN-0002"}) {
      ((EditText) serials.findViewById(R.id.etSerial)).setText(sn);
      serials.findViewById(R.id.btnAdd).performClick();
      // ButterKnife's click debouncer lets the next tap through on the next frame
      ShadowLooper.idleMainLooper();
    }
    serials.findViewById(R.id.btnSure).performClick();
    // 101 is the code the serial screen finishes with on confirm; the same code and result intent
    // are passed on to the form below.
    assertEquals(101, shadowOf(serials).getResultCode());
    shadowOf(form).receiveResult(serialIntent, 101, shadowOf(serials).getResultIntent());

    ((EditText) form.findViewById(R.id.etName)).setText("Phone X");
    ((EditText) form.findViewById(R.id.etPrice)).setText("2999");
    ShadowLooper.idleMainLooper();
    form.findViewById(R.id.add_sure).performClick();
    // The save completes in a network callback, so the test waits until the backend holds one
    // goods before reading it.
    SignedIn.await(() -> backend.server().shop().t("goods", "goodsId").size() == 1, "saved goods");
    JsonObject g = backend.server().shop().t("goods", "goodsId").all().get(0);
    assertEquals(3, g.get("additionAttrType").getAsInt());

    // its detail lists the serials and counts one unit of stock each
    product_editting.editting().setGid(g.get("goodsId").getAsString());
    product_editting.editting().setIsExtend(0);
    product_editting.editting().setGrId("0");
    GoodsDetailV2Activity detail = Robolectric.buildActivity(GoodsDetailV2Activity.class).setup().get();
    TextView stock = detail.findViewById(R.id.tv_goodsdetailv2_quan);
    // Two serials count as two units of stock, so the text starts with "共 2 ".
    SignedIn.await(() -> stock.getText().toString().startsWith("共 2 "), "serial count as stock, got " + stock.getText());
    detail.findViewById(R.id.tv_checkstock_sn).performClick();
    ShadowLooper.idleMainLooper();
    // The serial button opens a dialog; every text under its window is collected and must include
    // both entered serials.
    java.util.List<String> shown = com.MelneRel.five.main.Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    assertTrue(shown.toString(), shown.containsAll(Arrays.asList("SN-0001", "SN-0002")));
  }
}
