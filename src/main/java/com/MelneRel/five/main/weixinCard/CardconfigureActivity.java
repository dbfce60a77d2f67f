/*
 * Lets a merchant edit a WeChat membership card, with fields pre-filled from the shared
 * WechatDetail data. The presenter's background list arrives in successcolor, which posts message
 * 101 so setGridView builds a single-row picker. The intent extra configure selects the mode: with
 * it the reward section and the top-right submit are shown, otherwise the editable card section
 * and btnSave are. Both submit paths build a map and pass it to Post, and a reply whose data is
 * the text true posts message 0, which shows a toast and closes the screen. The description is
 * edited in EditTextAreaActivity and comes back through onActivityResult.
 */
package com.MelneRel.five.main.weixinCard;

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

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.sales.activity.EditTextAreaActivity;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.RoundImageView;
import com.MelneRel.five.utils.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class CardconfigureActivity extends BaseActivity implements WeixinCardView {

    View parentView;
    @BindView(R.id.RoundImg)       //底部背景
            RoundImageView RoundImg;
    @BindView(R.id.ImgType)        //左侧图标
            ImageView ImgType;
    @BindView(R.id.TxtName)       //左侧店铺名字
            TextView TxtName;
    @BindView(R.id.TxtTitle)     //右侧标题
            TextView TxtTitle;

    @BindView(R.id.btnTopLeft)
    LinearLayout btnTopLeft;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.RelaBack)
    RelativeLayout RelaBack;
    @BindView(R.id.linearConfigure)
    LinearLayout linearConfigure;
    @BindView(R.id.editPhone)    //商家电话
            EditText editPhone;
    @BindView(R.id.edit_addnamess) //商家名字
            EditText editAddnamess;
    @BindView(R.id.txtTitleName)
    TextView txtTitleName;
    @BindView(R.id.Linearcard_weixin)
    LinearLayout LinearcardWeixin;               //修改
    @BindView(R.id.btnSave)
    Button btnSave;
    /**
     * Id of the chosen background, taken from WechatDetail in inits and replaced by each grid
     * click; btnSave sends it under two keys.
     */
    String background_pic_url_id;
    String color;
    Context context;
    String background_pic_url;
    /**
     * Background options from the presenter; null until successcolor runs, and setGridView reads
     * it.
     */
    List<ColorBack> lists;
    WechatColorBackAdapter adapter;
    WeixinCardPresenter presenter;
    @BindView(R.id.editReward)                   //自定义赠送积分
            EditText editReward;
    @BindView(R.id.editStoreMember)              //店内会员积分抵现设置
            EditText editStoreMember;
    @BindView(R.id.editRewardMember)              //领取会员卡积分赠送上限
            EditText editRewardMember;
    @BindView(R.id.editRewardShare)              //关注公众号赠送积分上限
            EditText editRewardShare;
    @BindView(R.id.RlInstuse)
    RelativeLayout RlInstuse;
    @BindView(R.id.description)                 //编辑会员卡使用说明
            TextView description;
    @BindView(R.id.relaCouponMember)
    RelativeLayout relaCouponMember;
    @BindView(R.id.relaCouponShare)
    RelativeLayout relaCouponShare;
    @BindView(R.id.WechatGrid)
    GridView WechatGrid;

    /**
     * Runs work by message code on the thread that created the activity: 0 confirms success and
     * finishes, 101 builds the grid, 400 shows the error text and 102 reloads the preview from
     * background_pic_url.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    MyToastUtils.showShort(TranslationConfig.MembershipCardConfigurationSuccessful());
                    finish();
                    break;
                case 101:
                    setGridView();
                    break;
                case 400:
                    MyToastUtils.showShort(error);
                    break;
                case 102:
                    GlideUtils.loadImage(CardconfigureActivity.this.context,
                            CardconfigureActivity.this.background_pic_url,
                            CardconfigureActivity.this.RoundImg, null, null);

                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Text shown by message 400.
     */
    String error = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parentView = getLayoutInflater().inflate(R.layout.configure_activity, null);
        setContentView(parentView);
        ButterKnife.bind(this);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        presenter = new WeixinCardPresenter(this);
        AllApplication.getInstance().addActivity2(this);
        this.context = this;
        inits();
        // Requested after inits; the grid is built later, when successcolor answers and posts 101.
        presenter.getColorList();
    }

    private void inits() {
        // Only the presence of the configure extra is checked, not its value.
        if (getIntent().hasExtra("configure")) {
            linearConfigure.setVisibility(View.VISIBLE);
            LinearcardWeixin.setVisibility(View.GONE);
            txtTopTitleCenterName.setText(TranslationConfig.MembershipCardConfiguration);
            txtTitleRightName.setVisibility(View.VISIBLE);
        } else {
            linearConfigure.setVisibility(View.GONE);
            LinearcardWeixin.setVisibility(View.VISIBLE);
            txtTopTitleCenterName.setText(TranslationConfig.MembershipCardModification);
            txtTitleRightName.setVisibility(View.GONE);
        }
        // Each pre-filled value is skipped when it is empty or equal to the text null, leaving the
        // view or field unchanged.
        if (EmptyUtils.isNotEmpty(WechatDetail.WechatDetail().title) &&
                !"null".equals(WechatDetail.WechatDetail().title)) {
            editAddnamess.setText(WechatDetail.WechatDetail().title);
        }
        if (EmptyUtils.isNotEmpty(WechatDetail.WechatDetail().phone) &&
                !"null".equals(WechatDetail.WechatDetail().phone)) {           //手机号码
            editPhone.setText(WechatDetail.WechatDetail().phone);
        }
        if (EmptyUtils.isNotEmpty(WechatDetail.WechatDetail().backgroundImgId) &&
                !"null".equals(WechatDetail.WechatDetail().backgroundImgId)) {
            background_pic_url_id = WechatDetail.WechatDetail().backgroundImgId;
        }
        if (EmptyUtils.isNotEmpty(WechatDetail.WechatDetail().backgroundImg) &&
                !"null".equals(WechatDetail.WechatDetail().backgroundImg)) {
            background_pic_url = WechatDetail.WechatDetail().backgroundImg;
        }
        if (EmptyUtils.isNotEmpty(WechatDetail.WechatDetail().description) &&
                !"null".equals(WechatDetail.WechatDetail().description)) {
            description.setText(WechatDetail.WechatDetail().description);
        }
        if (EmptyUtils.isNotEmpty(WechatDetail.WechatDetail().logoUrl)) {
            // A relative logo path gets the fixed image host prepended; a path already starting
            // with it is used as is.
            GlideUtils.loadImage(this, WechatDetail.WechatDetail().logoUrl.startsWith("https://img.cdn.example") ? WechatDetail.WechatDetail().logoUrl : "https://img.cdn.example" + WechatDetail.WechatDetail().logoUrl, ImgType, null, null);
        }
        if (EmptyUtils.isNotEmpty(WechatDetail.WechatDetail().backgroundImg)) {
            GlideUtils.loadImage(this, WechatDetail.WechatDetail().backgroundImg, RoundImg, null, null);
        }


        // Name and title are set without the empty checks used above.
        TxtName.setText(WechatDetail.WechatDetail().brandName);
        TxtTitle.setText(WechatDetail.WechatDetail().title);
        txtTitleName.setVisibility(View.GONE);
    }

    public void setGridView() {
        // Sizes the grid as one row wide enough for every item, giving each item 84 dp: an 80 dp
        // column plus room for the 5 px spacing. With 5 items at density 2.0 the grid is 840 px
        // wide and each column is 160 px, so 800 px of columns plus 20 px of spacing fit.
        int size = lists.size();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        int gridviewWidth = (int) (size * 84 * density);
        int itemWidth = (int) (80 * density);
        // LinearLayout params here assume the grid sits directly inside a LinearLayout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                gridviewWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        WechatGrid.setLayoutParams(params);
        WechatGrid.setColumnWidth(itemWidth);
        WechatGrid.setHorizontalSpacing(5); // 间距
        WechatGrid.setStretchMode(GridView.NO_STRETCH);
        // One column per item keeps every option on a single row.
        WechatGrid.setNumColumns(size);
        adapter = new WechatColorBackAdapter(context, lists);
        WechatGrid.setAdapter(adapter);
        WechatGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the tapped option's id, url and colour, then marks the position in the
                // adapter. It posts 102 so the preview reloads with the new url.
                CardconfigureActivity.this.background_pic_url_id = (CardconfigureActivity.this.lists.get(position)).id + "";
                CardconfigureActivity.this.background_pic_url = (CardconfigureActivity.this.lists.get(position)).imgurl;
                CardconfigureActivity.this.color = (CardconfigureActivity.this.lists.get(position)).color;
                adapter.setBack(position);
                mHandler.sendEmptyMessage(102);
            }
        });
    }

    @OnClick({R.id.btnTopLeft, R.id.txtTitleRightName, R.id.RelaBack, R.id.btnSave, R.id.relaCouponMember, R.id.relaCouponShare, R.id.RlInstuse})
    public void onViewClicked(View view) {
        // A fresh map per click, so keys from one submit never carry into the next.
        HashMap<String, Object> submitMap = new HashMap<>();
        switch (view.getId()) {
            case R.id.RlInstuse:
                Bundle bundle = new Bundle();
                // Opens the editor with type 1, a 50-character limit and the current text; request
                // code 102 is what onActivityResult checks.
                bundle.putInt("editType", 1);
                bundle.putInt("editMaxLength", 50);
                bundle.putString("editStr", description.getText().toString());
                bundle.putString("editHintStr", TranslationConfig.MembershipCardUsageInstructions());
                intent2ActivityForResult(EditTextAreaActivity.class, 102, bundle);
                break;
            case R.id.btnSave:// 立即提交
                // Sends the edited title, phone and description plus the selected background.
                // background_pic_url_newid carries the id of the selected background.
                submitMap.put("cardid", WechatDetail.WechatDetail().cardId);
                submitMap.put("title", editAddnamess.getText().toString());
                submitMap.put("background_pic_url_id", background_pic_url_id);
                submitMap.put("background_pic_url", background_pic_url);
                submitMap.put("phone", editPhone.getText().toString());
                submitMap.put("description", description.getText().toString());
                submitMap.put("background_pic_url_newid", background_pic_url_id);
                Post(submitMap);
                break;
            // Configuration-mode submit: the reward limit must be non-empty. The other card values
            // are sent from WechatDetail rather than from the edit fields.
            case R.id.txtTitleRightName: {
                String Rewards = editRewardMember.getText().toString();
                if (Rewards.equals("")) {
                    MyToastUtils.showShort(TranslationConfig.RewardPointsNotFilledYet());
                    return;
                }
                submitMap.put("cardid", WechatDetail.WechatDetail().cardId);
                submitMap.put("title", WechatDetail.WechatDetail().title);
                submitMap.put("background_pic_url_id", WechatDetail.WechatDetail().backgroundImgId);
                submitMap.put("background_pic_url", WechatDetail.WechatDetail().backgroundImg);
                submitMap.put("phone", WechatDetail.WechatDetail().phone);
                // The description key is omitted when the value is null rather than sent empty.
                if (WechatDetail.WechatDetail().description != null) {
                    submitMap.put("description",
                            WechatDetail.WechatDetail().description);
                }
                submitMap.put("sharepoint", Rewards);
                submitMap.put("background_pic_url_newid",
                        WechatDetail.WechatDetail().backgroundImgId);
                Post(submitMap);
            }
            break;
            case R.id.relaCouponMember:
            case R.id.relaCouponShare:
                // Both coupon rows only show the dialog from DialogUtils.toPC.
                DialogUtils.toPC(context);
                break;
            case R.id.btnTopLeft:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK; data may still be null, in which case the catch leaves the description
        // text unchanged.
        if (-1 == resultCode && 102 == requestCode) {// 获取到值
            try {//只处理成功返回
                description.setText(data.getStringExtra("ResultStr"));
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void successcolor(List<ColorBack> lists) {
        this.lists = lists;
        mHandler.sendEmptyMessage(101);
    }

    /**
     * Left empty, like the three callbacks after it; among the callbacks shown, only successcolor
     * acts on this screen.
     */
    @Override
    public void Successwechatdetail(JSONObject jsonObject) {

    }

    @Override
    public void SuccessAuthori() {

    }

    @Override
    public void SuccessCreatcard() {

    }

    @Override
    public void SuccessStatus() {

    }

    private void Post(Object o) {
        // Sends the map through OkGoUtils.editWechat. Only a body whose data is the string true
        // counts as success, and any other reply leaves the screen open.
        OkGoUtils.editWechat(this, o, new ApiRespCallBack<ApiResp<String>>(true) {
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
        // The first back press finishes the activity, and the event is still passed on to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
