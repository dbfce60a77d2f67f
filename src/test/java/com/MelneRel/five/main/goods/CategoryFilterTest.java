/*
 * Builds two categories on the class screen and one goods under each, then opens the goods tab of
 * MainActivity in manager mode. The first test opens the category list through its chip, picks
 * Drinks and expects only Cola; the second opens the filter popup and reads the texts and titles
 * of its two rows.
 */
package com.MelneRel.five.main.goods;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import com.MelneRel.five.R;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.goods.activity.EditClassActivity;
import com.MelneRel.five.main.main.activity.MainActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import standin.BackendRule;
import standin.SignedIn;

/** The goods tab's category filter (its "whole category" chip) lists only that category's goods, each listed as on sale. */
@RunWith(RobolectricTestRunner.class)
public class CategoryFilterTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void categoryListsOnlyItsGoodsOnSale() {
    SignedIn.register(backend, "13800000018", "pass1234");
    GoodsSeed.atHome();
    EditClassActivity classes = Robolectric.buildActivity(EditClassActivity.class).setup().get();
    // Each name is awaited as the current main category before the next is added, so the two adds
    // run one after the other.
    for (String name : new String[] {"Drinks", "Snacks"}) {
      classes.findViewById(R.id.tvAdd).performClick();
      Dialog form = ShadowDialog.getLatestDialog();
      ((EditText) form.findViewById(R.id.etCategoryFormName)).setText(name);
      form.findViewById(R.id.tvCategoryFormConfirm).performClick();
      SignedIn.await(() -> name.equals(((TextView) classes.findViewById(R.id.tvCurrentLargeName)).getText().toString()), name);
    }
    // The last argument files the goods under that category; Chips is added without a barcode.
    GoodsSeed.add("Cola", 3, 2, 20, "690000000018", "Drinks");
    GoodsSeed.add("Chips", 5, 3, 10, "", "Snacks");

    // open, not main: the shop is already registered and signed in.
    MainActivity main = Screens.open("manager");
    Screens.click(main, R.id.flGoods);
    GridView goods = Screens.view(main, R.id.lvGoodsList);
    SignedIn.await(() -> goods.getCount() == 2, "goods list");
    // new goods are on sale: no off-sale badge on their rows
    assertEquals(View.GONE, com.MelneRel.five.main.member.Screens.row(goods, 0).findViewById(R.id.tvItemGoodsreverl).getVisibility());
    // The chip is found by its text; clickText passes the click up to its clickable parent.
    Screens.clickText(main, "分类");
    ListView cats = Screens.view(main, R.id.lvGoodsMaxClassList);
    // Drinks, added first, sits at position 1 of the category list, as the next line checks.
    View drinks = com.MelneRel.five.main.member.Screens.row(cats, 1);
    assertEquals("Drinks", ((TextView) drinks.findViewById(R.id.tvItemGoodsClassName)).getText().toString());
    // The item click carries the same position and id, 1.
    cats.performItemClick(drinks, 1, 1);
    SignedIn.await(() -> goods.getCount() == 1, "the category's goods");
    assertEquals("Cola", ((TextView) com.MelneRel.five.main.member.Screens.row(goods, 0).findViewById(R.id.tvItemGoodsListName)).getText().toString());
  }

  @Test
  public void filterSheetHeadsEachRowWithItsOwnName() {
    SignedIn.register(backend, "13800000518", "pass1234");
    GoodsSeed.atHome();
    GoodsSeed.add("Cola", 3, 2, 20, "");

    MainActivity main = Screens.open("manager");
    Screens.click(main, R.id.flGoods);
    Screens.click(main, R.id.tvGoodsListFilter);
    View sheet = Screens.popup();
    // the store/online row is the goods kind, the on-sale/off-sale row the goods status
    assertEquals("[门店, 网店, 全部商品]", Screens.texts(sheet.findViewById(R.id.gvPopFilterType)).toString());
    assertEquals("商品类型", ((TextView) sheet.findViewById(R.id.tvPopFilterType)).getText().toString());
    assertEquals("[在售, 下架, 全部商品]", Screens.texts(sheet.findViewById(R.id.gvPopFilterStock)).toString());
    assertEquals("商品状态", ((TextView) sheet.findViewById(R.id.tvPopFilterStock)).getText().toString());
  }
}
