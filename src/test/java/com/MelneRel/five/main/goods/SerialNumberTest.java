package com.MelneRel.five.main.goods;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import com.MelneRel.five.R;
import com.MelneRel.five.main.goods.activity.GoodsAarehousingActivity;
import com.MelneRel.five.main.goods.activity.GoodsSerialActivity;
import com.google.gson.JsonObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import standin.BackendRule;
import standin.SignedIn;

/** J15: serial numbers typed on the serial screen go with a serial-number goods (Addtiontype 3) to the server, one per unit. */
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
    Intent serialIntent = shadowOf(form).getNextStartedActivityForResult().intent;
    GoodsSerialActivity serials = Robolectric.buildActivity(GoodsSerialActivity.class, serialIntent).setup().get();
    for (String sn : new String[] {"SN-0001", "SN-0002"}) {
      ((EditText) serials.findViewById(R.id.etSerial)).setText(sn);
      serials.findViewById(R.id.btnAdd).performClick();
      // ButterKnife's click debouncer lets the next tap through on the next frame
      ShadowLooper.idleMainLooper();
    }
    serials.findViewById(R.id.btnSure).performClick();
    assertEquals(101, shadowOf(serials).getResultCode());
    shadowOf(form).receiveResult(serialIntent, 101, shadowOf(serials).getResultIntent());

    ((EditText) form.findViewById(R.id.etName)).setText("Phone X");
    ((EditText) form.findViewById(R.id.etPrice)).setText("2999");
    ShadowLooper.idleMainLooper();
    form.findViewById(R.id.add_sure).performClick();
    SignedIn.await(() -> backend.server().shop().t("goods", "goodsId").size() == 1, "saved goods");
    JsonObject g = backend.server().shop().t("goods", "goodsId").all().get(0);
    assertEquals(2, g.getAsJsonArray("serialNos").size());
    assertEquals("SN-0001", g.getAsJsonArray("serialNos").get(0).getAsJsonObject().get("serialNo").getAsString());
    assertEquals(3, g.get("additionAttrType").getAsInt());
  }
}
