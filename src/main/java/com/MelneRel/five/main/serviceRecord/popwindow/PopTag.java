/*
 * Shows a full-screen popup whose tags load asynchronously through OkGoUtils.getTag. Each result
 * becomes a CheckBox in llTags, and the choice is tracked by tag name in selected.
 * notifyDataSetChanged first copies the boxes' current states into selected and then rebuilds
 * every box from the response, so a reload keeps what the user has checked. The listener hears
 * about the add button, receives the checked names on confirm, and is told on every dismiss.
 */
package com.MelneRel.five.main.serviceRecord.popwindow;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.main.serviceRecord.model.TagModel;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Service-record tag picker: the shop's tags as check boxes (those in the given list start
 * checked), "add tag" asks the listener to create one, confirm hands back the checked names.
 * type 1 allows several tags, any other type one.
 */
public class PopTag extends BasePopupWindow {

    private LinearLayout llTags;
    private OnSalesPromotionsListener onSalesPromotionsListener;
    /**
     * Holds the names to show as checked; they are matched by exact string against TagModel names
     * when boxes are built.
     */
    private final List<String> selected = new ArrayList<>();
    /**
     * Holds the boxes now on screen, in response order; it is cleared and refilled on each load
     * that returns data.
     */
    private final List<CheckBox> boxes = new ArrayList<>();
    private int type;

    public PopTag(Context context, List<String> selectedTags, int type) {
        // The context is cast to Activity, so any other kind of Context throws ClassCastException
        // here.
        super((Activity) context);
        this.type = type;
        // A null or empty list leaves selected empty, so every box starts unchecked.
        if (EmptyUtils.isNotEmpty(selectedTags)) {
            selected.addAll(selectedTags);
        }
        setPopupWindowFullScreen(true);
        llTags = (LinearLayout) findViewById(R.id.llTagList);
        ((TextView) findViewById(R.id.tvTagAdd)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSalesPromotionsListener != null) {
                    // The listener only gets a signal; the popup creates nothing itself, and a new
                    // tag appears only after someone calls notifyDataSetChanged.
                    onSalesPromotionsListener.onSalesPromotionsCreateDiscount();
                }
            }
        });
        ((TextView) findViewById(R.id.tvTagSure)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Names are collected in box order before the popup closes; if nothing is checked,
                // an empty list is passed.
                List<String> tags = new ArrayList<>();
                for (CheckBox box : boxes) {
                    if (box.isChecked()) tags.add(box.getText().toString());
                }
                dismiss();
                if (onSalesPromotionsListener != null) {
                    onSalesPromotionsListener.returnTag(tags);
                }
            }
        });
        // This runs on every way of closing, whether by confirm or by a tap on viewPopDismiss.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (onSalesPromotionsListener != null) {
                    onSalesPromotionsListener.dimiss();
                }
            }
        });
        // The first load starts here, so the boxes appear only after the request returns.
        notifyDataSetChanged();
    }

    /** Reloads the shop's tags, keeping what is checked. */
    public void notifyDataSetChanged() {
        // Before reloading, selected is synced from the boxes: checked names are added once and
        // unchecked names removed, so selected ["a"] with box a unchecked and box b checked
        // becomes ["b"].
        for (CheckBox box : boxes) {
            if (box.isChecked() && !selected.contains(box.getText().toString())) selected.add(box.getText().toString());
            if (!box.isChecked()) selected.remove(box.getText().toString());
        }
        OkGoUtils.getTag(this, new ApiRespCallBack<ApiResp<List<TagModel>>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<List<TagModel>>> response) {
                // A null body or empty data returns early and keeps the old boxes, so the list is
                // never emptied by such a reply.
                if (EmptyUtils.isEmpty(response.body()) || EmptyUtils.isEmpty(response.body().getData())) return;
                llTags.removeAllViews();
                boxes.clear();
                for (TagModel tag : response.body().getData()) {
                    final CheckBox box = new CheckBox(getContext());
                    box.setText(tag.getName());
                    // The check state comes from selected, not from the old boxes, which is why
                    // the sync above has to run first.
                    box.setChecked(selected.contains(tag.getName()));
                    box.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // With any type other than 1, checking a box unchecks all the others,
                            // while unchecking leaves the rest alone, so no tag at all is allowed;
                            // with type 1, boxes toggle freely.
                            if (type != 1 && box.isChecked()) {
                                for (CheckBox other : boxes) {
                                    if (other != box) other.setChecked(false);
                                }
                            }
                        }
                    });
                    boxes.add(box);
                    llTags.addView(box);
                }
            }
        });
    }

    public void setOnSalesPromotionsListener(OnSalesPromotionsListener onSalesPromotionsListener) {
        this.onSalesPromotionsListener = onSalesPromotionsListener;
    }

    @Override
    public View onCreatePopupView() {
        // pop_service_tag must contain llTagList, tvTagAdd, tvTagSure, llPopAnim and
        // viewPopDismiss, since the constructor and the overrides below look them up by id.
        return createPopupById(R.layout.pop_service_tag);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.llPopAnim);
    }

    @Override
    protected Animation initShowAnimation() {
        // Returning null gives the popup no show animation.
        return null;
    }

    @Override
    public View getClickToDismissView() {
        // A tap on this view closes the popup, which also fires the dismiss listener.
        return findViewById(R.id.viewPopDismiss);
    }

    public interface OnSalesPromotionsListener {
        void onSalesPromotionsCreateDiscount();

        void returnTag(List<String> tags);

        void dimiss();
    }
}
