/*
 * Shows a supplier's account records as a paged list with pull-to-refresh and load-more. The
 * supplier id comes from the launching intent. getUnpaidList fetches one page through OkGoUtils
 * and either replaces or extends Sources_Money. That list backs both RecordAdapter and the item
 * click handler. onResume reloads from page 1, so the list is refreshed on every return to the
 * screen. After each request, the empty placeholder is shown or hidden to match the list.
 */
package com.MelneRel.five.main.supplier.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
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
import com.MelneRel.five.main.supplier.model.SupplierUnpaidModel;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 供应商交易明细(供应商-账目交易明细)
 */

public class SupplierAccountActivity extends BaseActivity {

    RecordAdapter adapter;
    /**
     * Read from the intent extra "id" and sent with every page request. It is null when the extra
     * is absent.
     */
    String SuId;
    /**
     * One-based page number sent to the server: reset to 1 on refresh and resume, and raised by
     * one before each load-more.
     */
    int page = 1;
    /**
     * Rows are read by position, from both the adapter and the click handler, so row position
     * equals list index.
     */
    List<SupplierUnpaidModel.itemsModel> Sources_Money;
    @BindView(R.id.list_sup)
    ListView listView;
    @BindView(R.id.txtTitleName)
    TextView txtTitleName;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.refreshBatchStockRecordList)
    SmartRefreshLayout refreshBatchStockRecordList;
    @BindView(R.id.RlUnpadid)
    RelativeLayout RlUnpadid;
    private Handler handler = new Handler();
    @BindView(R.id.tv_suppacc_nomessage)
    TextView tv_suppacc_nomessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_supplier_account);
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        // Binding must come after setContentView and before any bound view is touched;
        // tv_suppacc_nomessage is used on the next line.
        ButterKnife.bind(this);
        tv_suppacc_nomessage.setText(TranslationConfig.NoDebtInformationAtTheMoment());
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        SuId = getIntent().getStringExtra("id");
        // The adapter is attached to the ListView only when a refresh succeeds, not here.
        adapter = new RecordAdapter(this);
        Sources_Money = new ArrayList<>();
        refreshBatchStockRecordList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh restarts at page 1 and replaces the rows. Load-more asks for
                // the next page and appends, for example page 2 after page 1.
                page = 1;
                getUnpaidList(true);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page++;
                getUnpaidList(false);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent item = new Intent();
                Bundle bundle = new Bundle();
                // The tapped record is passed whole as a Serializable under the key "bundle".
                bundle.putSerializable("bundle", Sources_Money.get(position));
                intent2Activity(SupplierAccountDetailActivity.class, bundle);
            }
        });
    }

    @Override
    protected void bindData() {
        super.bindData();
        txtTitleName.setText(TranslationConfig.back());
        txtTopTitleCenterName.setText(TranslationConfig.Transactions());
        txtTitleRightName.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also follows onCreate, so the first load happens here. Returning from the
        // detail screen reloads from page 1.
        page = 1;
        getUnpaidList(true);
    }

    @OnClick(R.id.btnTopLeft)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
        }
    }

    /**
     * isFresh chooses between replacing the rows (refresh) and appending them (load-more). It also
     * picks which indicator onFinish stops.
     */
    private void getUnpaidList(final boolean isFresh) {
        OkGoUtils.supplierUnpaid(this,SuId,page,new ApiRespCallBack<ApiResp<SupplierUnpaidModel>>(){
            @Override
            public void onSuccess(Response<ApiResp<SupplierUnpaidModel>> response) {
                super.onSuccess(response);
                // On missing data or an empty item list, the server code and message are shown in
                // a dialog and Sources_Money is left as it was. Rows already shown therefore stay
                // when a later page comes back empty.
                if(EmptyUtils.isEmpty(response.body().getData()) || EmptyUtils.isEmpty(response.body().getData().getItems())){
                    DialogUtils.showDialog(response.body().getCode(),response.body().getMessage());
                }else{
                    if(isFresh){
                        Sources_Money.clear();
                        Sources_Money.addAll(response.body().getData().getItems());
                        // Setting the adapter again makes the ListView rebuild all rows from the
                        // refilled list.
                        listView.setAdapter(adapter);
                    }else{
                        Sources_Money.addAll(response.body().getData().getItems());
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if(isFresh){
                    refreshBatchStockRecordList.finishRefresh();
                }else{
                    refreshBatchStockRecordList.finishLoadmore();
                }
                RlUnpadid.setVisibility(EmptyUtils.isEmpty(Sources_Money) ? View.VISIBLE : View.GONE);
            }
        });
    }


    /**
     * Parses a leading yyyy-MM-dd date and formats it back in the same pattern. Any text after the
     * date part is dropped, and input that does not start with such a date throws.
     */
    private String getTime(String time) throws Exception
    {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date date=df.parse(time);
        return df.format(date);
    }

    /**
     * Drops a zero fraction: 150.0 gives "150", while 150.5 stays "150.5". The argument must be
     * non-null, since it is unboxed.
     */
    private String message(Double url){
        int in = (int)(double) url;
        double f =url-in;
        if(f==0.0){
            return String.valueOf(in);
        }else {
            return String.valueOf(url);
        }
    }

    public class RecordAdapter extends BaseAdapter {
        public Context context;
        private LayoutInflater mInflater;
        public RecordAdapter(Context context) {
            this.context = context;
            mInflater = LayoutInflater.from(context);
        }
        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // Inflates one row layout per new view and keeps its three child views in a ViewHolder
            // tag. Recycled views reuse the holder.
            if (getCount() == 0)
                return null;
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_money, null);
                viewHolder = new ViewHolder();
                viewHolder.time_money_record = convertView.findViewById(R.id.time_money_record);//交易时间
                convertView.setTag(viewHolder);//缓存ItemView一级控件引用
                viewHolder.time_money = convertView.findViewById(R.id.time_money);//交易状态
                convertView.setTag(viewHolder);
                viewHolder.image_ture_right = convertView.findViewById(R.id.image_ture_right);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Every field is set on each bind, because a recycled view still shows the previous
            // row's values.
            viewHolder.time_money_record.setText(Sources_Money.get(i).getCreateTime());

            // Status 0 shows the remaining amount when unpaid is above zero, otherwise the
            // paid-off text, and shows the right arrow. For example, unpaid 150.0 shows "剩余还款 ¥
            // 150". Any other status shows the paid-off text and hides the arrow.
            if(Sources_Money.get(i).getStatus() == 0){
                try{
                    double unpaid = Sources_Money.get(i).getUnpaid();
                    if(EmptyUtils.isNotEmpty(unpaid) && unpaid > 0){
                        viewHolder.time_money.setText("剩余还款 ¥ " + message(unpaid));
                    }else{
                        viewHolder.time_money.setText("全部还清");
                    }
                }catch (Exception e){
                }
                viewHolder.image_ture_right.setVisibility(View.VISIBLE);//右边箭头标识
            }else {
                viewHolder.time_money.setText("全部还清");
                viewHolder.image_ture_right.setVisibility(View.GONE);//右边箭头标识
            }
            return convertView;
        }

        @Override
        public int getCount() {
            return Sources_Money.size();
        }

        @Override
        public Object getItem(int i) {
            return Sources_Money.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }
    }

    public static class ViewHolder {
        private TextView time_money_record;
        private TextView time_money;
        private ImageView image_ture_right;
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

}
