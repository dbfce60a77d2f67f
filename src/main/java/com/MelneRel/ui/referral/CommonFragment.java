/*
 * Fragment that shows an image, the account name, an invite code and a rule text inside a frame,
 * and can render that frame to a Bitmap. Callers pass the image URL and rule through bindData
 * before the view is created, because onCreateView reads those fields only once. The name and code
 * come from the shared shareIns state.
 */
package com.MelneRel.ui.referral;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.GlideUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.MelneRel.five.common.shareIns;

public class CommonFragment extends Fragment {

    private ImageView imageView;
    private TextView tvAccName;
    private TextView tvShowAccId;
    private TextView tvRule;
    private FrameLayout flImage;

    private String imageUrl;
    private String Rule;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common, null);
        imageView = (ImageView) view.findViewById(R.id.image);
        tvAccName = (TextView) view.findViewById(R.id.tvAccName);
        tvShowAccId = (TextView) view.findViewById(R.id.tvShowAccId);
        tvRule = (TextView) view.findViewById(R.id.tvRule);
        flImage = (FrameLayout) view.findViewById(R.id.flImage);

        // imageUrl and Rule are read only here, so calling bindData after the view exists leaves
        // the screen unchanged.
        GlideUtils.loadImage(getContext(), imageUrl, imageView, null);
        // null2Length0 gives an empty string when accName is null.
        tvAccName.setText(StringUtils.null2Length0(shareIns.nsPack.accName));
        tvShowAccId.setText("邀请码：" + shareIns.into().getShowAccId());
        tvRule.setText(Rule);
        return view;
    }

    /**
     * 传入数据
     *
     * @param imageUrl 图片地址
     * @param rule     规则
     */
    public void bindData(String imageUrl, String rule) {
        this.imageUrl = imageUrl;
        this.Rule = rule;
    }

    /**
     * Draws flImage, with everything inside it, into a Bitmap. flImage is assigned only in
     * onCreateView, so the view must already be created.
     */
    public Bitmap getBitmap() {
        return ImageUtils.view2Bitmap(flImage);
    }
}
