/*
 * Drives the expense keypad screen, AnoteActivity, under Robolectric against the rule's backend
 * and checks what reaches the stored expenses table. Each test registers its own account and calls
 * GoodsSeed.atHome before opening the screen. Where it can, it waits on a server-side effect
 * instead of a fixed delay.
 */
package com.MelneRel.five.main.expense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.expense.activity.AnoteActivity;
import com.MelneRel.five.main.expense.activity.ExpenditureActivity;
import com.MelneRel.five.main.goods.GoodsSeed;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.BackendRule;
import standin.SignedIn;
import standin.backend.Table;

/** Rules of booking an expense on its keypad: no amount is refused, an amount keeps two decimals, a small category goes only with its own large one. */
@RunWith(RobolectricTestRunner.class)
public class ExpenseRulesTest {
  /**
   * Fresh backend per test; seen is searched for request paths by suffix, and shop() holds the
   * stored tables.
   */
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void anAmountIsNeededAndKeepsTwoDecimals() {
    SignedIn.register(backend, "13800000152", "pass1234");
    GoodsSeed.atHome();
    // opened from the expense list's "book" button
    AnoteActivity book = Robolectric.buildActivity(AnoteActivity.class).setup().get();
    // The keypad is pressed only after the category list request has gone out, so the screen has
    // loaded.
    SignedIn.await(() -> backend.server().seen.stream().anyMatch(x -> x.endsWith("/appexs/categories/list")), "categories");
    Screens.settle(200);

    // Confirming with nothing typed must show the amount-required toast and send no create
    // request.
    book.findViewById(R.id.BtnSure).performClick();
    assertEquals(TranslationConfig.Pleaseenteramount() + "！", Screens.toast());
    assertFalse(backend.server().seen.stream().anyMatch(x -> x.endsWith("/appexs/expenses/create")));

    // Keys 1, 2, point, 5, 0, 9: the display must read 12.50, so a digit after the second decimal
    // is ignored.
    for (int key : new int[] {R.id.btn1, R.id.btn2, R.id.btnPoint, R.id.btn5, R.id.btn0, R.id.btn9}) book.findViewById(key).performClick();
    assertEquals("12.50", Screens.text(book, R.id.textView_rapid_anote));
    book.findViewById(R.id.BtnSure).performClick();
    SignedIn.await(() -> backend.server().shop().t("expenses", "id").size() == 1, "booked expense");
    // The amount is stored as the number 12.5, not the display string.
    assertEquals(12.5, backend.server().shop().t("expenses", "id").all().get(0).get("amount").getAsDouble(), 0);
    // After booking, the next started screen must be the expense list.
    Intent next = SignedIn.awaitScreen(book, "expense list");
    assertEquals(ExpenditureActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void aSmallCategoryIsNotBookedUnderAnotherLargeOne() {
    SignedIn.register(backend, "13800000352", "pass1234");
    GoodsSeed.atHome();
    // Two large categories with superId 0, each with one small category whose superId is the large
    // one's generated id.
    Table cats = backend.server().shop().t("expenseCats");
    for (String[] c : new String[][] {{"房租", "店租"}, {"交通", "油费"}}) {
      String big = cats.add(JsonParser.parseString("{\"name\":\"" + c[0] + "\",\"superId\":0}").getAsJsonObject()).get("id").getAsString();
      cats.add(JsonParser.parseString("{\"name\":\"" + c[1] + "\",\"superId\":" + big + "}").getAsJsonObject());
    }
    AnoteActivity book = Robolectric.buildActivity(AnoteActivity.class).setup().get();
    GridView tiles = book.findViewById(R.id.gridview_one);
    SignedIn.await(() -> tiles.getAdapter() != null, "categories");
    tiles.performItemClick(null, 0, 0); // 店租, under 房租
    book.findViewById(R.id.txt_pay_type).performClick();
    ((ListView) book.findViewById(R.id.list_type_note)).performItemClick(null, 1, 1); // 交通
    // Amount 30, entered after picking a small category under one large category and then the
    // other large category from the list.
    for (int key : new int[] {R.id.btn3, R.id.btn0}) book.findViewById(key).performClick();
    book.findViewById(R.id.BtnSure).performClick();
    SignedIn.await(() -> backend.server().shop().t("expenses", "id").size() == 1, "booked expense");
    JsonObject booked = backend.server().shop().t("expenses", "id").all().get(0);
    // The stored parent must be the large category picked last, and the stored name must not keep
    // the small category from the other one.
    assertEquals("交通", booked.get("parentCategoryId").getAsString());
    assertFalse(String.valueOf(booked.get("categoryName")), String.valueOf(booked.get("categoryName")).contains("店租"));
  }
}
