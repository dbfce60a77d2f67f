/*
 * Drives the goods edit flow end to end: an account is signed up and its permissions cached, one
 * goods item is created through the add form, then the manager home's goods tab opens
 * GoodsEditActivity from the row's edit link. Every screen loads asynchronously, so each step
 * waits with SignedIn.await before reading views. The changed name and price are checked twice, in
 * the backend's goods table and in the refreshed list row.
 */
package com.MelneRel.five.main.goods;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import com.MelneRel.five.R;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.ui.goods.activity.GoodsEditActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.BackendRule;
import standin.SignedIn;

/** The edit screen, opened from a goods list row, loads the goods, saves the changed name and price, and the list shows them. */
@RunWith(RobolectricTestRunner.class)
public class EditGoodsTest {
  /**
   * Gives the test its own backend, whose server tables the assertions read directly.
   */
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void editedNameAndPriceAreSavedAndListed() {
    SignedIn.register(backend, "13800000013", "pass1234");
    // Runs after sign-up because atHome reads the stored user role to decide which permissions to
    // cache.
    GoodsSeed.atHome();
    String id = GoodsSeed.add("Jasmine tea", 20, 12, 6, "690000000013");
    MainActivity main = Screens.open("manager");
    Screens.click(main, R.id.flGoods);
    GridView goods = Screens.view(main, R.id.lvGoodsList);
    // Exactly one row is expected because only one goods item was seeded.
    SignedIn.await(() -> goods.getCount() == 1, "goods list");
    com.MelneRel.five.main.member.Screens.row(goods, 0).findViewById(R.id.tvEditGoods).performClick();
    GoodsEditActivity edit = Screens.follow(main, GoodsEditActivity.class);
    EditText name = edit.findViewById(R.id.etName);
    // Waiting on the loaded name ensures the price read next comes from the loaded goods, not an
    // empty field.
    SignedIn.await(() -> "Jasmine tea".equals(name.getText().toString()), "goods loaded");
    // The price entered as 20 is shown with two decimals, as "20.00".
    assertEquals("20.00", ((EditText) edit.findViewById(R.id.etPrice)).getText().toString());

    name.setText("Jasmine tea 100g");
    ((EditText) edit.findViewById(R.id.etPrice)).setText("22");
    edit.findViewById(R.id.button_baocun).performClick();
    // The screen finishing is the sign that the save request returned.
    SignedIn.await(edit::isFinishing, "saved");
    // Looks the goods up in the server table by the id the seed returned.
    assertEquals("Jasmine tea 100g", backend.server().shop().t("goods", "goodsId").get(id).get("name").getAsString());
    assertEquals(22, backend.server().shop().t("goods", "goodsId").get(id).get("price").getAsDouble(), 0);
    // The list refreshes asynchronously after the edit screen closes, so the row text is polled.
    SignedIn.await(() -> "Jasmine tea 100g".equals(((TextView) com.MelneRel.five.main.member.Screens.row(goods, 0)
        .findViewById(R.id.tvItemGoodsListName)).getText().toString()), "the list shows the edit");
    // The new price 22 is shown with two decimals, as "22.00".
    assertEquals("22.00", ((TextView) com.MelneRel.five.main.member.Screens.row(goods, 0).findViewById(R.id.tvItemGoodsListPrice)).getText().toString());
  }
}
