/*
 * Shows one poster preview: a remote image, the account name, the invite code and the rule text,
 * inside a frame that can be exported as a bitmap. bindData must be called before the view is
 * created. onCreateView reads the stored URL and rule only once, so later bindData calls do not
 * change a view already shown.
 */
package com.MelneRel.five.main.referral;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.MelneRel.five.R;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.utils.GlideUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

/**
 *
 * 推广海报预览-普通海报
 */
public class CommonFragment extends Fragment {

    private String imageUrl;
    private String Rule;

    private ImageView imageView;
    private TextView tvAccName;
    private TextView tvShowAccId;
    private TextView tvRule;

    private FrameLayout flImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fm_common, null);
        imageView = view.findViewById(R.id.image);
        tvAccName = view.findViewById(R.id.tvAccName);
        tvShowAccId = view.findViewById(R.id.tvShowAccId);
        tvRule = view.findViewById(R.id.tvRule);

        flImage = view.findViewById(R.id.flImage);

        GlideUtils.loadImage(getContext(), imageUrl, imageView, null);

        // A null account name becomes empty text instead of the word "null".
        tvAccName.setText(StringUtils.null2Length0(shareIns.nsPack.accName));
        // The invite code label is prefixed to the id read from the shared instance each time the
        // view is built.
        tvShowAccId.setText("邀请码：" + shareIns.into().getShowAccId());

        tvRule.setText(Rule);

        return view;
    }

    public void bindData(String imageUrl, String rule){
        this.imageUrl = imageUrl;
        this.Rule = rule;

    }

    //获得图像
    public Bitmap getBitmap(){
        // Renders the framed poster area, including the text over the image. This works only after
        // onCreateView has set flImage.
        return ImageUtils.view2Bitmap(flImage);
    }


}
