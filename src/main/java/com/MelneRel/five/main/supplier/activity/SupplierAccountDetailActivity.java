/*
 * Shows one supplier debt: the totals passed in from the previous screen head the page, and a
 * paged list of repayment records fetched from the server fills a ListView below. initVariables
 * reads the debt model, fills the header and installs the pull-to-refresh listener. onResume and
 * that listener call getlist_paid, which writes into Sources_Money, and MoneyDetailAdapterss reads
 * that same list to draw rows. All loaders share the page counter: refresh resets it to 1 and
 * replaces the list, while load-more increments it and appends. The repay button is hidden when
 * nothing is left unpaid; otherwise it opens SupplierRepaymentActivity with the same model.
 */
package com.MelneRel.five.main.supplier.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.supplier.model.RepayModel;
import com.MelneRel.five.main.supplier.model.SupplierUnpaidModel;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * 应付账款明细
 */
public class SupplierAccountDetailActivity extends BaseActivity {
    @BindView(R.id.txtTitleName)
    TextView txtTitleName;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.btnTopLeft)
    LinearLayout btnTopLeft;
    @BindView(R.id.list_moneydetail)
    ListView list_moneydetail;
    @BindView(R.id.supplier_moneydetail_cancel)
    Button supplier_moneydetail_cancel;
    @BindView(R.id.supplier_moneydetail_sure)
    Button supplier_moneydetail_sure;
    @BindView(R.id.refreshBatchStockRecordList)
    SmartRefreshLayout refreshBatchStockRecordList;
    String RepaymentId = null;
    /**
     * 1-based page index sent as pageIndex; refresh and onResume reset it to 1, and each load-more
     * adds 1.
     */
    int page = 1;

    @BindView(R.id.txt_time)
    TextView txt_time;
    @BindView(R.id.txt_message)
    TextView txt_message;
    @BindView(R.id.rela_paid)
    RelativeLayout rela_paid;

    MoneyDetailAdapterss MoneyDetailadapter;// 商品收支明细适配器
    /**
     * Rows shared by the loader and the adapter; getlist_paid is the only code that changes this
     * list.
     */
    List<RepayModel.ItemsModel> Sources_Money; // 收支明细数据源
    /**
     * Debt received under the key "bundle"; its ids drive every list request, and it is forwarded
     * as is to the repayment screen.
     */
    SupplierUnpaidModel.itemsModel model;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_supplier_account_detail);
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        // Binding must come before initVariables, which writes to the bound views at once.
        ButterKnife.bind(this);

        initVariables();
        bindData();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initVariables() {
        super.initVariables();
        // If no itemsModel is stored under "bundle", the cast throws or model is null and the
        // following calls throw.
        model = (SupplierUnpaidModel.itemsModel) getData().getSerializable("bundle");
        Sources_Money = new ArrayList<>();
        MoneyDetailadapter = new MoneyDetailAdapterss(this);// 商品收支明细适配器
        txt_time.setText(model.getCreateTime()); //时间

        // A null total would turn into the text "null" here; for unpaid, that text is mapped to 0
        // below.
        String payments = model.getPayments() + ""; //应付
        String receives = model.getReceives() + ""; //已收
        String unpaid = model.getUnpaid() + ""; //剩余
        try {
            if (unpaid == null || unpaid.equals("null")) {
                unpaid = "0";
            }
            // Zero or negative remaining debt hides the repay button, e.g. unpaid 0 hides it and
            // 150.5 shows it; if parsing throws, the button keeps its layout visibility.
            if (Double.parseDouble(unpaid) <= 0) {
                supplier_moneydetail_sure.setVisibility(View.GONE);
            } else {
                supplier_moneydetail_sure.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
        // Each total goes through message so whole numbers lose the .0, e.g. 300.0, 120.0 and
        // 180.0 show as 300, 120 and 180; if any value fails to parse, all three are shown as raw
        // text instead.
        try {
            //取消小数后面多余的零
            txt_message.setText("共欠款 ¥" + message(Double.parseDouble(payments))
                    + " 已还 ¥" + message(Double.parseDouble(receives))
                    + " 剩余欠款 ¥" + message(Double.parseDouble(unpaid)));
        } catch (Exception e) {
            txt_message.setText("共欠款 ¥" + payments + " 已还 ¥" + receives + " 剩余欠款 ¥" + unpaid);
        }
        txtTitleName.setText(TranslationConfig.back());
        txtTitleRightName.setVisibility(View.GONE);
        txtTopTitleCenterName.setText("还款");
        //应付账款的交易明细刷新
        refreshBatchStockRecordList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 and tells getlist_paid to replace the rows rather
                // than append.
                page = 1;
                getlist_paid(true);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more moves to the next page and appends; the counter stays advanced
                // whatever the response holds.
                page++;
                getlist_paid(false);
            }
        });
    }

    @Override
    protected void bindData() {
        super.bindData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume rebuilds the list from page 1 when the user comes back from
        // the repayment screen.
        page = 1;
        getlist_paid(true);
    }

    @OnClick({R.id.btnTopLeft, R.id.supplier_moneydetail_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                // Called right after finish so the closing uses the zoom animations instead of the
                // default transition.
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                break;
            case R.id.supplier_moneydetail_sure:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The repayment screen receives the debt model under the same "bundle" key this
                // screen reads.
                bundle.putSerializable("bundle", model);
                intent2Activity(SupplierRepaymentActivity.class, bundle);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of a back press finishes here; the super call still runs
        // afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            overridePendingTransition(R.anim.zoomin,
                    R.anim.zoomout);
        }
        return super.onKeyDown(keyCode, event);
    }

    /***
     * 应付账款明细
     * @param isF
     */
    private void getlist_paid(final boolean isF) {
        // The request names the debt by supplierId and debtId and asks for the current page with
        // 20 rows per page.
        Map<String, Object> map = new HashMap<>();
        map.put("supplierId", model.getSupplierId());
        map.put("debtId", model.getDebtId());
        map.put("pageIndex", page);
        map.put("pageSize", 20);
        OkGoUtils.supplierPayList(this, map, new ApiRespCallBack<ApiResp<RepayModel>>() {
            @Override
            public void onSuccess(Response<ApiResp<RepayModel>> response) {
                super.onSuccess(response);
                // An empty or null item list leaves Sources_Money untouched, so an empty refresh
                // keeps the rows already shown.
                if (EmptyUtils.isNotEmpty(response.body().getData().getItems())) {
                    if (isF) {
                        //商品收支明细清除数据源
                        Sources_Money.clear();
                    }
                    //商品收支明细保存数据
                    Sources_Money.addAll(response.body().getData().getItems());
                    //加载商品收支明细的适配器
                    list_moneydetail.setAdapter(MoneyDetailadapter);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Ends whichever indicator this call started, using the same isF flag, then shows
                // rela_paid only when no rows are held.
                if (isF) {
                    refreshBatchStockRecordList.finishRefresh();
                } else {
                    refreshBatchStockRecordList.finishLoadmore();
                }
                rela_paid.setVisibility(EmptyUtils.isEmpty(Sources_Money) ? View.VISIBLE : View.GONE);
            }
        });
    }

    /***
     * 应付账款明细ViewHolders_Money
     */
    public static class ViewHolders {
        /**
         * Row subviews are cached in the convertView tag so that a recycled row skips the
         * findViewById lookups.
         */
        private TextView moneydetail_pay, moneydetail_real, moneydetail_remark, moneydetail_surplus, time_insert;
        private ImageView image_bottom;
    }

    /**
     * Draws one repayment record per row straight from Sources_Money without keeping its own copy.
     */
    public class MoneyDetailAdapterss extends BaseAdapter {

        private LayoutInflater mInflater;
        String flag;

        public MoneyDetailAdapterss(Context context) {
            this.mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return Sources_Money.size();
        }

        @Override
        public Object getItem(int position) {
            return Sources_Money.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolders holders = null;
            if (getCount() == 0) {
                return null;
            }
            if (convertView == null) {
                // A new row is inflated only when the ListView offers no recycled view; the holder
                // stored as its tag is read back in the else branch.
                convertView = mInflater.inflate(R.layout.item_money_detail, null);
                holders = new ViewHolders();
                holders.moneydetail_pay = (TextView) convertView.findViewById(R.id.moneydetail_pay);//结清
                holders.moneydetail_real = (TextView) convertView.findViewById(R.id.moneydetail_real);//实付
                convertView.setTag(holders);
                holders.moneydetail_remark = (TextView) convertView.findViewById(R.id.moneydetail_remark);//备注
                convertView.setTag(holders);
                holders.moneydetail_surplus = (TextView) convertView.findViewById(R.id.moneydetail_surplus);//剩余
                convertView.setTag(holders);
                holders.time_insert = (TextView) convertView.findViewById(R.id.time_insert);//时间
                convertView.setTag(holders);
                holders.image_bottom = (ImageView) convertView.findViewById(R.id.image_bottom);
                convertView.setTag(holders);
            } else {
                holders = (ViewHolders) convertView.getTag();
            }
            // The bottom image appears only on the last row, e.g. with 3 records only position 2
            // shows it.
            if (position == Sources_Money.size() - 1) {
                holders.image_bottom.setVisibility(View.VISIBLE);
            } else {
                holders.image_bottom.setVisibility(View.GONE);
            }
            // The amount goes through message, so 50.0 shows as "¥ 50" and 50.25 as "¥ 50.25".
            String realpayPrice = Sources_Money.get(position).getAmounts() + "";//实付价格
            if (EmptyUtils.isEmpty(realpayPrice)) {
                holders.moneydetail_real.setText("¥ 0 ");
            } else {
                realpayPrice = message(Double.parseDouble(realpayPrice));
                holders.moneydetail_real.setText("¥ " + realpayPrice);
            }
            holders.moneydetail_remark.setText(Sources_Money.get(position).getRemark());
            holders.time_insert.setText(Sources_Money.get(position).getCreateTime());
            return convertView;
        }

    }

    /**
     * Parsing and formatting again with the same pattern keeps only the yyyy-MM-dd date part; text
     * that does not start in that pattern throws ParseException.
     */
    private String getTime(String time) throws Exception {
        @SuppressLint("SimpleDateFormat") DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = formatter.parse(time);
        return formatter.format(date);
    }

    //去除小数后面多余的零
    private String message(Double pay) {
        // 强制转化int
        int num = (int) (double) pay;
        // t为0则是整数
        double t = pay - num;
        // The fraction is zero only for whole values: 7.0 gives num 7 and t 0, returning "7",
        // while 7.25 or -3.5 keep their fraction. Values outside the int range make the cast
        // saturate, so t is nonzero and the double's own text is returned, e.g. "3.0E9".
        if (t == 0) {
            return String.valueOf(num);
        } else {
            return String.valueOf(pay);
        }
    }
}
