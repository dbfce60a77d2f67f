/*
 * Shows a full-screen popup with a grid of tags that the user picks for one member and submits to
 * the server. The constructor finds the views and sets the click handlers, then loadTags fetches
 * the tag list and only then creates the TagAdapter that both the grid and the confirm button
 * depend on. Confirm sends the selected tag ids for the member, or skips the request when nothing
 * is selected, and OnTagSelectListener is told of the result or of a cancel.
 */
package com.MelneRel.five.main.member.popup;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.GridView;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.main.member.adapter.TagAdapter;
import com.MelneRel.five.main.member.model.Tag;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class TagSelectionPopup extends BasePopupWindow {
    
    private GridView gvTags;
    private TextView tvConfirm;
    private TagAdapter tagAdapter;
    private OnTagSelectListener onTagSelectListener;
    private Context context;
    /**
     * The single member whose tags are submitted; it is wrapped in a one-element list for the
     * request.
     */
    private int memberId;
    private TextView tv_cancel;
    
    public TagSelectionPopup(Context context, int memberId) {
        super((Activity) context);
        this.context = context;
        this.memberId = memberId;
        setPopupWindowFullScreen(true);
        // Views must be found before loadTags, because its callback sets the adapter on gvTags.
        initView();
        loadTags();
    }
    
    private void initView() {
        gvTags = (GridView) findViewById(R.id.gv_tags);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then calls onCancel if a listener is set; no request is made.
                dismiss();
                if (onTagSelectListener != null) {
                    onTagSelectListener.onCancel();
                }
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the tag list has loaded there is no adapter, so a tap on confirm does
                // nothing, not even dismiss.
                if (tagAdapter != null) {
                    List<Tag> selectedTags = tagAdapter.getSelectedTags();
                    // 保存选中的标签
                    if (!selectedTags.isEmpty()) {

                        // Selected tags with ids 3 and 5 become tagIdList [3, 5], sent together
                        // with memberIdList [memberId].
                        List<Integer> tagIdList = new ArrayList<>();
                        for (Tag tag : selectedTags) {
                            tagIdList.add(tag.getTagId());
                        }

                        List<Integer> memberIdList = new ArrayList<>();
                        memberIdList.add(memberId);

                        OkGoUtils.submitTags(TagSelectionPopup.this, tagIdList, memberIdList, new ApiRespCallBack<ApiResp>(true) {
                            @Override
                            public void onSuccess(Response<ApiResp> response) {
                                // The popup closes and the listener receives the selected Tag
                                // objects only after the server accepts them.
                                dismiss();
                                if (onTagSelectListener != null) {
                                    onTagSelectListener.onTagsSelected(selectedTags);
                                }
                            }


                            @Override
                            public void onError(Response<ApiResp> response) {
                                // On failure the popup still closes, but onTagsSelected is not
                                // called, so the caller gets no result.
                                super.onError(response);
                                dismiss();
                            }
                        });
                    } else {
                        // An empty selection closes the popup and reports an empty list without
                        // contacting the server.
                        dismiss();
                        if (onTagSelectListener != null) {
                            onTagSelectListener.onTagsSelected(selectedTags);
                        }
                    }
                }
            }
        });


    }
    
    private void loadTags() {

        OkGoUtils.getTagList(this, new ApiRespCallBack<ApiResp<List<Tag>>>() {
            @Override
            public void onSuccess(Response<ApiResp<List<Tag>>> response) {
                // A missing response, body or data leaves tagAdapter null, so the grid stays empty
                // and confirm stays inert.
                if (response != null && response.body() != null && response.body().getData() != null) {
                    List<Tag> tags = response.body().getData();
                    tagAdapter = new TagAdapter(context, tags);
                    gvTags.setAdapter(tagAdapter);
                }
            }

            @Override
            public void onError(Response<ApiResp<List<Tag>>> response) {
                super.onError(response);
            }
        });
    }
    
    public interface OnTagSelectListener {
        void onTagsSelected(List<Tag> selectedTags);
        void onCancel();
    }
    
    public void setOnTagSelectListener(OnTagSelectListener listener) {
        this.onTagSelectListener = listener;
    }
    
    @Override
    protected Animation initShowAnimation() {
        return null;
    }
    
    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 500, 0).setDuration(300),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 0, 1).setDuration(300)
        );
        return set;
    }
    
    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 500).setDuration(150),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 1, 0).setDuration(150)
        );
        return set;
    }
    
    @Override
    public View getClickToDismissView() {
        // Dismissing through rl_pop bypasses the tv_cancel handler, so onCancel is not called in
        // that case.
        return findViewById(R.id.rl_pop);
    }
    
    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_tag_selection);
    }
    
    @Override
    public View initAnimaView() {
        // ll_pop_content is the view that both animators move and fade.
        return findViewById(R.id.ll_pop_content);
    }
}
