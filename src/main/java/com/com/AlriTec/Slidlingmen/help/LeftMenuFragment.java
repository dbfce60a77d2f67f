/*
 * Builds the side menu panel. It holds a header with the version, store name and phone read from
 * the "menu" preferences, links to the shop info screen, a logout button, and the list of menu
 * rows. Taps on a row are passed to up to two SlidingMenuListener objects given in the
 * constructor. Logout clears session state in memory and in preferences, detaches push messaging,
 * and replaces the host activity with the login screen.
 */
package com.com.AlriTec.Slidlingmen.help;

import android.annotation.SuppressLint;
import android.app.ListFragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.main.login.activity.LoginActivity;
import com.MelneRel.five.utils.STURL;
import com.MelneRel.five.main.mine.activity.ShopInfoActivity;
import com.MelneRel.five.utils.PermissionStore;
import com.com.AlriTec.Dev.Helper.Sales_System_S;
import com.com.AlriTec.Dev.Helper.URLAPI;
import com.MelneRel.five.utils.imageBitMap;
import com.MelneRel.five.common.shareIns;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.android.tpush.service.XGPushService;

/**
 * 描述  侧边栏
 */
@SuppressLint("ValidFragment")
public class LeftMenuFragment extends ListFragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    private Context context;
    Button btn_exit;
    private SharedPreferences sharedPreferences;
    private SharedPreferences setting;
    private SharedPreferences sharedPreferences_leftmenu;
    private SlidingMenuListener clickListener;
    private SlidingMenuListener changedListener;
    RelativeLayout relative_add;
    TextView text_date_right, text_name_store, text_name_accname;
    private ImageView iv_location;

    /**
     * The system uses this constructor when it recreates the fragment. It leaves both listeners
     * null, so row taps are ignored after that.
     */
    public LeftMenuFragment() {
    }

    /**
     * The usual constructor; either listener may be null, and a null one is skipped.
     */
    public LeftMenuFragment(SlidingMenuListener clickListener, SlidingMenuListener changedListener) {
        this.clickListener = clickListener;
        this.changedListener = changedListener;
    }


    public LeftMenuFragment(Context context) {
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // All three preference files are opened here; the exit handler below writes to two of
        // them.
        sharedPreferences = getActivity().getSharedPreferences("PASS_YES", getActivity().MODE_PRIVATE);
        sharedPreferences_leftmenu = getActivity().getSharedPreferences("menu", getActivity().MODE_PRIVATE);
        setting = getActivity().getSharedPreferences("ZHANG", getActivity().MODE_PRIVATE);
        View view = inflater.inflate(R.layout.leftmenu_list, null);
        assert view != null;
        text_date_right = (TextView) view.findViewById(R.id.text_date_right);
        // Keys that are missing show as empty text.
        text_date_right.setText(sharedPreferences_leftmenu.getString("version", ""));
        text_name_store = (TextView) view.findViewById(R.id.text_name_store);
        text_name_store.setText(sharedPreferences_leftmenu.getString("name", ""));
        relative_add = (RelativeLayout) view.findViewById(R.id.relative_add);
        text_name_accname = (TextView) view.findViewById(R.id.text_name_accname);
        btn_exit = (Button) view.findViewById(R.id.btn_exit);
        text_name_accname.setText(sharedPreferences_leftmenu.getString("phone", ""));
        text_name_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens shop info only when STURL.getPersition accepts the user's power for the
                // system-setting permission, or when the user's role is anything other than "2";
                // otherwise the tap does nothing. The host activity is then finished.
                if (STURL.getPersition(shareIns.into().getLgUserPower(), PermissionStore.getPermission().getSystem_setting()) || !shareIns.into().getLgUserRole().equals("2")) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity().getApplicationContext(), ShopInfoActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                }
            }
        });
        // Follows the same permission rule and opens the same target as the store name tap.
        relative_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (STURL.getPersition(shareIns.into().getLgUserPower(), PermissionStore.getPermission().getSystem_setting()) || !shareIns.into().getLgUserRole().equals("2")) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity().getApplicationContext(), ShopInfoActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                }
            }
        });

        btn_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears in-memory session data first: it empties the API address, calls exit on
                // Sales_System_S, and drops the three cached bitmaps.
                URLAPI.urlapi().setURLAPI("");
                Sales_System_S.getInstance().exit();
                imageBitMap.geImage().setBitUil(null);
                imageBitMap.geImage().setBigBitmap(null);
                imageBitMap.geImage().setBiao(null);
                // commit writes synchronously, so the cleared login flag and password are stored
                // before the screen changes.
                sharedPreferences.edit().putBoolean("PASS_YES", false).commit();
                setting.edit().putString("MIMA", "").commit();
                Intent intent = new Intent();
                // Registers with the account "*", then unregisters, and then stops the push
                // service.
                XGPushManager.registerPush(getActivity().getApplicationContext(), "*");
                XGPushManager.unregisterPush(getActivity().getApplicationContext());
                Intent service = new Intent(getActivity().getApplicationContext(), XGPushService.class);
                getActivity().getApplicationContext().stopService(service);
                intent.setClass(getActivity().getApplicationContext(), LoginActivity.class);
                startActivity(intent);
                getActivity().finish();

            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getListView works only after the view exists, and the inflated layout must contain a
        // ListView with id android.R.id.list; otherwise ListFragment throws.
        getListView().setOnItemClickListener(this);
    }


    @Override
    public void onClick(View view) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both listeners receive the same position, and the click listener is called first.
        if (clickListener != null) {
            clickListener.onPositionChanged(position);
        }
        if (changedListener != null) {
            changedListener.onPositionChanged(position);
        }
    }


}
