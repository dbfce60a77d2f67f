/*
 * Shows the suppliers fetched from the server and hands the one the user taps back to the activity
 * that started this one. onCreate binds the views. initVariables then sets the titles, creates an
 * empty list shared with SupplierListAdapter and installs the tap handler, and bindData starts the
 * first fetch. The right title button opens a bottom popup form, and a confirmed name and phone go
 * to addSupplier, whose success triggers a refetch so the new entry shows up. The list field is
 * cleared and refilled in place, never replaced, because the adapter keeps the same instance.
 */
package com.MelneRel.ui.goods.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.goods.adapter.SupplierListAdapter;
import com.MelneRel.ui.goods.model.SupplierAddResp;
import com.MelneRel.ui.goods.model.SupplierList;
import com.MelneRel.five.utils.MyToastUtils;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.com.AlriTec.Dev.Helper.Supplier_Add;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：商品管理--选择供应商
 */
public class GoodsSupplierActivity extends BaseActivity {

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.rvSupplier)
    RecyclerView rvSupplier;

    private PopupWindow supplierPop;
    /**
     * Backing list given to the adapter at construction; getSupplierList clears and refills this
     * same object so the adapter sees the new rows after notifyDataSetChanged.
     */
    private List<SupplierList.DataBean> supplierList;
    private SupplierListAdapter suppliersAdapter;
    /**
     * Starts as an empty bean and is overwritten on each tap just before it is put into the result
     * Intent.
     */
    private SupplierList.DataBean supplier;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_goods_supplier);
        // Binding must come before initVariables, which reads the bound title views and
        // RecyclerView.
        ButterKnife.bind(this);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        txtTopTitleCenterName.setText("选择供应商");
        txtTitleRightName.setText("新增");
        supplier = new SupplierList.DataBean();
        supplierList = new ArrayList<>();
        suppliersAdapter = new SupplierListAdapter(supplierList);
        rvSupplier.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvSupplier.setAdapter(suppliersAdapter);
        suppliersAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // position indexes supplierList directly, which matches the adapter rows because
                // both use the one list.
                supplier = supplierList.get(position);
                //把选择的供应商传回去
                Intent intent = getIntent();
                intent.putExtra("supplier", supplier);
                // The result reuses the launching Intent, so the caller
                // reads its own extras plus "supplier".
                GoodsSupplierActivity.this.setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void bindData() {
        getSupplierList();
    }

    /**
     * The left button closes without calling setResult, so the caller receives the default
     * canceled result with no supplier; the right button opens the new-supplier form.
     */
    @OnClick({R.id.btnTopLeft, R.id.txtTitleRightName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.txtTitleRightName://新建供应商
                supplierPop();
                break;
        }
    }

    //供应商列表
    private void getSupplierList() {
        OkGoUtils.getSupplierList(this, new RespCallBack<SupplierList>() {
            @Override
            public void onSuccess(Response<SupplierList> response) {
                // An empty or missing data list leaves the rows already shown untouched rather
                // than clearing them.
                if (EmptyUtils.isNotEmpty(response) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    supplierList.clear();
                    supplierList.addAll(response.body().getData());
                    suppliersAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    //新建供应商
    private void addSupplier(Supplier_Add model) {
        OkGoUtils.addSupplier(this, model, new RespCallBack<SupplierAddResp>() {
            @Override
            public void onSuccess(Response<SupplierAddResp> response) {
                // The new record is not inserted locally; the whole list is fetched again, and
                // only when the response carries data.
                if (EmptyUtils.isNotEmpty(response) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    getSupplierList();
                }
            }
        });
    }

    public void supplierPop() {
        // A new popup and a freshly inflated form are built on every call, so the fields always
        // start empty.
        supplierPop = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.pop_goods_supplier, null);
        final LinearLayout llSupplier = view.findViewById(R.id.llSupplier);
        final EditText etName = view.findViewById(R.id.etName);
        final EditText etPhone = view.findViewById(R.id.etPhone);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        TextView tvConfirm = view.findViewById(R.id.tvConfirm);

        supplierPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        supplierPop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // PopupWindow reacts to outside touches and the back key only when it has a background
        // drawable on older Android versions, so an empty one is set alongside
        // setOutsideTouchable.
        supplierPop.setBackgroundDrawable(new BitmapDrawable());
        // Focusable is needed so the two EditTexts can take keyboard input inside the popup.
        supplierPop.setFocusable(true);
        supplierPop.setOutsideTouchable(true);
        supplierPop.setContentView(view);
        //显示PopupWindow
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in);
        // The slide-in animation runs on the inner panel, not on the window, which is why cancel
        // and confirm clear it from that panel.
        llSupplier.startAnimation(animation);
        //在底部显示
        supplierPop.showAtLocation(rvSupplier, Gravity.BOTTOM, 0, 0);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                supplierPop.dismiss();
                llSupplier.clearAnimation();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Supplier_Add supplier_add = new Supplier_Add();
                // Checks run in order: an empty name is rejected first, then a phone that is empty
                // or contains "*". For example, name "A" with phone "138****" shows the phone
                // toast and keeps the popup open. Only when both checks pass is the request sent.
                if (etName.getText().toString().equals("")) {
                    MyToastUtils.showShort("请输入供应商姓名");
                } else {
                    supplier_add.setSupplierName(etName.getText().toString());
                    if (etPhone.getText().toString().equals("") || etPhone.getText().toString().contains("*")) {
                        MyToastUtils.showShort("请输入正确的手机号码");
                    } else {
                        supplier_add.setSupplierPhone(etPhone.getText().toString());
                        addSupplier(supplier_add);
                        // The popup closes as soon as the request starts, before any reply; the
                        // list updates later through the callback in addSupplier.
                        supplierPop.dismiss();
                        llSupplier.clearAnimation();
                    }
                }
            }
        });
    }

}
