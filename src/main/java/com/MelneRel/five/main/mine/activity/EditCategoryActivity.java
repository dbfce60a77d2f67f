/*
 * Screen for managing expense categories: it loads the top-level categories from the server into a
 * swipe list, where swiping a row shows Edit and Delete buttons and tapping a row opens the detail
 * screen for its subcategories. A shared overlay with one text box serves both adding and
 * renaming, and the MaxId field picks the mode when the confirm button is pressed: 0 adds a new
 * category, any other value renames that category. Every successful add, rename or delete calls
 * getCategory() again, which rebuilds the list field that the adapter reads on each draw. Leaving,
 * by the top-left button or the hardware back key, reopens AnoteActivity and finishes this screen.
 */
package com.MelneRel.five.main.mine.activity;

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
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.expense.activity.AnoteActivity;
import com.MelneRel.five.main.expense.model.AddCategoryBean;
import com.MelneRel.five.main.expense.model.Class_Anote;
import com.MelneRel.five.main.expense.model.Class_Anote_Small;
import com.MelneRel.five.main.expense.model.LargeCategoryBean;
import com.MelneRel.five.main.expense.model.SmallCategory;
import com.MelneRel.five.main.expense.model.expendRequestModel;
import com.MelneRel.five.main.mine.model.Category_Edit_Expandable;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.swipemenu.SwipeMenu;
import com.MelneRel.five.widget.swipemenu.SwipeMenuCreator;
import com.MelneRel.five.widget.swipemenu.SwipeMenuItem;
import com.MelneRel.five.widget.swipemenu.SwipeMenuListView;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditCategoryActivity extends Activity implements View.OnClickListener {
    SwipeMenuListView listview_editcategory;
    /**
     * Top-level categories as last loaded by getCategory(); the adapter and all click handlers
     * index into this field directly, so replacing it changes what every one of them sees.
     */
    List<Class_Anote> list;
    CustomListAdapter adapter;
    List<Class_Anote_Small> list_small;
    View view_note_editcate;
    EditText input_note_editcate;
    Button btn_note_cancle_editcate;
    Button btn_note_sure_editcate;
    /**
     * Id of the category the overlay is editing; 0 means the overlay is adding a new category. Set
     * only by initView().
     */
    long MaxId = 0;
    List<Class_Anote> List_Soure;
    /**
     * Name the overlay was opened with; only written here, the confirm handler reads the text box
     * instead.
     */
    String MaxName;
    Context context;
    LinearLayout btnTopLeft;
    RelativeLayout add_expenditure;
    RelativeLayout relate_name_editcate;
    private TextView txtTitleName;
    private TextView txtTopTitleCenterName;//标题
    private TextView txtTitleRightName;
    private HashMap<String, List<Class_Anote_Small>> listDataChild;
    private List<Map<String, String>> listDataHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.act_edit_category);
        // Registers this activity with the application object, which keeps it in its own activity
        // list.
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        listview_editcategory = (SwipeMenuListView) findViewById(R.id.listview_editcategory);
        view_note_editcate = findViewById(R.id.view_note_editcate);
        relate_name_editcate = (RelativeLayout) findViewById(R.id.relate_name_editcate);
        input_note_editcate = (EditText) findViewById(R.id.input_note_editcate);
        btn_note_cancle_editcate = (Button) findViewById(R.id.btn_note_cancle_editcate);
        btn_note_sure_editcate = (Button) findViewById(R.id.btn_note_sure_editcate);
        add_expenditure = (RelativeLayout) findViewById(R.id.add_expenditure);
        // Starts the asynchronous load early, but the list only fills when the response arrives.
        getCategory();
        btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
        txtTitleName = (TextView) findViewById(R.id.txtTitleName);
        txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
        txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
        txtTitleName.setText(TranslationConfig.back());
        txtTitleRightName.setVisibility(View.GONE);
        txtTopTitleCenterName.setText(TranslationConfig.EditCategory());
        // step 1. create a MenuCreator
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            // Builds the two buttons revealed when a row is swiped; the order they are added sets
            // their index, Edit being 0 and Delete 1, which onMenuItemClick relies on.
            @Override
            public void create(SwipeMenu menu) {
                // create "open" item
                SwipeMenuItem openItem = new SwipeMenuItem(getApplicationContext());
                // set item background
                openItem.setBackground(new ColorDrawable(Color.rgb(0x99, 0x99,
                        0x99)));
                // set item width
                openItem.setWidth(dp2px(70));
                // set item title
                openItem.setTitle(TranslationConfig.Edit());
                // set item title font size
                openItem.setTitleSize(16);
                // set item title font color
                openItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(openItem);
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getApplicationContext());
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xff, 0,
                        0)));

                // set item width
                deleteItem.setWidth(dp2px(70));
                // set a title
                deleteItem.setTitle(TranslationConfig.delete());
                // Both buttons are 70 dp wide, 16 sp white text, on grey for Edit and pure red for
                // Delete.
                deleteItem.setTitleSize(16);
                deleteItem.setTitleColor(Color.WHITE);

                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };

        // set creator
        listview_editcategory.setMenuCreator(creator);
        listview_editcategory
                .setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(int position, SwipeMenu menu,
                                                   int index) {

                        // index follows the order of the buttons added in create().
                        switch (index) {
                            case 0:
                                list.get(position).getId();
                                // Opens the overlay in rename mode with the row's id, for example
                                // id "12" becomes MaxId 12; Long.parseLong throws
                                // NumberFormatException if the id is not a decimal number.
                                initView(Long.parseLong(list.get(position).getId()), list.get(position).getName());
                                break;
                            case 1:
                                expendRequestModel model=new expendRequestModel();
                                // Delete sends only the category id; the list is reloaded once the
                                // server answers with success.
                                model.setCategoryId(Long.parseLong(list.get(position).getId()));
                               deleteCategory(model);


                                break;

                        }
                        // false : close the menu; true : not close the menu
                        return false;
                    }
                });

        // Goes back by explicitly starting AnoteActivity and finishing this one, the same path
        // onKeyDown takes for the back key.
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

        listview_editcategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Hands the whole loaded list to the shared Category_Edit_Expandable holder before
                // opening the detail screen, which gets only the id and name through the intent.
                Category_Edit_Expandable.category_edit_expandable().setAtegoryList(list);
                Intent intent = new Intent();
                intent.putExtra("id", String.valueOf(list.get(position).getId()));
                intent.putExtra("name", list.get(position).getName());
                intent.setClass(getApplicationContext(), EditCategoryDetailActivity.class);
                startActivity(intent);
                // This screen finishes, so it reloads from the server when opened again.
                finish();
            }
        });

        add_expenditure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Id 0 and an empty name put the overlay in add mode.
                initView(0, "");
            }
        });
        //适配语种
        ((TextView) findViewById(R.id.text_nos)).setText(TranslationConfig.EnterCategoryName());
        ((EditText) findViewById(R.id.input_note_editcate)).setHint(TranslationConfig.EnterCategoryName());
        ((Button) findViewById(R.id.btn_note_cancle_editcate)).setText(TranslationConfig.cancel());
        ((Button) findViewById(R.id.btn_note_sure_editcate)).setText(TranslationConfig.confirm());

    }


    /**
     * Converts dp to pixels with the screen density; 70 dp on a density 2.0 screen gives 140 px,
     * and the cast drops any fraction.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getResources().getDisplayMetrics());
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.btn_note_cancle_editcate:
                // Cancel hides the dim backdrop and the input panel together and closes the
                // keyboard; the typed text stays in the box until initView sets it again.
                view_note_editcate.setVisibility(View.GONE);
                relate_name_editcate.setVisibility(View.GONE);
                keybox();
                break;

            case R.id.btn_note_sure_editcate:


                // An empty text box shows the prompt toast and leaves the overlay open.
                if (input_note_editcate.getText().toString() != null && !(input_note_editcate.getText().toString().equals(""))) {
                    // Rename mode: the id set by initView plus the new text go to updateCategory.
                    if (MaxId != 0) {
                        expendRequestModel model = new expendRequestModel();
                        model.setCategoryId(MaxId);
                        model.setCategoryName(input_note_editcate.getText().toString());
                        updateCategory(model);
                    } else {
                        keybox();
                        // Add mode: MaxId is 0 here, so the parent id sent is the string "0"; the
                        // keyboard is hidden before the request starts.
                        addcategory(MaxId + "", input_note_editcate.getText().toString());
                    }
                } else {
                    MyToastUtils.showShort(TranslationConfig.EnterCategoryName());

                }

                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first key-down of the back key is handled, not the repeats while it is held,
        // and returning true keeps the default back handling from also finishing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), AnoteActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Rebuilds a header list of Name/Id maps and a child map from category name to its
     * subcategories; children are keyed by name, so two categories with the same name share one
     * child entry, the later one winning, while both keep a header.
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
     * Shows the overlay with the text box filled with name, the cursor at its end and the keyboard
     * open, then records id and name so the confirm button knows whether to add or rename.
     */
    public void initView(long id, String name) {
        // Alpha 150 of 255 makes the backdrop partly see-through, dimming the list behind it.
        view_note_editcate.getBackground().setAlpha(150);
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

    /**
     * Caches a row's views in its tag so a recycled row skips findViewById.
     */
    public static class ViewHolder {
        private TextView vGoodsNames;
        private ImageView image_listEdit;

    }

    /**
     * Reads the outer list field on every call rather than keeping its own copy, so after
     * getCategory() replaces that field the adapter shows the new data once notified.
     */
    public class CustomListAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        public CustomListAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row position doubles as the row id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // With an empty list no row is built and null is returned.
            if (getCount() == 0) {
                return null;
            } else {
                if (convertView == null) {
                    convertView = mInflater.inflate(
                            R.layout.selectc_ategory_item, null);
                    holder = new ViewHolder();
                    holder.vGoodsNames = (TextView) convertView
                            .findViewById(R.id.text_date_pay);
                    holder.image_listEdit = (ImageView) convertView
                            .findViewById(R.id.image_listEdit);

                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                // The edit icon is set visible on every bind, including recycled rows.
                holder.image_listEdit.setVisibility(View.VISIBLE);

                holder.vGoodsNames.setText(list.get(position).getName());
                return convertView;
            }
        }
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
     * Hides the soft keyboard using the decor view's window token; if the decor view does not
     * exist yet nothing is done.
     */
    private void keybox() {
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);

        }
    }

    /**
     * 获取支出分类
     */
    private void getCategory() {
        // On success this replaces list with a fresh copy of the server's categories.
        OkGoUtils.getCategory(this, new ApiRespCallBack<ApiResp<List<LargeCategoryBean>>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<List<LargeCategoryBean>>> response) {
                list = new ArrayList<>();
                List<LargeCategoryBean> lstLgCateg = response.body().getData();
                // Each LargeCategoryBean becomes one Class_Anote holding its id, name and
                // subcategories; mapMap is filled but read nowhere else here.
                for (int i = 0; i < lstLgCateg.size(); i++) {
                    List<Class_Anote_Small> small_list = new ArrayList<>();
                    Class_Anote anote;
                    HashMap<String, Object> mapMap = new HashMap<>();
                    LargeCategoryBean expendLgCateg = lstLgCateg.get(i);
                    List<SmallCategory> plCategList = expendLgCateg.getSubModels();
                    anote = new Class_Anote();
                    anote.setId(expendLgCateg.getCategoryId());
                    anote.setName(expendLgCateg.getCategoryName());
                    mapMap.put("Id", expendLgCateg.getCategoryId());
                    mapMap.put("Name", expendLgCateg.getCategoryName());
                    for (int j = 0; j < plCategList.size(); j++) {
                        SmallCategory expendmlCateg = plCategList.get(j);
                        String strMlCategName = expendmlCateg.getCategoryName();
                        // Subcategories with an empty or null name are skipped, so a category
                        // whose children all lack names gets an empty child list.
                        if(EmptyUtils.isNotEmpty(strMlCategName)) {
                        Class_Anote_Small anote_small = new Class_Anote_Small();
                        anote_small.setName(strMlCategName);
                        anote_small.setIconUrl(expendmlCateg.getIconUrl());
                        anote_small.setId(expendmlCateg.getCategoryId());
                        // Each kept subcategory starts with flag "0" and its own decoded copy of
                        // the star drawable.
                        anote_small.setFlage("0");
                        anote_small.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.star));
                        small_list.add(anote_small);
                        }
                    }
                    anote.setMinData(small_list);
                    list.add(anote);
                    // Runs after each category is appended: the header and child maps and a new
                    // adapter are rebuilt from the categories gathered so far, so after the last
                    // pass they cover the full list.
                    prepareListData();
                    adapter = new CustomListAdapter(EditCategoryActivity.this);
                    listview_editcategory.setAdapter(adapter);
                }
                // When the server returns no categories the loop never runs; a previous adapter,
                // if any, is notified and shows the now empty list.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();

            }
        });
    }
    /**添加支出分类 */
    private void addcategory(String sParentId, String sCategName) {

        AddCategoryBean addCateg = new AddCategoryBean();
        addCateg.setCategoryName(sCategName);
        addCateg.setParentCategoryId(sParentId);
        // The new category is sent with its name and the parent id given by the caller.
        OkGoUtils.addCategory(this, addCateg, new ApiRespCallBack<ApiResp>(true) {

            @Override
            public void onSuccess(Response<ApiResp> response) {
                // The overlay closes and the list reloads only when the response body and its data
                // are both non-empty; otherwise the overlay stays open with the typed text.
                if (EmptyUtils.isNotEmpty(response.body())) {
                    if (EmptyUtils.isNotEmpty(response.body().getData())) {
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

    /**
     * 更新分类
     *
     * @param expendCategory 需要更新的支出分类
     */
    private void updateCategory(expendRequestModel expendCategory) {
        // On success the overlay closes, its text box is emptied and the list reloads; the
        // returned Boolean is not checked.
        OkGoUtils.updateExpendCategory(this, expendCategory, new ApiRespCallBack<ApiResp<Boolean>>() {
            @Override
            public void onSuccess(Response<ApiResp<Boolean>> response) {
                view_note_editcate.setVisibility(View.GONE);
                relate_name_editcate.setVisibility(View.GONE);
                input_note_editcate.setText("");
                getCategory();
            }
        });
    }

    /**
     * 删除分类
     *
     * @param expendCategory 需要删除的支出分类
     */
    private void deleteCategory(expendRequestModel expendCategory) {
        // On success a localized toast confirms the deletion and the list reloads.
        OkGoUtils.deleteExpendCategory(this, expendCategory, new ApiRespCallBack<ApiResp<Object>>() {
            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                MyToastUtils.showShort(TranslationConfig.Deletedsuccessfully());
                getCategory();
            }
        });
    }
}
