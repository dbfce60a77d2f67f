package com.MelneRel.five.main.goods;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
    String id = GoodsSeed.add("Oolong 250g", 35, 20, 12, "690000000012");
    JsonObject g = backend.server().shop().t("goods", "goodsId").get(id);
    assertEquals("Oolong 250g", g.get("name").getAsString());
    assertEquals(35, g.get("price").getAsDouble(), 0);
    assertEquals(12, g.get("quantity").getAsDouble(), 0);
    assertEquals("690000000012", g.get("barcode").getAsString());
    assertEquals("[0,0]", g.get("categorys").toString());
  }
}
