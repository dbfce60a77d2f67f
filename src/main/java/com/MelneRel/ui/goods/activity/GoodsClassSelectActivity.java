/*
 * Lets the user pick a goods category from a two-level list loaded from the web API, then passes
 * the choice on to another screen. getSource fetches the class list; onSuccess fills Sources with
 * top-level class objects, and onFinish preselects the first one, parses its MinClassList into
 * datas and installs both adapters. Clicking a top-level row repeats that parse for the clicked
 * row. Clicking a second-level row or the right-hand bar writes the IDs and names into the
 * classification_goods and product_editting singletons and starts the screen named by
 * classification_goods' from value. A shared index in Sales_Tiaoma tells the top-level adapter
 * which row to highlight.
 */
package com.MelneRel.ui.goods.activity;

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

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.common.AppConfig;
import com.MelneRel.five.R;
import com.MelneRel.ui.goods.model.ClassFication;
import com.MelneRel.five.utils.MyToastUtils;
import com.AlriTec.util.Util;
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

//选择商品分类
public class GoodsClassSelectActivity extends BaseActivity {


    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName_image)
    ImageView addImage;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.listView_dafenglei)
    ListView listView_one;    //一级分类
    @BindView(R.id.listView_xiaofenlei)
    ListView listView_two;  //二级分类
    @BindView(R.id.number_category)
    TextView number_category;


    /**
     * Set to 1 whenever a response body reaches onSuccess. onFinish reads it to tell an empty
     * category list (toast about no categories) from a failed request (toast about the network),
     * then resets it to 0.
     */
    private int internet = 0;


    //大分类
    private String maxId;
    /**
     * ID and name of the selected top-level class. They are set to the first entry after loading
     * and to the clicked row afterwards, and every exit path passes them on.
     */
    private String maxName;
    /**
     * Second-level classes of the selected top-level class, one keyMap each: nnkey holds the
     * integer key and values holds the name. Each parse assigns a new list, and CustomListAdapters
     * reads this field directly instead of keeping its own copy.
     */
    private List<keyMap> datas;
    /**
     * Top-level class objects from ClassList, in the order the JSON keys iterate; each carries
     * MaxID, MaxName and MinClassList. Stays null until a response with Status 0 and ErrCode 0 is
     * parsed.
     */
    private List<JSONObject> Sources;


    @BindView(R.id.view_category)
    View view_category;  //3个点，点击的时候出现的view
    @BindView(R.id.linear_category)
    LinearLayout linear_category;      //编辑  删除 view


    //小分类
    private String minId;
    /**
     * Selected second-level class. A top-level click clears it to null, so a subclass from the
     * previous parent is not carried over to the new one.
     */
    private String minName;
    /**
     * Top-level adapter, created only in onFinish once Sources has entries. Top-level clicks can
     * only happen after that, because the list has no rows before it.
     */
    private CustomListAdapters_code adater;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_goods_class_select);
        ButterKnife.bind(this);
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        AllApplication.getInstance().addActivity(this);
        // Reset the shared highlight index to the first row, matching the row onFinish preselects
        // by default.
        Sales_Tiaoma.saomainto().setI(0);   //一开始
        // initVariables starts the network load; bindData only attaches listeners, so it can
        // safely run before the response arrives.
        initVariables();
        bindData();


    }



    @Override
    public void onResume() {
        super.onResume();
        // Umeng session timing; it is paired with the onPause call below.
        MobclickAgent.onResume(this);          //统计时长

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
        // Show the add icon on the right of the title bar; the text label there is hidden next.
        addImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.add_member));
        txtTitleRightName.setVisibility(View.GONE);
        //更新界面
        getSource();

    }

    @Override
    protected void bindData() {
        listView_one.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Record the clicked row so getView highlights it after notifyDataSetChanged
                // below.
                Sales_Tiaoma.saomainto().setI(position);
                try {
                    maxId = Sources.get(position).getString("MaxID");               //大分类maxId
                    maxName = Sources.get(position).getString("MaxName");           //大分类name
                    // A new parent makes any earlier subclass choice invalid, so the min fields
                    // are cleared both here and in the singleton.
                    minId = null;
                    minName = null;
                    classification_goods.money().setMaxId(maxId);
                    classification_goods.money().setMaxName(maxName);
                    classification_goods.money().setMinId(minId);
                    classification_goods.money().setMinName(minName);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Redraw the top-level list so the highlight moves to the clicked row.
                adater.notifyDataSetChanged();
                try {
                    String minclsss = Sources.get(position).getString("MinClassList");

                    // A MinClassList string of exactly four characters is treated as having no
                    // subclasses: old entries are cleared and an empty adapter is attached. When
                    // datas is still null there is nothing to clear, so only the label changes.
                    if (minclsss.length()==4){
                        if (datas!=null){
                            datas.clear();
                            CustomListAdapters adaters = new CustomListAdapters(GoodsClassSelectActivity.this);
                            listView_two.setAdapter(adaters);
                        }
                        number_category.setText("目前没有小分类");
                    }else {
                        // Otherwise the string is parsed as a JSON object whose keys must be
                        // decimal subclass IDs and whose string values are names. For example,
                        // {"12":"Tea"} gives one keyMap with nnkey 12 and values "Tea"; entries
                        // with non-string values are skipped.
                        JSONObject min = new JSONObject(minclsss);
                        datas = new ArrayList<keyMap>();
                        Iterator iterator = min.keys();
                        while (iterator.hasNext()) {
                            Object obj = iterator.next();
                            String key = (String) obj;
                            if (min.get(key) instanceof String) {
                                keyMap hashObj = new keyMap();
                                hashObj.setNnkey(Integer.parseInt(key));
                                hashObj.setValues(min.get(key).toString());
                                datas.add(hashObj);
                            }
                        }
                        // The label shows the number of parsed subclasses; a fresh adapter is then
                        // attached over the new datas list.
                        number_category.setText("共" + datas.size() + "种商品分类");
                        CustomListAdapters adaters = new CustomListAdapters(GoodsClassSelectActivity.this);
                        listView_two.setAdapter(adaters);

                        // Also store the subclass list in the ClassFication singleton.
                        ClassFication._instances().setMindatas(datas);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // 小分类
        listView_two.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //选择小分类
                minId = String.valueOf(datas.get(position).getNnkey());
                minName = datas.get(position).getValues();
                // The selection is written to both singletons before the next screen starts;
                // product_editting receives both IDs but only the parent name.
                classification_goods.money().setMaxId(maxId);
                classification_goods.money().setMaxName(maxName);
                classification_goods.money().setMinId(minId);
                classification_goods.money().setMinName(minName);

                product_editting.editting().setgMinID(minId);    //小分类id
                product_editting.editting().setgMaxID(maxId);   //大分类id
                product_editting.editting().setgMaxName(maxName);  //大分类Name
                Intent intent = new Intent();
                // MIDMIN marks that a subclass was chosen, unlike the MID extra sent when only a
                // top-level class is picked.
                intent.putExtra("MIDMIN", "midmin");

                // The target is chosen by classification_goods' from value. ServiceAddFragment
                // reuses GoodsAddActivity with service set to true.
                if (classification_goods.money().getFrom().equals("GoodsAddFragment")) {  //跳转到商品添加界面
                    intent.setClass(GoodsClassSelectActivity.this, GoodsAddActivity.class);
                } else if (classification_goods.money().getFrom().equals("ServiceAddFragment")){
                    intent.putExtra("service",true);
                    intent.setClass(GoodsClassSelectActivity.this, GoodsAddActivity.class);
                } else if(classification_goods.money().getFrom().equals("SkuAddFragment")) {  //sku添加界面
                    intent.setClass(GoodsClassSelectActivity.this, SkuAddActivity.class);
                }else if (classification_goods.money().getFrom().equals("SalesListActivity")){
                    intent.setClass(GoodsClassSelectActivity.this, GoodsActivity.class);
                }else if (classification_goods.money().getFrom().equals("GoodsEditActivity")){  // 返回到商品编辑界面
                    intent.setClass(GoodsClassSelectActivity.this, GoodsEditActivity.class);
                }else if (classification_goods.money().getFrom().equals("SkuEditActivity")){
                    intent.setClass(GoodsClassSelectActivity.this,SkuEditActivity.class);
                }

                startActivity(intent);
                // Close this screen so it does not stay on the back stack under the target.
                finish();
            }
        });
    }

    @OnClick({R.id.btnTopLeft, R.id.txtTitleRightName_image, R.id.rela_right, R.id.more_operation, R.id.edit_category,R.id.small_classification, R.id.delete_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:  //返回
                finish();
                break;
            case R.id.txtTitleRightName_image:
                MobclickAgent.onEvent(getApplicationContext(),"touch_add_types");
                Intent intent3 = new Intent();
                // big=mid is sent only on this path; the subclass button opens the same add screen
                // with no extras.
                intent3.putExtra("big","mid");
                intent3.setClass(GoodsClassSelectActivity.this, GoodsClassAddActivity.class);
                startActivity(intent3);
                finish();
                break;
            case R.id.rela_right:  //不选择小分类 直接返回
                // If no response has filled Sources yet, maxId and maxName are still null and are
                // passed on as null.
                classification_goods.money().setMaxId(maxId);
                classification_goods.money().setMaxName(maxName);
                classification_goods.money().setMinId(null);
                classification_goods.money().setMinName(null);

                product_editting.editting().setgMaxID(maxId);   //大分类id
                product_editting.editting().setgMaxName(maxName);  //大分类Name
                Intent intent2 = new Intent();
                intent2.putExtra("MID", "MID");
                // The three add flows also get newsaleslist=1; the list and edit destinations do
                // not.
                if (classification_goods.money().getFrom().equals("GoodsAddFragment")) {  //跳转到商品添加界面
                    intent2.putExtra("newsaleslist","1");
                    intent2.setClass(GoodsClassSelectActivity.this, GoodsAddActivity.class);
                } else if (classification_goods.money().getFrom().equals("ServiceAddFragment")){
                    intent2.putExtra("service",true);
                    intent2.putExtra("newsaleslist","1");
                    intent2.setClass(GoodsClassSelectActivity.this, GoodsAddActivity.class);
                } else if(classification_goods.money().getFrom().equals("SkuAddFragment")) {  //sku添加界面
                    intent2.putExtra("newsaleslist","1");
                    intent2.setClass(GoodsClassSelectActivity.this, SkuAddActivity.class);
                }else if (classification_goods.money().getFrom().equals("SalesListActivity")){
                    intent2.setClass(GoodsClassSelectActivity.this, GoodsActivity.class);
                }else if (classification_goods.money().getFrom().equals("GoodsEditActivity")){  // 返回到商品编辑界面
                    intent2.setClass(GoodsClassSelectActivity.this, GoodsEditActivity.class);
                }else if (classification_goods.money().getFrom().equals("SkuEditActivity")){
                    intent2.setClass(GoodsClassSelectActivity.this,SkuEditActivity.class);
                }
                startActivity(intent2);
                finish();
                break;
            case R.id.more_operation:    //转换成不可点击
                // Both lists stay disabled while the edit/delete panel is open; the delete_view
                // case turns them back on.
                listView_one.setEnabled(false);
                listView_two.setEnabled(false);
                view_category.setVisibility(View.VISIBLE);
                // Alpha 150 on the 0–255 scale dims the overlay so the disabled lists still show
                // through.
                view_category.getBackground().setAlpha(150);
                linear_category.setVisibility(View.VISIBLE);
                break;
            case R.id.delete_view:     //背影，点击就是不删除
                listView_one.setEnabled(true);
                listView_two.setEnabled(true);
                view_category.setVisibility(View.GONE);
                linear_category.setVisibility(View.GONE);
                break;
            case R.id.small_classification:   //小分类
                // The toast appears only when both datas and Sources are null or empty; otherwise
                // the add screen opens.
                if ((datas == null || datas.equals("null") || datas.size() == 0) && (Sources == null || Sources.size() <= 0)) {
                    MyToastUtils.showShort("您还没有任何大分类");
                } else {
                    Intent intent4 = new Intent();
                    intent4.setClass(GoodsClassSelectActivity.this, GoodsClassAddActivity.class);
                    startActivity(intent4);
                    finish();
                }

                break;
            case R.id.edit_category:  //编辑大分类
                if ((datas == null || datas.equals("null") || datas.size() == 0) && (Sources == null || Sources.size() <= 0)) {
                    MyToastUtils.showShort("您还没有任何大分类");
                } else {
                    // The current subclass list and selected parent go to the edit screen through
                    // the Delete_goods_Type singleton. datas can still be null here if no
                    // MinClassList was parsed successfully.
                    Delete_goods_Type.Delete_goods_Type().setDatas(datas);
                    Delete_goods_Type.Delete_goods_Type().setgMaxname(maxName);
                    Delete_goods_Type.Delete_goods_Type().setgMaxId(maxId);
                    Intent intent5 = new Intent();
                    intent5.setClass(getApplicationContext(), GoodsClassEditActivity.class);
                    startActivity(intent5);
                    finish();
                }
                break;
        }

    }

    /**
     * Keeps the row's TextView in the view tag so recycled top-level rows skip findViewById.
     */
    public static class ViewHolder {  //一级商品分类
        private TextView textView;
    }

    /**
     * 一级分类
     */
    public class CustomListAdapters_code extends BaseAdapter {
        private LayoutInflater mInflater;

        public CustomListAdapters_code(Context context) {
            // Cache the LayoutInflate to avoid asking for a new one each time.
            mInflater = LayoutInflater.from(context);
        }

        /**
         * The number of items is the number of top-level classes.
         *
         * @see android.widget.ListAdapter#getCount()
         */
        public int getCount() {
            // Reads the activity's Sources field live; this adapter exists only after Sources has
            // entries.
            return Sources.size();
        }

        /**
         * Returns the top-level class at the given position.
         *
         * @see android.widget.ListAdapter#getItem(int)
         */
        public Object getItem(int position) {
            return Sources.get(position);
        }

        /**
         * Use the list index as a unique id.
         *
         * @see android.widget.ListAdapter#getItemId(int)
         */
        public long getItemId(int position) {
            return position;
        }

        public void addListener(final View view, final int position) {
        }


        /**
         * Make a view to hold each row.
         *
         * @see android.widget.ListAdapter#getView(int, android.view.View,
         * android.view.ViewGroup)
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = null;
            // With no entries nothing is inflated and null is returned.
            if (getCount() != 0) {
                ViewHolder holder;
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.item_goods_class_delete, null);
                    holder = new ViewHolder();
                    holder.textView = (TextView) convertView.findViewById(R.id.txt_select);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                // The row whose position equals the Sales_Tiaoma index gets left_line, and every
                // other row gets right_line. With index 2, row 2 is highlighted and rows 0, 1 and
                // 3 are not. Both branches set a background because recycled views keep the
                // previous one.
                if (Sales_Tiaoma.saomainto().getI() == position) {
                    convertView.setBackgroundResource(R.drawable.left_line);
                } else {
                    convertView.setBackgroundResource(R.drawable.right_line);
                }
                try {
                    // A row without MaxName keeps the text of the view it was recycled from,
                    // because the exception is only logged.
                    holder.textView.setText(Sources.get(position).getString("MaxName"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                addListener(convertView, position);
                view = convertView;
            }
            return view;
        }

    }


    /**
     * Row holder for second-level rows: the image and the name view.
     */
    public static class ViewHolders { //二级商品分类
        private ImageView image_right;
        private TextView textView;
    }

    public class CustomListAdapters extends BaseAdapter {
        // 声明这个就是我们自己写的那个配置器
        private LayoutInflater mInflater;

        // 初始化我们的配置器
        public CustomListAdapters(Context context) {
            // Cache the LayoutInflate to avoid asking for a new one each time.
            mInflater = LayoutInflater.from(context);
        }

        public int getCount() {
            // Reads the activity's datas field, so the count follows whichever list was assigned
            // last; this adapter is attached only after datas has been assigned.
            return datas.size();
        }

        /**
         * Returns the second-level class at the given position.
         *
         * @see android.widget.ListAdapter#getItem(int)
         */
        public Object getItem(int position) {
            return datas.get(position);
        }

        /**
         * Use the list index as a unique id.
         *
         * @see android.widget.ListAdapter#getItemId(int)
         */
        public long getItemId(int position) {
            return position;
        }

        /**
         * Make a view to hold each row.
         *
         * @see android.widget.ListAdapter#getView(int, android.view.View,
         * android.view.ViewGroup)
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = null;
            if (getCount() != 0) {
                ViewHolders holder;
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.selete_item_small, null);
                    holder = new ViewHolders();
                    holder.image_right = (ImageView) convertView.findViewById(R.id.image_right);
                    holder.textView = (TextView) convertView.findViewById(R.id.txt_select);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolders) convertView.getTag();
                }
                // Each row shows the subclass name, and image_right is made visible on every row,
                // including recycled ones.
                String datass = datas.get(position).getValues();
                holder.image_right.setVisibility(View.VISIBLE);
                holder.textView.setText(datass);
                view = convertView;
            }
            return view;
        }
    }


    private void getSource() {    //一级分类和二级分类的获取
        AsyncHttpClient client = new AsyncHttpClient();
        // Request headers are added before the GET, and the request carries no parameters.
        EncryptLib.setHeader(client);
        client.get(AppConfig.BasePath.webapi_host + "v1/mobile/goods/goodsclass", null, new AsyncHttpResponseHandler() {
            @Override
            public void onFinish() {
                // onFinish runs after either success or failure, so only the contents of Sources
                // decide what happens. Sources is still null when no accepted response was parsed.
                if (Sources == null || Sources.size() < 1) {
                    if (internet == 1) {
                        // Reset so the flag does not carry over to a later request.
                        internet = 0;
                        MyToastUtils.showShort("亲，您还没有添加任何分类哦！");
                    } else {
                        MyToastUtils.showShort("请检查您的网络");
                    }
                } else {

                    try {
                        // The first top-level class becomes the default selection, matching index
                        // 0 set in onCreate.
                        maxName = Sources.get(0).getString("MaxName");
                        maxId = Sources.get(0).getString("MaxID");

                        classification_goods.money().setMaxName(Sources.get(0).getString("MaxName"));
                        classification_goods.money().setMaxId(Sources.get(0).getString("MaxID"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    //拿到一级分类
                    adater = new CustomListAdapters_code(GoodsClassSelectActivity.this);
                    listView_one.setAdapter(adater);

                    //拿到二级分类
                    try {
                        String minclsss = Sources.get(0).getString("MinClassList");
                        // A MinClassList that is not a JSON object throws JSONException here; the
                        // rest of the subclass setup is skipped, and datas keeps its previous
                        // value.
                        JSONObject min = new JSONObject(minclsss);
                        if (minclsss == null) {

                            number_category.setText("目前没有小分类");
                            if (datas.size()>=1){
                                datas.clear();
                                CustomListAdapters adaters = new CustomListAdapters(GoodsClassSelectActivity.this);
                                listView_two.setAdapter(adaters);
                            }

                        } else {
                            // Same key-to-keyMap conversion as the top-level click handler:
                            // integer keys become nnkey, string values become names, and other
                            // values are skipped.
                            datas = new ArrayList<keyMap>();
                            Iterator iterator = min.keys();
                            while (iterator.hasNext()) {
                                Object obj = iterator.next();
                                String key = (String) obj;
                                if (min.get(key) instanceof String) {
                                    keyMap hashObj = new keyMap();
                                    hashObj.setNnkey(Integer.parseInt(key));
                                    hashObj.setValues(min.get(key).toString());
                                    datas.add(hashObj);
                                }
                            }
                            ClassFication._instances().setMindatas(datas);
                            number_category.setText("共" + datas.size() + "种商品分类");
                            CustomListAdapters adaters = new CustomListAdapters(GoodsClassSelectActivity.this);
                            listView_two.setAdapter(adaters);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

            }

            @Override
            public void onSuccess(String content) {

                // Set before parsing, so even a reply with a nonzero Status or ErrCode counts as
                // having reached the server when onFinish decides which toast to show.
                internet = 1;

                try {
                    JSONObject jsonData = new JSONObject(content);

                    // Only Status 0 together with ErrCode 0 is accepted; any other reply leaves
                    // Sources as it was.
                    if (jsonData.getInt("Status") == 0 && jsonData.getInt("ErrCode") == 0) {
                        JSONObject jsonObject = jsonData.getJSONObject("Data");
                        // ClassList is a JSON object keyed per class, not an array. Its
                        // object-valued entries become Sources in key iteration order, and other
                        // values are skipped.
                        JSONObject myJsonArray = jsonObject.getJSONObject("ClassList");
                        Sources = new ArrayList<JSONObject>();
                        Iterator iterator = myJsonArray.keys();   //遍历JSONObject
                        while (iterator.hasNext()) {
                            Object obj = iterator.next();
                            String key = (String) obj;
                            if (myJsonArray.get(key) instanceof JSONObject) {

                                JSONObject xxx = myJsonArray.getJSONObject(key);
                                Sources.add(xxx);
                            }
                        }
                        // The top-level list is also stored in the ClassFication singleton.
                        ClassFication._instances().setMaxSources(Sources);

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        });
    }

}
