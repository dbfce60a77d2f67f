package com.MelneRel.five.main.goods;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import com.MelneRel.five.R;
import com.MelneRel.five.main.goods.activity.GoodsAarehousingActivity;
import com.google.gson.JsonObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.BackendRule;
import standin.SignedIn;

/** J12: the add-goods form (physical goods, Addtiontype 1, as the goods tab's add sheet opens it) stores the goods. */
@RunWith(RobolectricTestRunner.class)
public class AddGoodsTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void addedGoodsIsStored() {
    SignedIn.register(backend, "13800000012", "pass1234");
    GoodsSeed.atHome();
    Intent open = new Intent(RuntimeEnvironment.getApplication(), GoodsAarehousingActivity.class).putExtra("Addtiontype", 1);
    GoodsAarehousingActivity form = Robolectric.buildActivity(GoodsAarehousingActivity.class, open).setup().get();
    ((EditText) form.findViewById(R.id.etName)).setText("Oolong 250g");
    ((TextView) form.findViewById(R.id.etCode)).setText("690000000012");
    ((EditText) form.findViewById(R.id.etPrice)).setText("35");
    ((EditText) form.findViewById(R.id.etNumber)).setText("12");
    form.findViewById(R.id.add_sure).performClick();
    SignedIn.await(() -> backend.server().shop().t("goods", "goodsId").size() == 1, "saved goods");
    // the reply lands (the form closes) before the test ends, not cut off on its way
    SignedIn.await(form::isFinishing, "form closed");
    JsonObject g = backend.server().shop().t("goods", "goodsId").all().get(0);
    assertEquals("Oolong 250g", g.get("name").getAsString());
    assertEquals(35, g.get("price").getAsDouble(), 0);
    assertEquals(12, g.get("quantity").getAsDouble(), 0);
    assertEquals("690000000012", g.get("barcode").getAsString());
  }
}
