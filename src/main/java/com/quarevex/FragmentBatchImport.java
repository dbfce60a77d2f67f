/*
 * Lets the user pick phone contacts and submit them as new members in one batch. onResume asks for
 * contacts permission and, when it is granted, starts a GetContacts thread that reads the contacts
 * provider into name/phone maps, each with a "flag" of "0". It then sends them to
 * updateListHandler, which copies them into contactsList and builds a WhereMemberAdapter. Row taps
 * and the select-all checkbox switch flags between "0" and "1" in that shared list. Confirming
 * turns the flagged entries into MUserImportModel objects for postNewmember, whose response picks
 * between an error-list screen and the member screen.
 */
package com.quarevex;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.member.activity.MemberActivity;
import com.MelneRel.ui.member.model.ImportMemberRespon;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.RuntimePermUtils;
import com.MelneRel.five.main.member.activity.ErrorUserListActivity;
import com.blankj.utilcode.util.EmptyUtils;
import com.MelneRel.five.main.member.model.MUserImportModel;
import com.com.AlriTec.Dev.Helper.UserInfo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * 选择导入联系人
 *
 */
public class FragmentBatchImport extends Fragment implements View.OnClickListener {
    View view;
    private TextView txtTitleName;
    private TextView txtTopTitleCenterName;
    private TextView txtTitleRightName;
    JSONArray jsonArray;
    TextView btn_open;
    private Button sure_person;
    private Button cancel_person;
    LinearLayout animal_loading;
    private ListView list;
    CheckBox check_select;
    RelativeLayout rela_copycontacts;
    Context context;
    /**
     * A new loader thread is created on each resume once permission is granted, and its reference
     * replaces this one.
     */
    Thread getcontacts;
    List<Map<String, String>> getcontactsList;
    /**
     * Rebuilt from the flagged contacts on each confirm and passed as the batch to importMember.
     */
    List<MUserImportModel> mUserImportModelslist;
    private LinearLayout user_title;
    /**
     * One map per entry of the import response, with keys UserName and ErrMsg.
     */
    private List<Map<String, String>> errorList;
    /**
     * Message code for "contacts loaded"; the handler also reacts to code 11.
     */
    private final int UPDATE_LIST = 1;

    /**
     * Null until the handler first calls updateList, which replaces it on every load.
     */
    WhereMemberAdapter adater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.personlist, container, false);

        // The hosting activity, used for the adapter's inflater, the loading dialog, the
        // permission request and the navigation intents.
        context = getActivity();

        init();
        return view;
    }

    private void init() {
        rela_copycontacts = (RelativeLayout) view.findViewById(R.id.rela_copycontacts);
        btn_open = (TextView) view.findViewById(R.id.btn_open);
        animal_loading = (LinearLayout) view.findViewById(R.id.animal_loading);
        user_title = (LinearLayout) view.findViewById(R.id.user_titledd);
        mUserImportModelslist = new ArrayList<>();
        cancel_person = (Button) view.findViewById(R.id.cancel_person);
        sure_person = (Button) view.findViewById(R.id.sure_person);
        txtTitleName = (TextView) view.findViewById(R.id.txtTitleName);
        txtTopTitleCenterName = (TextView) view.findViewById(R.id.txtTopTitleCenterName);
        txtTitleRightName = (TextView) view.findViewById(R.id.txtTitleRightName);
        txtTitleRightName.setVisibility(View.GONE);
        check_select = (CheckBox) view.findViewById(R.id.check_select);
        // Created here, before onResume can start a load, so the handler and the click listeners
        // always find a list.
        contactsList = new ArrayList<Map<String, String>>();
        getcontactsList = new ArrayList<Map<String, String>>();
        list = (ListView) view.findViewById(R.id.list);
        txtTitleName.setText("返回");
        txtTopTitleCenterName.setText("新增会员");
        txtTopTitleCenterName.setVisibility(View.VISIBLE);
        animal_loading.setVisibility(View.VISIBLE);
        sure_person.setOnClickListener(this);
        user_title.setVisibility(View.VISIBLE);
        user_title.setOnClickListener(this);
        txtTitleRightName.setOnClickListener(this);
        cancel_person.setOnClickListener(this);
        btn_open.setOnClickListener(this);
        check_select.setOnClickListener(this);
        // Select-all: when checked, every entry's flag is set to "1", and when unchecked, to "0";
        // a tap on check_select also reaches onClick, which sets the same flags from isChecked().
        check_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (contactsList != null && contactsList.size() > 0) {
                    if (b) {
                        for (int i = 0; i < contactsList.size(); i++) {
                            contactsList.get(i).put("flag", "1");
                        }
                    } else {
                        for (int i = 0; i < contactsList.size(); i++) {
                            contactsList.get(i).put("flag", "0");
                        }
                    }
                    // adater is set here, because contactsList only gets entries through the
                    // UPDATE_LIST handler, and that handler calls updateList right after filling
                    // it.
                    adater.notifyDataSetChanged();
                }
            }
        });


    }

    /**
     * 更新页面更新用户列表
     */
    void updateList() {
        // Each load swaps in a new adapter, and the item listener below replaces the previous one.
        if (contactsList != null) {
            adater = new WhereMemberAdapter(context);
            list.setAdapter(adater);
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The tapped position indexes contactsList directly, because the adapter
                    // serves that list in order and getItemId returns the position.
                    if (contactsList.get(i).get("flag").equals("0")) {
                        contactsList.get(i).put("flag", "1");
                        ImageView where_sales_weixuanz = (ImageView) view.findViewById(R.id.image_vi);
                        ImageView where_sales_yinxuan = (ImageView) view.findViewById(R.id.image_gon);


                        // Swapping the two images in the tapped row makes it show the new flag
                        // without a full refresh; getView uses the same mapping when rows are
                        // later redrawn or recycled.
                        where_sales_weixuanz.setVisibility(View.GONE);
                        where_sales_yinxuan.setVisibility(View.VISIBLE);
                    } else {
                        contactsList.get(i).put("flag", "0");
                        ImageView where_sales_weixuanz = (ImageView) view.findViewById(R.id.image_vi);
                        ImageView where_sales_yinxuan = (ImageView) view.findViewById(R.id.image_gon);
                        where_sales_weixuanz.setVisibility(View.VISIBLE);
                        where_sales_yinxuan.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            MyToastUtils.showShort("权限没有打开");
        }
    }

    /**
     * 会员选择适配器
     *
     */
    public class WhereMemberAdapter extends BaseAdapter {

        private LayoutInflater mInflater;

        public WhereMemberAdapter(Context context1) {
            this.mInflater = LayoutInflater.from(context1);
        }


        @Override
        public int getCount() {
            return contactsList.size();
        }

        @Override
        public Object getItem(int position) {
            return contactsList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolders holder = null;
            // With no entries, ListView asks for no rows, so the null return is not reached in
            // normal use.
            if (getCount() != 0) {
                // The row layout is inflated only when no recycled view is offered, and its
                // looked-up children are cached in a ViewHolders stored as the tag.
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.member_phone_list, null);
                    holder = new ViewHolders();
                    holder.uName = (TextView) convertView.findViewById(R.id.uName_phone);
                    holder.uIntegral = (TextView) convertView.findViewById(R.id.uIntegral_phone);
                    convertView.setTag(holder);
                    holder.uPhone = (TextView) convertView.findViewById(R.id.uPhone_phone);
                    convertView.setTag(holder);
                    holder.imageView = (ImageView) convertView.findViewById(R.id.image_vi);
                    convertView.setTag(holder);

                } else {
                    holder = (ViewHolders) convertView.getTag();
                }


                // Flag "1" shows image_gon and hides image_vi, and "0" does the reverse, the same
                // mapping as the item click listener; the two images are looked up each time
                // rather than taken from the holder.
                if (contactsList.get(position).get("flag").equals("1")) {
                    ImageView where_sales_weixuanz = (ImageView) convertView.findViewById(R.id.image_vi);
                    ImageView where_sales_yinxuan = (ImageView) convertView.findViewById(R.id.image_gon);
                    where_sales_weixuanz.setVisibility(View.GONE);
                    where_sales_yinxuan.setVisibility(View.VISIBLE);
                } else {
                    ImageView where_sales_weixuanz = (ImageView) convertView.findViewById(R.id.image_vi);
                    ImageView where_sales_yinxuan = (ImageView) convertView.findViewById(R.id.image_gon);
                    where_sales_weixuanz.setVisibility(View.VISIBLE);
                    where_sales_yinxuan.setVisibility(View.GONE);
                }
                // The keys "name" and "phone" are the ones GetContacts puts into each map.
                holder.uName.setText(contactsList.get(position).get("name"));
                holder.uPhone.setText(contactsList.get(position).get("phone"));


                return convertView;
            } else {
                return null;
            }
        }

    }

    /**
     * Cache of a row's child views, kept in the row's tag so that recycled rows skip findViewById
     * for the text fields.
     */
    public static class ViewHolders {
        private TextView uName;
        private TextView uPhone;
        private TextView uIntegral;
        private ImageView imageView;
    }

    @Override
    public void onDestroy() {
        // Empties the shared lists when the fragment is destroyed.
        contactsList.clear();
        getcontactsList.clear();
        super.onDestroy();
    }

    /**
     * Shared contact list: each map holds "flag" ("0" or "1"), "name" and "phone". Only the
     * handler fills it; the adapter, row clicks, select-all and confirm read or change it.
     */
    List<Map<String, String>> contactsList;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.check_select:
                if (contactsList != null && contactsList.size() > 0) {
                    if (check_select.isChecked()) {
                        for (int i = 0; i < contactsList.size(); i++) {
                            contactsList.get(i).put("flag", "1");
                        }
                    } else {
                        for (int i = 0; i < contactsList.size(); i++) {
                            contactsList.get(i).put("flag", "0");
                        }
                    }
                    adater.notifyDataSetChanged();
                }
                break;
            // Builds and sends the same batch as sure_person does.
            case R.id.txtTitleRightName:
                // Cleared first, so a repeated confirm does not carry over earlier picks; for
                // example, with flags "1","0","1" the batch holds the first and third contacts.
                mUserImportModelslist.clear();
                for (int i = 0; i < contactsList.size(); i++) {
                    if (contactsList.get(i).get("flag").equals("1")) {
                        MUserImportModel mUserImportModel = new MUserImportModel();
                        mUserImportModel.setUserPhone(contactsList.get(i).get("phone"));
                        mUserImportModel.setUserName(contactsList.get(i).get("name"));
                        // Contacts carry no birthday here, so an empty string is sent for every
                        // entry.
                        mUserImportModel.setUserBirthday("");
                        mUserImportModelslist.add(mUserImportModel);
                    }
                }
                // Nothing is posted unless at least one contact is flagged.
                if (mUserImportModelslist.size() > 0) {
                    postNewmember();

                } else {
                    MyToastUtils.showShort("请选择联系人");
                }
                break;
            case R.id.btn_open:
                // Opens the system settings app's application list, so the user can grant the
                // contacts permission by hand; btn_open sits in rela_copycontacts, the view shown
                // when loading fails.
                Intent inten = new Intent();
                inten.setAction(android.content.Intent.ACTION_MAIN);
                inten.setClassName("com.android.settings",
                        "com.android.settings.ManageApplications");
                startActivity(inten);
                break;

            case R.id.sure_person:

                mUserImportModelslist.clear();
                for (int i = 0; i < contactsList.size(); i++) {
                    // Only entries flagged "1" join the batch; each keeps the phone and name it
                    // was loaded with.
                    if (contactsList.get(i).get("flag").equals("1")) {
                        MUserImportModel mUserImportModel = new MUserImportModel();
                        mUserImportModel.setUserPhone(contactsList.get(i).get("phone"));
                        mUserImportModel.setUserName(contactsList.get(i).get("name"));
                        mUserImportModel.setUserBirthday("");
                        mUserImportModelslist.add(mUserImportModel);
                    }
                }
                if (mUserImportModelslist.size() > 0)
                    postNewmember();

                else {
                    MyToastUtils.showShort("请选择联系人");
                }

                break;
        }
    }

    /**
     * 提交批量导入用户
     */
    private void postNewmember() {
        // On success, a non-empty body is treated as a list of failed entries: each becomes a
        // UserName/ErrMsg map, is stored on the UserInfo singleton and shown by
        // ErrorUserListActivity. A null or empty body goes straight to MemberActivity, and either
        // way the hosting activity finishes.
        OkGoUtils.importMember(context, mUserImportModelslist, new RespCallBack<List<ImportMemberRespon>>(true) {
            @Override
            public void onSuccess(Response<List<ImportMemberRespon>> result) {
                if (EmptyUtils.isNotEmpty(result.body()) && result.body().size() > 0) {
                    errorList = new ArrayList<>();
                    List<ImportMemberRespon> responList = result.body();
                    for (int i = 0; i < responList.size(); i++) {
                        ImportMemberRespon memberRespon = responList.get(i);
                        Map<String, String> hashMap = new HashMap<>();
                        hashMap.put("UserName", memberRespon.getUserName());
                        hashMap.put("ErrMsg", memberRespon.getErrMsg());
                        errorList.add(hashMap);
                    }
                    // The error list travels through the shared UserInfo object rather than the
                    // intent, so it has to be set before the activity starts.
                    UserInfo.UserInfo().setErrorlist(errorList);
                    Intent intent = new Intent();
                    intent.setClass(context, ErrorUserListActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                } else {
                    Intent intent = new Intent();
                    intent.setClass(context, MemberActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                }
            }
        });

    }

    /**
     * UPDATE_LIST replaces contactsList with the sent list, hides the loading view, shows the list
     * and rebuilds the adapter. Code 11 hides both and shows rela_copycontacts, the prompt to open
     * settings.
     */
    Handler updateListHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case UPDATE_LIST:
                    // A null payload keeps the current contents and still shows the list.
                    if (msg.obj != null) {
                        contactsList.clear();
                        contactsList.addAll((List<Map<String, String>>) msg.obj);
                    }
                    //如果获取成功了，把加载的图片给隐藏起来，然后显示用户列表
                    animal_loading.setVisibility(View.GONE);
                    list.setVisibility(View.VISIBLE);
                    updateList();
                    break;
                case 11:
                    list.setVisibility(View.GONE);
                    animal_loading.setVisibility(View.GONE);
                    rela_copycontacts.setVisibility(View.VISIBLE);
                    break;
            }

        }
    };


    @Override
    public void onResume() {

        try {
            // Runs on each resume, so coming back to the fragment reloads contacts and resets
            // every flag to "0" when the new list arrives; if the request throws, a toast asks the
            // user to enable the permission.
            RuntimePermUtils.requestContactsPerm(context, new RuntimePermUtils.RuntimePermListener() {
                @Override
                public void onListener(boolean hasPerm) {
                    if (!hasPerm) {
                        MyToastUtils.showShort("请允许通信录权限");
                    } else {
                        getcontacts = new Thread(new GetContacts());
                        getcontacts.start();
                    }
                }
            });
        } catch (Exception e) {
            MyToastUtils.showShort("请打开您的联系人权限");
            e.printStackTrace();
        }

        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Reads visible contacts sorted by localized display name, then for each contact reads its
     * phone rows and keeps one entry per number. A contact with two usable numbers therefore gives
     * two rows with the same name.
     */
    class GetContacts implements Runnable {

        @Override
        public void run() {
            List<Map<String, String>> found = new ArrayList<>();
            DialogUtils.showLoading(context);
            // 获得手机通讯录的URI地址
            Uri uri = ContactsContract.Contacts.CONTENT_URI;
            String[] projection = {
                    Contacts._ID,
                    Contacts.DISPLAY_NAME,
                    Contacts.PHOTO_ID,
            };
            // Limits the query to contacts whose IN_VISIBLE_GROUP is 1.
            String selection = Contacts.IN_VISIBLE_GROUP + " = '" + ("1") + "'";
            String[] selectionArgs = null;
            String sortOrder = Contacts.DISPLAY_NAME + " COLLATE LOCALIZED ASC";
            Cursor cusor = null;
            try {
                cusor = getActivity().managedQuery(uri, projection, selection,
                        selectionArgs, sortOrder);
                // A null cursor or a failed query ends the run without sending any message to the
                // handler.
                if (cusor == null) return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            while (cusor.moveToNext()) {
                try {
                    int nameFieldColumnIndex = cusor.getColumnIndex(Contacts.DISPLAY_NAME);
                    // 获得联系人 姓名
                    String contact = cusor.getString(nameFieldColumnIndex);
                    // 获得id
                    String contactId = cusor.getString(cusor.getColumnIndex(Contacts._ID));
                    // Phone rows are fetched per contact by matching CONTACT_ID to the _ID read
                    // above.
                    Cursor phonecur = getActivity().managedQuery(Phone.CONTENT_URI,
                            null, Phone.CONTACT_ID + " = " + contactId, null, null);
                    if (phonecur != null) {
                        while (phonecur.moveToNext()) {
                            // 取出联系人的电话号码
                            String strPhoneNumber = phonecur.getString(phonecur.getColumnIndex(Phone.NUMBER));
                            // Dashes and spaces are stripped before the length check, so "12-34 5"
                            // becomes "12345" (5 characters, kept), while "1 2-3" becomes "123" (3
                            // characters, dropped).
                            strPhoneNumber = strPhoneNumber.replace("-", "").replace(" ", "");
                            Map<String, String> hashObj = new HashMap<String, String>();
                            // 排除其他内容只获取电话
                            if (strPhoneNumber.length() > 4) {
                                hashObj.put("flag", "0");
                                hashObj.put("name", contact);
                                hashObj.put("phone", strPhoneNumber);
                                found.add(hashObj);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any failure while reading a contact ends the whole load without sending its
                    // results.
                    e.printStackTrace();
                    return;
                }

            }
            Message msg5 = new Message();
            msg5.what = UPDATE_LIST;
            // Both branches send UPDATE_LIST with found. The non-empty branch first posts a task
            // hiding rela_copycontacts, and since it is queued ahead of the message, it runs
            // before the list is shown.
            if (found.size() < 1) {
                updateListHandler.obtainMessage(UPDATE_LIST, found).sendToTarget();
            } else {
                updateListHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        rela_copycontacts.setVisibility(View.GONE);
                    }
                });
                Message msg1 = new Message();
                msg1.what = UPDATE_LIST;
                msg1.obj = found;
                updateListHandler.sendMessage(msg1);
            }
            // Runs after the results are queued, on the normal path only; the early returns above
            // skip it.
            DialogUtils.dismissLoading();
        }
    }
}
