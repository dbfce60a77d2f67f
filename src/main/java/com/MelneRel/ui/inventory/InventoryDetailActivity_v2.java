/*
 * Shows the rows of a stock count from the shared GoodsInventory holder, split into an abnormal
 * list (counted quantity gNum differs numerically from the recorded quantity gPrice) and a normal
 * list (they are equal), and lets the user correct counts in a slide-up panel. onCreate does the
 * split and builds the adapter. Sources is only a reference to whichever list the current tab
 * shows, so the tab clicks, the panel's confirm step and the adapter all act on that same list
 * object. Tapping a row copies its fields into the holder, and the TextWatcher keeps the holder's
 * gNum in step with the edit box. Confirming writes that value back and may move the row to the
 * other list. Submitting merges both lists and posts them to the server.
 */
package com.MelneRel.ui.inventory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.network.model.BaseResp;
import com.MelneRel.network.OkGoUtils;
import com.MelneRel.network.RespBeanCallBack;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.MelneRel.five.common.AllApplication;
import com.com.AlriTec.Dev.Helper.Delete_Dialog;
import com.com.AlriTec.Dev.Helper.GoodsInventory;
import com.com.AlriTec.Dev.Helper.Inventory_Goods;
import com.com.AlriTec.Dev.Helper.Sure_cancel_MyDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InventoryDetailActivity_v2 extends Activity implements View.OnClickListener {
    /**
     * Built once in onCreate; every tab switch and row move only calls notifyDataSetChanged on it,
     * because it reads through the Sources reference.
     */
    InAdapter adapter;

    // 1: abnormal tab is shown, 0: normal tab is shown
    int tabIndex = 1;

    /**
     * Caches the row's child views on the inflated row through setTag, so a recycled convertView
     * skips the findViewById lookups.
     */
    public static class ViewHolder {
        private ImageView list_image_list;
        private TextView list_name;
        private TextView list_real_prices;
        private TextView list_number_datil;
        private TextView list_type_datil;
        private RelativeLayout linear_item;
        private TextView txt_up;


    }

    /**
     * The list currently shown and edited, always the same object as either FalseSources or
     * newSources. Adding to or removing from it changes that list directly.
     */
    List<Map<String, String>> Sources;
    /**
     * Scratch list filled only by upInventory, holding the normal rows followed by the abnormal
     * rows.
     */
    List<Map<String, String>> updataSources;


    TextView txtTitleRightName;
    TextView txtTopTitleCenterName;
    TextView txtTitleName, txt_two, txt_fours, txt_six;
    ListView inventorydetial;
    LinearLayout btnTopLeft, linear_inventory;
    TextView dialog_name_inventory;
    TextView price_code_inventory;
    TextView zhekousaa_code_inventory;
    /**
     * Rows whose gNum and gPrice differ when parsed as doubles; shown on the abnormal tab and
     * counted into false_text and txt_fours.
     */
    List<Map<String, String>> FalseSources;
    /**
     * Rows whose gNum equals gPrice; shown on the normal tab and counted into ture_text and
     * txt_six.
     */
    List<Map<String, String>> newSources;
    ImageView image_xxx_inventory;
    Button button_code_sure_inventory, button_code_delete_inventory;
    TextView number_delete_low, number_add_low;

    FrameLayout frame_false, frame_true;
    private TextView false_text;
    private TextView ture_text;
    ImageView image_hua_one, image_hua_two;

    Context context;
    LinearLayout linear_inventory_zhe;
    EditText number_delete_inventory;
    /**
     * Slides the edit panel up from one full height below its own position to its place, over 200
     * ms.
     */
    TranslateAnimation mShowAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.act_inventory_detail_v2);
        // The activity is registered with the application in two places, so it can be reached from
        // either of them.
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        mShowAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f);
        mShowAction.setDuration(200);
        Sources = new ArrayList<Map<String, String>>();
        // Takes the holder's row list itself, so the rows moved below are the holder's own maps.
        Sources = GoodsInventory.inventory().getSources();
        txt_two = (TextView) findViewById(R.id.txt_two);
        txt_fours = (TextView) findViewById(R.id.txt_fours);
        txt_six = (TextView) findViewById(R.id.txt_six);
        inventorydetial = (ListView) findViewById(R.id.inventorydetail);
        txtTitleRightName = (TextView) this.findViewById(R.id.txtTitleRightName);
        txtTopTitleCenterName = (TextView) this.findViewById(R.id.txtTopTitleCenterName);
        btnTopLeft = (LinearLayout) this.findViewById(R.id.btnTopLeft);
        txtTopTitleCenterName.setVisibility(View.VISIBLE);
        linear_inventory_zhe = (LinearLayout) this.findViewById(R.id.linear_inventory_zhe);
        linear_inventory = (LinearLayout) this.findViewById(R.id.linear_inventory);
        dialog_name_inventory = (TextView) this.findViewById(R.id.dialog_name_inventory);
        price_code_inventory = (TextView) this.findViewById(R.id.price_code_inventory);
        zhekousaa_code_inventory = (TextView) this.findViewById(R.id.zhekousaa_code_inventory);
        number_delete_inventory = (EditText) this.findViewById(R.id.number_code_inventory);
        button_code_delete_inventory = (Button) this.findViewById(R.id.button_code_delete_inventory);
        image_xxx_inventory = (ImageView) this.findViewById(R.id.image_xxx_inventory);
        button_code_sure_inventory = (Button) this.findViewById(R.id.button_code_sure_inventory);


        txtTopTitleCenterName.setText("盘点明细");
        txtTitleName = (TextView) this.findViewById(R.id.txtTitleName);
        txtTitleName.setVisibility(View.VISIBLE);
        txtTitleName.setText("返回");
        number_delete_low = (TextView) findViewById(R.id.number_delete_low);
        number_add_low = (TextView) findViewById(R.id.number_add_low);
        false_text = (TextView) this.findViewById(R.id.false_text);
        ture_text = (TextView) this.findViewById(R.id.ture_text);
        frame_false = (FrameLayout) this.findViewById(R.id.frame_false);
        frame_true = (FrameLayout) this.findViewById(R.id.frame_true);
        image_hua_two = (ImageView) findViewById(R.id.image_hua_two);
        image_hua_one = (ImageView) findViewById(R.id.image_hua_one);
        txtTitleRightName.setVisibility(View.GONE);
        txtTitleRightName.setOnClickListener(this);
        number_delete_inventory.addTextChangedListener(new InputListener());
        number_delete_low.setOnClickListener(this);
        frame_false.setOnClickListener(this);
        frame_true.setOnClickListener(this);
        number_add_low.setOnClickListener(this);
        updataSources = null;

        updataSources = new ArrayList<Map<String, String>>();


        FalseSources = null;

        FalseSources = new ArrayList<Map<String, String>>();


        newSources = null;
        newSources = new ArrayList<Map<String, String>>();

        // Each row goes to exactly one of the two lists. For example, gNum "5" and gPrice "5.0"
        // both parse to 5.0 and go to newSources, while "4" and "5" go to FalseSources. A missing
        // or non-numeric value throws here and stops onCreate.
        int length = Sources.size();
        for (int i = 0; i < length; i++) {
            if (Double.parseDouble(Sources.get(i).get("gNum")) == Double.parseDouble(Sources.get(i).get("gPrice"))) {
                newSources.add(Sources.get(i));
            } else {
                FalseSources.add(Sources.get(i));
            }
        }
        // The screen opens on the abnormal tab, which matches tabIndex = 1.
        Sources = FalseSources;
        // The sizes are stored in the holder as well, because the confirm step reads the abnormal
        // size back from there to decide whether to prompt.
        GoodsInventory.inventory().setTureSource_Size(newSources.size());
        GoodsInventory.inventory().setFalseSource_Size(Sources.size());


        false_text.setText(String.valueOf(Sources.size()));
        ture_text.setText(String.valueOf(newSources.size()));

        // The total is the sum of both lists and does not change when rows move between them.
        txt_two.setText(String.valueOf(Sources.size() + newSources.size()));
        txt_fours.setText(String.valueOf(Sources.size()));
        txt_six.setText(String.valueOf(newSources.size()));


        txtTitleRightName.setVisibility(View.VISIBLE);

        adapter = new InAdapter();
        inventorydetial.setAdapter(adapter);
        btnTopLeft.setOnClickListener(this);
        inventorydetial.setLongClickable(true);
        button_code_sure_inventory.setOnClickListener(this);

        image_xxx_inventory.setOnClickListener(this);
        button_code_delete_inventory.setOnClickListener(this);

        // Opens the edit panel for the tapped row and disables the list, so no second row can be
        // picked while the panel is up. Any exception from a missing or non-numeric field is
        // caught, and the panel is then not shown.
        inventorydetial.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                try {
                    // the list is shown in reverse order
                    position = Sources.size() - (position + 1);
                    // Maps the tapped position back to the list index. With 5 rows, the top row
                    // (position 0) is index 4. Random is stored so the confirm step can find this
                    // row again.
                    GoodsInventory.inventory().setRandom(Sources.get(position).get("Random"));
                    GoodsInventory.inventory().setgAllNum(Sources.get(position).get("gPrice"));
                    GoodsInventory.inventory().setgName(Sources.get(position).get("gName"));
                    GoodsInventory.inventory().setgMaxName(Sources.get(position).get("gMaxName"));
                    GoodsInventory.inventory().setgMinName(Sources.get(position).get("gMinName"));
                    GoodsInventory.inventory().setgNum(Sources.get(position).get("gNum"));
                    dialog_name_inventory.setText(Sources.get(position).get("gName"));
                    price_code_inventory.setText(Sources.get(position).get("gMaxName") + "-"
                            + Sources.get(position).get("gMinName"));
                    zhekousaa_code_inventory.setText(StringFormatUtils.formatDouble(Double.parseDouble(Sources.get(position).get("gPrice"))));
                    // This setText fires InputListener, so the holder's gNum is set to the
                    // formatted current count even if the user types nothing.
                    number_delete_inventory.setText(StringFormatUtils.formatDouble(Double.parseDouble(Sources.get(position).get("gNum"))));
                    inventorydetial.setEnabled(false);
                    linear_inventory_zhe.setVisibility(View.VISIBLE);
                    // Drawable alpha runs from 0 to 255, so 70 makes the dimming overlay about 27%
                    // opaque.
                    linear_inventory_zhe.getBackground().setAlpha(70);
                    linear_inventory.setVisibility(View.VISIBLE);
                    linear_inventory.setAnimation(mShowAction);
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The back control and the hardware back key both return to InventoryActivity_v2 and
        // finish this screen. Only the key path adds FLAG_ACTIVITY_CLEAR_TOP.
        if (v.getId() == R.id.btnTopLeft) {
            Intent intent = new Intent();
            intent.setClass(InventoryDetailActivity_v2.this, InventoryActivity_v2.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        } else if (R.id.button_code_delete_inventory == v.getId() || R.id.image_xxx_inventory == v.getId()) {
            inventorydetial.setEnabled(true);
            linear_inventory_zhe.setVisibility(View.GONE);
            linear_inventory.setVisibility(View.GONE);

        } else if (R.id.button_code_sure_inventory == v.getId()) {
            MobclickAgent.onEvent(getApplicationContext(), "upinventorygoods");
            inventorydetial.setEnabled(true);
            linear_inventory_zhe.setVisibility(View.GONE);
            linear_inventory.setVisibility(View.GONE);
            // Finds the row being edited by its Random value and handles at most one match,
            // because of the break statements.
            for (int i = 0; i < Sources.size(); i++) {
                if (Sources.get(i).get("Random").equals(GoodsInventory.inventory().getRandom())) {
                    String editedNum = GoodsInventory.inventory().getgNum();
                    // An empty edit box or a lone "." cannot be parsed, so the row keeps its old
                    // count and the list is not refreshed.
                    if (editedNum == null || editedNum.equals("") || editedNum.equals(".")) {
                        break;
                    }
                    Sources.get(i).put("gNum", GoodsInventory.inventory().getgNum());
                    // Only a row that changes category moves. A row on the abnormal tab that now
                    // matches moves to newSources. A row on the normal tab that no longer matches
                    // moves to FalseSources. Any other edit keeps the row in place with its new
                    // gNum.
                    if (Double.parseDouble(GoodsInventory.inventory().getgNum()) == Double.parseDouble(Sources.get(i).get("gPrice"))) {
                        if (tabIndex == 1) {
                            newSources.add(Sources.get(i));
                            // Sources is the same object as FalseSources here, so the removal
                            // shrinks FalseSources, and the reassignment changes nothing.
                            Sources.remove(i);
                            FalseSources = Sources;
                            GoodsInventory.inventory().setTureSource_Size(newSources.size());
                            GoodsInventory.inventory().setFalseSource_Size(FalseSources.size());
                            false_text.setText(String.valueOf(FalseSources.size()));
                            ture_text.setText(String.valueOf(newSources.size()));
                            txt_fours.setText(String.valueOf(FalseSources.size()));
                            txt_six.setText(String.valueOf(newSources.size()));
                            // Once the last abnormal row is fixed, the user is offered a switch to
                            // the normal tab.
                            if (GoodsInventory.inventory().getFalseSource_Size() == 0) {
                                Prompt_newSources();
                            }
                        }

                    } else {
                        // Mirror of the branch above. Sources is newSources on this tab, so the
                        // row leaves newSources and is appended to FalseSources.
                        if (tabIndex != 1) {
                            FalseSources.add(Sources.get(i));
                            Sources.remove(i);
                            newSources = Sources;
                            GoodsInventory.inventory().setTureSource_Size(newSources.size());
                            GoodsInventory.inventory().setFalseSource_Size(FalseSources.size());
                            false_text.setText(String.valueOf(FalseSources.size()));
                            ture_text.setText(String.valueOf(newSources.size()));
                            txt_fours.setText(String.valueOf(FalseSources.size()));
                            txt_six.setText(String.valueOf(newSources.size()));
                        }

                    }
                    // Refreshes the list only when a row was actually found and updated.
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        } else if (v.getId() == R.id.number_delete_low) {
            // Minus button: a blank or "." box is first treated as 0. The count is lowered only
            // when it is at least 1, so it never goes below zero. For example, 3 becomes 2, while
            // 0.5 stays 0.5.
            if (number_delete_inventory.getText().toString() == null || number_delete_inventory.getText().toString().equals("")
                    || number_delete_inventory.getText().toString().equals(".")) {

                number_delete_inventory.setText("0");
            }
            if (Double.parseDouble(number_delete_inventory.getText().toString()) >= 1) {
                number_delete_inventory.setText(StringFormatUtils.formatDouble(Double.parseDouble(number_delete_inventory.getText().toString()) - 1));
            }
        } else if (v.getId() == R.id.number_add_low) {
            if (number_delete_inventory.getText().toString() == null || number_delete_inventory.getText().toString().equals("")
                    || number_delete_inventory.getText().toString().equals(".")) {

                number_delete_inventory.setText("0");
            }
            // Plus button: adds 1 to the parsed value, treating blank or "." as 0, so an empty box
            // becomes 1.
            number_delete_inventory.setText(StringFormatUtils.formatDouble(Double.parseDouble(number_delete_inventory.getText().toString()) + 1));
        } else if (R.id.frame_false == v.getId()) {
            tabIndex = 1;
            image_hua_two.setVisibility(View.GONE);
            image_hua_one.setVisibility(View.VISIBLE);
            Sources = FalseSources;
            adapter.notifyDataSetChanged();
        } else if (v.getId() == R.id.frame_true) {
            tabIndex = 0;
            image_hua_two.setVisibility(View.VISIBLE);
            image_hua_one.setVisibility(View.GONE);
            Sources = newSources;
            adapter.notifyDataSetChanged();
        } else if (v.getId() == R.id.txtTitleRightName) {
            MobclickAgent.onEvent(getApplicationContext(), "putininventory");
            // Submitting with abnormal rows left asks for confirmation first. With none left, it
            // uploads right away.
            if (FalseSources.size() > 0) {
                SureUp();
            } else {
                upInventory();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setClass(InventoryDetailActivity_v2.this, InventoryActivity_v2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                break;

            default:
                ret = super.onKeyDown(keyCode, event);
                break;
        }
        return ret;
    }

    /**
     * Copies the edit box into the holder's gNum on every change, including programmatic setText
     * calls. The confirm step reads the holder, not the view.
     */
    class InputListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            GoodsInventory.inventory().setgNum(number_delete_inventory.getText().toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Reads Sources on every call, so whichever list the current tab points to is what is drawn.
     */
    private class InAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        String flag;

        public InAdapter() {

            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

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

        /**
         * Besides binding the views, it writes a "flag" entry of "0" (counts match) or "1" (they
         * differ) into the row map, and the red marker txt_up is shown only for "1".
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            int count = getCount();
            // the list is shown in reverse order
            position = Sources.size() - (position + 1);
            // Returns no view when the list is empty.
            if (count == 0) {
                view = null;

            } else {

                ViewHolder holder;
                if (convertView == null) {

                    view = mInflater.inflate(R.layout.inventory_item_list, null);
                    holder = new ViewHolder();
                    holder.list_name = (TextView) view.findViewById(R.id.list_name_inlist);
                    holder.list_real_prices = (TextView) view.findViewById(R.id.list_real_prices_inlist);
                    view.setTag(holder);
                    holder.list_number_datil = (TextView) view.findViewById(R.id.list_number_datil_inlist);
                    view.setTag(holder);
                    holder.list_image_list = (ImageView) view.findViewById(R.id.list_image_list_inlist);
                    view.setTag(holder);
                    holder.linear_item = (RelativeLayout) view.findViewById(R.id.linear_item);
                    view.setTag(holder);
                    holder.txt_up = (TextView) view.findViewById(R.id.txt_up);
                    view.setTag(holder);

                } else {

                    view = convertView;
                    holder = (ViewHolder) view.getTag();
                    view.setTag(holder);
                }
                GlideUtils.loadImage(context, Sources.get(position).get("PicUrl"), holder.list_image_list, null, R.drawable.ic_goods_noimg);

                if (Double.parseDouble(Sources.get(position).get("gNum")) == Double.parseDouble(Sources.get(position).get("gPrice"))) {
                    holder.txt_up.setVisibility(View.GONE);
                    Sources.get(position).put("flag", "0");
                } else {
                    holder.txt_up.setVisibility(View.VISIBLE);
                    Sources.get(position).put("flag", "1");
                }
                Double gum = Double.parseDouble(Sources.get(position).get("gNum"));
                Double gPrice = Double.parseDouble(Sources.get(position).get("gPrice"));

                // Both branches set the full name, so names longer than 9 characters are not
                // shortened.
                if (Sources.get(position).get("gName").length() > 9) {
                    holder.list_name.setText(Sources.get(position).get("gName"));
                } else {
                    holder.list_name.setText(Sources.get(position).get("gName"));
                }

                holder.list_real_prices.setText(StringFormatUtils.formatDouble(gPrice));
                holder.list_number_datil.setText(StringFormatUtils.formatDouble(gum));
            }
            return view;
        }

        /**
         * Appends to whichever list Sources currently points to.
         */
        public void addItem(Map<String, String> item) {

            Sources.add(item);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);

    }

    /**
     * Tells the user no abnormal rows remain. The first listener only closes the dialog. The
     * second switches to the normal tab (Sources, tabIndex and the underline) before closing.
     */
    private void Prompt_newSources() {
        final Delete_Dialog sure_cancel_dialog = new Delete_Dialog(InventoryDetailActivity_v2.this, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("亲！您已经没有异常数据");
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                image_hua_two.setVisibility(View.VISIBLE);
                image_hua_one.setVisibility(View.GONE);
                Sources = newSources;
                adapter.notifyDataSetChanged();
                tabIndex = 0;
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }


    // 上传盘点商品
    private void upInventory() {
        // Builds one upload item per row, normal rows first and then abnormal rows, so the upload
        // covers every row whatever its state.
        List<Inventory_Goods> list = new ArrayList<>();
        updataSources.clear();
        updataSources.addAll(newSources);
        updataSources.addAll(FalseSources);
        int sizes = updataSources.size();
        for (int j = 0; j < sizes; j++) {
            Inventory_Goods inventory_goods = new Inventory_Goods();
            inventory_goods.setGid(updataSources.get(j).get("gid"));

            // gPrice is sent as the old quantity and gNum as the newly counted one; remarks are
            // always empty.
            inventory_goods.setOldnum(updataSources.get(j).get("gPrice"));
            inventory_goods.setNum(updataSources.get(j).get("gNum"));
            inventory_goods.setRemarks("");
            list.add(inventory_goods);
        }
        // The call takes this activity as its context; the callback below reacts to a successful
        // status.
        OkGoUtils.upInventory(this, list, new RespBeanCallBack<BaseResp>(BaseResp.class, true) {

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onStatesSuccess(BaseResp result) {
                super.onStatesSuccess(result);
                // On a non-empty success result, the local lists and the holder's sources and list
                // are cleared. The app then opens MainActivity and closes this screen, so the
                // finished count is not shown again.
                if (EmptyUtils.isNotEmpty(result)) {
                    updataSources = null;
                    updataSources = new ArrayList<Map<String, String>>();
                    Sources = null;
                    newSources = null;
                    FalseSources = null;
                    Sources = new ArrayList<Map<String, String>>();
                    GoodsInventory.inventory().setSources(null);
                    GoodsInventory.inventory().setList(null);
                    Intent intent = new Intent();
                    intent.setClass(InventoryDetailActivity_v2.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                    MyToastUtils.showShort("商品盘点信息提交成功");
                }
            }

        });
    }

    // 盘点之前的提示对话框
    private void SureUp() {
        // Warns that abnormal rows remain and asks whether to submit anyway.
        final Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(InventoryDetailActivity_v2.this, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("温馨提示", "您还有存在异常的商品，是否继续提交？", "继续", "取消", true);
        // "Continue" closes the dialog and uploads both lists as they are.
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
                upInventory();
            }
        }, new View.OnClickListener() {
            // The other choice points Sources back at the abnormal rows and sets tabIndex to 1
            // without uploading. The underline images are not changed here.
            @Override
            public void onClick(View v) {
                tabIndex = 1;
                Sources = FalseSources;
                adapter.notifyDataSetChanged();
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }
}
