package com.MelneRel.five.main.goods;

import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.main.goods.model.AddGoods;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.lzy.okgo.model.Response;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.robolectric.RuntimeEnvironment;
import standin.SignedIn;

/** Test data: goods added through the app's own create-goods call, as the add screens send it. */
public final class GoodsSeed {
  private GoodsSeed() {}

  /**
   * The permissions the home screen holds after sign-in, as MainActivity.getPermissions sets them:
   * the owner (role 1) holds admin, a clerk (role 0) what the server lists for them.
   */
  public static void atHome() {
    AppRunCache.permissions.clear();
    if ("1".equals(shareIns.into().getLgUserRole())) {
      AppRunCache.permissions.add("admin");
      return;
    }
    AtomicReference<List<String>> granted = new AtomicReference<>();
    OkGoUtils.permissions(RuntimeEnvironment.getApplication(), new ApiRespCallBack<ApiResp<List<String>>>(true) {
      @Override
      public void onSuccess(Response<ApiResp<List<String>>> response) {
        granted.set(response.body().getData() == null ? new ArrayList<>() : response.body().getData());
      }
    });
    SignedIn.await(() -> granted.get() != null, "permissions");
    AppRunCache.permissions.addAll(granted.get());
  }

  /** Adds a physical goods item and returns its id. */
  public static String add(String name, double price, double cost, double quantity, String barcode) {
    AddGoods g = new AddGoods();
    g.setgName(name);
    g.setgPrice(price);
    g.setCostPrice(String.valueOf(cost));
    g.setgQuantity(quantity);
    g.setgBarcode(barcode);
    AtomicReference<Object> id = new AtomicReference<>();
    OkGoUtils.addGoodsNew(RuntimeEnvironment.getApplication(), g, new ApiRespCallBack<ApiResp<Object>>(true) {
      @Override
      public void onSuccess(Response<ApiResp<Object>> response) {
        id.set(response.body().getData() == null ? "" : response.body().getData());
      }
    });
    SignedIn.await(() -> id.get() != null, "goods " + name);
    return String.valueOf(id.get());
  }
}
