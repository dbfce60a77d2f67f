/*
 * Drives two Bluetooth printing screens under Robolectric: the receipt screen reached from a
 * sale's success screen, and the printing screen reached from an order's menu in the orders tab.
 * Every test first grants the Bluetooth and location permissions, and StartApp.pairPrinter puts
 * one paired printer behind a stream the test reads back. The printed helper polls that stream,
 * decoded as GBK, until an expected text shows. printerSearches counts the receivers still
 * listening for found devices. The main test uses one stream for both prints, so the second
 * receipt is whatever follows the first one in it.
 */
package com.MelneRel.five.main.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.widget.ListView;
import androidx.recyclerview.widget.RecyclerView;
import com.MelneRel.five.R;
import com.MelneRel.five.StartApp;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.goods.GoodsSeed;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.main.query.activity.BluetoothReceiptActivity;
import com.MelneRel.five.main.sales.Sale;
import com.MelneRel.five.main.sales.activity.SalesOrderActivity;
import com.MelneRel.five.main.sales.activity.SalesReceiptActivity;
import com.MelneRel.five.main.sales.activity.SalesSuccessActivity;
import com.MelneRel.five.printbluetooh.BluetoothActivity;
import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import standin.BackendRule;
import standin.SignedIn;

/**
 * The success screen's 打印小票 prints the sale on the paired printer, and with no cloud printer
 * "print" on the order in the orders tab opens the Bluetooth printing screen, where picking the
 * paired printer prints the receipt the app composes: two papers, one link after the other
 * (Robolectric's Bluetooth shadows and {@link StartApp.Printer} stand in for the printer: what the
 * app writes to its link is the paper).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.Printer.class)
public class BluetoothPrintTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void receiptScreenClosesOnAPhoneWithoutBluetooth() {
    // Granted even here, so the screen's close can only come from the missing Bluetooth and not
    // from a permission it lacks.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.ACCESS_FINE_LOCATION);
    org.robolectric.shadows.ShadowBluetoothAdapter.setIsBluetoothSupported(false);
    BluetoothReceiptActivity receipt = Robolectric.buildActivity(BluetoothReceiptActivity.class).setup().get();
    // The screen closes itself during setup when the adapter reports no Bluetooth support.
    assertTrue(receipt.isFinishing());
  }

  @Test
  public void receiptIsPrintedFromTheSuccessScreenThenFromTheOrders() throws Exception {
    Screens.signIn(backend);
    GoodsSeed.add("Cola", 3.5, 2, 20, "690000000321");
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.ACCESS_FINE_LOCATION);
    // Receives every byte the app writes over its printer link; both receipts are appended to it
    // in order.
    ByteArrayOutputStream paper = new ByteArrayOutputStream();
    StartApp.pairPrinter(paper);

    SalesOrderActivity cashier = Sale.open();
    Sale.add(cashier, 0, 2);
    SalesReceiptActivity checkout = Sale.checkout(cashier);
    Sale.payWith(checkout, R.id.btnReceipt, "现金");
    SalesSuccessActivity success = Sale.next(checkout, SalesSuccessActivity.class);
    Screens.click(success, R.id.btn_continue);
    Screens.clickText(success, "打印小票");
    // The receipt screen is built from the intent the success screen started, so it gets that
    // sale's extras.
    ActivityController<BluetoothReceiptActivity> receipt = Robolectric.buildActivity(BluetoothReceiptActivity.class,
        SignedIn.awaitScreen(success, "receipt printing")).setup();
    // the screen has the order's print data before the printer is picked
    okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
    // When OkGo's dispatcher has nothing running or queued, the print-data request has been
    // answered.
    SignedIn.await(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0, "print data");
    Screens.settle(600);
    ListView pairedHere = receipt.get().findViewById(R.id.lvConnect);
    SignedIn.await(() -> pairedHere.getAdapter() != null && pairedHere.getAdapter().getCount() == 1, "paired printer");
    // Picks row 0, the only paired printer, and waits for the 连接成功 toast before pressing print.
    pairedHere.performItemClick(null, 0, 0);
    SignedIn.await(() -> "连接成功".equals(Screens.toast()), "link to the printer");
    Screens.click(receipt.get(), R.id.tvPrint);
    // Two Colas at 3.5 each give the 7 of the total line.
    String first = printed(paper, "合计: 7");
    assertTrue(first, first.contains("Cola x2"));
    // 搜索 lists a printer nearby that is not paired yet
    Screens.click(receipt.get(), R.id.txtTitleRightName);
    BluetoothDevice nearby = android.bluetooth.BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:66");
    RuntimeEnvironment.getApplication().sendBroadcast(new android.content.Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, nearby));
    Screens.settle(300);
    // The found device is listed under lvSearch, apart from the paired list in lvConnect.
    assertEquals(1, ((ListView) receipt.get().findViewById(R.id.lvSearch)).getAdapter().getCount());
    // the receipt screen is left, as its back button does
    Screens.click(receipt.get(), R.id.btnTopLeft);
    // Runs the screen through to destroy, so its link and receivers end before the orders tab
    // prints on the same printer.
    receipt.pause().stop().destroy();

    MainActivity main = Screens.open("manager");
    Screens.click(main, R.id.flQuery);
    RecyclerView list = main.findViewById(R.id.rvQueryList);
    SignedIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, "orders list");
    // Sale.laidOut makes sure the row's view holder exists before its more button is clicked.
    Sale.laidOut(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnOrderMore).performClick();
    Screens.settle(300);
    Screens.clickText(main, "打印");
    BluetoothActivity printing = Screens.follow(main, BluetoothActivity.class);

    ListView paired = printing.findViewById(R.id.bondDevices);
    SignedIn.await(() -> paired.getAdapter() != null && paired.getAdapter().getCount() == 1, "paired printer");
    paired.performItemClick(null, 0, 0);
    // The stream still holds the first receipt, so its length is cut off to keep only the second.
    String second = printed(paper, "合计金额").substring(first.length());
    // a goods without SKUs: its line names it once, with no spec joined
    assertTrue(second, second.contains("Cola") && !second.contains("Cola_"));
    // Whitespace is removed because the receipt pads its columns; 7.00 is again 2 × 3.5.
    assertTrue(second, second.replaceAll("\\s+", "").contains("合计金额：7.00"));
    // and the printed order is reported (sendToGoodsArrival)
    SignedIn.await(() -> backend.server().shop().t("arrivalNotices").size() == 1, "order reported after printing");
  }

  @Test
  public void pairedPrinterIsListedOnceBluetoothIsTurnedOn() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.ACCESS_FINE_LOCATION);
    StartApp.pairPrinter(new ByteArrayOutputStream());
    // The adapter starts off, yet the paired printer must still be listed after the screen
    // settles.
    shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
    BluetoothReceiptActivity receipt = Robolectric.buildActivity(BluetoothReceiptActivity.class).setup().get();
    Screens.settle(7500);
    assertEquals(1, ((ListView) receipt.findViewById(R.id.lvConnect)).getAdapter().getCount());
  }

  @Test
  public void aNewSearchEmptiesThePrintersFoundBefore() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.ACCESS_FINE_LOCATION);
    StartApp.pairPrinter(new ByteArrayOutputStream());
    BluetoothReceiptActivity receipt = Robolectric.buildActivity(BluetoothReceiptActivity.class).setup().get();
    ListView found = receipt.findViewById(R.id.lvSearch);
    Screens.click(receipt, R.id.txtTitleRightName);
    BluetoothDevice nearby = android.bluetooth.BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:66");
    RuntimeEnvironment.getApplication().sendBroadcast(new android.content.Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, nearby));
    // Ends the search, as the adapter would once discovery is over.
    RuntimeEnvironment.getApplication().sendBroadcast(new android.content.Intent(android.bluetooth.BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
    Screens.settle(300);
    assertEquals(1, found.getChildCount());
    // searching again: the printer found before is no longer listed until it is found again
    Screens.click(receipt, R.id.txtTitleRightName);
    // Checked right after the second click, before any device is found again.
    assertEquals(0, found.getChildCount());
  }

  @Test
  public void leavingThePrintingScreenStopsListeningForPrinters() throws Exception {
    Screens.signIn(backend);
    GoodsSeed.add("Cola", 3.5, 2, 20, "690000000321");
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.ACCESS_FINE_LOCATION);
    StartApp.pairPrinter(new ByteArrayOutputStream());
    // Pays row 0 in cash with quantity 1, so the orders tab has a row to print.
    Sale.paidInCash(0, 1);
    MainActivity main = Screens.open("manager");
    Screens.click(main, R.id.flQuery);
    RecyclerView list = main.findViewById(R.id.rvQueryList);
    SignedIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, "orders list");
    Sale.laidOut(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnOrderMore).performClick();
    Screens.settle(300);
    Screens.clickText(main, "打印");
    ActivityController<BluetoothActivity> printing = Robolectric.buildActivity(BluetoothActivity.class,
        SignedIn.awaitScreen(main, "BluetoothActivity")).setup();
    Screens.settle(500);
    // One receiver is listening for found devices while the printing screen is open.
    assertEquals(1, printerSearches());
    // the screen is left with its back button
    Screens.click(printing.get(), R.id.btnTopLeft);
    printing.pause().stop().destroy();
    // Zero once the screen is destroyed, so no receiver is left registered behind it.
    assertEquals(0, printerSearches());
  }

  /** The receivers registered for printers found by a Bluetooth search. */
  private static long printerSearches() {
    // Counts the receivers whose filter has ACTION_FOUND, across every receiver the application
    // has registered.
    return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
        .filter(r -> r.intentFilter.hasAction(BluetoothDevice.ACTION_FOUND)).count();
  }

  /** All the printer's paper once it shows that text. */
  private static String printed(ByteArrayOutputStream paper, String text) {
    String[] printed = new String[1];
    SignedIn.await(() -> {
      // Locks on the stream, the same lock ByteArrayOutputStream's own write methods use, so a
      // copy is never taken in the middle of a write.
      synchronized (paper) {
        printed[0] = new String(paper.toByteArray(), Charset.forName("GBK"));
      }
      return printed[0].contains(text);
    }, "the printed receipt");
    // The whole stream up to now, not only the part that held the text.
    return printed[0];
  }
}
