/*
 * Runs the screen for recording a new expense or editing an existing one. onCreate binds the views
 * and starts getCategory, which loads large categories with their small categories from the server
 * into List_Soure and fills gridview_one through CustomListAdapter, which reads the shared field
 * list. The keypad listener builds the amount in s and mirrors it into text, while overlays pick
 * the date, the large category, the pay type and a remark. BtnSure sends editExpenditure when the
 * intent carries "NoteDetail", otherwise addExpenditure, and on success opens ExpenditureActivity
 * and finishes. The SelectCategoryClass singleton holds the remark and the category list between
 * steps, and EditNote holds the record being edited.
 */
package com.MelneRel.five.main.expense.activity;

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

import androidx.viewpager.widget.ViewPager;

import com.MelneRel.five.R;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.SysApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.main.expense.adapter.NoteTypeAdapter;
import com.MelneRel.five.main.expense.model.AddCategoryBean;
import com.MelneRel.five.main.expense.model.AddExpenditureModel;
import com.MelneRel.five.main.expense.model.Class_Anote;
import com.MelneRel.five.main.expense.model.Class_Anote_Small;
import com.MelneRel.five.main.expense.model.EditNote;
import com.MelneRel.ui.expenditure.model.ExpenditureModelRespon;
import com.MelneRel.five.main.expense.model.LargeCategoryBean;
import com.MelneRel.five.main.expense.model.NoteTypeObject;
import com.MelneRel.five.main.expense.model.SelectCategoryClass;
import com.MelneRel.five.main.expense.model.SmallCategory;
import com.MelneRel.five.main.mine.activity.EditCategoryActivity;
import com.MelneRel.five.main.mine.model.Category_Edit_Expandable;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DateUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.BrandTextView;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//记账界面
public class AnoteActivity extends Activity implements
        View.OnClickListener,ViewPager.OnPageChangeListener{
    /**
     * Date shown as text in yyyy-MM-dd form; it is not focusable and opens a date picker when
     * tapped.
     */
    EditText a_note_date;
    Button BtnSure,btn_note_cancle,btn_note_sure,btnPoint,button1,button2,button3,button4,button5,button6,button7,button8
            ,button9,button0;
    public GridView gridView;
    /**
     * One Class_Anote per large category from the server, each with its small items and a trailing
     * Add entry. Null until getCategory first succeeds.
     */
    List<Class_Anote> List_Soure;
    TextView txt_pay_type,a_note_cash;
    GridView gridview_one;
    View view_note,view_note_type;
    RelativeLayout relate_name_note;
    EditText input_note_edit,edit_remark_order;
    Context context;
    /**
     * Caches the name and icon views of one grid cell. getView stores it as the cell's tag so
     * recycled cells skip findViewById.
     */
    public static class ViewHolder {
        private TextView vGoodsNames;
        private ImageView image_anote;
    }
    /**
     * Labels built by onPageSelected. Its grid listener tests ss[i] against "自定义" to decide
     * whether to open the add-category dialog.
     */
    String[] ss = null;
    /**
     * Read once when the activity object is created, so the date picker starts on that day. mMonth
     * is zero-based, as Calendar returns it.
     */
    private Calendar cdar=Calendar.getInstance();
    private int mYear = cdar.get(Calendar.YEAR);
    private int mMonth = cdar.get(Calendar.MONTH);
    private int mDay = cdar.get(Calendar.DAY_OF_MONTH);
    /**
     * One map per large category with keys "Id" and "Name". getCategory hands it to
     * SelectCategoryClass, and txt_edit_note checks it for null to decide what the category editor
     * receives.
     */
    List<Map<String, String>> ategoryList;
    private List<View> mImageViews;
    private ImageView[] tips;
    private ViewPager viewPager;
    ViewGroup group;
    int length=0;
    /**
     * Grid adapter for gridview_one. It is replaced whenever list changes, which also clears the
     * highlighted cell because a new adapter starts with no selection.
     */
    CustomListAdapter adapter;
    NoteTypeAdapter typeAdapter;
    ImageView clear;
    private TextView txtTitleName,txtTopTitleCenterName,txtTitleRightName;
    RelativeLayout relative_remark_sure;
    /**
     * MaxId starts as "0", which getCategory's onFinish reads as no large category chosen yet and
     * replaces with the first one. MaxName and MaxId track the current large category, Pay_name
     * the chosen small category name, and s the amount being typed.
     */
    String MaxId="0",MaxName="",Pay_name,CategoryId,s;
    TextView a_note_remarks;
    LinearLayout line_one_note,line_two_note,line_three_note;
    TextView text,txt_edit_note;
    ListView list_type_note;
    /**
     * Stays 0 until the first keypad press in edit mode. That press clears the prefilled amount
     * and sets it to 1, so later presses append.
     */
    int iii=0;
    LinearLayout btnTopLeft;
    /**
     * Small categories currently on the grid. CustomListAdapter reads this field on every call, so
     * reassigning it changes what the next redraw shows.
     */
    List<Class_Anote_Small> list;
    /**
     * Rows of the dropdown overlay, replaced each time the overlay opens. A type_number of 1 marks
     * the selected row.
     */
    List<NoteTypeObject> list_type=new ArrayList<NoteTypeObject>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 绑定视图

        this.context=this;
        SysApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(this ,R.color.top_color);
        // The layout must be set before any findViewById below; every lookup depends on it.
        setContentView(R.layout.act_anote);
        edit_remark_order=(EditText)findViewById(R.id.edit_remark_order);
        list_type_note=(ListView)findViewById(R.id.list_type_note);
        txt_edit_note=(TextView)findViewById(R.id.txt_edit_note);
        line_one_note=(LinearLayout)findViewById(R.id.line_one_note);
        line_two_note=(LinearLayout)findViewById(R.id.line_two_note);
        line_three_note=(LinearLayout)findViewById(R.id.line_three_note);
        input_note_edit=(EditText)findViewById(R.id.input_note_edit);
        // The hint and the label next to it both come from TranslationConfig, so the text follows
        // the configured language rather than the layout.
        input_note_edit.setHint(TranslationConfig.EnterCategoryName());
        ((TextView) findViewById(R.id.text_nos)).setText(TranslationConfig.EnterCategoryName());
        a_note_cash = (TextView) findViewById(R.id.a_note_cash);
        gridview_one = (GridView) findViewById(R.id.gridview_one);
        txt_pay_type =(TextView) findViewById(R.id.txt_pay_type);
        a_note_remarks = (TextView) findViewById(R.id.a_note_remarks);
        a_note_remarks.setText(TranslationConfig.Enternote());
        btn_note_cancle = (Button) findViewById(R.id.btn_note_cancle);
        btn_note_cancle.setText(TranslationConfig.cancel());
        btn_note_sure = (Button) findViewById(R.id.btn_note_sure);
        btn_note_sure.setText(TranslationConfig.confirm());
        view_note = findViewById(R.id.view_note);
        view_note_type=findViewById(R.id.view_note_type);
        relate_name_note = (RelativeLayout) findViewById(R.id.relate_name_note);
        BtnSure = (Button) findViewById(R.id.BtnSure);
        a_note_date = (EditText) findViewById(R.id.a_note_date);
        // The request is asynchronous. Its callbacks write to txt_pay_type and gridview_one, which
        // is why both are bound above this call.
        getCategory();
        a_note_date.setFocusable(false);
        // MyOnClickListener carries the field's id so that showDialog and onCreateDialog know
        // which picker to build.
        a_note_date.setOnClickListener(new MyOnClickListener(a_note_date.getId()));
        a_note_date.setText(DateUtils.getCurrentDateString());
        // In edit mode the stored record's time replaces today's date.
        if(getIntent().hasExtra("NoteDetail")){
            a_note_date.setText(EditNote.EditNote().getTime());
        }
        group = (ViewGroup)findViewById(R.id.viewGroup);
        viewPager = (ViewPager)findViewById(R.id.viewPager);
        btnTopLeft= (LinearLayout)findViewById(R.id.btnTopLeft);
        SelectCategoryClass.categoryClass().setFlage("1");
        gridview_one.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int i, long l) {
                // The Add entry is recognised by its name matching TranslationConfig.Add().
                // getCategory appends that entry last to every small list. This opens the name
                // dialog and shows the keyboard on its field.
                if(list.get(i).getName().equals(TranslationConfig.Add())){
                    view_note.setVisibility(View.VISIBLE);
                    // Alpha is on a 0 to 255 scale, so 150 leaves the dim backdrop partly
                    // see-through.
                    view_note.getBackground().setAlpha(150);
                    relate_name_note.setVisibility(View.VISIBLE);
                    input_note_edit.setEnabled(true);
                    input_note_edit.setFocusable(true);
                    input_note_edit.setFocusableInTouchMode(true);
                    input_note_edit.requestFocus();
                    input_note_edit.setSelection(input_note_edit.length());
                    InputMethodManager imm = (InputMethodManager) input_note_edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(input_note_edit, 0);
                    // The grid stays disabled while the name dialog is open. Both btn_note_cancle
                    // and btn_note_sure enable it again.
                    gridview_one.setEnabled(false);
                }else{
                    // Pay_name is what addExpenditure sends as the category name. Only a real
                    // small category sets it, and switching the large category clears it.
                    Pay_name=list.get(i).getName();
                    CategoryId=list.get(i).getId();
                    // Stores the index so the next redraw shows the select_note icon on that cell.
                    // notifyDataSetChanged triggers that redraw.
                    adapter.setSeclection(i);
                    adapter.notifyDataSetChanged();

                }
            }
        });
        list_type_note.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single selection among the rows. A tapped row already at 1 keeps it. Otherwise
                // every row is reset to 0 and the tapped one set to 1, for example [0,1,0] becomes
                // [0,0,1] after tapping index 2.
                if(list_type.get(position).getType_number()==1){
                    list_type.get(position).setType_number(1);
                }else{
                    for(int i=0;i<list_type.size();i++){
                        list_type.get(i).setType_number(0);
                    }
                    list_type.get(position).setType_number(1);
                }
                // Closes the overlay and puts both header labels back to white with the submenu
                // arrow. touch() enables again the keypad that untouch() disabled when the overlay
                // opened.
                view_note_type.setVisibility(View.GONE);
                list_type_note.setVisibility(View.GONE);
                txt_edit_note.setVisibility(View.GONE);
                a_note_cash.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.submenu), null);
                a_note_cash.setTextColor(Color.rgb(255,255,255));
                txt_pay_type.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.submenu), null);
                txt_pay_type.setTextColor(Color.rgb(255, 255, 255));
                touch();
                // Rows with flag 1 only change the pay-type label. Any other row switches the grid
                // to the matching large category, makes it the current MaxId and MaxName and
                // drops the small category chosen under the previous one.
                if(list_type.get(position).getFlage()==1){
                    a_note_cash.setText(list_type.get(position).getName());
                }else{
                    // The loop keeps the last large category whose id matches the row. If none
                    // matches, list stays empty and MaxId and MaxName keep their old values.
                    list=new ArrayList<Class_Anote_Small>();
                    Pay_name=null;
                    for(int i=0;i<List_Soure.size();i++){
                        if(list_type.get(position).getId()==List_Soure.get(i).getId()){
                            list=List_Soure.get(i).getMinData();
                            MaxName=List_Soure.get(i).getName();
                            MaxId=List_Soure.get(i).getId();
                        }
                    }
                    // A new adapter also resets the highlighted cell, because clickTemp starts at
                    // -1.
                    adapter = new CustomListAdapter(getApplicationContext());
                    gridview_one.setAdapter(adapter);
                    txt_pay_type.setText(list_type.get(position).getName()+" ");

                }
            }
        });
        //设置字体
        Typeface faceen = Typeface.createFromAsset(getAssets(), "fonts/OpenSans_Regular.ttf");
        txtTitleName = (TextView) findViewById(R.id.txtTitleName);
        txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
        txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
        txtTitleName.setText(TranslationConfig.back());
        txtTitleRightName.setVisibility(View.GONE);
        txtTopTitleCenterName.setText(TranslationConfig.AddNote());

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
        button0.setTypeface(faceen);
        button1.setTypeface(faceen);
        button2.setTypeface(faceen);
        button3.setTypeface(faceen);
        button4.setTypeface(faceen);
        button5.setTypeface(faceen);
        button6.setTypeface(faceen);
        button7.setTypeface(faceen);
        button8.setTypeface(faceen);
        button9.setTypeface(faceen);
        // Every digit button and btnPoint share the keypad listener. The other controls are routed
        // through onClick(View).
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


        // Leaving by the top-left button goes through onBackPressed, so the same singleton values
        // are cleared as with the system back key.
        btnTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

        // Amount display. InputListener cuts it back whenever its value goes above 999999.
        text = (BrandTextView) findViewById(R.id.textView_rapid_anote);
        text.addTextChangedListener(new InputListener());
        // In edit mode the record's amount is shown and also copied into s, so BtnSure can save an
        // unchanged amount without any keypad input.
        if(getIntent().hasExtra("NoteDetail")){
            text.setText(EditNote.EditNote().getMoney_pay());
            txtTopTitleCenterName.setText(TranslationConfig.EditExpense());
            s = text.getText().toString();
        }
        // A view keeps only its last click listener, so this one replaces the activity listener
        // set on txt_edit_note above. Tapping it opens the category editor.
        txt_edit_note.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The editor gets List_Soure only if categories have loaded, otherwise null. The
                // activity then finishes, so coming back needs a new instance, which reloads the
                // categories.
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
        // BtnSure's label is set at the very end of onCreate, after all listeners are attached.
        BtnSure.setText(TranslationConfig.confirm());
    }
    @Override
    public void onBackPressed() {
        // The flag set to "1" in onCreate and any stored remark are cleared here, when leaving by back.
        SelectCategoryClass.categoryClass().setFlage(null);
        SelectCategoryClass.categoryClass().setRemarks(null);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Saving reads s, not the display text.
        if(v.getId()==R.id.BtnSure){//点击记账的确认按钮
            // Only values set by the keypad, the clear key or the edit prefill reach this check.
            // null, an empty amount, the literal "null" and a lone "." are rejected with a toast.
            if ((s != null) && !s.equals("") && !s.equals("null") && !s.equals(".")) {//判断输入的金额是否有效
                // In edit mode a remark typed on this screen wins. If none was typed, the record's
                // existing remark is sent again.
                if (getIntent().hasExtra("NoteDetail")) {//是否为编辑状态
                    if(SelectCategoryClass.categoryClass().getRemarks()==null){
                        editExpenditure(EditNote.EditNote().getRemarks(),s);
                    }else{
                        editExpenditure(SelectCategoryClass.categoryClass().getRemarks(),s);
                    }
                } else {
                    // A new expense request takes its category names from the MaxName and Pay_name
                    // fields as they are at this moment.
                    addExpenditure(MaxId,s);
                }
            }  else {
                MyToastUtils.showShort(TranslationConfig.Pleaseenteramount() + "！");
            }
        }else if(v.getId()==R.id.view_note_type){//点击记账界面的透明view
            // Tapping the dim backdrop closes the dropdown the same way choosing a row does,
            // without changing any selection.
            view_note_type.setVisibility(View.GONE);
            list_type_note.setVisibility(View.GONE);
            txt_edit_note.setVisibility(View.GONE);
            a_note_cash.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.submenu), null);
            a_note_cash.setTextColor(Color.rgb(255,255,255));
            txt_pay_type.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.submenu), null);
            txt_pay_type.setTextColor(Color.rgb(255,255,255));
            touch();
        }else if (v.getId() == R.id.clear) {//删除功能
            // Removes the last character of the amount, for example "12.5" becomes "12.", then
            // "12", "1" and "". A null or empty s is left alone. Each setText also triggers
            // InputListener.
            if (s != null) {
                int length = s.length();
                if (length > 1) {
                    s = s.substring(0, length - 1);
                    text.setText(s);
                } else if (length == 1) {
                    s = "";
                    text.setText(s);
                }
            }
        }else if (v.getId() == R.id.btn_note_cancle) {//取消自定义分类
            // Closes the add-category dialog without sending anything, enables the grid again and
            // hides the keyboard.
            view_note.setVisibility(View.GONE);
            relate_name_note.setVisibility(View.GONE);
            gridview_one.setEnabled(true);
            keybox();
        }else if (v.getId() == R.id.btn_note_sure) {//编辑完成自定义分类
            // An empty name shows a toast and leaves the dialog open.
            if((input_note_edit.getText().toString()==null)||(input_note_edit.getText().toString().equals(""))){
                MyToastUtils.showShort(TranslationConfig.CategoryNameCannotBeEmpty()+"！");
            }else{
                // The new small category is sent under the current MaxId. On success addcategory
                // calls getCategory again so the grid shows it.
                addcategory(MaxId,input_note_edit.getText().toString());
                view_note.setVisibility(View.GONE);
                relate_name_note.setVisibility(View.GONE);
                gridview_one.setEnabled(true);
                keybox();
            }
        }else if(v.getId()==R.id.txt_pay_type){//点击分类
            // getList is non-null once getCategory's success handler has stored the category maps.
            // Before that, tapping the category label does nothing.
            if(SelectCategoryClass.categoryClass().getList()!=null){
                txt_pay_type.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.shengyihao_redtop), null);
                txt_pay_type.setTextColor(Color.rgb(255,106,60));
                a_note_cash.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.submenu), null);
                a_note_cash.setTextColor(Color.rgb(255,255,255));
                // The keypad is disabled while the overlay is open. Closing it through a row or
                // the backdrop calls touch().
                untouch();
                txt_edit_note.setVisibility(View.VISIBLE);
                view_note_type.setVisibility(View.VISIBLE);
                view_note_type.getBackground().setAlpha(150);
                list_type_note.setVisibility(View.VISIBLE);
                // Rows are built from MaxId, and list_type is replaced so the row listener indexes
                // the same rows the adapter shows.
                list_type =NoteTypeObject._instances().getObject_type(context, MaxId);//获取分类
                typeAdapter=new NoteTypeAdapter(context,list_type);
                list_type_note.setAdapter(typeAdapter);
            }

        }else if (v.getId() == R.id.a_note_cash) {//点击支出类型
            a_note_cash.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.shengyihao_redtop), null);
            a_note_cash.setTextColor(Color.rgb(255,106,60));
            txt_pay_type.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.submenu), null);
            txt_pay_type.setTextColor(Color.rgb(255,255,255));
            untouch();
            txt_edit_note.setVisibility(View.GONE);
            view_note_type.setVisibility(View.VISIBLE);
            view_note_type.getBackground().setAlpha(150);
            list_type_note.setVisibility(View.VISIBLE);
            // Pay-type rows are built from the label's current text. txt_edit_note is hidden
            // because the editor only applies to categories.
            list_type =NoteTypeObject._instances().getObject_payType(context, a_note_cash.getText().toString());
            typeAdapter=new NoteTypeAdapter(context,list_type);
            list_type_note.setAdapter(typeAdapter);//获取支出类型
        }else if (v.getId() == R.id.a_note_remarks) {//备注
            view_note.setVisibility(View.VISIBLE);
            view_note.getBackground().setAlpha(150);
            // relative_remark_sure is looked up only here. The sure_btn_remark branch uses it, and
            // that button only gets its listener on this same path, so this branch always runs
            // first.
            relative_remark_sure = (RelativeLayout) findViewById(R.id.relative_remark_sure);
            relative_remark_sure.setVisibility(View.VISIBLE);
            Button buButton = (Button) findViewById(R.id.sure_btn_remark);
            buButton.setOnClickListener(this);
            edit_remark_order.setFocusable(true);
            edit_remark_order.setFocusableInTouchMode(true);
            edit_remark_order.requestFocus();
            InputMethodManager inputManager = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            // Asks the input method to show the keyboard for the window that holds the remark
            // field.
            inputManager.showSoftInputFromInputMethod(edit_remark_order.getWindowToken(), 0);
        }else if (v.getId() == R.id.sure_btn_remark) {//输入备注的确认按钮
            relative_remark_sure.setVisibility(View.GONE);
            view_note.setVisibility(View.GONE);
            View view = getWindow().peekDecorView();
            if (view != null) {
                InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // An empty remark leaves both the stored remark and the label as they were.
            String Remark_str = edit_remark_order.getText().toString();
            if (!(Remark_str.equals(""))) {
                SelectCategoryClass.categoryClass().setRemarks(Remark_str);
                // Remarks longer than 5 characters are shortened on the label to their first 4
                // plus "...", for example "abcdefg" becomes "abcd...". The full text stays in
                // SelectCategoryClass.
                if(Remark_str.length()>5){
                    a_note_remarks.setText(Remark_str.substring(0, 4) + "...");
                }else{
                    a_note_remarks.setText(Remark_str);
                }
            }
        }
    }
    @Override
    public void onPageScrollStateChanged(int arg0) {

    }
    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }
    /**
     * mImageViews and tips are indexed with pos wrapped by the page count, for example pos 4 with
     * 3 pages gives 1. List_Soure is indexed with pos itself.
     */
    @Override
    public void onPageSelected(int pos) {
        setImageBackground(pos % mImageViews.size());
        int anInt = pos % mImageViews.size();
        ss=new String[]{"aa"+anInt, "bb"+anInt, "cc"+anInt,"dd"+anInt, "ee"+anInt,"ff"+anInt, "gg"+anInt,"自定义"};
        View item = mImageViews.get(pos % mImageViews.size());
        gridView = (GridView) item.findViewById(R.id.gridview_one);
        list = new ArrayList<Class_Anote_Small>();
        list=List_Soure.get(pos).getMinData();
        txt_pay_type.setText(List_Soure.get(pos).getName() + " ");
        // A local adapter, separate from the field adapter. The item listener captures it to mark
        // the tapped cell.
        final CustomListAdapter adapter = new CustomListAdapter(this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int i, long l) {
                if(ss[i].equals("自定义")){
                    view_note.setVisibility(View.VISIBLE);
                    view_note.getBackground().setAlpha(150);
                    relate_name_note.setVisibility(View.VISIBLE);
                    gridview_one.setEnabled(false);
                }else{
                    adapter.setSeclection(i);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
    /**
     * The indicator at selectItems gets feature_point and every other one gets feature_point_cur.
     */
    private void setImageBackground(int selectItems) {
        for (int i = 0; i < tips.length; i++) {
            if (i == selectItems) {
                tips[i].setBackgroundResource(R.drawable.feature_point);
            } else {
                tips[i].setBackgroundResource(R.drawable.feature_point_cur);
            }
        }
    }

    //获取记账分类
    private void getCategory() {
        // Loads the large categories with their small categories, then rebuilds both local
        // category lists.
        OkGoUtils.getCategory(this, new ApiRespCallBack<ApiResp<List<LargeCategoryBean>>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<List<LargeCategoryBean>>> response) {
                // Both lists are rebuilt from scratch on every success, so calling this again
                // after addcategory replaces the old data instead of appending to it.
                List_Soure = new ArrayList<Class_Anote>();
                ategoryList = new ArrayList<Map<String, String>>();
                List<LargeCategoryBean> largeCategoryBeanList = response.body().getData();
                for (int i = 0; i < largeCategoryBeanList.size(); i++) {
                    List<Class_Anote_Small> Minlist = new ArrayList<Class_Anote_Small>();
                    HashMap<String, String> Cmap = new HashMap<String, String>();
                    LargeCategoryBean largeCategoryBean = largeCategoryBeanList.get(i);
                    List<SmallCategory> subModels = largeCategoryBean.getSubModels();
                    Class_Anote class_anote = new Class_Anote();
                    class_anote.setId(largeCategoryBean.getCategoryId());
                    class_anote.setName(largeCategoryBean.getCategoryName());
                    Cmap.put("Id", largeCategoryBean.getCategoryId());
                    Cmap.put("Name", largeCategoryBean.getCategoryName());
                    for (int j = 0; j < subModels.size(); j++) {
                        SmallCategory smallCategory = subModels.get(j);
                        String categoryName = smallCategory.getCategoryName();
                        // Small categories with an empty name are skipped, so the grid never shows
                        // a blank cell for them.
                        if (EmptyUtils.isNotEmpty(categoryName)) {
                            Class_Anote_Small class_anote_small = new Class_Anote_Small();
                            class_anote_small.setName(categoryName);
                            class_anote_small.setIconUrl(smallCategory.getIconUrl());
                            class_anote_small.setId(smallCategory.getCategoryId());
                            class_anote_small.setFlage("0");
                            // The star bitmap is decoded separately for each small category.
                            class_anote_small.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.star));
                            Minlist.add(class_anote_small);
                        }
                    }
                    // Every large category's list ends with this Add entry. The click handler
                    // finds it by name, and CustomListAdapter gives it the custom icon because its
                    // id is "0".
                    Class_Anote_Small class_anote_small1 = new Class_Anote_Small();
                    class_anote_small1.setName(TranslationConfig.Add());
                    class_anote_small1.setId("0");
                    class_anote_small1.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.custom));
                    Minlist.add(class_anote_small1);
                    class_anote.setMinData(Minlist);
                    List_Soure.add(class_anote);
                    ategoryList.add(Cmap);
                    // The label is set inside the loop, but always to the first large category's
                    // name, so it ends the same however many categories come back.
                    txt_pay_type.setText(List_Soure.get(0).getName());
                }
                // Stores the Id/Name maps in the singleton. txt_pay_type tests that stored list
                // before it opens the dropdown.
                SelectCategoryClass.categoryClass().setList(ategoryList);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (List_Soure != null && List_Soure.size() > 0) {
                    for (int i = 0; i < List_Soure.size(); i++) {
                        // After addcategory reloads, MaxId matches the current large category, so
                        // list becomes a fresh copy of its small items including the new one.
                        if (MaxId != null && MaxId.equals(List_Soure.get(i).getId())) {
                            list = new ArrayList<Class_Anote_Small>();
                            list.addAll(List_Soure.get(i).getMinData());
                        }
                    }
                    // On the first load list is still null. The grid then shows the first large
                    // category, and MaxId "0" is replaced with its id and name so later requests
                    // have a parent.
                    if (list == null) {
                        list = new ArrayList<Class_Anote_Small>();
                        list = List_Soure.get(0).getMinData();
                        if (MaxId.equals("0")) {
                            MaxId = List_Soure.get(0).getId();
                            MaxName = List_Soure.get(0).getName();
                        }
                    }
                    // A new adapter is attached after every load, which also clears any
                    // highlighted cell.
                    adapter = new CustomListAdapter(getApplicationContext());
                    gridview_one.setAdapter(adapter);
                }
            }
        });
    }


    /**
     * Hides the keyboard, then calls showDialog with the stored id, which reaches onCreateDialog.
     * Activity keeps a managed dialog per id, so the picker is built only on the first tap.
     */
    private final class MyOnClickListener implements View.OnClickListener{
        private int pointId;
        public MyOnClickListener(int pointId){
            this.pointId = pointId;
        }
        @Override
        public void onClick(View v) {
            hideIM(v);
            showDialog(pointId);
        }
    }
    /**
     * Does nothing when the view has no window token yet. Any exception from the input manager is
     * ignored.
     */
    private void hideIM(View edt) {
        try {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            IBinder windowToken = edt.getWindowToken();
            if (windowToken != null) {
                im.hideSoftInputFromWindow(windowToken, 0);
            }
        } catch (Exception e) {
        }
    }
    /**
     * Only the date field's id yields a dialog, a DatePickerDialog starting at the values captured
     * when the activity was created. Any other id returns null.
     */
    protected Dialog onCreateDialog(int id) {
        switch(id){
            case R.id.a_note_date:
                return new DatePickerDialog(this, new MyOnDateSetListener(id), mYear, mMonth, mDay);
        }
        return null;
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
     * Writes the chosen date back into the view whose id it was built with.
     */
    private final class MyOnDateSetListener implements DatePickerDialog.OnDateSetListener{
        private int pointId;
        public MyOnDateSetListener(int pointId){
            this.pointId = pointId;
        }
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // monthOfYear is zero-based, so values below 9 are months 1 to 9 and get a leading
            // zero. For example 8 gives "09" and 9 gives "10". Days up to 9 are padded the same
            // way, so 7 gives "07".
            String m = null,d = null;
            if(monthOfYear<9){
                m = "0"+(monthOfYear+1);
            }else{
                m = String.valueOf(monthOfYear+1);
            }
            if(dayOfMonth<=9){
                d = "0"+(dayOfMonth);
            }else{
                d = String.valueOf(dayOfMonth);
            }
            ((EditText)findViewById(pointId)).setText(year+"-"+m+"-"+d);
        }
    }
    /**
     * Builds the amount string from keypad presses. s is read back from the display on each press,
     * so any trimming done by InputListener or the clear key is kept.
     */
    View.OnClickListener lisenter = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // In edit mode the first press clears the prefilled amount once, so typing starts a
            // new value instead of appending to the old one.
            if(getIntent().hasExtra("NoteDetail")){
                if(iii==0){
                    text.setText("");
                    iii=1;
                }
            }
            text.setVisibility(View.VISIBLE);
            s = text.getText().toString();
            Button button = (Button) v;
            String string = button.getText().toString();
            if ((v.getId() == R.id.btn0) || (v.getId() == R.id.btn1)
                    || (v.getId() == R.id.btn2) || (v.getId() == R.id.btn3)
                    || (v.getId() == R.id.btn4) || (v.getId() == R.id.btn5)
                    || (v.getId() == R.id.btn6) || (v.getId() == R.id.btn7)
                    || (v.getId() == R.id.btn8) || (v.getId() == R.id.btn9)
                    || (v.getId() == R.id.btnPoint)) {// 这里判断是数字按钮还是小数点
                // Every accepted key vibrates for 100 milliseconds.
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(100);
                if (v.getId() == R.id.btnPoint) {
                    // A point after "0" or "00" restarts the value. An empty value becomes "0.".
                    // Otherwise a point is added only if there is none yet, so "12" becomes "12."
                    // and "12.5" stays "12.5".
                    if (s.equals("0") || s.equals("00")) {
                        s = "";
                    }
                    if ((s == null) || s.equals("")) {
                        s += "0" + button.getText();
                    } else {
                        if (!(s.contains("."))) {
                            s += button.getText();
                        }
                    }
                } else {// 不是小数点，是数字
                    // A digit is appended unless the value is empty or "0". In that case 0 or 00
                    // gives "0.0" and any other digit replaces the value. For example "3" then 4
                    // gives "34", "0" then 7 gives "7", and "" then 0 gives "0.0".
                    if (!s.equals("0") && !s.equals("")) {
                        s += button.getText();
                    } else if (button.getText().equals("0")
                            || button.getText().equals("00")) {
                        s = "0.0";
                    } else {
                        s = button.getText().toString();
                    }
                }
                // A value ending in "." is not parsed. Above 999999 the last character is dropped
                // and a toast is shown, for example "999999" then 9 gives "9999999", which is cut
                // back to "999999".
                if (!s.equals("") && !(s.endsWith(".")) && (Double.parseDouble(s) > 999999)) {//判断输入金额是否大于金额上限
                    text.setText(s.substring(0, s.length() - 1));
                    s = text.getText().toString();
                    MyToastUtils.showShort(TranslationConfig.AmountExceedsMaximumLimit());
                }else{
                    // At most two decimals are kept. "3.456" has its point at index 1 and 3 digits
                    // after it, so it is cut to substring(0, 4), which gives "3.45".
                    if (s.toString().contains(".")) {
                        if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                            s = s.toString().substring(0, s.toString().indexOf(".") + 3);
                            text.setText(s);
                        }else{
                            text.setText(s);
                        }
                    }else{
                        text.setText(s);
                    }
                }
                // The final setText shows s in every branch. In the over-limit branch s was
                // already reset to the trimmed text, so this shows the same value.
                text.setText(s);
            }
        }
    };
    //支出记账接口
    private void addExpenditure(String CategoryId,String Amount){
        AddExpenditureModel addExpenditureModel = new AddExpenditureModel();
        addExpenditureModel.setAccountUserId(shareIns.nsPack.uID);
        addExpenditureModel.setUserName(shareIns.nsPack.LgUserName);
        addExpenditureModel.setAmount(Amount);
        addExpenditureModel.setDate(a_note_date.getText().toString());
        addExpenditureModel.setParentCategoryId(MaxName);
        addExpenditureModel.setCategoryName(Pay_name);
        addExpenditureModel.setRemark(SelectCategoryClass.categoryClass().getRemarks());
        OkGoUtils.addExpenditure(this, addExpenditureModel, new ApiRespCallBack<ApiResp<ExpenditureModelRespon>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<ExpenditureModelRespon>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    MyToastUtils.showShort(TranslationConfig.ExpenseRecordSuccessful());
                    SelectCategoryClass.categoryClass().setRemarks(null);
                    Intent intent = new Intent();
                    intent.setClass(getApplicationContext(), ExpenditureActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    DialogUtils.showDialog(response.body().getCode(), response.body().getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }
    //编辑记账接口
    private void editExpenditure(String Remark,String Amount){
        AddExpenditureModel addExpenditureModel = new AddExpenditureModel();
        addExpenditureModel.setCategoryId(EditNote.EditNote().getId());
        addExpenditureModel.setAmount(Amount);
        addExpenditureModel.setDate(a_note_date.getText().toString());
        addExpenditureModel.setRemark(Remark);
        OkGoUtils.editExpenditure(this, addExpenditureModel, new ApiRespCallBack<ApiResp<Boolean>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<Boolean>> response) {
                // The data is checked for emptiness before it is unboxed as a Boolean, so a
                // missing value counts as failure instead of reaching the unboxing. Success also
                // calls setDeletedata(1) on EditNote before opening the list screen.
                if (EmptyUtils.isNotEmpty(response.body().getData()) && response.body().getData()) {
                    MyToastUtils.showShort(TranslationConfig.ExpenseModificationSuccessful());
                    SelectCategoryClass.categoryClass().setRemarks(null);
                    EditNote.EditNote().setDeletedata(1);
                    Intent intent = new Intent();
                    intent.setClass(getApplicationContext(), ExpenditureActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    MyToastUtils.showShort(TranslationConfig.ExpenseModificationFailed());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * On every text change the check is posted again with zero delay. removeCallbacks drops any
     * pending run, so one check follows each batch of changes and runs after the current change is
     * done.
     */
    class InputListener implements TextWatcher {
        Handler handler = new Handler();//用于在运行的时候同时手动刷新界面

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {//文本变化时触发该事件

            handler.removeCallbacks(runnable);//移除任务
            handler.postDelayed(runnable, 0);//重新加入任务
        }

        /**
         * 安排要执行的任务Runnable接口
         */
        Runnable runnable = new Runnable() {
            public void run() {
                // Empty text and a lone "." are excluded because Double.parseDouble throws on
                // them.
                if ((text.getText().toString() != null)
                        && !(text.getText().toString().equals(""))
                        && !(text.getText().toString().equals("."))
                        && (Double.parseDouble(text.getText().toString()) > 999999)) {
                    // Drops the last character when the value is above 999999. That setText starts
                    // the watcher again, so the check repeats until the value is within range, for
                    // example "1234567" becomes "123456".
                    text.setText(text.getText().toString()
                            .substring(0, text.getText().toString().length() - 1));
                }
            }
        };

        @Override
        public void afterTextChanged(Editable s) {
        }

    }

    /**
     * Appends fixed small categories for three type names to the given list and returns that same
     * list, so the caller's list is changed in place. Every branch first appends a "自定义" entry
     * with id "0", which CustomListAdapter draws with the custom icon. Any other type name gets
     * only that entry.
     */
    public List<Class_Anote_Small> Comparison_data(String Category_type,List<Class_Anote_Small> list){
        if(Category_type.equals("个人支出")){
            Class_Anote_Small class_anote_small1 = new Class_Anote_Small();
            class_anote_small1.setName("自定义");
            class_anote_small1.setId("0");
            class_anote_small1.setBitmap( BitmapFactory.decodeResource(getResources(),R.drawable.custom));
            list.add(class_anote_small1);

            Class_Anote_Small class_anote_small2 = new Class_Anote_Small();
            class_anote_small2.setName("交通");
            class_anote_small2.setId("-2");
            class_anote_small2.setBitmap( BitmapFactory.decodeResource(getResources(),R.drawable.jiaotong));
            list.add(class_anote_small2);

            Class_Anote_Small class_anote_small3 = new Class_Anote_Small();
            class_anote_small3.setName("餐饮");
            class_anote_small3.setId("-3");
            class_anote_small3.setBitmap( BitmapFactory.decodeResource(getResources(),R.drawable.canying));
            list.add(class_anote_small3);

            Class_Anote_Small class_anote_small4 = new Class_Anote_Small();
            class_anote_small4.setName("娱乐");
            class_anote_small4.setId("-4");
            class_anote_small4.setBitmap( BitmapFactory.decodeResource(getResources(),R.drawable.yule));
            list.add(class_anote_small4);

            Class_Anote_Small class_anote_small5 = new Class_Anote_Small();
            class_anote_small5.setName("医疗");
            class_anote_small5.setId("-5");
            class_anote_small5.setBitmap( BitmapFactory.decodeResource(getResources(),R.drawable.yiliao));
            list.add(class_anote_small5);

            Class_Anote_Small class_anote_small6 = new Class_Anote_Small();
            class_anote_small6.setName("社交");
            class_anote_small6.setId("-6");
            class_anote_small6.setBitmap( BitmapFactory.decodeResource(getResources(),R.drawable.shejiao));
            list.add(class_anote_small6);

            Class_Anote_Small class_anote_small7 = new Class_Anote_Small();
            class_anote_small7.setName("零食");
            class_anote_small7.setId("-7");
            class_anote_small7.setBitmap( BitmapFactory.decodeResource(getResources(),R.drawable.lingshi));
            list.add(class_anote_small7);

            Class_Anote_Small class_anote_small8 = new Class_Anote_Small();
            class_anote_small8.setName("运动");
            class_anote_small8.setId("-8");
            class_anote_small8.setBitmap( BitmapFactory.decodeResource(getResources(),R.drawable.yudong));
            list.add(class_anote_small8);

            Class_Anote_Small class_anote_small9 = new Class_Anote_Small();
            class_anote_small9.setName("彩票");
            class_anote_small9.setId("-9");
            class_anote_small9.setBitmap( BitmapFactory.decodeResource(getResources(),R.drawable.caipiao));
            list.add(class_anote_small9);

            Class_Anote_Small class_anote_small10 = new Class_Anote_Small();
            class_anote_small10.setName("其它");
            class_anote_small10.setId("-10");
            class_anote_small10.setBitmap( BitmapFactory.decodeResource(getResources(),R.drawable.qita_person));
            list.add(class_anote_small10);
        }else if(Category_type.equals("日常费用")){
            Class_Anote_Small class_anote_small1 = new Class_Anote_Small();
            class_anote_small1.setName("自定义");
            class_anote_small1.setId("0");
            class_anote_small1.setBitmap( BitmapFactory.decodeResource(getResources(),R.drawable.custom));
            list.add(class_anote_small1);

            Class_Anote_Small class_anote_small2 = new Class_Anote_Small();
            class_anote_small2.setName("水费");
            class_anote_small2.setId("-12");
            class_anote_small2.setBitmap( BitmapFactory.decodeResource(getResources(),R.drawable.shuifei));
            list.add(class_anote_small2);

            Class_Anote_Small class_anote_small3 = new Class_Anote_Small();
            class_anote_small3.setName("电费");
            class_anote_small3.setId("-13");
            class_anote_small3.setBitmap( BitmapFactory.decodeResource(getResources(),R.drawable.dianfei));
            list.add(class_anote_small3);

            Class_Anote_Small class_anote_small4 = new Class_Anote_Small();
            class_anote_small4.setName("国税");
            class_anote_small4.setId("-14");
            class_anote_small4.setBitmap( BitmapFactory.decodeResource(getResources(),R.drawable.guoshui));
            list.add(class_anote_small4);

            Class_Anote_Small class_anote_small5 = new Class_Anote_Small();
            class_anote_small5.setName("地税");
            class_anote_small5.setId("-15");
            class_anote_small5.setBitmap( BitmapFactory.decodeResource(getResources(),R.drawable.dishui));
            list.add(class_anote_small5);

            Class_Anote_Small class_anote_small6 = new Class_Anote_Small();
            class_anote_small6.setName("电话费");
            class_anote_small6.setId("-16");
            class_anote_small6.setBitmap( BitmapFactory.decodeResource(getResources(),R.drawable.dianhuafei));
            list.add(class_anote_small6);

            Class_Anote_Small class_anote_small7 = new Class_Anote_Small();
            class_anote_small7.setName("维修");
            class_anote_small7.setId("-17");
            class_anote_small7.setBitmap( BitmapFactory.decodeResource(getResources(),R.drawable.weixiu));
            list.add(class_anote_small7);

            Class_Anote_Small class_anote_small8 = new Class_Anote_Small();
            class_anote_small8.setName("办公用品");
            class_anote_small8.setId("-18");
            class_anote_small8.setBitmap( BitmapFactory.decodeResource(getResources(),R.drawable.bangong));
            list.add(class_anote_small8);

            Class_Anote_Small class_anote_small9 = new Class_Anote_Small();
            class_anote_small9.setName("杂项");
            class_anote_small9.setId("-19");
            class_anote_small9.setBitmap( BitmapFactory.decodeResource(getResources(),R.drawable.zaxiang));
            list.add(class_anote_small9);

            Class_Anote_Small class_anote_small10 = new Class_Anote_Small();
            class_anote_small10.setName("其它");
            class_anote_small10.setId("-20");
            class_anote_small10.setBitmap( BitmapFactory.decodeResource(getResources(),R.drawable.date_qita));
            list.add(class_anote_small10);
        }else if(Category_type.equals("运营成本")){
            Class_Anote_Small class_anote_small1 = new Class_Anote_Small();
            class_anote_small1.setName("自定义");
            class_anote_small1.setId("0");
            class_anote_small1.setBitmap( BitmapFactory.decodeResource(getResources(),R.drawable.custom));
            list.add(class_anote_small1);

            Class_Anote_Small class_anote_small2 = new Class_Anote_Small();
            class_anote_small2.setName("工资");
            class_anote_small2.setId("-22");
            class_anote_small2.setBitmap( BitmapFactory.decodeResource(getResources(),R.drawable.gongzi));
            list.add(class_anote_small2);

            Class_Anote_Small class_anote_small3 = new Class_Anote_Small();
            class_anote_small3.setName("奖金");
            class_anote_small3.setId("-23");
            class_anote_small3.setBitmap( BitmapFactory.decodeResource(getResources(),R.drawable.jiangjin));
            list.add(class_anote_small3);

            Class_Anote_Small class_anote_small4 = new Class_Anote_Small();
            class_anote_small4.setName("管理");
            class_anote_small4.setId("-24");
            class_anote_small4.setBitmap( BitmapFactory.decodeResource(getResources(),R.drawable.guanli));
            list.add(class_anote_small4);

            Class_Anote_Small class_anote_small5 = new Class_Anote_Small();
            class_anote_small5.setName("支借");
            class_anote_small5.setId("-25");
            class_anote_small5.setBitmap( BitmapFactory.decodeResource(getResources(),R.drawable.zhijie));
            list.add(class_anote_small5);

            Class_Anote_Small class_anote_small6 = new Class_Anote_Small();
            class_anote_small6.setName("物流");
            class_anote_small6.setId("-26");
            class_anote_small6.setBitmap( BitmapFactory.decodeResource(getResources(),R.drawable.wuliu));
            list.add(class_anote_small6);

            Class_Anote_Small class_anote_small7 = new Class_Anote_Small();
            class_anote_small7.setName("货款");
            class_anote_small7.setId("-27");
            class_anote_small7.setBitmap( BitmapFactory.decodeResource(getResources(),R.drawable.daikuan));
            list.add(class_anote_small7);

            Class_Anote_Small class_anote_small8 = new Class_Anote_Small();
            class_anote_small8.setName("宿舍租金");
            class_anote_small8.setId("-28");
            class_anote_small8.setBitmap( BitmapFactory.decodeResource(getResources(),R.drawable.sushezujin));
            list.add(class_anote_small8);

            Class_Anote_Small class_anote_small9 = new Class_Anote_Small();
            class_anote_small9.setName(" 门店租金");
            class_anote_small9.setId("-29");
            class_anote_small9.setBitmap( BitmapFactory.decodeResource(getResources(),R.drawable.mendian));
            list.add(class_anote_small9);

            Class_Anote_Small class_anote_small10 = new Class_Anote_Small();
            class_anote_small10.setName("其它");
            class_anote_small10.setId("-30");
            class_anote_small10.setBitmap( BitmapFactory.decodeResource(getResources(),R.drawable.yunying_qita));
            list.add(class_anote_small10);
        }else{
            Class_Anote_Small class_anote_small1 = new Class_Anote_Small();
            class_anote_small1.setName("自定义");
            class_anote_small1.setId("0");
            class_anote_small1.setBitmap( BitmapFactory.decodeResource(getResources(),R.drawable.custom));
            list.add(class_anote_small1);
        }
        return list;
    }

    //添加分类
    private void addcategory(String CategoryId,String Amount){
        AddCategoryBean addCategoryBean = new AddCategoryBean();
        addCategoryBean.setCategoryName(Amount);
        addCategoryBean.setParentCategoryId(CategoryId);
        OkGoUtils.addCategory(this, addCategoryBean, new ApiRespCallBack<ApiResp>(true) {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    getCategory();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Hides the keyboard using the decor view's window token. It does nothing if the window's
     * decor view has not been created yet.
     */
    public void keybox(){
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    //禁用数字键盘
    private void untouch(){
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

    //启用数字键盘
    private void touch(){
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
    //gridView页面适配
    public class CustomListAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        private int clickTemp = -1;   //标识选择的Item

        public CustomListAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        //设置选择项
        public void setSeclection(int position) {
            clickTemp = position;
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
            int size = getCount();
            if (size == 0) {
                return null;
            }
            ViewHolder holder;
            // A new cell is inflated only when there is none to reuse. A reused cell returns its
            // holder from the tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.gridview_note_item, null);
                holder = new ViewHolder();
                holder.vGoodsNames = (TextView) convertView.findViewById(R.id.txt_note_gridview);
                convertView.setTag(holder);
                holder.image_anote = (ImageView) convertView.findViewById(R.id.image_anote);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Names longer than 4 characters show their first 4 plus "...", for example
            // "Transport" shows "Tran...".
            if (list.get(position).getName().length() > 4) {
                String substring = list.get(position).getName().substring(0, 4);
                holder.vGoodsNames.setText(substring + "...");
            } else {
                holder.vGoodsNames.setText(list.get(position).getName());
            }
            // Icon order matters. The id "0" entry always shows the custom icon, even when
            // selected. The selected cell shows select_note. All others load their icon URL
            // through GlideUtils, with the star drawable passed for both fallback slots.
            if ("0".equals(list.get(position).getId())) {// 选中了自定义添加iocn
                holder.image_anote.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.custom));
            } else if (clickTemp == position) {// 选中了其他
                holder.image_anote.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.select_note));

            } else {
                GlideUtils.loadImage(context, list.get(position).getIconUrl(),holder.image_anote, null, R.drawable.star, R.drawable.star);
            }
            return convertView;
        }
    }

}
