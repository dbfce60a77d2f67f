/*
 * Lets the user add product categories, in one of two modes chosen by whether the starting Intent
 * has a "big" extra: create a new main category together with its subcategories, or add
 * subcategories to the main category already held by classification_goods.money(). Each typed
 * subcategory name becomes a map in list_number, which the inner adapter shows as editable rows
 * and writes edits back into. On save, any pending input is added and the names are collected. In
 * main-category mode AddBigClass first posts the main category and stores the returned id, then
 * sendMinClass checks for duplicate names and posts the subcategories. On success the screen goes
 * back to EditClassActivity, and duplicates are marked with "have" = "1" and shown in orange.
 */
package com.MelneRel.five.main.goods.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.model.MinClassModel;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.MyListView;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加商品分类
 */
public class GoodsClassAddActivity extends Activity implements View.OnClickListener {

    /**
     * These two labels are filled by ButterKnife.bind through GoodsClassAddActivity_ViewBinding;
     * every other view here is looked up with findViewById.
     */
    @BindView(R.id.big_classification_add)
    TextView big_classification_add;//大分类名字
    @BindView(R.id.small_classification_add)
    TextView small_classification_add;//小分类名字
    /**
     * Each entry has three keys: "flage" (set to "0" when added here), "name" (the subcategory
     * text, updated live by the row's text watcher) and "have" ("1" marks a duplicate and colours
     * the row orange).
     */
    List<Map<String, String>> list_number;
    /**
     * Created by addCurrentSmallCategory the first time an entry is added, so it stays null until
     * then.
     */
    AddClassificationAdater adater;
    Context context;
    LinearLayout btnTopLeft;
    Button button_send;
    RelativeLayout rela_small, rela_big;
    private TextView txtTitleRightName, txtTitleName;
    private TextView txtTopTitleCenterName;
    EditText small_type, big_type_big;
    private TextView big_type;
    MyListView list_small_ca;
    TextView txt_cagroy;
    ImageView delete_cagroy;
    /**
     * Read by mHandler and handed to getJson, which expects an array of objects carrying an
     * "ExistName" string.
     */
    JSONArray jsonObject = null;
    /**
     * On message 1, a null array opens GoodsClassSelectActivity and closes this screen; otherwise
     * the names in the array are marked as duplicates in the list.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (jsonObject == null) {
                    startActivity(new Intent().setClass(getApplicationContext(), GoodsClassSelectActivity.class));
                    GoodsClassAddActivity.this.finish();
                    overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                } else {
                    getJson(jsonObject);
                }
            }
            super.handleMessage(msg);
        }
    };
    String TAG = "goodsclassadd";
    Intent intents;
    /**
     * Set once the main category request succeeds, so a later save press sends only the
     * subcategories instead of creating the main category a second time.
     */
    private boolean bigClassCreated = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_goods_class_add);
        context = this;

        // Registers this screen in both of the application's activity lists.
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(this, R.color.white);
        intents = getIntent();
        // Binding has to come after setContentView, because the bindings search the window's decor
        // view, and before en(), which writes to the bound labels.
        ButterKnife.bind(this);
        list_number = new ArrayList<>();
        big_type_big = (EditText) findViewById(R.id.big_type_big);
        big_type_big.setHint(TranslationConfig.Productcategoryname());
        btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
        rela_big = (RelativeLayout) findViewById(R.id.rela_big);
        rela_small = (RelativeLayout) findViewById(R.id.rela_small);
        txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
        txtTitleName = (TextView) findViewById(R.id.txtTitleName);
        txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
        list_small_ca = (MyListView) findViewById(R.id.list_small_ca);
        txtTitleRightName.setOnClickListener(this);
        txtTitleRightName.setVisibility(View.GONE);
        big_type = (TextView) findViewById(R.id.big_type_small);
        small_type = (EditText) findViewById(R.id.small_type_small);
        button_send = (Button) findViewById(R.id.button_send_small);
        txt_cagroy = (TextView) findViewById(R.id.txt_cagroy);
        delete_cagroy = (ImageView) findViewById(R.id.delete_cagroy);
        txtTitleName.setText(TranslationConfig.back());
        // The "big" extra shows the main-name input; without it the main name is shown read-only
        // and only subcategories can be added.
        if (getIntent().hasExtra("big")) {
            txtTopTitleCenterName.setText(TranslationConfig.Addcategory());
            rela_big.setVisibility(View.VISIBLE);
            big_type.setVisibility(View.GONE);
            findViewById(R.id.view).setVisibility(View.VISIBLE);
        } else {
            rela_big.setVisibility(View.GONE);
            big_type.setVisibility(View.VISIBLE);
            txtTopTitleCenterName.setText(TranslationConfig.Addsubcategory());
            findViewById(R.id.view).setVisibility(View.GONE);
            // In subcategory mode the main category name comes from classification_goods.money();
            // sendMinClass later reads its id from the same place.
            big_type.setText(classification_goods.money().getMaxName().toString());
        }
        button_send.setOnClickListener(this);
        txtTitleName.setOnClickListener(this);
        txt_cagroy.setOnClickListener(this);
        delete_cagroy.setOnClickListener(this);
        btnTopLeft.setOnClickListener(this);
        en();
    }

    //英文版
    private void en() {
        // Fills the labels, hints and button texts from TranslationConfig.
        big_classification_add.setText(TranslationConfig.Maincategory());
        small_classification_add.setText(TranslationConfig.Subcategory());
        small_type.setHint(TranslationConfig.minorcommoditycategory());
        txt_cagroy.setText(TranslationConfig.Addsubcategory());
        button_send.setText(TranslationConfig.save());
    }

    /**
     * 添加成功之返回编辑页面
     */
    private void returnToEditClass() {
        startActivity(new Intent().setClass(getApplicationContext(), EditClassActivity.class));
        this.finish();
        overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
    }

    @Override
    public void onClick(View v) {
        if (R.id.button_send_small == v.getId()) {
            // Text still sitting in the input is added to the list first, so it is saved without a
            // separate tap on "add"; false keeps an empty input from showing a toast here.
            if (!small_type.getText().toString().trim().equals("")) {
                addCurrentSmallCategory(false);
            }
            List<String> list = new ArrayList<>();
            for (int i = 0; i < list_number.size(); i++) {
                list.add(list_number.get(i).get("name"));
            }
            if (rela_big.getVisibility() == View.VISIBLE) {
                // Example: the first press calls AddBigClass, whose success handler sets
                // bigClassCreated and calls sendMinClass. If that step then stops on duplicates,
                // the next press goes straight to sendMinClass with the id already stored.
                if (bigClassCreated) {
                    sendMinClass(list);
                } else {
                    AddBigClass(list);
                }
            } else {
                // Subcategory mode needs at least one name. Main-category mode accepts none, and
                // sendMinClass then returns to the edit screen without a request.
                if (list.size() <= 0) {
                    MyToastUtils.showShort(TranslationConfig.Entertheproductsubcategory());
                    return;
                }
                sendMinClass(list);
            }
        } else if (v.getId() == R.id.delete_cagroy) {
            // The delete icon beside the input clears only the input, not the list.
            small_type.setText("");
        } else if (v.getId() == R.id.txt_cagroy) {
            // true makes an empty input show the "enter a subcategory" toast.
            addCurrentSmallCategory(true);
        } else if (v.getId() == R.id.btnTopLeft) {
            startActivity(new Intent().setClass(getApplicationContext(), EditClassActivity.class));
            finish();
        }
    }

    //检测小分类是否重复
    private void sendMinClass(final List<String> list_send) {
        //检测list到底哪些名字相同
        List<String> list_eques = new ArrayList<>();
        // Compares every pair once. Example: ["a","b","a"] gives i=0 matching j=2, so list_eques =
        // ["a"]; a name appearing three times is added once per matching pair.
        for (int i = 0; i < list_send.size() - 1; i++) {
            String name = list_send.get(i);
            for (int j = i + 1; j < list_send.size(); j++) {
                if (name.equals(list_send.get(j))) {
                    list_eques.add(name);
                }
            }
        }
        // When duplicates exist nothing is sent; every row whose name is in list_eques gets "have"
        // = "1", and the adapter redraws those rows in orange.
        if (list_eques.size() > 0) {
            MyToastUtils.showShort(TranslationConfig.DuplicatecategoryModifyandsubmit());
            for (int i = 0; i < list_number.size(); i++) {
                for (int j = 0; j < list_eques.size(); j++) {
                    if (list_number.get(i).get("name").equals(list_eques.get(j))) {
                        list_number.get(i).put("have", "1");
                    }
                }
            }
            adater.notifyDataSetChanged();
        } else {
            MinClassModel model = new MinClassModel();
            // The main id is stored as a string and parsed to int here; Integer.parseInt throws
            // NumberFormatException for non-numeric text.
            model.setGoodsMaxId(Integer.parseInt(classification_goods.money().getMaxId()));
            model.setGoodsName(classification_goods.money().getMaxName());
            model.setMinClassList(list_send);
            // The request body carries the main id, the main name and the list of subcategory
            // names.
            Map map = new HashMap();
            map.put("categoryId", Integer.parseInt(classification_goods.money().getMaxId()));
            map.put("className", classification_goods.money().getMaxName());
            map.put("minCategorys", list_send);
            // An empty list skips the network call and returns to the edit screen directly.
            if (list_send.size() > 0) {
                // Only success is handled here; the screen changes only after the server accepts
                // the request.
                OkGoUtils.addGoodsClass(GoodsClassAddActivity.this, map, new ApiRespCallBack<ApiResp<String>>() {
                    @Override
                    public void onSuccess(Response<ApiResp<String>> response) {
                        super.onSuccess(response);
                        returnToEditClass();
                    }
                });
            } else {
                returnToEditClass();
            }
        }
    }

    /**
     * Shows each list_number entry as an editable row with a delete icon; edits and deletions
     * change list_number directly.
     */
    public class AddClassificationAdater extends BaseAdapter {
        private LayoutInflater mInflater;
        private boolean programmaticalTextChange = false;
        private KeyEvent UnknownKey = new KeyEvent(0, 0);
        /**
         * Holds the position of the row last touched, recorded from the EditText tag on ACTION_UP.
         */
        private Integer index = -1;

        public AddClassificationAdater(Context context) {
            this.mInflater = LayoutInflater.from(context);

        }

        @Override
        public int getCount() {

            return list_number.size();
        }

        @Override
        public Object getItem(int i) {
            return list_number.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup arg2) {
            // With no entries no row view is built.
            if (getCount() == 0) {
                return null;
            }
            ViewHolder holder = null;
            // The text watcher is attached only when a row view is first inflated. Recycled views
            // keep their watcher and get their position through the tag instead.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_add_class, null);
                holder = new ViewHolder();
                holder.textView = (EditText) convertView.findViewById(R.id.edit_cassfication);
                holder.delete_cagroy = (ImageView) convertView.findViewById(R.id.delete_cagroy);
                convertView.setTag(holder);
                holder.textView.setTag(position);
                holder.textView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            index = (Integer) v.getTag();
                        }
                        return false;
                    }
                });
                class MyTextWatcher implements TextWatcher {
                    private ViewHolder mHolder;

                    public MyTextWatcher(ViewHolder holder) {
                        mHolder = holder;
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Empty text is not written back, so clearing a row leaves its previous
                        // name in list_number.
                        if (s != null && !"".equals(s.toString())) {
                            int position = (Integer) mHolder.textView.getTag();
                            list_number.get(position).put("name", s.toString());
                        }
                    }
                }
                holder.textView.addTextChangedListener(new MyTextWatcher(holder));
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
                holder.textView.setTag(position);
            }
            // Both recognised "flage" values show the delete icon.
            if (list_number.get(position).get("flage").equals("0")) {
                holder.delete_cagroy.setVisibility(View.VISIBLE);
            } else if (list_number.get(position).get("flage").equals("1")) {
                holder.delete_cagroy.setVisibility(View.VISIBLE);
            }
            // setText fires the watcher, which writes the same name back into this entry; this
            // works because the tag was already set to this position above.
            holder.textView.setText(list_number.get(position).get("name"));
            // "have" = "1" is drawn in orange (255,106,60), anything else in black.
            if (list_number.get(position).get("have").equals("1")) {
                holder.textView.setTextColor(Color.rgb(255, 106, 60));
            } else {
                holder.textView.setTextColor(Color.rgb(0, 0, 0));
            }
            // The delete click is re-bound on every getView so it captures the row's current
            // position.
            addListener(convertView, position);
            return convertView;
        }

        class ViewHolder {
            private EditText textView;
            private ImageView delete_cagroy;
        }

        /**
         * Removes the captured entry, then recomputes duplicate marks over the entries that
         * remain.
         */
        public void addListener(View convertView, int position) {
            final int sposition = position;
            ImageView iv_delete = (ImageView) convertView.findViewById(R.id.delete_cagroy);
            iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    list_number.remove(sposition);
                    List<String> list_eques = new ArrayList<>();
                    if (list_number != null && list_number.size() > 0) {
                        // Uses the same pairwise scan as sendMinClass, applied to the remaining
                        // names.
                        for (int i = 0; i < list_number.size() - 1; i++) {
                            String name = list_number.get(i).get("name");
                            for (int j = i + 1; j < list_number.size(); j++) {
                                if (name.equals(list_number.get(j).get("name"))) {
                                    list_eques.add(name);
                                }
                            }
                        }

                        // When some duplicate remains, each row is reset to "0" and then set to
                        // "1" if its name is still duplicated.
                        if (list_eques.size() > 0) {
                            for (int i = 0; i < list_number.size(); i++) {
                                list_number.get(i).put("have", "0");
                                for (int j = 0; j < list_eques.size(); j++) {
                                    if (list_number.get(i).get("name").equals(list_eques.get(j))) {
                                        list_number.get(i).put("have", "1");
                                    }
                                }
                            }
                        }
                    }
                    AddClassificationAdater.this.notifyDataSetChanged();
                }
            });
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back returns to EditClassActivity with the zoom transition and consumes the key; the
        // repeat-count check keeps a held key from firing again.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            Intent back = new Intent();
            back.setClass(this, EditClassActivity.class);
            startActivity(back);
            finish();
            this.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Forces the soft keyboard open for the window's decor view if one exists.
     */
    private void ShowKeyword() {
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * 将输入的小分类加入列表
     */
    private boolean addCurrentSmallCategory(boolean isMust) {
        // Returns true only when a non-empty, trimmed name was appended to list_number.
        String smallType = small_type.getText().toString().trim();
        if (smallType.equals("")) {
            if (isMust) {
                MyToastUtils.showShort(TranslationConfig.Entertheproductsubcategory());
            }
        } else {
            // The list and the bottom image become visible once the first entry exists.
            list_small_ca.setVisibility(View.VISIBLE);
            findViewById(R.id.image_bottom).setVisibility(View.VISIBLE);
            small_type.setText("");
            Map<String, String> map = new HashMap<>();
            map.put("flage", "0");
            map.put("name", smallType);
            map.put("have", "0");
            list_number.add(map);
            // The first entry creates the adapter and attaches it; later entries only refresh it.
            if (adater == null) {
                adater = new AddClassificationAdater(context);
                list_small_ca.setAdapter(adater);
            } else {
                adater.notifyDataSetChanged();
            }
            //实现EditView获取焦点
            small_type.setEnabled(true);
            // Focus goes back to the input so the next name can be typed right away.
            small_type.setFocusable(true);
            small_type.setFocusableInTouchMode(true);
            small_type.requestFocus();
            return true;
        }
        return false;
    }

    private void AddBigClass(final List<String> list) {
        // The text is not trimmed, so a name made only of spaces passes the empty check.
        final String bType = big_type_big.getText().toString();
        if (bType.equals("")) {
            MyToastUtils.showShort(TranslationConfig.MainCategoryNameCannotBeEmpty());
            return;
        }
        Map map = new HashMap();
        map.put("className", bType);
        // A body with only className creates a main category; the response data carries the new
        // id.
        OkGoUtils.addGoodsClass(this, map, new ApiRespCallBack<ApiResp<String>>() {
            @Override
            public void onSuccess(Response<ApiResp<String>> response) {
                super.onSuccess(response);
                // On a returned id, the name and id are stored, the flag is set and the
                // subcategory request is chained; otherwise the server message is shown if there
                // is one.
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    classification_goods.money().setMaxName(bType);
                    classification_goods.money().setMaxId(response.body().getData());
                    bigClassCreated = true;
                    sendMinClass(list);
                } else if (EmptyUtils.isNotEmpty(response.body().getMessage())) {
                    MyToastUtils.showShort(response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<ApiResp<String>> response) {
                super.onError(response);
                // Guards against a missing response or body before showing the server message.
                if (response != null && response.body() != null) {
                    MyToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * For each object in the array, any list entry whose name equals its "ExistName" is marked
     * "have" = "1". The list is then redrawn and a duplicate-name toast is shown.
     */
    private void getJson(JSONArray jsonObject) {
        try {
            for (int i = 0; i < jsonObject.length(); i++) {
                JSONObject json = jsonObject.getJSONObject(i);
                for (int j = 0; j < list_number.size(); j++) {
                    // json.get returns an Object, so the match holds only when "ExistName" is a
                    // string equal to the name.
                    if (list_number.get(j).get("name").equals(json.get("ExistName"))) {
                        list_number.get(j).put("have", "1");
                        list_number.get(j).put("name", json.getString("ExistName"));
                    }
                }
            }
            adater.notifyDataSetChanged();
            MyToastUtils.showShort(TranslationConfig.Duplicatecategoryname());
        } catch (JSONException e) {
        }
    }
}
