/*
 * Shows a grid of desks fetched from the server and lets the user filter, search, refresh and open
 * them. Every reload goes through getDeskList, which sends the shared filter state (GroupId,
 * start, keyword). On a response with data it replaces itemsModel and the grid adapter and
 * rewrites the header summary. The tag bar, the area popup, the debounced search box,
 * pull-to-refresh and onResume all feed that same call. isManage decides what a tap on a desk
 * opens: an edit screen when it is on, otherwise an order or open screen chosen by the desk's
 * space state.
 */
package com.MelneRel.ui.desk.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.R;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.desk.adapter.DeskGroupListAdapter;
import com.MelneRel.ui.desk.adapter.DeskListAdapter;
import com.MelneRel.ui.desk.model.DeskGroupRequestModel;
import com.MelneRel.ui.desk.model.DeskListModel;
import com.MelneRel.ui.desk.model.GroupListModel;
import com.MelneRel.ui.goods.model.GoodsCategoryBean;
import com.MelneRel.five.main.goods.model.GoodsTagBean;
import com.MelneRel.five.main.sales.activity.SalesOrderActivity;
import com.MelneRel.utils.SYZJClassicsHeader;
import com.MelneRel.utils.StringFormatUtils;
import com.MelneRel.five.widget.MyClearEditText;
import com.MelneRel.five.widget.TagHorizontalLayout;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class DeskManagementActivity extends BaseActivity {
    @BindView(R.id.refreshGoodsList)
    SmartRefreshLayout refreshGoodsList;
    @BindView(R.id.etGoodsListSearch)
    MyClearEditText etGoodsListSearch;
    @BindView(R.id.ivGoodsListBack)
    ImageView ivGoodsListBack;
    @BindView(R.id.ivGoodsListAdd)
    ImageView ivGoodsListAdd;
    @BindView(R.id.llGoodsListEmpty)
    LinearLayout llGoodsListEmpty;
    @BindView(R.id.llGoodsListEasyFilter)
    TagHorizontalLayout llGoodsListEasyFilter;
    /**
     * Sent as the third argument of every desk list request. It is set only when an area is picked
     * in the popup, where the prepended first entry gives 0, and keeps that value for later
     * reloads.
     */
    int start = 0;
    @BindView(R.id.tvGoodsListSum)
    TextView tvGoodsListSum;
    @BindView(R.id.relative_type_name)
    RelativeLayout relativeTypeName;
    @BindView(R.id.image_type_name)
    ImageView imageTypeName;
    @BindView(R.id.ttBuy)
    TextView ttBuy;
    @BindView(R.id.txt_horizontal)
    HorizontalScrollView txt_horizontal;
    @BindView(R.id.txt_type_name)
    TextView txtTypeName;
    @BindView(R.id.rlDeskListTitle)
    RelativeLayout rlDeskListTitle;
    @BindView(R.id.lvDeskMaxClassList)
    GridView lvDeskMaxClassList;
    @BindView(R.id.tvGoodsListTop)
    TextView tvGoodsListTop;
    @BindView(R.id.tvGoodsListEmptyAdd)
    TextView tvGoodsListEmptyAdd;
    @BindView(R.id.ivGoodsListCancel)
    TextView ivGoodsListCancel;
    @BindView(R.id.scheader)
    SYZJClassicsHeader scheader;
    @BindView(R.id.tvManage)
    TextView tvManage;
    /**
     * When true, tapping a desk opens AddDeskActivity whatever its state. It is toggled only from
     * tvManage, and only while itemsModel is non-empty.
     */
    boolean isManage;
    /**
     * Replaced by a fresh list on each response that carries data, and null until the first one.
     * The empty-view check in onFinish and the tvManage handler both test it through EmptyUtils,
     * so null counts as empty.
     */
    List<DeskListModel.DataModel.ItemsModel> itemsModel;
    DeskListAdapter deskListAdapter;
    /**
     * Second argument of getDeskList. It holds the checked tag's value (0 or 1), or -1 when a tag
     * is unchecked; the area tag (value 10) never writes it.
     */
    int GroupId = -1;
    /**
     * Lets only the first cached response populate the grid; later cache callbacks are ignored and
     * leave rendering to the network onSuccess.
     */
    private boolean isInitCacheGetDeskList = false;
    DeskGroupRequestModel model;
    /**
     * Backing list of the area popup. getGroupList rebuilds it in place, and the
     * DeskGroupListAdapter created in initPopuwindow reads the same instance.
     */
    List<GroupListModel.ItemsModel> itemsModels = new ArrayList<>();
    PopupWindow popupWindow;
    List<GoodsCategoryBean.ClassItemsBean> listC;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.desk_activity_layout);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);
        initVariables();
        bindData();
    }

    @Override
    protected void initVariables() {
        super.initVariables();
    }

    /**
     * Latest search text, stored on each text change and read by getDeskList when the debounce
     * message fires. It is null until the user types.
     */
    String keyword;

    @Override
    protected void bindData() {
        super.bindData();

        // Each tag's value drives onItemClick: 10 opens the area popup, and any other value
        // becomes GroupId.
        GoodsTagBean.TagsBean tagsBeanType = new GoodsTagBean.TagsBean();

        tagsBeanType.setText("按区域显示");
        tagsBeanType.setValue(10);
        GoodsTagBean.TagsBean tagsBeaning = new GoodsTagBean.TagsBean();
        tagsBeaning.setText("已开台");
        tagsBeaning.setValue(1);
        GoodsTagBean.TagsBean tagsBean = new GoodsTagBean.TagsBean();
        tagsBean.setText("已清台");
        tagsBean.setValue(0);
        // The order here fixes the positions: 0 is the area tag (10), 1 holds value 0 and 2 holds
        // value 1. onItemClick looks values up by this position.
        final List<GoodsTagBean.TagsBean> easyFilterList = new ArrayList<>();
        easyFilterList.add(tagsBeanType);
        easyFilterList.add(tagsBean);
        easyFilterList.add(tagsBeaning);
        llGoodsListEasyFilter.setTagData(getEasyFilterStringList(easyFilterList), 0);
        llGoodsListEasyFilter.setOnItemClickListener(new TagHorizontalLayout.OnItemClickListener() {
            @Override
            public void onItemClick(RadioButton view, boolean isChecked, int position, long id) {
                // Example: tapping position 0 fetches groups and shows the popup without touching
                // GroupId. Checking position 2 sets GroupId to 1 and reloads; unchecking it resets
                // GroupId to -1 and reloads.
                if (easyFilterList.get(position).getValue() == 10) {
                    getGroupList();
                } else {
                    if (!isChecked) {
                        GroupId = -1;
                    } else {
                        GroupId = easyFilterList.get(position).getValue();
                    }
                    getDeskList(false);
                }
            }
        });

        // Pull-to-refresh and load-more both do the same full reload with isRefresh true, so
        // onFinish stops both indicators. No page offset is advanced.
        refreshGoodsList.setEnableLoadmoreWhenContentNotFull(true);
        refreshGoodsList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getDeskList(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getDeskList(true);
            }
        });

        // When the activity is opened with a salesOrder extra, the add button is hidden and the
        // cancel button, which leads to SalesOrderActivity, is shown.
        if (getIntent().hasExtra("salesOrder")) {
            ivGoodsListCancel.setVisibility(View.VISIBLE);
            ivGoodsListAdd.setVisibility(View.GONE);
        }
        lvDeskMaxClassList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the tapped cell selected before navigating. Space state 1 goes to
                // DeskOrderActivity; any other state goes to OpenStageActivity with salesOrder
                // set. In manage mode both branches open AddDeskActivity with the same desk model.
                deskListAdapter.setSeclection(position);
                deskListAdapter.notifyDataSetChanged();
                Bundle bundle = new Bundle();
                if (1 == itemsModel.get(position).getSpaceState()) {
                    bundle.putSerializable("model", itemsModel.get(position));
                    if (!isManage) {
                        intent2Activity(DeskOrderActivity.class, bundle);
                    } else {
                        intent2Activity(AddDeskActivity.class, bundle);

                    }
                } else {
                    bundle.putSerializable("model", itemsModel.get(position));
                    if (!isManage) {
                        bundle.putBoolean("salesOrder", true);
                        intent2Activity(OpenStageActivity.class, bundle);

                    } else {
                        intent2Activity(AddDeskActivity.class, bundle);

                    }
                }


            }

        });
        etGoodsListSearch.setOnTextChangedListener(new MyClearEditText.OnTextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Debounce the search: reload the list 500 ms after the last keystroke
                mHandler.removeMessages(10000);
                // The keyword is stored at once, so the delayed reload uses the final text rather
                // than the text at the first keystroke.
                keyword = s.toString();
                mHandler.sendEmptyMessageDelayed(10000, 500);
            }
        });
    }

    @Override
    public boolean handleMessage(Message msg) {
        // In the shown code, message 10000 is posted only by the search debounce; it triggers a
        // non-refresh reload with the current keyword.
        switch (msg.what) {
            case 10000:
                getDeskList(false);

                break;
        }

        return super.handleMessage(msg);

    }

    @OnClick({R.id.ivGoodsListBack, R.id.ivGoodsListAdd, R.id.ivGoodsListCancel, R.id.tvManage, R.id.tvGoodsListEmptyAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivGoodsListBack:
                finish();
                break;
            case R.id.tvGoodsListEmptyAdd:
            case R.id.ivGoodsListAdd:
                intent2Activity(AddDeskActivity.class);
                break;
            case R.id.ivGoodsListCancel:
                intent2Activity(SalesOrderActivity.class);
                // Opens the sales order screen and closes this one, so back does not return here.
                finish();
                break;
            case R.id.tvManage:
                // Manage mode can be toggled only once desks have loaded, because deskListAdapter
                // exists only after a response with data. The label text flips together with the
                // mode.
                if (EmptyUtils.isNotEmpty(itemsModel)) {
                    try {
                        isManage = !isManage;
                        settitle(isManage);
                        deskListAdapter.setSeclectionManage(isManage);
                        deskListAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                    }
                }
                break;
        }
    }

    private void settitle(boolean isManage) {
        if (!isManage) {
            tvManage.setText("设置");
        } else {
            tvManage.setText("取消");

        }
    }

    /**
     * Maps the tags to their display text in the same order, so tag-bar positions match
     * easyFilterList indices. Null or empty input yields an empty list.
     */
    private List<String> getEasyFilterStringList(List<GoodsTagBean.TagsBean> easyFilterList) {
        List<String> list = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(easyFilterList)) {
            for (GoodsTagBean.TagsBean bean : easyFilterList) {
                list.add(bean.getText());
            }
        }
        return list;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume. This also covers the first display and the return from the add,
        // order and open screens.
        getDeskList(false);
    }

    /**
     * Each call builds a new popup at full width below txt_horizontal, listing itemsModels.
     * Picking an entry stores its id in start, reloads the grid and dismisses the popup.
     */
    public void initPopuwindow() {
        popupWindow = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.desk_pop_layout, null);


        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        popupWindow.setOutsideTouchable(true);
        // A background drawable together with setOutsideTouchable lets a touch outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.wright_back));
        popupWindow.showAsDropDown(txt_horizontal, 0, 0);
        ListView listview = (ListView) view.findViewById(R.id.listview);
        Button buttonCa = (Button) view.findViewById(R.id.buttonCa);
        buttonCa.setVisibility(View.GONE);
        buttonCa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent2Activity(ClassifiedManagementActivity.class);
            }
        });
        DeskGroupListAdapter adapter = new DeskGroupListAdapter(mContext, itemsModels);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the all-areas entry that getGroupList prepends with id 0.
                start = itemsModels.get(position).getId();
                getDeskList(false);
                popupWindow.dismiss();
            }
        });

    }

    public void getGroupList() {
        // Built with the arguments 1 and 40 on every call and kept in model.
        model = new DeskGroupRequestModel(1, 40);
        OkGoUtils.DeskGroupList(this, model, new RespCallBack<GroupListModel>(true) {
            @Override
            public void onSuccess(Response<GroupListModel> response) {
                // Clearing first stops repeated taps from stacking entries. The id-0 entry always
                // comes first, followed by the server's groups.
                itemsModels.clear();
                GroupListModel.ItemsModel itemsFrist = new GroupListModel.ItemsModel();
                itemsFrist.setId(0);
                itemsFrist.setName("全部区域");
                itemsModels.add(itemsFrist);
                itemsModels.addAll(response.body().getItems());
                // The popup is built only after the data arrives, so each successful fetch shows a
                // fresh popup.
                initPopuwindow();

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    public void getDeskList(final boolean isRefresh) {
        OkGoUtils.getDeskList(this, GroupId, start, keyword, new RespCallBack<DeskListModel>(true) {
            @Override
            public void onSuccess(Response<DeskListModel> response) {
                // A response without data leaves itemsModel, the adapter and the header unchanged.
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    itemsModel = new ArrayList<>();

                    itemsModel.addAll(response.body().getData().getItems());
                    // A new adapter is created each time and given the current isManage, so manage
                    // mode carries across reloads. The previous adapter's selection is dropped.
                    deskListAdapter = new DeskListAdapter(mContext, itemsModel);
                    deskListAdapter.setSeclectionManage(isManage);
                    lvDeskMaxClassList.setAdapter(deskListAdapter);
                    // Counts desks with space state above 0 and sums their cart amounts. For
                    // example, states 1, 0, 1 with amounts 20 and 35 on the used desks give 2 used
                    // and 55 expected.
                    int number = 0;
                    double moneyall = 0;
                    try {
                        for (int i = 0; i < itemsModel.size(); i++) {
                            if (itemsModel.get(i).getSpaceState() > 0) {
                                number++;
                                moneyall += itemsModel.get(i).getSaleCartAmount();
                            }
                        }
                        // Any exception from the loop or from the desk config lookup lands in the
                        // empty catch, which leaves the header text unchanged while the grid still
                        // shows.
                        scheader.change("当前共" + number + "个" + AppRunCache.getDeskConfigModel().getData().getSpaceUnit() + "被使用,预计收款" + StringFormatUtils.formatPrice2(moneyall));
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onCacheSuccess(Response<DeskListModel> response) {
                // Only the first cache hit in this activity's life is rendered, by passing it to
                // onSuccess.
                if (!isInitCacheGetDeskList) {
                    onSuccess(response);
                    isInitCacheGetDeskList = true;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The indicators are stopped only for refresh-driven calls. In every case the
                // empty view is shown when itemsModel is null or empty, whether the request
                // succeeded or failed.
                if (isRefresh) {
                    refreshGoodsList.finishLoadmore();
                    refreshGoodsList.finishRefresh();
                }
                llGoodsListEmpty.setVisibility(EmptyUtils.isNotEmpty(itemsModel) ? View.GONE : View.VISIBLE);

            }
        });
    }

}
