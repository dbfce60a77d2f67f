/*
 * Shows the home modules as a list the user can reorder by dragging and switch on or off, starting
 * from the locally saved panel items and then replacing them with the server's list when it
 * arrives, unless a drag is in progress. Each switch change is checked against a minimum of two
 * visible modules, saved locally, and sent to the server as a single item; it is rolled back if
 * the request fails. A drag saves locally after every move and, once it finishes, sends every item
 * with its 1-based position. mList is one shared instance used by the adapter and the touch
 * callback, so it is only ever refilled in place.
 */
package com.MelneRel.five.main.setting.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.main.setting.adapter.SettingDragAdapter;
import com.MelneRel.five.main.setting.model.HomeItemSettingModel;
import com.MelneRel.five.main.setting.model.ItemSettingBean;
import com.MelneRel.five.main.setting.utils.HomePanelConfigHelper;
import com.MelneRel.five.main.setting.widget.SettingItemTouchHelper;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * App首页模块顺序调整页面
 */
public class SettingDragActivity extends BaseActivity {

    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.btnTopLeftImg)
    ImageView btnTopLeftImg;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightNameSure)
    TextView txtTitleRightNameSure;
    @BindView(R.id.rvSetting)
    RecyclerView rvSetting;

    /**
     * Handed by reference to the adapter and the touch callback, so it is cleared and refilled
     * rather than reassigned; a new list would leave both showing stale data.
     */
    private List<ItemSettingBean> mList = new ArrayList<>();
    private SettingDragAdapter mAdapter;
    /**
     * Set by the first move of a drag and cleared when the drag finishes. While it is true, a
     * server response is ignored. It also means that picking up a row without moving it sends
     * nothing.
     */
    private boolean isDragging = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_setting_drag);

        Util.setWindowStatusBarColor(this, R.color.color_EDEFF2);
        ButterKnife.bind(this);

        // The data is loaded before the adapter is built on mList. The request comes last, after
        // the adapter exists, so its response can refresh the rows.
        initData();
        initView();
        requestHomeItemSettings();
    }

    private void initData() {
        mList.clear();
        mList.addAll(HomePanelConfigHelper.getPanelItems(this));
    }

    private void initView() {
        txtTopTitleCenterName.setText("App首页模块顺序调整");
        btnTopLeftImg.setImageResource(R.drawable.icon_black_right);
        rlTop.setBackgroundColor(getResources().getColor(R.color.color_EDEFF2));
        txtTopTitleCenterName.setTextColor(getResources().getColor(R.color.black));

        rvSetting.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SettingDragAdapter(this, mList);
        mAdapter.setOnItemSwitchChangeListener((item, newChecked) -> {
            // Only turning off a switch that is currently on is checked. For example, a count of 3
            // lets the change through, but a count of 2 refuses it. Returning false makes the
            // adapter put the switch back.
            if (!newChecked && item.isOn() && HomePanelConfigHelper.getVisibleCount(mList) <= 2) {
                MyToastUtils.showShort("首页至少保留2个模块");
                return false;
            }
            // Captured before the change so that a failed request can restore this exact value.
            boolean oldChecked = item.isOn();
            item.setOn(newChecked);
            HomePanelConfigHelper.savePanelItems(this, mList);
            // Only this item is sent; its sort is its current index plus one.
            updateHomeItemSetting(item, oldChecked);
            return true;
        });
        rvSetting.setAdapter(mAdapter);

        // The callback gets the same mList and adapter as the list, so it works on the rows the
        // user sees.
        ItemTouchHelper.Callback callback = new SettingItemTouchHelper(mList, mAdapter);
        final ItemTouchHelper helper = new ItemTouchHelper(callback);
        ((SettingItemTouchHelper) callback).setOnItemMoveListener(new SettingItemTouchHelper.OnItemMoveListener() {
            @Override
            public void onItemMoved(int fromPosition, int toPosition) {
                isDragging = true;
                // The local copy is saved at every step, not just at the end of the drag.
                HomePanelConfigHelper.savePanelItems(SettingDragActivity.this, mList);
            }

            @Override
            public void onDragFinished() {
                // Only a drag that actually moved a row gets here with the flag set. Clearing it
                // first lets later server responses apply again.
                if (isDragging) {
                    isDragging = false;
                    HomePanelConfigHelper.savePanelItems(SettingDragActivity.this, mList);
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                    // Sends every item, so every position is rewritten in one request.
                    updateAllHomeItemSettings();
                }
            }
        });
        helper.attachToRecyclerView(rvSetting);
    }

    private void requestHomeItemSettings() {
        OkGoUtils.getHomeItemSettings(SettingDragActivity.this, new RespCallBack<ApiResp<List<HomeItemSettingModel>>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<List<HomeItemSettingModel>>> response) {
                try {
                    // A missing body or empty data leaves the local list untouched.
                    if (response.body() != null && EmptyUtils.isNotEmpty(response.body().getData())) {
                        // 拖拽排序中不覆盖本地数据，避免用户调整顺序时被接口返回的旧顺序覆盖
                        if (isDragging) {
                            return;
                        }
                        List<ItemSettingBean> serverList = HomePanelConfigHelper.fromServerItems(response.body().getData());
                        mList.clear();
                        mList.addAll(serverList);
                        // The server order is persisted, so the next initData starts from it.
                        HomePanelConfigHelper.savePanelItems(SettingDragActivity.this, mList);
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    // 捕获异常避免闪退
                }
            }
        });
    }

    private void updateHomeItemSetting(final ItemSettingBean item, final boolean oldChecked) {
        List<ItemSettingBean> changedList = new ArrayList<>();
        changedList.add(item);
        OkGoUtils.updateHomeItemSettings(this, buildHomeItemSettingsBody(changedList, true), new RespCallBack<ApiResp>(false) {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                // A null body and a non-success state are both treated as failure, the same as a
                // transport error in onError.
                if (response.body() == null || !response.body().isStatesSuccess()) {
                    rollbackHomeItemSetting(item, oldChecked);
                }
            }

            @Override
            public void onError(Response<ApiResp> response) {
                super.onError(response);
                rollbackHomeItemSetting(item, oldChecked);
            }
        });
    }

    private void updateAllHomeItemSettings() {
        OkGoUtils.updateHomeItemSettings(this, buildHomeItemSettingsBody(mList, true), new RespCallBack<ApiResp>(false) {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                if (response.body() == null || !response.body().isStatesSuccess()) {
                    // On failure the new local order is kept and the user is only told by a toast.
                    MyToastUtils.showShort("保存首页模块顺序失败");
                }
            }
        });
    }

    /**
     * Produces {"items": [{key, enabled, sort}, ...]}, skipping null entries. A null list gives an
     * empty items array. Both callers pass includeSort as true.
     */
    private Map<String, Object> buildHomeItemSettingsBody(List<ItemSettingBean> itemList, boolean includeSort) {
        Map<String, Object> params = new HashMap<>();
        List<Map<String, Object>> itemParams = new ArrayList<>();
        if (itemList != null) {
            for (ItemSettingBean item : itemList) {
                if (item == null) {
                    continue;
                }
                Map<String, Object> itemParam = new HashMap<>();
                itemParam.put("key", item.getKey());
                itemParam.put("enabled", item.isOn());
                if (includeSort) {
                    itemParam.put("sort", getCurrentSort(item));
                }
                itemParams.add(itemParam);
            }
        }
        params.put("items", itemParams);
        return params;
    }

    /**
     * Matches by identity or by an equal non-null key and returns a 1-based position. For example,
     * the third row gives 3. It returns 0 for null or for an item not in mList.
     */
    private int getCurrentSort(ItemSettingBean target) {
        if (target == null) {
            return 0;
        }
        for (int i = 0; i < mList.size(); i++) {
            ItemSettingBean item = mList.get(i);
            if (item == target || (item != null && target.getKey() != null && target.getKey().equals(item.getKey()))) {
                return i + 1;
            }
        }
        return 0;
    }

    /**
     * After restoring the flag, the list is saved and redrawn so the switch shows the restored
     * value.
     */
    private void rollbackHomeItemSetting(ItemSettingBean item, boolean oldChecked) {
        item.setOn(oldChecked);
        HomePanelConfigHelper.savePanelItems(SettingDragActivity.this, mList);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The back icon only closes the page; nothing extra is saved here, because every change was
     * already saved when it was made.
     */
    @OnClick({R.id.btnTopLeftImg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeftImg:
                finish();
                break;
            default:
                break;
        }
    }
}
