/*
 * Shows a preview of a WeChat membership card and lets the user share a link to it. initWidget
 * first inflates the layout, binds the views and registers with the WeChat API. It then starts
 * loading the background and logo images through a shared bitmap cache, fills in the card title
 * and account name, and requests the card's link from the server. The link arrives asynchronously
 * in url, and until it does, tapping share does nothing. Once the link is present, each share tap
 * builds a bottom popup with a QR code of the link, buttons that send it to a WeChat chat or to
 * Moments on a new thread, and a save action that writes a QR image to storage.
 */
package com.AlriTec.weixinCard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import androidx.collection.LruCache;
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
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.SaveFileUtils;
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
import com.MelneRel.five.utils.AsyncImageLoader;
import com.MelneRel.five.widget.RoundImage;
import com.MelneRel.five.common.shareIns;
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
    @BindView(R.id.view_cancle)
    TextView viewCancle;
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
    /**
     * Root view of the layout, kept because the share popup is anchored to it.
     */
    View parentView;

    PopupWindow popupWindow;
    LinearLayout linearWeixin;
    Button btnPopShare, btnPopShareMoments , weixinSave;
    ImageView Imgcode;
    RelativeLayout parent;
    Context context;
    String url;
    /**
     * WeChat API handle created in initWidget. share2weixin depends on it, so sharing works only
     * after initWidget has run.
     */
    private IWXAPI api;
    private final int maxMemory = (int) Runtime.getRuntime().maxMemory();
    /**
     * The capacity is a fifth of the maximum heap in kilobytes. For a 256 MB heap that is
     * 268,435,456 / 1024 / 5 = 52,428.
     */
    private final int cacheSize = maxMemory / 1024 / 5;
    private LruCache<String, Bitmap> mLruCache = new LruCache<String, Bitmap>(cacheSize) {
        @Override
        protected int sizeOf(String key, Bitmap bitmap) {
            // Bitmap sizes are counted in kilobytes to match the capacity unit. A 600 by 600
            // ARGB_8888 bitmap has 2,400 bytes per row, so its size is 2,400 * 600 / 1024 = 1,406.
            return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
        }
    };

    @Override
    public void initWidget() {
        // The layout is inflated into parentView so the same view can later anchor the popup.
        // setContentView must come before ButterKnife.bind, which looks the views up in the
        // window.
        parentView = getLayoutInflater().inflate(R.layout.weixinpreview_layout, null);
        setContentView(parentView);
        ButterKnife.bind(this);
        Util.setWindowStatusBarColor(this, R.color.fafafa);
        AllApplication.getInstance().addActivity2(this);
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", true);
        api.registerApp("WECHAT_APP_ID");
        context = this;
        // Position 1 selects the banner placeholder and position 2 selects the title placeholder.
        // The logo path also goes through formatImageUrl, but the background path does not.
        loadBitmap(WechatDetail.WechatDetail().backgroundImg + "!thumbnail", RoundImgBack, 1);
        loadBitmap(StringFormatUtils.formatImageUrl(WechatDetail.WechatDetail().logoUrl + "!thumbnail"), ImgType, 2);
        TxtTitle.setText(WechatDetail.WechatDetail().title);
        TxtStoreName.setText(shareIns.nsPack.accName);
        // Called last. Its response fills url, which the share tap checks.
        getUrl();
    }

    /**
     * Builds a fresh popup and its views on every call, so the listeners and the QR image are
     * recreated each time share is tapped. url must be non-null, since createImage encodes it.
     */
    public void InitUnit() {
        popupWindow = new PopupWindow(context);
        View view = getLayoutInflater().inflate(R.layout.share_weixin_layout, null);
        linearWeixin = (LinearLayout) view.findViewById(R.id.linearWeixin);
        btnPopShare = (Button) view.findViewById(R.id.btnPopShare);
        btnPopShareMoments = (Button) view.findViewById(R.id.btnPopShareMoments);
        Imgcode = (ImageView) view.findViewById(R.id.Imgcode);
        parent = (RelativeLayout) view.findViewById(R.id.parent);
        weixinSave = (Button) view.findViewById(R.id.btnPopsave);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set together with focusable and outside-touchable so that a
        // touch outside the popup dismisses it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(view);
        createImage(url);
        Imgcode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                saveBitmap();
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops the panel's slide-in animation before the popup closes.
                linearWeixin.clearAnimation();
                popupWindow.dismiss();
            }
        });

        btnPopShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing runs on a new thread because share2weixin loads the logo bitmap before
                // it sends the request. The values 0 and 1 are passed straight through as the
                // WeChat scene: 0 for a chat, 1 for Moments.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        share2weixin(0);
                    }
                }).start();
            }
        });
        btnPopShareMoments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        share2weixin(1);
                    }
                }).start();
            }
        });
        weixinSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveBitmap();
            }
        });
    }

    @Override
    public void widgetClick(View v) {
    }

    /**
     * 获取链接
     */
    private void getUrl() {
        // Requests the card's link by cardId, and on success stores the receiveCardUrl value in
        // url. A failed request or a missing key leaves url unchanged, so the share tap stays
        // inactive.
        new Session(SessionUrl.TEST + "wechat-cards/qcode-address/"+WechatDetail.WechatDetail().cardId, SessionMethod.Get).
                send_note(new SessionHandleInterface<JSONObject>() {
                    @Override
                    public void ReviceJSON(SessionResult<JSONObject> session) {
                        if (session.isSuccess) {
                            try {
                                url = session.JSON.getString("receiveCardUrl");
                                getIntent().hasExtra("succesSales");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Encodes content as a heigh by heigh QR code with a UTF-8 hint and shows it in Imgcode. A
     * WriterException is printed and leaves Imgcode unchanged.
     */
    private void createImage(String content) {
        try {
            QRCodeWriter code = new QRCodeWriter();
            Hashtable<EncodeHintType, String> hst = new Hashtable<>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix btm = new QRCodeWriter().encode(content,
                    BarcodeFormat.QR_CODE, heigh, heigh, hst);
            // One ARGB pixel per matrix cell, in row-major order: the cell at x=3, y=2 lands at
            // index 2 * 600 + 3 = 1203. Set cells become opaque black and the others opaque white.
            int[] pix = new int[heigh * heigh];
            for (int y = 0; y < heigh; y++) {
                for (int x = 0; x < heigh; x++) {
                    if (btm.get(x, y)) {
                        pix[y * heigh + x] = 0xff000000;
                    } else {
                        pix[y * heigh + x] = 0xffffffff;
                    }

                }
            }
            Bitmap bm = Bitmap.createBitmap(heigh, heigh,
                    Bitmap.Config.ARGB_8888);
            bm.setPixels(pix, 0, heigh, 0, 0, heigh, heigh);
            Canvas canvas = new Canvas(bm);
            canvas.drawBitmap(bm, 0, 0, null);
            Imgcode.setImageBitmap(bm);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Side length in pixels of the on-screen QR code, used for both width and height.
     */
    int heigh = 600;

    @OnClick({R.id.view_cancle, R.id.tvShare})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_cancle:
                finish();
                break;
            case R.id.tvShare:
                // url is filled asynchronously by getUrl. A tap before a successful response, or
                // when the link is empty, does nothing.
                if (url != null && url.length() > 0) {
                    InitUnit();
                    linearWeixin.startAnimation(AnimationUtils.loadAnimation(context, R.anim.activity_translate_in));
                    popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                }
                break;
        }
    }

    /**
     * @param thePath 下载地址
     * @param image   显示图片的控件
     * @param position   判断处理图
     */
    private void loadBitmap(String thePath, ImageView image, int position) {
        // Creates a new loader per call, but both images share mLruCache. On a cache hit the image
        // is set at once; otherwise a placeholder is shown and the loader is started with the
        // path.
        AsyncImageLoader asyncLoader = new AsyncImageLoader(image, mLruCache);
        Bitmap bitmap = asyncLoader.getBitmapFromMemoryCache(thePath);
        if (bitmap != null) {
            image.setImageBitmap(bitmap);
        } else {
            if (position == 1) {
                image.setImageResource(R.drawable.banner_industry);
            } else {
                image.setImageResource(R.drawable.wechattitle);
            }
            asyncLoader.execute(thePath);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a held back key finishes the activity. The event is still passed
        // to super afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 保存图片到本地
     */
    public void saveBitmap() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Renders a separate 400 by 400 QR image of url instead of reusing the 600 pixel
                // one on screen. The file is named after the current time in milliseconds, so
                // repeated saves do not overwrite each other.
                Bitmap bmQrCode = CodeUtils.createImage(url, 400, 400, null);
                String fileName = System.currentTimeMillis() + ".jpg";
                SaveFileUtils.saveImage(context,bmQrCode,fileName);
                MyToastUtils.showShort("图片成功保存至相册");
            }
        }).start();
    }

    private void share2weixin(int type) {
        // When WeChat is not installed, only a toast is shown and no request is sent.
        if (!api.isWXAppInstalled()) {
            MyToastUtils.showShort("您还未安装微信客户端");
        } else {
            WXWebpageObject webPage = new WXWebpageObject();
            webPage.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(webPage);
            msg.title = "推荐一张好用的会员卡";
            msg.description = shareIns.nsPack.accName + "的会员卡";
            try {
                // The thumbnail is the logo scaled to 120 by 120. Any failure here is printed, and
                // the message is then sent without thumbData.
                Bitmap bmp = Util.GetLocalOrNetBitmap(StringFormatUtils.formatImageUrlSmall(WechatDetail.WechatDetail().logoUrl));
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 120, 120, true);
                msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds serves as the transaction id, and type sets the
            // scene.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            req.scene = type;
            api.sendReq(req);
        }
    }

    public void onReq(BaseReq baseReq) {

    }
}
