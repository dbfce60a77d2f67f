package com.MelneRel.five.main.query;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.ListView;
import androidx.recyclerview.widget.RecyclerView;
import com.MelneRel.five.R;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.goods.GoodsSeed;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.main.sales.Sale;
import com.MelneRel.five.printbluetooh.BluetoothActivity;
import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.BackendRule;
import standin.SignedIn;

/**
 * J32: with no cloud printer, "print" on an order opens the Bluetooth printing screen; picking the
 * paired printer prints the receipt the app composes (Robolectric's Bluetooth shadows stand in for
 * the printer: what the app writes to its socket is the paper).
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothPrintTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void receiptIsPrintedOnThePairedPrinter() throws Exception {
    Screens.signIn(backend);
    GoodsSeed.add("Cola", 3.5, 2, 20, "690000000321");
    Sale.paidInCash(0, 2);

    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
    ByteArrayOutputStream paper = new ByteArrayOutputStream();
    com.MelneRel.five.StartApp.pairPrinter(paper);

    MainActivity main = Screens.open("manager");
    Screens.click(main, R.id.flQuery);
    RecyclerView list = main.findViewById(R.id.rvQueryList);
    SignedIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, "orders list");
    Sale.laidOut(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnOrderMore).performClick();
    Screens.settle(300);
    Screens.clickText(main, "打印");
    BluetoothActivity printing = Screens.follow(main, BluetoothActivity.class);

    ListView paired = printing.findViewById(R.id.bondDevices);
    SignedIn.await(() -> paired.getAdapter() != null && paired.getAdapter().getCount() == 1, "paired printer");
    paired.performItemClick(null, 0, 0);
    String[] printed = new String[1];
    SignedIn.await(() -> {
      synchronized (paper) {
        printed[0] = new String(paper.toByteArray(), Charset.forName("GBK"));
      }
      return printed[0].contains("合计金额");
    }, "the printed receipt");
    // a goods without SKUs: its line names it once, with no spec joined
    assertTrue(printed[0], printed[0].contains("Cola") && !printed[0].contains("Cola_"));
    assertTrue(printed[0], printed[0].replaceAll("\\s+", "").contains("合计金额：7.00"));
    // and the printed order is reported (sendToGoodsArrival)
    SignedIn.await(() -> backend.server().shop().t("arrivalNotices").size() == 1, "order reported after printing");
  }
}
