/*
 * Shows a full-screen popup for adding a service record, with a grid of selected photos, a
 * horizontal tag row and a send button. The constructor calls init, which binds the views, routes
 * the grid and send taps to onItemListener and other taps to the caller's clickListener, and sets
 * up both adapters. On send, bindData builds a ServiceAddModel from meberId, orderNo, lables and
 * the shared Bimp.tempSelectBitmap selection. It uploads any local images first and then calls
 * addRecord, which posts the model and reports success through onItemListener.
 */
package com.MelneRel.five.main.main.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.main.photo.adapter.PhotoAdapter;
import com.MelneRel.five.main.photo.model.Bimp;
import com.MelneRel.five.main.photo.model.ImageItem;
import com.MelneRel.five.main.serviceRecord.adapter.RecordHeadAdapter;
import com.MelneRel.five.main.serviceRecord.model.ServiceAddModel;
import com.MelneRel.five.main.serviceRecord.popwindow.PopServiceRecord;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.CloudUploadUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.upload.UploadCompleteListener;
import com.MelneRel.five.widget.MyClearEditText;
import com.MelneRel.five.widget.MyGridView;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

public class OnlineStorePop extends BasePopupWindow {
    Context context;
    private ViewHolder holder;

    private PhotoAdapter picAdapter;  //添加图片的适配器
    String meberId;
    String orderNo;
    RecordHeadAdapter recordHeadAdapter;
    List<String> lables;
    /**
     * Counts finished upload callbacks, whether each succeeded or failed; bindData resets it to 0
     * before starting uploads.
     */
    int picUrlNum = 0;//已经上传完成的图片数量
    ServiceAddModel model;
    /**
     * Receives the first local path inside the condition in bindData.
     */
    String fileName;
    private PopupWindow picPopup;
    /**
     * Server URLs already known plus those returned by uploads; bindData replaces both lists on
     * every call.
     */
    List<String> picHttpList;//网络路径图片集合
    List<String> picLocalList;//本地图片集合
    PopServiceRecord.OnItemListener onItemListener;//监听
    /**
     * When set, the send button asks onItemListener to delete this record instead of submitting a
     * new one.
     */
    ServiceAddModel modelDetail;
    /**
     * Supplied by the caller and attached to both llDismiss and rlLable, so the caller decides
     * what those taps do.
     */
    View.OnClickListener clickListener;

    public OnlineStorePop(Context context, View.OnClickListener clickListener) {
        // The cast requires an Activity context; any other Context throws ClassCastException here.
        super((Activity) context);
        this.context = context;
        this.clickListener = clickListener;
        setPopupWindowFullScreen(true);
        init();
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_layout_onlinestore);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.llPopAnim);
    }

    public void setOnClickListener(PopServiceRecord.OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * Redraws the photo grid, for example after the caller has changed the shared selection.
     */
    public void notifyDataSetChanged() {
        picAdapter.notifyDataSetChanged();

    }

    private void init() {

        holder = new ViewHolder(getPopupWindowView());
        holder.llDismiss.setOnClickListener(clickListener);

        //添加图片
        holder.noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        picAdapter = new PhotoAdapter(context);
        picAdapter.update();
        holder.noScrollgridview.setAdapter(picAdapter);
        holder.noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                // Passes the tapped grid position on, so a listener must already be registered
                // through setOnClickListener when the grid is tapped.
                onItemListener.onGoodsAddClick(arg2);
            }
        });


        holder.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chooses between deleting the existing record held in modelDetail and submitting
                // a new one.
                if (EmptyUtils.isNotEmpty(modelDetail)) {
                    if (EmptyUtils.isNotEmpty(onItemListener)) {
                        onItemListener.delete(modelDetail.getId());
                    }

                } else {
                    bindData();
                }

            }
        });
        holder.rlLable.setOnClickListener(clickListener);

        // Tags are shown in a horizontal, non-reversed list.
        recordHeadAdapter = new RecordHeadAdapter(lables);
        holder.rvCoupon.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.rvCoupon.setAdapter(recordHeadAdapter);
    }

    /**
     * Runs on each send tap, creating a fresh model and fresh URL lists so earlier attempts leave
     * nothing behind in them.
     */
    public void bindData() {
        model = new ServiceAddModel();
        picHttpList = new ArrayList<>();
        picLocalList = new ArrayList<>();
        // The selection comes from the static Bimp.tempSelectBitmap, not from picAdapter, so it
        // reflects whatever other screens last stored there.
        List<ImageItem> tempSelectBitmap = Bimp.tempSelectBitmap;
        model.setMemberId(meberId);
        model.setSalesId(orderNo);
        if (EmptyUtils.isNotEmpty(lables)) {
            model.setTags(lables);
        }

        // Example: three items, one with an http URL and two with only local paths, give one
        // server URL and two local paths. Two uploads start, and when the second callback raises
        // picUrlNum to 2, the model gets pics and addRecord runs once.
        if (EmptyUtils.isNotEmpty(tempSelectBitmap)) {
            for (int i = 0; i < tempSelectBitmap.size(); i++) {
                // An item that already has a server URL is not uploaded again; its local path is
                // used only when the URL is empty.
                if (EmptyUtils.isNotEmpty(tempSelectBitmap.get(i).getHttpUrl())) {
                    picHttpList.add(tempSelectBitmap.get(i).getHttpUrl());
                } else if (EmptyUtils.isNotEmpty(tempSelectBitmap.get(i).getImagePath())) {
                    picLocalList.add(tempSelectBitmap.get(i).getImagePath());
                }
            }

            if (picLocalList.size() > 0) {//本地有图片需要上传

                if (EmptyUtils.isNotEmpty(fileName = picLocalList.get(0))) {//判断第一张路径是否为空
                    picUrlNum = 0;
                    for (String url : picLocalList
                    ) {

                        File file = new File(url);
                        // Uploads run asynchronously and may finish in any order, so returned URLs
                        // are appended in completion order after the existing server URLs.
                        CloudUploadUtils.upload(context, "goodsImg", file, new UploadCompleteListener() {
                            @Override
                            public void onComplete(boolean complete, String jsonResult) {
                                // A failed upload or an unparsable reply still counts toward
                                // picUrlNum, so the record goes out with only the images that
                                // uploaded.
                                if (complete) {
                                    try {
                                        JSONObject obj1 = new JSONObject(jsonResult);
                                        String src = obj1.getString("url");
                                        picHttpList.add(src);
                                    } catch (JSONException e) {
                                    }
                                }
                                picUrlNum++;
                                // Because this tests equality, addRecord fires only once per
                                // bindData call, when the final callback arrives.
                                if (picUrlNum == picLocalList.size()) {//最后一张上传完成
                                    DialogUtils.dismissLoading();
                                    model.setPics(picHttpList);
                                    addRecord(model);
                                }

                            }
                        }, null);
                    }
                    // The loading dialog is shown after the uploads have been started and is
                    // dismissed by the final callback.
                    DialogUtils.showLoading();
                } else {
                    addRecord(model);
                }

            } else {//没有本地图片
                // If no selected item has a URL or a path, both lists stay empty and no record is
                // sent.
                if (EmptyUtils.isNotEmpty(picHttpList)) {
                    model.setPics(picHttpList);
                    addRecord(model);
                }
            }
        } else {//没有图片
            // With nothing selected, the record is sent without pics.
            addRecord(model);
        }
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    public Animator initShowAnimator() {
        // Slides the panel up 250 px while fading it in; the slide ends at 200 ms and the fade at
        // 250 ms.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 250, 0).setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 0f, 1f).setDuration(250)
        );
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        // Mirror of the show animator: slides down 250 px while fading out.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 250).setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 1f, 0f).setDuration(250)
        );
        return set;
    }

    public void addRecord(ServiceAddModel model) {
        OkGoUtils.addServiceRecord(this, model, new ApiRespCallBack<ApiResp<String>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<String>> response) {
                // Success needs both a body and non-empty data; the popup is then closed only if a
                // listener is registered.
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    if (EmptyUtils.isNotEmpty(onItemListener)) {
                        onItemListener.dimiss();
                    }
                } else {
                    // Otherwise the server's code and message are shown in a dialog.
                    DialogUtils.showDialog(response.body().getCode(), response.body().getMessage());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public View getClickToDismissView() {
        // No tap-to-dismiss view is returned here; closing from llDismiss goes through the
        // caller's clickListener instead.
        return null;
    }

    public interface OnItemListener {
        void delete(String id);

        void dimiss();

        void onGoodsAddClick(int position);

    }

    public interface OnSettingListener {
        void rush(String path);

    }


    /**
     * Fields are filled by ButterKnife.bind through the generated ViewBinding class, which also
     * nulls them on unbind.
     */
    static class ViewHolder {
        @BindView(R.id.llDismiss)
        RelativeLayout llDismiss;
        @BindView(R.id.noScrollgridview)
        MyGridView noScrollgridview;
        @BindView(R.id.rlLable)
        RelativeLayout rlLable;
        @BindView(R.id.MeTitle)
        MyClearEditText MeTitle;
        @BindView(R.id.MeContent)
        MyClearEditText MeContent;
        @BindView(R.id.btnSend)
        Button btnSend;
        @BindView(R.id.tvTag)
        TextView tvTag;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.rvCoupon)
        RecyclerView rvCoupon;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }
}
