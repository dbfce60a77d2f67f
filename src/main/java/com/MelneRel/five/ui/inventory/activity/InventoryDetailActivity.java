/*
 * Shows the detail of a stock count and lets the user correct counted quantities before submitting
 * them. onCreate takes the shared row maps from the GoodsInventory singleton and splits them into
 * rows whose gNum equals gPrice (newSources) and rows that differ (FalseSources). The field
 * Sources points at whichever of these two lists the selected tab shows, and InAdapter reads it on
 * every call. A row click fills an edit panel. Each text change there is mirrored into the
 * singleton, and the confirm button writes that value back to the row and may move the row to the
 * other list. The title-bar right button sends every row of both lists through
 * OkGoUtils.upInventory.
 */
package com.MelneRel.five.ui.inventory.activity;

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
import com.MelneRel.five.network.OkGoUtils;
import com.MelneRel.five.network.RespBeanCallBack;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.StringFormatUtils;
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

public class InventoryDetailActivity extends Activity implements View.OnClickListener {
    InAdapter adapter;
    Context context;
    LinearLayout linear_inventory_zhe;
    LinearLayout linear_inventory;
    TextView dialog_name_inventory;
    TextView price_code_inventory;
    TextView zhekousaa_code_inventory;
    EditText number_delete_inventory;//点击时可修改
    Button button_code_delete_inventory;
    ImageView image_xxx_inventory;
    Button button_code_sure_inventory;
    ListView inventorydetial;
    LinearLayout btnTopLeft;
    TextView txtTitleRightName;
    TextView txtTopTitleCenterName;
    FrameLayout frame_false;
    FrameLayout frame_true;
    ImageView image_hua_two;
    ImageView image_hua_one;
    TextView number_delete_low;
    TextView number_add_low;
    private TextView false_text;
    private TextView ture_text;
    TextView txt_two;
    TextView txt_fours;
    TextView txt_six;
    TextView txtTitleName;//返回
    /**
     * Scratch list that upInventory refills from both tabs just before building the upload.
     */
    List<Map<String, String>> updataSources;
    /**
     * List the adapter draws. After onCreate it is reassigned to FalseSources or newSources, so
     * adding, removing or editing through it changes the list it points to.
     */
    List<Map<String, String>> Sources;
    /**
     * Rows whose parsed gNum equals their parsed gPrice.
     */
    List<Map<String, String>> newSources;
    /**
     * Rows whose parsed gNum differs from their parsed gPrice.
     */
    List<Map<String, String>> FalseSources;
    /**
     * 1 while the mismatch tab is shown, 0 for the matching tab. The confirm branch of onClick
     * uses it to decide whether an edited row moves between lists.
     */
    int tabIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.act_inventory_detail);
        AllApplication.getInstance().addActivity(InventoryDetailActivity.this);
        AllApplication.getInstance().addActivity2(InventoryDetailActivity.this);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        // Slides a view up from one of its own heights below into place over 200 ms. It is
        // attached to the edit panel when a row is clicked.
        mShowAction = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(200);
        Sources = new ArrayList<>();
        Sources = GoodsInventory.inventory().getSources();
        txt_two = (TextView) findViewById(R.id.txt_two);
        txt_fours = (TextView) findViewById(R.id.txt_fours);
        txt_six = (TextView) findViewById(R.id.txt_six);
        inventorydetial = (ListView) findViewById(R.id.inventorydetail);
        txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
        txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
        btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
        txtTopTitleCenterName.setVisibility(View.VISIBLE);
        linear_inventory_zhe = (LinearLayout) findViewById(R.id.linear_inventory_zhe);
        linear_inventory = (LinearLayout) findViewById(R.id.linear_inventory);
        dialog_name_inventory = (TextView) findViewById(R.id.dialog_name_inventory);
        price_code_inventory = (TextView) findViewById(R.id.price_code_inventory);
        zhekousaa_code_inventory = (TextView) findViewById(R.id.zhekousaa_code_inventory);
        number_delete_inventory = (EditText) findViewById(R.id.number_code_inventory);
        button_code_delete_inventory = (Button) findViewById(R.id.button_code_delete_inventory);
        image_xxx_inventory = (ImageView) findViewById(R.id.image_xxx_inventory);
        button_code_sure_inventory = (Button) findViewById(R.id.button_code_sure_inventory);
        txtTopTitleCenterName.setText("盘点明细");
        txtTitleName = (TextView) findViewById(R.id.txtTitleName);
        txtTitleName.setVisibility(View.VISIBLE);
        txtTitleName.setText("返回");
        number_delete_low = (TextView) findViewById(R.id.number_delete_low);
        number_add_low = (TextView) findViewById(R.id.number_add_low);

        false_text = (TextView) findViewById(R.id.false_text);
        ture_text = (TextView) findViewById(R.id.ture_text);

        frame_false = (FrameLayout) findViewById(R.id.frame_false);
        frame_true = (FrameLayout) findViewById(R.id.frame_true);

        image_hua_two = (ImageView) findViewById(R.id.image_hua_two);
        image_hua_one = (ImageView) findViewById(R.id.image_hua_one);
        txtTitleRightName.setVisibility(View.GONE);
        txtTitleRightName.setOnClickListener(this);
        // Every change to the count field is copied into the singleton's gNum, which the confirm
        // branch later reads.
        number_delete_inventory.addTextChangedListener(new InputListener());
        number_delete_low.setOnClickListener(this);
        frame_false.setOnClickListener(this);
        frame_true.setOnClickListener(this);
        number_add_low.setOnClickListener(this);
        updataSources = null;
        updataSources = new ArrayList<>();
        FalseSources = null;
        FalseSources = new ArrayList<>();
        newSources = null;
        newSources = new ArrayList<>();
        // Sorts rows by comparing the parsed doubles, so "5" and "5.0" count as equal. For
        // example, gNum "4" with gPrice "5" goes to FalseSources, and "5" with "5.0" goes to
        // newSources.
        int length = Sources.size();
        for (int i = 0; i < length; i++) {
            if (Double.parseDouble(Sources.get(i).get("gNum")) == Double.parseDouble(Sources.get(i).get("gPrice"))) {
                newSources.add(Sources.get(i));
            } else {
                FalseSources.add(Sources.get(i));
            }
        }
        // The mismatch tab is shown first, matching the initial tabIndex of 1.
        Sources = FalseSources;
        // Both list sizes are kept in the singleton. The confirm branch reads the mismatch size
        // back to decide whether to show the all-clear prompt.
        GoodsInventory.inventory().setTureSource_Size(newSources.size());
        GoodsInventory.inventory().setFalseSource_Size(Sources.size());
        false_text.setText(Sources.size() + "");
        ture_text.setText(newSources.size() + "");
        // Total count across both lists. With 3 mismatched and 7 matching rows it shows 10.
        txt_two.setText(Sources.size() + newSources.size() + "");
        txt_fours.setText(Sources.size() + "");
        txt_six.setText(newSources.size() + "");
        txtTitleRightName.setVisibility(View.VISIBLE);
        adapter = new InAdapter();
        inventorydetial.setAdapter(adapter);
        btnTopLeft.setOnClickListener(this);
        inventorydetial.setLongClickable(true);
        button_code_sure_inventory.setOnClickListener(this);
        image_xxx_inventory.setOnClickListener(this);
        button_code_delete_inventory.setOnClickListener(this);
        // the list is shown in reverse order, so map the clicked row back to its index
        inventorydetial.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int clickedIndex,
                                    long id) {
                try {
                    int position = Sources.size() - (clickedIndex + 1);
                    // Copies the chosen row's fields into the singleton. Random identifies the row
                    // when confirm searches Sources for it later.
                    GoodsInventory.inventory().setRandom(Sources.get(position).get("Random"));
                    GoodsInventory.inventory().setgAllNum(Sources.get(position).get("gPrice"));
                    GoodsInventory.inventory().setgName(Sources.get(position).get("gName"));
                    GoodsInventory.inventory().setgMaxName(Sources.get(position).get("gMaxName"));
                    GoodsInventory.inventory().setgMinName(Sources.get(position).get("gMinName"));
                    GoodsInventory.inventory().setgNum(Sources.get(position).get("gNum"));
                    dialog_name_inventory.setText(Sources.get(position).get("gName"));
                    price_code_inventory.setText(Sources.get(position).get("gMaxName") + "-" + Sources.get(position).get("gMinName"));
                    // gPrice is shown read-only and gNum goes into the editable field. That
                    // setText fires InputListener, so the singleton's gNum is set from the field
                    // as well.
                    zhekousaa_code_inventory.setText(StringFormatUtils.formatDouble(Double.parseDouble(Sources.get(position).get("gPrice"))));
                    number_delete_inventory.setText(StringFormatUtils.formatDouble(Double.parseDouble(Sources.get(position).get("gNum"))));
                    // The list is disabled while the panel is open. The close and confirm branches
                    // enable it again.
                    inventorydetial.setEnabled(false);
                    linear_inventory_zhe.setVisibility(View.VISIBLE);
                    // Alpha 70 on the 0–255 scale makes the backdrop partly see-through.
                    linear_inventory_zhe.getBackground().setAlpha(70);
                    linear_inventory.setVisibility(View.VISIBLE);
                    linear_inventory.setAnimation(mShowAction);
                } catch (Exception e) {

                }
            }
        });
    }

    @SuppressWarnings("static-access")
    @Override
    public void onClick(View v) {
        // Title-bar back opens InventoryActivity with a zoom transition and finishes this screen.
        if (v.getId() == R.id.btnTopLeft) {//返回
            Intent inx = new Intent();
            inx.setClass(InventoryDetailActivity.this, InventoryActivity.class);
            startActivity(inx);
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        } else if (R.id.button_code_delete_inventory == v.getId() || R.id.image_xxx_inventory == v.getId()) {
            inventorydetial.setEnabled(true);
            linear_inventory_zhe.setVisibility(View.GONE);
            linear_inventory.setVisibility(View.GONE);
        } else if (R.id.button_code_sure_inventory == v.getId()) {
            MobclickAgent.onEvent(getApplicationContext(), "upinventorygoods");
            // An empty count is stored as "0" so the parse below has a number.
            if (EmptyUtils.isEmpty(GoodsInventory.inventory().getgNum())) {
                GoodsInventory.inventory().setgNum("0");
            }
            inventorydetial.setEnabled(true);
            linear_inventory_zhe.setVisibility(View.GONE);
            linear_inventory.setVisibility(View.GONE);
            // Finds the edited row by Random in the current tab's list. The break stops after the
            // first match.
            for (int i = 0; i < Sources.size(); i++) {
                if (Sources.get(i).get("Random").equals(GoodsInventory.inventory().getRandom())) {
                    // Writes the new count into the shared map, so the row changes in place in
                    // whichever list Sources points to.
                    Sources.get(i).put("gNum", GoodsInventory.inventory().getgNum());
                    if (Double.parseDouble(GoodsInventory.inventory().getgNum()) == Double.parseDouble(Sources.get(i).get("gPrice"))) {
                        // On the mismatch tab, a row that now matches moves to newSources.
                        // Removing it through Sources removes it from FalseSources too. For
                        // example, 3 mismatched and 7 matching become 2 and 8.
                        if (tabIndex == 1) {
                            newSources.add(Sources.get(i));
                            Sources.remove(i);
                            FalseSources = Sources;
                            GoodsInventory.inventory().setTureSource_Size(newSources.size());
                            GoodsInventory.inventory().setFalseSource_Size(FalseSources.size());
                            false_text.setText(FalseSources.size() + "");
                            ture_text.setText(newSources.size() + "");
                            txt_fours.setText(FalseSources.size() + "");
                            txt_six.setText(newSources.size() + "");
                            // Once no mismatched rows remain, the user is offered a switch to the
                            // matching tab.
                            if (GoodsInventory.inventory().getFalseSource_Size() == 0) {
                                Prompt_newSources();
                            }
                        }
                    } else {
                        // On the matching tab, a row that no longer matches moves to FalseSources.
                        // In the other two cases the row keeps its list and only its count
                        // changes.
                        if (tabIndex != 1) {
                            FalseSources.add(Sources.get(i));
                            Sources.remove(i);
                            newSources = Sources;
                            GoodsInventory.inventory().setTureSource_Size(newSources.size());
                            GoodsInventory.inventory().setFalseSource_Size(FalseSources.size());
                            false_text.setText(FalseSources.size() + "");
                            ture_text.setText(newSources.size() + "");
                            txt_fours.setText(FalseSources.size() + "");
                            txt_six.setText(newSources.size() + "");
                        }
                    }
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        } else if (v.getId() == R.id.number_delete_low) {
            // An empty field or a lone "." is reset to "0" so Double.parseDouble does not throw.
            if (number_delete_inventory.getText().toString() == null || number_delete_inventory.getText().toString().equals("") || number_delete_inventory.getText().toString().equals(".")) {
                number_delete_inventory.setText("0");
            }
            // Minus subtracts 1 only when the value is at least 1. For example, 3.5 becomes 2.5,
            // while 0.5 stays 0.5, so the value does not go below zero this way.
            if (Double.parseDouble(number_delete_inventory.getText().toString()) >= 1) {
                number_delete_inventory.setText(StringFormatUtils.formatDouble(Double.parseDouble(number_delete_inventory.getText().toString()) - 1));
            }
        } else if (v.getId() == R.id.number_add_low) {
            if (number_delete_inventory.getText().toString() == null || number_delete_inventory.getText().toString().equals("") || number_delete_inventory.getText().toString().equals(".")) {
                number_delete_inventory.setText("0");
            }
            // Plus always adds 1 to the parsed value. Setting the text also updates the singleton
            // through the watcher.
            number_delete_inventory.setText(StringFormatUtils.formatDouble(Double.parseDouble(number_delete_inventory.getText().toString()) + 1));
        } else if (R.id.frame_false == v.getId()) {
            // Mismatch tab: shows its marker, points Sources at FalseSources and redraws.
            tabIndex = 1;
            image_hua_two.setVisibility(View.GONE);
            image_hua_one.setVisibility(View.VISIBLE);
            Sources = FalseSources;
            adapter.notifyDataSetChanged();
        } else if (v.getId() == R.id.frame_true) {
            // Matching tab: shows its marker, points Sources at newSources and redraws.
            tabIndex = 0;
            image_hua_two.setVisibility(View.VISIBLE);
            image_hua_one.setVisibility(View.GONE);
            Sources = newSources;
            adapter.notifyDataSetChanged();
        } else if (v.getId() == R.id.txtTitleRightName) {
            // Submit. While any mismatched rows remain, SureUp asks for confirmation first;
            // otherwise the upload starts at once.
            MobclickAgent.onEvent(getApplicationContext(), "putininventory");
            if (FalseSources.size() > 0) {
                SureUp();
            } else {
                upInventory();
            }
        }

    }

    @SuppressWarnings("static-access")
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key also returns to InventoryActivity, but with
        // FLAG_ACTIVITY_CLEAR_TOP. An existing InventoryActivity in the task is reused and the
        // activities above it are cleared.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent inx = new Intent();
            inx.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            inx.setClass(InventoryDetailActivity.this, InventoryActivity.class);
            startActivity(inx);
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    TranslateAnimation mShowAction;

    /**
     * Caches one row's child views in the row's tag so that recycled rows skip findViewById.
     */
    public static class ViewHolder {
        private ImageView list_image_list;
        private TextView list_name;
        private TextView list_real_prices;
        private TextView list_number_datil;
        private TextView list_type_datil;
        private TextView txt_up;
        private RelativeLayout linear_item;
    }

    /**
     * Every method reads the Sources field at call time. Reassigning Sources and then calling
     * notifyDataSetChanged is therefore enough to switch tabs.
     */
    private class InAdapter extends BaseAdapter {

        private LayoutInflater mInflater;
        String flag;

        public InAdapter() {
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
            final int size = Sources.size();
            // Rows are drawn newest first. With 5 rows, position 0 draws index 4 and position 4
            // draws index 0.
            int index = size - (position + 1);
            final ViewHolder holder;
            if (getCount() == 0) {
                return null;
            } else {
                // A new row view is inflated only when no recycled view is supplied. Otherwise the
                // holder comes back from the tag.
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.inventory_item_list, null);
                    holder = new ViewHolder();
                    holder.list_name = (TextView) convertView.findViewById(R.id.list_name_inlist);
                    holder.list_real_prices = (TextView) convertView.findViewById(R.id.list_real_prices_inlist);
                    convertView.setTag(holder);
                    holder.list_number_datil = (TextView) convertView.findViewById(R.id.list_number_datil_inlist);
                    convertView.setTag(holder);
                    holder.list_image_list = (ImageView) convertView.findViewById(R.id.list_image_list_inlist);
                    convertView.setTag(holder);
                    holder.linear_item = (RelativeLayout) convertView.findViewById(R.id.linear_item);
                    convertView.setTag(holder);
                    holder.txt_up = (TextView) convertView.findViewById(R.id.txt_up);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                    convertView.setTag(holder);
                }
                GlideUtils.loadImage(context, Sources.get(index).get("PicUrl"), holder.list_image_list, null, R.drawable.ic_goods_noimg);
                // Each time a row is drawn, its flag is recomputed as "0" for matching or "1" for
                // mismatched. The txt_up marker is shown only for mismatched rows.
                if (Double.parseDouble(Sources.get(index).get("gNum")) == Double.parseDouble(Sources.get(index).get("gPrice"))) {
                    holder.txt_up.setVisibility(View.GONE);
                    Sources.get(index).put("flag", "0");
                } else {
                    holder.txt_up.setVisibility(View.VISIBLE);
                    Sources.get(index).put("flag", "1");
                }
                final Double gum = Double.parseDouble(Sources.get(index).get("gNum"));//数量
                final Double gPrice = Double.parseDouble(Sources.get(index).get("gPrice"));
                if (Sources.get(index).get("gName").length() > 9) {
                    holder.list_name.setText(Sources.get(index).get("gName"));
                } else {
                    holder.list_name.setText(Sources.get(index).get("gName"));
                }
                // The price view shows gPrice (the number sent as the old count) and the number
                // view shows the counted gNum.
                holder.list_real_prices.setText(StringFormatUtils.formatDouble(gPrice));
                holder.list_number_datil.setText(StringFormatUtils.formatDouble(gum));
            }
            return convertView;
        }

        /**
         * Appends to whichever list Sources currently points to.
         */
        public void addItem(Map<String, String> arrayList) {
            Sources.add(arrayList);
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // The activity's resume and pause are forwarded to the analytics agent so it can track the
        // session.
        MobclickAgent.onResume(InventoryDetailActivity.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(InventoryDetailActivity.this);
    }


    /**
     * Prompt shown when the mismatch list empties. The first listener only dismisses it; the
     * second also switches to the matching tab and sets tabIndex to 0.
     */
    private void Prompt_newSources() {
        final Delete_Dialog sure_cancel_dialog = new Delete_Dialog(InventoryDetailActivity.this, R.style.CustomProgressDialog);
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

    /**
     * Builds one Inventory_Goods per row from both lists: gid, gPrice as the old number, gNum as
     * the new number, and empty remarks.
     */
    private void upInventory() {
        final List<Inventory_Goods> list = new ArrayList<>();
        // Rebuilds updataSources from both tabs on every submit.
        updataSources.clear();
        updataSources.addAll(newSources);
        updataSources.addAll(FalseSources);
        // Matching rows come first in the upload, followed by mismatched rows.
        int count = updataSources.size();
        for (int i = 0; i < count; i++) {
            Inventory_Goods goods = new Inventory_Goods();
            goods.setGid(updataSources.get(i).get("gid"));
            goods.setOldnum(updataSources.get(i).get("gPrice"));
            goods.setNum(updataSources.get(i).get("gNum"));
            goods.setRemarks("");
            list.add(goods);
        }
        OkGoUtils.upInventory(this, list, new RespBeanCallBack<BaseResp>(BaseResp.class, true) {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onStatesSuccess(BaseResp result) {
                super.onStatesSuccess(result);
                // On a non-empty response, the local lists are dropped and the singleton's sources
                // and list are set to null. The app then opens MainActivity, finishes this screen
                // and shows a success toast.
                if (EmptyUtils.isNotEmpty(result)) {
                    updataSources = null;
                    updataSources = new ArrayList<>();
                    Sources = null;
                    newSources = null;
                    FalseSources = null;
                    Sources = new ArrayList<>();
                    GoodsInventory.inventory().setSources(null);
                    GoodsInventory.inventory().setList(null);
                    Intent inx = new Intent();
                    inx.setClass(InventoryDetailActivity.this, MainActivity.class);
                    startActivity(inx);
                    finish();
                    MyToastUtils.showShort("商品盘点信息提交成功");
                }
            }
        });
    }

    /**
     * Warns that mismatched rows remain. The first listener dismisses the dialog and uploads
     * anyway; the second returns to the mismatch list and sets tabIndex to 1.
     */
    private void SureUp() {
        final Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(InventoryDetailActivity.this, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("温馨提示", "您还有存在异常的商品，是否继续提交？", "继续", "取消", true);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
                upInventory();
            }
        }, new View.OnClickListener() {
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

    /**
     * Keeps the singleton's gNum equal to the count field. This happens on every change, including
     * the programmatic setText calls from the row click and the plus and minus buttons.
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
}
