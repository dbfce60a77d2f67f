/*
 * Shows the store sharing screen. onCreate looks up the views, registers with the WeChat SDK,
 * fills the title bar and renders the sales URL as a QR code into image_code. In onClick, the
 * title-bar back button and the hardware back key both step back in the WebView history, or return
 * to MainActivity when no history is left. The share rows log a Umeng event and then send the
 * sales URL to a WeChat chat, to the WeChat timeline or to an SMS draft. The right title text
 * opens a dimmed share panel and one button closes it, while a save button or a long press on the
 * shop card stores a PNG snapshot of that card in the camera folder.
 */
package com.AlriTec.MelneRel.app;

import com.MelneRel.five.main.main.activity.MainActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.MyToastUtils;
import com.AlriTec.main.AnalysisData;
import com.AlriTec.util.Util;
import com.MelneRel.five.common.AllApplication;
import com.com.AlriTec.Dev.Helper.sharWeixin;
import com.MelneRel.five.common.shareIns;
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
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;

public class SmallStoreActivity extends Activity implements View.OnClickListener {

    LinearLayout btnTopLeft;
    TextView txtTopTitleCenterName;
    TextView txtTitleRightName;
    TextView txtTitleName;

    private WebView webview;
    Intent intent;
    ProgressBar progress_sales_smallstore;
    private boolean isAdd=false;
    Context context;
    //ACCNAME
    SharedPreferences sharedPreferences;
    private IWXAPI api;
    RelativeLayout weixin_rela_smallstore,weixin_rela_two_smallstore,weixin_rela_three_smallstore,weixin_rela_four_smallstore;
    RelativeLayout Micro_shop;
    LinearLayout linaer_zhezhao_smallstore,photo_linear_detail;

    Button share_detail_smallstore;
    /**
     * Side length in pixels of the square QR bitmap; 800 gives 640000 pixels.
     */
    private int heigh=800;

    ImageView  image_code;
    TextView  text_point_smallstore;
    TextView txt_storename,btn_save;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smallstore_layout);
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(SmallStoreActivity.this, R.color.top_color);
        progress_sales_smallstore=(ProgressBar)findViewById(R.id.progress_sales_smallstore);
        context=this;
        photo_linear_detail=(LinearLayout)findViewById(R.id.photo_linear_detail);
        sharedPreferences= getSharedPreferences("ACCNAME",MODE_PRIVATE);

        // The WeChat API is created and registered under the app id before any share; share2weixin
        // relies on api being set here.
        api = WXAPIFactory.createWXAPI(this,"WX_APP_ID_PLACEHOLDER",true);
        api.registerApp("WX_APP_ID_PLACEHOLDER");
        AllApplication.getInstance().addActivity(this);
        intent=this.getIntent();
        context.getApplicationContext();
        text_point_smallstore=(TextView)findViewById(R.id.text_point_smallstore);
        Micro_shop=(RelativeLayout)findViewById(R.id.rela_weidian);
        //txt_storename
        txt_storename=(TextView)findViewById(R.id.txt_storename);
        // The store name comes from shareIns.nsPack.accName, while the WeChat share title reads
        // the ACCNAME preference instead.
        txt_storename.setText( shareIns.nsPack.accName);
        share_detail_smallstore=(Button)findViewById(R.id.share_detail_smallstore);
        linaer_zhezhao_smallstore=(LinearLayout)findViewById(R.id.linaer_zhezhao_smallstore);

        //微信好友
        weixin_rela_smallstore=(RelativeLayout)findViewById(R.id.weixin_rela_smallstore);
        //微信朋友圈
        weixin_rela_two_smallstore=(RelativeLayout)findViewById(R.id.weixin_rela_two_smallstore);
        //短信
        weixin_rela_three_smallstore=(RelativeLayout)findViewById(R.id.weixin_rela_three_smallstore);
        //QQ好友
        weixin_rela_four_smallstore=(RelativeLayout)findViewById(R.id.weixin_rela_four_smallstore);
        AllApplication.getInstance().addActivity(this);
        webview=(WebView) findViewById(R.id.webview);
        txtTitleName = (TextView) findViewById(R.id.txtTitleName);
        txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
        txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
        btnTopLeft=(LinearLayout)findViewById(R.id.btnTopLeft);
        image_code=(ImageView)findViewById(R.id.image_code);
        btn_save=(TextView)findViewById(R.id.btn_save);

        btnTopLeft.setOnClickListener(this);
        weixin_rela_four_smallstore.setOnClickListener(this);
        weixin_rela_smallstore.setOnClickListener(this);
        weixin_rela_two_smallstore.setOnClickListener(this);
        weixin_rela_three_smallstore.setOnClickListener(this);
        txtTitleRightName.setOnClickListener(this);
        share_detail_smallstore.setOnClickListener(this);
        btn_save.setOnClickListener(this);
        txtTitleRightName.setText("店铺分享");
        txtTitleName.setText("返回");
        txtTopTitleCenterName.setText("手机橱窗");
        // Must run after image_code is looked up above, because createImage writes the finished QR
        // bitmap into it.
        createImage(sharWeixin.AddSales().getUrl().toString());

        Micro_shop.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
                // Vibrates for 100 ms as feedback before the snapshot; the save button in onClick
                // repeats the same steps.
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE );
                vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE );
                vibrator .vibrate(100) ;
                (SmallStoreActivity.this).saveBitmap( Micro_shop);       //保存为图片
                // Returning false marks the long press as not consumed.
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnTopLeft) {
            if (webview.canGoBack()) {//判断webview 是否可以回退，如果不加会导致不能返回到上一层H5页面
                webview.goBack();//返回上一层H5页面
            } else {
                // With no page left to go back to, MainActivity is started and this activity is
                // finished; the zoom animations replace the default transition.
                Intent mIntent = new Intent();
                mIntent.setClass(getApplicationContext(), MainActivity.class);
                startActivity(mIntent);
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            }
        } else if (v.getId() == R.id.weixin_rela_four_smallstore) {
            // The QQ row only records an analytics event; no share is sent.
            MobclickAgent.onEvent(getApplicationContext(), "QQxhar");
        } else if (v.getId() == R.id.weixin_rela_smallstore) {
            MobclickAgent.onEvent(getApplicationContext(), "weixinshar");
            share2weixin(SendMessageToWX.Req.WXSceneSession);
        } else if (v.getId() == R.id.weixin_rela_two_smallstore) {
            MobclickAgent.onEvent(getApplicationContext(), "shar_weixnfriends");
            share2weixin(SendMessageToWX.Req.WXSceneTimeline);
        } else if (v.getId() == R.id.weixin_rela_three_smallstore) {
            MobclickAgent.onEvent(getApplicationContext(), "message_shar");
            // Opens the messaging app on a draft with no recipient and the sales URL as its body.
            Intent intents = new Intent(Intent.ACTION_VIEW);
            intents.putExtra("address", "");
            intents.putExtra("sms_body",sharWeixin.AddSales().getUrl());
            intents.setType("vnd.android-dir/mms-sms");
            startActivity(intents);
        } else if (v.getId() == R.id.txtTitleRightName) {
            linaer_zhezhao_smallstore.setVisibility(View.VISIBLE);
            // Alpha 150 of 255 leaves the overlay about 59% opaque over the page.
            linaer_zhezhao_smallstore.getBackground().setAlpha(150);
            photo_linear_detail.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.share_detail_smallstore) {
            // Closing hides both the overlay and the panel, which were shown together above.
            linaer_zhezhao_smallstore.setVisibility(View.GONE);
            linaer_zhezhao_smallstore.getBackground().setAlpha(150);
            photo_linear_detail.setVisibility(View.GONE);
        } else if (v.getId() == R.id.btn_save) {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE );
            vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE );
            vibrator .vibrate(100) ;
            this.saveBitmap( Micro_shop);       //保存为图片
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean retVal = true;
        // Only the first event of a held back key navigates, and returning true consumes it; every
        // other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (webview.canGoBack()) {//判断webview 是否可以回退，如果不加会导致不能返回到上一层H5页面
                webview.goBack();//返回上一层H5页面
            } else {
                Intent mIntent = new Intent();
                mIntent.setClass(getApplicationContext(), MainActivity.class);
                startActivity(mIntent);
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            }
        } else {
            retVal = super.onKeyDown(keyCode, event);
        }
        return retVal;
    }
    /**
     * flag is the WeChat scene: WXSceneSession for a chat or WXSceneTimeline for moments. When the
     * WeChat app is not installed, only a toast is shown.
     */
    private void share2weixin(int flag) {
        if (!api.isWXAppInstalled()) {
            MyToastUtils.showShort("您还未安装微信客户端");
        }else {
            String url=sharWeixin.AddSales().getUrl();
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            // The title is the ACCNAME preference, or empty when it was never stored.
            msg.title=sharedPreferences.getString("ACCNAME", "");
            msg.description = getResources().getString(
                    R.string.app_titless);
            Bitmap thumb = null;
            msg.setThumbImage(thumb);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction tag identifies the request; the current time in milliseconds gives
            // distinct tags to sends made at least one millisecond apart.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            req.scene = flag;
            api.sendReq(req);
        }
    }


    public void onReq(BaseReq req) {

    }

    public void onResp(BaseResp resp) {
        String result;

        // Each known WeChat result code maps to a key string and anything else maps to
        // errcode_unknown; the string itself is toasted.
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
    public void onResume() {
        super.onResume();
        // Umeng pairs this with onPause below to time the page visit.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    /**
     * Encodes txt as a heigh by heigh QR code and shows it in image_code. On WriterException the
     * trace is printed and the image view is left unchanged.
     */
    private void createImage(String txt) {
        String strMsg = txt;
        QRCodeWriter writer = new QRCodeWriter();
        try {
            writer.encode(strMsg,
                    com.google.zxing.BarcodeFormat.QR_CODE, heigh, heigh);
            Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
            // The UTF-8 hint lets non-ASCII characters in the text be encoded.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            QRCodeWriter writer1 = new QRCodeWriter();
            BitMatrix bitMatrix = writer1.encode(strMsg,
                    com.google.zxing.BarcodeFormat.QR_CODE, heigh, heigh, hints);
            // The buffer is row-major, so module (x, y) sits at y * heigh + x; for example, x = 5
            // and y = 2 land at 1605. Dark modules become opaque black and light ones opaque
            // white.
            int[] pixels = new int[heigh * heigh];
            for (int y = 0; y < heigh; y++) {
                for (int x = 0; x < heigh; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * heigh + x] = 0xff000000;
                    } else {
                        pixels[y * heigh + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmaps=null;

            String finame=AnalysisData.get_instances().getAccountAvatar();
            // With no avatar name, the launcher icon is used.
            if(finame==null|| finame.equals("")) {
                bitmaps = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher);
            }else {
                try {
                    bitmaps = BitmapFactory.decodeFile("/sdcard/Melnerel/"+finame.replace(".","").replace("/","").replace(":","").replace("//","")+".jpg");
                }catch (Exception e){
                    bitmaps=null;
                }
            }

            // decodeFile returns null when the file is missing or cannot be decoded, so this case
            // also falls back to the launcher icon.
            if(bitmaps==null){
                bitmaps = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher);
            }
            Bitmap bitmap = Bitmap.createBitmap(heigh, heigh, Bitmap.Config.ARGB_8888);
            // Stride heigh matches the row length used when filling pixels.
            bitmap.setPixels(pixels, 0, heigh, 0, 0, heigh, heigh);

            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(bitmap, 0, 0, null);
            image_code.setImageBitmap(bitmap);

        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws v at its current size into a bitmap and writes it as a timestamped PNG under
     * DCIM/Camera. v must already be laid out, because a zero width or height makes createBitmap
     * throw.
     */
    public void saveBitmap(View v) {
        String fileName = System.currentTimeMillis()+".png";
        Bitmap saveBitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(saveBitmap);
        v.draw(canvas);
        File outFile = new File(Environment.getExternalStorageDirectory()+"/DCIM/Camera/", fileName);
        // Names repeat only for saves within the same millisecond, the one case where an existing
        // file is removed first.
        if (outFile.exists()) {
            outFile.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(outFile);
            // PNG is lossless, so the quality value 90 is ignored.
            saveBitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
            MyToastUtils.showShort( "图片成功保存至相册");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
