/*
 * Shows a searchable list of suppliers fetched from the server, with the supplier count and the
 * total number of supplied goods, and sends taps to the detail, add, store or back screens.
 * onCreate wires the views and starts the first fetch with an empty search key. Each edit in the
 * search box posts a delayed message 10000, and handleMessage turns it into a new fetch using the
 * current text. The fetch callback rebuilds newListThree, the one list read by both the adapter
 * and the item click handler. Its onFinish then shows either the empty-state view or the refreshed
 * list.
 */
package com.MelneRel.ui.supplier.activity;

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

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.network.OkGoUtils;
import com.MelneRel.network.RespBeanCallBack;
import com.MelneRel.ui.main.model.ListAvatarItem;
import com.MelneRel.ui.main.model.SupplierListItem;
import com.MelneRel.five.main.photo.model.Bimp;
import com.MelneRel.five.main.photo.model.ImageItem;
import com.MelneRel.ui.supplier.model.SupplierListModel;
import com.MelneRel.ui.supplier.model.SupplierPictureModle;
import com.MelneRel.ui.supplier.model.SuppliersList;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.widget.MyTextWatcher;
import com.MelneRel.utils.StringFormatUtils;
import com.MelneRel.five.widget.MyClearEditText;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.AlriTec.main.ManagementActivity;
import com.MelneRel.five.main.supplier.activity.SupplierAddActivity;
import com.MelneRel.ui.supplier.activity.SupplierDetailActivity;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.utils.FreeTrialHigh;
import com.MelneRel.five.widget.ImageType;
import com.MelneRel.five.utils.ShowPictureObject;
import com.MelneRel.five.common.shareIns;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 供应商管理页面
 */

public class SupplierListActivity extends BaseActivity implements View.OnClickListener {

    private TextView txtTitleName, txtTitleRightName;
    private TextView txtTopTitleCenterName;
    private LinearLayout btnTopLeft;
    RelativeLayout supp_add_btn, rela_heigh, rela_nosupplier;
    Button button_buy;
    MyClearEditText etMemberListSearch;
    RelativeLayout rlMemberListTitle;
    LinearLayout erweiam_title_bar;
    /**
     * Sent with every fetch. It is empty for the first load and is changed only in handleMessage.
     */
    String searchkey = "";
    ListView list_supperlis;
    BrandTextView supplier_number, all_number_supplier;
    ImageView close_image, ivMemberListBack;
    SuppliersListAdapterss adapterss;
    Context context;
    String finame;
    /**
     * Makes the cached response apply only once per activity instance. Cache hits during later
     * searches are ignored.
     */
    private boolean isInitCacheSupplierList = false;
    /**
     * Positions here match ListView positions, because the adapter and the click handler both
     * index this list directly.
     */
    List<SuppliersList> newListThree;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_supplier_list);
        Util.setWindowStatusBarColor(SupplierListActivity.this, R.color.top_color);
        AllApplication.getInstance().addActivity2(this);
        // Empties the shared static selection list so the avatars added on an item tap start from
        // a clean list.
        Bimp.tempSelectBitmap.clear();
        supplier_number = (BrandTextView) findViewById(R.id.supplier_number);
        all_number_supplier = (BrandTextView) findViewById(R.id.all_number_supplier);
        context = this;
        supp_add_btn = (RelativeLayout) findViewById(R.id.supp_add_btn);
        txtTitleName = (TextView) findViewById(R.id.txtTitleName);
        txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
        txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
        btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);

        list_supperlis = (ListView) findViewById(R.id.list_supperlis);
        rela_nosupplier = (RelativeLayout) findViewById(R.id.rela_nosupplier);
        button_buy = (Button) findViewById(R.id.button_buy);
        erweiam_title_bar = (LinearLayout) findViewById(R.id.erweiam_title_bar);
        etMemberListSearch = (MyClearEditText) findViewById(R.id.etMemberListSearch);
        rlMemberListTitle = (RelativeLayout) findViewById(R.id.rlMemberListTitle);

        close_image = (ImageView) findViewById(R.id.close_image);
        ivMemberListBack = (ImageView) findViewById(R.id.ivMemberListBack);

        txtTopTitleCenterName.setText("供应商管理");
        txtTitleName.setText("返回");
        txtTitleRightName.setVisibility(View.GONE);

        supp_add_btn.setOnClickListener(this);
        button_buy.setOnClickListener(this);
        close_image.setOnClickListener(this);
        ivMemberListBack.setOnClickListener(this);
        btnTopLeft.setOnClickListener(this);
        // Must exist before the adapter is created and before the first fetch, since getCount
        // reads it.
        newListThree = new ArrayList<>();
        adapterss = new SuppliersListAdapterss(this);
        list_supperlis.setAdapter(adapterss);
        getBirstmember(true);
        list_supperlis.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes newListThree, the same list the adapter displays.
                List<SupplierPictureModle> list = newListThree.get(position).getListAvatar();
                List<String> listurl = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    ImageItem imageItem = new ImageItem();
                    // Each entry has an empty local path and carries only the remote avatar URL.
                    imageItem.setImagePath("");
                    imageItem.setHttpUrl(list.get(i).getSupplierAvatar());
                    Bimp.tempSelectBitmap.add(imageItem);
                    listurl.add(list.get(i).getSupplierAvatar());
                }
                // The viewer list is replaced only when the supplier has at least one avatar, so
                // an empty supplier leaves the previous list in place.
                if (EmptyUtils.isNotEmpty(listurl)) {
                    ShowPictureObject._instances().setShowList(listurl);
                }
                Intent intent = new Intent();
                intent.putExtra("id", newListThree.get(position).getId());
                intent.setClass(getApplicationContext(), SupplierDetailActivity.class);
                startActivity(intent);
                // Finishing keeps this screen off the back stack beneath the detail screen.
                finish();
            }
        });
        int free = FreeTrialHigh.freeTrial().getBetaAdvanceStatus();
        rela_heigh = (RelativeLayout) findViewById(R.id.rela_heigh);
        // When shareIns reports 20, the add button shows and rela_heigh hides. Any other value
        // hides the add button and the search header, and shows rela_heigh only when free is 0.
        if (shareIns.into().getSuppliers() == 20) {
            rela_heigh.setVisibility(View.GONE);
            supp_add_btn.setVisibility(View.VISIBLE);
        } else {
            supp_add_btn.setVisibility(View.GONE);
            rlMemberListTitle.setVisibility(View.GONE);
            if (free == 0) {
                rela_heigh.setVisibility(View.VISIBLE);
            }
        }
        etMemberListSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancels any pending search so only the last edit within 800 ms triggers a fetch.
                // For example, typing "ab" quickly posts twice, the first message is removed, and
                // one fetch runs 800 ms after "b".
                mHandler.removeMessages(10000);
                // Skips only the case of empty text with all three positions zero. Clearing the
                // box (before > 0) still schedules a search with an empty key, which reloads the
                // full list.
                if (!StringUtils.isEmpty(s) || start != 0 || before != 0 || count != 0) {
                    mHandler.sendEmptyMessageDelayed(10000, 800);
                }
            }
        });
    }

    @Override
    public boolean handleMessage(Message msg) {
        // The key is read from the box when the message fires, not when it was posted.
        switch (msg.what) {
            case 10000:
                searchkey = etMemberListSearch.getText().toString();
                getBirstmember(false);
                break;
        }
        // The base class still receives every message, including 10000.
        return super.handleMessage(msg);
    }

    @Override
    public void onClick(View v) {
        // The add, store and back branches all finish this activity after starting the next
        // screen.
        if (v.getId() == R.id.supp_add_btn) {//新增
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), SupplierAddActivity.class);
            startActivity(intent);
            finish();
        } else if (v.getId() == R.id.button_buy) {
            Intent intent = new Intent();
            // Logs the analytics event before opening the in-app web view.
            MobclickAgent.onEvent(getApplicationContext(),"bridge_store_head");
            intent.setClass(SupplierListActivity.this, BridgeScriptView.class);
            intent.putExtra("push", "");
            intent.putExtra("url", "https://mall.example/shop_v5.html");
            intent.putExtra("title", "商城");
            startActivity(intent);
            finish();
        } else if (v.getId() == R.id.btnTopLeft || v.getId() == R.id.close_image || v.getId() == R.id.ivMemberListBack) {
            Intent intent = new Intent();
            // Only the presence of the "manage" extra decides the target; its value is not read.
            if (getIntent().hasExtra("manage")) {
                intent.setClass(getApplicationContext(), ManagementActivity.class);
            } else {
                intent.setClass(getApplicationContext(), MainActivity.class);
            }
            startActivity(intent);
            finish();
            // The zoom transition is applied after finish so it animates this screen's exit.
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press (repeat count 0) navigates, with the same target choice as the
        // title-bar back buttons. super still receives every key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Intent intent = new Intent();
            if (getIntent().hasExtra("manage")) {
                intent.setClass(getApplicationContext(), ManagementActivity.class);
            } else {
                intent.setClass(getApplicationContext(), MainActivity.class);
            }
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Caches a row's subviews. It is stored as the row's tag so recycled rows skip the
     * findViewById lookups.
     */
    public static class ViewHolders {
        private TextView vGoodsNames_supplisers;
        private TextView suppliers_qian;
        private TextView vGoodsNums_suppliers;
        private TextView text_right_suppliers;
        private ImageType image_ress_supplie;
    }

    /**
     * Reads newListThree live and holds no copy, so it relies on notifyDataSetChanged being called
     * in onFinish after the list changes.
     */
    public class SuppliersListAdapterss extends BaseAdapter {
        private LayoutInflater mInflater;
        String flag;

        public SuppliersListAdapterss(Context context) {
            this.mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return newListThree.size();
        }

        @Override
        public Object getItem(int i) {
            return newListThree.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position doubles as the item id.
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (getCount() == 0) {
                return null;
            }
            ViewHolders holder;
            if (convertView == null) {
                // Inflating with a null root means the layout_* attributes of the item's root
                // element are not applied.
                convertView = mInflater.inflate(R.layout.supplier_list_item, null);
                holder = new ViewHolders();
                holder.vGoodsNames_supplisers = (TextView) convertView.findViewById(R.id.vGoodsNames_supplisers);
                holder.vGoodsNums_suppliers = (TextView) convertView.findViewById(R.id.vGoodsNums_suppliers);
                holder.text_right_suppliers = (TextView) convertView.findViewById(R.id.text_right_suppliers);
                holder.image_ress_supplie = (ImageType) convertView.findViewById(R.id.image_ress_supplie);
                holder.suppliers_qian = (TextView) convertView.findViewById(R.id.suppliers_qian);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolders) convertView.getTag();
            }
            holder.vGoodsNames_supplisers.setText(newListThree.get(position).getSupplierName());
            // For example, a supplyGoodsNum of "3" gives "供应 3 种商品".
            holder.text_right_suppliers.setText("供应 " + newListThree.get(position).getSupplyGoodsNum() + " 种商品");
            holder.vGoodsNums_suppliers.setText(newListThree.get(position).getSupplierPhone());
            String urls = newListThree.get(position).getSupplierAvatar();
            // The arrear amount is parsed as a double, and the badge shows only above zero.
            // "12.50" shows it, while "0" or "-1" hides it. parseDouble throws on null or
            // non-numeric text.
            if (Double.parseDouble(newListThree.get(position).getSupplierTotalArrearMoney()) > 0) {
                holder.suppliers_qian.setVisibility(View.VISIBLE);
            } else {
                holder.suppliers_qian.setVisibility(View.GONE);
            }
            // The avatar loads from the formatted URL with "!small" appended.
            GlideUtils.loadImage(context, StringFormatUtils.formatImageUrl(urls)+"!small", holder.image_ress_supplie, null, R.drawable.user_pic);
            return convertView;
        }
    }

    /**
     * Requests suppliers matching searchkey. On success it rebuilds newListThree and the header
     * totals, the first cached response is replayed once, and onFinish updates visibility.
     */
    private void getBirstmember(final boolean isloading) {
        OkGoUtils.SupplierList(SupplierListActivity.this, searchkey, new RespBeanCallBack<SupplierListModel>(SupplierListModel.class, true) {
            @Override
            protected void onStatesSuccess(SupplierListModel bean) {
                super.onStatesSuccess(bean);
                // When the response has no data, newListThree is left untouched, so the previous
                // results stay on screen.
                if (EmptyUtils.isNotEmpty(bean.getData())){
                    List<SupplierListItem> supplierListItems = bean.getData().getSupplierModelList();
                    SuppliersList list;
                    // Clears before refilling so a narrower search does not keep rows from the
                    // previous one.
                    newListThree.clear();
                    int all_supplisr_goods=0;
                    for (int i = 0; i < supplierListItems.size(); i++) {
                        SupplierListItem jsonObject = supplierListItems.get(i);
                        list = new SuppliersList();
                        list.setSupplierName(jsonObject.getSupplierName());
                        list.setId(jsonObject.getId());
                        list.setSupplierPhone(jsonObject.getSupplierPhone());
                        list.setSupplierAddress(jsonObject.getSupplierAddress());
                        list.setSupplyGoodsNum(jsonObject.getSupplyGoodsNum());
                        list.setSupplierAvatar(jsonObject.getSupplierAvatar());
                        list.setSupplierTotalArrearMoney(jsonObject.getSupplierTotalArrearMoney());
                        // parseInt runs before the item is added to newListThree, so a non-integer
                        // count throws and stops the loop there.
                        int num_good=Integer.parseInt(jsonObject.getSupplyGoodsNum());
                        List<ListAvatarItem> listAvatar = jsonObject.getListAvatar();
                        List<SupplierPictureModle> list1 = new ArrayList<>();
                        // A null or empty avatar list becomes an empty list, so the item click
                        // loop always has a list to iterate.
                        if (com.blankj.utilcode.util.EmptyUtils.isNotEmpty(listAvatar)) {
                            for (int j = 0; j < listAvatar.size(); j++) {
                                ListAvatarItem object = listAvatar.get(j);
                                SupplierPictureModle pictureModle = new SupplierPictureModle();
                                pictureModle.setSupplierAvatar(object.getSupplierAvatar());
                                list1.add(pictureModle);
                            }
                        }
                        list.setListAvatar(list1);
                        newListThree.add(list);
                        // For example, two suppliers with counts "3" and "5" give a total of 8,
                        // and supplier_number shows 2.
                        all_supplisr_goods=all_supplisr_goods+num_good;
                    }
                    all_number_supplier.setText(String.valueOf(all_supplisr_goods));
                    supplier_number.setText(String.valueOf(newListThree.size()));
                    all_number_supplier.setText(String.valueOf(all_supplisr_goods));

                }
            }

            @Override
            public void onCacheSuccess(Response<SupplierListModel> response) {
                // Routes only the first cache hit through onSuccess like a network response. The
                // flag is set afterwards, so every later cache hit in this activity is ignored.
                if (!isInitCacheSupplierList) {
                    onSuccess(response);
                    isInitCacheSupplierList = true;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                try {
                    // An empty list shows the placeholder and hides the ListView. Otherwise the
                    // adapter is refreshed, and any exception is caught and printed.
                    if (EmptyUtils.isEmpty(newListThree)) {
                        rela_nosupplier.setVisibility(View.VISIBLE);
                        list_supperlis.setVisibility(View.GONE);
                    } else {
                        rela_nosupplier.setVisibility(View.GONE);
                        list_supperlis.setVisibility(View.VISIBLE);
                        adapterss.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        });
    }
}
