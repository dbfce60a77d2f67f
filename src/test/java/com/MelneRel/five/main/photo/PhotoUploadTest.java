/*
 * Follows a goods photo from the camera to cloud storage against the BackendRule server. The test
 * grants permissions, opens the add-goods form, takes the camera path from the picture grid, and
 * uses askedFor() to get the capture intent. It then writes a JPEG where that intent asks and
 * returns RESULT_OK, as the camera app would. After saving, the stored image URL must point under
 * the shop image path, and the uploaded bytes must equal the file. The second test checks that the
 * album page registers its refresh receiver and drops it once destroyed.
 */
package com.MelneRel.five.main.photo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.GridView;
import com.MelneRel.five.R;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.goods.GoodsSeed;
import com.MelneRel.five.main.goods.activity.GoodsAarehousingActivity;
import com.MelneRel.five.main.photo.activity.PhotoThirdActivity;
import com.google.gson.JsonObject;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import standin.BackendRule;
import standin.SignedIn;

/**
 * A photo taken on the add-goods form is uploaded to cloud storage (temporary keys, bucket,
 * PUT of the file) and its address is stored with the goods.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoUploadTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void photoTakenOnTheGoodsFormIsUploadedAndKept() throws Exception {
    SignedIn.register(backend, "13800000060", "pass1234");
    GoodsSeed.atHome();
    // Granted up front so the camera and media requests go through. askedFor still skips any
    // permission request the form makes.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
        Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES);
    Intent open = new Intent(RuntimeEnvironment.getApplication(), GoodsAarehousingActivity.class).putExtra("Addtiontype", 1);
    GoodsAarehousingActivity form = Robolectric.buildActivity(GoodsAarehousingActivity.class, open).setup().get();
    ((EditText) form.findViewById(R.id.etName)).setText("Green tea 100g");
    ((EditText) form.findViewById(R.id.etPrice)).setText("18");

    // the add cell of the picture grid, then "take photo" in its menu
    GridView grid = form.findViewById(R.id.noScrollgridview);
    // Position 0 is the add cell, since the grid holds no picture yet.
    grid.performItemClick(com.MelneRel.five.main.member.Screens.row(grid, 0), 0, 0);
    Screens.popup().findViewById(R.id.item_popupwindows_camera).performClick();
    Intent capture = askedFor(form);
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());

    // the camera app writes the photo where it was asked to
    Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    // Only the Uri's last segment is used: the file is rebuilt inside the app's external Pictures
    // folder, where the form asked the camera to write.
    File photo = new File(form.getExternalFilesDir(Environment.DIRECTORY_PICTURES), out.getLastPathSegment());
    // A small solid-colour 40 × 30 bitmap, compressed at quality 90, gives a real JPEG to compare
    // byte for byte.
    Bitmap shot = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
    shot.eraseColor(0xff2e7d32);
    try (FileOutputStream o = new FileOutputStream(photo)) {
      shot.compress(Bitmap.CompressFormat.JPEG, 90, o);
    }
    // The result carries no data intent, as when the camera app only writes to EXTRA_OUTPUT.
    shadowOf(form).receiveResult(capture, Activity.RESULT_OK, null);

    form.findViewById(R.id.add_sure).performClick();
    // Saving goes through the upload first, so the test polls until the goods record exists.
    SignedIn.await(() -> backend.server().shop().t("goods", "goodsId").size() == 1, "saved goods");
    JsonObject g = backend.server().shop().t("goods", "goodsId").all().get(0);
    String url = g.get("image").getAsString();
    assertTrue(url, url.startsWith("https://img.storeapp.example/shopimg/"));
    // Stripping the host leaves the object path, which keys the files the storage side received.
    // Those bytes must equal the written file exactly.
    String object = url.substring("https://img.storeapp.example".length());
    assertArrayEquals(Files.readAllBytes(photo.toPath()), backend.server().shop().files.get(object));
  }

  @Test
  public void albumPageStopsListeningOnceClosed() {
    Intent open = new Intent(RuntimeEnvironment.getApplication(), PhotoThirdActivity.class).putExtra("folderName", "Camera");
    ActivityController<PhotoThirdActivity> page = Robolectric.buildActivity(PhotoThirdActivity.class, open).setup();
    Intent refresh = new Intent("data.broadcast.action");
    // Checking for the receiver before closing ensures the later assertFalse cannot pass just
    // because no receiver was ever registered.
    assertTrue(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(refresh));
    page.get().findViewById(R.id.txtTitleName).performClick();
    // Runs the full close sequence after the title tap. After destroy, no receiver may remain for
    // the action.
    page.pause().stop().destroy();
    assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(refresh));
  }

  /** The next screen the activity started for a result, permission requests skipped (the app may ask for several). */
  public static Intent askedFor(Activity activity) {
    org.robolectric.shadows.ShadowActivity.IntentForResult next;
    // Drains the queue of intents started for a result, in order. Each call consumes one, so a
    // second askedFor on the same activity sees only later starts.
    while ((next = shadowOf(activity).getNextStartedActivityForResult()) != null) {
      if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(next.intent.getAction())) return next.intent;
    }
    // Reached when the queue runs out before any intent other than a permission request appears.
    throw new AssertionError("no screen started for a result");
  }
}
