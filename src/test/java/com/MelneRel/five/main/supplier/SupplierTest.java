package com.MelneRel.five.main.supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import com.MelneRel.five.R;
import com.MelneRel.five.main.Screens;
import com.MelneRel.five.main.goods.GoodsSeed;
import com.MelneRel.five.main.photo.model.Bimp;
import com.MelneRel.five.main.supplier.activity.SupplierAccountActivity;
import com.MelneRel.five.main.supplier.activity.SupplierAccountDetailActivity;
import com.MelneRel.five.main.supplier.activity.SupplierRepaymentActivity;
import com.MelneRel.five.main.supplier.activity.SupplierActivity;
import com.MelneRel.five.main.supplier.activity.SupplierAddActivity;
import com.MelneRel.ui.supplier.activity.SupplierDetailActivity;
import com.MelneRel.five.main.supplier.model.RepaymentModel;
import com.MelneRel.five.main.supplier.model.Supplier_Add;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.google.gson.JsonObject;
import com.lzy.okgo.model.Response;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import standin.BackendRule;
import standin.SignedIn;

/** A supplier added with a debt is listed (home key 20), its detail opens from the list, its account lists the debt, and a repayment leaves the rest owing. */
@RunWith(RobolectricTestRunner.class)
public class SupplierTest {
  @Rule public BackendRule backend = new BackendRule();

  @Before
  public void noPicturesPicked() {
    // the picked-pictures list is static and outlives the screens of other tests
    Bimp.tempSelectBitmap.clear();
  }

  @Test
  public void supplierListDetailAndDebt() {
    SignedIn.register(backend, "13800000051", "pass1234");
    GoodsSeed.atHome();
    Supplier_Add add = new Supplier_Add();
    add.setSupplierName("Fresh Farm");
    add.setSupplierPhone("13700000051");
    add.setSupplierAddress("North road 5");
    AtomicReference<ApiResp> added = new AtomicReference<>();
    // Adds the supplier through the API call, without the form, and waits for its callback before
    // reading the row.
    OkGoUtils.addSupplier(RuntimeEnvironment.getApplication(), add, new ApiRespCallBack<ApiResp>(true) {
      @Override
      public void onSuccess(Response<ApiResp> response) {
        added.set(response.body());
      }
    });
    SignedIn.await(() -> added.get() != null, "supplier");
    JsonObject row = backend.server().shop().t("suppliers", "supplierId").all().get(0);
    // The id the backend gave the supplier, used for the debt and for the account screen's "id"
    // extra.
    String id = row.get("supplierId").getAsString();

    RepaymentModel debt = new RepaymentModel();
    debt.setSupplierId(Integer.parseInt(id));
    debt.setTotalValue(500);
    // 500 owed in total with 200 paid leaves 300 unpaid, as checked below.
    debt.setPaidValue(200);
    AtomicReference<ApiResp> owed = new AtomicReference<>();
    OkGoUtils.supplierArrears(RuntimeEnvironment.getApplication(), debt, new ApiRespCallBack<ApiResp>(true) {
      @Override
      public void onSuccess(Response<ApiResp> response) {
        owed.set(response.body());
      }
    });
    SignedIn.await(() -> owed.get() != null, "debt");

    SupplierActivity list = Robolectric.buildActivity(SupplierActivity.class).setup().get();
    ListView suppliers = list.findViewById(R.id.list_supperlis);
    SignedIn.await(() -> suppliers.getAdapter() != null && suppliers.getAdapter().getCount() == 1, "supplier list");
    // Clicks with the row's own view, since the click handler may read from it.
    suppliers.performItemClick(com.MelneRel.five.main.member.Screens.row(suppliers, 0), 0, 0);
    Intent open = shadowOf(list).getNextStartedActivity();
    // The list opens the detail screen of the com.MelneRel.ui package, so this check names that
    // class.
    assertEquals(SupplierDetailActivity.class.getName(), open.getComponent().getClassName());
    SupplierDetailActivity detail = Robolectric.buildActivity(SupplierDetailActivity.class, open).setup().get();
    TextView name = detail.findViewById(R.id.contact_su);
    SignedIn.await(() -> "Fresh Farm".equals(name.getText().toString()), "supplier detail");

    SupplierAccountActivity account = Robolectric.buildActivity(SupplierAccountActivity.class,
        new Intent(detail, SupplierAccountActivity.class).putExtra("id", id)).setup().get();
    ListView debts = account.findViewById(R.id.list_sup);
    SignedIn.await(() -> debts.getAdapter() != null && debts.getAdapter().getCount() == 1, "debts");
    assertEquals(300, backend.server().shop().t("supplierDebts", "debtId").all().get(0).get("unpaid").getAsDouble(), 0);

    // the debt's page, its repay button: 120 repaid is listed, 180 is left
    debts.performItemClick(com.MelneRel.five.main.member.Screens.row(debts, 0), 0, 0);
    SupplierAccountDetailActivity debtPage = Screens.follow(account, SupplierAccountDetailActivity.class);
    Screens.click(debtPage, R.id.supplier_moneydetail_sure);
    SupplierRepaymentActivity repay = Screens.follow(debtPage, SupplierRepaymentActivity.class);
    Screens.type(repay, R.id.repayment_new, "120");
    Screens.click(repay, R.id.supplier_repayment_sure);
    SignedIn.await(repay::isFinishing, "repayment");
    // A fresh screen built from the same intent loads the debt's repayments again after the
    // repayment is made.
    SupplierAccountDetailActivity again = Robolectric.buildActivity(SupplierAccountDetailActivity.class, debtPage.getIntent()).setup().get();
    ListView repaid = again.findViewById(R.id.list_moneydetail);
    SignedIn.await(() -> repaid.getAdapter() != null && repaid.getAdapter().getCount() == 1, "repayments");
    // The single repayment is shown as 120.
    assertEquals("¥ 120", ((TextView) com.MelneRel.five.main.member.Screens.row(repaid, 0).findViewById(R.id.moneydetail_real)).getText().toString());
    SupplierAccountActivity after = Robolectric.buildActivity(SupplierAccountActivity.class,
        new Intent(detail, SupplierAccountActivity.class).putExtra("id", id)).setup().get();
    ListView left = after.findViewById(R.id.list_sup);
    SignedIn.await(() -> left.getAdapter() != null && left.getAdapter().getCount() == 1, "debts after the repayment");
    // 300 unpaid minus the 120 repaid leaves 180.
    assertEquals("剩余还款 ¥ 180", ((TextView) com.MelneRel.five.main.member.Screens.row(left, 0).findViewById(R.id.time_money)).getText().toString());
  }

  /** 相册 on the add form: the cropped picture comes back (400) and is shown on the form. */
  @Test
  public void croppedAlbumPictureIsShown() {
    SignedIn.register(backend, "13800000052", "pass1234");
    // Mounted external storage, so the form has somewhere to write the cropped file.
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    SupplierAddActivity form = Robolectric.buildActivity(SupplierAddActivity.class).setup().get();
    Screens.click(form, R.id.photo_selectsuppliers);
    Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
    Bitmap crop = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
    ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
    crop.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
    // The crop's output address the form put on its request; the form reads the picture from
    // there, not from the result's data.
    Uri output = pick.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    shadowOf(form.getContentResolver()).registerInputStream(output, new ByteArrayInputStream(jpeg.toByteArray()));
    // The result carries no data intent, so the picture can only come from the registered output
    // stream.
    shadowOf(form).receiveResult(pick, Activity.RESULT_OK, null);
    assertNotNull(((ImageView) form.findViewById(R.id.image_suppliers)).getDrawable());
  }
}
