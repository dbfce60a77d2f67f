/*
 * Cashier steps shared by the sales tests. Each drives the real screens and waits through
 * SignedIn.await until the app has answered. A sale usually goes open, add, checkout, then payWith
 * (built on payTypes), then next or started to follow the screen the payment opens. laidOut is
 * used wherever a RecyclerView row must exist before it is tapped. paidInCash chains these steps
 * for callers that need only an order number, and permissionsLoaded fills AppRunCache.permissions
 * the way the home screen does.
 */
package com.MelneRel.five.main.sales;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.RecyclerView;
import com.MelneRel.five.R;
import com.MelneRel.five.main.sales.activity.SalesOrderActivity;
import com.MelneRel.five.main.sales.activity.SalesReceiptActivity;
import com.MelneRel.five.main.sales.activity.SalesSuccessActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import standin.SignedIn;

import static org.robolectric.Shadows.shadowOf;

/** Steps at the cashier, done through the screens' own views (a signed-in shop with goods). */
public final class Sale {
  /**
   * Private constructor, so the class is used only through its static methods.
   */
  private Sale() {}

  /** Opens the cashier as the home screen's sales button does. */
  public static SalesOrderActivity open() {
    // Uses an explicit intent aimed at the cashier, like the home screen's button, instead of
    // Robolectric's default launch.
    return Robolectric.buildActivity(SalesOrderActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), SalesOrderActivity.class)).setup().get();
  }

  /** The list as its window laid it out (the main looper runs); a list its screen gives no height fails here. */
  public static RecyclerView laidOut(RecyclerView rv) {
    // A RecyclerView that has not been laid out has no view holders, and
    // findViewHolderForAdapterPosition would return null.
    com.MelneRel.five.main.member.Screens.layOut(rv);
    return rv;
  }

  /** Taps "+" on the goods row at the position, times times. */
  public static void add(SalesOrderActivity cashier, int position, int times) {
    RecyclerView goods = cashier.findViewById(R.id.rvGoods);
    // Waits until the adapter has a row at the position, so a list that is still loading does not
    // fail the first tap.
    SignedIn.await(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() > position, "goods list");
    for (int i = 0; i < times; i++) {
      // The list is laid out again before every tap, because each click can change the cart and
      // rebind rows.
      laidOut(goods).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivAdd).performClick();
      SignedIn.await(() -> true, "cart");
    }
  }

  /** Taps checkout and opens the checkout screen it starts. */
  public static SalesReceiptActivity checkout(SalesOrderActivity cashier) {
    cashier.findViewById(R.id.tvReceipt).performClick();
    // next passes over screens started earlier, such as a member picker, and opens the checkout.
    SalesReceiptActivity checkout = next(cashier, SalesReceiptActivity.class);
    com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalEditText due = checkout.findViewById(R.id.tvAmount);
    // the checkout rounds the total 100 ms after it opens
    org.robolectric.shadows.ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
    // A due of 0 keeps waiting, so a cart whose total is 0 never gets past this step.
    SignedIn.await(() -> due.getDecimalValue() > 0, "amount due");
    // the time-card offer may answer after the rounding: the screen is ready once both are in
    okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
    // Both counts at zero means every request the checkout sent through OkGo's client has
    // returned.
    SignedIn.await(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0, "checkout's replies");
    // Runs the main-thread work those replies posted before the screen is handed back.
    org.robolectric.shadows.ShadowLooper.idleMainLooper();
    return checkout;
  }

  /** Waits for the activity to start a screen of the type and opens it with the intent it was started with. */
  public static <T extends Activity> T next(Activity from, Class<T> type) {
    // setup takes the new screen through create, start and resume, so its views are ready when it
    // is returned.
    return Robolectric.buildActivity(type, started(from, type)).setup().get();
  }

  /**
   * Waits for the activity to start a screen of the type and returns its intent. Robolectric keeps one list of
   * started screens for the whole app, so screens started before it (a member picker taken for a result) are passed over.
   */
  public static Intent started(Activity from, Class<? extends Activity> type) {
    // A one-slot array, because the lambda can write only through a captured reference.
    Intent[] started = new Intent[1];
    SignedIn.await(() -> {
      // Each call takes the next started intent off the list. Intents of other types, and implicit
      // ones without a component, are consumed and gone for later callers.
      for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
        // Matched by class name only; extras are not compared.
        if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
          started[0] = next;
          return true;
        }
      }
      return false;
    }, type.getSimpleName() + " to start");
    return started[0];
  }

  /** Taps pay and waits for the payment types popup to list its types. */
  public static PopupWindow payTypes(Activity checkout, int payButton) {
    checkout.findViewById(payButton).performClick();
    PopupWindow[] pop = new PopupWindow[1];
    SignedIn.await(() -> {
      // Takes the app's latest popup window, so a popup shown afterwards would be picked up
      // instead.
      pop[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
      if (pop[0] == null) return false;
      RecyclerView rv = pop[0].getContentView().findViewById(R.id.rvPopPayment);
      // Ready only once the list has at least one type; an empty type list ends with the wait
      // failing.
      return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0;
    }, "payment types");
    return pop[0];
  }

  /** Taps pay and picks the payment type named in the popup (waits for the types). */
  public static PopupWindow payWith(Activity checkout, int payButton, String typeName) {
    PopupWindow[] pop = {payTypes(checkout, payButton)};
    RecyclerView rv = pop[0].getContentView().findViewById(R.id.rvPopPayment);
    for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
      // Scrolling first keeps rows beyond the visible area reachable.
      rv.scrollToPosition(i); // rows may fill the screen
      // After the scroll and layout, the row at i has a view holder.
      View row = laidOut(rv).findViewHolderForAdapterPosition(i).itemView;
      // Compares with the displayed name exactly, so callers must pass the popup's own text.
      if (typeName.equals(((android.widget.TextView) row.findViewById(R.id.tvPaymentName)).getText().toString())) {
        row.performClick();
        return pop[0];
      }
    }
    // Reached only when every row was checked and none had the name.
    throw new AssertionError("no payment type " + typeName);
  }

  /** Rings up times x the goods at the position, pays in cash and returns the order number the success screen got. */
  public static String paidInCash(int position, int times) {
    SalesOrderActivity cashier = open();
    add(cashier, position, times);
    SalesReceiptActivity checkout = checkout(cashier);
    payWith(checkout, R.id.btnReceipt, "现金");
    // started is used instead of next: the success screen is never built, and only its intent is
    // read.
    Intent success = started(checkout, SalesSuccessActivity.class);
    // The order number comes from the successBean inside the intent's data bundle.
    return ((com.MelneRel.five.main.sales.model.SuccessBean) success.getBundleExtra("data").getSerializable("successBean")).getOrderNo();
  }

  /** Loads the signed-in user's permissions as the home screen does when it starts. */
  public static void permissionsLoaded() {
    // The flag is set in the callback and read by the wait, hence an AtomicBoolean.
    java.util.concurrent.atomic.AtomicBoolean done = new java.util.concurrent.atomic.AtomicBoolean();
    com.MelneRel.five.network.utils.OkGoUtils.permissions(RuntimeEnvironment.getApplication(),
        new com.MelneRel.five.network.callback.ApiRespCallBack<com.MelneRel.five.network.model.ApiResp<java.util.List<String>>>() {
          @Override
          public void onSuccess(com.lzy.okgo.model.Response<com.MelneRel.five.network.model.ApiResp<java.util.List<String>>> response) {
            // Cleared first, so permissions from an earlier load are not kept or doubled.
            com.MelneRel.five.common.AppRunCache.permissions.clear();
            com.MelneRel.five.common.AppRunCache.permissions.addAll(response.body().getData());
            done.set(true);
          }
        });
    // If onSuccess never runs, this wait fails.
    SignedIn.await(done::get, "permissions");
  }
}
