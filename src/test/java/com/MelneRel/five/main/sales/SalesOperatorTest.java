/*
 * Signs in as a manager, seeds one goods item, and adds a staff entry straight to the backend's
 * staff table. It then rings up one unit and opens the operator popup at checkout. The popup must
 * list two staff, and tapping the added name then confirming must put that name in the operator
 * field.
 */
package com.MelneRel.five.main.sales;

import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.MelneRel.five.R;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.goods.GoodsSeed;
import com.MelneRel.five.main.sales.activity.SalesOrderActivity;
import com.MelneRel.five.main.sales.activity.SalesReceiptActivity;
import com.google.gson.JsonObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.BackendRule;
import standin.SignedIn;

/** At checkout the salesperson is picked from the shop's staff by tapping their name in the 销售人员 popup. */
@RunWith(RobolectricTestRunner.class)
public class SalesOperatorTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void salespersonIsPickedByName() {
    Screens.main(backend, "manager");
    GoodsSeed.add("Cola", 3.5, 2, 20, "690000000251");
    // a clerk as the staff web page adds one
    JsonObject clerk = new JsonObject();
    clerk.addProperty("id", 30025);
    clerk.addProperty("name", "Clerk Wang");
    clerk.addProperty("account", "13900000025");
    // Added before the cashier opens, so the staff the checkout loads include it.
    backend.server().shop().t("staff", "id").add(clerk);
    SalesOrderActivity cashier = Sale.open();
    Sale.add(cashier, 0, 1);
    SalesReceiptActivity checkout = Sale.checkout(cashier);

    Screens.click(checkout, R.id.rlOperator);
    View popup = Screens.popup();
    RecyclerView staff = popup.findViewById(R.id.rvSalesOperator);
    // Two rows: the signed-in manager and the added entry.
    SignedIn.await(() -> staff.getAdapter() != null && staff.getAdapter().getItemCount() == 2, "staff in the popup");
    // Laid out so both rows exist as views before clickText looks for the name.
    Sale.laidOut(staff);
    Screens.clickText(checkout, "Clerk Wang");
    // The name tapped is applied through the popup's confirm button.
    popup.findViewById(R.id.tvConfirm).performClick();
    assertTrue(Screens.text(checkout, R.id.tvOperator).contains("Clerk Wang"));
  }
}
