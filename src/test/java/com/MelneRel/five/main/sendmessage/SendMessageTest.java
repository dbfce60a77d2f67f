/*
 * compose() hands one picked member to the send screen through the holder on
 * sendmessage_formember. It waits until the title shows the SMS balance, then fills in a message
 * and a sign; each test acts on the screen it returns. The first test sends with nothing bought
 * and expects a dialog and an empty log. It then buys ten and sends again, after which the balance
 * is nine and the message is logged. The second test reads the count text after the sign and
 * message are edited past 122 characters in all.
 */
package com.MelneRel.five.main.sendmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.MelneRel.five.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import standin.BackendRule;
import standin.SignedIn;

/** SMS to the members picked in the list; paid SMS: refused without a balance, sent once SMS are bought. */
@RunWith(RobolectricTestRunner.class)
public class SendMessageTest {
  @Rule public BackendRule backend = new BackendRule();

  private SendMessageActivity compose() {
    ArrayList<Map<String, Object>> picked = new ArrayList<>();
    Map<String, Object> m = new HashMap<>();
    m.put("memberId", 1);
    picked.add(m);
    // as the member list's "send SMS" button hands them on
    sendmessage_formember.saomainto().setListMap(picked);
    SendMessageActivity screen = Robolectric.buildActivity(SendMessageActivity.class, new Intent().putExtra("member", "Eve")).setup().get();
    TextView title = screen.findViewById(R.id.txtTopTitleCenterName);
    // The balance arrives asynchronously, so the fields are filled only once the title shows it.
    SignedIn.await(() -> title.getText().toString().contains("剩余"), "SMS balance");
    ((EditText) screen.findViewById(R.id.input_message)).setText("Sale today");
    ((EditText) screen.findViewById(R.id.edit_message_sign)).setText("ShopABC");
    return screen;
  }

  @Test
  public void refusedUntilSmsBought() {
    SignedIn.register(backend, "13800000047", "pass047");
    SendMessageActivity screen = compose();
    screen.findViewById(R.id.btn_sure).performClick();
    assertNotNull(ShadowDialog.getLatestDialog());
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    // The empty smsSent table shows the refusal came before any send.
    assertEquals(0, backend.server().shop().t("smsSent").size());

    backend.server().buySms(10);
    SendMessageActivity again = compose();
    again.findViewById(R.id.btn_sure).performClick();
    // Sending counts as done once the screen starts another screen or finishes, whichever it does.
    SignedIn.await(() -> Shadows.shadowOf(again).getNextStartedActivity() != null || again.isFinishing(), "sent");
    // One message to one member, out of ten bought, leaves nine.
    assertEquals(9, backend.server().shop().sms);
    assertTrue(backend.server().shop().t("smsSent").all().get(0).get("content").getAsString().startsWith("Sale today"));
  }

  /** A sign lengthened after a long message, then the message edited past 122 in all: the count keeps its last text. */
  @Test
  public void countKeptPastTheLimit() {
    SignedIn.register(backend, "13800000047", "pass047");
    SendMessageActivity screen = compose();
    EditText message = screen.findViewById(R.id.input_message);
    // Builds 110 'a' characters by replacing every NUL in a fresh char array.
    message.setText(new String(new char[110]).replace('\0', 'a'));
    // Running the looper clock 10 ms lets work posted by the text change finish before the sign is
    // edited.
    Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
    ((EditText) screen.findViewById(R.id.edit_message_sign)).setText("ShopABC with a long sign");
    // Before the sign change, 110 characters plus the 7 of ShopABC made 117. With the 24-character
    // sign, 110 then 109 characters make 134 and 133, both past 122.
    message.setText(new String(new char[109]).replace('\0', 'a'));
    Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
    String count = ((TextView) screen.findViewById(R.id.text_messagenumber)).getText().toString();
    assertTrue(count, count.startsWith("按每人 2 条计费"));
  }
}
