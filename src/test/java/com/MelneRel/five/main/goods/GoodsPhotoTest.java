/*
 * Each test runs the real screens under Robolectric and plays the album or camera by writing a
 * JPEG and delivering the activity result. It then waits until the rule's backend holds the
 * uploaded bytes and the goods or row carries the returned image address. Uploaded files are keyed
 * by the path part of that address, so each lookup strips the host prefix first. Permissions are
 * granted up front, so no permission prompt sits between a menu click and the started intent.
 */
package com.MelneRel.five.main.goods;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.AbsListView;
import com.MelneRel.five.R;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.goods.activity.BatchIpActivity;
import com.MelneRel.five.main.goods.activity.GoodsActivity;
import com.MelneRel.five.main.goods.activity.GoodsAarehousingActivity;
import com.MelneRel.five.main.goods.activity.GoodsDetailV2Activity;
import com.MelneRel.five.main.goods.activity.ScanActivity;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.main.goods.adapter.BatchAdapter;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.main.photo.PhotoUploadTest;
import com.MelneRel.five.main.sales.Sale;
import com.google.gson.JsonObject;
import com.MelneRel.five.main.goods.model.GoodsListBean;
import com.afollestad.materialdialogs.MaterialDialog;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import standin.BackendRule;
import standin.SignedIn;

/**
 * A long press on a goods row without a picture offers a photo; one picked from the album, or
 * taken with the camera from the goods tab, is uploaded and becomes the goods' picture, on the
 * server and in the row. The batch screen creates goods from recognised rows with the photos taken
 * for them.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsPhotoTest {
  /**
   * Fresh backend per test; shop().files maps uploaded paths to their bytes.
   */
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void pickedPhotoBecomesTheGoodsPicture() throws Exception {
    SignedIn.register(backend, "13800000017", "pass1234");
    GoodsSeed.atHome();
    String id = GoodsSeed.add("Jasmine tea", 26, 15, 8, "690000000017");
    // Album read access is granted first, so choosing from the album goes straight to the picker.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    GoodsActivity list = Robolectric.buildActivity(GoodsActivity.class).setup().get();
    AbsListView goods = list.findViewById(R.id.lvGoodsList);
    // Waits until the one seeded goods is the list's only row.
    SignedIn.await(() -> goods.getAdapter() != null && goods.getAdapter().getCount() == 1, "goods list");

    // Calls the long-press listener directly on row 0, which must open the photo menu as a
    // MaterialDialog.
    goods.getOnItemLongClickListener().onItemLongClick(goods, com.MelneRel.five.main.member.Screens.row(goods, 0), 0, 0);
    MaterialDialog choose = (MaterialDialog) ShadowDialog.getLatestDialog();
    // the menu's rows, as its window lays them out: "take photo", "choose from album"
    com.MelneRel.five.main.member.Screens.layOut(choose.getRecyclerView());
    // Position 1 is choose from album, which must start an ACTION_GET_CONTENT request.
    choose.getRecyclerView().findViewHolderForAdapterPosition(1).itemView.performClick();
    Intent pick = PhotoUploadTest.askedFor(list);
    assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

    // the album answers with one picture
    File picture = new File(list.getCacheDir(), "album.jpg");
    // Any small JPEG will do; its exact bytes are later compared with the upload.
    Bitmap bitmap = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(0xffc62828);
    try (FileOutputStream o = new FileOutputStream(picture)) {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 90, o);
    }
    // The result carries the file Uri as its data, as an album app's answer does.
    shadowOf(list).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

    // The upload runs asynchronously, so this waits until the stored image field is non-empty.
    SignedIn.await(() -> !backend.server().shop().t("goods", "goodsId").get(id).get("image").getAsString().isEmpty(), "goods picture");
    String url = backend.server().shop().t("goods", "goodsId").get(id).get("image").getAsString();
    assertTrue(url, url.startsWith("https://img.storeapp.example/shopimg/"));
    // The stored file must match the picked file byte for byte.
    assertArrayEquals(java.nio.file.Files.readAllBytes(picture.toPath()),
        backend.server().shop().files.get(url.substring("https://img.storeapp.example".length())));
    // The list row must show the same address too, not only the server.
    SignedIn.await(() -> url.equals(((GoodsListBean.GoodsItemsBean) goods.getAdapter().getItem(0)).getImage()), "row picture");
  }

  /**
   * 拍照 on a goods row's picture in the goods tab: the fragment asks for the capture with its own
   * request code (over 16 bits), the camera's photo is uploaded and becomes the goods' picture.
   */
  @Test
  public void cameraPhotoFromTheGoodsTabBecomesTheGoodsPicture() throws Exception {
    Screens.signIn(backend);
    GoodsSeed.atHome();
    String id = GoodsSeed.add("Cola", 3, 2, 20, "690000000217");
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    // The goods list here lives in MainActivity's goods tab, reached through flGoods.
    MainActivity main = Screens.open("manager");
    Screens.click(main, R.id.flGoods);
    AbsListView goods = Screens.view(main, R.id.lvGoodsList);
    SignedIn.await(() -> goods.getCount() == 1, "goods list");
    // A tap on the row's picture opens the same menu; position 0 is take photo.
    com.MelneRel.five.main.member.Screens.row(goods, 0).findViewById(R.id.ivItemGoodsListIcon).performClick();
    MaterialDialog choose = (MaterialDialog) ShadowDialog.getLatestDialog();
    com.MelneRel.five.main.member.Screens.layOut(choose.getRecyclerView());
    choose.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
    Intent capture = PhotoUploadTest.askedFor(main);
    // The capture request must carry EXTRA_OUTPUT, which is where the photo is written next.
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());

    // the camera app writes the photo where it was asked to, and the result comes back to the tab
    Bitmap shot = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
    shot.eraseColor(0xff2196f3);
    ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
    shot.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
    // Writes the JPEG to the EXTRA_OUTPUT Uri, then delivers RESULT_OK with no data, as camera
    // apps do when given an output location.
    try (OutputStream o = main.getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
      o.write(jpeg.toByteArray());
    }
    shadowOf(main).receiveResult(capture, Activity.RESULT_OK, null);

    SignedIn.await(() -> !backend.server().shop().t("goods", "goodsId").get(id).get("image").getAsString().isEmpty(), "goods picture");
    String url = backend.server().shop().t("goods", "goodsId").get(id).get("image").getAsString();
    // The uploaded bytes must equal the JPEG written for the camera.
    assertArrayEquals(jpeg.toByteArray(), backend.server().shop().files.get(url.substring("https://img.storeapp.example".length())));
    SignedIn.await(() -> url.equals(((GoodsListBean.GoodsItemsBean) goods.getAdapter().getItem(0)).getImage()), "row picture");
  }

  /** The add form's purchase-order photo: the scan screen's photo mode recognises nothing, so the batch screen opens with a row holding the picture; named, priced and saved, the goods is listed with it. */
  @Test
  public void photoModeRowIsSavedAsGoodsWithThePicture() throws Exception {
    SignedIn.register(backend, "13800000217", "pass1234");
    GoodsSeed.atHome();
    // Camera and media permissions up front, so the scan and photo flows start without prompts.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
        Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES);
    GoodsAarehousingActivity form = Robolectric.buildActivity(GoodsAarehousingActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), GoodsAarehousingActivity.class).putExtra("Addtiontype", 1)).setup().get();
    // tv_Photo opens ScanActivity; its photo mode recognises nothing and opens BatchIpActivity
    // with a single row.
    form.findViewById(R.id.tv_Photo).performClick();
    ScanActivity scan = Screens.follow(form, ScanActivity.class);
    Screens.clickText(scan, "拍照");
    BatchIpActivity batch = Screens.follow(scan, BatchIpActivity.class);

    RecyclerView rows = Sale.laidOut(batch.findViewById(R.id.rvSkuList));
    assertEquals(1, rows.getAdapter().getItemCount());
    BatchAdapter adapter = (BatchAdapter) rows.getAdapter();
    // That row already holds an uploaded picture whose path is among the backend's files.
    String taken = adapter.getItem(0).getUrl();
    assertTrue(taken, backend.server().shop().files.containsKey(taken.substring("https://img.storeapp.example".length())));
    android.view.View row = rows.findViewHolderForAdapterPosition(0).itemView;

    // the row's own photo, taken again: the camera app writes it where it was asked to
    row.findViewById(R.id.itGoodsPic).performClick();
    // Position 0 of the row's photo menu is take photo.
    MaterialDialog choose = (MaterialDialog) ShadowDialog.getLatestDialog();
    com.MelneRel.five.main.member.Screens.layOut(choose.getRecyclerView());
    choose.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
    Intent capture = PhotoUploadTest.askedFor(batch);
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
    Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    // The photo is written to a file under the external storage's MelneRel folder, named by the
    // output Uri's last path segment.
    File photo = new File(new File(Environment.getExternalStorageDirectory(), "MelneRel"), out.getLastPathSegment());
    Bitmap shot = Bitmap.createBitmap(20, 40, Bitmap.Config.ARGB_8888);
    shot.eraseColor(0xff1565c0);
    try (FileOutputStream o = new FileOutputStream(photo)) {
      shot.compress(Bitmap.CompressFormat.JPEG, 90, o);
    }
    shadowOf(batch).receiveResult(capture, Activity.RESULT_OK, null);
    // Waits until the row's address moves from the first picture to the new upload.
    SignedIn.await(() -> !taken.equals(adapter.getItem(0).getUrl()), "row photo");
    String url = adapter.getItem(0).getUrl();
    assertArrayEquals(java.nio.file.Files.readAllBytes(photo.toPath()),
        backend.server().shop().files.get(url.substring("https://img.storeapp.example".length())));
    ((android.widget.EditText) row.findViewById(R.id.tvGoodsName)).setText("Orange juice");
    ((android.widget.EditText) row.findViewById(R.id.etSkuSales)).setText("6");
    // With a name and a price typed into the row, saving must create the goods and finish the
    // screen.
    batch.findViewById(R.id.tvSkuSave).performClick();
    SignedIn.await(batch::isFinishing, "saved");

    MainActivity main = Screens.open("manager");
    Screens.click(main, R.id.flGoods);
    // The goods tab's list is a GridView here.
    android.widget.GridView goods = Screens.view(main, R.id.lvGoodsList);
    SignedIn.await(() -> goods.getCount() == 1, "goods list");
    GoodsListBean.GoodsItemsBean listed = (GoodsListBean.GoodsItemsBean) goods.getAdapter().getItem(0);
    assertEquals("Orange juice", listed.getGoodName());
    assertEquals(url, listed.getImage());
    // The row's price field became the stored goods price.
    assertEquals(6, backend.server().shop().t("goods", "goodsId").all().get(0).get("price").getAsDouble(), 0);
    // the detail shows the picture
    goods.performItemClick(com.MelneRel.five.main.member.Screens.row(goods, 0), 0, 0);
    // The detail screen must show one picture view once loaded.
    GoodsDetailV2Activity detail = Screens.follow(main, GoodsDetailV2Activity.class);
    android.view.ViewGroup pics = detail.findViewById(R.id.llGoodsDetailPics);
    SignedIn.await(() -> pics.getChildCount() == 1, "detail picture");
  }

  /** The add form's scan screen, photo tab: the picture search recognises nothing and offers the picture taken; picked, it is the form's picture and the saved goods'. */
  @Test
  public void pictureSearchGivesTheFormItsPicture() throws Exception {
    SignedIn.register(backend, "13800000317", "pass1234");
    GoodsSeed.atHome();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
        Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES);
    GoodsAarehousingActivity form = Robolectric.buildActivity(GoodsAarehousingActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), GoodsAarehousingActivity.class).putExtra("Addtiontype", 1)).setup().get();
    form.findViewById(R.id.tvScan).performClick();
    // Peeks rather than takes the scan request, so it can later be answered with the scan screen's
    // own result.
    Intent asked = shadowOf(form).peekNextStartedActivity();
    ScanActivity scan = Screens.follow(form, ScanActivity.class);
    // ivSwitch moves the scan screen to its photo tab before the picture is taken.
    Screens.click(scan, R.id.ivSwitch);
    Screens.clickText(scan, "拍照");
    // Waits until the offered picture is shown before picking and confirming it.
    SignedIn.await(() -> Screens.view(scan, R.id.rlPhoto) != null && Screens.view(scan, R.id.rlPhoto).isShown(), "pictures offered");
    Screens.click(scan, R.id.rlPhoto);
    Screens.clickText(scan, "确定");
    SignedIn.await(scan::isFinishing, "picture picked");
    // Relays the scan screen's result code and data to the form as its activity result.
    shadowOf(form).receiveResult(asked, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());

    Screens.type(form, R.id.etName, "Lemon tea");
    Screens.type(form, R.id.etPrice, "4");
    form.findViewById(R.id.add_sure).performClick();
    // Name and price typed and saved; the created goods' picture path must be among the uploaded
    // files.
    SignedIn.await(() -> backend.server().shop().t("goods", "goodsId").size() == 1, "created goods");
    String url = backend.server().shop().t("goods", "goodsId").all().get(0).get("image").getAsString();
    assertTrue(url, backend.server().shop().files.containsKey(url.substring("https://img.storeapp.example".length())));
  }

  /** Add-model on a batch row gives a row of its own: a name typed into one row leaves the other as it was. */
  @Test
  public void addedModelRowIsEditedApart() {
    SignedIn.register(backend, "13800000417", "pass1234");
    // Builds the recognised data in code: one model named Green tea, put in a bundle under
    // skuItemsListKey and passed as the data extra.
    com.MelneRel.five.main.goods.model.PhotoAiModel tea = new com.MelneRel.five.main.goods.model.PhotoAiModel();
    tea.setGoodsName("Green tea");
    com.MelneRel.five.main.goods.model.GoodsPhotoBunleModel recognised = new com.MelneRel.five.main.goods.model.GoodsPhotoBunleModel();
    recognised.setSkuItemsList(new java.util.ArrayList<>(java.util.Collections.singletonList(tea)));
    android.os.Bundle data = new android.os.Bundle();
    data.putSerializable("skuItemsListKey", recognised);
    BatchIpActivity batch = Robolectric.buildActivity(BatchIpActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), BatchIpActivity.class).putExtra("data", data)).setup().get();
    RecyclerView rows = Sale.laidOut(batch.findViewById(R.id.rvSkuList));
    // ivAddModel on row 0 adds a second row; the list is laid out again before row 0's view is
    // read.
    rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivAddModel).performClick();
    Sale.laidOut(rows);
    ((android.widget.EditText) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvGoodsName)).setText("Black tea");
    BatchAdapter adapter = (BatchAdapter) rows.getAdapter();
    // Editing row 0 changes only item 0, while item 1 keeps the name it was created with.
    assertEquals("Black tea", adapter.getItem(0).getGoodsName());
    assertEquals("Green tea", adapter.getItem(1).getGoodsName());
  }
}
