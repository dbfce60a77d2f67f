/*
 * Shows one major goods category for renaming: its name sits in an editable field and its
 * subcategories fill a list, both read from the Delete_goods_Type singleton in onCreate. Edit
 * icons enable a field, and a subcategory edit records its key and text in the shared fields flag
 * and value. The confirm button then calls updata_classtype, which posts a JSON rename and, on
 * success, clears that pending state and patches the matching row in datas. Delete icons open
 * GoodsClassDeleteActivity with extras, and back navigation reopens GoodsClassSelectActivity; both
 * also finish this activity. The private delete helpers ask for confirmation, then post a form
 * request and return to the selection screen on success.
 */
package com.MelneRel.ui.goods.activity;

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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.MelneRel.common.AppConfig;
import com.MelneRel.five.R;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.AlriTec.util.HttpUrl;
import com.AlriTec.util.Util;
import com.MelneRel.five.common.AllApplication;
import com.com.AlriTec.Dev.Helper.CategoryModel;
import com.com.AlriTec.Dev.Helper.Delete_Dialogs;
import com.MelneRel.five.main.goods.model.Delete_goods_Type;
import com.MelneRel.five.utils.EncryptLib;
import com.MelneRel.five.utils.keyMap;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品分类编辑界面
 */
public class GoodsClassEditActivity extends Activity implements OnClickListener {

    LinearLayout btnTopLeft;
    ImageView delete_Big_type;
    DeleteGoodsAdapters adapters;
    ImageView up_Big_type;
    Button sele_addtye_type;

    /**
     * Subcategory rows shared with the singleton. The adapter reads this list directly, so any
     * change to it must be followed by notifyDataSetChanged on adapters.
     */
    List<keyMap> datas;
    private TextView txtTitleName;
    private TextView txtTopTitleCenterName;

    private TextView txtTitleRightName;

    /**
     * Text of the subcategory currently being edited. It is set when a row's edit icon is tapped,
     * refreshed by every key event on any row field, and reset to empty after a successful save.
     */
    String value = "";
    /**
     * Key of the subcategory being edited, with 0 meaning none. onClick only sends a subcategory
     * rename when this is nonzero, so a row whose key is 0 cannot be saved through this path.
     */
    int flag = 0;
    EditText text_gooddelete_big;
    ListView list_goods_delete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_goods_class_edit);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        AllApplication.getInstance().addActivity2(this);

        sele_addtye_type = (Button) findViewById(R.id.sele_addtye_type);
        up_Big_type = (ImageView) findViewById(R.id.up_Big_type);
        AllApplication.getInstance().addActivity(this);
        list_goods_delete = (ListView) findViewById(R.id.list_goods_delete);
        delete_Big_type = (ImageView) findViewById(R.id.delete_Big_type);
        text_gooddelete_big = (EditText) findViewById(R.id.text_gooddelete_big);
        text_gooddelete_big.setTextColor(Color.rgb(0, 0, 0));

        datas = new ArrayList<keyMap>();
        // Replaces the fresh list with the singleton's list, so the adapter and the rename
        // callback work on that shared instance. The result may be null, which later code checks
        // for.
        datas = Delete_goods_Type.Delete_goods_Type().getDatas();
        text_gooddelete_big.setText(Delete_goods_Type.Delete_goods_Type().getgMaxname());

        txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
        txtTitleName = (TextView) findViewById(R.id.txtTitleName);
        txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
        btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);

        txtTitleRightName.setText("新增大分类");
        txtTopTitleCenterName.setText("编辑分类");
        // The right title text is set but then hidden, so no add action is offered on this screen.
        txtTitleRightName.setVisibility(View.GONE);
        txtTitleName.setText("返回");

        delete_Big_type.setOnClickListener(this);
        // The top-left back control does the same as the hardware back key in onKeyDown: it
        // reopens the selection screen and closes this one.
        btnTopLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), GoodsClassSelectActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            }
        });
        // The adapter exists only when there is at least one subcategory. Otherwise adapters stays
        // null and the list shows nothing.
        if (datas != null && datas.size() >= 1) {
            adapters = new DeleteGoodsAdapters(this);
            list_goods_delete.setAdapter(adapters);
        }

        up_Big_type.setOnClickListener(this);
        sele_addtye_type.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Deleting the major category passes its current field text, its id and the subcategory
        // count to the delete screen.
        if (v.getId() == R.id.delete_Big_type) {
            Intent intent = new Intent();
            intent.putExtra("max", text_gooddelete_big.getText().toString());
            intent.putExtra("id", Delete_goods_Type.Delete_goods_Type().getgMaxId());
            // The count extra is left out entirely when datas is null, rather than being sent as
            // zero.
            if (datas != null) {
                intent.putExtra("number", String.valueOf(datas.size()));
            }


            intent.setClass(getApplicationContext(), GoodsClassDeleteActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
        } else if (v.getId() == R.id.up_Big_type) {
            // Makes the major name editable and focused, with the cursor at the end, then opens
            // the keyboard.
            text_gooddelete_big.setEnabled(true);
            text_gooddelete_big.setFocusable(true);
            text_gooddelete_big.setFocusableInTouchMode(true);
            text_gooddelete_big.requestFocus();
            text_gooddelete_big.setSelection(text_gooddelete_big.length());
            InputMethodManager  inputManager =(InputMethodManager)text_gooddelete_big.getContext().getSystemService(INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(text_gooddelete_big,0);

        } else if (v.getId() == R.id.sele_addtye_type) {

            // The major field's enabled state picks which rename to send. If it is enabled, the
            // major name is saved under the major id. Otherwise the pending subcategory edit is
            // sent. For example, tapping a row's edit icon on key 12 and typing "Tea" sends id
            // "12" with name "Tea". An empty value is not rejected on that branch.
            if (text_gooddelete_big.isEnabled()) {
                if (text_gooddelete_big.getText().toString().isEmpty()) {
                    MyToastUtils.showShort("大分类名称不能为空");
                } else {
                    updata_classtype(Delete_goods_Type.Delete_goods_Type().getgMaxId(), text_gooddelete_big.getText().toString());
                }

            } else {
                if (flag != 0) {
                    updata_classtype(String.valueOf(flag), value);
                }

            }

        }
    }

    /**
     * Deletes the major category by posting form parameters curCatID set to the major id, newCatID
     * "0" and type "1". On success it returns to the selection screen.
     */
    private void deleteClass() {
        RequestParams params = new RequestParams();
        params.put("curCatID", Delete_goods_Type.Delete_goods_Type().getgMaxId());
        params.put("newCatID", "0");
        params.put("type", "1");

        AsyncHttpClient client = new AsyncHttpClient();
        EncryptLib.setHeader(client);

        // The loading dialog is shown in onStart and dismissed in onFinish, so it closes on both
        // success and failure.
        client.post(HttpUrl.HttpUrl + "goodscategory?method=" + "deleteMax", params,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onStart() {
                        DialogUtils.showLoading();
                    }

                    @Override
                    public void onFinish() {
                        DialogUtils.dismissLoading();
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonData = new JSONObject(response);
                            // Success needs Status and ErrCode both equal to 0. Any other
                            // combination shows the server's ErrMsg, and a response that fails to
                            // parse is only logged.
                            if (jsonData.getInt("Status") == 0
                                    && jsonData.getInt("ErrCode") == 0) {
                                MyToastUtils.showShort("删除成功");
                                Intent intent = new Intent();
                                intent.setClass(getApplicationContext(), GoodsClassSelectActivity.class);
                                startActivity(intent);
                                finish();
                            } else if (jsonData.getInt("Status") == -1) {
                                MyToastUtils.showShort(jsonData.getString("ErrMsg").toString());
                            } else {
                                MyToastUtils.showShort(jsonData.getString("ErrMsg").toString());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                });
    }

    /**
     * Warns the user before deleting subcategory uid. The first listener only closes the dialog,
     * while the second sends the delete and then closes it.
     */
    private void deletessMin(final String uid) {
        final Delete_Dialogs sure_cancel_dialog = new Delete_Dialogs(this, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("商品将被删除！", "请将本分类下的商品转移至其它分类\n网址：www.store.example", true);
        sure_cancel_dialog.setListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
            }
        }, new OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteminClass(uid);

                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }

    /**
     * Works like deleteClass, but posts the given subcategory id to the deleteMin method.
     */
    private void deleteminClass(String uid) {
        RequestParams params = new RequestParams();
        params.put("curCatID", uid);
        params.put("newCatID", "0");
        params.put("type", "1");

        AsyncHttpClient client = new AsyncHttpClient();
        EncryptLib.setHeader(client);

        client.post(HttpUrl.HttpUrl + "goodscategory?method=" + "deleteMin", params,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onStart() {
                        DialogUtils.showLoading();
                    }

                    @Override
                    public void onFinish() {
                        DialogUtils.dismissLoading();
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonData = new JSONObject(response);
                            if (jsonData.getInt("Status") == 0
                                    && jsonData.getInt("ErrCode") == 0) {
                                MyToastUtils.showShort("删除成功");
                                Intent intent = new Intent();
                                intent.setClass(getApplicationContext(), GoodsClassSelectActivity.class);
                                startActivity(intent);
                                finish();
                            } else if (jsonData.getInt("Status") == -1) {
                                MyToastUtils.showShort(jsonData.getString("ErrMsg").toString());
                            } else {
                                MyToastUtils.showShort(jsonData.getString("ErrMsg").toString());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                });
    }

    /**
     * Shows the same warning dialog as deletessMin, but confirming deletes the whole major
     * category through deleteClass.
     */
    private void deletess() {
        final Delete_Dialogs sure_cancel_dialog = new Delete_Dialogs(this, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("商品将被删除！", "请先登录电脑端,将本分类下的商品转移至其它分类,网址：www.store.example", true);
        sure_cancel_dialog.setListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
            }
        }, new OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteClass();
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }

    /**
     * 监听物理键事件 android 返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acting only when the repeat count is 0 means a held back key navigates once. Returning
        // true consumes the key, so the default back handling does not also run.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), GoodsClassSelectActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 修改商品分类名
     */
    private void updata_classtype(final String id, final String name) {
        // The id and name are wrapped in a CategoryModel, which Gson turns into the JSON request
        // body.
        CategoryModel categoryModel = new CategoryModel();
        categoryModel.setCurCatID(id);
        categoryModel.setCatName(name);

        AsyncHttpClient client = new AsyncHttpClient();
        EncryptLib.setHeader(client);
        Gson gson = new Gson();
        // If the encoding were rejected, stringEntity would stay null and the post would still be
        // sent. UTF-8 is always available in Java, though.
        StringEntity stringEntity = null;
        try {
            stringEntity = new StringEntity(gson.toJson(categoryModel), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // This request goes to the webapi_host base with a JSON content type, unlike the delete
        // requests, which post form parameters to HttpUrl.
        client.post(this, AppConfig.BasePath.webapi_host + "v1/mobile/goods/editcategory", stringEntity, "application/json",
                new JsonHttpResponseHandler() {
                    @Override
                    public void onStart() {
                        DialogUtils.showLoading();
                    }

                    @Override
                    public void onFinish() {
                        DialogUtils.dismissLoading();
                    }

                    @Override
                    public void onSuccess(JSONObject json) {
                        try {
                            // Only a response with Status and ErrCode both 0 changes local state.
                            // Other replies are ignored silently.
                            if (json.getInt("Status") == 0 && json.getInt("ErrCode") == 0) {
                                value = "";
                                flag = 0;
                                // Disabling the major field sends later confirm taps to the
                                // subcategory branch of onClick.
                                text_gooddelete_big.setEnabled(false);
                                text_gooddelete_big.setTextColor(Color.rgb(0, 0, 0));
                                MyToastUtils.showShort("分类修改成功");
                                if (datas != null && datas.size() > 0) {
                                    for (int i = 0; i < datas.size(); i++) {
                                        // Rows whose key equals the numeric id take the new name.
                                        // For example, id "12" renames the row with key 12, and no
                                        // row changes when the id matches no key.
                                        if (datas.get(i).getNnkey() == Integer.parseInt(id)) {
                                            datas.get(i).setValues(name);
                                        }
                                    }
                                    adapters.notifyDataSetChanged();
                                }


                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Caches a row's views in the row's tag so recycled rows skip findViewById.
     */
    public static class ViewHolders {
        private EditText textView;
        private ImageView delete_bianji, image_updata;
    }

    /**
     * Builds one editable row per entry in datas, each with a delete icon and an edit icon that
     * drive the outer activity's value and flag.
     */
    public class DeleteGoodsAdapters extends BaseAdapter {

        private LayoutInflater mInflater;
        ViewHolders holder = null;

        public DeleteGoodsAdapters(Context context) {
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

        /**
         * True while getView writes row text, so the watcher does not treat that write as a user
         * edit.
         */
        private boolean programmaticalTextChange = false;

        /**
         * A synthetic key-down event. Sending it to a row field makes that field's OnKeyListener
         * run, which copies the field text into value.
         */
        private KeyEvent UnknownKey = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_UNKNOWN);

        public class MyTextWatcher implements TextWatcher {

            private EditText editText;

            public MyTextWatcher(EditText editText) {
                this.editText = editText;
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            /**
             * Each user change to the text sends UnknownKey, so value follows typing even when the
             * input method sends no key events.
             */
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                if (!programmaticalTextChange) {
                    //Dispatch an unknown key event so the key listener picks up the edited text.
                    editText.dispatchKeyEvent(UnknownKey);
                }
            }

            public void afterTextChanged(Editable editable) {

            }
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = null;
            // Returns null when the list is empty. With data present, a recycled view is reused
            // when one is supplied.
            if (getCount() != 0) {
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.goods_delete_type_item, null);
                    holder = new ViewHolders();
                    holder.textView = (EditText) convertView.findViewById(R.id.text_item);
                    convertView.setTag(holder);
                    holder.delete_bianji = (ImageView) convertView.findViewById(R.id.imagesp);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolders) convertView.getTag();
                }
                String datass = datas.get(position).getValues();
                // Raising the flag around setText stops the watchers on this recycled field from
                // firing the synthetic key for the text being bound.
                programmaticalTextChange = true;
                holder.textView.setText(datass);
                programmaticalTextChange = false;
                // Listeners are rebound on every call because a recycled view may now show a
                // different position.
                addListener(convertView, position);
                holder.delete_bianji.setVisibility(View.VISIBLE);
                // Returning false lets the key continue to the EditText's normal handling. The
                // listener only copies the text into value.
                holder.textView.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        value = ((EditText) v).getText().toString();
                        return false;
                    }
                });
                // A watcher is added on each bind, so a recycled field can hold several watchers.
                // Each of them sends UnknownKey on a user edit.
                holder.textView.addTextChangedListener(new MyTextWatcher(holder.textView));
                view = convertView;
            }
            return view;
        }

        /**
         * Wires a row's delete icon and edit icon to the row at position.
         */
        public void addListener(View v, final int position) {
            ImageView bianji = (ImageView) v.findViewById(R.id.imagesp);
            bianji.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    // The delete screen gets the subcategory name, its key as a string, and the
                    // parent major id as Mid.
                    int i = position;
                    Intent intent = new Intent();
                    intent.putExtra("min", datas.get(i).getValues());
                    intent.putExtra("id", String.valueOf(datas.get(i).getNnkey()));
                    intent.putExtra("Mid",Delete_goods_Type.Delete_goods_Type().getgMaxId());
                    intent.setClass(getApplicationContext(), GoodsClassDeleteActivity.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                }
            });

            ImageView updata = (ImageView) v.findViewById(R.id.image_updata);
            final EditText text = (EditText) v.findViewById(R.id.text_item);
            // Tapping the edit icon enables the row field, focuses it with the cursor at the end
            // and toggles the keyboard. It then records the row text and key as the pending
            // subcategory edit.
            updata.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    text.setEnabled(true);
                    text.setFocusable(true);
                    text.setFocusableInTouchMode(true);
                    text.requestFocus();
                    text.setSelection(text.length());
                    ((InputMethodManager) text.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .toggleSoftInput(0,
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    value = text.getText().toString();
                    // Setting flag nonzero is what lets the confirm button send this row's rename
                    // when the major field is disabled.
                    flag = datas.get(position).getNnkey();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume and onPause call the MobclickAgent analytics hooks as a pair, so the page's
        // session is opened and closed with the activity.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
