/*
 * Exercises the goods specification screens against the BackendRule server. Each backend-driven
 * test signs up, seeds the home state with GoodsSeed, and answers the app's name dialogs through
 * answer(), which always takes the latest shown dialog. Lists fill asynchronously, so the tests
 * wait on them with SignedIn.await. Rows and words are found by their text: word() searches the
 * view tree depth first, and row() climbs from the found word to the list's direct child. The
 * barcode tests skip the backend and hand SKU rows straight to SkuInstances through batchBarcode()
 * before the screen is built.
 */
package com.MelneRel.five.main.goods;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.MelneRel.five.R;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.goods.activity.CommonSpecificationActivity;
import com.MelneRel.five.main.goods.activity.SpecificationManagementActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import standin.BackendRule;
import standin.SignedIn;

/**
 * A common specification added on the specification screen is stored and listed for the SKUs to use; on the
 * add-goods specification screen a value is picked by tapping its word.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecificationTest {
  /**
   * JUnit builds a fresh test instance, and so a fresh rule, for each test method.
   */
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void addedSpecificationIsListed() {
    SignedIn.register(backend, "13800000014", "pass1234");
    GoodsSeed.atHome();
    CommonSpecificationActivity screen = Robolectric.buildActivity(CommonSpecificationActivity.class).setup().get();
    // On this screen tvSkuSave opens the name dialog for a new specification, which the next lines
    // fill in and confirm.
    screen.findViewById(R.id.tvSkuSave).performClick();
    Dialog name = ShadowDialog.getLatestDialog();
    ((EditText) name.findViewById(R.id.discount_eidt)).setText("Colour");
    name.findViewById(R.id.btn_discount_sure).performClick();
    RecyclerView specs = screen.findViewById(R.id.rvSkuList);
    // The list fills only after the backend call returns, so the test polls until exactly one item
    // appears before it checks the stored name.
    SignedIn.await(() -> specs.getAdapter() != null && specs.getAdapter().getItemCount() == 1, "specification list");
    // Both sides are checked: the name typed into the dialog must also be the one the server
    // stored.
    assertEquals("Colour", backend.server().shop().t("attrs", "attrId").all().get(0).get("attrName").getAsString());
  }

  @Test
  public void specValueIsPickedByTappingItsWord() {
    SignedIn.register(backend, "13800000114", "pass1234");
    GoodsSeed.atHome();
    SpecificationManagementActivity screen = Robolectric.buildActivity(SpecificationManagementActivity.class).setup().get();
    Screens.click(screen, R.id.btnSpeci);
    answer("颜色");
    // Waits until the new spec's name is shown somewhere in the window, since it appears
    // asynchronously.
    SignedIn.await(() -> Screens.texts(screen.getWindow().getDecorView()).contains("颜色"), "the new spec");
    Screens.clickText(screen, "颜色");
    // Each added value makes a new SKU combination. With one spec and two values, the SKU list
    // ends up with two rows.
    for (String value : new String[] {"红", "蓝"}) {
      Screens.clickText(screen, "+添加新属性");
      answer(value);
      SignedIn.await(() -> Screens.texts(screen.getWindow().getDecorView()).contains(value), "value " + value);
    }
    RecyclerView skus = screen.findViewById(R.id.rvSkuList);
    assertEquals(2, skus.getAdapter().getItemCount());
    // 红 is let go with the control beside it, then picked again by its word
    View values = screen.findViewById(R.id.rvSkuAttribute);
    View red = word(values, "红");
    ((ViewGroup) red.getParent()).findViewById(R.id.tvCancel).performClick();
    Screens.settle(300);
    Dialog confirm = ShadowDialog.getLatestDialog();
    // A confirmation may or may not appear. getLatestDialog can still return the earlier input
    // dialog, so the click happens only when a showing dialog has a dialog_sure button.
    if (confirm != null && confirm.isShowing() && confirm.findViewById(R.id.dialog_sure) != null) confirm.findViewById(R.id.dialog_sure).performClick();
    assertEquals(1, skus.getAdapter().getItemCount());
    // the tap on the word reaches the value's row that listens
    View tapped = word(values, "红");
    while (!tapped.hasOnClickListeners()) tapped = (View) tapped.getParent();
    tapped.performClick();
    Screens.settle(300);
    // Picking the value again restores its SKU row, taking the count from 1 back to 2.
    assertEquals(2, skus.getAdapter().getItemCount());
  }

  @Test
  public void deletedOnlySpecificationLeavesTheList() {
    SignedIn.register(backend, "13800000214", "pass1234");
    GoodsSeed.atHome();
    CommonSpecificationActivity screen = Robolectric.buildActivity(CommonSpecificationActivity.class).setup().get();
    screen.findViewById(R.id.tvSkuSave).performClick();
    answer("Colour");
    RecyclerView specs = screen.findViewById(R.id.rvSkuList);
    SignedIn.await(() -> specs.getAdapter() != null && specs.getAdapter().getItemCount() == 1, "specification list");
    // The list is laid out first so that getChildAt(0) has a bound row whose cancel control can be
    // clicked.
    com.MelneRel.five.main.member.Screens.layOut(specs);
    specs.getChildAt(0).findViewById(R.id.tvCancel).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
    // The server is checked before the list, because the list only empties once the screen reloads
    // after the delete.
    SignedIn.await(() -> backend.server().shop().t("attrs", "attrId").all().isEmpty(), "deleted specification");
    // the reload after the delete returns no specification, and the list shows none
    SignedIn.await(() -> specs.getAdapter().getItemCount() == 0, "emptied specification list");
  }

  @Test
  public void stockTypedForARowStaysWhenAnotherValueIsAdded() {
    SignedIn.register(backend, "13800000214", "pass1234");
    GoodsSeed.atHome();
    SpecificationManagementActivity screen = Robolectric.buildActivity(SpecificationManagementActivity.class).setup().get();
    Screens.click(screen, R.id.btnSpeci);
    answer("颜色");
    SignedIn.await(() -> Screens.texts(screen.getWindow().getDecorView()).contains("颜色"), "the new spec");
    Screens.clickText(screen, "颜色");
    Screens.clickText(screen, "+添加新属性");
    answer("红");
    RecyclerView skus = screen.findViewById(R.id.rvSkuList);
    SignedIn.await(() -> skus.getAdapter() != null && skus.getAdapter().getItemCount() == 1, "the row for 红");
    // settle lets pending UI work run, so the row exists before its field is typed into.
    Screens.settle(300);
    ((EditText) row(skus, "红").findViewById(R.id.etSkuQuantity)).setText("5");
    Screens.clickText(screen, "+添加新属性");
    answer("蓝");
    SignedIn.await(() -> skus.getAdapter().getItemCount() == 2, "the row for 蓝");
    Screens.settle(300);
    // The row is looked up again by name, because the earlier view may have been rebound.
    assertEquals("5", ((EditText) row(skus, "红").findViewById(R.id.etSkuQuantity)).getText().toString());
  }

  @Test
  public void rowBarcodeStaysWhenTheKeyboardHides() {
    java.util.List<com.MelneRel.five.main.goods.model.SkuItems> items = new java.util.ArrayList<>();
    for (String value : new String[] {"红", "蓝"}) {
      // Each SKU row gets one attribute named after its value, so row() can find the row by that
      // word.
      com.MelneRel.five.main.goods.model.SkuObject attr = new com.MelneRel.five.main.goods.model.SkuObject();
      attr.setGaVName(value);
      com.MelneRel.five.main.goods.model.SkuItems item = new com.MelneRel.five.main.goods.model.SkuItems();
      item.setAttributes(new java.util.ArrayList<>(java.util.Collections.singletonList(attr)));
      items.add(item);
    }
    // one code for all rows from the batch field, then the second row's own code typed in its field
    com.MelneRel.five.main.goods.activity.SkuAddBarcodeActivity screen = batchBarcode(items);
    // The list is laid out before the search so that its rows exist as child views.
    EditText blue = row(com.MelneRel.five.main.sales.Sale.laidOut((RecyclerView) screen.findViewById(R.id.rvSkuList)), "蓝").findViewById(R.id.etSkuBarcode);
    blue.requestFocus();
    blue.setText("222");
    // the keyboard the row's field opened goes down: the window's visible part grows back
    View decor = screen.getWindow().getDecorView();
    android.view.Display display = org.robolectric.shadows.ShadowDisplay.getDefaultDisplay();
    int height = display.getHeight();
    // The three dispatches trace a keyboard: the first at full height, the second with 600 pixels
    // gone as if a keyboard were shown, and the third back at full height, as when the keyboard
    // goes down.
    decor.getViewTreeObserver().dispatchOnGlobalLayout();
    org.robolectric.Shadows.shadowOf(display).setHeight(height - 600);
    decor.getViewTreeObserver().dispatchOnGlobalLayout();
    org.robolectric.Shadows.shadowOf(display).setHeight(height);
    decor.getViewTreeObserver().dispatchOnGlobalLayout();
    // The assertions read the same list handed to SkuInstances, so the screen is expected to write
    // the codes back into those objects. The batch code stays on 红, and the typed code replaces it
    // on 蓝.
    assertEquals("111", items.get(0).getGsBarcode());
    assertEquals("222", items.get(1).getGsBarcode());
  }

  @Test
  public void batchBarcodeBeforeAnySkuKeepsTheScreen() {
    // the barcode screen opened from the SKU form before any specification is picked
    com.MelneRel.five.main.goods.activity.SkuAddBarcodeActivity screen = batchBarcode(null);
    assertEquals(View.VISIBLE, screen.findViewById(R.id.llSkuListEmpty).getVisibility());
  }

  /** Opens the barcode screen on these SKU rows and gives all of them 111 from the batch field. */
  private static com.MelneRel.five.main.goods.activity.SkuAddBarcodeActivity batchBarcode(
      java.util.List<com.MelneRel.five.main.goods.model.SkuItems> items) {
    // The rows go into the SkuInstances singleton before the activity is built, so the screen
    // starts with them.
    com.MelneRel.five.main.goods.model.SkuInstances.instance().setObject(items);
    com.MelneRel.five.main.goods.activity.SkuAddBarcodeActivity screen =
        Robolectric.buildActivity(com.MelneRel.five.main.goods.activity.SkuAddBarcodeActivity.class).setup().get();
    EditText batch = screen.findViewById(R.id.etSkuBarcode);
    batch.setText("111");
    // The Done action is sent as the keyboard would send it, after the text is in place.
    batch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
    return screen;
  }

  /** The row of the list that shows the combination's name. */
  private static View row(RecyclerView list, String name) {
    // Expects the name to be shown. If word() finds nothing it returns null, and the climb then
    // fails with a NullPointerException.
    View v = word(list, name);
    while (v.getParent() != list) v = (View) v.getParent();
    return v;
  }

  /** Types the name into the input dialog shown last and confirms it. */
  private static void answer(String text) {
    // Always takes the most recent dialog, so callers must open the input dialog just before
    // calling this.
    Dialog d = ShadowDialog.getLatestDialog();
    ((EditText) d.findViewById(R.id.discount_eidt)).setText(text);
    d.findViewById(R.id.btn_discount_sure).performClick();
  }

  /**
   * Depth-first search in child order that returns the first TextView whose text equals the given
   * text exactly. It returns null when nothing matches, including for views that are neither a
   * TextView nor a ViewGroup.
   */
  private static View word(View v, String text) {
    // contentEquals compares against any CharSequence, so spanned or editable text matches on its
    // characters alone.
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View f = word(((ViewGroup) v).getChildAt(i), text);
        if (f != null) return f;
      }
    }
    return null;
  }
}
