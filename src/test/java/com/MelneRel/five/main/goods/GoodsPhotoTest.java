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
import android.widget.ListView;
import com.MelneRel.five.R;
import com.MelneRel.five.main.goods.activity.GoodsActivity;
import com.MelneRel.five.main.goods.model.GoodsListBean;
import com.afollestad.materialdialogs.MaterialDialog;
import java.io.File;
import java.io.FileOutputStream;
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
 * J17: a long press on a goods row without a picture offers a photo; one picked from the album is
 * uploaded and becomes the goods' picture, on the server and in the row.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsPhotoTest {
  @Rule public BackendRule backend = new BackendRule();

  @Test
  public void pickedPhotoBecomesTheGoodsPicture() throws Exception {
    SignedIn.register(backend, "13800000017", "pass1234");
    GoodsSeed.atHome();
    String id = GoodsSeed.add("Jasmine tea", 26, 15, 8, "690000000017");
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    GoodsActivity list = Robolectric.buildActivity(GoodsActivity.class).setup().get();
    ListView goods = list.findViewById(R.id.lvGoodsList);
    SignedIn.await(() -> goods.getAdapter() != null && goods.getAdapter().getCount() == 1, "goods list");

    goods.getOnItemLongClickListener().onItemLongClick(goods, goods.getAdapter().getView(0, null, goods), 0, 0);
    MaterialDialog choose = (MaterialDialog) ShadowDialog.getLatestDialog();
    choose.getRecyclerView().findViewHolderForAdapterPosition(1).itemView.performClick();
    Intent pick = shadowOf(list).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

    // the album answers with one picture
    File picture = new File(list.getCacheDir(), "album.jpg");
    Bitmap bitmap = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(0xffc62828);
    try (FileOutputStream o = new FileOutputStream(picture)) {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 90, o);
    }
    shadowOf(list).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

    SignedIn.await(() -> !backend.server().shop().t("goods", "goodsId").get(id).get("image").getAsString().isEmpty(), "goods picture");
    String url = backend.server().shop().t("goods", "goodsId").get(id).get("image").getAsString();
    assertTrue(url, url.startsWith("https://img.storeapp.example/shopimg/"));
    assertArrayEquals(java.nio.file.Files.readAllBytes(picture.toPath()),
        backend.server().shop().files.get(url.substring("https://img.storeapp.example".length())));
    SignedIn.await(() -> url.equals(((GoodsListBean.GoodsItemsBean) goods.getAdapter().getItem(0)).getImage()), "row picture");
  }
}
