/*
 * Shows one goods category for editing: the main category's name sits in an EditText and its
 * subcategories fill a ListView, all read from Delete_goods_Type.Delete_goods_Type() in onCreate.
 * Either name can be unlocked, typed over and saved through OkGoUtils.editGoodsCategory. The
 * fields value and flag carry the picked subcategory's text and key from the adapter's edit icon
 * and key listener to the save button. A successful save clears that state, locks the main field
 * and patches the matching list entry in place. Delete icons and back navigation open
 * GoodsClassDeleteActivity or GoodsClassSelectActivity and finish this screen.
 */
package com.MelneRel.five.main.goods.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.model.Delete_goods_Type;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.EncryptLib;
import com.MelneRel.five.utils.HttpUrl;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.utils.keyMap;
import com.MelneRel.five.widget.Delete_Dialogs;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品编辑类别
 */
public class GoodsClassEditActivity extends Activity implements View.OnClickListener {
/**
 * Stays null unless onCreate finds at least one subcategory, so any refresh must first check that
 * datas is non-empty, as updata_classtype does.
 */
DeleteGoodsAdapters adapters;
    /**
     * After onCreate this is the list returned by getDatas(), so renaming an entry in
     * updata_classtype changes the keyMap objects in that list rather than copies.
     */
    List<keyMap> datas;
    private TextView txtTitleRightName, txtTitleName, txtTopTitleCenterName;
    LinearLayout btnTopLeft;
    EditText text_gooddelete_big;
    ImageView delete_Big_type,up_Big_type;
    /**
     * Text of the subcategory row being edited, set when a row's edit icon is tapped and on every
     * key event in a row; it is sent as the new name only when the main name field is disabled.
     */
    String value="";
    /**
     * Key of the subcategory picked for renaming; 0 means none is picked, and the save button then
     * sends nothing for subcategories.
     */
    int flag=0;
    Button sele_addtye_type;
    ListView list_goods_delete;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_goods_class_edit);
        //设置状态栏和底部导航栏颜色
        Util.setWindowStatusBarColor(GoodsClassEditActivity.this,R.color.top_color);
        AllApplication.getInstance().addActivity2(GoodsClassEditActivity.this);
        sele_addtye_type= (Button) findViewById(R.id.sele_addtye_type);
        up_Big_type= (ImageView) findViewById(R.id.up_Big_type);
        AllApplication.getInstance().addActivity(this);
        list_goods_delete= (ListView) findViewById(R.id.list_goods_delete);
        delete_Big_type= (ImageView) findViewById(R.id.delete_Big_type);
        text_gooddelete_big= (EditText) findViewById(R.id.text_gooddelete_big);
        text_gooddelete_big.setTextColor(Color.rgb(0,0,0));
        // The empty list is replaced on the next line, so datas is whatever getDatas() returns,
        // which is why later code checks it for null.
        datas=new ArrayList<keyMap>();
        datas= Delete_goods_Type.Delete_goods_Type().getDatas();
        text_gooddelete_big.setText(Delete_goods_Type.Delete_goods_Type().getgMaxname());
        txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
        txtTitleName = (TextView) findViewById(R.id.txtTitleName);
        txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
        btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);
        txtTitleRightName.setText(TranslationConfig.Addmajorcategory());
        txtTopTitleCenterName.setText(TranslationConfig.Editcategory());
        txtTitleRightName.setVisibility(View.GONE);
        txtTitleName.setText(TranslationConfig.back());
        delete_Big_type.setOnClickListener(this);
                // Same result as the hardware back key in onKeyDown: reopen the category selection
                // screen with the zoom animation and finish this one.
                btnTopLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(getApplicationContext(), GoodsClassSelectActivity.class);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                    }
                });
        // With a null or empty list no adapter is set, so the ListView shows nothing and adapters
        // stays null.
        if(datas!=null){
    if(datas.size()>=1){
        adapters=new DeleteGoodsAdapters(this);
        list_goods_delete.setAdapter(adapters);
    }
        }
        up_Big_type.setOnClickListener(this);
        sele_addtye_type.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Passes the name field's current text (which may hold unsaved typing), the main category
        // id and the subcategory count as a string; "number" is left out when datas is null.
        if (v.getId() == R.id.delete_Big_type) {
            Intent intent=new Intent();
            intent.putExtra("max",text_gooddelete_big.getText().toString());
            intent.putExtra("id",Delete_goods_Type.Delete_goods_Type().getgMaxId());
            if(datas!=null){
                intent.putExtra("number",String.valueOf(datas.size()));

            }
            intent.setClass(getApplicationContext(), GoodsClassDeleteActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
        }else if (v.getId() == R.id.up_Big_type) {
            text_gooddelete_big.setEnabled(true);
            text_gooddelete_big.setFocusable(true);
            text_gooddelete_big.setFocusableInTouchMode(true);
            text_gooddelete_big.requestFocus();
            text_gooddelete_big.setSelection(text_gooddelete_big.length());
            InputMethodManager imm = (InputMethodManager)text_gooddelete_big.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(text_gooddelete_big, 0);
        }else  if(v.getId()==R.id.sele_addtye_type){
            if(text_gooddelete_big.isEnabled()){
                // An empty main name is refused with a toast and no request is sent.
                if(text_gooddelete_big.getText().toString().isEmpty()){
                    MyToastUtils.showShort(TranslationConfig.MainCategoryNameCannotBeEmpty());
                }else{
                    updata_classtype(Delete_goods_Type.Delete_goods_Type().getgMaxId(),text_gooddelete_big.getText().toString());
                }
            }else{
                if(flag!=0){
                    updata_classtype(String.valueOf(flag),value);
                }
            }
        }
    }

    /**
     * 删除大分类
     *
     */
    private void deleteClass() {
        // Posts the main category id to the deleteMax method with newCatID "0" and type "1"; the
        // loading dialog opens in onStart and closes in onFinish whatever the outcome.
        RequestParams params = new RequestParams();
        params.put("curCatID", Delete_goods_Type.Delete_goods_Type().getgMaxId());
        params.put("newCatID", "0");//newCatID 是要转移到newCartID下面
        params.put("type", "1");
        AsyncHttpClient client = new AsyncHttpClient();
        EncryptLib.setHeader(client);
        client.post(HttpUrl.HttpUrl + "goodscategory?method=deleteMax", params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                // 获取数据前 显示正在加载中
                DialogUtils.showLoading();
            }

            @Override
            public void onFinish() {
                // 获取数据完成 隐藏加载中布局
                DialogUtils.dismissLoading();
            }

            @Override
            public void onSuccess(String responseString) {
                try {
                    JSONObject jb = new JSONObject(responseString);
                    // Success needs both Status and ErrCode equal to 0, and then the selection
                    // screen is reopened; any other reply shows its ErrMsg, and a reply that fails
                    // to parse shows nothing.
                    if (jb.getInt("Status") == 0 && jb.getInt("ErrCode") == 0) {
                        MyToastUtils.showShort(TranslationConfig.Deletedsuccessfully());
                        //刷新
                        Intent intent = new Intent();
                        intent.setClass(getApplicationContext(), GoodsClassSelectActivity.class);
                        startActivity(intent);
                        finish();
                    } else if (jb.getInt("Status") == -1) {
                        MyToastUtils.showShort(jb.getString("ErrMsg").toString());
                    } else {
                        MyToastUtils.showShort(jb.getString("ErrMsg").toString());
                    }
                } catch (JSONException e) {

                }
            }
        });
    }

    /**
     * 确认删除小分类
     *
     * @param uid
     */
    private void deletessMin(final String uid) {
        // The first listener only closes the dialog; the second calls deleteminClass(uid) and then
        // closes it.
        final Delete_Dialogs sure_cancel_dialog = new Delete_Dialogs(this, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("商品将被删除！", "请将本分类下的商品转移至其它分类\n" + "网址：www.store.example", true);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteminClass(uid);
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }

    /**
     * 删除小分类目录
     *
     * @param uid 要删除的分类ID
     */
    private void deleteminClass(String uid) {
        // Same request shape as deleteClass, but the category id is the given subcategory id and
        // the method is deleteMin.
        RequestParams params = new RequestParams();
        params.put("curCatID", uid);
        params.put("newCatID", "0");//newCatID 是要转移到newCartID下面
        params.put("type", "1");
        AsyncHttpClient client = new AsyncHttpClient();
        EncryptLib.setHeader(client);
        client.post(HttpUrl.HttpUrl + "goodscategory?method=deleteMin", params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                // 获取数据前 显示正在加载中
                DialogUtils.showLoading();
            }

            @Override
            public void onFinish() {
                // 获取数据完成 隐藏加载中布局
                DialogUtils.dismissLoading();
            }

            @Override
            public void onSuccess(String responseString) {
                try {
                    JSONObject jb = new JSONObject(responseString);
                    // Same reply handling as deleteClass: both codes 0 reopen the selection
                    // screen, otherwise ErrMsg is shown.
                    if (jb.getInt("Status") == 0 && jb.getInt("ErrCode") == 0) {
                        MyToastUtils.showShort(TranslationConfig.Deletedsuccessfully());
                        //刷新
                        Intent intent = new Intent();
                        intent.setClass(getApplicationContext(), GoodsClassSelectActivity.class);
                        startActivity(intent);
                        finish();
                    } else if (jb.getInt("Status") == -1) {
                        MyToastUtils.showShort(jb.getString("ErrMsg").toString());
                    } else {
                        MyToastUtils.showShort(jb.getString("ErrMsg").toString());
                    }
                } catch (JSONException e) {

                }
            }
        });
    }

    /**
     * 确认删除大分类
     *
     */
    private void deletess() {
        // Same two-listener confirmation as deletessMin, with the confirming listener calling
        // deleteClass for the main category.
        final Delete_Dialogs sure_cancel_dialog = new Delete_Dialogs(this, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("商品将被删除！", "请先登录电脑端,将本分类下的商品转移至其它分类,网址：www.store.example", true);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteClass();
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }

    /**
     * 返回退出
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is handled (repeat count 0): it reopens the selection screen
        // and returns true so the system does not also close the activity; repeats and other keys
        // go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), GoodsClassSelectActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * 修改商品类别
     */
    private void updata_classtype(final String id, final String vaules) {
        //请求实体参数
        Map<String, Object> params = new HashMap<>();
        // One request shape serves both renames: the id is getgMaxId() for the main category or
        // String.valueOf(flag) for a subcategory, and picture is always sent empty.
        params.put("categoryId", id);
        params.put("className", vaules);
        params.put("picture", "");
        //显示进入动画
        DialogUtils.showLoading();
        OkGoUtils.editGoodsCategory(GoodsClassEditActivity.this, params, new ApiRespCallBack<ApiResp<Object>>() {
            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                super.onSuccess(response);
                DialogUtils.dismissLoading();
                ApiResp<Object> body = response == null ? null : response.body();
                // On success the edit state is reset: value emptied, flag back to 0 and the main
                // field locked, even when it was a subcategory that was saved.
                if (body != null && body.isStatesSuccess()) {//修改商品分类成功
                    value="";
                    flag=0;
                    text_gooddelete_big.setEnabled(false);
                    text_gooddelete_big.setTextColor(Color.rgb(0,0,0));
                    MyToastUtils.showShort(TranslationConfig.ClassificationSuccessfullyModified());
                    if(datas!=null&&datas.size()>0){
                        for (int i = 0; i <datas.size() ; i++) {
                            // The id string is parsed back to an int and compared with each
                            // entry's key; for example saving key 12 as "Tea" sends "12", and
                            // every entry whose getNnkey() is 12 gets "Tea" before the list
                            // redraws.
                            if (datas.get(i).getNnkey()==Integer.parseInt(id)){
                                datas.get(i).setValues(vaules);
                            }
                        }
                        adapters.notifyDataSetChanged();
                    }

                } else if (body != null && body.getMessage() != null && body.getMessage().length() > 0) {//返回对应结果提示语
                    MyToastUtils.showShort(body.getMessage());
                }
            }

            @Override
            public void onError(Response<ApiResp<Object>> response) {
                super.onError(response);
                DialogUtils.dismissLoading();
                ApiResp<Object> body = response == null ? null : response.body();
                // Errors follow the same rule: a non-empty body message is shown, anything else is
                // silent.
                if (body != null && body.getMessage() != null && body.getMessage().length() > 0) {//返回对应结果提示语
                    MyToastUtils.showShort(body.getMessage());
                }
            }
        });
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
     * Renders datas as rows of an EditText holding the subcategory name plus delete and edit
     * icons; holder is a field, so it only holds the row from the latest getView call.
     */
    public class DeleteGoodsAdapters extends BaseAdapter {
        ViewHolders holder = null;
        private LayoutInflater mInflater;
        /**
         * Set true around the setText call in getView so the watcher can tell code-driven changes
         * from typing.
         */
        private boolean programmaticalTextChange=false;
        /**
         * Created once and dispatched for typed changes so that each row's OnKeyListener runs and
         * copies the text into value.
         */
        private KeyEvent UnknownKey;
        public DeleteGoodsAdapters(Context context) {
            UnknownKey = new KeyEvent(KeyEvent.ACTION_DOWN,
                    KeyEvent.KEYCODE_UNKNOWN);
            mInflater = LayoutInflater.from(context);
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
        /**
         * Forwards typed changes as a key event, so text entered without a key event still reaches
         * the row's OnKeyListener that stores it in value.
         */
        public class MyTextWatcher implements TextWatcher {
            private EditText editText;
            public MyTextWatcher(EditText editText1) {
                this.editText = editText1;
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {
                // is this textChanged event caused by setting text programmatically ?
                if (!programmaticalTextChange) {
                    //投递按键事件去触发 EditTextWatcher
                    editText.dispatchKeyEvent(UnknownKey);
                }

            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // No rows means no view to build.
            if (getCount() == 0){
            return null;
        }
            // A new row is inflated with no parent and its holder is kept in the row's tag;
            // recycled rows reuse the tagged holder.
            if(convertView == null) {
                // Text is filled on every call, so recycled rows show the category at their
                // current position.
                convertView = mInflater.inflate(R.layout.goods_delete_type_item, null);
                holder = new ViewHolders();
                holder.textView = ((EditText) convertView.findViewById(R.id.text_item));
                convertView.setTag(holder);
                holder.delete_bianji= (ImageView) convertView.findViewById(R.id.imagesp);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolders) convertView.getTag();
            }
            // The flag around setText keeps MyTextWatcher from dispatching a key event for this
            // code-driven fill.
            String values=datas.get(position).getValues();
            programmaticalTextChange=true;
            holder.textView.setText(values);
            programmaticalTextChange=false;
            // Click listeners are set again on every call, so a recycled row acts on the position
            // it now shows.
            addListener(convertView,position);
            holder.delete_bianji.setVisibility(View.VISIBLE);
            // Any key on the row, including the dispatched unknown key, copies the row's text into
            // value; returning false leaves normal key handling to the EditText.
            holder.textView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    value=((EditText) v).getText().toString();
                    return false;
                }
            });
            // Each watcher turns typed changes into the key event the listener above reacts to.
            holder.textView.addTextChangedListener(new MyTextWatcher(holder.textView));
            return convertView;
        }
        /**
         * The delete icon opens GoodsClassDeleteActivity with the row's name as "min", its key as
         * "id" and the main category id as "Mid", then finishes this screen.
         */
        public void addListener(final  View view, final int position){
            ImageView imageView= (ImageView) view.findViewById(R.id.imagesp);
            ((ImageView) view.findViewById(R.id.imagesp)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent();
                    intent.putExtra("min",datas.get(position).getValues());
                    intent.putExtra("id",String.valueOf(datas.get(position).getNnkey()));
                    intent.putExtra("Mid",Delete_goods_Type.Delete_goods_Type().getgMaxId());
                    intent.setClass(getApplicationContext(), GoodsClassDeleteActivity.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                }
            });
            // The edit icon unlocks this row's EditText, toggles the keyboard and records the
            // row's text and key in value and flag, so the save button renames this subcategory
            // while the main field is disabled.
            final ImageView up_Small_type= (ImageView) view.findViewById(R.id.image_updata);
            final EditText texts= (EditText) view.findViewById(R.id.text_item);
            ((ImageView) view.findViewById(R.id.image_updata)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    texts.setEnabled(true);
                    texts.setFocusable(true);
                    texts.setFocusableInTouchMode(true);
                    texts.requestFocus();
                    texts.setSelection(texts.length());
                    InputMethodManager inputMethodManager=(InputMethodManager) texts.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    value=texts.getText().toString();
                    flag=datas.get(position).getNnkey();
                }
            });
        }
    }
    /**
     * Per-row view cache stored as the row's tag; getView fills textView and delete_bianji.
     */
    public static class ViewHolders {
        private EditText textView;
        private ImageView  image_updata;
        private ImageView delete_bianji;
    }
}
