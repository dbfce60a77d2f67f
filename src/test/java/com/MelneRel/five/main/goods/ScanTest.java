/*
 * Seeds two goods, sets the static device model to a scanner model, opens the goods list and sends
 * it a scan-result broadcast carrying one seeded barcode. It then waits until the list's adapter
 * holds only that goods and checks its name. Because the model is static, the method after each
 * test puts it back.
 */
package com.MelneRel.five.main.goods;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.AbsListView;
import com.MelneRel.five.R;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.main.goods.activity.GoodsActivity;
import com.MelneRel.five.main.goods.model.GoodsListBean;
import java.time.Duration;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.BackendRule;
import standin.SignedIn;

/** On an iData PDA the scanner's broadcast fills the goods search and the scanned goods is listed. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {
  @Rule public BackendRule backend = new BackendRule();

  /**
   * AppRunCache.deviceModel is static, so the scanner model set in the test would otherwise stay
   * set for the tests that run after it.
   */
  @After
  public void plainPhoneAgain() {
    AppRunCache.deviceModel = null;
  }

  @Test
  public void pdaScanFindsTheGoods() {
    SignedIn.register(backend, "13800000018", "pass1234");
    GoodsSeed.atHome();
    GoodsSeed.add("Green tea", 8, 5, 20, "690000000018");
    GoodsSeed.add("Coffee beans", 60, 40, 5, "690000000017");
    // the model name SplshActivity records; "T1" is one of the iData scanners
    AppRunCache.deviceModel = "T1";
    GoodsActivity list = Robolectric.buildActivity(GoodsActivity.class).setup().get();
    list.sendBroadcast(new Intent("android.intent.action.SCANRESULT").putExtra("value", "690000000018"));
    // idle() delivers the broadcast and runs what it posts at once; idleFor then moves the main
    // looper's clock 600 ms, so work posted with a delay of up to that also runs before the wait.
    shadowOf(Looper.getMainLooper()).idle();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    AbsListView goods = list.findViewById(R.id.lvGoodsList);
    SignedIn.await(() -> goods.getAdapter().getCount() == 1, "scanned goods");
    assertEquals("Green tea", ((GoodsListBean.GoodsItemsBean) goods.getAdapter().getItem(0)).getGoodName());
  }
}
