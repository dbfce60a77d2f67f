/*
 * Full-screen popup with two modes: choosing a face from a grid, or choosing a start and end time
 * with two 24-hour pickers. Construction binds the views and starts an asynchronous request whose
 * result fills the grid. showPopupWindowWithData reveals one section and shows the popup. A grid
 * tap reports the chosen item, and the confirm text reports both times as HH:mm strings. Either
 * path then dismisses the popup. The listener must be set before the user acts, because both
 * handlers call it without a null check.
 */
package com.MelneRel.ui.staff.pop;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.adapter.FaceAdapter;
import com.MelneRel.ui.main.model.FaceModel;
import com.MelneRel.ui.staff.activity.AttendanceRecordActivity;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 选择
 */
public class FacePop extends BasePopupWindow {

    /**
     * Receives both the face selection and the time range, and is assigned only through the
     * setter.
     */
    private OnSalesPromotionsListener onSalesPromotionsListener;
    Context context;
    FaceAdapter faceAdapter;
    List<FaceModel.FaceItem> faceModel;
    ViewHolder holder;

    public FacePop(Context context) {
        // The context is cast to Activity, so passing any other context type throws a
        // ClassCastException.
        super((Activity) context);
        setPopupWindowFullScreen(true);
        this.context = context;
        init();
    }

    private void init() {
        // The holder must be bound before the request and picker setup below, because both use its
        // views.
        holder = new ViewHolder(getPopupWindowView());
        // Returns before data arrives; the grid stays without an adapter until the response
        // succeeds.
        getFaceList();
        holder.startDatePicker.setIs24HourView(true);
        holder.endDatePicker.setIs24HourView(true);

        holder.tvPopBuyCartClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the pickers at click time. Start 9:05 and end 18:30 are reported as
                // "09:05" and "18:30". getHour and getMinute exist on TimePicker only from API
                // level 23.
                onSalesPromotionsListener.onShowTime(time(holder.startDatePicker.getHour()) + ":" + time(holder.startDatePicker.getMinute()),
                        time(holder.endDatePicker.getHour()) + ":" + time(holder.endDatePicker.getMinute()));
                dismiss();
            }
        });
    }

    private String time(int time) {
        // Pads single digits with a leading zero: 7 becomes "07", while 12 stays "12".
        return time < 10 ? "0" + time : time + "";
    }

    public void showPopupWindowWithData(AttendanceRecordActivity.SHOW type) {
        // Both sections are hidden first so a section shown for an earlier type does not stay
        // visible. A type matching neither case leaves both hidden.
        holder.llTime.setVisibility(View.GONE);
        holder.grdFace.setVisibility(View.GONE);

        switch (type) {
            case TIME:
                holder.llTime.setVisibility(View.VISIBLE);
                holder.tvPopBuyCartClear.setVisibility(View.VISIBLE);
                holder.tvPopBuyCartClear.setText("确定");
                break;
            case FACE:
                holder.grdFace.setVisibility(View.VISIBLE);
                // In face mode the confirm text is hidden, so a choice is made only by tapping a
                // grid item.
                holder.tvPopBuyCartClear.setVisibility(View.GONE);

                break;
        }

        showPopupWindow();
    }

    public void setOnSalesPromotionsListener(OnSalesPromotionsListener onSalesPromotionsListener) {
        this.onSalesPromotionsListener = onSalesPromotionsListener;
    }

    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        // Slides up 250 px over 200 ms while fading in over 250 ms, so the motion ends 50 ms
        // before the fade.
        ObjectAnimator transAnimator = ObjectAnimator.ofFloat(mAnimaView, "translationY", 250, 0).setDuration(200);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mAnimaView, "alpha", 0f, 1f).setDuration(250);
        set.playTogether(transAnimator, alphaAnimator);
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        // Mirrors the show animation: slides down 250 px over 200 ms while fading out over 250 ms.
        ObjectAnimator transAnimator = ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 250).setDuration(200);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mAnimaView, "alpha", 1f, 0f).setDuration(250);
        set.playTogether(transAnimator, alphaAnimator);
        return set;
    }

    @Override
    public View getClickToDismissView() {
        // Tapping the cancel view closes the popup without calling the listener.
        return findViewById(R.id.tvPopBuyCartCancel);
    }

    @Override
    public View initAnimaView() {
        // This view becomes mAnimaView, the target of both animators above.
        return findViewById(R.id.llPopAnim);
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.face_item);
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    public void getFaceList() {
        OkGoUtils.getFaceList(this, 10, new RespCallBack<FaceModel>() {
            @Override
            public void onSuccess(Response<FaceModel> response) {
                // Only a non-empty list replaces the data, the adapter and the click handler. An
                // empty or null result leaves the grid as it was.
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    faceModel = response.body().getData();
                    faceAdapter = new FaceAdapter(context, faceModel);
                    holder.grdFace.setAdapter(faceAdapter);

                    holder.grdFace.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            // The position indexes the same list the adapter was built from, so
                            // the reported item is the one shown at that cell.
                            onSalesPromotionsListener.onSalesPromotionsSure(faceModel.get(position));
                            dismiss();
                        }
                    });

                }
            }

            @Override
            public void onError(Response<FaceModel> response) {
                // Defers to the callback's default error handling; the popup's state is left
                // unchanged.
                super.onError(response);
            }
        });
    }

    /**
     * 销售促销的回调接口
     */
    public interface OnSalesPromotionsListener {
        /**
         * Called with the tapped grid item, after which the popup dismisses itself.
         */
        void onSalesPromotionsSure(FaceModel.FaceItem faceItem);
        /**
         * Called with the two zero-padded 24-hour times from the pickers.
         */
        void onShowTime(String startTime, String endTime);
    }

    /**
     * Its fields are filled by the matching view binding from the popup's root view.
     */
    static class ViewHolder {
        @BindView(R.id.tvPopBuyCartClear)
        TextView tvPopBuyCartClear;
        @BindView(R.id.grdFace)
        GridView grdFace;
        @BindView(R.id.llTime)
        LinearLayout llTime;
        @BindView(R.id.startDatePicker)
        TimePicker startDatePicker;
        @BindView(R.id.endDatePicker)
        TimePicker endDatePicker;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
