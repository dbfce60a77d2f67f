/*
 * Shows a preview of a card: the background and logo images load through a shared LRU bitmap
 * cache, and the title and account name fill the text views. It also fetches the card's receive
 * URL from the server. The `url` field is the shared state: the network callback writes it, and
 * the share popup, WeChat sharing and image saving read it. Until the response arrives, a tap on
 * the share text does nothing. Once `url` is set, each tap builds a bottom popup with a QR code of
 * the URL. From there the user can share the URL as a web-page message to a chat or the timeline
 * on a background thread, or save a QR image.
 */
package com.MelneRel.five.main.weixinCard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.LruCache;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.MelneRel.five.session.SessionUrl;
import com.MelneRel.five.utils.AsyncImageLoader;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.RoundImageView;
import com.MelneRel.five.utils.SaveFileUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.RoundImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

public class WeixinCardPreviewActivity extends BaseActivity_v2 {
Button weixinSave;
    @BindView(R.id.RoundImgBack)
    RoundImageView RoundImgBack;
    @BindView(R.id.ImgType)
    RoundImage ImgType;
    @BindView(R.id.TxtStoreName)
    TextView TxtStoreName;
    @BindView(R.id.TxtTitle)
    TextView TxtTitle;
    @BindView(R.id.tvShare)
    TextView tvShare;
    Context context;
    Button btnPopShare;
    Button btnPopShareMoments;
    ImageView Imgcode;
    RelativeLayout parent;
    LinearLayout linearWeixin;
    @BindView(R.id.view_cancle)
    TextView viewCancle;
    View parentView;
    PopupWindow popupWindow;

    String url;
    private IWXAPI api;
    /**
     * Heap limit in bytes; divided by 1024 and then by 5, it gives a fifth of the heap in
     * kilobytes. For example, a 256 MB heap gives 268435456 / 1024 / 5 = 52428 KB.
     */
    private final int maxMemory = (int) Runtime.getRuntime().maxMemory();
    private final int cacheSize = maxMemory / 1024 / 5;
    /**
     * Capacity and entry sizes are both in kilobytes. A 400x400 ARGB_8888 bitmap has 1600 row
     * bytes, so it counts as 1600 * 400 / 1024 = 625 units.
     */
    private LruCache<String, Bitmap> mLruCache = new LruCache<String, Bitmap>(cacheSize) {

        // 重写sizeOf方法
        @Override
        protected int sizeOf(String key, Bitmap bitmap) {
            // 重写此方法来衡量每张图片的大小，默认返回图片数量
            return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
        }
    };

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void initWidget() {
        // The inflated root is kept in `parentView` because `showAtLocation` later needs it as the
        // anchor for the popup.
        parentView  = getLayoutInflater().inflate(R.layout.act_weixin_card_preview,null);
        setContentView(parentView);
        // Must run after `setContentView`, since the bindings look up views in the window's
        // content.
        ButterKnife.bind(this);
        Util.setWindowStatusBarColor(this, R.color.fafafa);
        AllApplication.getInstance().addActivity2(this);
        // `sendReq` in `share2weixin` can only reach the WeChat client after the app is registered
        // with this id.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");

        context = this;
        // The third argument picks the placeholder: 1 shows the banner drawable, and any other
        // value shows the title drawable.
        loadBitmap(WechatDetail.WechatDetail().backgroundImg + "!thumbnail", RoundImgBack, 1);
        loadBitmap(StringFormatUtils.formatImageUrl(WechatDetail.WechatDetail().logoUrl + "!thumbnail"), ImgType, 2);
        TxtTitle.setText(WechatDetail.WechatDetail().title);
        TxtStoreName.setText(shareIns.nsPack.accName);
        // Asynchronous, so `url` stays null here. The share guard in `onViewClicked` depends on
        // this.
        getUrl();
    }

    /**
     * Side length in pixels of the QR bitmap; it is used for both width and height.
     */
    int heigh = 600;

    /**
     * Called on every share tap, so it builds a new popup, new listeners and a new QR bitmap each
     * time. `Imgcode` has to be looked up before `createImage` runs, because `createImage` draws
     * into it.
     */
    public void InitUnit() {
        popupWindow = new PopupWindow(context);
        final View view = getLayoutInflater().inflate(R.layout.share_weixin_layout, null);

        linearWeixin = (LinearLayout) view.findViewById(R.id.linearWeixin);
        btnPopShare = (Button) view.findViewById(R.id.btnPopShare);
        btnPopShareMoments = (Button) view.findViewById(R.id.btnPopShareMoments);
        Imgcode = (ImageView) view.findViewById(R.id.Imgcode);
        parent = (RelativeLayout) view.findViewById(R.id.parent);
        weixinSave = (Button) view.findViewById(R.id.btnPopsave);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that outside touches and the back key can dismiss the
        // popup; on older Android versions these depend on it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(view);

        createImage(url);
        Imgcode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                saveBitmap();
                // Returns false, so the long press is not reported as consumed.
                return false;
            }
        });
        // A tap anywhere on the popup's root stops the slide-in animation and closes the popup.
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
                // Runs off the main thread because `share2weixin` loads a logo bitmap from an
                // image URL before sending.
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
            public void onClick(View view) {
                saveBitmap();
            }
        });

    }
    /**
     * Sends a GET for the card id. On success it stores `receiveCardUrl`. A failed response or a
     * missing key leaves `url` as it was, so sharing stays disabled.
     */
    private void getUrl()
    {
        Session session=new Session(SessionUrl.TEST+"wechat-cards/qcode-address/"+WechatDetail.WechatDetail().cardId,SessionMethod.Get);
        session.send_note(new SessionHandleInterface<JSONObject>() {
            @Override
            public void ReviceJSON(SessionResult<JSONObject> rsp) {
                if(rsp.isSuccess)
                {
                    try {
                        url = rsp.JSON.getString("receiveCardUrl");
                       if( getIntent().hasExtra("succesSales"))
                       {

                       }
                    } catch (JSONException e) {
                    }
                }
            }
        });
    }



    /**
     * Encodes `S` with a UTF-8 hint into a `heigh` x `heigh` module matrix. Each cell maps to
     * opaque black or white in a row-major array. With 600, cell (10, 2) lands at index 2 * 600 +
     * 10 = 1210, out of 360000 entries. If encoding fails, the image view keeps its previous
     * content.
     */
    private void createImage(String S) {

        try {
            QRCodeWriter writer = new QRCodeWriter();
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            QRCodeWriter c = new QRCodeWriter();
            BitMatrix m = c.encode(S, BarcodeFormat.QR_CODE, heigh, heigh, hst);
            int[] pixel = new int[heigh * heigh];
            for (int y = 0; y < heigh; y++) {
                for (int x = 0; x < heigh; x++) {
                    if (m.get(x, y)) {
                        pixel[y * heigh + x] = 0xff000000;
                    } else
                        pixel[y * heigh + x] = 0xffffffff;
                }
            }
            Bitmap mBitmap = Bitmap.createBitmap(heigh, heigh, Bitmap.Config.ARGB_8888);
            mBitmap.setPixels(pixel, 0, heigh, 0, 0, heigh, heigh);
            Canvas canvas = new Canvas(mBitmap);
            canvas.drawBitmap(mBitmap, 0, 0, null);
            Imgcode.setImageBitmap(mBitmap);
        } catch (WriterException e) {
        }

    }

    @OnClick({R.id.tvShare, R.id.view_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvShare:
                // Only opens the popup once `getUrl` has stored a non-empty URL.
                if (url != null && url.length() > 0) {
                    InitUnit();
                    // The panel's animation starts before the popup is shown, so it slides in as
                    // it appears.
                    final Animation am = AnimationUtils.loadAnimation(context, R.anim.activity_translate_in);
                    linearWeixin.startAnimation(am);
                    popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.view_cancle:
                finish();
                break;
        }
    }


    /**
     * Checks the memory cache with the URL as key. On a hit, the bitmap is shown at once. On a
     * miss, a placeholder is shown and an asynchronous load of the same URL starts. A new loader
     * is created for each call.
     */
    private void loadBitmap(String url, ImageView view, int i) {
        AsyncImageLoader asyncImageLoader = new AsyncImageLoader(view, mLruCache);
        Bitmap bitmap = asyncImageLoader.getBitmapFromMemoryCache(url);
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else {
            if (i == 1) {
                view.setImageResource(R.drawable.banner_industry);
            } else {
                view.setImageResource(R.drawable.wechattitle);
            }
            asyncImageLoader.execute(url);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//如果按下返回键
        // Only the first press is handled, not auto-repeats; it adds the zoom exit transition, and
        // `super` is still called.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Runs on a background thread. It draws a fresh 400x400 QR of `url` instead of reusing the
     * popup bitmap. The file is named with the current time in milliseconds, so each save gets its
     * own name.
     */
    public void saveBitmap() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 生成二维码
                Bitmap bmp = CodeUtils.createImage(url, 400, 400, null);

                String fileName = System.currentTimeMillis() + ".jpg";
                SaveFileUtils.saveImage(context, bmp, fileName);
                MyToastUtils.showShort(TranslationConfig.Imagesuccessfullysavedtogallery());
            }
        }).start();
    }
    /**
     * `flag` is the target scene: chat (`WXSceneSession`) or timeline (`WXSceneTimeline`). If
     * WeChat is not installed, it shows a toast and returns before building anything.
     */
    private void share2weixin(final int flag) {
        if (!api.isWXAppInstalled()) {
            MyToastUtils.showShort(TranslationConfig.YouhaveninstalledtheWeChatclientyet());
            return;
        }

            //初始化一个WXWebpageObject对象，填写分享的网页地址
            WXWebpageObject textObj = new WXWebpageObject();
            textObj.webpageUrl = url;

        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(textObj);
        msg.title = "推荐一张好用的会员卡";
        msg.description=shareIns.nsPack.accName+"的会员卡";


         //                   给消息设置缩略图
        try {
                  // Any failure while loading or scaling the logo is swallowed. The message is
                  // then sent without `thumbData`.
                  Bitmap bmp = Util.GetLocalOrNetBitmap(StringFormatUtils.formatImageUrlSmall(WechatDetail.WechatDetail().logoUrl));
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 120, 120, true);
                msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
        } catch (Exception e) {
        }

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A timestamp string identifies this request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = flag;
        //调用api接口发送数据到微信
        api.sendReq(req);

    }
    public void onReq(BaseReq baseReq) {

    }
}
