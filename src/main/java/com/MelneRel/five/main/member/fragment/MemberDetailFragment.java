/*
 * Shows one member's details. The member id arrives through the fragment arguments; the view is
 * then inflated and bound, a scroll listener is attached and the detail is fetched over the
 * network. On a successful response, updateUI rebuilds the tag row and fills the info rows,
 * putting "-" in place of empty values. A trailing add-tag chip opens a tag selection popup, and a
 * selection there triggers a full re-fetch and redraw. onDestroyView detaches the scroll listener
 * before unbinding, because unbinding clears the view field that the detach needs.
 */
package com.MelneRel.five.main.member.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseFragment;
import com.MelneRel.five.main.member.model.MemberDetail;
import com.MelneRel.five.main.member.model.Tag;
import com.MelneRel.five.main.member.popup.TagSelectionPopup;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class MemberDetailFragment extends BaseFragment {

    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.llTags)
    LinearLayout llTags;
    @BindView(R.id.llFlage)
    View llFlage;
    @BindView(R.id.svMemberDetail)
    ScrollView svMemberDetail;
    @BindView(R.id.tvBirthday)
    TextView tvBirthday;
    @BindView(R.id.llBirthday)
    View llBirthday;
    @BindView(R.id.llBaseInfo)
    View llBaseInfo;
    @BindView(R.id.llStore)
    View llStore;
    @BindView(R.id.tvStore)
    TextView tvStore;
    @BindView(R.id.llRemark)
    View llRemark;
    @BindView(R.id.tvClientSource)
    TextView tvClientSource;
    @BindView(R.id.llClientSource)
    View llClientSource;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.llAddress)
    View llAddress;
    private Unbinder unbinder;
    /**
     * Read from the arguments by initVariables. It stays null when the fragment was created
     * without arguments; it is then passed as is to the detail request, and addTag does nothing.
     */
    private String memberId;
    /**
     * Kept so onDestroyView can remove the exact instance that was added.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollListener;

    /**
     * Returns no view; the layout is built by the three-argument onCreateView below.
     */
    @Override
    public View onCreateView() {
        return null;
    }

    /**
     * Reports every key event as not handled.
     */
    @Override
    public boolean onFragmentKeyEvent(KeyEvent event) {
        return false;
    }

    /**
     * The "memberId" key must match the one initVariables reads.
     */
    public static MemberDetailFragment newInstance(String memberId) {
        MemberDetailFragment fragment = new MemberDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("memberId", memberId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The order matters. Binding must come before bindScrollListener, which needs svMemberDetail.
     * initVariables must come before getMemberDetail, which sends memberId.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_member_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        initVariables();
        bindScrollListener();
        getMemberDetail();
        return view;
    }

    @Override
    public void initVariables() {
        if (getArguments() != null) {
            memberId = getArguments().getString("memberId");
        }
    }

    private void bindScrollListener() {
        if (svMemberDetail == null)
            return;
        scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            // Starts at 0 to match an unscrolled view, so each event reports the change since the
            // previous one. For example, scrolling to 120 reports 120, and scrolling back to 80
            // then reports -40.
            private int lastScrollY = 0;

            @Override
            public void onScrollChanged() {
                int scrollY = svMemberDetail.getScrollY();
                notifyFragmentScroll(scrollY - lastScrollY);
                lastScrollY = scrollY;
            }
        };
        // The observer fires for scrolls anywhere in the view tree. When svMemberDetail itself has
        // not moved, the delta passed on is 0.
        svMemberDetail.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    private void getMemberDetail() {
        OkGoUtils.getMemberDetail(getContext(), memberId, new ApiRespCallBack<ApiResp<MemberDetail>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<MemberDetail>> response) {
                // The response can arrive after onDestroyView has unbound the views, which leaves
                // llTags null, or after the fragment has lost its context. In either case the
                // update is skipped.
                if (llTags == null || getContext() == null)
                    return;
                // Only data that EmptyUtils considers non-empty reaches updateUI. Otherwise the
                // screen keeps whatever it showed before.
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    MemberDetail memberDetail = response.body().getData();
                    updateUI(memberDetail);
                }
            }
        });
    }

    /**
     * Runs again after every tag selection through refreshTags. Clearing llTags first keeps chips
     * from piling up across calls.
     */
    private void updateUI(MemberDetail data) {
        llFlage.setVisibility(View.VISIBLE);
        llTags.removeAllViews();

        if (data.getTags() != null && !data.getTags().isEmpty()) {
            for (Tag tag : data.getTags()) {
                TextView tvTag = new TextView(getContext());
                tvTag.setText(tag.getTag());
                // Padding and margins are in pixels, while setTextSize takes scaled pixels.
                tvTag.setPadding(30, 20, 30, 20);
                tvTag.setTypeface(Typeface.DEFAULT_BOLD);
                tvTag.setTextColor(getResources().getColor(R.color.redE4486A));
                tvTag.setTextSize(12);

                // A null color leaves the chip without a background drawable from this method.
                setTagBackground(tvTag, tag.getColor());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 15, 0);
                tvTag.setLayoutParams(params);
                llTags.addView(tvTag);
            }
        }

        // The add-tag chip is appended after the tag chips on every call, so it is always last,
        // even when the member has no tags.
        TextView tvAddTag = new TextView(getContext());
        tvAddTag.setText("+ 选择标签");
        tvAddTag.setPadding(30, 20, 30, 20);
        tvAddTag.setTextColor(getResources().getColor(R.color.black));
        tvAddTag.setTextSize(13);
        tvAddTag.setBackgroundResource(R.drawable.bg_tag_add);
        LinearLayout.LayoutParams addTagParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        addTagParams.setMargins(0, 0, 15, 0);
        tvAddTag.setLayoutParams(addTagParams);
        tvAddTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addTag();
            }
        });
        llTags.addView(tvAddTag);

        // Becomes true when any of birthday, address, remark, introducer name or origin shop is
        // non-empty. For example, a member with only a remark still shows llBaseInfo, while all
        // five empty hides it.
        boolean hasBaseInfo = false;

        llBirthday.setVisibility(View.VISIBLE);
        if (data.getMemberBrith() != null && !data.getMemberBrith().isEmpty()) {
            tvBirthday.setText(data.getMemberBrith());
            hasBaseInfo = true;
        } else {
            // 显示“-”替代空
            tvBirthday.setText("-");
        }

        llAddress.setVisibility(View.VISIBLE);
        if (data.getMemberAddress() != null && !data.getMemberAddress().isEmpty()) {
            tvAddress.setText(data.getMemberAddress());
            hasBaseInfo = true;
        } else {
            tvAddress.setText("-");
        }
        tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String addressText = tvAddress.getText().toString();
                // The placeholder is never copied. An address whose text is exactly "-" is treated
                // the same way.
                if (!addressText.equals("-")) {
                    // 复制文本到剪贴板
                    ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(addressText);

                    // 显示提示信息
                    MyToastUtils.showShort("已经复制地址到粘贴板");
                }
            }
        });

        llRemark.setVisibility(View.VISIBLE);
        if (data.getMemberRemark() != null && !data.getMemberRemark().isEmpty()) {
            tvRemark.setText(data.getMemberRemark());
            hasBaseInfo = true;
        } else {
            tvRemark.setText("-");
        }

        llClientSource.setVisibility(View.VISIBLE);
        if (data.getIntroducerName() != null && !data.getIntroducerName().isEmpty()) {
            tvClientSource.setText(data.getIntroducerName());
            hasBaseInfo = true;
        } else {
            tvClientSource.setText("-");
        }

        // Unlike the rows above, the store row is hidden rather than showing "-" when empty.
        if (data.getMemberOriginShopName() != null && !data.getMemberOriginShopName().isEmpty()) {
            llStore.setVisibility(View.VISIBLE);
            tvStore.setText(data.getMemberOriginShopName());
            hasBaseInfo = true;
        } else {
            llStore.setVisibility(View.GONE);
        }

        if (hasBaseInfo) {
            llBaseInfo.setVisibility(View.VISIBLE);
        } else {
            llBaseInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Any value other than the three named ones, including an empty string, falls back to the
     * success drawable. Only null skips setting a background.
     */
    private void setTagBackground(TextView textView, String color) {
        if (color == null)
            return;
        switch (color) {
            case "success":
                textView.setBackgroundResource(R.drawable.bg_tag_success);
                break;
            case "warning":
                textView.setBackgroundResource(R.drawable.bg_tag_warning);
                break;
            case "info":
                textView.setBackgroundResource(R.drawable.bg_tag_info);
                break;
            default:
                // 默认背景
                textView.setBackgroundResource(R.drawable.bg_tag_success);
                break;
        }
    }

    public void addTag() {
        try {
            // Integer.parseInt throws NumberFormatException for a null or non-numeric memberId.
            // The catch below swallows it, so the popup just does not open.
            int id = Integer.parseInt(memberId);

            TagSelectionPopup tagPopup = new TagSelectionPopup(getContext(), id);

            // The selected tags passed in are not read. Instead the whole member detail is fetched
            // again, and updateUI redraws every chip.
            tagPopup.setOnTagSelectListener(new TagSelectionPopup.OnTagSelectListener() {
                @Override
                public void onTagsSelected(List<Tag> selectedTags) {
                    // 刷新标签列表
                    refreshTags();
                }

                @Override
                public void onCancel() {
                }
            });

            tagPopup.showPopupWindow();

            // Dims the window while the popup is shown. The dismiss listener below restores full
            // opacity once the popup is dismissed.
            backgroundAlpha(0.5f);

            tagPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    backgroundAlpha(1f);
                }
            });
        } catch (NumberFormatException e) {
        }
    }

    /**
     * 刷新标签列表
     */
    private void refreshTags() {
        // Refreshing tags re-requests the entire detail, so the info rows are rewritten as well.
        getMemberDetail();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is removed before unbind because unbind clears svMemberDetail. After that,
        // this null check would skip the removal.
        if (scrollListener != null && svMemberDetail != null) {
            svMemberDetail.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
            scrollListener = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
