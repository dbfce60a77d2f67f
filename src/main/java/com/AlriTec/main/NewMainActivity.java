/*
 * Screen that shows a paged grid of demo channels. initWidget sets the layout, builds twenty
 * ChannelInfoBean entries and then places a GridViewGallery over them, filling the ll_gallery
 * container. Each entry carries its own click listener, which toasts the position it is given.
 * widgetClick handles nothing.
 */
package com.AlriTec.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.basic.BaseActivity_v2;

import java.util.ArrayList;
import java.util.List;

public class NewMainActivity extends BaseActivity_v2 {
    private GridViewGallery mGallery;//GridView的自定义 列表
    private LinearLayout mLayout;//装载GridView的布局
    private List<ChannelInfoBean> list;//展示内容列表

    @Override
    public void initWidget() {
        setContentView(R.layout.newmain_activity);
        // getData also assigns the field itself. It must run before initViews, because the gallery
        // is built from this list.
        list = getData();
        initViews();
    }

    @Override
    public void widgetClick(View v) {

    }

    private void initViews() {
        mGallery = new GridViewGallery(this,list);
        mLayout = (LinearLayout) findViewById(R.id.ll_gallery);
        android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //以铺满的尺寸把GridViewGallery加入布局
        mLayout.addView(mGallery, params);
    }

    /**
     * 模拟数据
     * @return
     */
    public List<ChannelInfoBean> getData() {
        list = new ArrayList<ChannelInfoBean>();
        for (int i = 0; i < 20; i++) {
            // Each entry is labelled with its index followed by 项 and shares one drawable.
            ChannelInfoBean data = new ChannelInfoBean(i + "项", R.drawable.add_salesss, i + 100, 0, 0);
            list.add(data);
            // The toast shows the position passed in by the caller, not the loop index i.
            data.setOnClickListener(new ChannelInfoBean.onGridViewItemClickListener() {
                @Override
                public void ongvItemClickListener(int position) {
                    MyToastUtils.showShort("点击了:"+position+"项");
                }
            });
        }
        return list;
    }


}
