/*
 * Adds the main category Tea on the class screen and checks the backend stores it; the second test
 * then deletes it through the action sheet, the delete screen and its confirm dialog. addTea is
 * shared by both and returns only once Tea is the selected category.
 */
package com.MelneRel.five.main.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;
import com.MelneRel.five.R;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.goods.activity.EditClassActivity;
import com.MelneRel.five.main.goods.activity.GoodsClassDeleteActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import standin.BackendRule;
import standin.SignedIn;

/** A main category added on the category screen (goods tab, class management) is stored and becomes the selected one. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void addedCategoryIsStoredAndShown() {
    SignedIn.register(backend, "13800000016", "pass1234");
    GoodsSeed.atHome();
    EditClassActivity screen = addTea();
    // The backend's first category row carries the name typed into the form.
    assertEquals("Tea", backend.server().shop().t("categories").all().get(0).get("name").getAsString());
  }

  /** A main category is deleted through its action sheet and the delete screen ("delete only"). */
  @Test
  public void deletedCategoryIsGone() {
    SignedIn.register(backend, "13800000017", "pass1234");
    GoodsSeed.atHome();
    EditClassActivity screen = addTea();
    screen.findViewById(R.id.btnLargeMore).performClick();
    // The action sheet is the latest dialog; its delete action starts the delete screen.
    ShadowDialog.getLatestDialog().findViewById(R.id.btnCategoryActionDelete).performClick();
    GoodsClassDeleteActivity delete = Screens.follow(screen, GoodsClassDeleteActivity.class);
    // Picks the delete-only option, confirms on the screen's top bar, then in the dialog that
    // follows.
    Screens.click(delete, R.id.rela_local);
    Screens.click(delete, R.id.top_sure);
    ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
    // Done once the backend has no category rows left.
    SignedIn.await(() -> backend.server().shop().t("categories").all().isEmpty(), "category deleted");
    Screens.settle(300);
    // The delete screen stays open and shows its txt_delete view.
    assertTrue(delete.findViewById(R.id.txt_delete).isShown());
  }

  /** Adds the main category "Tea" on the category screen and waits until it is the selected one. */
  private static EditClassActivity addTea() {
    EditClassActivity screen = Robolectric.buildActivity(EditClassActivity.class).setup().get();
    SignedIn.await(() -> true, "categories");
    screen.findViewById(R.id.tvAdd).performClick();
    // The add button opens the name form as the latest dialog.
    Dialog form = ShadowDialog.getLatestDialog();
    ((EditText) form.findViewById(R.id.etCategoryFormName)).setText("Tea");
    form.findViewById(R.id.tvCategoryFormConfirm).performClick();
    TextView current = screen.findViewById(R.id.tvCurrentLargeName);
    // A new category becomes the current one, so its name in tvCurrentLargeName shows the add went
    // through.
    SignedIn.await(() -> "Tea".equals(current.getText().toString()), "new category selected");
    return screen;
  }
}
