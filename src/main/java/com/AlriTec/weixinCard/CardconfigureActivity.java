/*
 * Lets the user view and edit a WeChat membership card, starting from the values held in the
 * shared WechatDetail object. onCreate binds the views, init copies WechatDetail into them, and
 * presenter.getColorList later calls successcolor, which hands the color list to mHandler so the
 * picker grid is built through message 101. Tapping a grid item stores that background's id and
 * url and reloads the preview through message 102. Either save action sends a parameter map
 * through Post, and a reply whose data is the string true makes the handler show a toast and close
 * the screen.
 */
package com.AlriTec.weixinCard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.R;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.networkapi.ApiRespCallBack;
import com.MelneRel.networkapi.OkGoApiUtils;
import com.MelneRel.ui.all.activity.EditTextAreaActivity;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.RoundImageView;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.MelneRel.five.common.AllApplication;
import com.lzy.okgo.model.Response;
import com.MelneRel.five.main.weixinCard.WeixinCardPresenter;
import com.view.WeixinCardView;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

//微信会员卡配置
public class CardconfigureActivity extends BaseActivity implements WeixinCardView {
    @BindView(R.id.Linearcard_weixin)
    LinearLayout LinearcardWeixin;
    @BindView(R.id.linearConfigure)
    LinearLayout linearConfigure;
    @BindView(R.id.btnTopLeft)
    LinearLayout btnTopLeft;  //返回上一层
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;//会员卡配置
    @BindView(R.id.txtTitleName)
    TextView txtTitleName;
    @BindView(R.id.editPhone)
    EditText editPhone;
    @BindView(R.id.btnSave)
    Button btnSave;     //保存
    @BindView(R.id.RelaBack)
    RelativeLayout RelaBack;
    @BindView(R.id.TxtName)
    TextView TxtName;      //品牌名称
    @BindView(R.id.TxtTitle)
    TextView TxtTitle; //标题
    @BindView(R.id.description)
    TextView description;   //卡的使用须知
    @BindView(R.id.edit_addnamess)
    EditText editAddnamess;    //设置门店名称
    @BindView(R.id.WechatGrid)
    GridView WechatGrid;

    @BindView(R.id.editReward)
    EditText editReward;
    @BindView(R.id.editRewardMember)
    EditText editRewardMember;
    @BindView(R.id.editStoreMember)
    EditText editStoreMember;
    @BindView(R.id.editRewardShare)
    EditText editRewardShare;
    @BindView(R.id.relaCouponMember)
    RelativeLayout relaCouponMember;
    @BindView(R.id.relaCouponShare)
    RelativeLayout relaCouponShare;
    @BindView(R.id.ImgType)
    ImageView ImgType;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.RlInstuse)
    RelativeLayout RlInstuse;
    @BindView(R.id.RoundImg)
    RoundImageView RoundImg;
    String error = "";
    WechatColorBackAdapter adapter;
    /**
     * Color options delivered by successcolor; setGridView and the item click listener index into
     * this list, so it must be set before message 101 is handled.
     */
    List<ColorBack> lists;
    View parentView;
    String color;
    /**
     * Starts from the card detail in init and is replaced whenever a grid item is tapped; btnSave
     * sends this value as both the old and the new background id.
     */
    String background_pic_url_id;//背景图片id
    String background_pic_url;//背景图片url
    WeixinCardPresenter presenter;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated into parentView before setContentView; ButterKnife.bind must
        // follow setContentView so every bound id can be found.
        parentView = getLayoutInflater().inflate(R.layout.configure_activity, null);
        setContentView(parentView);
        ButterKnife.bind(this);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        // The presenter receives this activity as its WeixinCardView, so its results come back
        // through successcolor and the other callbacks below.
        presenter = new WeixinCardPresenter(this);
        AllApplication.getInstance().addActivity2(this);
        context = this;
        init();
        // Requested after init so the text fields are already filled; the list arrives later
        // through successcolor.
        presenter.getColorList();
    }

    /**
     * The configure extra decides which of the two layouts is visible and whether the title-bar
     * save action is shown. Each WechatDetail text value is copied only when it is non-empty and
     * not the literal string null. A skipped value leaves the view at its layout default, or
     * leaves the background fields null.
     */
    private void init() {
        if (getIntent().hasExtra("configure")) {//通过会员卡配置页面进去的
            linearConfigure.setVisibility(View.VISIBLE);
            LinearcardWeixin.setVisibility(View.GONE);
            txtTopTitleCenterName.setText("会员卡配置");
            txtTitleRightName.setVisibility(View.VISIBLE);
        } else {//带颜色的修改
            linearConfigure.setVisibility(View.GONE);
            LinearcardWeixin.setVisibility(View.VISIBLE);
            txtTopTitleCenterName.setText("会员卡修改");
            txtTitleRightName.setVisibility(View.GONE);
        }
        if (EmptyUtils.isNotEmpty(WechatDetail.WechatDetail().title) && !"null".equals(WechatDetail.WechatDetail().title)) {
            editAddnamess.setText(WechatDetail.WechatDetail().title);
        }
        if (EmptyUtils.isNotEmpty(WechatDetail.WechatDetail().phone) && !"null".equals(WechatDetail.WechatDetail().phone)) {
            editPhone.setText(WechatDetail.WechatDetail().phone);
        }
        if (EmptyUtils.isNotEmpty(WechatDetail.WechatDetail().backgroundImgId) && !"null".equals(WechatDetail.WechatDetail().backgroundImgId)) {
            background_pic_url_id = WechatDetail.WechatDetail().backgroundImgId;
        }
        if (EmptyUtils.isNotEmpty(WechatDetail.WechatDetail().backgroundImg) && !"null".equals(WechatDetail.WechatDetail().backgroundImg)) {
            background_pic_url = WechatDetail.WechatDetail().backgroundImg;
        }
        if (EmptyUtils.isNotEmpty(WechatDetail.WechatDetail().description) && !"null".equals(WechatDetail.WechatDetail().description)) {
            description.setText(WechatDetail.WechatDetail().description);
        }
        if (EmptyUtils.isNotEmpty(WechatDetail.WechatDetail().logoUrl)) {
            // A logo path without the image host prefix gets the prefix added in front; a value
            // that already starts with it is used unchanged.
            GlideUtils.loadImage(this,
                    WechatDetail.WechatDetail().logoUrl.startsWith("http://img.example") ? WechatDetail.WechatDetail().logoUrl : "http://img.example" + WechatDetail.WechatDetail().logoUrl,
                    ImgType, null, null);
        }
        if (EmptyUtils.isNotEmpty(WechatDetail.WechatDetail().backgroundImg)) {
            GlideUtils.loadImage(this, WechatDetail.WechatDetail().backgroundImg, RoundImg, null, null);
        }
        TxtName.setText(WechatDetail.WechatDetail().brandName);
        TxtTitle.setText(WechatDetail.WechatDetail().title);
        // txtTitleName is hidden in both modes.
        txtTitleName.setVisibility(View.GONE);
    }

    @OnClick({R.id.btnSave, R.id.relaCouponMember, R.id.btnTopLeft, R.id.txtTitleRightName, R.id.RelaBack, R.id.relaCouponShare, R.id.RlInstuse})
    public void onViewClicked(View view) {
        HashMap<String, String> parmaHashMap = new HashMap<>();
        switch (view.getId()) {
            case R.id.txtTitleRightName:
                // The title-bar action sends the stored card values unchanged, plus the reward
                // points typed in editRewardMember. An empty entry stops with a toast and posts
                // nothing.
                String editRewards = editRewardMember.getText().toString();
                if (editRewards.equals("")) {
                    MyToastUtils.showShort("奖励积分还没有填写哦");
                    return;
                }
                parmaHashMap.put("cardid", WechatDetail.WechatDetail().cardId);
                parmaHashMap.put("title", WechatDetail.WechatDetail().title);
                parmaHashMap.put("background_pic_url_id", WechatDetail.WechatDetail().backgroundImgId);
                parmaHashMap.put("background_pic_url", WechatDetail.WechatDetail().backgroundImg);
                parmaHashMap.put("phone", WechatDetail.WechatDetail().phone);
                // description is added only when it is non-null, so the key can be missing from
                // the request; the other values are put even when they are null.
                if (WechatDetail.WechatDetail().description != null) {
                    parmaHashMap.put("description", WechatDetail.WechatDetail().description);
                }
                parmaHashMap.put("sharepoint", editRewards);
                parmaHashMap.put("background_pic_url_newid", WechatDetail.WechatDetail().backgroundImgId);
                Post(parmaHashMap);
                break;
            case R.id.RlInstuse:
                // Opens the shared text editor with request code 102, a 50-character limit and the
                // current text as the start value; onActivityResult writes the edited text back.
                Bundle bundleRemark = new Bundle();
                bundleRemark.putInt("EditType", 1);
                bundleRemark.putInt("EditMaxLength", 50);
                bundleRemark.putString("EditStr", description.getText().toString());
                bundleRemark.putString("EditHintStr", "会员卡使用须知");
                intent2ActivityForResult(EditTextAreaActivity.class, 102, bundleRemark);

                break;
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.relaCouponMember:
            case R.id.relaCouponShare:
                // Both coupon rows open the same dialog and change nothing on this screen.
                DialogUtils.toPC(context);
                break;
            case R.id.btnSave:
                // Sends the edited title, phone and description and the currently selected
                // background. background_pic_url_newid carries the ID of the currently
                // selected background.
                parmaHashMap.put("cardid", WechatDetail.WechatDetail().cardId);
                parmaHashMap.put("title", editAddnamess.getText().toString());
                // Holds the last grid selection if there was one, otherwise the value init copied
                // from WechatDetail; it stays null if the detail had none.
                parmaHashMap.put("background_pic_url_id", background_pic_url_id);
                parmaHashMap.put("background_pic_url", background_pic_url);
                parmaHashMap.put("phone", editPhone.getText().toString());
                parmaHashMap.put("description", description.getText().toString());
                parmaHashMap.put("background_pic_url_newid", background_pic_url_id);
                Post(parmaHashMap);
                break;
        }
    }

    //子线程使用
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message codes: 0 means the save succeeded, 101 means the color list arrived, 102
            // means a background was chosen, and 400 shows the error text. The handler is created
            // while the activity is being built, so these view updates run on the main thread's
            // looper.
            switch (msg.what) {
                case 0:
                    MyToastUtils.showShort("会员卡配置成功");
                    finish();
                    break;
                case 101:
                    setGridView();
                    break;
                case 102:
                    // Reloads the preview from background_pic_url, which the grid click sets just
                    // before it sends 102.
                    GlideUtils.loadImage(context, background_pic_url, RoundImg, null, null);
                    break;
                case 400:
                    MyToastUtils.showShort(error);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so cancelling the editor keeps the old description.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 102:
                    try {
                        // data can be null even with RESULT_OK; the catch prints that failure
                        // instead of letting it crash the screen.
                        description.setText(data.getStringExtra("ResultStr"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    @Override
    public void successcolor(List<ColorBack> list) {
        // Only stores the list here; building the grid is left to message 101 so the views are
        // touched on the handler's thread.
        lists = list;
        mHandler.sendEmptyMessage(101);
    }

    /**
     * The remaining WeixinCardView callbacks are empty here; this screen uses only the color list.
     */
    @Override
    public void Successwechatdetail(JSONObject data) {

    }

    @Override
    public void SuccessAuthori() {

    }

    @Override
    public void SuccessStatus() {

    }

    @Override
    public void SuccessCreatcard() {

    }

    private void Post(Object object) {
        // Only a non-empty body whose data is exactly the string true counts as success and sends
        // message 0. Any other reply, and any error, gets only the callback's base handling and no
        // message from this class.
        OkGoApiUtils.editWechat(this, object, new ApiRespCallBack<ApiResp<String>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<String>> response) {
                super.onSuccess(response);
                if (EmptyUtils.isNotEmpty(response.body()) && "true".equals(response.body().getData())) {
                    mHandler.sendEmptyMessage(0);
                }
            }

            @Override
            public void onError(Response<ApiResp<String>> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the first press of back, not an auto-repeat, the activity finishes, and the key still
        // goes to the superclass afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Lays the colors out in one row with one column per item, each 80 dp wide, and makes the grid
     * size × 84 dp wide. For example, 5 colors at density 2.0 give itemWidth 160 px and
     * gridviewWidth 5 × 84 × 2 = 840 px. An empty list gives a width of 0.
     */
    public void setGridView() {
        int size = lists.size();
        int length = 80;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        int gridviewWidth = (int) (size * (length + 4) * density);
        int itemWidth = (int) (length * density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridviewWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        WechatGrid.setLayoutParams(params);
        WechatGrid.setColumnWidth(itemWidth);
        // This spacing is in raw pixels and is not scaled by density like the widths above.
        WechatGrid.setHorizontalSpacing(5);
        WechatGrid.setStretchMode(GridView.NO_STRETCH);
        WechatGrid.setNumColumns(size);
        adapter = new WechatColorBackAdapter(context, lists);
        WechatGrid.setAdapter(adapter);
        WechatGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the tapped option's id as a string, its url and its color, marks that
                // item as selected in the adapter, and asks the handler to reload the preview.
                background_pic_url_id = String.valueOf(lists.get(position).id);
                background_pic_url = lists.get(position).imgurl;
                color = lists.get(position).color;
                adapter.setBack(position);
                mHandler.sendEmptyMessage(102);
            }
        });
    }

}
