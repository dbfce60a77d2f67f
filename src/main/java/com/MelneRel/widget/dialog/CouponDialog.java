/*
 * Lists coupons from a base bean in a dialog, hands the URL of a tapped coupon to an
 * AdapterListener supplied by the caller, and offers a cancel area plus a call action. setcontent,
 * setListener and setOnclick must all run before the first show: onCreate builds the adapter from
 * the stored list and wires the stored listeners, and an item tap calls onclick directly, so it
 * must be set.
 */
package com.MelneRel.widget.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.widget.adapter.CouponAdapter;
import com.MelneRel.five.widget.model.CouponBean;
import com.MelneRel.five.widget.model.CouponbeanBaseBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.MelneRel.five.widget.MyListView;

import java.util.List;

public class CouponDialog extends ProgressDialog {

    ImageView imgTop;
    private Context ctx;
    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;
    private TextView top_title;

    private boolean isshow;
    private String url;
    List<CouponBean> list;
    CouponAdapter adapter;
    ListView listCoupon;
    TextView callSyh;


    public void setOnclick(AdapterListener onclick) {
        this.onclick = onclick;
    }

    public AdapterListener onclick;

    /**
     * Callback that receives the URL of the coupon row the user tapped.
     */
    public interface AdapterListener {
        void onListener(String url);
    }

    public CouponDialog(Context context) {
        super(context);
        ctx = context;
    }

    public CouponDialog(Context context, int theme) {
        super(context, theme);
        ctx = context;
    }

    public void setcontent(CouponbeanBaseBean couponbeanBaseBean) {
        // Keeps the bean's item list by reference; the adapter built in onCreate shares that same
        // list.
        this.list = couponbeanBaseBean.getItems();

        isshow = isshow;
    }

    public void setListener(View.OnClickListener leftListener) {
        this.leftListener = leftListener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupon_dialog_layout);


        MyListView listCoupon = (MyListView) findViewById(R.id.listCoupon);
        RelativeLayout RelaCancle = (RelativeLayout) findViewById(R.id.RelaCancle);
        callSyh = (TextView) findViewById(R.id.callSyh);
        adapter = new CouponAdapter(ctx, list);
        listCoupon.setAdapter(adapter);

        listCoupon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView,
                                    View view, int i, long l) {

                // Row index i matches the index in list because the adapter reads from that same
                // list.
                onclick.onListener(list.get(i).getUrl());
            }
        });
        RelaCancle.setOnClickListener(leftListener);
        callSyh.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                try {
                    // ACTION_CALL dials a fixed number directly; any exception thrown while
                    // starting it is swallowed by the empty catch, so a failed call leaves the
                    // dialog as it is.
                    Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "4000000000"));
                    ActivityUtils.startActivity(callIntent);
                }catch (Exception e){

                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back closes the dialog and consumes the key.
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
