/*
 * Lets the user record a new expense or edit an existing one. A custom keypad builds the amount
 * string s, a grid shows the subcategories of the current parent category, and a date field opens
 * a date picker. getCategory loads the category tree from the server into List_Soure, and its
 * onFinish fills the grid for MaxId. Two header labels open an overlay list that either relabels
 * the payment text or switches the parent category and grid. BtnSure calls addExpenditure, or
 * editExpenditure when the intent carries "NoteDetail"; on success both open
 * ExpenditureListActivity and finish. The remark and the category list are shared through the
 * SelectCategoryClass singleton, which onCreate flags and onBackPressed clears.
 */
package com.AlriTec.MelneRel.app;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.expenditure.activity.ExpenditureListActivity;
import com.MelneRel.ui.expenditure.model.AddCategoryBean;
import com.MelneRel.five.main.expense.model.AddExpenditureModel;
import com.MelneRel.ui.expenditure.model.CategoryListBean;
import com.MelneRel.ui.expenditure.model.ExpenditureModelRespon;
import com.MelneRel.five.main.expense.model.LargeCategoryBean;
import com.MelneRel.five.main.expense.model.SmallCategory;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.AlriTec.adapter.NoteTypeAdapter;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.main.mine.model.Category_Edit_Expandable;
import com.MelneRel.five.main.expense.model.Class_Anote;
import com.MelneRel.five.main.expense.model.Class_Anote_Small;
import com.MelneRel.five.main.expense.model.EditNote;
import com.com.AlriTec.Dev.Helper.NoteTypeObject;
import com.MelneRel.five.main.expense.model.SelectCategoryClass;
import com.MelneRel.five.common.SysApplication;
import com.MelneRel.five.common.shareIns;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own click listener for the overlays, clear, remark and confirm views, while
 * the digit keys use the separate lisenter field. Of the ViewPager callbacks it implements, only
 * onPageSelected has a body.
 */
public class AnoteActivity extends Activity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so that adapters and the NoteTypeObject lookups built later inside click handlers
        // can reach this activity.
        context=this;
        SysApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        setContentView(R.layout.a_note_list);
        edit_remark_order = (EditText) findViewById(R.id.edit_remark_order);
        list_type_note = (ListView) findViewById(R.id.list_type_note);
        txt_edit_note = (TextView) findViewById(R.id.txt_edit_note);
        line_one_note = (LinearLayout) findViewById(R.id.line_one_note);
        line_two_note = (LinearLayout) findViewById(R.id.line_two_note);
        line_three_note = (LinearLayout) findViewById(R.id.line_three_note);
        input_note_edit = (EditText) findViewById(R.id.input_note_edit);
        a_note_cash = (TextView) findViewById(R.id.a_note_cash);
        gridview_one = (GridView) findViewById(R.id.gridview_one);
        txt_pay_type = (TextView) findViewById(R.id.txt_pay_type);
        a_note_remarks = (TextView) findViewById(R.id.a_note_remarks);
        btn_note_cancle = (Button) findViewById(R.id.btn_note_cancle);
        btn_note_sure = (Button) findViewById(R.id.btn_note_sure);
        view_note = (View) findViewById(R.id.view_note);
        view_note_type = (View) findViewById(R.id.view_note_type);
        relate_name_note = (RelativeLayout) findViewById(R.id.relate_name_note);
        BtnSure = (Button) findViewById(R.id.BtnSure);
        a_note_date = (EditText) findViewById(R.id.a_note_date);
        // getCategory is asynchronous, so the grid gets its adapter only later, in the callback's
        // onFinish. Until then list is null and the grid stays empty.
        getCategory();
        // With focus turned off, a tap reaches MyOnClickListener and opens the date picker instead
        // of the soft keyboard.
        a_note_date.setFocusable(false);
        a_note_date.setOnClickListener(new MyOnClickListener(a_note_date.getId()));
        // Calendar.MONTH is 0-based, so the text uses month+1. Month indexes 0 to 8 get a leading
        // zero, e.g. index 2 becomes "-03-". Index 9 and up are written as is, e.g. index 10
        // becomes "-11-". The day is never padded here, so day 5 shows as "5", unlike the picker's
        // "05".
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) ;
        int day = c.get(Calendar.DAY_OF_MONTH);
        if(month<9){
            a_note_date.setText(String.valueOf(year) + "-0" + String.valueOf(month +1)+ "-" + String.valueOf(day));
        }else{
            a_note_date.setText(String.valueOf(year) + "-" + String.valueOf(month+1)+ "-" + String.valueOf(day));
        }
        // In edit mode the stored date of the record replaces today's date.
        if(getIntent().hasExtra("NoteDetail")){
            a_note_date.setText(EditNote.EditNote().getTime());
        }
        group = (ViewGroup) findViewById(R.id.viewGroup);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
        // Sets the shared flag to "1" while this screen is open. onBackPressed sets it back to
        // null.
        SelectCategoryClass.categoryClass().setFlage("1");
        gridview_one.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> adapterView, View view, final int i, long l) {
                // "新增" is the last entry that getCategory adds to every parent's list (id "0").
                // Tapping it opens the name overlay, focuses input_note_edit and shows the
                // keyboard. The grid stays disabled until btn_note_cancle or btn_note_sure enables
                // it again.
                if (list.get(i).getName().equals("新增")) {
                    view_note.setVisibility(View.VISIBLE);
                    // An alpha of 150 out of 255 leaves the backdrop about 59% opaque, so the
                    // screen behind shows through dimmed.
                    view_note.getBackground().setAlpha(150);
                    relate_name_note.setVisibility(View.VISIBLE);
                    input_note_edit.setEnabled(true);
                    input_note_edit.setFocusable(true);
                    input_note_edit.setFocusableInTouchMode(true);
                    input_note_edit.requestFocus();
                    input_note_edit.setSelection(input_note_edit.length());
                    InputMethodManager inputManager = (InputMethodManager) input_note_edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(input_note_edit, 0);
                    gridview_one.setEnabled(false);
                } else {
                    // Pay_name and CategoryId are what addExpenditure later sends as the chosen
                    // subcategory. setSeclection moves the highlight to this cell, and
                    // notifyDataSetChanged redraws the grid.
                    Pay_name = list.get(i).getName();
                    CategoryId = list.get(i).getId();
                    adapter.setSeclection(i);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        list_type_note.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Afterwards the tapped entry is the only one with type_number 1. If it was
                // already 1, nothing changes. Otherwise every entry is reset to 0 first.
                if (list_type.get(position).getType_number() == 1) {
                    list_type.get(position).setType_number(1);
                } else {
                    for (int i = 0; i < list_type.size(); i++) {
                        list_type.get(i).setType_number(0);
                    }
                    list_type.get(position).setType_number(1);
                }
                view_note_type.setVisibility(View.GONE);
                list_type_note.setVisibility(View.GONE);
                txt_edit_note.setVisibility(View.GONE);
                // Closing the overlay puts both header labels back to the down-arrow icon and
                // white text. touch re-enables the digit keys that untouch disabled when the list
                // opened.
                a_note_cash.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.submenu), null);
                a_note_cash.setTextColor(Color.rgb(255, 255, 255));
                txt_pay_type.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.submenu), null);
                txt_pay_type.setTextColor(Color.rgb(255, 255, 255));
                touch();
                // Entries flagged 1 only relabel a_note_cash. Any other entry is matched against
                // List_Soure by id, which swaps the grid to that category's subcategories and
                // makes it the new MaxId; the subcategory chosen under the old one is dropped.
                if (list_type.get(position).getFlage() == 1) {
                    a_note_cash.setText(list_type.get(position).getName());
                } else {
                    list = new ArrayList<>();
                    Pay_name = null;
                    CategoryId = null;
                    for (int i = 0; i < List_Soure.size(); i++) {
                        if (list_type.get(position).getId() == List_Soure.get(i).getId()) {
                            list = List_Soure.get(i).getMinData();
                            MaxId = List_Soure.get(i).getId();
                        }
                    }
                    // A fresh adapter starts with clickTemp at -1, so no cell is highlighted under
                    // the new parent. If no List_Soure id matched, list stays empty and the grid
                    // shows nothing.
                    adapter = new CustomListAdapter(getApplicationContext());
                    gridview_one.setAdapter(adapter);
                    txt_pay_type.setText(list_type.get(position).getName() + " ");
                }
            }
        });
        // The font is applied only to the ten digit buttons. btnPoint keeps its default typeface.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/OpenSans_Regular.ttf");
        txtTitleName = (TextView) findViewById(R.id.txtTitleName);
        txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
        txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
        txtTitleName.setText("返回");
        txtTitleRightName.setVisibility(View.GONE);
        txtTopTitleCenterName.setText("记一笔");
        button1 = (Button) findViewById(R.id.btn1);
        button2 = (Button) findViewById(R.id.btn2);
        button3 = (Button) findViewById(R.id.btn3);
        button4 = (Button) findViewById(R.id.btn4);
        button5 = (Button) findViewById(R.id.btn5);
        button6 = (Button) findViewById(R.id.btn6);
        button7 = (Button) findViewById(R.id.btn7);
        button8 = (Button) findViewById(R.id.btn8);
        button9 = (Button) findViewById(R.id.btn9);
        button0 = (Button) findViewById(R.id.btn0);
        btnPoint = (Button) findViewById(R.id.btnPoint);
        clear = (ImageView) findViewById(R.id.clear);
        button0.setTypeface(typeface);
        button1.setTypeface(typeface);
        button2.setTypeface(typeface);
        button3.setTypeface(typeface);
        button4.setTypeface(typeface);
        button5.setTypeface(typeface);
        button6.setTypeface(typeface);
        button7.setTypeface(typeface);
        button8.setTypeface(typeface);
        button9.setTypeface(typeface);
        // All eleven keypad buttons share lisenter. clear and the other controls below go to this
        // activity's onClick.
        button0.setOnClickListener(lisenter);
        button1.setOnClickListener(lisenter);
        button2.setOnClickListener(lisenter);
        button3.setOnClickListener(lisenter);
        button4.setOnClickListener(lisenter);
        button5.setOnClickListener(lisenter);
        button6.setOnClickListener(lisenter);
        button7.setOnClickListener(lisenter);
        button8.setOnClickListener(lisenter);
        button9.setOnClickListener(lisenter);
        btnPoint.setOnClickListener(lisenter);
        clear.setOnClickListener(this);
        btn_note_cancle.setOnClickListener(this);
        btn_note_sure.setOnClickListener(this);
        BtnSure.setOnClickListener(this);
        txt_pay_type.setOnClickListener(this);
        a_note_cash.setOnClickListener(this);
        view_note_type.setOnClickListener(this);
        txt_edit_note.setOnClickListener(this);
        txtTitleRightName.setOnClickListener(this);
        a_note_remarks.setOnClickListener(this);
        btnTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        text = (BrandTextView) findViewById(R.id.textView_rapid_anote);
        text.addTextChangedListener(new InputListener());
        // In edit mode the stored amount is shown and copied into s, so BtnSure can resubmit it
        // unchanged. iii makes the first keypad press clear it.
        if (getIntent().hasExtra("NoteDetail")) {
            text.setText(EditNote.EditNote().getMoney_pay());
            txtTopTitleCenterName.setText("修改支出");
            s=text.getText().toString();
        }
        // This replaces the listener set on txt_edit_note above, because the later
        // setOnClickListener call wins. It hands the category editor the loaded List_Soure through
        // Category_Edit_Expandable, then finishes this screen.
        txt_edit_note.setOnClickListener(new View.OnClickListener() {  // 编辑支出类别
            @Override
            public void onClick(View view) {
                // ategoryList is created only in getCategory's onSuccess, so before the first
                // successful load the editor receives null.
                if (ategoryList == null) {
                    Category_Edit_Expandable.category_edit_expandable().setAtegoryList(null);
                } else {
                    Category_Edit_Expandable.category_edit_expandable().setAtegoryList(List_Soure);
                }
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), EditCategoryActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Clears the flag set in onCreate and any unsaved remark before leaving.
        SelectCategoryClass.categoryClass().setFlage(null);
        SelectCategoryClass.categoryClass().setRemarks(null);
        super.onBackPressed();
    }
//主按键监听
    View.OnClickListener lisenter = new View.OnClickListener() {
        // Builds the amount string s one key at a time, then shows it in text. The rules keep at
        // most one decimal point, at most two decimal digits and a value of at most 999999.
        @Override
        public void onClick(View v) {
            // In edit mode the first press (iii still 0) wipes the prefilled amount so typing
            // starts fresh. iii then stays 1 for the life of the activity.
            if (getIntent().hasExtra("NoteDetail")) {
                if (iii == 0) {
                    text.setText("");
                    iii = 1;
                }
            }
            text.setVisibility(View.VISIBLE);
            // s is re-read from the display on each press, so changes made by clear or by
            // InputListener's trimming are picked up.
            s = text.getText().toString();
            Button btn = (Button) v;
            btn.getText().toString();
            if (btn.getId() == R.id.btn0 || btn.getId() == R.id.btn1 || btn.getId() == R.id.btn2 || btn.getId() == R.id.btn3
                    || btn.getId() == R.id.btn4 || btn.getId() == R.id.btn5 || btn.getId() == R.id.btn6 || btn.getId() == R.id.btn7
                    || btn.getId() == R.id.btn8 || btn.getId() == R.id.btn9 || btn.getId() == R.id.btnPoint) {
                // Each key press vibrates for 100 ms before the key is applied.
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(100);
                // For the point key, "0" and "00" count as empty. So "." on an empty or zero
                // amount gives "0.", and on "12" it gives "12.". A second point is ignored because
                // of the contains check.
                if (btn.getId() == R.id.btnPoint) {
                    if (s.equals("0") || s.equals("00")) {
                        s = "";
                    }
                    if (s == null || s.equals("")) {
                        s = s + "0" + btn.getText();
                    } else {
                        if (!s.contains(".")) {
                            s = s + btn.getText();
                        }
                    }
                } else {
                    // For a digit key, a "0" or "00" key on an empty or "0" amount gives "0.0",
                    // and any other digit replaces the amount, so "0" then "5" gives "5".
                    // Otherwise the digit is appended, so "5" then "3" gives "53".
                    if (s.equals("0") || s.equals("")) {
                        if (btn.getText().equals("0") || btn.getText().equals("00")) {
                            s = "0.0";
                        } else
                            s = btn.getText().toString();
                    } else {
                        s = s + btn.getText();
                    }
                }
                // If the new value is over 999999, the last character is dropped again and a toast
                // is shown. Example: "999999" plus "9" gives 9999999, which is over the limit, so
                // the display goes back to "999999". Double.parseDouble accepts a trailing point,
                // so "0." parses to 0.0.
                if (!s.equals("")) {
                    if (Double.parseDouble(s) > 999999) {
                        text.setText(s.substring(0, s.length() - 1)); // 去掉最后一位输入
                        s = text.getText().toString();
                        MyToastUtils.showShort("金额超出最大值");
                    } else if (s.toString().contains(".")) {
                        // This keeps at most two digits after the point. For "1.234", the length
                        // is 5 and the point is at index 1, so 5-1-1=3 > 2, and the string is cut
                        // to substring(0,4), which is "1.23".
                        if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                            s = s.toString().substring(0, s.toString().indexOf(".") + 3);
                            text.setText(s);
                        } else
                            text.setText(s);
                    } else {
                        text.setText(s);
                    }
                }
                // In the over-limit branch s was already re-read from the display, so this final
                // setText shows the same text again.
                text.setText(s);
            }
        }
    };
    @Override
    public void onClick(View view) {
        // Empty, "null" and "." amounts are rejected with a toast. A trailing point such as "12."
        // is sent as typed.
        if (view.getId() == R.id.BtnSure) { // 确认确认
            if(s==null || s.equals("null") || s.equals(".") || s.equals(""))
            {
                MyToastUtils.showShort("请输入金额！");
            }
            else {
                // In edit mode a remark confirmed on this screen wins. Otherwise the record's
                // existing remark from EditNote is sent back.
                if(getIntent().hasExtra("NoteDetail")){
                    if (SelectCategoryClass.categoryClass().getRemarks()==null){
                        editExpenditure(EditNote.EditNote().getRemarks(),s);
                    }else {
                        editExpenditure(SelectCategoryClass.categoryClass().getRemarks(),s);
                    }
                }
                else {
                    // Sends MaxId as the parent. CategoryId and Pay_name stay null unless a grid
                    // item has been tapped since the last parent change.
                    addExpenditure(MaxId ,s); // 页面跳转
                }
            }
        } else if (view.getId() == R.id.view_note_type) {
            view_note_type.setVisibility(View.GONE);
            list_type_note.setVisibility(View.GONE);
            txt_edit_note.setVisibility(View.GONE);
            a_note_cash.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.submenu), null);
            a_note_cash.setTextColor(Color.rgb(255, 255, 255));
            txt_pay_type.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.submenu), null);
            txt_pay_type.setTextColor(Color.rgb(255, 255, 255));
            touch();
        } else if (view.getId() == R.id.clear) {  // 清除
            if (s != null) {
                int len = s.length();
                if (len > 1) {
                    s = s.substring(0, len - 1);
                    text.setText(s);
                } else if (len == 1) {
                    s = "";
                    text.setText(s);
                }
            }
        } else if (view.getId() == R.id.btn_note_cancle) {
            view_note.setVisibility(View.GONE);
            relate_name_note.setVisibility(View.GONE);
            gridview_one.setEnabled(true);
            keybox();
        } else if (view.getId() == R.id.btn_note_sure) { // 确认类别名称
            if (input_note_edit.getText().toString() == null || input_note_edit.getText().toString().equals("")) {
                MyToastUtils.showShort("类别名称不能为空！");
            } else {
                addcategory(MaxId, input_note_edit.getText().toString());
                view_note.setVisibility(View.GONE);
                relate_name_note.setVisibility(View.GONE);
                gridview_one.setEnabled(true);
                keybox();
            }
        } else if (view.getId() == R.id.txt_pay_type) {  // 支出大类
            if (SelectCategoryClass.categoryClass().getList() != null) {
                txt_pay_type.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.shengyihao_redtop), null);
                txt_pay_type.setTextColor(Color.rgb(255, 106, 60));
                a_note_cash.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.submenu), null);
                a_note_cash.setTextColor(Color.rgb(255, 255, 255));
                untouch();
                txt_edit_note.setVisibility(View.VISIBLE);
                view_note_type.setVisibility(View.VISIBLE);
                view_note_type.getBackground().setAlpha(150);
                list_type_note.setVisibility(View.VISIBLE);
                // Entries come from NoteTypeObject for the current MaxId. Picking one is handled
                // by the list_type_note item listener set in onCreate.
                list_type = NoteTypeObject._instances().getObject_type(context,MaxId);
                typeAdapter = new NoteTypeAdapter(context, list_type);
                list_type_note.setAdapter(typeAdapter);
            }
        } else if (view.getId() == R.id.a_note_cash) {   // 支付方式
            a_note_cash.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.shengyihao_redtop), null);
            a_note_cash.setTextColor(Color.rgb(255, 106, 60));
            txt_pay_type.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.submenu), null);
            txt_pay_type.setTextColor(Color.rgb(255, 255, 255));
            untouch();
            txt_edit_note.setVisibility(View.GONE);
            view_note_type.setVisibility(View.VISIBLE);
            view_note_type.getBackground().setAlpha(150);
            list_type_note.setVisibility(View.VISIBLE);
            list_type = NoteTypeObject._instances().getObject_payType(context,a_note_cash.getText().toString());
            typeAdapter = new NoteTypeAdapter(context, list_type);
            list_type_note.setAdapter(typeAdapter);
        } else if (view.getId() == R.id.a_note_remarks) {   // 支出备注
            view_note.setVisibility(View.VISIBLE);
            view_note.getBackground().setAlpha(150);
            relative_remark_sure = (RelativeLayout) findViewById(R.id.relative_remark_sure);
            relative_remark_sure.setVisibility(View.VISIBLE);
            Button sure_btn_remark = (Button) findViewById(R.id.sure_btn_remark);
            sure_btn_remark.setOnClickListener(this);
            edit_remark_order.setFocusable(true);
            edit_remark_order.setFocusableInTouchMode(true);
            edit_remark_order.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInputFromInputMethod(edit_remark_order.getWindowToken(), 0);
        } else if (view.getId() == R.id.sure_btn_remark) {// 支出备注确认
            relative_remark_sure.setVisibility(View.GONE);
            view_note.setVisibility(View.GONE);
            //隐藏虚拟键盘
            android.view.View views = getWindow().peekDecorView();
            if (view != null) {
                InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputmanger.hideSoftInputFromWindow(views.getWindowToken(), 0);
            }
            // Empty text keeps any earlier remark. Otherwise the remark is stored in
            // SelectCategoryClass, where addExpenditure and BtnSure read it.
            String edit = edit_remark_order.getText().toString();
            if (!edit.equals("")) {
                SelectCategoryClass.categoryClass().setRemarks(edit);
                // The label shows at most 5 characters as is. Longer remarks show their first 4
                // characters plus "...", e.g. "abcdef" becomes "abcd...".
                if (edit.length() > 5) {
                    a_note_remarks.setText(edit.substring(0, 4) + "...");
                } else
                    a_note_remarks.setText(edit);

            }
        }
    }
    @Override
    public void onPageScrollStateChanged(int state) {
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
    /**
     * The indicator and the page view use position modulo the number of pages, while List_Soure is
     * indexed by the position itself. Each call sets a new adapter and click listener on that
     * page's grid. The ss labels hold eight entries, and the last one, "自定义", opens the name
     * overlay.
     */
    @Override
    public void onPageSelected(int position) {
        setImageBackground(position % mImageViews.size());
        int pageIndex = position % mImageViews.size();
        ss = new String[]{
                "aa" + pageIndex, "bb" + pageIndex, "cc" + pageIndex,
                "dd" + pageIndex, "ee" + pageIndex, "ff" + pageIndex, "gg" + pageIndex,"自定义"};
        gridView = (GridView) mImageViews.get(position % mImageViews.size()).findViewById(R.id.gridview_one);
        list = new ArrayList<>();  // 九宫格
        list = List_Soure.get(position).getMinData();
        txt_pay_type.setText(List_Soure.get(position).getName() + " ");
        final CustomListAdapter adapter = new CustomListAdapter(this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (ss[i].equals("自定义")) {
                    view_note.setVisibility(View.VISIBLE);
                    view_note.getBackground().setAlpha(150);
                    relate_name_note.setVisibility(View.VISIBLE);
                    gridview_one.setEnabled(false);
                } else {
                    adapter.setSeclection(i);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
    /**
     * Labels read by the page grid's click handler in onPageSelected, indexed like its cells.
     */
    String[] ss = null;
    public GridView gridView;
    /**
     * The adapter for gridview_one. It is replaced whenever list is pointed at another parent's
     * subcategories.
     */
    CustomListAdapter adapter;
    GridView gridview_one;
    /**
     * The name and id of the selected subcategory. Grid taps set them, a parent change clears
     * them, and addExpenditure sends them.
     */
    String Pay_name;
    String CategoryId;
    ViewGroup group;
    private ImageView[] tips;
    private List<View> mImageViews;
    private ViewPager viewPager;
    LinearLayout line_one_note, line_two_note, line_three_note, btnTopLeft;
    TextView txt_pay_type, a_note_cash, a_note_remarks, txt_edit_note;
    private TextView txtTopTitleCenterName, txtTitleRightName;
    EditText a_note_date, input_note_edit, edit_remark_order; //时间  名称  备注
    Button btn_note_cancle, btn_note_sure, BtnSure;
    View view_note, view_note_type;
    RelativeLayout relate_name_note, relative_remark_sure;
    private TextView txtTitleName;
    /**
     * The picker's start date is taken when the activity object is built and is not updated from
     * the field's text.
     */
    private Calendar cdar = Calendar.getInstance();
    private int mYear = cdar.get(Calendar.YEAR);
    private int mMonth = cdar.get(Calendar.MONTH);
    private int mDay = cdar.get(Calendar.DAY_OF_MONTH);
    /**
     * One Class_Anote per parent category from the server, in server order. Each one's
     * subcategories end with the "新增" entry whose id is "0". The list is rebuilt on every
     * successful getCategory.
     */
    List<Class_Anote> List_Soure;
    /**
     * The subcategories shown in the grid. CustomListAdapter reads this field on every call, so
     * reassigning it changes what the next layout shows.
     */
    List<Class_Anote_Small> list;
    List<NoteTypeObject> list_type = new ArrayList<>();
    NoteTypeAdapter typeAdapter;
    /**
     * One map per parent with "Id" and "Name" keys, in the same order as List_Soure. It is also
     * published to SelectCategoryClass.
     */
    List<Map<String, String>> ategoryList;
    ListView list_type_note;
    TextView text;
    ImageView clear;
    Button button0, button1, button2, button3, button4, button5, button6, button7, button8, button9, btnPoint;
    int length = 0;
    /**
     * The amount as typed. It is null in add mode until the first key press, and is what BtnSure
     * submits.
     */
    String s;
    Context context;
    /**
     * The id of the current parent category. It stays "0" until getCategory's onFinish adopts the
     * first parent or the parent list picks one.
     */
    String MaxId="0";
    /**
     * Becomes 1 after the first keypad press in edit mode, so the prefilled amount is cleared only
     * once.
     */
    int iii=0;

    /**
     * Holds the name and icon views of one grid cell, stored as the cell's tag so recycled cells
     * skip findViewById.
     */
    public static class ViewHolder {
        private TextView vGoodsNames;
        private ImageView image_anote;
    }

    /**
     * Shows the outer list field as grid cells. Each cell has a shortened name and an icon, and
     * the cell at clickTemp is highlighted.
     */
    public class CustomListAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        /**
         * The index of the highlighted cell. -1 means no cell is selected.
         */
        private int clickTemp = -1;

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
            return position;
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (getCount() == 0) {
                return null;
            }
            ViewHolder holder;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.gridview_note_item, null);
                holder = new ViewHolder();
                holder.vGoodsNames = (TextView) convertView.findViewById(R.id.txt_note_gridview);//名称
                convertView.setTag(holder);
                holder.image_anote = (ImageView) convertView.findViewById(R.id.image_anote);//图片
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Names longer than 4 characters show their first 4 plus "...", e.g. "abcdef" becomes
            // "abcd...".
            if (list.get(position).getName().length() > 4) {
                String name = list.get(position).getName().substring(0, 4);
                holder.vGoodsNames.setText(name + "...");
            } else
                holder.vGoodsNames.setText(list.get(position).getName());
            // Id "0" marks the "新增" entry, which gets the local custom icon. The other cells load
            // iconUrl through GlideUtils, with star as both placeholder and error image.
            if ("0".equals(list.get(position).getId())) {
                holder.image_anote.setImageBitmap(BitmapFactory.decodeResource(
                        getResources(), R.drawable.custom));
            } else {
                GlideUtils.loadImage(context,list.get(position).getIconUrl(),holder.image_anote,null,R.drawable.star,R.drawable.star);
            }
            // The selected cell's icon is replaced by the select_note bitmap. Other cells only
            // have their background cleared, so the icon set above stays.
            if (clickTemp == position) {
                holder.image_anote.setImageBitmap(BitmapFactory.decodeResource(
                        getResources(), R.drawable.select_note));
            } else
                holder.image_anote.setBackgroundColor(Color.TRANSPARENT);
            return convertView;
        }
        /**
         * Only stores the index. The caller must call notifyDataSetChanged for the highlight to
         * move.
         */
        public void setSeclection(int position) {
            clickTemp = position;
        }
    }
//  设置页面指示点
    private void setImageBackground(int selectItems) {
        // Gives the tip at selectItems the feature_point background and every other tip
        // feature_point_cur.
        for (int i = 0; i < tips.length; i++) {
            if (i == selectItems) {
                tips[i].setBackgroundResource(R.drawable.feature_point);
            } else {
                tips[i].setBackgroundResource(R.drawable.feature_point_cur);
            }
        }
    }
    //   获取二级类别列表
    private void getCategory() {
        // onSuccess turns the server's parents into List_Soure and ategoryList, skipping
        // subcategories with empty names and ending each parent's list with "新增". onFinish then
        // picks the grid contents from MaxId.
        OkGoUtils.getCategory(this,new RespCallBack<CategoryListBean>(true) {
            @Override
            public void onSuccess(Response<CategoryListBean> response) {
                CategoryListBean listBean =response.body();
                List_Soure = new ArrayList<>();
                ategoryList=new ArrayList<>();
                Class_Anote_Small class_anote_small;
                List<LargeCategoryBean> largeCategoryBeanList=listBean.getCategories();
                for (int i=0;i<largeCategoryBeanList.size();i++){
                    List<Class_Anote_Small> smalls = new ArrayList<>();
                    Map<String, String> map_typeAnote = new HashMap<String, String>();

                    LargeCategoryBean largeCategoryBean =largeCategoryBeanList.get(i);
                    List<SmallCategory> subModels = largeCategoryBean.getSubModels();
                    Class_Anote class_anote = new Class_Anote();
                    class_anote.setId(largeCategoryBean.getCategoryId());
                    class_anote.setName(largeCategoryBean.getCategoryName());

                    map_typeAnote.put("Id", largeCategoryBean.getCategoryId());
                    map_typeAnote.put("Name", largeCategoryBean.getCategoryName());

                    for (int j = 0; j < subModels.size(); j++) {
                        SmallCategory smallCategory=subModels.get(j);
                        String name= smallCategory.getCategoryName();
                        if (EmptyUtils.isNotEmpty(name)){
                            class_anote_small = new Class_Anote_Small();
                            class_anote_small.setName(name);
                            class_anote_small.setIconUrl(smallCategory.getIconUrl());
                            class_anote_small.setId(smallCategory.getCategoryId());
                            // Server subcategories are flagged "0". The "新增" entry added below
                            // gets no flag.
                            class_anote_small.setFlage("0");
                            class_anote_small.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.star));
                            smalls.add(class_anote_small);
                        }
                    }
                    class_anote_small = new Class_Anote_Small();
                    class_anote_small.setName("新增");
                    class_anote_small.setId("0");
                    class_anote_small.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.custom));
                    smalls.add(class_anote_small);
                    class_anote.setMinData(smalls);
                    List_Soure.add(class_anote);
                    ategoryList.add(map_typeAnote);
                    // This runs on every pass of the loop but always writes the first parent's
                    // name, so the label ends up the same as if it were set once.
                    txt_pay_type.setText(List_Soure.get(0).getName());
                }
                // Publishing this list is what enables the parent-list label in onClick.
                SelectCategoryClass.categoryClass().setList(ategoryList);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after the request ends. If nothing has loaded, List_Soure is null
                // and the grid is left as it was.
                if (List_Soure != null && List_Soure.size() > 0) {
                    for (int j = 0; j < List_Soure.size(); j++) {
                        // When MaxId matches a parent, its subcategories are copied into a new
                        // list. After addcategory refetches, the grid therefore stays on the same
                        // parent and shows the new entry.
                        if (MaxId.equals(List_Soure.get(j).getId())) {
                            list = new ArrayList<>();
                            list.addAll( List_Soure.get(j).getMinData());
                        }
                    }
                    // list is still null only when no load has filled it before. The grid then
                    // shows the first parent, and MaxId adopts that parent's id while it is still
                    // "0".
                    if (list == null) {
                        list = new ArrayList<>();
                        list = List_Soure.get(0).getMinData();
                        if (MaxId.equals("0"))
                            MaxId = List_Soure.get(0).getId();
                    }
                    // A new adapter clears the highlight. Pay_name and CategoryId are not reset
                    // here.
                    adapter = new CustomListAdapter(getApplicationContext());
                    gridview_one.setAdapter(adapter);
                }
            }
        });
    }
    //  隐藏键盘
    private void hideIM(View edt) {
        // Hides the keyboard for the view's window only when the view has a window token. Any
        // exception is printed instead of thrown.
        try {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            IBinder windowToken = edt.getWindowToken();
            if (windowToken != null) {
                im.hideSoftInputFromWindow(windowToken, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
//  时间显示
    private final class MyOnClickListener implements View.OnClickListener {
        /**
         * The id of the date field that opened the dialog. It is passed to showDialog, which
         * routes it to onCreateDialog.
         */
        private int pointId;

        public MyOnClickListener(int id) {
            this.pointId = id;
        }
        @Override
        public void onClick(View v) {
            hideIM(v);
            showDialog(pointId);
        }
    }
//  时间选择
    private final class MyOnDateSetListener implements DatePickerDialog.OnDateSetListener {
        /**
         * The id of the EditText that receives the chosen date.
         */
        private int pointId;
        public MyOnDateSetListener(int id) {
            this.pointId = id;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // The date is written as yyyy-MM-dd, with month and day padded. monthOfYear is
            // 0-based, so index 8 gives "09" and index 9 gives "10". Day 7 gives "07".
            String mm;
            if (monthOfYear <9){
                mm = "0"+(monthOfYear + 1);
            }else{
                mm=String.valueOf(monthOfYear + 1) ;
            }
            String s;
            if (dayOfMonth <= 9){
                s = "0"+dayOfMonth;
            }else{
                s=String.valueOf(dayOfMonth) ;
            }
            ((EditText) AnoteActivity.this.findViewById(pointId)).setText(String.valueOf(year)+ "-"+mm+ "-"+s);
        }
    }
// 金额超出最大值时去掉最后一位
    class InputListener implements TextWatcher {
        /**
         * Every text change removes any pending check and reposts it with a delay of 0, so the
         * check runs after the current change finishes.
         */
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // "" and "." are skipped so that Double.parseDouble does not throw on them.
                if (text.getText().toString() != null && !text.getText().toString().equals("") && !text.getText().toString().equals(".")) {
                    if (Double.parseDouble(text.getText().toString()) > 999999) {
                        // Each trim changes the text, which reposts the check, so characters are
                        // dropped until the value is at most 999999. For example, "12345678"
                        // becomes "1234567", then "123456".
                        text.setText(text.getText().toString().substring(0, text.getText().toString().length() - 1));
                    }
                }
            }
        };
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 0);
        }
        @Override
        public void afterTextChanged(Editable s) {
        }
    }
//   调用时间选择器
    @Override
    protected Dialog onCreateDialog(int id) {
        // Only the date field's id is handled. Activity creates a managed dialog once per id and
        // reuses it, so later openings start from the date last picked, not from the field's text.
        switch (id) {
            case R.id.a_note_date:
                return new DatePickerDialog(this, new MyOnDateSetListener(id), mYear, mMonth, mDay);

        }
        return null;
    }
    @Override
    public void onResume() {
        // Starts the Umeng analytics session for this screen. onPause ends it.
        super.onResume();
        //友盟数据统计
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟数据统计
        MobclickAgent.onPause(this);
    }
    /*
    根据大类名称返回小类的列表数据
     */
    public List<Class_Anote_Small> Comparison_data(String type, List<Class_Anote_Small> smalls) {
        // Appends a fixed set of local subcategories to the list passed in and returns that same
        // list. Each of the three known parent names gets "自定义" with id "0", followed by entries
        // with negative ids ("-2" to "-10", "-12" to "-20", "-22" to "-30"). Any other name gets
        // only the "自定义" entry.
        Class_Anote_Small class_anote_small;
        if (type.equals("个人支出")) {
            class_anote_small = new Class_Anote_Small();
            class_anote_small.setName("自定义");
            class_anote_small.setId("0");
            class_anote_small.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.custom));
            smalls.add(class_anote_small);

            class_anote_small = new Class_Anote_Small();
            class_anote_small.setName("交通");
            class_anote_small.setId("-2");
            class_anote_small.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.jiaotong));
            smalls.add(class_anote_small);

            class_anote_small = new Class_Anote_Small();
            class_anote_small.setName("餐饮");
            class_anote_small.setId("-3");
            class_anote_small.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.canying));
            smalls.add(class_anote_small);

            class_anote_small = new Class_Anote_Small();
            class_anote_small.setName("娱乐");
            class_anote_small.setId("-4");
            class_anote_small.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.yule));
            smalls.add(class_anote_small);

            class_anote_small = new Class_Anote_Small();
            class_anote_small.setName("医疗");
            class_anote_small.setId("-5");
            class_anote_small.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.yiliao));
            smalls.add(class_anote_small);

            class_anote_small = new Class_Anote_Small();
            class_anote_small.setName("社交");
            class_anote_small.setId("-6");
            class_anote_small.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.shejiao));
            smalls.add(class_anote_small);

            class_anote_small = new Class_Anote_Small();
            class_anote_small.setName("零食");
            class_anote_small.setId("-7");
            class_anote_small.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.lingshi));
            smalls.add(class_anote_small);

            class_anote_small = new Class_Anote_Small();
            class_anote_small.setName("运动");
            class_anote_small.setId("-8");
            class_anote_small.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.yudong));
            smalls.add(class_anote_small);

            class_anote_small = new Class_Anote_Small();
            class_anote_small.setName("彩票");
            class_anote_small.setId("-9");
            class_anote_small.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.caipiao));
            smalls.add(class_anote_small);

            class_anote_small = new Class_Anote_Small();
            class_anote_small.setName("其它");
            class_anote_small.setId("-10");
            class_anote_small.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.qita_person));
            smalls.add(class_anote_small);

        } else if (type.equals("日常费用")) {
            class_anote_small = new Class_Anote_Small();
            class_anote_small.setName("自定义");
            class_anote_small.setId("0");
            class_anote_small.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.custom));
            smalls.add(class_anote_small);

            class_anote_small = new Class_Anote_Small();
            class_anote_small.setName("水费");
            class_anote_small.setId("-12");
            class_anote_small.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.shuifei));
            smalls.add(class_anote_small);

            class_anote_small = new Class_Anote_Small();
            class_anote_small.setName("电费");
            class_anote_small.setId("-13");
            class_anote_small.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.dianfei));
            smalls.add(class_anote_small);

            class_anote_small = new Class_Anote_Small();
            class_anote_small.setName("国税");
            class_anote_small.setId("-14");
            class_anote_small.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.guoshui));
            smalls.add(class_anote_small);

            class_anote_small = new Class_Anote_Small();
            class_anote_small.setName("地税");
            class_anote_small.setId("-15");
            class_anote_small.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.dishui));
            smalls.add(class_anote_small);

            class_anote_small = new Class_Anote_Small();
            class_anote_small.setName("电话费");
            class_anote_small.setId("-16");
            class_anote_small.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.dianhuafei));
            smalls.add(class_anote_small);

            class_anote_small = new Class_Anote_Small();
            class_anote_small.setName("维修");
            class_anote_small.setId("-17");
            class_anote_small.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.weixiu));
            smalls.add(class_anote_small);

            class_anote_small = new Class_Anote_Small();
            class_anote_small.setName("办公用品");
            class_anote_small.setId("-18");
            class_anote_small.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bangong));
            smalls.add(class_anote_small);

            class_anote_small = new Class_Anote_Small();
            class_anote_small.setName("杂项");
            class_anote_small.setId("-19");
            class_anote_small.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.zaxiang));
            smalls.add(class_anote_small);

            class_anote_small = new Class_Anote_Small();
            class_anote_small.setName("其它");
            class_anote_small.setId("-20");
            class_anote_small.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.date_qita));
            smalls.add(class_anote_small);

        } else if (type.equals("运营成本")) {

            class_anote_small = new Class_Anote_Small();
            class_anote_small.setName("自定义");
            class_anote_small.setId("0");
            class_anote_small.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.custom));
            smalls.add(class_anote_small);

            class_anote_small = new Class_Anote_Small();
            class_anote_small.setName("工资");
            class_anote_small.setId("-22");
            class_anote_small.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.gongzi));
            smalls.add(class_anote_small);

            class_anote_small = new Class_Anote_Small();
            class_anote_small.setName("奖金");
            class_anote_small.setId("-23");
            class_anote_small.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.jiangjin));
            smalls.add(class_anote_small);

            class_anote_small = new Class_Anote_Small();
            class_anote_small.setName("管理");
            class_anote_small.setId("-24");
            class_anote_small.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.guanli));
            smalls.add(class_anote_small);

            class_anote_small = new Class_Anote_Small();
            class_anote_small.setName("支借");
            class_anote_small.setId("-25");
            class_anote_small.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.zhijie));
            smalls.add(class_anote_small);

            class_anote_small = new Class_Anote_Small();
            class_anote_small.setName("物流");
            class_anote_small.setId("-26");
            class_anote_small.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.wuliu));
            smalls.add(class_anote_small);

            class_anote_small = new Class_Anote_Small();
            class_anote_small.setName("货款");
            class_anote_small.setId("-27");
            class_anote_small.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.daikuan));
            smalls.add(class_anote_small);

            class_anote_small = new Class_Anote_Small();
            class_anote_small.setName("宿舍租金");
            class_anote_small.setId("-28");
            class_anote_small.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.sushezujin));
            smalls.add(class_anote_small);

            class_anote_small = new Class_Anote_Small();
            class_anote_small.setName(" 门店租金");
            class_anote_small.setId("-29");
            class_anote_small.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.mendian));
            smalls.add(class_anote_small);

            class_anote_small = new Class_Anote_Small();
            class_anote_small.setName("其它");
            class_anote_small.setId("-30");
            class_anote_small.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.yunying_qita));
            smalls.add(class_anote_small);

        } else {
            class_anote_small = new Class_Anote_Small();
            class_anote_small.setName("自定义");
            class_anote_small.setId("0");
            class_anote_small.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.custom));
            smalls.add(class_anote_small);
        }
        return smalls;
    }
    //添加小类
    private void addcategory(String MaxId, String minName){
        // Sends the new subcategory name under the given parent id. Only a non-empty body whose
        // result is true triggers getCategory, which rebuilds List_Soure and the grid.
        AddCategoryBean bean =new AddCategoryBean();
        bean.setCategoryName(minName);
        bean.setParentCategoryId(MaxId);
        OkGoUtils.addCategory(this,bean,new RespCallBack<ExpenditureModelRespon>(true) {
            @Override
            public void onSuccess(Response<ExpenditureModelRespon> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && response.body().getResult()){
                    getCategory();
                }
            }
            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }
    // 添加支出
    private  void addExpenditure(String MaxId ,String money){
        // Builds the record from the account id in shareIns.nsPack, the amount text, the selected
        // subcategory, the date text, the parent id and the shared remark. On success it clears
        // the remark, logs an analytics event, opens the list screen and finishes. A false result
        // shows a failure toast and keeps the screen open.
        AddExpenditureModel model =new AddExpenditureModel();
        model.setAccountUserId(shareIns.nsPack.accID);
        model.setAmount(money);
        model.setCategoryId(CategoryId);
        model.setDate(a_note_date.getText().toString());
        model.setParentCategoryId(MaxId);
        model.setCategoryName(Pay_name);
        model.setRemark(SelectCategoryClass.categoryClass().getRemarks());
        OkGoUtils.addExpenditure(this, model, new RespCallBack<ExpenditureModelRespon>(true) {
            @Override
            public void onSuccess(Response<ExpenditureModelRespon> response) {
                if (EmptyUtils.isNotEmpty(response) && response.body().getResult()){
                    MyToastUtils.showShort("支出记录成功");
                    MobclickAgent.onEvent(getApplicationContext(), "AnoteActivity");
                    SelectCategoryClass.categoryClass().setRemarks(null);
                    Intent intent =new Intent();
                    intent.setClass(getApplicationContext(),ExpenditureListActivity.class);
                    startActivity(intent);
                    finish();
                }else{
                    MyToastUtils.showShort("支出记录失败");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }
    // 修改支出
    private  void editExpenditure(String remark,String money){
        // Sends only the record id, amount, date and remark, so a category chosen on this screen
        // is not saved by an edit. On success it clears the shared remark, sets EditNote's
        // deletedata to 1 and opens the list screen.
        AddExpenditureModel model =new AddExpenditureModel();
        model.setExpenditureId(EditNote.EditNote().getId());
        model.setAmount(money);
        model.setDate(a_note_date.getText().toString());
        model.setRemark(remark);
        OkGoUtils.editExpenditure(this, model, new RespCallBack<ExpenditureModelRespon>(true) {
            @Override
            public void onSuccess(Response<ExpenditureModelRespon> response) {
                if (response.body().getResult()){
                    MyToastUtils.showShort("支出修改成功");
                    SelectCategoryClass.categoryClass().setRemarks(null);
                    MobclickAgent.onEvent(getApplicationContext(), "editAnoteActivity");
                    EditNote.EditNote().setDeletedata(1);
                    Intent intent =new Intent();
                    intent.setClass(getApplicationContext(),ExpenditureListActivity.class);
                    startActivity(intent);
                    finish();
                }else{
                    MyToastUtils.showShort("支出修改失败");
                }
            }
            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    //获取焦点隐藏键盘
    public void keybox() {
        // 隐藏软键盘
        android.view.View views = getWindow().peekDecorView();
        // peekDecorView returns null before the window's decor exists, and in that case nothing is
        // hidden.
        if (views != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(views.getWindowToken(), 0);
        }
    }
    // 不可点击按钮
    private void untouch(){
        // Disables the digit keys while an overlay list is open. Each path that opens a list calls
        // this, and every path that closes it calls touch.
        button0.setEnabled(false);
        button1.setEnabled(false);
        button2.setEnabled(false);
        button3.setEnabled(false);
        button4.setEnabled(false);
        button5.setEnabled(false);
        button7.setEnabled(false);
        button8.setEnabled(false);
        button9.setEnabled(false);
    }
    // 可点击按钮
    private void touch(){
        // Re-enables the digit keys that untouch disabled. It is called when an overlay list is
        // closed by picking an entry or by tapping the backdrop.
        button0.setEnabled(true);
        button1.setEnabled(true);
        button2.setEnabled(true);
        button3.setEnabled(true);
        button4.setEnabled(true);
        button5.setEnabled(true);
        button7.setEnabled(true);
        button8.setEnabled(true);
        button9.setEnabled(true);
    }
}
