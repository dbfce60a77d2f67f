/*
 * Signs in and waits for the store information screen to show the shop name, which for a freshly
 * registered shop equals Screens.PHONE. It then renames the shop on the edit screen and checks
 * that the backend's shop name changed.
 */
package com.MelneRel.five.main.mine;

import static org.junit.Assert.assertEquals;

import com.MelneRel.five.R;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.mine.activity.ShopInfoActivity;
import com.MelneRel.five.main.mine.activity.UpdateAccNameActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.BackendRule;
import standin.SignedIn;

/** The store information screen shows the shop's name and renames it. */
@RunWith(RobolectricTestRunner.class)
public class StoreInfoTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void shopIsRenamed() {
    Screens.signIn(backend);
    ShopInfoActivity info = Robolectric.buildActivity(ShopInfoActivity.class).setup().get();
    SignedIn.await(() -> Screens.PHONE.equals(Screens.text(info, R.id.store_name_store)), "the shop name");
    Screens.click(info, R.id.relative_store_one);
    UpdateAccNameActivity rename = Screens.follow(info, UpdateAccNameActivity.class);
    // The edit screen opens filled with the current name.
    assertEquals(Screens.PHONE, Screens.text(rename, R.id.edit_store_name));
    Screens.type(rename, R.id.edit_store_name, "小王便利店");
    Screens.click(rename, R.id.save_edit_type);
    // The edit screen finishes once it has saved, so waiting on isFinishing comes before reading
    // the backend's name.
    SignedIn.await(rename::isFinishing, "the saved name");
    assertEquals("小王便利店", backend.server().shop().name);
  }
}
