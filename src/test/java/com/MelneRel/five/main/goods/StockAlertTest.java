package com.MelneRel.five.main.goods;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import com.MelneRel.five.R;
import com.MelneRel.five.main.goods.activity.InventotyWarnActivity;
import com.MelneRel.five.main.goods.model.InventoryModel;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.lzy.okgo.model.Response;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.BackendRule;
import standin.SignedIn;

/** J19: goods whose stock falls to their warning level are listed by the stock-alert screen (home key 6). */
@RunWith(RobolectricTestRunner.class)
public class StockAlertTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void goodsAtTheirWarningLevelAreListed() {
    SignedIn.register(backend, "13800000019", "pass1234");
    GoodsSeed.atHome();
    String low = GoodsSeed.add("Green tea", 8, 5, 2, "690000000019");
    GoodsSeed.add("Black tea", 9, 5, 50, "690000000020");
    // the warning level as GoodsWarnPop sets it
    List<Map<String, Object>> levels = new ArrayList<>();
    Map<String, Object> level = new HashMap<>();
    level.put("goodsId", Integer.parseInt(low));
    level.put("limitLower", "3");
    levels.add(level);
    AtomicBoolean set = new AtomicBoolean();
    OkGoUtils.setWarn(RuntimeEnvironment.getApplication(), levels, new ApiRespCallBack<ApiResp>(true) {
      @Override
      public void onSuccess(Response<ApiResp> response) {
        set.set(true);
      }
    });
    SignedIn.await(set::get, "warning level");

    InventotyWarnActivity screen = Robolectric.buildActivity(InventotyWarnActivity.class).setup().get();
    ListView list = screen.findViewById(R.id.lvGoodsList);
    SignedIn.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1, "alert list");
    assertEquals("Green tea", ((InventoryModel.itemModel) list.getAdapter().getItem(0)).getName());
    assertEquals(3.0, backend.server().shop().t("goods", "goodsId").get(low).get("warnQuantity").getAsDouble(), 0);
  }
}
