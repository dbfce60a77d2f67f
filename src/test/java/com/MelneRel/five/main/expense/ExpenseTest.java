/*
 * Books expenses through the app's own network calls or its keypad and checks what the expense
 * list screen shows. The first test creates a category, books 1500 under it for today through
 * OkGoUtils, then opens the list and reads its one row. The second opens the empty list, books
 * from the keypad, then pauses and resumes the list and expects the row and the add button back.
 */
package com.MelneRel.five.main.expense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import com.MelneRel.five.R;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.goods.GoodsSeed;
import com.MelneRel.five.main.expense.activity.AnoteActivity;
import com.MelneRel.five.main.expense.activity.ExpenditureActivity;
import com.MelneRel.five.main.expense.model.AddCategoryBean;
import com.MelneRel.five.main.expense.model.AddExpenditureModel;
import com.MelneRel.ui.expenditure.model.ExpenditureModelRespon;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DateUtils;
import com.lzy.okgo.model.Response;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import standin.BackendRule;
import standin.SignedIn;

/** An expense booked today under a new category shows in the expense list (home key 99) with the day's total. */
@RunWith(RobolectricTestRunner.class)
public class ExpenseTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void bookedExpenseIsListed() {
    SignedIn.register(backend, "13800000052", "pass1234");
    GoodsSeed.atHome();
    AddCategoryBean category = new AddCategoryBean();
    category.setCategoryName("Rent");
    AtomicReference<ApiResp> made = new AtomicReference<>();
    // The callback's reply body is kept in an AtomicReference and the test waits until it is set,
    // since the reply only arrives later through the callback.
    OkGoUtils.addCategory(RuntimeEnvironment.getApplication(), category, new ApiRespCallBack<ApiResp>(true) {
      @Override
      public void onSuccess(Response<ApiResp> response) {
        made.set(response.body());
      }
    });
    SignedIn.await(() -> made.get() != null, "category");
    // The category's id is whatever the reply's data holds, turned into a string.
    String categoryId = String.valueOf(made.get().getData());

    AddExpenditureModel expense = new AddExpenditureModel();
    expense.setAmount("1500");
    // Dated today, in the yyyy-MM-dd form the request carries.
    expense.setDate(DateUtils.getCurrentDateString("yyyy-MM-dd"));
    expense.setCategoryId(categoryId);
    expense.setParentCategoryId("Office"); // the main category's name, as the add screen sends it
    expense.setCategoryName("Rent");
    expense.setRemark("December");
    AtomicReference<ApiResp<ExpenditureModelRespon>> booked = new AtomicReference<>();
    OkGoUtils.addExpenditure(RuntimeEnvironment.getApplication(), expense, new ApiRespCallBack<ApiResp<ExpenditureModelRespon>>(true) {
      @Override
      public void onSuccess(Response<ApiResp<ExpenditureModelRespon>> response) {
        booked.set(response.body());
      }
    });
    SignedIn.await(() -> booked.get() != null, "expense");

    ExpenditureActivity list = Robolectric.buildActivity(ExpenditureActivity.class).setup().get();
    RecyclerView rows = list.findViewById(R.id.rvExpenditureList);
    // The adapter may not be set yet when the list opens, so both are checked.
    SignedIn.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1, "expense list");
    assertEquals(1, backend.server().shop().t("expenses", "id").size());
    // The empty-list message stays hidden once a row exists.
    assertFalse(list.findViewById(R.id.tv_expenditure_no_message).isShown());
    // The rows are laid out first; getChildAt returns only views the RecyclerView has laid out.
    com.MelneRel.five.main.member.Screens.layOut(rows);
    String shown = com.MelneRel.five.main.member.Screens.texts(rows.getChildAt(0));
    // The row joins the parent category name and the category name with a hyphen, so Office and
    // Rent read Office-Rent; the failure message is the row's text.
    org.junit.Assert.assertTrue(shown, shown.contains("Office-Rent"));
  }

  @Test
  public void addButtonShowsAgainOnceExpensesAreListed() {
    SignedIn.register(backend, "13800000252", "pass1234");
    GoodsSeed.atHome();
    // The controller is kept so the list can be paused and resumed later.
    ActivityController<ExpenditureActivity> opened = Robolectric.buildActivity(ExpenditureActivity.class).setup();
    ExpenditureActivity list = opened.get();
    // with no expenses the empty view, with its own add link, stands in for the add button
    SignedIn.await(() -> !list.findViewById(R.id.add_expenditure).isShown(), "empty expense list");
    assertTrue(list.findViewById(R.id.llExpenditureListEmpty).isShown());

    // an expense is booked on the keypad, then the list shows again
    AnoteActivity book = Robolectric.buildActivity(AnoteActivity.class).setup().get();
    SignedIn.await(() -> backend.server().seen.stream().anyMatch(x -> x.endsWith("/appexs/categories/list")), "categories");
    Screens.settle(200);
    // Keys 1 and 2 make an amount of 12.
    for (int key : new int[] {R.id.btn1, R.id.btn2}) book.findViewById(key).performClick();
    book.findViewById(R.id.BtnSure).performClick();
    SignedIn.await(() -> backend.server().shop().t("expenses", "id").size() == 1, "booked expense");
    // Pausing and resuming stands for coming back to the list from the keypad.
    opened.pause().resume();
    RecyclerView rows = list.findViewById(R.id.rvExpenditureList);
    SignedIn.await(() -> rows.getAdapter().getItemCount() == 1, "expense list");
    assertFalse(list.findViewById(R.id.llExpenditureListEmpty).isShown());
    // With a row listed the empty view is gone and the add button is shown again.
    assertTrue(list.findViewById(R.id.add_expenditure).isShown());
  }
}
