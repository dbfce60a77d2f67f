/*
 * Shows a searchable, filterable, paged member list. Typing, a quick-filter tag or the filter
 * popup resets the checked rows and reloads page 1, either directly or through handler message
 * 10000. Results are written into memberList, the list handed to MemberAdapter. Tapping a row
 * either returns the member to the calling screen (sales mode) or opens its details, and checked
 * members can be passed on to the SMS screen. EventBus is registered in onCreate and unregistered
 * in onDestroy; its events replace or remove one row, or trigger a full refresh.
 */
package com.MelneRel.ui.member.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.R;
import com.MelneRel.hybrid.HybridUtils;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.networkapi.ApiRespCallBack;
import com.MelneRel.networkapi.OkGoApiUtils;
import com.MelneRel.ui.member.adapter.MemberAdapter;
import com.MelneRel.ui.member.model.FilterCommonBean;
import com.MelneRel.ui.member.model.FilterCommonModel;
import com.MelneRel.ui.member.model.MemberDetailBean;
import com.MelneRel.ui.member.model.MemberListBean;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.widget.MyTextWatcher;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.widget.SmoothCheckBox;
import com.MelneRel.five.widget.TagHorizontalLayout;
import com.MelneRel.widget.popup.FilterCommonPopup;
import com.AlriTec.capture.ScanActivity;
import com.AlriTec.main.AnalysisData;
import com.AlriTec.sendmessage.SendMessageActivity;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.com.AlriTec.Dev.Helper.classification_goods;
import com.MelneRel.five.main.sendmessage.sendmessage_formember;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberActivity extends BaseActivity {
    /**
     * Request code for the scanner; matched in onActivityResult to put the scanned text into the
     * search box.
     */
    private static final int SCAN_CODE = 10001;
    @BindView(R.id.ivMemberListAdd)
    ImageView ivMemberListAdd;
    @BindView(R.id.rlMemberListChoose)
    RelativeLayout rlMemberListChoose;
    @BindView(R.id.etMemberListSearch)
    EditText etMemberListSearch;
    @BindView(R.id.llMemberListEasyFilter)
    TagHorizontalLayout llMemberListEasyFilter;
    @BindView(R.id.tvMemberListFilter)
    TextView tvMemberListFilter;
    @BindView(R.id.lvMemberList)
    ListView lvMemberList;
    @BindView(R.id.cbxMemberListCheckAll)
    SmoothCheckBox cbxMemberListCheckAll;
    @BindView(R.id.refreshMemberList)
    SmartRefreshLayout refreshMemberList;
    @BindView(R.id.llMemberListEmpty)
    LinearLayout llMemberListEmpty;
    @BindView(R.id.tvMemberListEmptyInfo)
    TextView tvMemberListEmptyInfo;
    @BindView(R.id.tvMemberListSum)
    TextView tvMemberListSum;
    @BindView(R.id.ivGoodsListSearchScan)
    ImageView ivGoodsListSearchScan;


    /**
     * Quick-filter definitions; the tag labels are built from this list in the same order, so a
     * tag's click position indexes straight into it.
     */
    private List<FilterCommonBean.MaxFilterBean> 	titleFilterList;
    /**
     * The same instance is given to MemberAdapter in initVariables and is afterwards only changed
     * in place (clear, addAll, remove, add), never reassigned.
     */
    private List<MemberDetailBean>	memberList;       // 会员列表数据
    private MemberAdapter			memberAdapter;
    private FilterCommonPopup		filterPopup;
    private boolean		            isFromMessage;   // 判断是否从短信界面进来
    private boolean		            isFromSales;   // 判断是否从开单界面进来
    /**
     * Current query: keyword, filter items and page index. A new search replaces it, and request
     * callbacks read this field when they finish.
     */
    private FilterCommonModel       filterModel;
    /**
     * Set once the wechat preset filter has been applied, so it affects only the first refresh.
     */
    boolean isfirst;

    @BindView(R.id.relative_type_name)
    RelativeLayout relativeTypeName;
    @BindView(R.id.txt_type_name)
    TextView ttTypeName;
    @BindView(R.id.ttBuy)
    TextView ttBuy;
    /**
     * Member count from the last refresh, passed as a string to MemberAddActivity.
     */
    int memberNumber = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, and binding must come before
        // initVariables and bindData, which use the bound views.
        setContentView(R.layout.act_member_list);

        Util.setWindowStatusBarColor(this, R.color.title_color);   // 修改状态栏颜色

        ButterKnife.bind(this);
        // Registered before bindData starts the first autoRefresh, so events posted from then on
        // are received.
        EventBus.getDefault().register(this);
        initVariables();
        bindData();
    }

    @Override
    public boolean handleMessage( Message msg) {
        switch (msg.what) {
            // Search trigger: clears checks and filter selection, builds a model holding only the
            // keyword, and reloads page 1 without the loading indicator.
            case 10000:
                cbxMemberListCheckAll.setChecked(false);
                memberAdapter.clearCheck();
                tvMemberListFilter.setSelected(false);
                llMemberListEasyFilter.clearCheck();
                filterModel = new FilterCommonModel(etMemberListSearch.getText().toString());
                requestMemberListInfo(true,false);
                break;
            default:
                break;
        }
        return super.handleMessage(msg);
    }

    /** 初始化变量 */
    @Override
    protected void initVariables() {
        // The "message" flag comes from the intent extras, while "fromSales" is read from the
        // getData() bundle.
        isFromMessage = getIntent().getBooleanExtra("message", false);
        isFromSales = getData().getBoolean("fromSales", false);

        filterPopup = new FilterCommonPopup(mContext);

        titleFilterList = new ArrayList<>();
        memberList = new ArrayList<>();
        memberAdapter = new MemberAdapter(mContext,memberList);
        filterModel = new FilterCommonModel();

        // When opened from the SMS screen, the member ids passed in are pre-checked.
        if (isFromMessage) {
            memberAdapter.setCheckedMemberIdList(getIntent().getStringArrayListExtra("MemberList"));
        }
    }

    /** 绑定数据 */
    @Override
    protected void bindData() {
        etMemberListSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key fires the request at once and drops any pending delayed one, so
                // only one request runs. Returning false leaves the default IME handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mHandler.removeMessages(10000);
                    mHandler.sendEmptyMessage(10000);
                }
                return false;
            }
        });
        etMemberListSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Debounce: every change cancels the pending search and schedules a new one 800 ms
                // later, so "abc" typed quickly gives one request 800 ms after the last key.
                // Nothing is scheduled only when the text is empty and start, before and count are
                // all zero.
                mHandler.removeMessages(10000);
                if (!StringUtils.isEmpty(s) || start != 0 || before != 0 || count != 0) {
                    mHandler.sendEmptyMessageDelayed(10000, 800);
                }
            }
        });
        llMemberListEasyFilter.setOnItemClickListener(new TagHorizontalLayout.OnItemClickListener() {
            @Override
            public void onItemClick(RadioButton view, boolean isChecked, int position, long id) {
                // Clearing a non-empty box makes the watcher post a delayed search; the
                // removeMessages right after cancels it, so only the filter request below runs.
                etMemberListSearch.setText("");
                mHandler.removeMessages(10000);
                cbxMemberListCheckAll.setChecked(false);
                memberAdapter.clearCheck();
                tvMemberListFilter.setSelected(false);
                filterPopup.clearSelected();
                filterModel = new FilterCommonModel();
                // A checked tag filters by its first option: the key is the tag's value and the
                // single value is its first entry's value. Unchecking leaves an empty model, which
                // loads the full list.
                if (isChecked) {
                    FilterCommonModel.FilterItemsBean bean =
                            new FilterCommonModel.FilterItemsBean(titleFilterList.get(position).getValue());
                    bean.getFilterValues().add(titleFilterList.get(position).getFilterList().get(0).getValue());
                    filterModel.getFilterItems().add(bean);
                }

                requestMemberListInfo(true);
            }
        });
        filterPopup.setOnClickListener(new FilterCommonPopup.OnClickListener() {
            @Override
            public void onSureClick(FilterCommonModel resultFilterModel) {
                filterPopup.dismiss();
                etMemberListSearch.setText("");
                mHandler.removeMessages(10000);
                cbxMemberListCheckAll.setChecked(false);
                memberAdapter.clearCheck();
                // The filter button shows as selected only when the popup returned at least one
                // filter item.
                tvMemberListFilter.setSelected(EmptyUtils.isNotEmpty(resultFilterModel.getFilterItems()));
                llMemberListEasyFilter.clearCheck();
                filterModel = resultFilterModel;

                requestMemberListInfo(true);
            }

            @Override
            public void onCancelClick() {
                filterPopup.dismiss();
            }
        });
        // Pull-down reloads page 1 with the indicator; pull-up asks for the next page without it.
        refreshMemberList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                requestMemberListInfo(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestMemberListInfo(true);
            }
        });
        lvMemberList.setAdapter(memberAdapter);
        lvMemberList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Sales mode puts the member id and name on the launching intent and returns it
                // with RESULT_OK.
                if (isFromSales) {
                    // 若从开单界面进入则返回对应Id
                    Intent intent = getIntent();
                    intent.putExtra("MemberId", memberList.get(position).getMemberId());
                    intent.putExtra("MemberName", memberList.get(position).getMemberName());
                    setResult(RESULT_OK, intent);

                    finish();
                } else {
                    MobclickAgent.onEvent(mContext, "touch_memberdetail");
                    // Opening details requires the "members.detail" permission; otherwise a dialog
                    // is shown.
                    if (AppRunCache.containsPermissions("members.detail")){
                        Bundle bundle = new Bundle();
                        bundle.putString("MemberId",memberList.get(position).getMemberId());
                        intent2Activity(MemberDetailActivity.class,bundle);
                    }else {
                        DialogUtils.dialogMsgShow(mContext,"您暂无此项操作的权限！");
                    }
                }
            }
        });

        // Tags load independently of the list. autoRefresh fires onRefresh, which requests page 1.
        requestMemberTagInfo();
        refreshMemberList.autoRefresh();
    }

    /** 会员标签数据请求 */
    private void requestMemberTagInfo() {
        OkGoApiUtils.getMemberFilterNew(this, new ApiRespCallBack<ApiResp<FilterCommonBean>>() {
            @Override
            protected void onStatesSuccess(ApiResp<FilterCommonBean> result) {

                // Appends rather than replaces; this request is only started from bindData.
                titleFilterList.addAll(result.getData().getTitleFilter());

                // Labels come from titleFilterList in order, which keeps tag positions aligned
                // with it.
                llMemberListEasyFilter.setTagData(getEasyFilterStringList(titleFilterList));

                filterPopup.setData(result.getData().getGroupFilter());
            }
        });
    }


    /** 请求会员列表数据 */
    private void requestMemberListInfo(boolean isRefresh) {
        // Only refreshes show the loading indicator; a load-more passes false for both.
        requestMemberListInfo(isRefresh,isRefresh);
    }
    /**
     * Stays true for the life of the activity once one cached response has been delivered, so
     * cache is used only on the first load.
     */
    private boolean isInitCacheGetMemberList=false;
    private void requestMemberListInfo(boolean isRefresh, boolean isLoading) {
        // A refresh resets to page 1, and a load-more increments the page before sending. onFinish
        // rolls the increment back when no success arrived.
        if (isRefresh) {
            filterModel.setPageIndex(1);
            // 从微信入口首次进入时预置筛选条件
            if(getIntent().hasExtra("wechat")&&!isfirst){
                List<FilterCommonModel.FilterItemsBean> filterItemsBeans=new ArrayList<>();
                FilterCommonModel.FilterItemsBean itemsBean=new FilterCommonModel.FilterItemsBean();
                List<String> filterValues=new ArrayList<>();
                filterValues.add("1");
                itemsBean.setFilterKey("8");
                itemsBean.setFilterValues(filterValues);
                filterItemsBeans.add(itemsBean);
                filterModel.setFilterItems(filterItemsBeans);
                isfirst=true;
            }
        } else {
            filterModel.setPageIndex(filterModel.getPageIndex() + 1);
        }
        OkGoApiUtils.getMemberListNew(this, filterModel, new ApiRespCallBack<ApiResp<MemberListBean>>(isLoading) {
            // Captures the model this request was sent with, so a page rollback hits that model
            // even if a newer search has replaced filterModel meanwhile.
            private final FilterCommonModel requestModel = filterModel;
            // Becomes true only in onStatesSuccess, which onFinish uses to tell a successful
            // load-more from a failed one.
            private boolean loaded;

            @Override
            protected void onStatesSuccess(ApiResp<MemberListBean> result) {
                loaded = true;
                // A refresh clears old rows before adding page 1 and rebuilds the summary. For
                // example, total 120 with a filter matching 15 gives "会员总数：120（当前筛选：15）".
                // memberNumber takes the current count whether or not a filter is set.
                if (isRefresh) {
                    memberList.clear();
                    if (EmptyUtils.isNotEmpty(result.getData())) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("会员总数：");
                        sb.append(result.getData().getMemberTotalCount());
                        if (EmptyUtils.isNotEmpty(filterModel.getFilterItems())){
                            sb.append("（当前筛选：");
                            sb.append(result.getData().getMemberCurrentCount());
                            sb.append("）");
                            memberNumber = result.getData().getMemberCurrentCount();
                        }
                        memberNumber = result.getData().getMemberCurrentCount();
                        tvMemberListSum.setText(sb.toString());
                    }
                }
                // Rows are appended for both refresh and load-more; an empty page adds nothing.
                if (EmptyUtils.isNotEmpty(result.getData()) && EmptyUtils.isNotEmpty(result.getData().getMemberItems())) {
                    memberList.addAll(result.getData().getMemberItems());
                }
            }

            @Override
            protected void onStatesError(ApiResp<MemberListBean> result) {
                // Only a toast is shown here; the page rollback happens in onFinish.
                MyToastUtils.showShort("获取会员列表失败");
            }

            @Override
            public void onCacheSuccess(Response<ApiResp<MemberListBean>> response) {
                // 缓存数据只在首次加载时使用
                if (!isInitCacheGetMemberList) {
                    super.onSuccess(response);
                    isInitCacheGetMemberList=true;
                }
            }

            @Override
            public void onFinish() {
                // onFinish runs after success or error, so refresh and load-more state are always
                // ended here.
                super.onFinish();

                memberAdapter.setFilterModel(filterModel, isFromMessage);

                if (isRefresh) {
                    refreshMemberList.finishRefresh();
                    // Scrolls back to the top after each refresh.
                    lvMemberList.smoothScrollToPosition(0);

                    // In message mode, or with a filter or keyword active, the add button is
                    // hidden and the select bar is shown only when there are rows. A plain list
                    // shows the add button and hides the bar.
                    if (isFromMessage || EmptyUtils.isNotEmpty(filterModel.getFilterItems())
                            || !StringUtils.isEmpty(filterModel.getKeyWord())) {
                        ivMemberListAdd.setVisibility(View.GONE);
                        if ( memberList.size() >0) {
                            rlMemberListChoose.setVisibility(View.VISIBLE);
                        } else {
                            rlMemberListChoose.setVisibility(View.GONE);
                        }
                    } else {
                        rlMemberListChoose.setVisibility(View.GONE);
                        ivMemberListAdd.setVisibility(View.VISIBLE);
                    }
                    // The empty view is attached only when the list has no rows.
                    if ( memberList.size() >0) {
                        lvMemberList.setEmptyView(null);
                    } else {
                        lvMemberList.setEmptyView(llMemberListEmpty);
                    }
                } else {
                    refreshMemberList.finishLoadmore();
                    // A load-more that did not succeed rolls the page back: if page 3 fails, the
                    // index returns to 2, so the next pull asks for 3 again.
                    if (!loaded) {
                        requestModel.setPageIndex(requestModel.getPageIndex() - 1);
                    }
                }
            }
        });
    }



    @OnClick({R.id.ivGoodsListSearchScan, R.id.rlMemberListCheckAll, R.id.cbxMemberListCheckAll, R.id.ivMemberListBack,
            R.id.tvMemberListFilter, R.id.tvMemberListSendMsg, R.id.tvMemberListEmptyAdd, R.id.ivMemberListAdd,R.id.relative_type_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivGoodsListSearchScan:
                intent2ActivityForResult(ScanActivity.class, SCAN_CODE, new Bundle());
                break;

            case R.id.rlMemberListCheckAll:
            case R.id.cbxMemberListCheckAll:
                // The row and the checkbox share this toggle; the new state then checks every
                // member or clears them all.
                cbxMemberListCheckAll.setChecked(!cbxMemberListCheckAll.isChecked(), true);
                if (cbxMemberListCheckAll.isChecked()) {
                    memberAdapter.checkAll();
                } else {
                    memberAdapter.clearCheck();
                }
                break;

            case R.id.ivMemberListBack:
                onBackPressed();
                break;

            case R.id.tvMemberListFilter:
                filterPopup.showPopupWindow(tvMemberListFilter);
                break;

            case R.id.tvMemberListSendMsg:
                // Needs at least one checked member and the "marketing.send-sms" permission. The
                // ids go to the sendmessage_formember holder and the names go as an extra; then
                // this screen finishes.
                if (EmptyUtils.isNotEmpty(memberAdapter.getCheckedMemberIdList())) {
                    MobclickAgent.onEvent(mContext, "touch_sendmessage");
                    if (!AppRunCache.containsPermissions("marketing.send-sms")){
                        DialogUtils.dialogMsgShow(mContext,"您暂无此项操作的权限！");
                        break;
                    }
                    Intent intent = new Intent();
                    sendmessage_formember.saomainto().setList(memberAdapter.getCheckedMemberIdList());
                    intent.putExtra("member", memberAdapter.getCheckedMemberNameStr());
                    intent.setClass(mContext, SendMessageActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    MyToastUtils.showShort("请先选择会员");
                }
                break;

            case R.id.tvMemberListEmptyAdd:
            case R.id.ivMemberListAdd:
                MobclickAgent.onEvent(mContext, "user_list_adduser");
                // Adding needs the "members.list.add" permission; the last count goes along as
                // "membernumber".
                if (!AppRunCache.containsPermissions("members.list.add")){
                    DialogUtils.dialogMsgShow(mContext,"您暂无此项操作的权限！");
                    break;
                }
                Intent intent = new Intent();
                intent.putExtra("newMember", "1");
                intent.putExtra("membernumber", "" + memberNumber);
                intent.setClass(mContext, MemberAddActivity.class);

                startActivity(intent);

                break;
            case R.id.relative_type_name:
                HybridUtils.hybridrenew(AnalysisData.get_instances().getBusId(), 1);

                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SCAN_CODE:
                String scanCode = "";
                // If data is null, such as when the scan is cancelled, the exception is caught and
                // scanCode stays "".
                try {
                    scanCode = data.getStringExtra("result");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Setting the text fires the watcher, so a non-empty scan result is searched after
                // the 800 ms delay.
                etMemberListSearch.setText(scanCode);

                classification_goods.money().setOBJ(null);
                break;

            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MemberDetailBean event) {
        // Replaces the row with the matching id, or only removes it when the event is marked
        // deleted. The loop stops at the first match because removal changes the size the cached
        // bound was taken from.
        if (EmptyUtils.isNotEmpty(event)) {
            for (int i = 0, max = memberList.size(); i < max; i++) {
                MemberDetailBean bean = memberList.get(i);
                if (bean.getMemberId().equals(event.getMemberId())) {
                    memberList.remove(i);
                    if (!event.isDeleted()) {
                        memberList.add(i, event);
                    }
                    memberAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MemberListNeedRefresh event) {
        // Lets other screens ask for a reload of page 1 by posting a MemberListNeedRefresh with
        // true.
        if (event.needRefresh) {
            refreshMemberList.autoRefresh();
        }
    }

    /**
     * 一键筛选数据处理
     */
    private List<String> getEasyFilterStringList(List<FilterCommonBean.MaxFilterBean> titleFilterList) {
        // Each tag label is the name of its definition's first entry; null or empty input gives an
        // empty list.
        List<String> list = new ArrayList<>();
        if(EmptyUtils.isNotEmpty(titleFilterList)){
            for (FilterCommonBean.MaxFilterBean bean : titleFilterList) {
                list.add(bean.getFilterList().get(0).getName());
            }
        }
        return list;
    }

    @Override
    public void onBackPressedSupport() {
        // In message mode, back opens SendMessageActivity with a zoom animation and finishes,
        // instead of the normal back.
        if (isFromMessage) {
            Intent intent = new Intent();
            intent.setClass(mContext,SendMessageActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.zoomin,R.anim.zoomout);
            return;
        }

        super.onBackPressedSupport();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so events stop reaching this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus payload; only a true flag triggers the list refresh in onMessageEvent.
     */
    public static class MemberListNeedRefresh {
        boolean needRefresh;

        public MemberListNeedRefresh(boolean needRefresh) {
            this.needRefresh = needRefresh;
        }
    }
}
