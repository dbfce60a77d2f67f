/*
 * Builds a goods through the add-goods form and the specification screen: one specification with
 * two values, then a price and a stock typed for each of the two SKU rows, and a save. The
 * specification screen's result is carried back to the form by hand with receiveResult. The home
 * screen's goods tab must then show the goods at the lower SKU price. The detail screen, opened
 * through product_editting with the extend flag set to 1, must list each value next to its price.
 */
package com.MelneRel.five.main.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.MelneRel.five.R;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.goods.activity.GoodsAarehousingActivity;
import com.MelneRel.five.main.goods.activity.GoodsDetailV2Activity;
import com.MelneRel.five.main.goods.activity.SpecificationManagementActivity;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.com.AlriTec.Dev.Helper.product_editting;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import standin.BackendRule;
import standin.SignedIn;

/** A goods saved with two colour SKUs (prices only on its SKUs) is listed at a price and its detail shows both SKUs. */
@RunWith(RobolectricTestRunner.class)
public class SkuGoodsTest {
  @Rule public BackendRule backend = new BackendRule();

  /**
   * Fills the input dialog shown last, confirms it and calls Screens.settle(300); the
   * specification's name and each of its values all go through this one dialog.
   */
  private static void typeInDialog(String text) {
    Dialog d = ShadowDialog.getLatestDialog();
    ((EditText) d.findViewById(R.id.discount_eidt)).setText(text);
    d.findViewById(R.id.btn_discount_sure).performClick();
    Screens.settle(300);
  }

  @Test
  public void skuGoodsIsListedAndDetailed() throws InterruptedException {
    SignedIn.register(backend, "13800000140", "pass1234");
    GoodsSeed.atHome();
    Intent open = new Intent(RuntimeEnvironment.getApplication(), GoodsAarehousingActivity.class).putExtra("Addtiontype", 1);
    GoodsAarehousingActivity form = Robolectric.buildActivity(GoodsAarehousingActivity.class, open).setup().get();
    // the media permission request the form starts as it opens goes unanswered
    shadowOf(form).getNextStartedActivity();
    ((EditText) form.findViewById(R.id.etName)).setText("Shirt");
    form.findViewById(R.id.tvSpecific).performClick();
    Intent specIntent = shadowOf(form).getNextStartedActivityForResult().intent;
    SpecificationManagementActivity specs = Robolectric.buildActivity(SpecificationManagementActivity.class, specIntent).setup().get();
    specs.findViewById(R.id.btnSpeci).performClick();
    typeInDialog("Colour");
    RecyclerView kinds = specs.findViewById(R.id.rvSkuSpecification);
    SignedIn.await(() -> kinds.getAdapter().getItemCount() == 1, "spec added");
    // The list is laid out first, since findViewHolderForAdapterPosition returns null for rows
    // that are not yet bound.
    com.MelneRel.five.main.sales.Sale.laidOut(kinds).findViewHolderForAdapterPosition(0).itemView.performClick();
    Screens.settle(300);
    // Each value added to the tapped specification adds one SKU row, so Red and Blue give the two
    // rows awaited below.
    for (String value : new String[] {"Red", "Blue"}) {
      specs.findViewById(R.id.tvAdd).performClick();
      typeInDialog(value);
    }
    RecyclerView rows = specs.findViewById(R.id.rvSkuList);
    SignedIn.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2, "two SKUs");
    // Row 0 gets price 69 and stock 5, row 1 gets price 59 and stock 3.
    String[][] typed = {{"69", "5"}, {"59", "3"}};
    for (int i = 0; i < 2; i++) {
      android.view.View row = com.MelneRel.five.main.sales.Sale.laidOut(rows).findViewHolderForAdapterPosition(i).itemView;
      ((EditText) row.findViewById(R.id.etSkuSales)).setText(typed[i][0]);
      ((EditText) row.findViewById(R.id.etSkuQuantity)).setText(typed[i][1]);
    }
    specs.findViewById(R.id.tvSkuSave).performClick();
    // The specification screen's own result code and intent go to the form, which is waiting on
    // specIntent.
    shadowOf(form).receiveResult(specIntent, shadowOf(specs).getResultCode(), shadowOf(specs).getResultIntent());
    Thread.sleep(1000); // the form's guard against a double tap
    Screens.settle(100); // ButterKnife's click debouncer lets the next tap through on the next frame
    form.findViewById(R.id.add_sure).performClick();
    // The form finishes after its save, so isFinishing marks the save as done.
    SignedIn.await(form::isFinishing, "saved");

    MainActivity main = Screens.open("manager");
    Screens.click(main, R.id.flGoods);
    GridView goods = Screens.view(main, R.id.lvGoodsList);
    SignedIn.await(() -> goods.getCount() == 1, "goods list");
    // The goods has prices only on its SKUs; of 69 and 59 the list shows 59, with two decimals.
    assertEquals("59.00", ((TextView) com.MelneRel.five.main.member.Screens.row(goods, 0).findViewById(R.id.tvItemGoodsListPrice)).getText().toString());

    product_editting.editting().setGid(backend.server().shop().t("goods", "goodsId").all().get(0).get("goodsId").getAsString());
    // The detail reads the goods id, the extend flag and grId from product_editting; the flag is 1
    // for this goods with SKUs.
    product_editting.editting().setIsExtend(1);
    product_editting.editting().setGrId("0");
    GoodsDetailV2Activity detail = Robolectric.buildActivity(GoodsDetailV2Activity.class).setup().get();
    SignedIn.await(() -> "Shirt".equals(((TextView) detail.findViewById(R.id.tv_goodsdetailv2_goodsname)).getText().toString()), "detail");
    Screens.settle(300);
    // Texts are collected from every view under the SKU table; each value must appear along with
    // its price, shown as "¥ 69" and "¥ 59".
    List<String> table = Screens.texts(detail.findViewById(R.id.tableView));
    assertTrue(table.toString(), table.containsAll(java.util.Arrays.asList("Red", "¥ 69", "Blue", "¥ 59")));
  }
}
