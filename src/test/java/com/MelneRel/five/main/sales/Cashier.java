package com.MelneRel.five.main.sales;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.RecyclerView;
import com.MelneRel.five.R;
import com.MelneRel.five.main.sales.activity.SalesOrderActivity;
import com.MelneRel.five.main.sales.activity.SalesReceiptActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import standin.SignedIn;

import static org.robolectric.Shadows.shadowOf;

/** Steps at the cashier, done through the screens' own views. */
final class Cashier {
  private Cashier() {}

  /** Opens the cashier as the home screen's sales button does. */
  static SalesOrderActivity open() {
    return Robolectric.buildActivity(SalesOrderActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), SalesOrderActivity.class)).setup().get();
  }

  /** Lays a list out so its rows exist (popups and fragments are not laid out by a window here). */
  static RecyclerView laidOut(RecyclerView rv) {
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
    rv.layout(0, 0, 1080, rv.getMeasuredHeight());
    return rv;
  }

  /** Taps "+" on the goods row at the position, times times. */
  static void add(SalesOrderActivity cashier, int position, int times) {
    RecyclerView goods = cashier.findViewById(R.id.rvGoods);
    SignedIn.await(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() > position, "goods list");
    for (int i = 0; i < times; i++) {
      laidOut(goods).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivAdd).performClick();
      SignedIn.await(() -> true, "cart");
    }
  }

  /** Taps checkout and opens the checkout screen it starts. */
  static SalesReceiptActivity checkout(SalesOrderActivity cashier) {
    cashier.findViewById(R.id.tvReceipt).performClick();
    return next(cashier, SalesReceiptActivity.class);
  }

  /** The screen the activity started last, opened with the intent it was started with. */
  static <T extends Activity> T next(Activity from, Class<T> type) {
    Intent started = shadowOf(from).getNextStartedActivity();
    if (started == null || !started.getComponent().getClassName().equals(type.getName())) {
      throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + started);
    }
    return Robolectric.buildActivity(type, started).setup().get();
  }

  /** Taps pay and picks the payment type named in the popup (waits for the types). */
  static PopupWindow payWith(Activity checkout, int payButton, String typeName) {
    checkout.findViewById(payButton).performClick();
    PopupWindow[] pop = new PopupWindow[1];
    SignedIn.await(() -> {
      pop[0] = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
      if (pop[0] == null) return false;
      RecyclerView rv = pop[0].getContentView().findViewById(R.id.rvPopPayment);
      return rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0;
    }, "payment types");
    RecyclerView rv = laidOut(pop[0].getContentView().findViewById(R.id.rvPopPayment));
    for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
      View row = rv.findViewHolderForAdapterPosition(i).itemView;
      if (typeName.equals(((android.widget.TextView) row.findViewById(R.id.tvPaymentName)).getText().toString())) {
        row.performClick();
        return pop[0];
      }
    }
    throw new AssertionError("no payment type " + typeName);
  }
}
