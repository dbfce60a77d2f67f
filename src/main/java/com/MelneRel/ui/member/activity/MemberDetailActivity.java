/*
 * Shows one member's record, fetched from the server by memberId, on two vertically slid pages: a
 * summary page (sales, balance, points, debt, time cards) and a page of basic profile fields.
 * onCreate binds the views, reads memberId, then bindData wires the page-change listener and
 * starts the first fetch. A successful fetch stores the result in bean, and refreshUI fills both
 * pages from it. onRestart fetches again so the figures follow changes made on screens opened from
 * here. The bean field is shared by the click handlers, the delete flow and finish, which posts it
 * on EventBus so subscribers get the latest member data.
 */
package com.MelneRel.ui.member.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.R;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.networkapi.ApiRespCallBack;
import com.MelneRel.networkapi.OkGoApiUtils;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.member.model.BaseResponR;
import com.MelneRel.ui.member.model.MemberDetailBean;
import com.MelneRel.ui.recharge.activity.RechargeMemberActivity;
import com.MelneRel.ui.sales.activity.SalesOrderActivity;
import com.MelneRel.ui.store.activity.StoreRecordActivity;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.SharedPrefsUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.MelneRel.widget.dialog.RenewDialog;
import com.MelneRel.five.widget.verticalslide.VerticalScrollView;
import com.MelneRel.five.widget.verticalslide.VerticalSlide;
import com.AlriTec.MelneRel.app.MemberintegralActivity;
import com.AlriTec.util.Util;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.MelneRel.five.main.member.model.Edit_User;
import com.MelneRel.five.widget.ImageType;
import com.lzy.okgo.model.Response;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public class MemberDetailActivity extends BaseActivity {
    @BindView(R.id.pdtvMemberDetailSales)
    ParfoisDecimalTextView pdtvMemberDetailSales;
    @BindView(R.id.tvMemberDetailName)
    TextView tvMemberDetailName;
    @BindView(R.id.ivMemberDetailIcon)
    ImageType ivMemberDetailIcon;
    @BindView(R.id.tvMemberDetailRank)
    TextView tvMemberDetailRank;

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.tvMemberDetailSale)
    TextView tvMemberDetailSale;
    @BindView(R.id.tvMemberDetailSet)
    TextView tvMemberDetailSet;

    @BindView(R.id.vsMemberDetail)
    VerticalSlide vsMemberDetail;
    @BindView(R.id.vsvMemberDetailOne)
    VerticalScrollView vsvMemberDetailOne;
    @BindView(R.id.vsvMemberDetailTow)
    VerticalScrollView vsvMemberDetailTow;
    @BindView(R.id.llMemberDetailOne)
    LinearLayout llMemberDetailOne;
    @BindView(R.id.tvMemberDetailOneFooter)
    TextView tvMemberDetailOneFooter;

    @BindView(R.id.tvMemberDetailIntegral)
    TextView tvMemberDetailIntegral;
    @BindView(R.id.pdtvMemberDetailBalance)
    ParfoisDecimalTextView pdtvMemberDetailBalance;
    @BindView(R.id.pdtvMemberDetailDebt)
    ParfoisDecimalTextView pdtvMemberDetailDebt;
    @BindView(R.id.tvMemberDetailTimeCard)
    TextView tvMemberDetailTimeCard;

    @BindView(R.id.tvMemberDetailInfoCardNo)
    TextView tvMemberDetailInfoCardNo;
    @BindView(R.id.tvMemberDetailInfoName)
    TextView tvMemberDetailInfoName;
    @BindView(R.id.tvMemberDetailInfoPhone)
    TextView tvMemberDetailInfoPhone;
    @BindView(R.id.tvMemberDetailInfoSex)
    TextView tvMemberDetailInfoSex;
    @BindView(R.id.tvMemberDetailInfoBirth)
    TextView tvMemberDetailInfoBirth;
    @BindView(R.id.tvMemberDetailInfoAddress)
    TextView tvMemberDetailInfoAddress;
    @BindView(R.id.tvMemberDetailInfoRemark)
    TextView tvMemberDetailInfoRemark;
    @BindView(R.id.tvMemberDetailInfoTel)
    TextView tvMemberDetailInfoTel;
    @BindView(R.id.tvMemberDetailInfoQQ)
    TextView tvMemberDetailInfoQQ;
    @BindView(R.id.tvMemberDetailInfoWeChat)
    TextView tvMemberDetailInfoWeChat;
    @BindView(R.id.tvMemberDetailInfoEmail)
    TextView tvMemberDetailInfoEmail;
    @BindView(R.id.tvMemberDetailModify)
    TextView tvMemberDetailModify;
    @BindView(R.id.tvMemberDetailDelete)
    TextView tvMemberDetailDelete;

    /**
     * Read from the base class's data bundle first, then from the intent extra "MemberId"; the
     * activity closes when both are empty.
     */
    private String memberId;
    /**
     * Null until the first successful fetch and replaced by each later one; the click handlers,
     * the delete flow and finish all read it.
     */
    private MemberDetailBean bean;

    @BindView(R.id.llMemberDetailFrom)
    LinearLayout llMemberDetailFrom;
    @BindView(R.id.tvMemberDetailFrom)
    TextView tvMemberDetailFrom;
    @BindView(R.id.viewFrom)
    View viewFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_member_detail);
        Util.setWindowStatusBarColor(this, R.color.title_color);
        ButterKnife.bind(this);
        initVariables();
        bindData();
        // The saved time for this screen is passed to AppRunCache.isShowDialog; after the dialog
        // is shown the current time is saved, so the next check starts from this moment.
        if (AppRunCache.isShowDialog(SharedPrefsUtils.getsearch_member())) {
            RenewDialog renewDialog = new RenewDialog(mContext, R.style.CustomProgressDialog, 1);
            renewDialog.content(5000);
            renewDialog.show();
            SharedPrefsUtils.setsearch_member(AppRunCache.nowTimeMiilis());
        }
    }

    @Override
    protected void initVariables() {
        // Any exception while reading the base-class bundle falls back to the intent extra, so
        // memberId is never left unset by a throw.
        try {
            memberId = getData().getString("MemberId");
            if (EmptyUtils.isEmpty(memberId))
                memberId = getIntent().getStringExtra("MemberId");
        } catch (Exception e) {
            memberId = getIntent().getStringExtra("MemberId");
        }
        // finish does not return from onCreate, so bindData and the first fetch still run after
        // this call.
        if (StringUtils.isEmpty(memberId)) finish();
    }

    @Override
    protected void bindData() {
        txtTopTitleCenterName.setText("会员详情");
        txtTitleRightName.setVisibility(View.GONE);
        // Posted so the heights are read after layout. When the summary content is shorter than
        // the slide container, the footer grows by the gap: container 1200, content 900, footer 60
        // gives a footer of 1200 - 900 + 60 = 360, so the first page fills the container exactly.
        llMemberDetailOne.post(new Runnable() {
            @Override
            public void run() {
                int vsHeight = vsMemberDetail.getHeight();
                int llHeight = llMemberDetailOne.getHeight();
                if (llHeight < vsHeight) {
                    int tvHeight = vsHeight - llHeight + tvMemberDetailOneFooter.getHeight();
                    // A new LayoutParams replaces the footer's old one, keeping only the full
                    // width and the computed height.
                    tvMemberDetailOneFooter.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, tvHeight));
                }
            }
        });
        vsMemberDetail.setOnShowNextPageListener(new VerticalSlide.OnShowPageChangedListener() {
            @Override
            public void onShowPageChanged(PageIndex pageIndex) {
                // Page ONE shows the sale and password-setting actions and hides modify and
                // delete; page two does the reverse. The footer text tells the user which way to
                // swipe.
                if (pageIndex == PageIndex.ONE) {
                    txtTopTitleCenterName.setText("会员详情");
                    tvMemberDetailSale.setVisibility(View.VISIBLE);
                    tvMemberDetailSet.setVisibility(View.VISIBLE);
                    tvMemberDetailModify.setVisibility(View.GONE);
                    tvMemberDetailDelete.setVisibility(View.GONE);
                    tvMemberDetailSet.setVisibility(View.VISIBLE);
                    tvMemberDetailOneFooter.setText("上拉查看会员基本信息");
                } else {
                    txtTopTitleCenterName.setText("基本信息");
                    tvMemberDetailSale.setVisibility(View.GONE);
                    tvMemberDetailSet.setVisibility(View.GONE);
                    tvMemberDetailModify.setVisibility(View.VISIBLE);
                    tvMemberDetailDelete.setVisibility(View.VISIBLE);
                    tvMemberDetailOneFooter.setText("下拉返回会员详情");
                }
            }
        });
        // The first load passes true; onRestart passes false for later reloads.
        getMemberDetail(true);
    }

    /**
     * isSlide is handed unchanged to the callback's constructor; the request itself only depends
     * on memberId.
     */
    private void getMemberDetail(final boolean isSlide) {
        OkGoApiUtils.getMemberDetailNew(this, memberId, new ApiRespCallBack<ApiResp<MemberDetailBean>>(isSlide) {
            @Override
            protected void onStatesSuccess(ApiResp<MemberDetailBean> result) {
                // The previous bean is replaced even on a refetch, so the edits made on other
                // screens show up here.
                bean = result.getData();
                refreshUI();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs once the request ends. If no fetch has ever stored data, the screen closes;
                // a refetch that never reaches onStatesSuccess keeps the earlier bean, so the
                // screen stays open.
                if (EmptyUtils.isEmpty(bean)) finish();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning from any screen opened here, for example after an edit, a recharge or a
        // repayment, reloads the member so every figure is current.
        getMemberDetail(false);
    }

    private void refreshUI() {
        if (EmptyUtils.isNotEmpty(bean)) {
            // The small-image URL is built from the portrait path, and the default people drawable
            // is passed as the fallback image.
            GlideUtils.loadImage(mContext, StringFormatUtils.formatImageUrlSmall(bean.getMemberPortrait()), ivMemberDetailIcon, null
                    , R.drawable.title_people);
            tvMemberDetailName.setText(bean.getMemberName());
            // The rank line joins the rank name, a separator, the "NO." prefix and the member
            // number into one string.
            tvMemberDetailRank.setText(StringFormatUtils.appendStringWith(bean.getMemberRankName(), "丨", "NO.", bean.getMemberNo()));
            pdtvMemberDetailSales.setDecimalValue(bean.getMemberSalesMoney());
            pdtvMemberDetailBalance.setDecimalValue(bean.getMemberBalance());
            tvMemberDetailIntegral.setText(String.valueOf(bean.getMemberIntegral()));
            // Without the repay permission the debt is masked as "***". The debt row's click
            // handler checks the same permission before reading the value back, so the masked text
            // is never parsed as an amount.
            if(!AppRunCache.containsPermissions("members.detail.repay")){
                pdtvMemberDetailDebt.setText("***");
            }else{
                pdtvMemberDetailDebt.setDecimalValue(bean.getMemberDebt());
            }
            tvMemberDetailTimeCard.setText(String.valueOf(bean.getMemberTimeCardCount()));

            tvMemberDetailInfoCardNo.setText(bean.getMemberNo());
            tvMemberDetailInfoName.setText(bean.getMemberName());
            tvMemberDetailInfoPhone.setText(bean.getMemberPhone());
            // Sex code 0 shows as undisclosed and 1 as male; any other value, for example 2, shows
            // as female.
            tvMemberDetailInfoSex.setText(bean.getMemberSex() == 0 ? "保密" : (bean.getMemberSex() == 1 ? "男" : "女"));
            tvMemberDetailInfoBirth.setText(bean.getMemberBrith());
            tvMemberDetailInfoAddress.setText(bean.getMemberAddress());
            tvMemberDetailInfoRemark.setText(bean.getMemberRemark());
            tvMemberDetailInfoTel.setText(bean.getMemberOtherPhone());
            tvMemberDetailInfoQQ.setText(bean.getMemberQQ());
            tvMemberDetailInfoWeChat.setText(bean.getMemberWeChat());
            tvMemberDetailInfoEmail.setText(bean.getMemberEmail());

            // Only a source of "1" reveals the WeChat-card row and its divider. No other value
            // hides them again, so they keep whatever visibility the layout gives them.
            if (EmptyUtils.isNotEmpty(bean.getMemberFrom()) && bean.getMemberFrom().equals("1")) {
                llMemberDetailFrom.setVisibility(View.VISIBLE);
                viewFrom.setVisibility(View.VISIBLE);
                tvMemberDetailFrom.setText("微信会员卡");
            }
            // A flag of "1" hides the password-setting entry; any other value, null included,
            // shows it. Sliding back to page one makes it visible again.
            if ("1".equals(bean.getMemberIsNeedPwd())) {
                tvMemberDetailSet.setVisibility(View.GONE);
            } else {
                tvMemberDetailSet.setVisibility(View.VISIBLE);
            }
        } else {
            // A null or empty bean means there is nothing to show, so the screen closes.
            finish();
        }
    }

    /**
     * One handler serves every clickable view. Most branches check a permission key first and show
     * a no-permission dialog and return before doing any work.
     */
    @OnClick({R.id.tvMemberDetailSale, R.id.tvMemberDetailModify
            , R.id.tvMemberDetailDelete, R.id.tvMemberDetailTo
            , R.id.llMemberDetailSales, R.id.llMemberDetailBalance
            , R.id.llMemberDetailIntegral, R.id.llMemberDetailDept
            , R.id.llMemberDetailTimeCard, R.id.tvMemberDetailInfoPhone
            , R.id.btnTopLeft, R.id.tvMemberDetailSet
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvMemberDetailSale:
                MobclickAgent.onEvent(mContext, "addsales");
                Bundle bundle = new Bundle();
                bundle.putString("MemberId", memberId);
                // The whole member bean goes with the id so the sales screen can use the member's
                // data.
                bundle.putSerializable("MemberBean", bean);
                intent2Activity(SalesOrderActivity.class, bundle);
                break;
            case R.id.tvMemberDetailModify:
                MobclickAgent.onEvent(mContext, "touch_member_update");
                // The check comes before the shared Edit_User object is written, so a refused
                // click leaves it untouched.
                if (!AppRunCache.containsPermissions("members.detail.modify")) {
                    DialogUtils.dialogMsgShow(mContext, "您暂无此项操作的权限！");
                    return;
                }
                // The shared Edit_User object carries the member's fields to the edit screen. The
                // first six pass through null2Length0, so a null becomes an empty string; the rest
                // are copied as they are, nulls included.
                Edit_User.edit_user().setBirdate(StringUtils.null2Length0(bean.getMemberBrith()));
                Edit_User.edit_user().setPhone_number(StringUtils.null2Length0(bean.getMemberPhone()));
                Edit_User.edit_user().setEdit_username(StringUtils.null2Length0(bean.getMemberName()));
                Edit_User.edit_user().setRmarks(StringUtils.null2Length0(bean.getMemberRemark()));
                Edit_User.edit_user().setUid(StringUtils.null2Length0(bean.getMemberId()));
                Edit_User.edit_user().setMemberNo(StringUtils.null2Length0(bean.getMemberNo()));
                Edit_User.edit_user().setSex(bean.getMemberSex());
                Edit_User.edit_user().setAddress(bean.getMemberAddress());
                Edit_User.edit_user().setEmail(bean.getMemberEmail());
                Edit_User.edit_user().setOtherPhone(bean.getMemberOtherPhone());
                Edit_User.edit_user().setQQnumber(bean.getMemberQQ());
                Edit_User.edit_user().setWeixin(bean.getMemberWeChat());
                Edit_User.edit_user().setPictureurl(bean.getMemberPortrait());

                Intent intentModify = new Intent();
                // The birthday id is turned into a string by concatenation, so 0 is sent as "0";
                // the member id is sent under the key "BIRSS".
                intentModify.putExtra("birid", "" + bean.getMemberBirthdayId());
                intentModify.putExtra("BIRSS", memberId);
                intentModify.putExtra("member", "member");
                intentModify.setClass(mContext, MemberAddActivity.class);
                startActivity(intentModify);
                break;
            case R.id.tvMemberDetailDelete:
                MobclickAgent.onEvent(mContext, "touch_member_dete");
                if (!AppRunCache.containsPermissions("members.list.remove")) {
                    DialogUtils.dialogMsgShow(mContext, "您暂无此项操作的权限！");
                    return;
                }
                showDeleteDialog();
                break;
            case R.id.tvMemberDetailTo:
                if (!AppRunCache.containsPermissions("members.detail.view.detail")) {
                    DialogUtils.dialogMsgShow(mContext, "您暂无此项操作的权限！");
                    return;
                }
                // Sliding to page two fires the page-change listener, which swaps the header
                // actions to modify and delete.
                vsMemberDetail.goPageTwo();
                break;
            case R.id.llMemberDetailSales:
                MobclickAgent.onEvent(mContext, "member_history_sales");
                Bundle bundleSalesList = new Bundle();
                bundleSalesList.putString("MemberId", memberId);
                intent2Activity(MemberSalesListActivity.class, bundleSalesList);
                break;
            case R.id.llMemberDetailBalance:
                if (AppRunCache.containsPermissions("members.detail.view.deposit")) {
                    MobclickAgent.onEvent(mContext, "member_store_m");//会员详情余额统计
                    Intent intent = new Intent();
                    intent.putExtra("UUID", memberId);
                    // The deposit-record screen receives the member id under "UUID".
                    intent.setClass(getApplicationContext(), StoreRecordActivity.class);
                    startActivity(intent);
                } else {
                    DialogUtils.dialogMsgShow(mContext, "您暂无此项操作的权限！");
                }
                break;
            case R.id.llMemberDetailIntegral:
                // A balance of exactly 0 points only shows a toast. Otherwise the points are sent
                // as text, so 150 becomes "150".
                if (bean.getMemberIntegral() == 0) {
                    MyToastUtils.showShort("当前会员积分为0");
                    return;
                }
                MobclickAgent.onEvent(mContext, "member_exchange");//会员兑换
                Intent intentIntegral = new Intent();
                intentIntegral.setClass(mContext, MemberintegralActivity.class);
                intentIntegral.putExtra("UUID", memberId);
                intentIntegral.putExtra("jifen", bean.getMemberIntegral() + "");
                startActivity(intentIntegral);
                break;
            case R.id.llMemberDetailDept:
                if (!AppRunCache.containsPermissions("members.detail.repay")) {
                    DialogUtils.dialogMsgShow(mContext, "您暂无此项操作的权限！");
                    return;
                }
                Bundle bundleM = new Bundle();
                // The repayment bundle uses a fixed "0" sale id plus the member id under "UUID".
                bundleM.putString("SaleId", "0");
                bundleM.putString("UUID", memberId); // 用户id
                // The amount is read back from the debt view. Here the permission check has
                // passed, so the view holds bean's debt and not the mask.
                bundleM.putDouble("UnpaidMoney", pdtvMemberDetailDebt.getDecimalValue());
                // The repayment screen opens only for a positive debt; zero or less does nothing
                // and shows no message.
                if (pdtvMemberDetailDebt.getDecimalValue() > 0) {
                    Intent intent = new Intent(mContext, MemberRepaymentActivity.class);
                    intent.putExtra("data", bundleM);
                    startActivity(intent);
                }
                break;
            case R.id.llMemberDetailTimeCard:
                if (!AppRunCache.containsPermissions("members.detail.view.count-times")) {
                    DialogUtils.dialogMsgShow(mContext, "您暂无此项操作的权限！");
                    return;
                }
                // The "uid" entry in the "addShopList" preferences is cleared before the time-card
                // screen opens with the bean and the id.
                SharedPreferences mSharedPreferences = getSharedPreferences("addShopList", Activity.MODE_PRIVATE);
                mSharedPreferences.edit().putString("uid", "").apply();
                Bundle bundle1 = new Bundle();

                bundle1.putSerializable("MemberBean", bean);
                bundle1.putString("UID", memberId);

                intent2Activity(RechargeMemberActivity.class, bundle1);
                break;
            case R.id.tvMemberDetailInfoPhone:
                // Any exception from dialing is ignored, so a bad or empty number does nothing
                // visible.
                try {
                    PhoneUtils.dial(bean.getMemberPhone());
                } catch (Exception e) {
                }
                break;
            case R.id.btnTopLeft:
                // Routed through the overridden back handler, so on page two this slides back
                // instead of closing.
                onBackPressedSupport();
                break;
            case R.id.tvMemberDetailSet: // 设储值密码
                Bundle bd = new Bundle();
                bd.putString("memberId", memberId);
                // The current password flag is sent so the next screen knows whether a password
                // already exists.
                bd.putString("memberIsNeedPwd", bean.getMemberIsNeedPwd());
                Intent intent = new Intent(mContext, StvaluepassWordActivity.class);
                intent.putExtra("data", bd);
                startActivity(intent);
                break;
        }
    }

    /**
     * Asks for confirmation first; the delete request is sent only from the positive button.
     */
    private void showDeleteDialog() {
        DialogUtils.dialogBuilder(mContext)
                .content("您确认删除该会员？")
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        OkGoUtils.memberDelete(mContext, memberId, new RespCallBack<BaseResponR>(true) {
                            @Override
                            public void onSuccess(Response<BaseResponR> result) {
                                // Only a non-null body whose result is true counts as success; on
                                // any other reply the screen stays open and nothing is shown.
                                if (EmptyUtils.isNotEmpty(result.body()) && result.body().getResult()) {
                                    MobclickAgent.onEvent(mContext, "userdelete");
                                    MyToastUtils.showShort("删除成功");
                                    // Marked deleted before finish, so the bean that finish posts
                                    // tells subscribers the member is gone.
                                    bean.setDeleted(true);
                                    finish();
                                }
                            }
                        });
                    }
                })
                .negativeText("取消")
                .show();
    }

    /**
     * Every close posts the current bean, whether it comes from back, a failed load or a delete,
     * so EventBus subscribers get the latest data or the deleted flag. Nothing is posted when bean
     * is still empty.
     */
    @Override
    public void finish() {
        super.finish();
        if (EmptyUtils.isNotEmpty(bean)) {
            try {
                // A failure while posting is only printed, so closing the screen still completes.
                EventBus.getDefault().post(bean);
            } catch (Exception ade) {
                ade.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Back leaves the screen only from page one; from page two it slides back to page one
        // first.
        if (vsMemberDetail.isCurrentPageOne()) {
            super.onBackPressedSupport();
        } else {
            vsMemberDetail.goPageOne();
        }
    }
}
