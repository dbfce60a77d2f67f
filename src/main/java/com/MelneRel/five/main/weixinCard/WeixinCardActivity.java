/*
 * Shows the shop's WeChat membership card screen, with a layout chosen by the review status number
 * from shareIns, and lets the user share the card's receive link as a QR code. initWidget picks
 * the views for that status. For status 7 it starts four Session requests that fill the member
 * count, view count, sales total and a QR status. Each network callback stores its value in a
 * field and posts a numbered message to mHandler, which updates the views on the main thread.
 * onResume asks the presenter for the card detail, and success posts message 0, which fills the
 * card face and fetches the receive URL that InitUnit encodes into a bottom popup with share and
 * save actions.
 */
package com.MelneRel.five.main.weixinCard;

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
import android.view.WindowManager;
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
import com.MelneRel.five.basic.BaseActivity_v2;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.main.member.activity.MemberActivity;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.MelneRel.five.session.SessionUrl;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.RoundImageView;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.BrandTextView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements WeixinCardView so WeixinCardPresenter can report back; of the shown callbacks, only
 * Successwechatdetail does anything.
 */
public class WeixinCardActivity extends BaseActivity_v2 implements WeixinCardView {

    @BindView(R.id.ImgLeft)
    RelativeLayout ImgLeft;
    @BindView(R.id.RelaMemberAll)
    RelativeLayout RelaMemberAll;
    @BindView(R.id.RelaEditCon)
    RelativeLayout RelaEditCon;
    @BindView(R.id.RelaConfigure)
    RelativeLayout RelaConfigure;
    @BindView(R.id.btnUsing)
    Button btnUsing;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.RoundImg)
    RoundImageView RoundImg;
    @BindView(R.id.ImgType)
    ImageView ImgType;
    @BindView(R.id.TxtTitle)
    TextView TxtTitle;
    @BindView(R.id.TxtName)
    TextView TxtName;
    @BindView(R.id.TextMessage)
    TextView TextMessage;
    @BindView(R.id.RelaSend)
    RelativeLayout RelaSend;
    @BindView(R.id.Relaexamineing)
    RelativeLayout Relaexamineing;
    @BindView(R.id.RelaexamineSuccess)
    RelativeLayout RelaexamineSuccess;
    @BindView(R.id.TxtPreview)
    TextView TxtPreview;
    @BindView(R.id.ImgcodeDown)
    ImageView ImgcodeDown;
    @BindView(R.id.ViewSpace)
    View ViewSpace;
    @BindView(R.id.BrandAlluser)
    BrandTextView BrandAlluser;
    @BindView(R.id.BtTxtShow)
    BrandTextView BtTxtShow;
    @BindView(R.id.BtTxtAllPay)
    BrandTextView BtTxtAllPay;
    @BindView(R.id.MemberPay)
    BrandTextView MemberPay;
    @BindView(R.id.imgweixinTop)
    ImageView imgweixinTop;
    /**
     * Rejection reason filled by geterror and read by message 1; a null value and the literal text
     * null are both shown as an empty reason.
     */
    String   ReturnError;
    private IWXAPI api;
    Context context;
    /**
     * Side length in pixels of the square QR bitmap; createImage uses it as width, height and row
     * stride, so 600 gives 360000 pixels.
     */
    int heigh=600;
    ImageView Imgcode;
    /**
     * Card receive link set by getUrl; it stays null until that request succeeds, and the popup
     * opens only once it is non-empty.
     */
    String url;
    Button  btnPopShare;
    Button  btnPopShareMoments;
    Button  weixinSave;
    LinearLayout  linearWeixin;
    View  parentView;
    RelativeLayout  parent;
    /**
     * Replaced by a fresh window on each InitUnit call, together with the popup view fields above.
     */
    PopupWindow popupWindow;
    WeixinCardPresenter presenter;
    /**
     * Created during construction on the main thread, so every message is handled there; network
     * callbacks only store fields and post a code, and the views change here.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // The detail has arrived: fetch the receive URL, then fill the card face from
                    // the WechatDetail singleton, with !thumbnail appended to both image URLs.
                    getUrl();
                    GlideUtils.loadImage(context,StringFormatUtils.formatImageUrl(WechatDetail.WechatDetail().backgroundImg)+"!thumbnail",RoundImg,null);
                    GlideUtils.loadRoundImage(context,StringFormatUtils.formatImageUrl(WechatDetail.WechatDetail().logoUrl)+"!thumbnail",ImgType,null);
                    TxtTitle.setText(WechatDetail.WechatDetail().title);
                    TxtName.setText(shareIns.nsPack.accName);
                    break;
                case 1:
                    String getUnit="";
                    // Treats both null and the text null as no reason, so the message then ends
                    // right after the line break.
                    if(ReturnError!=null&&!"null".equals(ReturnError)) {
                        getUnit= ReturnError;
                    }
                    TextMessage.setText("审核未通过，原因：\n"+getUnit);
                    break;
                case 2:
                    BrandAlluser.setText(getWeChatall);
                    // The average is computed before the zero test, because dividing doubles by
                    // zero gives Infinity or NaN instead of throwing; the test then shows 0.00.
                    // For example, 4 members and sales of 50 give 12.50. A parse failure here
                    // leaves the previous average on screen.
                    try {
                        Double price = Double.parseDouble(getPay) / Double.parseDouble(getWeChatall);
                        if(Double.parseDouble(getWeChatall)==0){
                            MemberPay.setText("0.00");

                        }else {
                            String num = String.format("%.2f", price);
                            MemberPay.setText(num);

                        }
                    }catch (Exception e){

                    }
                    break;
                case 3:
                    BtTxtShow.setText(getShow);
                    break;
                case 4:
                    // Recomputes the same average as message 2, because the count and sales
                    // requests finish in either order. Both fields start at 0.0, so sales of 100
                    // arriving first give 100/0 and show 0.00, until a count of 5 arrives and
                    // gives 20.00.
                    BtTxtAllPay.setText(getPay);
                    try {
                        Double price = Double.parseDouble(getPay) / Double.parseDouble(getWeChatall);
                        if(Double.parseDouble(getWeChatall)==0){
                            MemberPay.setText("0.00");

                        }else {
                            String num = String.format("%.2f", price);
                            MemberPay.setText(num);

                        }

                    }catch (Exception e){
                        // Unlike message 2, a parse failure here resets the average to 0.00.
                        MemberPay.setText("0.00");
                    }
                    break;
                case 5:
                    // Only the exact string 0 reveals btnSubmit and hides the spacer; any other
                    // value shows the spacer and leaves btnSubmit as it was.
                    if(getqrcodeStatus.equals("0")){
                        btnSubmit.setVisibility(View.VISIBLE);
                        ViewSpace.setVisibility(View.GONE);
                    }else {
                        ViewSpace.setVisibility(View.VISIBLE);
                    }
                    break;
                case 6:
                    // Opens the share popup by itself, but only when the status is 7 and getUrl
                    // has stored a non-empty link; getUrl posts this code only when the intent
                    // carries succesSales.
                    if(shareIns.into().getWechatStatus()==7) {
                        if (url != null && url.length() > 0) {
                            InitUnit();
                            linearWeixin.startAnimation(AnimationUtils.loadAnimation(context, R.anim.activity_translate_in));
                            //显示窗口
                            popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);

                        }
                    }

                    break;

            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void initWidget() {
        // The inflated root is kept in parentView because the popup later uses it as the anchor
        // for showAtLocation.
        parentView = getLayoutInflater().inflate(R.layout.act_weixin_card,null);
        setContentView(parentView);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        // Binding must follow setContentView, since the bound views are looked up in the content
        // set just before.
        ButterKnife.bind(this);
        context=this;
        presenter = new WeixinCardPresenter(this);
        AllApplication.getInstance().addActivity2(this);
        // The presenter must exist before these calls and before the getwechatDetail call in
        // onResume, because all of them go through it.
        presenter.getstatus();
        presenter.getypy();
        // The API object is created and registered once here, before any share2weixin call uses
        // isWXAppInstalled or sendReq.
        this.api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // The status is read once here to choose the layout; onViewClicked reads it again on every
        // click.
        int status=shareIns.into().getWechatStatus();
        // Status 0 means there is no card yet: the button reads go set up and the message asks for
        // the card information.
        if(status==0){
            TxtPreview.setVisibility(View.GONE);
            Relaexamineing.setVisibility(View.VISIBLE);
            btnUsing.setText("去设置");
            TextMessage.setVisibility(View.VISIBLE);
            TextMessage.setText("请设置会员卡信息");
            TxtTitle.setText("微信会员卡");
            TxtName.setText(shareIns.nsPack.accName);
        }else if(status==1){
            TxtPreview.setVisibility(View.GONE);
            Relaexamineing.setVisibility(View.VISIBLE);
            TextMessage.setVisibility(View.VISIBLE);
        }else if(status==2||status==3||status==12){
            TxtPreview.setVisibility(View.GONE);
            TextMessage.setVisibility(View.VISIBLE);
            if(status==2) {
                TextMessage.setText("审核未通过，原因：\n提交资料不完整");
            }else {

                geterror();
            }
            btnUsing.setBackgroundResource(R.drawable.updatapssword);
            btnUsing.setText("重新提交");
            imgweixinTop.setImageResource(R.drawable.refusewechat);
        }else if(status==7){
            ImgcodeDown.setVisibility(View.GONE);
            RelaexamineSuccess.setVisibility(View.VISIBLE);
            Relaexamineing.setVisibility(View.GONE);
            getWeChatall();
            getPay();
            getShow();
            getqrcodeStatus();

        }else if(status==10){
            TxtPreview.setVisibility(View.GONE);
            Relaexamineing.setVisibility(View.VISIBLE);
            btnUsing.setText("提交审核");
            TextMessage.setVisibility(View.VISIBLE);
            TextMessage.setText("为保证实体店主的权益，微信官方需对\n 您的店铺信息进行审核。");
        }else if(status==11||status==4){
            Relaexamineing.setVisibility(View.VISIBLE);
            btnUsing.setVisibility(View.GONE);
            TxtPreview.setVisibility(View.GONE);

        }
    }



    @Override
    public void onResume() {
        // Runs on every resume, including the first one after initWidget, so the card face is
        // refetched each time the screen returns; success arrives as message 0.
        presenter.getwechatDetail();
        super.onResume();
    }

    @Override
    public void widgetClick(View v) {

    }

    @OnClick({R.id.ImgLeft, R.id.RelaMemberAll, R.id.RelaConfigure, R.id.TxtPreview, R.id.RelaEditCon, R.id.btnUsing, R.id.RelaSend, R.id.btnSubmit,R.id.ImgcodeDown})
    public void onViewClicked(View view) {
        // A fresh Intent is made per click, and each case sets its own target and extras.
        Intent i = new Intent();
        switch (view.getId()) {
            case R.id.ImgLeft:
                finish();
                // Uses the same zoom transition as the back key in onKeyDown.
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                break;
            case R.id.RelaMemberAll:
                i.putExtra("wechat",true);
                i.setClass(context, MemberActivity.class);
                startActivity(i);
                break;
            case R.id.RelaConfigure:
                // The boolean extras are flags for the target screens; RelaEditCon opens the same
                // configure screen without this flag.
                i.putExtra("configure",true);
                i.setClass(context, CardconfigureActivity.class);
                startActivity(i);
                break;
            case R.id.TxtPreview:
                i.setClass(context, WeixinCardPreviewActivity.class);
                startActivity(i);
                break;
            case R.id.RelaEditCon:
                i.setClass(context, CardconfigureActivity.class);
                startActivity(i);
                break;
            case R.id.btnUsing:
                // Status 10 and any unlisted status both open the info screen, status 0 opens card
                // creation, and statuses 2, 3 and 12 add error=true to the info screen.
                int status=shareIns.into().getWechatStatus();
                if(status==10){
                    i.setClass(context,WeixinCardInfoActivity.class);

                }else  if(status==0){
                    i.setClass(context,CreatCardActivity.class);
                }else  if(status==2||status==3||status==12){
                    i.putExtra("error",true);
                    i.setClass(context,WeixinCardInfoActivity.class);
                }else {
                    i.setClass(context,WeixinCardInfoActivity.class);
                }
                startActivity(i);
                break;
            case R.id.RelaSend:
                 // Nothing happens until getUrl has stored a link, because the popup shows a QR
                 // code of that link.
                 if(url!=null&&url.length()>0) {
                     InitUnit();
                     linearWeixin.startAnimation(AnimationUtils.loadAnimation(context, R.anim.activity_translate_in));
                     //显示窗口
                     popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);

                 }
                break;
            case R.id.btnSubmit:
                i.setClass(context,SubmitLogisticsActivity.class);
                startActivity(i);
                break;
        }
    }
    /**
     * 初始化弹窗
     * */
    public void InitUnit(){

        // Each call builds a new window and view, so the listeners and the QR image are set up
        // again every time the popup opens.
        popupWindow = new PopupWindow(context);
        View view = this.getLayoutInflater().inflate(R.layout.share_weixin_layout, null);
        linearWeixin= (LinearLayout) view.findViewById(R.id.linearWeixin);
        btnPopShare= (Button) view.findViewById(R.id.btnPopShare);
        btnPopShareMoments= (Button) view.findViewById(R.id.btnPopShareMoments);
        Imgcode= (ImageView) view.findViewById(R.id.Imgcode);
        parent= (RelativeLayout) view.findViewById(R.id.parent);
        weixinSave=(Button) view.findViewById(R.id.btnPopsave);
        popupWindow.setWidth(WindowManager.LayoutParams.FILL_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // A non-null background together with outside touch lets a tap outside the window dismiss
        // it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(view);

        // Must come after Imgcode is found in the new view, since createImage draws into it; url
        // is non-empty here because both callers check it.
        createImage(url);
        Imgcode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false leaves the long click unconsumed.
                saveBitmap(Imgcode);

                return false;
            }
        });
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the root of the popup layout stops the entrance animation and closes the
                // window.
                linearWeixin.clearAnimation();
                popupWindow.dismiss();
            }
        });
        btnPopShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap shares on a new thread. Scene 0 goes to a chat and scene 1 to Moments,
                // matching the WeChat SDK scene values.
                new Thread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        share2weixin(0);
                    }
                }).start();
            }
        });
        btnPopShareMoments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Thread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        share2weixin(1);
                    }
                }).start();
            }
        });
        weixinSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves whatever Imgcode currently draws, at its on-screen size.
                saveBitmap(Imgcode);
            }
        });
    }
    /**
     * 画出二维码
     */
    private void createImage(String text) {
        // On a WriterException nothing is drawn, and the popup still opens with an empty image.
        try {
            QRCodeWriter writer = new QRCodeWriter();
            // 把输入的文本转为二维码
            Hashtable hst= new Hashtable();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");//二维码的中文参数设置
            QRCodeWriter qrCodeWriter = new QRCodeWriter();
            // Encodes the text with a UTF-8 character-set hint into a heigh by heigh module
            // matrix.
            BitMatrix martix = qrCodeWriter.encode(text, BarcodeFormat.QR_CODE, heigh, heigh, hst);
            // Pixels are stored row by row at index heigh*y+x, so x=5, y=2 lands at 1205; set
            // modules become opaque black and the rest opaque white.
            int[] pixels = new int[heigh*heigh];
            for (int y = 0; y < heigh; y++) {
                for (int x = 0; x < heigh; x++) {
                    if(martix.get(x,y)==true){
                        pixels[heigh*y + x] = 0xff000000;
                    }else{
                        pixels[heigh*y + x] = 0xffffffff;
                    }

                }
            }
            Bitmap bitmap = Bitmap.createBitmap(heigh, heigh,
                    Bitmap.Config.ARGB_8888);
            // A stride of heigh matches the row layout built above.
            bitmap.setPixels(pixels, 0, heigh, 0, 0, heigh, heigh);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(bitmap, 0, 0, null);
            Imgcode.setImageBitmap(bitmap);
        } catch (WriterException e) {
        }
    }

    public void onReq(BaseReq baseReq) {

    }
    //分享到微信
    private void share2weixin(int scene)
    {
        // Stops with a toast when WeChat is not installed, and nothing is sent.
        if (!api.isWXAppInstalled())
        {
            MyToastUtils.showShort(TranslationConfig.YouhaveninstalledtheWeChatclientyet());
            return;
        }

        // 初始化一个WXWebpageObject对象
        WXWebpageObject webPage = new WXWebpageObject();
        // 填写网页的url
        webPage.webpageUrl=url ;
        // 用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webPage);
        // 填写网页标题、描述、位图
        msg.title = "推荐一张好用的会员卡";
        // The title is a fixed recommendation line, and the description is the account name
        // followed by the card wording.
        msg.description = shareIns.nsPack.accName+"的会员卡";
        Bitmap thumb = null;
        // Any failure while loading or scaling the logo is swallowed, so the message is still
        // sent, only without thumbData. The local url here is the logo address and hides the card
        // link field only inside this block; the logo is scaled to 120 by 120 before conversion.
        try {
            String url= StringFormatUtils.formatImageUrlSmall(WechatDetail.WechatDetail().logoUrl);
            thumb = Util.GetLocalOrNetBitmap(url);
            Bitmap bmp = Bitmap.createScaledBitmap(thumb, 120, 120, true);
            msg.thumbData =Util.bmpToByteArray(bmp, true);  //设置缩略图
        }catch (Exception e){

        }
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id.
        req.transaction =  String.valueOf(System.currentTimeMillis()); // transaction字段用于唯一标识一个请求
        req.message = msg;
        req.scene =scene ; // 分享
        api.sendReq(req);
    }
    public void onResp(BaseResp resp) {
        // Maps the SDK result code to a toast key; any code other than success, cancel or denial
        // shows the unknown key.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                MyToastUtils.showShort("errcode_success");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                MyToastUtils.showShort("errcode_cancel");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                MyToastUtils.showShort("errcode_deny");
                break;
            default:
                MyToastUtils.showShort("errcode_unknown");
                break;
        }
    }
    /**
     * A null type gives only the millisecond time; otherwise the type is prefixed, for example
     * webpage followed by the digits.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
    /**
     * bitmap to byte[]
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Compresses to lossless PNG; recycling comes after compress, because compress still reads
        // the pixels.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            // Close failures are ignored, because the bytes are already copied into result.
            output.close();
        } catch (Exception e) {
        }

        return result;
    }
    @Override
    public void successcolor(List<ColorBack> data) {

    }

    @Override
    public void Successwechatdetail(JSONObject object) {
     // Ignores the JSON and only posts message 0, which reads the detail from the WechatDetail
     // singleton instead.
     mHandler.sendEmptyMessage(0);
    }

    @Override
    public void SuccessStatus() {

    }

    @Override
    public void SuccessCreatcard() {

    }

    @Override
    public void SuccessAuthori() {

    }

    private void geterror(){
        // Fetches the rejection reason for statuses 3 and 12; a failed request leaves the message
        // text as the layout set it.
        new Session(SessionUrl.TEST+"status-with-error", SessionMethod.Get)
                .send(new SessionHandleInterface<JSONObject>() {
                    @Override
                    public void ReviceJSON(SessionResult<JSONObject> sessionResult) throws JSONException {
                        if(sessionResult.isSuccess){
                            // getString throws JSONException when errorMessage is absent, and
                            // message 1 is then never posted.
                            ReturnError=sessionResult.JSON.getString("errorMessage");
                            mHandler.sendEmptyMessage(1);

                        }
                    }
                });
    }
    /**
     * Member count as raw response text; it starts at 0.0 so messages 2 and 4 can compute the
     * average before it arrives.
     */
    String getWeChatall= "0.0";
    private void getWeChatall(){
        Session session=new Session(SessionUrl.TEST+"account/wechatcard-members-count", SessionMethod.Get);
        session.send(new SessionHandleInterface<String>() {
            @Override
            public void ReviceJSON(SessionResult<String> sessionResult) throws JSONException {
                if(sessionResult.isSuccess){
                    // The response body is stored unparsed, and the handler parses it.
                    getWeChatall=sessionResult.JSON;
                    mHandler.sendEmptyMessage(2);
                }
            }
        });
    }
    /**
     * Total view count taken from total_view_user; null until message 3.
     */
    String  getShow;
    private void getShow(){
        new Session(SessionUrl.TEST+"wechat/cardinfo", SessionMethod.Get)
                .send(new SessionHandleInterface<JSONObject>() {
                    @Override
                    public void ReviceJSON(SessionResult<JSONObject> sessionResult) throws JSONException {
                        if(sessionResult.isSuccess){
                            getShow=sessionResult.JSON.getString("total_view_user");
                            mHandler.sendEmptyMessage(3);
                        }
                    }
                });
    }
    /**
     * Sales total as raw text, also starting at 0.0 for the same reason.
     */
    String getPay= "0.0";
    private void getPay(){
        new Session(SessionUrl.TEST+"account/sales-money", SessionMethod.Get)
                .send(new SessionHandleInterface<String>() {
                    @Override
                    public void ReviceJSON(SessionResult<String> sessionResult) throws JSONException {
                        if(sessionResult.isSuccess){
                            getPay=sessionResult.JSON;
                            mHandler.sendEmptyMessage(4);
                        }
                    }
                });
    }
    /**
     * QR status text compared with 0 in message 5; null until the request succeeds.
     */
    String   getqrcodeStatus;
    private void getqrcodeStatus(){
        new Session(SessionUrl.TEST+"receive-qrcode/status", SessionMethod.Get)
                .send(new SessionHandleInterface<String>() {
                    @Override
                    public void ReviceJSON(SessionResult<String> sessionResult) throws JSONException {
                        if(sessionResult.isSuccess){
                            getqrcodeStatus=sessionResult.JSON;
                            mHandler.sendEmptyMessage(5);
                        }
                    }
                });
    }
    Bitmap    thumb=null;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the first press of a held back key and finishes with the same zoom
        // transition as ImgLeft.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            WeixinCardActivity.this.finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        }
        return super.onKeyDown(keyCode, event);
    }

    private   void getUrl(){
        // Looks up the receive link for the current card id through send_note. JSON errors are
        // caught locally because this callback declares no exception.
        new Session(SessionUrl.TEST+"wechat-cards/qcode-address/"+WechatDetail.WechatDetail().cardId, SessionMethod.Get)
                .send_note(new SessionHandleInterface<JSONObject>() {
                    @Override
                    public void ReviceJSON(SessionResult<JSONObject> sessionResult) {
                        if(sessionResult.isSuccess){
                            try {
                                url=sessionResult.JSON.getString("receiveCardUrl");
                                // Message 6 is posted only when the intent carries succesSales;
                                // otherwise the link waits for a tap on the send row.
                                if(getIntent().hasExtra("succesSales")){
                                    mHandler.sendEmptyMessage(6);
                                }

                            } catch (JSONException e) {
                            }
                        }
                    }
                });
    }


    public void saveBitmap(View v) {

        // Writes into DCIM/Camera on external storage, under a name made from the millisecond
        // timestamp.
        String filePath =  Environment.getExternalStorageDirectory()+
                "/DCIM/Camera/";
        String name = System.currentTimeMillis() + ".png";
        // Captures the view as it draws, at its current width and height.
        Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        v.draw(c);
        File file = new File(filePath, name);
        // A file with the same timestamp name is replaced.
        if (file.exists()) {
            file.delete();
        }
        // PNG ignores the quality value of 90; on an IOException the success toast is skipped and
        // nothing is reported.
        try {
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
            MyToastUtils.showShort(TranslationConfig.Imagesuccessfullysavedtogallery());
        } catch (IOException e) {
        }
    }
}
