/*
 * Checks the goods detail screen, started directly after priming the product_editting singleton
 * the way the goods list primes it. Once the seeded name is shown, the action sheet's edit entry
 * must open GoodsAarehousingActivity filled with the goods. A second pass through the sheet
 * deletes: the delete entry raises a MaterialDialog, and its positive button must finish the
 * detail and leave the server's goods table empty.
 */
package com.MelneRel.five.main.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.widget.TextView;
import com.MelneRel.five.R;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.goods.activity.GoodsAarehousingActivity;
import com.MelneRel.five.main.goods.activity.GoodsDetailV2Activity;
import com.com.AlriTec.Dev.Helper.product_editting;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import standin.BackendRule;
import standin.SignedIn;

/** The goods detail (opened from a goods row) shows the goods, opens it in the edit form, and its delete action removes it from the server. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void detailShowsAndDeletes() {
    SignedIn.register(backend, "13800000011", "pass1234");
    GoodsSeed.atHome();
    String id = GoodsSeed.add("Pu-erh cake", 88, 50, 3, "690000000014");
    // as GoodsFragment.intent2GoodsDetail sets it up
    product_editting.editting().setGid(id);
    // isExtend 0 matches the seeded goods, which has no specifications.
    product_editting.editting().setIsExtend(0);
    product_editting.editting().setGrId("0");
    // setup() runs the lifecycle through resume, which starts the detail load.
    GoodsDetailV2Activity detail = Robolectric.buildActivity(GoodsDetailV2Activity.class).setup().get();
    TextView name = detail.findViewById(R.id.tv_goodsdetailv2_goodsname);
    SignedIn.await(() -> "Pu-erh cake".equals(name.getText().toString()), "goods detail");

    // edit: the add-goods form opens filled with this one-SKU goods
    detail.findViewById(R.id.tv_goodsdetailv2_allDo).performClick();
    // The latest dialog is the action sheet opened by the click just above.
    ShadowDialog.getLatestDialog().findViewById(R.id.tvEdit).performClick();
    GoodsAarehousingActivity edit = Screens.follow(detail, GoodsAarehousingActivity.class);
    assertEquals("Pu-erh cake", ((TextView) edit.findViewById(R.id.etName)).getText().toString());
    // The add form shows the price as "88.0", not in the two-decimal style of the edit screen.
    assertEquals("88.0", ((TextView) edit.findViewById(R.id.etPrice)).getText().toString());

    // The sheet is opened afresh for the delete path.
    detail.findViewById(R.id.tv_goodsdetailv2_allDo).performClick();
    Dialog sheet = ShadowDialog.getLatestDialog();
    sheet.findViewById(R.id.tvDelete).performClick();
    // The delete entry raises a confirmation, which is now the latest dialog.
    MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
    confirm.getActionButton(DialogAction.POSITIVE).performClick();
    SignedIn.await(detail::isFinishing, "deleted");
    // The id is gone, and the size check below also rules out a leftover or duplicate item.
    assertNull(backend.server().shop().t("goods", "goodsId").get(id));
    assertEquals(0, backend.server().shop().t("goods", "goodsId").size());
  }
}
