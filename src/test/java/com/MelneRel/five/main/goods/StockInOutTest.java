package com.MelneRel.five.main.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.MelneRel.five.R;
import com.MelneRel.five.main.goods.activity.GoodsInoutActivity;
import com.MelneRel.five.main.inout.activity.InoutActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.BackendRule;
import standin.SignedIn;

/** J20: stock put in from the goods list changes the stock and shows in the stock log (home key 715). */
@RunWith(RobolectricTestRunner.class)
public class StockInOutTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void stockInChangesTheStockAndIsLogged() {
    SignedIn.register(backend, "13800000020", "pass1234");
    GoodsSeed.atHome();
    String goodsId = GoodsSeed.add("Soy sauce", 12, 7, 10, "690000000022");

    // as the goods list's stock-in button opens it
    Intent in = new Intent(RuntimeEnvironment.getApplication(), GoodsInoutActivity.class)
        .putExtra("goodsId", Integer.parseInt(goodsId)).putExtra("tpye", "in");
    GoodsInoutActivity screen = Robolectric.buildActivity(GoodsInoutActivity.class, in).setup().get();
    ((EditText) screen.findViewById(R.id.etInOutStockInputNum)).setText("5");
    screen.findViewById(R.id.btnInOutStockSure).performClick();
    SignedIn.await(screen::isFinishing, "stock in saved");
    assertEquals(15, backend.server().shop().t("goods", "goodsId").get(goodsId).get("quantity").getAsDouble(), 0);

    InoutActivity log = Robolectric.buildActivity(InoutActivity.class).setup().get();
    RecyclerView rows = log.findViewById(R.id.rvBatchStockRecord);
    SignedIn.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 2, "stock log");
    assertTrue(backend.server().shop().t("stockLogs").size() >= 2);
  }
}
