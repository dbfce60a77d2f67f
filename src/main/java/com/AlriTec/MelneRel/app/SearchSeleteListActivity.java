/*
 * Shows a two-level goods classification picker, with large classes in listView_one and the small
 * classes of the selected large class in listView_two. onCreate calls initVariables, which sets
 * the title bar and starts a GET for the class list, and then bindData, which only attaches the
 * click listeners. The response handler fills Sources, and onFinish selects the first large class
 * and builds datas from it. Tapping a large class rebuilds datas from its MinClassList. Tapping a
 * small class, or rela_right to keep only the large class, writes the choice into shared
 * singletons and opens the screen named by classification_goods' from value, then finishes. Both
 * adapters read Sources and datas directly, so those lists must exist before an adapter is
 * attached.
 */
package com.AlriTec.MelneRel.app;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AppConfig;
import com.MelneRel.five.ui.goods.activity.GoodsListActivity;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.main.goods.model.ClassFication;
import com.AlriTec.util.Util;
import com.activity.AddGoodsActivity;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.main.goods.model.Delete_goods_Type;
import com.MelneRel.five.utils.EncryptLib;
import com.com.AlriTec.Dev.Helper.Sales_Tiaoma;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.MelneRel.five.utils.keyMap;
import com.com.AlriTec.Dev.Helper.product_editting;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchSeleteListActivity extends BaseActivity {
    /**
     * Row holder for the large-class list, used by CustomListAdapters_code.
     */
    public static class ViewHolder {
        private TextView textView;
    }

    /**
     * Row holder for the small-class list, which also has an arrow image.
     */
    public static class ViewHolders {
        private ImageView image_right;
        private TextView textView;
    }

    @BindView(R.id.listView_dafenglei)
    ListView listView_one;
    @BindView(R.id.listView_xiaofenlei)
    ListView listView_two;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.txtTitleRightName_image)
    ImageView addImage;
    //大分类列表适配器
    private CustomListAdapters_code adater;
    /**
     * Small classes of the selected large class: one keyMap per string entry of its MinClassList,
     * with the key parsed as an int and the text as the value.
     */
    private List<keyMap> datas;
    /**
     * The current selection; the two min fields are cleared whenever a new large class is chosen.
     */
    private String maxId;
    private String minId;
    private String maxName;
    private String minName;
    /**
     * One JSONObject per large class, filled by onSuccess and null until a successful response
     * arrives.
     */
    private List<JSONObject> Sources;
    /**
     * Set to 1 by onSuccess so onFinish can tell an answered request that returned no classes from
     * one that never got an answer; reset to 0 once that case has been reported.
     */
    private int internet=0;
    //种类信息
    @BindView(R.id.view_category)
    View view_category;
    @BindView(R.id.linear_category)
    LinearLayout linear_category;
    @BindView(R.id.number_category)
    TextView number_category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.search_selete);
        ButterKnife.bind(this);
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(SearchSeleteListActivity.this, R.color.top_color);
        AllApplication.getInstance().addActivity(SearchSeleteListActivity.this);
        // Resets the highlighted large-class row to index 0, which matches onFinish preselecting
        // Sources.get(0).
        Sales_Tiaoma.saomainto().setI(0);

        // initVariables only starts the request; the lists are filled later in the response
        // callbacks, and the listeners bound next read Sources and datas at click time.
        initVariables();
        bindData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics session calls are paired with onPause.
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void initVariables() {
        txtTopTitleCenterName.setText("商品分类");
        addImage.setVisibility(View.VISIBLE);
        // Replaces the right title text with the add icon; a click on that icon opens
        // AddSmallTypeActivity through onViewClicked.
        addImage.setImageBitmap(BitmapFactory.decodeResource(getResources(),
                R.drawable.add_member));
        txtTitleRightName.setVisibility(View.GONE);
        getSource();
    }

    @Override
    protected void bindData() {
        listView_one.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The row index is stored before notifyDataSetChanged, so
                // CustomListAdapters_code.getView draws this row with left_line and every other
                // row with right_line.
                Sales_Tiaoma.saomainto().setI(position);
                try {
                    maxId = Sources.get(position).getString("MaxID");
                    maxName = Sources.get(position).getString("MaxName");
                    // Clears the small class so an earlier small choice is not stored together
                    // with the newly chosen large class.
                    minId = null;
                    minName = null;
                    classification_goods.money().setMaxId(maxId);
                    classification_goods.money().setMaxName(maxName);
                    classification_goods.money().setMinId(minId);
                    classification_goods.money().setMinName(minName);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                adater.notifyDataSetChanged();
                try {
                    // MinClassList holds the small classes as a JSON object string.
                    String minclsss = Sources.get(position).getString("MinClassList");
                    // A MinClassList of exactly four characters is treated as having no small
                    // classes: any existing datas is emptied and a fresh adapter shows zero rows.
                    // If datas was never built, only the label changes.
                    if(minclsss.length()==4){
                        if(datas!=null){
                            datas.clear();
                            CustomListAdapters adaters = new CustomListAdapters(SearchSeleteListActivity.this);
                            listView_two.setAdapter(adaters);
                        }
                        number_category.setText("目前没有小分类");
                    }else {
                        // Each key whose value is a string becomes one keyMap, and keys must be
                        // decimal integers because Integer.parseInt is applied to them. For
                        // example {"12":"Tea","13":"Juice"} gives (12,"Tea") and (13,"Juice") and
                        // the label reads 共2种商品分类; non-string values are skipped and not counted.
                        JSONObject min = new JSONObject(minclsss);
                        datas = new ArrayList<keyMap>();
                        Iterator<?> keys = min.keys();
                        while (keys.hasNext()) {
                            String key = (String) keys.next();
                            if ((min.get(key) instanceof String)) {
                                keyMap hashObj = new keyMap();
                                hashObj.setNnkey(Integer.parseInt(key));
                                hashObj.setValues(min.get(key).toString());
                                datas.add(hashObj);
                            }
                        }
                        number_category.setText("共"+datas.size() + "种商品分类");
                        CustomListAdapters adaters = new CustomListAdapters(SearchSeleteListActivity.this);
                        listView_two.setAdapter(adaters);
                        //存小分类信息

                        ClassFication._instances().setMindatas(datas);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });

        listView_two.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // position indexes datas, the list the small-class adapter shows, and the int key
                // is turned back into a string id.
                minId = String.valueOf(datas.get(position).getNnkey());
                minName = datas.get(position).getValues();
                classification_goods.money().setMaxId(maxId);
                classification_goods.money().setMaxName(maxName);
                classification_goods.money().setMinId(minId);
                classification_goods.money().setMinName(minName);
                product_editting.editting().setgMinID(minId);
                product_editting.editting().setgMaxID(maxId);
                product_editting.editting().setgMaxName(maxName);
                Intent intent = new Intent();
                intent.putExtra("MIDMIN", "midmin");
                // The target screen is chosen by the from value stored in classification_goods,
                // and that value must be non-null because equals is called on it. The service
                // destination is the same activity with an extra boolean.
                if (classification_goods.money().getFrom().equals("AddGoodsActivity")) {
                    intent.setClass(SearchSeleteListActivity.this, AddGoodsActivity.class);
                } else if (classification_goods.money().getFrom().equals("AddGoodsActivity_service")) {
                    intent.putExtra("service", true);
                    intent.setClass(SearchSeleteListActivity.this, AddGoodsActivity.class);
                } else if (classification_goods.money().getFrom().equals("SalesListActivity")) {
                    intent.setClass(SearchSeleteListActivity.this, GoodsListActivity.class);
                }else if(classification_goods.money().getFrom().equals("edit")){
                    intent.putExtra("MaxName","");
                    intent.setClass(SearchSeleteListActivity.this,EditingDetailsActivity.class);

                }
                // The picker finishes after launching, so it is not left under the screen it
                // opened.
                startActivity(intent);
                finish();
            }
        });


    }
    /**
     * One handler serves every listed id; the switch picks the action.
     */
    @OnClick({R.id.btnTopLeft, R.id.rela_right,R.id.more_operation,R.id.delete_view,R.id.edit_category,R.id.small_classification,R.id.txtTitleRightName_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.rela_right:
                // Chooses the large class alone: both min fields are set to null before
                // navigating.
                classification_goods.money().setMaxId(maxId);
                classification_goods.money().setMaxName(maxName);
                classification_goods.money().setMinId(null);
                classification_goods.money().setMinName(null);
                product_editting.editting().setgMaxID(maxId);
                product_editting.editting().setgMaxName(maxName);
                Intent intent2 = new Intent();
                // Marks this launch as a large-class-only choice, unlike the MIDMIN extra sent for
                // a small-class choice.
                intent2.putExtra("MID", "MID");
                if (classification_goods.money().getFrom().equals("AddGoodsActivity")) {
                    // newsaleslist is sent only to the AddGoodsActivity destinations.
                    intent2.putExtra("newsaleslist", "1");
                    intent2.setClass(SearchSeleteListActivity.this, AddGoodsActivity.class);
                } else if (classification_goods.money().getFrom().equals("AddGoodsActivity_service")) {
                    intent2.putExtra("service", true);
                    intent2.putExtra("newsaleslist", "1");
                    intent2.setClass(SearchSeleteListActivity.this, AddGoodsActivity.class);
                } else if (classification_goods.money().getFrom().equals("SalesListActivity")) {
                    intent2.setClass(SearchSeleteListActivity.this, GoodsListActivity.class);
                }else if(classification_goods.money().getFrom().equals("edit")){
                    intent2.setClass(SearchSeleteListActivity.this,EditingDetailsActivity.class);

                }

                startActivity(intent2);
                finish();
                break;
            //大分类的操作
            case R.id.more_operation:
                // Both lists are disabled while the category overlay is shown. Alpha 150 out of
                // 255 leaves the backdrop partly see-through.
                listView_one.setEnabled(false);
                listView_two.setEnabled(false);
                view_category.setVisibility(View.VISIBLE);
                view_category.getBackground().setAlpha(150);
                linear_category.setVisibility(View.VISIBLE);
                break;
            case R.id.delete_view:
                // Undoes more_operation: re-enables the lists and hides the overlay.
                listView_one.setEnabled(true);
                listView_two.setEnabled(true);
                view_category.setVisibility(View.GONE);
                linear_category.setVisibility(View.GONE);
                break;
            case R.id.edit_category:
                    // Blocked only when both datas and Sources are empty. Otherwise the current
                    // small list and large selection are passed through the Delete_goods_Type
                    // singleton before DeleteGoodsTypeActivity opens.
                    if((datas==null||datas.equals("null")||datas.size()==0)&&(Sources==null||Sources.size()<=0)){
                        MyToastUtils.showShort("您还没有任何大分类");
                    }else {
                        Delete_goods_Type.Delete_goods_Type().setDatas(datas);
                        Delete_goods_Type.Delete_goods_Type().setgMaxname(maxName);
                        Delete_goods_Type.Delete_goods_Type().setgMaxId(maxId);
                        Intent intent= new Intent();
                        intent.setClass(getApplicationContext(), DeleteGoodsTypeActivity.class);
                        startActivity(intent);
                        finish();
                    }
                break;
            case R.id.small_classification:
                // Same emptiness rule as edit_category, then opens AddSmallTypeActivity without
                // the big extra.
                if((datas==null||datas.equals("null")||datas.size()==0)&&(Sources==null||Sources.size()<=0)){
                    MyToastUtils.showShort("您还没有任何大分类");
                }else {
                    Intent intent= new Intent();
                    intent.setClass(SearchSeleteListActivity.this, AddSmallTypeActivity.class);
                    startActivity(intent);
                    finish();
                }

                break;
            case R.id.txtTitleRightName_image:
                // Logs an analytics event, then opens AddSmallTypeActivity with big set to mid,
                // unlike the small_classification path.
                MobclickAgent.onEvent(getApplicationContext(), "touch_add_types");
                Intent intent3 = new Intent();
                intent3.putExtra("big", "mid");
                intent3.setClass(SearchSeleteListActivity.this, AddSmallTypeActivity.class);
                startActivity(intent3);
                finish();
                break;
        }
    }



    //--预先加载分类
    private void getSource() {
        // A new client is made for each load, and EncryptLib.setHeader is applied to it before the
        // GET is sent.
        AsyncHttpClient client = new AsyncHttpClient();
        EncryptLib.setHeader(client);
        client.get(AppConfig.BasePath.webapi_host + "v1/mobile/goods/goodsclass",
                null, new AsyncHttpResponseHandler() {
            @Override
            public void onFinish() {
                // When at least one large class arrived, the first one is preselected and
                // published, matching the highlight index 0 set in onCreate.
                if (Sources != null && (Sources.size() >= 1)) {
                    try {
                        maxName = Sources.get(0).getString("MaxName");
                        maxId = Sources.get(0).getString("MaxID");
                        classification_goods.money().setMaxName(Sources.get(0)
                                .getString("MaxName"));
                        classification_goods.money().setMaxId(Sources.get(0)
                                .getString("MaxID"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The large-class adapter is created only now, because its getCount reads
                    // Sources and needs a non-null list.
                    adater = new CustomListAdapters_code(SearchSeleteListActivity.this);
                    listView_one.setAdapter(adater);
                    try {
                        // The first class's MinClassList is parsed straight into a JSON object
                        // here; a parse failure is caught below and leaves the small list without
                        // an adapter.
                        String minclsss = Sources.get(0).getString("MinClassList");
                        JSONObject min = new JSONObject(minclsss);
                        if (minclsss == null) {
                            number_category.setText("目前没有小分类");
                            if (datas.size() >= 1) {
                                datas.clear();
                                SearchSeleteListActivity.CustomListAdapters adaters = new SearchSeleteListActivity.CustomListAdapters(SearchSeleteListActivity.this);
                                listView_two.setAdapter(adaters);
                            }
                        }else {
                            // Builds datas and the count label the same way as a large-class
                            // click, for example two string entries give 共2种商品分类.
                            datas = new ArrayList<keyMap>();
                            Iterator<?> keys = min.keys();
                            while (keys.hasNext()) {
                                String key = (String) keys.next();
                                if ((min.get(key) instanceof String)) {
                                    keyMap hashObj = new keyMap();
                                    hashObj.setNnkey(Integer.parseInt(key));
                                    hashObj.setValues(min.get(key).toString());
                                    datas.add(hashObj);
                                }
                            }

                            //存小分类信息

                            ClassFication._instances().setMindatas(datas);

                            number_category.setText("共"+datas.size() + "种商品分类");
                            CustomListAdapters adaters = new CustomListAdapters(SearchSeleteListActivity.this);
                            listView_two.setAdapter(adaters);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // With no classes, internet tells the cases apart: 1 means the server answered
                    // but sent none, 0 means no answer reached onSuccess.
                    if (internet == 1) {
                        internet = 0;
                        MyToastUtils.showShort("亲，您还没有添加任何分类哦！");
                    } else {
                        MyToastUtils.showShort("请检查您的网络");
                    }

                }
            }

            @Override
            public void onSuccess(String content) {
                // Set before parsing, so any answer counts as reached, even one whose Status or
                // ErrCode is non-zero.
                internet = 1;
                JSONObject myJsonArray;
                JSONObject jsonData;
                try {
                    jsonData = new JSONObject(content);
                    // Only a reply with Status 0 and ErrCode 0 replaces Sources; any other reply
                    // leaves Sources as it was, so onFinish reports that no classes exist.
                    if ((jsonData.getInt("Status") == 0)
                            && (jsonData.getInt("ErrCode") == 0)) {
                        // ClassList is an object keyed per class; each value that is itself an
                        // object becomes one entry in Sources, in the order keys() yields them.
                        myJsonArray = jsonData.getJSONObject("Data").getJSONObject("ClassList");
                        Sources = new ArrayList<JSONObject>();
                        Iterator<?> keys = myJsonArray.keys();
                        while (keys.hasNext()) {
                            String key = (String) keys.next();
                            if ((myJsonArray.get(key) instanceof JSONObject)) {
                                JSONObject xxx = myJsonArray.getJSONObject(key);
                                Sources.add(xxx);
                            }
                        }
                        // The full large-class list is also stored in the ClassFication singleton.
                        ClassFication._instances().setMaxSources(Sources);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }




    /**
     * Adapter for the small-class list. It reads the activity's datas field on every call, so
     * datas must be non-null while it is attached.
     */
    public class CustomListAdapters extends BaseAdapter {
        private LayoutInflater mInflater;

        public CustomListAdapters(Context context) {
            this.mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SearchSeleteListActivity.ViewHolders holder;
            if (getCount() == 0) {
                return null;
            }

            // Inflates a row only when none is recycled and keeps its looked-up views in the tag,
            // so reused rows skip findViewById.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.selete_item_small, null);
                holder = new SearchSeleteListActivity.ViewHolders();
                holder.image_right = (ImageView) convertView
                        .findViewById(R.id.image_right);
                holder.textView = (TextView) convertView.findViewById(R.id.txt_select);


                convertView.setTag(holder);
            } else {
                holder = (SearchSeleteListActivity.ViewHolders) convertView.getTag();
            }
            String datass = datas.get(position).getValues();

            // Every small-class row shows the arrow image, so its visibility is set on each bind.
            holder.image_right.setVisibility(View.VISIBLE);
            holder.textView.setText(datass);

            return convertView;
        }
    }


    /**
     * Adapter for the large-class list, backed by Sources; row positions match indexes in Sources,
     * which the click listener relies on.
     */
    public class CustomListAdapters_code extends BaseAdapter {
        private LayoutInflater mInflater;

        public CustomListAdapters_code(Context context) {
            this.mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return Sources.size();
        }

        @Override
        public Object getItem(int position) {
            return Sources.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (getCount() == 0) {
                return null;
            }

            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.select_item, null);
                holder = new ViewHolder();
                holder.textView = (TextView) convertView.findViewById(R.id.txt_select);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Both branches set a background because recycled rows keep whatever background was
            // last set. The row matching the stored index gets left_line and every other row gets
            // right_line.
            if (Sales_Tiaoma.saomainto().getI() == position) {
                convertView.setBackgroundResource(R.drawable.left_line);
            } else {
                convertView.setBackgroundResource(R.drawable.right_line);
            }


            try {
                // The row label is the class's MaxName; a missing key leaves the text from any
                // earlier use of the row.
                holder.textView.setText(Sources.get(position).getString("MaxName"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

           addListener(convertView, position);


            return convertView;
        }

        public void addListener(View convertView, final int position) {
        }
        }

}
