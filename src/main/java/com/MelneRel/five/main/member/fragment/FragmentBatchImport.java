/*
 * Reads the phone's contacts on a worker thread, lists them with a checkbox per row, and uploads
 * the chosen ones as new members. Each time the fragment resumes it requests the contacts
 * permission; if granted, GetContacts builds rows of flag/name/phone maps and hands them to
 * updateListHandler, which replaces contactsList and builds a new adapter. Row clicks and the
 * select-all box toggle each row's "flag" between "0" and "1". The import buttons turn flagged
 * rows into upload models and post them. A non-empty server reply is treated as rows that failed
 * and opens ErrorUserListActivity; an empty one opens MemberActivity, and the host activity is
 * finished either way.
 */
package com.MelneRel.five.main.member.fragment;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.util.Log;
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

import androidx.fragment.app.Fragment;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.member.activity.ErrorUserListActivity;
import com.MelneRel.five.main.member.activity.MemberActivity;
import com.MelneRel.five.main.member.model.ImportMember;
import com.MelneRel.five.main.member.model.MUserImportModel;
import com.MelneRel.five.main.member.model.UserInfo;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.RuntimePermUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class FragmentBatchImport extends Fragment implements View.OnClickListener {
    private LinearLayout user_title;
    View view;
    Context context;
    private Button sure_person;
    List<Map<String, String>> contactsList;//用户列表
    List<MUserImportModel> mUserImportModelslist;//上传列表
    List<Map<String, String>> getcontactsList;
    private ListView list;
    WhereMemberAdapter adater;
    Thread getcontacts;
    LinearLayout animal_loading;
    private TextView txtTitleName, txtTopTitleCenterName, txtTitleRightName;
    private Button cancel_person;
    JSONArray jsonArray;
    CheckBox check_select;
    TextView btn_open;
    RelativeLayout rela_copycontacts;
    /**
     * Built from the server's import reply as maps with "UserName" and "ErrMsg" keys, one per
     * returned entry.
     */
    private List<Map<String, String>> errorList;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fm_batch_import, container, false);
        context = getActivity();
        init();
        return view;
    }

    private void init() {
        rela_copycontacts = view.findViewById(R.id.rela_copycontacts);
        btn_open = view.findViewById(R.id.btn_open);
        animal_loading = view.findViewById(R.id.animal_loading);
        user_title = view.findViewById(R.id.user_titledd);
        mUserImportModelslist = new ArrayList<>();
        cancel_person = view.findViewById(R.id.cancel_person);
        sure_person = view.findViewById(R.id.sure_person);
        txtTitleName = view.findViewById(R.id.txtTitleName);
        txtTopTitleCenterName = view.findViewById(R.id.txtTopTitleCenterName);
        txtTitleRightName = view.findViewById(R.id.txtTitleRightName);
        // The right title button is hidden, though its click is still handled in onClick the same
        // way as sure_person.
        txtTitleRightName.setVisibility(View.GONE);
        check_select = view.findViewById(R.id.check_select);

        contactsList = new ArrayList<>();
        getcontactsList = new ArrayList<>();
        list = view.findViewById(R.id.list);
        txtTitleName.setText(TranslationConfig.back());
        txtTopTitleCenterName.setText(TranslationConfig.addNewMember());
        txtTopTitleCenterName.setVisibility(View.VISIBLE);
        // The loading view stays visible until updateListHandler handles UPDATE_LIST.
        animal_loading.setVisibility(View.VISIBLE);
        sure_person.setOnClickListener(this);
        user_title.setVisibility(View.VISIBLE);
        user_title.setOnClickListener(this);
        txtTitleRightName.setOnClickListener(this);
        cancel_person.setOnClickListener(this);
        btn_open.setOnClickListener(this);
        check_select.setOnClickListener(this);
        ((TextView) view.findViewById(R.id.tv_batch_import_title_Normal)).setText(TranslationConfig.Logintodesktop());
        sure_person.setText(TranslationConfig.Importd());//导入
        //全选监听
        check_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every row's flag is set from check_select's checked state, and then the list is
                // redrawn.
                if (contactsList != null && contactsList.size() > 0) {
                    if (isChecked) {
                        for (int i = 0; i < contactsList.size(); i++) {
                            contactsList.get(i).put("flag", "1");
                        }
                    } else {

                        for (int i = 0; i < contactsList.size(); i++) {
                            contactsList.get(i).put("flag", "0");

                        }
                    }
                    // adater exists here because contactsList only becomes non-empty in the
                    // handler, which calls updateList() right after filling it.
                    adater.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Message code used between GetContacts and updateListHandler for a finished contact read.
     */
    private final int UPDATE_LIST = 1;

    /**
     * Each call builds a new adapter over contactsList and re-registers the item-click listener.
     */
    void updateList() {
        if (contactsList != null) {
            adater = new WhereMemberAdapter(context);
            list.setAdapter(adater);
            // A click flips the row's flag and swaps its two icons in place instead of redrawing
            // the list: image_gon shown means "1", image_vi shown means "0"; the select-all box is
            // not updated.
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    //点击事件
                    if (contactsList.get(position).get("flag").equals("0")) {//不可见时，变为可见
                        contactsList.get(position).put("flag", "1");
                        ImageView vi = view.findViewById(R.id.image_vi);
                        ImageView go = view.findViewById(R.id.image_gon);
                        vi.setVisibility(View.GONE);
                        go.setVisibility(View.VISIBLE);
                    } else {//可见时，变为不可见
                        contactsList.get(position).put("flag", "0");
                        ImageView vi = view.findViewById(R.id.image_vi);
                        ImageView go = view.findViewById(R.id.image_gon);
                        vi.setVisibility(View.VISIBLE);
                        go.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            MyToastUtils.showShort(TranslationConfig.Nopermission());
        }
    }


    @Override
    public void onDestroy() {
        // Both lists are emptied when the fragment is destroyed; init() creates them, so this
        // relies on onCreateView having run.
        contactsList.clear();
        getcontactsList.clear();
        super.onDestroy();
    }

    String TAG = "acccaaaaFBI";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Starts the system Settings ManageApplications activity by explicit package and class
            // name.
            case R.id.btn_open:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_MAIN);
                intent.setClassName("com.android.settings", "com.android.settings.ManageApplications");
                startActivity(intent);
                break;
            // A click on check_select also fires its checked-change listener, so the flags get set
            // twice to the same values, which has no extra effect.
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

            // Rebuilds the upload list from rows flagged "1", with birthday as an empty string;
            // for example, flags "1","0","1" produce two models.
            case R.id.sure_person:
                mUserImportModelslist.clear();
                for (int i = 0; i < contactsList.size(); i++) {
                    if (contactsList.get(i).get("flag").equals("1")) {
                        MUserImportModel model = new MUserImportModel();
                        model.setUserPhone(contactsList.get(i).get("phone"));
                        model.setUserName(contactsList.get(i).get("name"));
                        model.setUserBirthday("");
                        mUserImportModelslist.add(model);
                    }
                }

                if (mUserImportModelslist.size() > 0) {
                    //调用上传接口
                    postNewmember();
                } else {
                    MyToastUtils.showShort(TranslationConfig.PleaseSelectContact());
                }

                break;
            // Same collection and upload as sure_person.
            case R.id.txtTitleRightName://上传通讯录
                mUserImportModelslist.clear();
                for (int i = 0; i < contactsList.size(); i++) {
                    if (contactsList.get(i).get("flag").equals("1")) {
                        MUserImportModel model = new MUserImportModel();
                        model.setUserPhone(contactsList.get(i).get("phone"));
                        model.setUserName(contactsList.get(i).get("name"));
                        model.setUserBirthday("");
                        mUserImportModelslist.add(model);
                    }
                }
                if (mUserImportModelslist.size() > 0) {
                    //调用上传接口
                    postNewmember();
                } else {
                    MyToastUtils.showShort(TranslationConfig.PleaseSelectContact());
                }

                break;
            default:
        }

    }

    private void postNewmember() {
        // The reply is a list of ImportMember entries, each read here for a user name and error
        // message.
        OkGoUtils.importMember(context, mUserImportModelslist, new RespCallBack<List<ImportMember>>(true) {
            @Override
            public void onSuccess(Response<List<ImportMember>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && response.body().size() > 0) {
                    errorList = new ArrayList<>();
                    List<ImportMember> importMemberList = response.body();
                    ImportMember importMember;
                    for (int i = 0; i < importMemberList.size(); i++) {
                        importMember = importMemberList.get(i);
                        Map<String, String> data = new HashMap<String, String>();
                        data.put("UserName", importMember.getUserName());
                        data.put("ErrMsg", importMember.getErrMsg());
                        errorList.add(data);
                    }
                    // The error rows are stored on the object returned by UserInfo.UserInfo()
                    // rather than put in the intent.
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
     * Runs on every resume, so coming back to the screen starts a fresh read that replaces
     * contactsList and resets every flag to "0".
     */
    @Override
    public void onResume() {
        Log.i(TAG, "onResume: get");
        try {
            RuntimePermUtils.requestContactsPerm(context, new RuntimePermUtils.RuntimePermListener() {
                @Override
                public void onListener(boolean granted) {
                    Log.i(TAG, "onResume: get" + granted);
                    if (!granted) {
                        MyToastUtils.showShort(TranslationConfig.Pleaseallowcontactspermission());
                    } else {
                        getcontacts = new Thread(new GetContacts());
                        getcontacts.start();
                    }
                }
            });
        } catch (Exception e) {
            // An exception thrown while requesting the permission only logs and shows a toast; no
            // contact read is started.
            Log.i(TAG, "onResume: get" + e);
            MyToastUtils.showShort(TranslationConfig.Pleaseenableyourcontactpermission());
        }
        super.onResume();

    }
    /**
     * Runs on its own thread and never touches the list views directly; results go to the UI only
     * through updateListHandler.
     */
    class GetContacts implements Runnable {

        @Override
        public void run() {
            List<Map<String, String>> found = new ArrayList<>();
            DialogUtils.showLoading(context);
            Uri uri = ContactsContract.Contacts.CONTENT_URI; //联系人URI
            String[] projection = {
                    ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.DISPLAY_NAME,
                    ContactsContract.Contacts.PHOTO_ID
            };
            Cursor cursor = null;
            try {
                // Queries contacts in a visible group, sorted by display name in localized
                // ascending order.
                cursor = getActivity().managedQuery(uri, projection, ContactsContract.Contacts.IN_VISIBLE_GROUP + " = '" + ("1") + "'", null, "display_name COLLATE LOCALIZED ASC");
                // A null cursor or a query exception ends the run before any message is posted to
                // the handler.
                if (cursor == null) {
                    return;
                }
            } catch (Exception e) {
                return;
            }
            while (cursor.moveToNext()) {
                String name = null;
                try {
                    name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID)); //获取联系人ID
                    //获得联系人的电话号码
                    Cursor phones = getActivity().managedQuery(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
                    if (phones == null) {
                        continue;
                    }
                    while (phones.moveToNext()) {
                        String nphone = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));


                        // Dashes and spaces are stripped and only numbers longer than four
                        // characters are kept; for example "1 2-3" becomes "123" and is dropped.
                        nphone = nphone.replace("-", "");
                        nphone = nphone.replace(" ", "");
                        // Each kept number becomes its own row, so a contact with two numbers
                        // appears twice with the same name.
                        Map<String, String> map = new HashMap<String, String>();
                        nphone = nphone.replace(" ", "");
                        if (nphone.length() > 4) {
                            map.put("flag", "0");
                            map.put("name", name);
                            map.put("phone", nphone);
                            found.add(map);
                        }
                    }
                } catch (Exception e) {
                    return;
                }
            }
            Message message = new Message();
            message.what = UPDATE_LIST;
            // An empty result still posts UPDATE_LIST, so the list is shown empty. A non-empty one
            // first queues the hiding of rela_copycontacts, then the list message; both go to the
            // same handler and run in that order.
            if (found.size() < 1) {
                updateListHandler.obtainMessage(UPDATE_LIST, found).sendToTarget();
            } else {
                updateListHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        rela_copycontacts.setVisibility(View.GONE);
                    }
                });
                Message msg = new Message();
                msg.what = UPDATE_LIST;
                msg.obj = found;
                updateListHandler.sendMessage(msg);
            }
            DialogUtils.dismissLoading();
        }
    }

    /**
     * Caches the row's views in the row's tag so a recycled row skips the lookups.
     */
    public static class ViewHolders {
        private TextView uName;
        private TextView uPhone;
        private TextView uIntegral;
        private ImageView imageView;

    }

    /**
     * Reads contactsList directly, so changes to that list show only after notifyDataSetChanged()
     * or a new adapter.
     */
    public class WhereMemberAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        public WhereMemberAdapter(Context context) {
            this.mInflater = LayoutInflater.from(context);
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
        public View getView(int position, View convertView, ViewGroup parent) {

            if (getCount() == 0) {
                return null;
            }
            ViewHolders holder = null;
            if (convertView == null) {

                convertView = mInflater.inflate(R.layout.member_phone_list, null);
                holder = new ViewHolders();
                holder.uName = convertView.findViewById(R.id.uName_phone);
                holder.uIntegral = convertView.findViewById(R.id.uIntegral_phone);
                convertView.setTag(holder);
                holder.uPhone = convertView.findViewById(R.id.uPhone_phone);
                convertView.setTag(holder);
                holder.imageView = convertView.findViewById(R.id.image_vi);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolders) convertView.getTag();
            }
            // The icons are looked up again on every call rather than taken from the holder; flag
            // "1" shows image_gon and hides image_vi.
            if (contactsList.get(position).get("flag").equals("1")) {
                ImageView vi = convertView.findViewById(R.id.image_vi);
                ImageView go = convertView.findViewById(R.id.image_gon);
                vi.setVisibility(View.GONE);
                go.setVisibility(View.VISIBLE);
            } else {
                ImageView vi = convertView.findViewById(R.id.image_vi);
                ImageView go = convertView.findViewById(R.id.image_gon);
                vi.setVisibility(View.VISIBLE);
                go.setVisibility(View.GONE);
            }
            holder.uName.setText(contactsList.get(position).get("name"));

            holder.uPhone.setText(contactsList.get(position).get("phone"));
            return convertView;
        }
    }

    /**
     * Made with the no-argument Handler constructor, so it uses the looper of the thread that
     * creates the fragment; messages from GetContacts are handled there.
     */
    Handler updateListHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_LIST:
                    // The contents are replaced while the list object stays the same, so the
                    // adapter and listeners keep pointing at the current rows.
                    if (msg.obj != null) {
                        contactsList.clear();
                        contactsList.addAll((List<Map<String, String>>) msg.obj);
                    }
                    animal_loading.setVisibility(View.GONE);
                    list.setVisibility(View.VISIBLE);
                    updateList();
                    break;
                // Message code 0x000b hides the list and the loading view and shows
                // rela_copycontacts.
                case 0x000b:
                    list.setVisibility(View.GONE);
                    animal_loading.setVisibility(View.GONE);
                    rela_copycontacts.setVisibility(View.VISIBLE);
                    break;
            }
        }

    };

    @Override
    public void onPause() {

        super.onPause();
    }
}
