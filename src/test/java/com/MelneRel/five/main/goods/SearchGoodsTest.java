/*
 * Seeds two goods, opens the goods list and waits until both rows are in the adapter and drawn. It
 * then types a lower-case word into the search box and waits until only the matching goods is
 * left. "coffee" must find "Coffee beans", so the test relies on matching that ignores case.
 */
package com.MelneRel.five.main.goods;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.AbsListView;
import com.MelneRel.five.R;
import com.MelneRel.five.main.goods.activity.GoodsActivity;
import com.MelneRel.five.main.goods.model.GoodsListBean;
import com.MelneRel.five.widget.MyClearEditText;
import java.time.Duration;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.BackendRule;
import standin.SignedIn;

/** Typing in the goods list's search box lists only the goods whose name or barcode matches. */
@RunWith(RobolectricTestRunner.class)
public class SearchGoodsTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void searchNarrowsTheList() {
    SignedIn.register(backend, "13800000010", "pass1234");
    GoodsSeed.atHome();
    GoodsSeed.add("Green tea", 8, 5, 20, "690000000010");
    GoodsSeed.add("Coffee beans", 60, 40, 5, "690000000011");
    GoodsActivity list = Robolectric.buildActivity(GoodsActivity.class).setup().get();
    AbsListView goods = list.findViewById(R.id.lvGoodsList);
    // the user searches the list once it has shown
    SignedIn.await(() -> goods.getAdapter() != null && goods.getAdapter().getCount() == 2, "goods list");
    // both rows show in the list's own window
    SignedIn.await(() -> goods.getChildCount() == 2, "both rows shown");
    ((MyClearEditText) list.findViewById(R.id.etGoodsListSearch)).setText("coffee");
    // Moves the main looper's clock 600 ms, so any work the text change posted with a delay of up
    // to that runs before the result is awaited.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    // Of the two seeded goods only one matches, so the count drops from 2 to 1.
    SignedIn.await(() -> goods.getAdapter().getCount() == 1, "search result");
    assertEquals("Coffee beans", ((GoodsListBean.GoodsItemsBean) goods.getAdapter().getItem(0)).getGoodName());
  }
}
