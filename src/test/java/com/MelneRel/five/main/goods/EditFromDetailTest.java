/*
 * Seeds Cola at price 4, opens its detail, goes through the detail's action sheet to the edit
 * form, saves a price of 4.5 and reopens the detail to read it back. open sets the goods on the
 * product_editting singleton before building the detail, which gets no intent extras, and waits
 * for the goods name to load.
 */
package com.MelneRel.five.main.goods;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.MelneRel.five.R;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.goods.activity.GoodsAarehousingActivity;
import com.MelneRel.five.main.goods.activity.GoodsDetailV2Activity;
import com.com.AlriTec.Dev.Helper.product_editting;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import standin.BackendRule;
import standin.SignedIn;

/** A goods saved without specs opens from its detail in the plain edit form, and the new price it saves is the one the detail shows. */
@RunWith(RobolectricTestRunner.class)
public class EditFromDetailTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void editFromDetailKeepsTheNewPrice() throws InterruptedException {
    SignedIn.register(backend, "13800000019", "pass1234");
    GoodsSeed.atHome();
    // Seeded without specs, so the edit form shows no spec rows.
    String id = GoodsSeed.add("Cola", 4, 2, 20, "690000000019");
    GoodsDetailV2Activity detail = open(id);
    // The all-actions button opens a dialog; its edit item starts the edit form.
    detail.findViewById(R.id.tv_goodsdetailv2_allDo).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.tvEdit).performClick();
    GoodsAarehousingActivity edit = Screens.follow(detail, GoodsAarehousingActivity.class);
    // no spec rows: the form's own price field is the goods' price
    assertEquals(View.GONE, edit.findViewById(R.id.tvSpecific).getVisibility());
    ((EditText) edit.findViewById(R.id.etPrice)).setText("4.5");
    Thread.sleep(1000); // the form's guard against a double tap
    edit.findViewById(R.id.add_sure).performClick();
    // The form finishes once the save goes through.
    SignedIn.await(edit::isFinishing, "saved");
    // A new detail is built so the price is loaded again.
    TextView price = open(id).findViewById(R.id.tv_goodsdetailv2_pricemsg);
    // The detail shows the price as ¥, a space, and 4.5.
    SignedIn.await(() -> "¥ 4.5".equals(price.getText().toString()), "the detail's new price, got " + price.getText());
  }

  /** The goods detail as GoodsFragment.intent2GoodsDetail opens it. */
  private static GoodsDetailV2Activity open(String id) {
    product_editting.editting().setGid(id);
    product_editting.editting().setIsExtend(0);
    product_editting.editting().setGrId("0");
    GoodsDetailV2Activity detail = Robolectric.buildActivity(GoodsDetailV2Activity.class).setup().get();
    TextView name = detail.findViewById(R.id.tv_goodsdetailv2_goodsname);
    SignedIn.await(() -> "Cola".equals(name.getText().toString()), "goods detail");
    return detail;
  }
}
