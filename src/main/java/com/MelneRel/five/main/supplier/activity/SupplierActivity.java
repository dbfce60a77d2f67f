/*
 * Shows a paged, searchable list of suppliers fetched from the server, and sends taps to the
 * supplier detail screen, the supplier add screen, the main screen or a web page in
 * BridgeScriptView. onCreate binds the views, sets up the adapter and listeners, then loads page
 * 1. Pull-to-refresh, load-more and a debounced search box all go through getBirstmember, which
 * either replaces or appends to the shared supplierListItems list and then switches between the
 * list and the empty view. The inner adapter renders that same list, so it has to be notified
 * after every change. AppRunCache and FreeTrialHigh decide whether the add button, the search bar
 * and the rela_heigh panel are shown.
 */
package com.MelneRel.five.main.supplier.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.MelneRel.ui.supplier.activity.SupplierDetailActivity;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.main.photo.model.Bimp;
import com.MelneRel.five.main.photo.model.ImageItem;
import com.MelneRel.five.main.supplier.model.SupplierListItem;
import com.MelneRel.five.main.supplier.model.SupplierListModel;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.FreeTrialHigh;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.ShowPictureObject;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.widget.ImageType;
import com.MelneRel.five.widget.MyClearEditText;
import com.MelneRel.five.widget.MyTextWatcher;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener because onCreate sets this activity as the click listener on
 * five views. That replaces the ButterKnife listeners on them, so onClick, not onViewClicked,
 * handles those taps.
 */
public class SupplierActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.txtTitleName)
    TextView txtTitleName;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.btnTopLeft)
    LinearLayout btnTopLeft;
    @BindView(R.id.supp_add_btn)
    RelativeLayout supp_add_btn;
    @BindView(R.id.list_supperlis)
    ListView list_supperlis;
    @BindView(R.id.rela_nosupplier)
    RelativeLayout rela_nosupplier;
    @BindView(R.id.supplier_number)
    BrandTextView supplier_number;
    @BindView(R.id.all_number_supplier)
    BrandTextView all_number_supplier;
    @BindView(R.id.button_buy)
    Button button_buy;
    @BindView(R.id.rela_heigh)
    RelativeLayout rela_heigh;
    @BindView(R.id.erweiam_title_bar)
    LinearLayout erweiam_title_bar;
    @BindView(R.id.close_image)
    ImageView close_image;
    @BindView(R.id.ivMemberListBack)
    ImageView ivMemberListBack;
    @BindView(R.id.etMemberListSearch)
    MyClearEditText etMemberListSearch;
    @BindView(R.id.rlMemberListTitle)
    RelativeLayout rlMemberListTitle;
    @BindView(R.id.refreshGoodsList)
    SmartRefreshLayout refreshGoodsList;
    @BindView(R.id.text_kudetail)
    TextView text_kudetail;
    @BindView(R.id.sssss)
    TextView sssss;
    @BindView(R.id.text_chengben_numberss)
    TextView text_chengben_numberss;
    @BindView(R.id.sssssss)
    TextView sssssss;
    @BindView(R.id.tv_supperlist_nomessage)
    TextView tv_supperlist_nomessage;

    /**
     * The adapter reads supplierListItems directly, not a copy, so every change to the list must
     * be followed by notifyDataSetChanged, which getBirstmember's onFinish does.
     */
    SuppliersListAdapterss adapterss;
    /**
     * Supplier rows shared by the request callbacks, the adapter and the item click handler; a
     * ListView position indexes straight into this list.
     */
    List<SupplierListItem> supplierListItems;
    /**
     * searchkey holds the filter text sent with every list request. It starts empty and changes
     * only when the debounced search message fires.
     */
    String finame, searchkey = "";
    /**
     * Set in onCreate before the adapter is created; the adapter uses it for Glide image loading.
     */
    Context context;
    /**
     * Becomes true once a cached response has been applied, so later cache hits from other
     * requests are ignored and only network results change the list.
     */
    private boolean isInitCacheSupplierList = false;
    /**
     * One-based number of the page last requested. Refresh and search reset it to 1, load-more
     * increments it before the call, and onFinish steps it back if no page arrived.
     */
    int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_supplier_list);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        // Binding must follow setContentView because it looks up views in the inflated layout.
        ButterKnife.bind(this);
        AllApplication.getInstance().addActivity2(this);
        // en() writes into bound views, so it must run after ButterKnife.bind.
        en();
        // Empties the shared Bimp selection so that an item tap below starts from an empty
        // selection.
        Bimp.tempSelectBitmap.clear();

        context = this;
        txtTopTitleCenterName.setText("供应商管理");
        txtTitleName.setText(TranslationConfig.back());
        txtTitleRightName.setVisibility(View.GONE);

        // These calls replace the DebouncingOnClickListener that ButterKnife attached, so from
        // here on onClick handles these views.
        supp_add_btn.setOnClickListener(this);
        button_buy.setOnClickListener(this);

        close_image.setOnClickListener(this);
        ivMemberListBack.setOnClickListener(this);
        btnTopLeft.setOnClickListener(this);


        supplierListItems = new ArrayList<>();

        adapterss = new SuppliersListAdapterss(this);
        list_supperlis.setAdapter(adapterss);
        // First load: page is 1, searchkey is empty, and the list is replaced.
        getBirstmember(true);

        list_supperlis.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the tapped supplier's avatar URL to the picture helpers as a one-item
                // list (an ImageItem with an empty local path and the remote URL), then opens the
                // detail screen.
                List<String> list = new ArrayList<>();
                ImageItem item = new ImageItem();
                item.setImagePath("");
                item.setHttpUrl(supplierListItems.get(position).getSupplierAvatar());
                Bimp.tempSelectBitmap.add(item);
                list.add(supplierListItems.get(position).getSupplierAvatar());
                if (EmptyUtils.isNotEmpty(list)) {
                    ShowPictureObject._instances().setShowList(list);
                }
                Intent intent = new Intent();
                // The detail screen gets only the supplier id. This activity finishes, so coming
                // back means launching it again.
                intent.putExtra("id", supplierListItems.get(position).getId());
                intent.setClass(getApplicationContext(), SupplierDetailActivity.class);
                startActivity(intent);
                finish();
            }
        });

        int betaAdvanceStatus = FreeTrialHigh.freeTrial().getBetaAdvanceStatus();
        rela_heigh = (RelativeLayout) findViewById(R.id.rela_heigh);
        // When AppRunCache reports "20", the add button shows and rela_heigh hides. Otherwise the
        // add button and the search bar both hide, and rela_heigh is shown only when the beta
        // status is 0; for any other value it keeps its layout visibility.
        if (AppRunCache.containsAppu("20")) {
            rela_heigh.setVisibility(View.GONE);
            supp_add_btn.setVisibility(View.VISIBLE);
        } else {
            supp_add_btn.setVisibility(View.GONE);
            rlMemberListTitle.setVisibility(View.GONE);
            if (betaAdvanceStatus == 0) {
                rela_heigh.setVisibility(View.VISIBLE);
            }

        }
        etMemberListSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Debounce: each change cancels the pending search message and schedules a new one
                // 800 ms later. Typing "abc" quickly therefore runs one search, 800 ms after the
                // last key. Scheduling is skipped only when the text is empty and start, before
                // and count are all zero.
                mHandler.removeMessages(10000);
                if (!StringUtils.isEmpty(s) || start != 0 || before != 0 || count != 0) {
                    mHandler.sendEmptyMessageDelayed(10000, 800);
                }
            }
        });
        // Lets load-more trigger even when the rows do not fill the screen.
        refreshGoodsList.setEnableLoadmoreWhenContentNotFull(true);
        refreshGoodsList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                //做网络请求工作
                page++;
                // page has already been advanced here, and getBirstmember(false) appends the new
                // rows.
                getBirstmember(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts again at page 1 and replaces the list, keeping the current
                // searchkey.
                page = 1;
                getBirstmember(true);

            }
        });


    }

    /**
     * Fills the static labels and the search hint with translated text from TranslationConfig.
     */
    private void en() {
        text_kudetail.setText(com.MelneRel.five.common.TranslationConfig.YouHave());
        sssss.setText(TranslationConfig.Suppliers()+",");
       text_chengben_numberss.setText(TranslationConfig.TotalSupplied());
        sssssss.setText(TranslationConfig.items());
        tv_supperlist_nomessage.setText(TranslationConfig.YouHavenotAddedAnySuppliers());
        etMemberListSearch.setHint(TranslationConfig.Entersuppliernameandphone());
    }

    /**
     * Handles the debounced message sent by the search watcher; other message codes pass through
     * to the base class.
     */
    @Override
    public boolean handleMessage(Message msg) {
        //输入停止后按关键字重新搜索
        if (msg.what == 10000) {
            // Reads the box when the message fires, so the search uses the final text rather than
            // the text at the moment of the keystroke.
            searchkey = etMemberListSearch.getText().toString();
            page = 1;
            getBirstmember(true);
        }
        return super.handleMessage(msg);
    }

    /**
     * ButterKnife-bound handler for the five header and action views. The back-type ids return to
     * MainActivity with the zoom transition, button_buy opens the web page in BridgeScriptView,
     * and supp_add_btn opens SupplierAddActivity; each path finishes this activity.
     */
    @OnClick({R.id.btnTopLeft, R.id.supp_add_btn, R.id.button_buy, R.id.ivMemberListBack, R.id.close_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
            case R.id.ivMemberListBack:
            case R.id.close_image:
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                finish();
                break;
            case R.id.button_buy:
                Intent member = new Intent();
                member.setClass(this, BridgeScriptView.class);
                member.putExtra("push", "");
                member.putExtra("url", "https://app-mall.vendor.example/shop_v5.html");
                member.putExtra("title", "商城");
                startActivity(member);
                finish();

                break;
            case R.id.supp_add_btn:
                Intent intent1 = new Intent();
                intent1.setClass(getApplicationContext(), SupplierAddActivity.class);
                startActivity(intent1);
                finish();

                break;
        }

    }

    /**
     * Routes the same way as onViewClicked. onCreate made this object the listener on all five
     * views, so this is the method that runs for them.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.supp_add_btn) {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), SupplierAddActivity.class);
            startActivity(intent);
            finish();

        } else if (view.getId() == R.id.button_buy) {
            Intent member = new Intent();
            member.setClass(this, BridgeScriptView.class);
            member.putExtra("push", "");
            member.putExtra("url", "https://app-mall.vendor.example/shop_v5.html");
            member.putExtra("title", "商城");
            startActivity(member);
            finish();
        } else if (view.getId() == R.id.btnTopLeft||view.getId()==R.id.close_image||view.getId()==R.id.ivMemberListBack) {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        }
    }

    /**
     * The first back press launches MainActivity with the zoom transition instead of only closing;
     * repeat events from a held key are ignored. The event is still passed to the base class
     * afterwards.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Requests page number `page`, filtered by searchkey. is=true replaces the list (first load,
     * refresh, search) and false appends another page. Each call creates a new callback object, so
     * its loaded flag tracks only this request.
     */
    private void getBirstmember(boolean is) {
        OkGoUtils.SupplierList(this, searchkey, page, new ApiRespCallBack<ApiResp<SupplierListModel>>() {
            private boolean loaded = false;

            @Override
            public void onSuccess(Response<ApiResp<SupplierListModel>> response) {
                super.onSuccess(response);
                loaded = true;
                // The list is cleared only after data arrives, so a failed refresh keeps the old
                // rows on screen.
                if (is) {
                    supplierListItems.clear();
                }
                // If the response has no data, the list is left as it is and the total label keeps
                // its old value. After a refresh this leaves an empty list, and onFinish shows the
                // no-supplier view.
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    supplierListItems.addAll(response.body().getData().getSupplierModelList());
                    // Shows the server's total count, not the number of rows loaded so far; with
                    // 20 rows shown out of 53, the label reads 53.
                    supplier_number.setText("" + response.body().getData().getTotalCounts());
                }
            }

            @Override
            public void onCacheSuccess(Response<ApiResp<SupplierListModel>> response) {
                // Only the first cached response in this activity's lifetime is applied. It goes
                // through the same onSuccess path, which also marks this request as loaded.
                if (!isInitCacheSupplierList) {
                    onSuccess(response);
                    isInitCacheSupplierList = true;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // A load-more that delivered no page gives its page number back for the next try.
                if (!is && !loaded) {
                    page--;
                }
                // Ends whichever spinner this request started, then chooses the empty view or the
                // list based on the list's current size; notifyDataSetChanged runs only when there
                // are rows.
                try {
                    if (is) {
                        refreshGoodsList.finishRefresh();
                    } else {
                        refreshGoodsList.finishLoadmore();
                    }
                    if (EmptyUtils.isEmpty(supplierListItems)) {
                        rela_nosupplier.setVisibility(View.VISIBLE);
                        list_supperlis.setVisibility(View.GONE);
                    } else {
                        rela_nosupplier.setVisibility(View.GONE);
                        list_supperlis.setVisibility(View.VISIBLE);
                        adapterss.notifyDataSetChanged();
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Adapter over the outer supplierListItems; item ids are plain positions.
     */
    public class SuppliersListAdapterss extends BaseAdapter {
        private LayoutInflater mInflater;
        String flag;

        public SuppliersListAdapterss(Context mContext) {
            this.mInflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            return supplierListItems.size();
        }

        @Override
        public Object getItem(int position) {
            return supplierListItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (getCount() == 0)
                return null;
            ViewHolders holders;
            // Inflates a row only when no recycled view is offered, and caches its child views in
            // a ViewHolders tag; recycled rows reuse that tag.
            if (convertView == null) {
                convertView = mInflater.inflate(
                        R.layout.supplier_list_item, null);
                holders = new ViewHolders();
                holders.vGoodsNames_supplisers = (TextView) convertView
                        .findViewById(R.id.vGoodsNames_supplisers);
                holders.vGoodsNums_suppliers = (TextView) convertView
                        .findViewById(R.id.vGoodsNums_suppliers);
                holders.text_right_suppliers = (TextView) convertView.findViewById(R.id.text_right_suppliers);
                holders.image_ress_supplie = (ImageType) convertView
                        .findViewById(R.id.image_ress_supplie);
                holders.suppliers_qian = (TextView) convertView.findViewById(R.id.suppliers_qian);
                convertView.setTag(holders);
            } else {
                holders = (ViewHolders) convertView.getTag();
            }

            holders.vGoodsNames_supplisers.setText(supplierListItems.get(position).getSupplierName());
            // Cleared on every bind so a recycled row never shows text left over from another
            // supplier.
            holders.text_right_suppliers.setText("");
            holders.vGoodsNums_suppliers.setText(supplierListItems.get(position).getSupplierPhone());

            String supplierAvatar = supplierListItems.get(position).getSupplierAvatar();
            // The avatar path is formatted into a full URL, with user_pic as the fallback
            // drawable.
            GlideUtils.loadImage(context, StringFormatUtils.formatImageUrl(supplierAvatar),
                    holders.image_ress_supplie, null, R.drawable.user_pic);
            return convertView;
        }
    }

    /**
     * Holds one row's child views and is stored as the row's tag, so findViewById runs once per
     * inflated row.
     */
    public static class ViewHolders {
        private TextView vGoodsNames_supplisers;
        private TextView vGoodsNums_suppliers;
        private ImageType image_ress_supplie;
        private TextView text_right_suppliers;
        private TextView suppliers_qian;
    }


}
