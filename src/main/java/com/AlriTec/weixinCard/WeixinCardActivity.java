/*
 * Shows a merchant's WeChat membership card screen, with layout and actions chosen by the card
 * status from shareIns.into().getWechatStatus(). initWidget sets the views for that status and,
 * for status 7, fires requests for member count, sales total, view count and collection-QR status.
 * Every network callback stores its result in a field and posts a numbered message to mHandler,
 * which writes the values into the views. onResume reloads the card detail, which leads to getUrl
 * fetching the card link. Sharing needs that link: InitUnit builds a bottom popup with a QR code
 * of it, share buttons that send it through the WeChat SDK, and a save-to-gallery action.
 */
package com.AlriTec.weixinCard;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.ui.member.activity.MemberActivity;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.MelneRel.five.utils.RoundImageView;
import com.AlriTec.util.Util;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.common.shareIns;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.MelneRel.five.main.weixinCard.WeixinCardPresenter;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.view.WeixinCardView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WeixinCardActivity extends BaseActivity_v2 implements WeixinCardView {
    @BindView(R.id.ImgLeft)
    RelativeLayout ImgLeft;
    @BindView(R.id.RelaMemberAll)
    RelativeLayout RelaMemberAll;
    @BindView(R.id.RelaSend)
    RelativeLayout RelaSend;
    @BindView(R.id.RelaConfigure)
    RelativeLayout RelaConfigure;
    @BindView(R.id.RelaEditCon)
    RelativeLayout RelaEditCon;
    @BindView(R.id.RoundImg)
    RoundImageView RoundImg;
    @BindView(R.id.ImgType)
    ImageView ImgType;
    @BindView(R.id.imgweixinTop)
    ImageView imgweixinTop;
    @BindView(R.id.TxtTitle)
    TextView TxtTitle;
    @BindView(R.id.TxtName)
    TextView TxtName;
    @BindView(R.id.btnUsing)
    Button btnUsing;
    @BindView(R.id.TextMessage)
    TextView TextMessage;
    @BindView(R.id.RelaexamineSuccess)
    RelativeLayout RelaexamineSuccess;
    @BindView(R.id.Relaexamineing)
    RelativeLayout Relaexamineing;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.BrandAlluser)
    BrandTextView BrandAlluser;
    @BindView(R.id.MemberPay)
    BrandTextView MemberPay;
    @BindView(R.id.BtTxtShow)
    BrandTextView BtTxtShow;
    @BindView(R.id.BtTxtAllPay)
    BrandTextView BtTxtAllPay;
    @BindView(R.id.ImgcodeDown)
    ImageView ImgcodeDown;
    @BindView(R.id.ViewSpace)
    View ViewSpace;
    @BindView(R.id.TxtPreview)
    TextView TxtPreview;

    WeixinCardPresenter presenter;
    PopupWindow popupWindow;
    LinearLayout linearWeixin;

    ImageView Imgcode;
    View parentView;
    Button btnPopShare;
    Button btnPopShareMoments;

    Button weixinSave;
    String ReturnError;
    int heigh = 600;
    String url;
    RelativeLayout parent;


    String getqrcodeStatus;
    String getShow;

    Context context;
    /**
     * Each case handles one message code posted by a network callback, so view updates happen on
     * the thread that built this Handler, the main thread. Codes: 0 card detail, 1 rejection
     * reason, 2 member count, 3 view count, 4 sales total, 5 QR status, 6 auto-open the share
     * popup.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Sent by Successwechatdetail; it also starts getUrl, so the share link is fetched
                // again after every detail load.
                case 0:
                    getUrl();
                    GlideUtils.loadImage(context, StringFormatUtils.formatImageUrl(WechatDetail.WechatDetail().backgroundImg)+"!thumbnail", RoundImg, null);
                    GlideUtils.loadRoundImage(context, StringFormatUtils.formatImageUrl(WechatDetail.WechatDetail().logoUrl)+"!thumbnail", ImgType, null);
                    TxtTitle.setText(WechatDetail.WechatDetail().title);
                    TxtName.setText(shareIns.nsPack.accName);
                    break;
                case 1:
                    // A null reason falls back to an empty string, so the text reads as the prefix
                    // alone.
                    String errorMessage = ReturnError != null && ReturnError != "null" ? ReturnError : "";
                    TextMessage.setText("审核未通过，原因：\n" + errorMessage);
                    break;
                case 2:
                    // Member count and sales total arrive in either order, so cases 2 and 4 both
                    // recompute the average. Example: getPay "150" and getWeChatall "60" give
                    // 2.50.
                    BrandAlluser.setText(getWeChatall);
                    try {
                        // Dividing Doubles by zero gives Infinity or NaN and throws nothing, so
                        // the zero check after it is what sets "0.00". A count that does not parse
                        // as a number jumps to the catch and leaves MemberPay unchanged.
                        Double pay = Double.parseDouble(getPay) / Double.parseDouble(getWeChatall);
                        if (Double.parseDouble(getWeChatall) == 0) {
                            MemberPay.setText("0.00");
                            break;
                        }
                        MemberPay.setText(String.format("%.2f", pay));
                    } catch (Exception e) {
                    }
                    break;
                case 3:
                    BtTxtShow.setText(getShow);

                    break;
                case 4:
                    BtTxtAllPay.setText(getPay);
                    try {
                        // Same average as case 2, but a parse failure here shows "0.00" instead of
                        // leaving the old text.
                        Double pays = Double.parseDouble(getPay) / Double.parseDouble(getWeChatall);
                        // 当除数为0
                        if (Double.parseDouble(getWeChatall) == 0) {
                            MemberPay.setText("0.00");
                            break;
                        }
                        MemberPay.setText(String.format("%.2f", pays));
                    } catch (Exception e) {
                        MemberPay.setText("0.00");
                    }
                    break;
                case 5:
                    // A status of "0" shows the submit-logistics button and hides the spacer; any
                    // other value shows the spacer.
                    if (getqrcodeStatus.equals("0")) {
                        btnSubmit.setVisibility(View.VISIBLE);
                        ViewSpace.setVisibility(View.GONE);
                    } else {
                        ViewSpace.setVisibility(View.VISIBLE);
                    }
                    break;
                case 6:
                    // Posted only by getUrl when the activity was started with the "succesSales"
                    // extra. It repeats the RelaSend click path, so the popup opens by itself once
                    // the link exists and the card has status 7.
                    if (shareIns.into().getWechatStatus() == 7) {
                        if (url != null && url.length() > 0) {
                            InitUnit();
                            linearWeixin.startAnimation(AnimationUtils.loadAnimation(context, R.anim.activity_translate_in));
                            popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                        }
                    }
                    break;
                default:
                    break;
            }
            // Passed on to the base Handler after the switch, for every code including unknown
            // ones.
            super.handleMessage(msg);
        }

        ;
    };

    private IWXAPI api;
    Bitmap thumb = null;

    @Override
    public void initWidget() {
        // The inflated root is kept in parentView because it is also the anchor the share popup is
        // shown against.
        parentView = getLayoutInflater().inflate(R.layout.weixin_card_activity, null);
        setContentView(parentView);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        ButterKnife.bind(this);
        context = this;
        presenter = new WeixinCardPresenter(this);
        AllApplication.getInstance().addActivity2(this);
        presenter.getstatus();
        presenter.getypy();
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
        // 将该app注册到微信
        api.registerApp("WX_APP_ID_PLACEHOLDER");

        // The status is read once here, so these view choices hold until the activity is
        // recreated. onViewClicked reads it again on each btnUsing click.
        int status = shareIns.into().getWechatStatus();
        // Status 0 asks the user to set up the card; btnUsing then leads to CreatCardActivity.
        if (status == 0) {
            TxtPreview.setVisibility(View.GONE);
            Relaexamineing.setVisibility(View.VISIBLE);
            btnUsing.setText("去设置");
            TextMessage.setVisibility(View.VISIBLE);
            TextMessage.setText("请设置会员卡信息");
            TxtTitle.setText("微信会员卡");
            TxtName.setText(shareIns.nsPack.accName);
        } else if (status == 1) {
            TxtPreview.setVisibility(View.GONE);
            Relaexamineing.setVisibility(View.VISIBLE);
            TextMessage.setVisibility(View.VISIBLE);
        } else if (status == 2 || status == 3 || status == 12) {
            TxtPreview.setVisibility(View.GONE);
            TextMessage.setVisibility(View.VISIBLE);
            // Status 2 shows a fixed reason; 3 and 12 fetch the reason from the server through
            // geterror.
            if (status == 2) {
                TextMessage.setText("审核未通过，原因：\n提交资料不完整");
            } else {
                geterror();
            }
            btnUsing.setBackgroundResource(R.drawable.updatapssword);
            btnUsing.setText("重新提交");
            imgweixinTop.setImageResource(R.drawable.refusewechat);

        } else if (status == 7) {
            // Status 7 shows the success panel and starts the four statistic requests. Their
            // results fill the views through mHandler codes 2 to 5.
            ImgcodeDown.setVisibility(View.GONE);
            RelaexamineSuccess.setVisibility(View.VISIBLE);
            Relaexamineing.setVisibility(View.GONE);
            getWeChatall();
            getPay();
            getShow();
            getqrcodeStatus();
        } else if (status == 10) {
            TxtPreview.setVisibility(View.GONE);
            Relaexamineing.setVisibility(View.VISIBLE);
            btnUsing.setText("提交审核");
            TextMessage.setVisibility(View.VISIBLE);
            TextMessage.setText("为保证实体店主的权益，微信官方需对\n 您的店铺信息进行审核。");

        } else if (status == 11 || status == 4) {
            // Statuses 11 and 4 show the in-review panel with no action button and no preview
            // link.
            Relaexamineing.setVisibility(View.VISIBLE);
            btnUsing.setVisibility(View.GONE);
            TxtPreview.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the card title, images and share link refresh after returning
        // from the edit screens.
        presenter.getwechatDetail();
        super.onResume();
    }

    @Override
    public void widgetClick(View v) {
    }

    @OnClick({R.id.ImgLeft, R.id.TxtPreview, R.id.btnUsing, R.id.RelaConfigure, R.id.RelaSend, R.id.RelaMemberAll, R.id.RelaEditCon, R.id.btnSubmit})
    public void onViewClicked(View view) {
        // One Intent is built per click and only used by the branches that start an activity.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ImgLeft:
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                break;
            case R.id.TxtPreview:
                intent.setClass(context, WeixinCardPreviewActivity.class);
                startActivity(intent);
                break;
            case R.id.btnUsing:
                // Statuses 2, 3 and 12 open the information screen with "error" set to true.
                // Status 0 opens card creation, and every other status opens the information
                // screen with no extra.
                int status = shareIns.into().getWechatStatus();
                if (status == 10) {
                    intent.setClass(context, WeixinCardinformationActivity.class);
                } else if (status == 0) {
                    intent.setClass(context, CreatCardActivity.class);
                } else if (status == 2 || status == 3 || status == 12) {
                    intent.putExtra("error", true);
                    intent.setClass(context, WeixinCardinformationActivity.class);
                } else {
                    intent.setClass(context, WeixinCardinformationActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.RelaConfigure:
                intent.putExtra("configure", true);
                intent.setClass(context, CardconfigureActivity.class);
                startActivity(intent);
                break;
            case R.id.RelaSend:
                // Until getUrl has stored a non-empty link, tapping send does nothing.
                if (url != null && url.length() > 0) {
                    InitUnit();
                    linearWeixin.startAnimation(AnimationUtils.loadAnimation(context, R.anim.activity_translate_in));
                    popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.RelaEditCon:
                intent.setClass(context, CardconfigureActivity.class);
                startActivity(intent);
                break;
            case R.id.RelaMemberAll:
                intent.putExtra("wechat", true);
                intent.setClass(context, MemberActivity.class);
                startActivity(intent);
                break;
            case R.id.btnSubmit:   //提交物流信息
                intent.setClass(context, SubmitLogisticsActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds a fresh PopupWindow and view tree on every call and rebinds the popup fields to them,
     * so older listeners keep pointing at their own popup. It needs url to be set first, because
     * createImage encodes it into the QR image.
     */
    public void InitUnit() {
        popupWindow = new PopupWindow(context);
        View view = getLayoutInflater().inflate(R.layout.share_weixin_layout, null);
        linearWeixin = view.findViewById(R.id.linearWeixin);
        btnPopShare = view.findViewById(R.id.btnPopShare);
        btnPopShareMoments = view.findViewById(R.id.btnPopShareMoments);
        Imgcode = view.findViewById(R.id.Imgcode);
        parent = view.findViewById(R.id.parent);
        weixinSave = view.findViewById(R.id.btnPopsave);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // On Android, a background drawable together with outside-touchable lets a tap outside the
        // popup dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(view);
        createImage(url);
        // A long press on the QR image saves it just like the save button. Returning false leaves
        // the long press unconsumed.
        Imgcode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View paramView) {
                saveBitmap(Imgcode);
                return false;
            }
        });

        // The outer container closes the popup; the entrance animation is cleared first so it does
        // not keep running.
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearWeixin.clearAnimation();
                popupWindow.dismiss();
            }
        });

        btnPopShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share runs on a new thread so the logo bitmap load and scaling in
                // share2weixin stay off the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        share2weixin(SendMessageToWX.Req.WXSceneSession);
                    }
                }).start();
            }
        });
        btnPopShareMoments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        share2weixin(SendMessageToWX.Req.WXSceneTimeline);
                    }
                }).start();
            }
        });
        weixinSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveBitmap(Imgcode);
            }
        });


    }

    /**
     * 获取链接二维码
     */
    private void createImage(String url) {
        // 生成二维码
        try {
            QRCodeWriter writer = new QRCodeWriter();
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Encodes the text straight to a 600 by 600 matrix with UTF-8 as the character set.
            // Drawing at final size keeps module edges sharp, which scaling later would blur.
            BitMatrix encode = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, heigh, heigh, hst);
            // Row-major ARGB buffer: point (x, y) goes to index y * heigh + x, so (5, 2) maps to
            // 1205. Set modules become opaque black and all others opaque white.
            int[] pixels = new int[heigh * heigh];
            for (int y = 0; y < heigh; y++) {
                for (int x = 0; x < heigh; x++) {
                    if (encode.get(x, y)) {
                        pixels[y * heigh + x] = 0xff000000;
                    } else
                        pixels[y * heigh + x] = 0xffffffff;

                }
            }
            // 生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
            Bitmap bitmap = Bitmap.createBitmap(heigh, heigh, Bitmap.Config.ARGB_8888);
            // A stride of heigh means each row of the buffer fills exactly one bitmap row.
            bitmap.setPixels(pixels, 0, heigh, 0, 0, heigh, heigh);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
            Imgcode.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享微信
     *
     * @param wxSceneTimeline 分享场景
     */
    private void share2weixin(int wxSceneTimeline) {
        // Reads the link fetched by getUrl when the share starts. The scene argument picks a chat
        // (WXSceneSession) or Moments (WXSceneTimeline).
        String aimUrl = url;
        //判断微信客户端是否已安装。考虑到微信有多个版本，开发者可以先简单判断是否安装了微信。
        if (!api.isWXAppInstalled()) {
            MyToastUtils.showShort("您还未安装微信客户端");
            return;
        }
        //初始化WXWebpageObject和WXMediaMessage对象
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = aimUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "推荐一张好用的会员卡" + "";
        msg.description = shareIns.nsPack.accName + "" + "的会员卡";
        try {
            // The card logo becomes a 120 by 120 thumbnail. If loading or scaling fails, the catch
            // leaves thumbData unset and the page is still shared without it.
            Bitmap bmp = Util.GetLocalOrNetBitmap(StringFormatUtils.formatImageUrlSmall(WechatDetail.WechatDetail().logoUrl));
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 120, 120, true);
            msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id, so each request gets its
        // own id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = wxSceneTimeline;
        api.sendReq(req);
    }


    /**
     * No request from WeChat is handled here.
     */
    public void onReq(BaseReq baseReq) {

    }

    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Compresses to PNG, which ignores the quality value. When needRecycle is true the caller's
     * bitmap is recycled and must not be used again. The bytes stay valid because compression is
     * done before the recycle.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Maps the SDK result code to a short key and shows it as a toast. Any code other than OK,
     * cancel or auth-denied shows the unknown key.
     */
    public void onResp(BaseResp resp) {
        String result = "";

        switch (resp.errCode) {

            case BaseResp.ErrCode.ERR_OK:
                result = "errcode_success";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = "errcode_cancel";
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = "errcode_deny";
                break;
            default:
                result = "errcode_unknown";
                break;
        }
        MyToastUtils.showShort(result);
    }

    @Override
    public void successcolor(List<ColorBack> colorBack) {

    }

    @Override
    public void SuccessCreatcard() {

    }

    @Override
    public void SuccessAuthori() {

    }

    @Override
    public void Successwechatdetail(JSONObject jsonObject) {
        // Only signals the Handler; the JSON argument is ignored, and the views read the card data
        // from WechatDetail.WechatDetail() instead.
        mHandler.sendEmptyMessage(0);
    }

    @Override
    public void SuccessStatus() {

    }

    /**
     * 返回审核错误信息
     */
    private void geterror() {
        // Called only for statuses 3 and 12. A failed call posts nothing, so TextMessage keeps its
        // layout text.
        new Session(SessionUrl.TEST + "status-with-error", SessionMethod.Get)
                .send(new SessionHandleInterface<JSONObject>() {
                    @Override
                    public void ReviceJSON(SessionResult<JSONObject> session) throws JSONException {
                        if (session.isSuccess) {
                            ReturnError = session.JSON.getString("errorMessage");
                            mHandler.sendEmptyMessage(1);
                        }
                    }
                });
    }

    /**
     * 微信会员
     */
    private void getWeChatall() {
        // The response body is kept as a raw string and parsed only in the Handler, so a
        // non-numeric body fails there, not here.
        new Session(SessionUrl.TEST + "account/wechatcard-members-count", SessionMethod.Get)
                .send(new SessionHandleInterface<String>() {
                    @Override
                    public void ReviceJSON(SessionResult<String> session) throws JSONException {
                        if (session.isSuccess) {
                            getWeChatall = session.JSON;
                            mHandler.sendEmptyMessage(2);
                        }
                    }
                });
    }

    /**
     * 访问量
     */
    private void getShow() {
        // Only total_view_user is read from the response; a missing key throws JSONException
        // before code 3 is posted.
        new Session(SessionUrl.TEST + "wechat/cardinfo", SessionMethod.Get)
                .send(new SessionHandleInterface<JSONObject>() {
                    @Override
                    public void ReviceJSON(SessionResult<JSONObject> session) throws JSONException {
                        if (session.isSuccess) {
                            getShow = session.JSON.getString("total_view_user");
                            mHandler.sendEmptyMessage(3);
                        }
                    }
                });

    }

    /**
     * 微信会员数
     */
    String getWeChatall = "0.0";

    /**
     * 交易金额
     */
    String getPay = "0.0";

    /**
     * Same pattern as getWeChatall: store the raw string, then post code 4 so the total and the
     * average are redrawn.
     */
    private void getPay() {
        new Session(SessionUrl.TEST + "account/sales-money", SessionMethod.Get)
                .send(new SessionHandleInterface<String>() {
                    @Override
                    public void ReviceJSON(SessionResult<String> session) throws JSONException {
                        if (session.isSuccess) {
                            getPay = session.JSON;
                            mHandler.sendEmptyMessage(4);
                        }
                    }
                });
    }

    /**
     * 获取收款二维码状态
     */
    private void getqrcodeStatus() {
        // The raw body is stored before code 5 is posted, so the Handler never compares a null
        // value.
        new Session(SessionUrl.TEST + "receive-qrcode/status", SessionMethod.Get)
                .send(new SessionHandleInterface<String>() {
                    @Override
                    public void ReviceJSON(SessionResult<String> session) throws JSONException {
                        if (session.isSuccess) {
                            getqrcodeStatus = session.JSON;
                            mHandler.sendEmptyMessage(5);
                        }
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press of a repeat sequence finishes with the zoom animation. The
        // event still goes to super afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 获取会员卡链接
     */

    private void getUrl() {
        // Needs the card detail loaded, since the path ends with its cardId. It is called from
        // Handler code 0 after each detail load.
        new Session(SessionUrl.TEST + "wechat-cards/qcode-address/" + WechatDetail.WechatDetail().cardId, SessionMethod.Get)
                .send_note(new SessionHandleInterface<JSONObject>() {
                    @Override
                    public void ReviceJSON(SessionResult<JSONObject> session) {
                        if (session.isSuccess) {
                            try {
                                url = session.JSON.getString("receiveCardUrl");
                                // The share popup opens by itself only when the screen was started
                                // with the "succesSales" extra.
                                if (getIntent().hasExtra("succesSales")) {
                                    mHandler.sendEmptyMessage(6);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Draws the view at its current size into a new bitmap, so the view must already be laid out,
     * because a zero width or height makes createBitmap throw.
     */
    public void saveBitmap(View v) {
        String fileName = System.currentTimeMillis() + ".png";
        Bitmap bm = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        v.draw(canvas);
        // The file goes in DCIM/Camera on external storage, named by the current milliseconds. An
        // existing file with that name is deleted first.
        File file = new File(Environment.getExternalStorageDirectory() + "/DCIM/Camera/", fileName);
        if (file.exists()) {
            file.delete();
        }
        try {
            // The success toast shows only when writing and closing finish. On a failure the stack
            // trace is printed and no message is shown.
            FileOutputStream out = new FileOutputStream(file);
            bm.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
            MyToastUtils.showShort("图片成功保存至相册");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
