/*
 * Opens the employee home, checks that its function list shows the new-member card, and checks
 * that tapping the cashier card by its label starts SalesOrderActivity.
 */
package com.MelneRel.five.main.main;

import static org.junit.Assert.assertTrue;

import com.MelneRel.five.R;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.main.sales.activity.SalesOrderActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.BackendRule;

/** The employee home shows the shop's functions as cards and opens them (the cashier here). */
@RunWith(RobolectricTestRunner.class)
public class EmployeeHomeTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void functionCardOpensTheCashier() {
    MainActivity main = Screens.main(backend, "employee");
    // Screens.texts collects the texts under the list, so a card is found by its label, not by its
    // position.
    assertTrue(Screens.texts(main.findViewById(R.id.rvEmployeeFunctions)).contains("新增会员"));
    Screens.clickText(main, "收银记账");
    Screens.follow(main, SalesOrderActivity.class);
  }
}
