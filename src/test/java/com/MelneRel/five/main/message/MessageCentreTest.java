/*
 * Stores one app notification in the shop's messages table after signing in as manager. It then
 * opens the message centre from the home page and waits for the title to appear in the list.
 * Pressing the title bar's right button must set isRead to 1 on the stored record and send a
 * set-read request.
 */
package com.MelneRel.five.main.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.MelneRel.five.R;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.main.message.activity.MessageActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.BackendRule;
import standin.SignedIn;

/** The message centre from the home page lists the shop's notifications and marks them all read. */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void notificationIsListedAndReadAll() {
    MainActivity main = Screens.main(backend, "manager");
    JsonObject note = new JsonObject();
    note.addProperty("type", "app_notify");
    note.addProperty("title", "库存不足提醒");
    note.addProperty("content", "可乐库存低于预警值");
    // The record add returns is live, so the server's later isRead change is visible on it.
    JsonObject stored = backend.server().shop().t("messages").add(note);
    Screens.click(main, R.id.tvcService);
    MessageActivity messages = Screens.follow(main, MessageActivity.class);
    // The message list also carries the id lvMemberList.
    SignedIn.await(() -> Screens.texts(messages.findViewById(R.id.lvMemberList)).contains("库存不足提醒"), "the notification");
    Screens.click(messages, R.id.txtTitleRightName);
    // isRead is absent until the server writes it, so the wait is on its presence.
    SignedIn.await(() -> stored.has("isRead"), "read all");
    assertEquals(1, stored.get("isRead").getAsInt());
    assertTrue(backend.server().seen.stream().anyMatch(s -> s.endsWith("/message-center/v1/notifications/set-read")));
  }
}
