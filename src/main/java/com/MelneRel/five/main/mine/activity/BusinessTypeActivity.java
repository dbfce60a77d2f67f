/*
 * Lets a shop pick its industry. Five category tabs choose which list of sub-industries the grid
 * shows, tapping a grid item selects or clears it, and save posts the pick to the account modify
 * endpoint. onCreate starts getTypeDetail. Its callback gettype builds one map from category name
 * to sub-industries, stores it as the only element of list_type, and shows the 零售类 list first.
 * Sorces holds the list the grid currently shows, and the adapter reads it directly, so it must be
 * set before each new adapter is attached. The flage intent extra hides skip, shows back, and
 * after saving sends the user to ShopInfoActivity instead of MainActivity.
 */
package com.MelneRel.five.main.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.AppConfig;
import com.MelneRel.five.common.SysApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.main.mine.model.IndustryType;
import com.MelneRel.five.utils.EncryptLib;
import com.MelneRel.five.utils.HttpUrl;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 店铺-营业类型
 */
public class BusinessTypeActivity extends Activity implements View.OnClickListener {
    /**
     * Filled by ButterKnife.bind near the end of onCreate; it is null before that point, and en
     * uses it only afterwards.
     */
    @BindView(R.id.tv_Choosee_Industry)
    TextView tv_Choosee_Industry;
    /**
     * Name of the selected sub-industry. An empty value means nothing is picked, and save then
     * only shows a hint.
     */
    String name_type = "";
    /**
     * Id of the selected sub-industry, sent as extraInfo. It is reset to "0" when the pick is
     * cleared.
     */
    String Id = "0";
    /**
     * Holds at most one element: the map from top-level IndustryName to its sub-industries. It
     * stays null until the list request succeeds.
     */
    List<Map<String, List<IndustryType>>> list_type;
    TextView return_industry, skip_jump;
    /**
     * Sub-industries shown in the grid right now; grid positions index into this list.
     */
    List<IndustryType> Sorces;
    IndustryListAdapters adapters;
    GridView gridview_industry;
    TextView text_lingshou, text_liren, text_yule, text_fuwu, text_canyin;
    Button save_store_industry;
    Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        SysApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(this, R.color.white);
        setContentView(R.layout.act_business_type);
        gridview_industry = (GridView) findViewById(R.id.gridview_industry);
        text_lingshou = (TextView) findViewById(R.id.text_lingshou);
        text_liren = (TextView) findViewById(R.id.text_liren);
        text_yule = (TextView) findViewById(R.id.text_yule);
        text_fuwu = (TextView) findViewById(R.id.text_fuwu);
        text_canyin = (TextView) findViewById(R.id.text_canyin);
        save_store_industry = (Button) findViewById(R.id.save_store_industry);
        skip_jump = (TextView) findViewById(R.id.skip_jump);
        return_industry = (TextView) findViewById(R.id.return_industry);

        // Every tab except 零售类 starts with background alpha 20 out of 255, so the retail tab looks
        // selected, matching the list that gettype shows first.
        text_liren.getBackground().setAlpha(20);
        text_yule.getBackground().setAlpha(20);
        text_fuwu.getBackground().setAlpha(20);
        text_canyin.getBackground().setAlpha(20);

        text_liren.setOnClickListener(this);
        text_lingshou.setOnClickListener(this);
        text_yule.setOnClickListener(this);
        text_fuwu.setOnClickListener(this);
        text_canyin.setOnClickListener(this);
        save_store_industry.setOnClickListener(this);
        skip_jump.setOnClickListener(this);
        return_industry.setOnClickListener(this);
        // The request is asynchronous; the grid stays empty until its callback fills list_type and
        // attaches an adapter.
        getTypeDetail();
        gridview_industry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items with an empty name are ignored. Tapping the name already picked clears the
                // pick (clickTemp back to -1, Id back to "0"). Tapping any other item highlights
                // its position and records its name and id.
                if (!Sorces.get(position).getTypeName().equals("")) {
                    if (name_type.equals(Sorces.get(position).getTypeName())) {
                        adapters.setSeclection_two();
                        adapters.notifyDataSetChanged();
                        name_type = "";
                        Id = "0";
                    } else {
                        adapters.setSeclection(position);
                        adapters.notifyDataSetChanged();
                        name_type = Sorces.get(position).getTypeName();
                        Id = Sorces.get(position).getTypeId();
                    }
                }

            }
        });
        // With the flage extra, the back label takes the place of skip.
        if (getIntent().hasExtra("flage")) {
            skip_jump.setVisibility(View.GONE);
            return_industry.setVisibility(View.VISIBLE);
        }
        // Binding comes after the findViewById calls and before en, which writes to
        // tv_Choosee_Industry.
        ButterKnife.bind(this,this);
        en();
    }

    /**
     * Sets every visible label from TranslationConfig.
     */
    public void en() {
        skip_jump.setText(TranslationConfig.Skip());
        tv_Choosee_Industry.setText(TranslationConfig.SelectIndustry());
        return_industry.setText(TranslationConfig.back());
        text_lingshou.setText(TranslationConfig.Retail());
        text_liren.setText(TranslationConfig.Beauty());
        text_yule.setText(TranslationConfig.Leisure());
        text_fuwu.setText(TranslationConfig.LifeServices());
        text_canyin.setText(TranslationConfig.Catering());
        save_store_industry.setText(TranslationConfig.save());
    }

    @Override
    public void onClick(View v) {
        // Category taps before the list has loaded are ignored, since list_type.get(0) would fail.
        // Save, skip and back still work.
        if ((list_type == null || list_type.isEmpty()) && (v.getId() == R.id.text_canyin
                || v.getId() == R.id.text_fuwu || v.getId() == R.id.text_yule
                || v.getId() == R.id.text_liren || v.getId() == R.id.text_lingshou)) {
            return;
        }
        if (v.getId() == R.id.text_canyin) {
            // The key must match an IndustryName from the server exactly, or Sorces becomes
            // null.
            Sorces = list_type.get(0).get("餐饮");
            // The tapped tab gets the selected background, and the others get wright_back again.
            // setBackgroundResource installs a new drawable, so their alpha of 20 has to be set
            // again after it.
            text_canyin.setBackgroundResource(R.drawable.selete_instur);
            text_liren.setBackgroundResource(R.drawable.wright_back);
            text_yule.setBackgroundResource(R.drawable.wright_back);
            text_fuwu.setBackgroundResource(R.drawable.wright_back);
            text_yule.setBackgroundResource(R.drawable.wright_back);
            text_lingshou.setBackgroundResource(R.drawable.wright_back);

            text_liren.getBackground().setAlpha(20);
            text_yule.getBackground().setAlpha(20);
            text_fuwu.getBackground().setAlpha(20);
            text_lingshou.getBackground().setAlpha(20);
            // A fresh adapter starts with no highlighted item, but name_type and Id keep the last
            // pick, so save still sends it after a tab switch.
            adapters = new IndustryListAdapters(getApplicationContext());
            gridview_industry.setAdapter(adapters);

        } else if (v.getId() == R.id.return_industry) {
            this.finish();
        } else if (v.getId() == R.id.text_fuwu) {
            Sorces = list_type.get(0).get("生活服务");
            text_fuwu.setBackgroundResource(R.drawable.selete_instur);
            text_liren.setBackgroundResource(R.drawable.wright_back);
            text_yule.setBackgroundResource(R.drawable.wright_back);
            text_canyin.setBackgroundResource(R.drawable.wright_back);
            text_yule.setBackgroundResource(R.drawable.wright_back);
            text_lingshou.setBackgroundResource(R.drawable.wright_back);

            text_liren.getBackground().setAlpha(20);
            text_yule.getBackground().setAlpha(20);
            text_canyin.getBackground().setAlpha(20);
            text_lingshou.getBackground().setAlpha(20);
            adapters = new IndustryListAdapters(getApplicationContext());
            gridview_industry.setAdapter(adapters);
        } else if (v.getId() == R.id.text_yule) {
            Sorces = list_type.get(0).get("休闲娱乐");
            text_yule.setBackgroundResource(R.drawable.selete_instur);
            text_liren.setBackgroundResource(R.drawable.wright_back);
            text_fuwu.setBackgroundResource(R.drawable.wright_back);
            text_canyin.setBackgroundResource(R.drawable.wright_back);
            text_lingshou.setBackgroundResource(R.drawable.wright_back);

            text_liren.getBackground().setAlpha(20);
            text_fuwu.getBackground().setAlpha(20);
            text_canyin.getBackground().setAlpha(20);
            text_lingshou.getBackground().setAlpha(20);
            adapters = new IndustryListAdapters(getApplicationContext());
            gridview_industry.setAdapter(adapters);
        } else if (v.getId() == R.id.text_liren) {
            Sorces = list_type.get(0).get("丽人");
            text_liren.setBackgroundResource(R.drawable.selete_instur);
            text_yule.setBackgroundResource(R.drawable.wright_back);
            text_fuwu.setBackgroundResource(R.drawable.wright_back);
            text_canyin.setBackgroundResource(R.drawable.wright_back);
            text_lingshou.setBackgroundResource(R.drawable.wright_back);

            text_yule.getBackground().setAlpha(20);
            text_fuwu.getBackground().setAlpha(20);
            text_canyin.getBackground().setAlpha(20);
            text_lingshou.getBackground().setAlpha(20);
            adapters = new IndustryListAdapters(getApplicationContext());
            gridview_industry.setAdapter(adapters);
        } else if (v.getId() == R.id.text_lingshou) {
            Sorces = list_type.get(0).get("零售类");
            text_lingshou.setBackgroundResource(R.drawable.selete_instur);
            text_liren.setBackgroundResource(R.drawable.wright_back);
            text_yule.setBackgroundResource(R.drawable.wright_back);
            text_fuwu.setBackgroundResource(R.drawable.wright_back);
            text_canyin.setBackgroundResource(R.drawable.wright_back);

            text_liren.getBackground().setAlpha(20);
            text_yule.getBackground().setAlpha(20);
            text_fuwu.getBackground().setAlpha(20);
            text_canyin.getBackground().setAlpha(20);
            adapters = new IndustryListAdapters(getApplicationContext());
            gridview_industry.setAdapter(adapters);
        } else if (v.getId() == R.id.save_store_industry) {
            // An empty name_type means no grid item is selected.
            if (name_type.equals("")) {
                MyToastUtils.showShort(TranslationConfig.PleaseSelectAnIndustry());
            } else {
                // The button shows a saving label while the request runs; onFinish then leaves the
                // screen.
                onBindEvent(name_type, Id);
                save_store_industry.setText(TranslationConfig.IndustryTypeSaving() + "...");
            }
        } else if (v.getId() == R.id.skip_jump) {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    private void onBindEvent(String name_type, String id) {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams rp = new RequestParams();
        // Sends field=ShopType, val=the sub-industry name and extraInfo=its id, with the headers
        // that EncryptLib.setHeader adds.
        rp.put("field", "ShopType");
        rp.put("val", name_type);
        rp.put("extraInfo", id);
        EncryptLib.setHeader(client);
        client.post(HttpUrl.HttpUrl + "account" + "?method=modify", rp, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String arg0) {
                try {
                    JSONObject jsonObject = new JSONObject(arg0);
                    int Status = jsonObject.getInt("Status");
                    int ErrCode = jsonObject.getInt("ErrCode");
                    // Success needs both Status and ErrCode to be 0. Other values, or a body that
                    // is not JSON, show nothing.
                    if (Status == 0 && ErrCode == 0) {
                        MyToastUtils.showShort(TranslationConfig.IndustryAddedSuccessfully()+ "！");
                    }
                } catch (JSONException e) {

                }
            }

            // onFinish runs after success and after failure, so the screen is left either way: to
            // ShopInfoActivity when opened with flage, otherwise to MainActivity.
            @Override
            public void onFinish() {
                Intent intent = new Intent();
                if (getIntent().hasExtra("flage")) {
                    intent.setClass(getApplicationContext(), ShopInfoActivity.class);
                } else {
                    intent.setClass(getApplicationContext(), MainActivity.class);
                }
                startActivity(intent);
                finish();
            }
        });
    }

    private void getTypeDetail() {
        AsyncHttpClient client = new AsyncHttpClient();
        EncryptLib.setHeader(client);
        // The list comes from webapi_host, while the save call goes to HttpUrl.HttpUrl.
        client.get(AppConfig.BasePath.webapi_host+"v2/mobile/accounts/shoptypelist", null, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String arg0) {
                try {
                    JSONObject jsonObject = new JSONObject(arg0);
                    int Status = jsonObject.getInt("Status");
                    int ErrCode = jsonObject.getInt("ErrCode");
                    // Data must be an array of top-level industries. Each has an IndustryName and
                    // a SubIndustryInfos array of objects with IndustryId and IndustryName.
                    if (Status == 0 && ErrCode == 0) {
                        JSONArray jsonArray = jsonObject.getJSONArray("Data");
                        gettype(jsonArray);
                    }
                } catch (JSONException e) {

                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void gettype(JSONArray jsonArray) {
        list_type = new ArrayList<Map<String, List<IndustryType>>>();
        // All categories share one map, so a repeated IndustryName keeps only its last list.
        Map<String, List<IndustryType>> map = new HashMap<String, List<IndustryType>>();
        // If any element fails to parse, the map is never added. list_type then stays an empty
        // list, and onClick keeps ignoring category taps.
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                List<IndustryType> list = new ArrayList<IndustryType>();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                JSONArray jsonArray2 = jsonObject.getJSONArray("SubIndustryInfos");
                for (int j = 0; j < jsonArray2.length(); j++) {
                    JSONObject jsonObject2 = jsonArray2.getJSONObject(j);
                    IndustryType type = new IndustryType();
                    type.setTypeId(jsonObject2.getString("IndustryId"));
                    type.setTypeName(jsonObject2.getString("IndustryName"));
                    list.add(type);
                }
                map.put(jsonObject.getString("IndustryName"), list);
            }
            // The map is added once, after the loop; every list_type.get(0) elsewhere relies on
            // this.
            list_type.add(map);
            // Retail is shown first, matching the tab left at full alpha in onCreate.
            Sorces = list_type.get(0).get("零售类");
            adapters = new IndustryListAdapters(getApplicationContext());
            gridview_industry.setAdapter(adapters);
        } catch (JSONException e) {

        }
    }

    /**
     * Grid adapter over the outer Sorces field, so it shows whatever list Sorces holds when the
     * grid asks. clickTemp marks the highlighted position, with -1 meaning none.
     */
    public class IndustryListAdapters extends BaseAdapter {

        private LayoutInflater mInflater;

        public IndustryListAdapters(Context con) {
            mInflater = LayoutInflater.from(con);
        }

        @Override
        public int getCount() {
            // Reads Sorces each time it is called, so Sorces must be non-null whenever the grid
            // asks for a count.
            return Sorces.size();
        }

        @Override
        public Object getItem(int position) {
            return Sorces.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id; the items carry no stable id here.
            return position;
        }

        private int clickTemp = -1;

        // 标识选择的Item

        public void setSeclection(int position) {
            clickTemp = position;
        }

        public void setSeclection_two() {
            clickTemp = -1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (getCount() == 0) {
                return null;
            }
            // Rows are reused. A row is inflated only when convertView is null, and the holder
            // kept in its tag holds the two child views.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.industry_list_item, null);
                holder = new ViewHolder();
                holder.text_type_name = (TextView) convertView.findViewById(R.id.text_type_name);
                convertView.setTag(holder);
                holder.image_industry = (ImageView) convertView.findViewById(R.id.image_industry);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            try {
                holder.text_type_name.setText(Sorces.get(position).getTypeName());
            } catch (Exception e) {
            }
            // Both branches set the icon and background, so a reused row never keeps an earlier
            // highlight.
            if (clickTemp == position) {
                holder.image_industry.setVisibility(View.VISIBLE);
                convertView.setBackgroundResource(R.drawable.graw);
            } else {
                holder.image_industry.setVisibility(View.GONE);
                convertView.setBackgroundResource(R.drawable.wright_back);
            }
            return convertView;
        }

    }

    /**
     * Holder for one grid row, stored as the row view's tag.
     */
    public static class ViewHolder {
        private TextView text_type_name;
        private ImageView image_industry;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed. With flage it closes the screen; without it nothing happens, so
        // first-time setup is left only through skip or save.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // 确定退出
            if (getIntent().hasExtra("flage")) {
                this.finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
