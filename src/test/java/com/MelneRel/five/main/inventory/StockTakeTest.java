/*
 * Runs one stock take end to end. A task is created directly through OkGoUtils with an empty
 * request, the count screen opens on its id, and the one goods is counted as 7 against a stock of
 * 10. The count is saved, converged and completed. The backend's quantity must then be 7 with one
 * history entry, and the history's detail must show 3 units lost, 7 counted and a change of -3 for
 * the goods.
 */
package com.MelneRel.five.main.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.MelneRel.five.R;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.goods.GoodsSeed;
import com.MelneRel.five.main.inventory.activity.InventoryDetailActivity;
import com.MelneRel.five.main.inventory.activity.InventoryHistoryV2Activity;
import com.MelneRel.five.main.inventory.adapter.InventoryDetailAdapter;
import com.MelneRel.five.main.inventory.model.InventoryDetail;
import com.MelneRel.five.main.inventory.activity.InventoryConvergeActivity;
import com.MelneRel.five.main.inventory.activity.InventoryOperationActivity;
import com.MelneRel.five.main.inventory.model.InventoryTaskAddRequest;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.lzy.okgo.model.Response;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import standin.BackendRule;
import standin.SignedIn;

/** A stock-take task is created, counted on the count screen, converged and completed; the stock follows the count and the history's detail shows it. */
@RunWith(RobolectricTestRunner.class)
public class StockTakeTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void countedQuantityBecomesTheStock() {
    SignedIn.register(backend, "13800000021", "pass1234");
    GoodsSeed.atHome();
    String goodsId = GoodsSeed.add("Rice 5kg", 60, 40, 10, "690000000021");

    // the task as InventoryHistoryV2Activity creates it for all goods
    InventoryTaskAddRequest request = new InventoryTaskAddRequest();
    // The callback runs later, so the task id is passed out through an AtomicReference that both
    // the callback and the await lambda can reach.
    AtomicReference<String> taskId = new AtomicReference<>();
    OkGoUtils.inventoryTaskAddV2(RuntimeEnvironment.getApplication(), request, new RespCallBack<ApiResp<String>>(true) {
      @Override
      public void onSuccess(Response<ApiResp<String>> response) {
        taskId.set(response.body().getData());
      }
    });
    SignedIn.await(() -> taskId.get() != null, "task");

    // The count screen reads the task id from a Bundle stored under the "data" extra, not from a
    // plain string extra.
    Bundle data = new Bundle();
    data.putString("taskId", taskId.get());
    Intent open = new Intent(RuntimeEnvironment.getApplication(), InventoryOperationActivity.class).putExtra("data", data);
    InventoryOperationActivity count = Robolectric.buildActivity(InventoryOperationActivity.class, open).setup().get();
    RecyclerView goods = count.findViewById(R.id.rvGoods);
    // The row must be bound as well as counted, since its count button is reached through its view
    // holder.
    SignedIn.await(() -> goods.getAdapter().getItemCount() == 1 && laidOut(goods).findViewHolderForAdapterPosition(0) != null, "count sheet");
    TextView kinds = count.findViewById(R.id.tvTotalKind);
    SignedIn.await(() -> "1".equals(kinds.getText().toString()), "task summary");

    laidOut(goods).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnInventory).performClick();
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    ((EditText) shadowOf(dialog).getView()).setText("7");
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    TextView counted = count.findViewById(R.id.tvInventoryCount);
    SignedIn.await(() -> "1".equals(counted.getText().toString()), "counted kinds");
    // One goods counted out of one kind in the task gives 100%.
    assertEquals("100%", ((TextView) count.findViewById(R.id.tvProgress)).getText().toString());

    count.findViewById(R.id.btnSave).performClick();
    AtomicReference<Intent> next = new AtomicReference<>();
    // The converge screen starts only after the save returns, so the started-activity queue is
    // polled until it holds an intent.
    SignedIn.await(() -> { next.set(shadowOf(count).getNextStartedActivity()); return next.get() != null; }, "converge screen");
    assertEquals(InventoryConvergeActivity.class.getName(), next.get().getComponent().getClassName());

    InventoryConvergeActivity converge = Robolectric.buildActivity(InventoryConvergeActivity.class, next.get()).setup().get();
    TextView deficit = converge.findViewById(R.id.tvDeficit);
    // One kind is at a loss (7 counted against 10) and none balances, hence "0种 (0件)".
    SignedIn.await(() -> deficit.getText().toString().startsWith("1种"), "converged loss");
    assertEquals("0种 (0件)", Screens.text(converge, R.id.tvBalance));
    converge.findViewById(R.id.btnComplete).performClick();
    // Completing writes the counted 7 as the new stock, in place of 10.
    SignedIn.await(() -> backend.server().shop().t("goods", "goodsId").get(goodsId).get("quantity").getAsDouble() == 7, "stock after the count");
    assertTrue(backend.server().shop().t("invHistory").size() == 1);

    // the finished count opens the history (home key 28): its detail lists the counted goods and the loss
    InventoryHistoryV2Activity history = Screens.follow(converge, InventoryHistoryV2Activity.class);
    SignedIn.await(() -> Screens.texts(history.findViewById(R.id.rvHistory)).contains("查看详情"), "stock take history");
    Screens.clickText(history, "查看详情");
    InventoryDetailActivity detail = Screens.follow(history, InventoryDetailActivity.class);
    // The loss is 10 - 7 = 3 units on one goods, and 7 units were counted on one goods.
    SignedIn.await(() -> "1 (3件)".equals(Screens.text(detail, R.id.tvLossCount)), "stock take summary");
    assertEquals("1件", Screens.text(detail, R.id.tvTotalGoods));
    assertEquals("1 (7件)", Screens.text(detail, R.id.tvInventoriedCount));
    RecyclerView rows = detail.findViewById(R.id.rvDetail);
    SignedIn.await(() -> rows.getAdapter().getItemCount() >= 1, "counted goods");
    InventoryDetail.ItemBean row = ((InventoryDetailAdapter) rows.getAdapter()).getData().get(0);
    assertEquals("Rice 5kg", row.getGoodsName());
    // The change is the counted quantity minus the previous stock: 7 - 10 = -3.
    assertEquals(-3, row.getEditQuantity(), 0);
  }

  /** The list as its window laid it out (fails if the screen gives it no height). */
  private static RecyclerView laidOut(RecyclerView list) {
    // Lays the list out in place and returns it, so that findViewHolderForAdapterPosition can
    // return bound rows.
    com.MelneRel.five.main.member.Screens.layOut(list);
    return list;
  }
}
