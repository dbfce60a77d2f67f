package com.MelneRel.five.main.goods;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import com.MelneRel.five.R;
import com.MelneRel.ui.goods.activity.GoodsEditActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.BackendRule;
import standin.SignedIn;

/** J13: the edit screen (opened from the goods list with the goods id) loads the goods and saves the changed name and price. */
@RunWith(RobolectricTestRunner.class)
public class EditGoodsTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void editedNameAndPriceAreSaved() {
    SignedIn.register(backend, "13800000013", "pass1234");
    GoodsSeed.atHome();
    String id = GoodsSeed.add("Jasmine tea", 20, 12, 6, "690000000013");
    Bundle b = new Bundle();
    b.putString("goodId", id);
    Intent open = new Intent(RuntimeEnvironment.getApplication(), GoodsEditActivity.class).putExtra("data", b);
    GoodsEditActivity edit = Robolectric.buildActivity(GoodsEditActivity.class, open).setup().get();
    EditText name = edit.findViewById(R.id.etName);
    SignedIn.await(() -> "Jasmine tea".equals(name.getText().toString()), "goods loaded");
    assertEquals("20.00", ((EditText) edit.findViewById(R.id.etPrice)).getText().toString());

    name.setText("Jasmine tea 100g");
    ((EditText) edit.findViewById(R.id.etPrice)).setText("22");
    edit.findViewById(R.id.button_baocun).performClick();
    SignedIn.await(edit::isFinishing, "saved");
    assertEquals("Jasmine tea 100g", backend.server().shop().t("goods", "goodsId").get(id).get("name").getAsString());
    assertEquals(22, backend.server().shop().t("goods", "goodsId").get(id).get("price").getAsDouble(), 0);
  }
}
