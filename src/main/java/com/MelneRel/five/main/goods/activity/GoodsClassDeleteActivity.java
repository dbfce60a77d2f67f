/*
 * Deletes one goods category, either a main category when the intent carries "max" or a
 * subcategory when it carries "min", optionally moving its contents to another category. init
 * fills list with the possible move targets from ClassFication's cached data, and Init builds a
 * popup that lists them and stores the chosen id in curId. The top confirm button asks for
 * confirmation, then deleteClass sends the request through OkGoUtils. Network callbacks post codes
 * to mHandler so the views change on the handler's thread. After a successful delete a two-second
 * Timer hides the success banner and leaves the screen.
 */
package com.MelneRel.five.main.goods.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.adapter.GoodsClassDeleteAdapter;
import com.MelneRel.five.main.goods.model.CategoryGoodsNm;
import com.MelneRel.five.main.goods.model.ClassFication;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.HttpUrl;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.keyMap;
import com.MelneRel.five.widget.Sure_cancel_MyDialog;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsClassDeleteActivity extends BaseActivity_v2 {
    /**
     * Intent flag read by every exit path: when true, the screen only finishes, and when false it
     * starts a return screen first.
     */
    private static final String EXTRA_FROM_EDIT_CLASS = "fromEditClass";
    TextView textView;
    TextView txt_update;
    TextView txt_name;
    TextView view_cancle;
    TextView top_sure;
    TextView txt_class;
    TextView txt_delete;
    RelativeLayout rela_up;
    RelativeLayout rela_other;
    RelativeLayout rela_local;
    CheckBox box_;
    CheckBox check_select;
    ListView listView;
    RelativeLayout rela_success;
    PopupWindow pop;
    View parentView;
    LinearLayout ll_popup;
    Context context;
    /**
     * "0" means no move target is chosen yet; deletessMin refuses a move while it is "0", and
     * handler case 0 picks its message by it.
     */
    String curId = "0";
    String seeion_tostring;
    /**
     * Rows with "name" and "id" keys for the picker; built once in init and read by position in
     * the item click listener, so its order must match the adapter's.
     */
    List<HashMap<String, String>> list;
    String Error;
    List<keyMap> datas;
    /**
     * Message codes: 0 shows the success banner, 1 toasts Error, 2 rebinds the list, and 3 writes
     * the goods count; the shown code sends only 0 and 3.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // A delete with no target (curId "0") shows only the deleted text; with a
                    // target it adds a second line about reclassification.
                    if (curId.equals("0")) {
                        txt_delete.setText(TranslationConfig.Deletedsuccessfully());
                    } else {
                        txt_delete.setText(TranslationConfig.Deletedsuccessfully() + "\n" + TranslationConfig.AndReclassified());
                    }
                    rela_success.setVisibility(View.VISIBLE);
                    // Counts down 2000 ms at 1000 ms ticks; only onFinish acts, so the banner
                    // stays for two seconds before the screen leaves.
                    Timer timer = new Timer(2000, 1000);
                    timer.start();
                    break;
                case 1:
                    MyToastUtils.showShort(Error);
                    break;
                case 2:
                    GoodsClassDeleteAdapter adapter = new GoodsClassDeleteAdapter(context, list);
                    listView.setAdapter(adapter);
                    break;
                case 3:
                    // seeion_tostring is the raw JSON text of the getNumber response, inserted
                    // between the two translated fragments as is.
                    txt_class.setText(getIntent().getStringExtra("min")+" "+TranslationConfig.ThisSubcategoryContains()+seeion_tostring+ TranslationConfig.items());
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void initWidget() {
        // The root view is kept so it can serve as the popup's anchor in showList and as a click
        // target.
        parentView = getLayoutInflater().inflate(R.layout.act_goods_class_delete, null);
        setContentView(parentView);
        context = this;
        init();
        lister();
    }

    private void init() {
        list = new ArrayList<>();
        textView = findViewById(R.id.extended_title);
        box_ = findViewById(R.id.box_);
        check_select = findViewById(R.id.check_select);
        rela_up = findViewById(R.id.rela_up);
        txt_name = findViewById(R.id.txt_name);
        txt_update = findViewById(R.id.txt_update);
        txt_class = findViewById(R.id.txt_class);
        view_cancle = findViewById(R.id.view_cancle);
        top_sure = findViewById(R.id.top_sure);
        top_sure.setVisibility(View.VISIBLE);
        rela_other = findViewById(R.id.rela_other);
        rela_local = findViewById(R.id.rela_local);
        txt_delete = findViewById(R.id.txt_delete);
        rela_success = findViewById(R.id.rela_success);
        // An alpha of 60 out of 255 makes the banner background mostly transparent.
        rela_success.getBackground().setAlpha(60);
        try {
            // "max" is checked first, so if both extras are present the screen treats the request
            // as a main category delete.
            if (getIntent().hasExtra("max")) {
                textView.setText(TranslationConfig.DeleteMainCategory());
                if (getIntent().hasExtra("number")) {
                    txt_class.setText(getIntent().getStringExtra("max")+"  "+TranslationConfig.ThisMainCategoryContains()+" "+getIntent().getStringExtra("number")+" "+TranslationConfig.subcategories());
                } else {
                    txt_class.setText(getIntent().getStringExtra("max"));
                }
                List<JSONObject> sources = ClassFication._instances().getMaxSources();
                for (int i = 0; i < sources.size(); i++) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("name", sources.get(i).getString("MaxName"));
                    map.put("id", sources.get(i).getString("MaxID"));
                    // Targets are every main category except the one being deleted, matched by
                    // name; any other category with the same name is dropped too.
                    if (!getIntent().getStringExtra("max").equals(sources.get(i).getString("MaxName"))) {
                        list.add(map);
                    }
                }
            } else if (getIntent().hasExtra("min")) {
                // The goods count arrives asynchronously through message 3 and then replaces the
                // heading text set elsewhere.
                getNumber(getIntent().getStringExtra("Mid"), getIntent().getStringExtra("id"));
                textView.setText(TranslationConfig.DeleteSubcategory());
                datas = ClassFication._instances().getMindatas();
                if (datas != null) {
                    // With at most one cached subcategory, there is no other subcategory to move
                    // to, so main categories are offered instead. For example, if datas has size
                    // 1, list gets every main category and deletessMin later sends moveType 3.
                    if (datas.size() <= 1) {
                        List<JSONObject> sources = ClassFication._instances().getMaxSources();
                        for (int i = 0; i < sources.size(); i++) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("name", sources.get(i).getString("MaxName"));
                            map.put("id", sources.get(i).getString("MaxID"));
                            list.add(map);
                        }
                    } else {
                        for (int i = 0; i < datas.size(); i++) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("name", datas.get(i).getValues());
                            map.put("id", String.valueOf(datas.get(i).getNnkey()));
                            // Excludes the subcategory being deleted by comparing display names,
                            // not ids.
                            if (!getIntent().getStringExtra("min").equals(datas.get(i).getValues())) {
                                list.add(map);
                            }
                        }
                    }
                }
            }
        } catch (JSONException e1) {
        }
    }

    private void lister() {
        parentView.setOnClickListener(this);
        txt_update.setOnClickListener(this);
        view_cancle.setOnClickListener(this);
        top_sure.setOnClickListener(this);
        rela_other.setOnClickListener(this);
        rela_local.setOnClickListener(this);
        // Checking box_ builds a fresh popup and opens it; Init must run first because showList
        // uses pop and ll_popup. Unchecking box_ clears the chosen target back to "0".
        box_.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Init();
                    showList();
                    check_select.setChecked(false);
                } else {
                    curId = "0";
                }
            }
        });
        // Checking this box unchecks box_, which in turn fires box_'s listener and resets curId to
        // "0", and it hides the chosen-target row.
        check_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    box_.setChecked(false);
                    rela_up.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.view_cancle:
                closePage();
                break;
            case R.id.act_goods_class_delete_root:
                closePage();
                break;
            case R.id.rela_local:
                check_select.setChecked(true);
                box_.setChecked(false);
                rela_up.setVisibility(View.GONE);
                break;
            case R.id.rela_other:
                check_select.setChecked(false);
                box_.setChecked(true);
                break;
            case R.id.top_sure:
                deletessMin();
                break;
            // Reopens the picker; it relies on pop and ll_popup from Init, which only runs after
            // box_ has been checked.
            case R.id.txt_update:
                showList();
                break;
        }
    }

    /**
     * A new PopupWindow and adapter are created on each call, replacing the previous popup held in
     * pop.
     */
    public void Init() {
        pop = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.seletefication, null);
        ll_popup = (LinearLayout) view.findViewById(R.id.lin_capture);
        pop.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        pop.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // The background drawable, together with setOutsideTouchable, lets touches outside the
        // content dismiss the popup.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        // 设置布局的View
        pop.setContentView(view);
        listView = view.findViewById(R.id.list);
        GoodsClassDeleteAdapter adapters = new GoodsClassDeleteAdapter(context, list);
        listView.setAdapter(adapters);
        View view1 = view.findViewById(R.id.parent);
        View capture_cancle = view.findViewById(R.id.capture_cancle);
        capture_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        view1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Tapping the backdrop before any target is chosen (rela_up still hidden) undoes
                // the box_ choice, so the screen does not stay in move mode without a target.
                if (rela_up.getVisibility() != View.VISIBLE) {
                    curId = "0";
                    box_.setChecked(false);
                }
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                rela_up.setVisibility(View.VISIBLE);
                // The id comes from the same list the adapter shows, so position maps directly to
                // the tapped row.
                curId = String.valueOf(list.get(position).get("id"));
                txt_name.setText(TranslationConfig.WillBeMovedTo() + " " + list.get(position).get("name"));
                txt_update.setText(com.MelneRel.five.common.TranslationConfig.edit());
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
    }

    /**
     * 显示PopupWindow
     */
    private void showList() {
        ll_popup.startAnimation(AnimationUtils.loadAnimation(this, R.anim.activity_translate_in));
        pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * categoryId, moveGoods, moveType and moveMaxClassId go into the request; the success path
     * posts message 0 from the network callback.
     */
    private void deleteClass(String categoryid, int moveGoods, int moveType, String selcetCode) {
        DialogUtils.showLoading();
        Map<String, Object> param = new HashMap<>();
        param.put("categoryId", categoryid);
        param.put("moveGoods", moveGoods);
        param.put("moveType", moveType);
        param.put("moveMaxClassId", selcetCode);
        // Only the success callback is handled here; it posts message 0 to show the banner and
        // start the Timer.
        OkGoUtils.deleteGoods(this, param, new ApiRespCallBack<ApiResp<Object>>() {
            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                super.onSuccess(response);
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first back press is handled, not key repeats, so holding the key does not start
        // the return screen repeatedly.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Intent intent = new Intent();
            // On this branch the flag is false, so getEditReturnClass always resolves to
            // GoodsClassEditActivity here; the same holds in closePage.
            if (!getIntent().getBooleanExtra(EXTRA_FROM_EDIT_CLASS, false)) {
                intent.setClass(getApplicationContext(), getEditReturnClass());
                startActivity(intent);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private Class<?> getEditReturnClass() {
        return getIntent().getBooleanExtra(EXTRA_FROM_EDIT_CLASS, false) ? EditClassActivity.class : GoodsClassEditActivity.class;
    }

    /**
     * Screen to open after a successful delete when the flag is false, used from Timer.onFinish.
     */
    private Class<?> getSuccessReturnClass() {
        return getIntent().getBooleanExtra(EXTRA_FROM_EDIT_CLASS, false) ? EditClassActivity.class : GoodsClassSelectActivity.class;
    }

    private void closePage() {
        if (!getIntent().getBooleanExtra(EXTRA_FROM_EDIT_CLASS, false)) {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), getEditReturnClass());
            startActivity(intent);
        }
        finish();
    }

    private void getNumber(String Mid, String id) {
        CategoryGoodsNm nm = new CategoryGoodsNm();
        nm.setCurCatID(Mid);
        nm.setNewCatID(id);
        // Posts the current and new category ids to the server; the response JSON is kept as text
        // and shown through message 3.
        new Session(HttpUrl.HttpUrl + "goodscategory?method=getMinCategoryGoodsNum", SessionMethod.Post).setContent(nm).send(new SessionHandleInterface() {
            @Override
            public void ReviceJSON(SessionResult r) {
                seeion_tostring = r.JSON.toString();
                mHandler.sendEmptyMessage(3);
            }
        });
    }

    /**
     * After confirmation, the request fields are chosen this way: moveGoods is 0 for a main
     * category and 1 for a subcategory, and moveType is 2 for a move via box_, 1 for check_select
     * and 3 for a subcategory moved into a main category. If neither box is checked, the dialog
     * closes and nothing is sent.
     */
    private void deletessMin() {
        Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(GoodsClassDeleteActivity.this, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("", com.MelneRel.five.common.TranslationConfig.AreYouSureYouWantToDeleteTheCategory(), true);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
                if (box_.isChecked() || check_select.isChecked()) {
                    if (getIntent().hasExtra("max")) {
                        if (box_.isChecked()) {
                            if (curId.equals("0")) {
                                MyToastUtils.showShort(TranslationConfig.PleaseSelectTheMajorCategoryToMove());
                            } else {
                                //移动商品
                                deleteClass(getIntent().getStringExtra("id"), 0, 2, curId);
                            }
                        } else if (check_select.isChecked()) {
                            // check_select clears box_, which resets curId, so this request
                            // normally carries "0" as the target.
                            deleteClass(getIntent().getStringExtra("id"), 0, 1, curId);
                        }
                    } else {
                        if (box_.isChecked()) {
                            if (curId.equals("0")) {
                                MyToastUtils.showShort(TranslationConfig.PleaseSelectTheCategoryToMove());
                            } else {
                                // This repeats init's choice: when datas had more than one entry
                                // the targets were subcategories (type 2), otherwise they were
                                // main categories (type 3).
                                if (datas == null || datas.size() > 1) {
                                    deleteClass(getIntent().getStringExtra("id"), 1, 2, curId);
                                } else {
                                    deleteClass(getIntent().getStringExtra("id"), 1, 3, curId);
                                }
                            }
                        } else if (check_select.isChecked()) {
                            deleteClass(getIntent().getStringExtra("id"), 1, 1, curId);
                        }
                    }
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }

    //定义一个倒计时的内部类
    class Timer extends CountDownTimer {
        public Timer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // The banner is hidden before leaving; with the flag set the screen simply finishes
            // and does not open a success screen.
            rela_success.setVisibility(View.GONE);
            Intent intent3 = new Intent();
            if (!getIntent().getBooleanExtra(EXTRA_FROM_EDIT_CLASS, false)) {
                intent3.setClass(getApplicationContext(), getSuccessReturnClass());
                startActivity(intent3);
            }
            finish();
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }
}
