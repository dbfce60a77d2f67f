package com.MelneRel.five.main.goods;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.MelneRel.five.R;
import com.MelneRel.five.main.goods.activity.CommonSpecificationActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import standin.BackendRule;
import standin.SignedIn;

/** J14: a common specification added on the specification screen is stored and listed for the SKUs to use. */
@RunWith(RobolectricTestRunner.class)
public class SpecificationTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void addedSpecificationIsListed() {
    SignedIn.register(backend, "13800000014", "pass1234");
    GoodsSeed.atHome();
    CommonSpecificationActivity screen = Robolectric.buildActivity(CommonSpecificationActivity.class).setup().get();
    screen.findViewById(R.id.tvSkuSave).performClick();
    Dialog name = ShadowDialog.getLatestDialog();
    ((EditText) name.findViewById(R.id.discount_eidt)).setText("Colour");
    name.findViewById(R.id.btn_discount_sure).performClick();
    RecyclerView specs = screen.findViewById(R.id.rvSkuList);
    SignedIn.await(() -> specs.getAdapter() != null && specs.getAdapter().getItemCount() == 1, "specification list");
    assertEquals("Colour", backend.server().shop().t("attrs", "attrId").all().get(0).get("attrName").getAsString());
  }
}
