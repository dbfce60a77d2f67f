/*
 * Shows the expense categories loaded from the server as a swipeable list in which each row offers
 * rename and delete, and a tap on a row opens the detail screen. An add button and the rename
 * action share one overlay with a text box, and the MaxId field decides whether confirming adds or
 * renames. getCategory builds the top-level category list, each entry holding its named
 * sub-categories, then rebuilds the adapter. Every successful add, rename or delete reloads the
 * list from the server instead of editing it locally. Both the title-bar back control and the
 * hardware back key open AnoteActivity and finish this screen.
 */
package com.AlriTec.MelneRel.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.expenditure.model.AddCategoryBean;
import com.MelneRel.ui.expenditure.model.CategoryListBean;
import com.MelneRel.ui.expenditure.model.ExpenditureModelRespon;
import com.MelneRel.five.main.expense.model.LargeCategoryBean;
import com.MelneRel.five.main.expense.model.SmallCategory;
import com.MelneRel.five.main.expense.model.expendRequestModel;
import com.MelneRel.five.main.sales.model.SuccessBean;
import com.MelneRel.five.utils.MyToastUtils;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.main.mine.model.Category_Edit_Expandable;
import com.MelneRel.five.main.expense.model.Class_Anote;
import com.MelneRel.five.main.expense.model.Class_Anote_Small;
import com.MelneRel.five.widget.swipemenu.SwipeMenu;
import com.MelneRel.five.widget.swipemenu.SwipeMenuCreator;
import com.MelneRel.five.widget.swipemenu.SwipeMenuItem;
import com.MelneRel.five.widget.swipemenu.SwipeMenuListView;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditCategoryActivity extends Activity implements View.OnClickListener {
    Context context;
    SwipeMenuListView listview_editcategory;
    /**
     * Recreated on every load in getCategory, so it always reads the newest list.
     */
    CustomListAdapter adapter;//创建适配器
    List<Class_Anote_Small> list_small;
    /**
     * list is the data the adapter and every click handler index into by position; it stays null
     * until the first server response, and each reload replaces it with a new list.
     */
    List<Class_Anote> List_Soure, list;
    RelativeLayout add_expenditure, relate_name_editcate;
    LinearLayout btnTopLeft;
    EditText input_note_editcate;
    Button btn_note_sure_editcate, btn_note_cancle_editcate;

    View view_note_editcate;
    private TextView txtTitleName;
    private TextView txtTopTitleCenterName;
    private TextView txtTitleRightName;

    /**
     * Filled by prepareListData from list: one header map per category, and children keyed by
     * category name.
     */
    private HashMap<String, List<Class_Anote_Small>> listDataChild;
    private List<Map<String, String>> listDataHeader;

    /**
     * Mode of the input overlay: 0 means the confirm button adds a new category, any other value
     * is the id of the category being renamed. initView sets it each time the overlay opens.
     */
    long MaxId = 0;
    String MaxName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.edit_category_list);
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        listview_editcategory = (SwipeMenuListView) findViewById(R.id.listview_editcategory);
        view_note_editcate = findViewById(R.id.view_note_editcate);
        relate_name_editcate = (RelativeLayout) findViewById(R.id.relate_name_editcate);
        input_note_editcate = (EditText) findViewById(R.id.input_note_editcate);
        btn_note_cancle_editcate = (Button) findViewById(R.id.btn_note_cancle_editcate);
        btn_note_sure_editcate = (Button) findViewById(R.id.btn_note_sure_editcate);
        add_expenditure = (RelativeLayout) findViewById(R.id.add_expenditure);
        // Starts the request here, but the list view gets no adapter until the response arrives,
        // so no row or swipe click can reach list before it is filled.
        getCategory();

        btnTopLeft = (LinearLayout) this.findViewById(R.id.btnTopLeft);
        txtTitleName = (TextView) this.findViewById(R.id.txtTitleName);
        txtTopTitleCenterName = (TextView) this.findViewById(R.id.txtTopTitleCenterName);
        txtTitleRightName = (TextView) this.findViewById(R.id.txtTitleRightName);
        txtTitleName.setText("返回");
        txtTitleRightName.setVisibility(View.GONE);
        txtTopTitleCenterName.setText("编辑类别");

        //创建滑动菜单
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // create "open" item
                SwipeMenuItem openItem = new SwipeMenuItem(
                        getApplicationContext());
                // set item background
                openItem.setBackground(new ColorDrawable(Color.rgb(0x99, 0x99, 0x99)));
                // set item width
                openItem.setWidth(dp2px(70));
                // set item title
                openItem.setTitle("编辑");
                // set item title fontsize
                openItem.setTitleSize(16);
                // set item title font color
                openItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(openItem);

                // create "delete" item
                SwipeMenuItem openItems = new SwipeMenuItem(
                        getApplicationContext());
                // set item background
                openItems.setBackground(new ColorDrawable(Color.rgb(255, 0x00, 0x00)));
                // set item width
                openItems.setWidth(dp2px(70));
                openItems.setTitle("删除");
                openItems.setTitleSize(16);
                openItems.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(openItems);
            }
        };

        // set creator
        listview_editcategory.setMenuCreator(creator);

        // listener item click event
        listview_editcategory.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                switch (index) {
                    case 0:
                        list.get(position).getId();
                        // The category id is held as a string, so Long.parseLong throws
                        // NumberFormatException if it is not a decimal number. A non-zero id puts
                        // the overlay into rename mode, prefilled with the current name.
                        initView(Long.parseLong(list.get(position).getId()), list.get(position).getName());
                        break;
                    case 1:
                        // Delete is sent as soon as the item is tapped, with no confirmation; the
                        // list refreshes only after the server reports success.
                        expendRequestModel model = new expendRequestModel();
                        model.setCategoryId(Long.parseLong(list.get(position).getId()));
                        deleteCategory(model);
                        break;
                }
                return false;
            }
        });
        //返回
        btnTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), AnoteActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            }
        });

        btn_note_cancle_editcate.setOnClickListener(this);
        btn_note_sure_editcate.setOnClickListener(this);
        //监听事件
        listview_editcategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int groupPosition, long id) {
                // The whole current list is stored in the shared holder before the detail screen
                // starts, and only the id and name travel as string extras.
                Category_Edit_Expandable.category_edit_expandable().setAtegoryList(list);
                Intent intent = new Intent();
                intent.putExtra("id", String.valueOf(list.get(groupPosition).getId()));
                intent.putExtra("name", list.get(groupPosition).getName());
                intent.setClass(getApplicationContext(), EditCategoryDetailActivity.class);
                startActivity(intent);
                // This screen finishes, so coming back to it creates a new instance that loads the
                // categories again.
                finish();
            }
        });
        add_expenditure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Id 0 with an empty name opens the overlay in add mode.
                initView(0, "");
            }
        });
    }

    /**
     * Converts density-independent pixels to pixels for the current screen, truncating toward
     * zero; for example 70 dp at density 2.0 gives 140 px.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel only hides the overlay and keyboard; MaxId keeps its value, but the next
            // initView call overwrites it before it is used.
            case R.id.btn_note_cancle_editcate:
                view_note_editcate.setVisibility(View.GONE);
                relate_name_editcate.setVisibility(View.GONE);
                keybox();
                break;

            case R.id.btn_note_sure_editcate:
                // An empty name shows a toast and sends nothing, leaving the overlay open.
                if (input_note_editcate.getText().toString() == null || input_note_editcate.getText().toString().equals("")) {
                    MyToastUtils.showShort("请输入类别名称");
                } else if (MaxId != 0) {
                    expendRequestModel model = new expendRequestModel();
                    model.setCategoryId(MaxId);
                    model.setCategoryName(input_note_editcate.getText().toString());
                    updateCategory(model);
                } else {
                    keybox();
                    // Add path: MaxId is always 0 here, so the new category goes out with parent
                    // id "0"; the keyboard is hidden before the request.
                    addcategory(MaxId + "", input_note_editcate.getText().toString());
                }
                break;

            default:
                break;
        }
    }

    //实体按键处理
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down event is handled; auto-repeat events from a held key go to the
        // default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), AnoteActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);

            // Returning true consumes the key so the default back handling does not also finish
            // the activity.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Rebuilds both collections from scratch on each load; if two categories share a name, the
     * later one's sub-categories replace the earlier one's in listDataChild.
     */
    private void prepareListData() {
        listDataHeader = new ArrayList<Map<String, String>>();
        listDataChild = new HashMap<String, List<Class_Anote_Small>>();
        for (int i = 0; i < list.size(); i++) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("Name", list.get(i).getName());
            map.put("Id", String.valueOf(list.get(i).getId()));
            listDataHeader.add(map);
            listDataChild.put(list.get(i).getName(), list.get(i).getMinData());
        }
    }

    /**
     * Caches the row's views in the row's tag so recycled rows skip findViewById.
     */
    public static class ViewHolder {
        private TextView vGoodsNames;
        private ImageView image_listEdit;

        public ViewHolder() {
            super();
        }

    }

    public class CustomListAdapter extends BaseAdapter {
        private LayoutInflater mInflater;


        public CustomListAdapter(Context context) {
            super();
            mInflater = LayoutInflater.from(context);
        }

        public int getCount() {
            return list.size();
        }

        public Object getItem(int position) {
            return list.get(position);
        }

        public long getItemId(int position) {
            // The row position serves as the id, so ids are not stable across reloads.
            return position;
        }

        /**
         * A new row is inflated only when there is no recycled view; otherwise the cached holder
         * is reused, and only the name and icon visibility are reset for the new position.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            View convertViews = null;
            //有数据在进行处理
            if (getCount() != 0) {
                ViewHolder viewHolder = null;
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.selectc_ategory_item, null);
                    viewHolder = new ViewHolder();
                    viewHolder.vGoodsNames = (TextView) convertView.findViewById(R.id.text_date_pay);
                    viewHolder.image_listEdit = (ImageView) convertView.findViewById(R.id.image_listEdit);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }
                viewHolder.image_listEdit.setVisibility(View.VISIBLE);
                viewHolder.vGoodsNames.setText(list.get(position).getName());
                convertViews = convertView;
            }
            return convertViews;
        }

    }

    /**
     * Opens the shared overlay for either mode and gives the text box focus, with the cursor at
     * the end of any prefilled name and the soft keyboard shown. The id and name are saved only
     * after the views are set up.
     */
    public void initView(long id, String name) {
        // The background alpha ranges from 0 to 255, so 150 leaves the dimmed backdrop about 59
        // percent opaque.
        view_note_editcate.getBackground().setAlpha(150); //0~255透明度值
        view_note_editcate.setVisibility(View.VISIBLE);
        relate_name_editcate.setVisibility(View.VISIBLE);
        input_note_editcate.setText(name);
        input_note_editcate.setEnabled(true);
        input_note_editcate.setFocusable(true);
        input_note_editcate.setFocusableInTouchMode(true);
        input_note_editcate.requestFocus();
        input_note_editcate.setSelection(input_note_editcate.length());
        InputMethodManager inputManager = (InputMethodManager) input_note_editcate.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(input_note_editcate, 0);
        MaxId = id;
        MaxName = name;
    }

    public void onResume() {
        super.onResume();
        // The analytics session is paused and resumed together with this activity's own lifecycle.
        MobclickAgent.onResume(this);
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void keybox() {
        // peekDecorView returns null before the window's decor view exists, and then there is no
        // window token to hide the keyboard from.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    private void getCategory() {
        // On success the previous list is discarded and rebuilt entirely from the response body.
        OkGoUtils.getCategory(this, new RespCallBack<CategoryListBean>(true) {
            @Override
            public void onSuccess(Response<CategoryListBean> response) {
                CategoryListBean body = response.body();
                list = new ArrayList<Class_Anote>();
                List<LargeCategoryBean> categories = body.getCategories();
                for (int i = 0; i < categories.size(); i++) {
                    // Each top-level category gets its own new child list and header map.
                    List<Class_Anote_Small> list_small = new ArrayList<Class_Anote_Small>();
                    Map<String, String> map = new HashMap<String, String>();

                    LargeCategoryBean largeCategoryBean = categories.get(i);
                    List<SmallCategory> subModels = largeCategoryBean.getSubModels();
                    Class_Anote class_anote = new Class_Anote();
                    class_anote.setId(largeCategoryBean.getCategoryId());
                    class_anote.setName(largeCategoryBean.getCategoryName());
                    map.put("Id", largeCategoryBean.getCategoryId());
                    map.put("Name", largeCategoryBean.getCategoryName());
                    for (int j = 0; j < subModels.size(); j++) {
                        SmallCategory smallCategory = subModels.get(j);
                        String name = smallCategory.getCategoryName();
                        // Sub-categories with an empty or null name are dropped; a category whose
                        // three subs include one unnamed one keeps two.
                        if (EmptyUtils.isNotEmpty(name)) {
                            Class_Anote_Small class_anote_small = new Class_Anote_Small();
                            class_anote_small.setName(name);
                            class_anote_small.setIconUrl(smallCategory.getIconUrl());
                            class_anote_small.setId(smallCategory.getCategoryId());
                            // Each kept sub-category starts with flag "0" and the star drawable,
                            // which is decoded again for every item.
                            class_anote_small.setFlage("0");
                            class_anote_small.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.star));
                            list_small.add(class_anote_small);
                        }
                    }
                    class_anote.setMinData(list_small);
                    list.add(class_anote);
                }
                // rebuild the adapter once the whole list is loaded, also when it is empty
                prepareListData();
                adapter = new CustomListAdapter(EditCategoryActivity.this);
                listview_editcategory.setAdapter(adapter);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    private void addcategory(String MaxId, String minName) {
        AddCategoryBean bean = new AddCategoryBean();
        bean.setCategoryName(minName);
        bean.setParentCategoryId(MaxId);

        // Sends the new name with the parent id passed in, which the add path always sets to "0".
        OkGoUtils.addCategory(this, bean, new RespCallBack<ExpenditureModelRespon>(true) {
            @Override
            public void onSuccess(Response<ExpenditureModelRespon> response) {
                if (EmptyUtils.isNotEmpty(response.body())) {
                    // The list reloads and the overlay closes only when a body exists and its
                    // result is true; otherwise the overlay stays open with the typed name so the
                    // user can retry.
                    if (response.body().getResult() == true) {
                        getCategory();
                        view_note_editcate.setVisibility(View.GONE);
                        relate_name_editcate.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    private void updateCategory(expendRequestModel model) {
        OkGoUtils.updateExpendCategory(this, model, new RespCallBack<SuccessBean>() {
            @Override
            public void onSuccess(Response<SuccessBean> response) {
                // The text box is cleared here before the reload, so the next overlay opening
                // starts from the text initView sets.
                view_note_editcate.setVisibility(View.GONE);
                relate_name_editcate.setVisibility(View.GONE);
                input_note_editcate.setText("");
                getCategory();
            }
        });

    }

    private void deleteCategory(expendRequestModel model) {
        OkGoUtils.deleteExpendCategory(this, model, new RespCallBack<SuccessBean>() {
            @Override
            public void onSuccess(Response<SuccessBean> response) {
                // The success toast appears before the reload finishes, so the deleted row stays
                // visible until the new list arrives.
                MyToastUtils.showShort("删除成功");
                getCategory();
            }
        });
    }
}
