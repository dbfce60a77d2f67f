/*
 * Helpers the goods tests call after signing up. atHome fills AppRunCache.permissions as the home
 * screen would, and add creates goods by driving GoodsAarehousingActivity, then finds the new id
 * through a barcode lookup. Both block on OkGoUtils requests through SignedIn.await, so they
 * return only after the server has answered. lastSaved is shared by all add calls to space
 * successive saves at least one second apart.
 */
package com.MelneRel.five.main.goods;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import com.MelneRel.five.R;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.main.goods.activity.GoodsAarehousingActivity;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.lzy.okgo.model.Response;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import standin.SignedIn;

/** Test data: goods added through the app's own add-goods form. */
public final class GoodsSeed {
  /**
   * Time in milliseconds of the last save click; 0 before the first, and static so the spacing
   * holds across tests in one JVM.
   */
  private static long lastSaved;

  private GoodsSeed() {}

  /**
   * The permissions the home screen holds after sign-in, as MainActivity.getPermissions sets them:
   * the owner (role 1) holds admin, a clerk (role 0) what the server lists for them.
   */
  public static void atHome() {
    // Cleared first so permissions cached by an earlier test do not carry over.
    AppRunCache.permissions.clear();
    // Role "1" gets only "admin", with no request made.
    if ("1".equals(shareIns.into().getLgUserRole())) {
      AppRunCache.permissions.add("admin");
      return;
    }
    AtomicReference<List<String>> granted = new AtomicReference<>();
    OkGoUtils.permissions(RuntimeEnvironment.getApplication(), new ApiRespCallBack<ApiResp<List<String>>>(true) {
      @Override
      public void onSuccess(Response<ApiResp<List<String>>> response) {
        // Null data becomes an empty list, so the wait below still ends when nothing is granted.
        granted.set(response.body().getData() == null ? new ArrayList<>() : response.body().getData());
      }
    });
    SignedIn.await(() -> granted.get() != null, "permissions");
    AppRunCache.permissions.addAll(granted.get());
  }

  /** Adds a physical goods item through the add-goods form, as the goods tab's add sheet opens it, and returns its id. */
  public static String add(String name, double price, double cost, double quantity, String barcode) {
    // A null category skips the category popup.
    return add(name, price, cost, quantity, barcode, null);
  }

  /** The same, with the main category of that name picked in the form's category popup (no sub-category). */
  public static String add(String name, double price, double cost, double quantity, String barcode, String category) {
    Intent open = new Intent(RuntimeEnvironment.getApplication(), GoodsAarehousingActivity.class).putExtra("Addtiontype", 1);
    GoodsAarehousingActivity form = Robolectric.buildActivity(GoodsAarehousingActivity.class, open).setup().get();
    // the media permission request the form starts as it opens goes unanswered
    Shadows.shadowOf(form).getNextStartedActivity();
    ((EditText) form.findViewById(R.id.etName)).setText(name);
    ((TextView) form.findViewById(R.id.etCode)).setText(barcode);
    ((EditText) form.findViewById(R.id.etPrice)).setText(String.valueOf(price));
    ((EditText) form.findViewById(R.id.etInputPrice)).setText(String.valueOf(cost));
    ((EditText) form.findViewById(R.id.etNumber)).setText(String.valueOf(quantity));
    if (category != null) {
      form.findViewById(R.id.rlClass).performClick();
      android.view.View pop = com.MelneRel.five.main.Screens.popup();
      android.widget.ListView large = pop.findViewById(R.id.rlLarge);
      SignedIn.await(() -> large.getAdapter() != null && large.getAdapter().getCount() > 0, "categories");
      // Every row whose name matches is clicked, so duplicate category names would each be
      // clicked.
      for (int i = 0; i < large.getCount(); i++) {
        android.view.View row = com.MelneRel.five.main.member.Screens.row(large, i);
        if (category.equals(((TextView) row.findViewById(R.id.tvItemGoodsClassName)).getText().toString())) large.performItemClick(row, i, i);
      }
      androidx.recyclerview.widget.RecyclerView sub = pop.findViewById(R.id.rvSub);
      // The sub list must be laid out before getChildAt(0) returns a row.
      com.MelneRel.five.main.member.Screens.layOut(sub);
      sub.getChildAt(0).performClick();
    }
    // filling the form takes a user longer than its guard against a double tap (1 s since the last save)
    try {
      // Example: saved at t, now t+300 ms, sleeps 700 ms; on the first call lastSaved is 0, so max
      // gives 0 and there is no sleep.
      Thread.sleep(Math.max(0, lastSaved + 1000 - System.currentTimeMillis()));
    } catch (InterruptedException e) {
      throw new IllegalStateException(e);
    }
    form.findViewById(R.id.add_sure).performClick();
    // Recorded right after the click, which is the moment the form's one-second guard measures
    // from.
    lastSaved = System.currentTimeMillis();
    // The form finishes only after a successful save.
    SignedIn.await(form::isFinishing, "goods " + name);
    // its id, as the app looks a barcode up
    AtomicReference<String> id = new AtomicReference<>();
    // The barcode check returns the goods id; String.valueOf turns whatever type the data holds
    // into text.
    OkGoUtils.GoodsCodeCheck(RuntimeEnvironment.getApplication(), barcode, new ApiRespCallBack<ApiResp<String>>(true) {
      @Override
      public void onSuccess(Response<ApiResp<String>> response) {
        id.set(String.valueOf(response.body().getData()));
      }
    });
    SignedIn.await(() -> id.get() != null, "goods id " + name);
    return id.get();
  }
}
