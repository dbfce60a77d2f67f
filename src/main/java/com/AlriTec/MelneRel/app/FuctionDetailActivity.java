/*
 * Shows the detail and purchase page for one add-on product, which is read from the shared
 * Pay_More_Fuction singleton, and then hands the order to PayAliActivity. onCreate picks a layout
 * by business id. Ids 5, 29, 53, 55, 6 and 7, ids 60 and 57, and id 36 each show option buttons
 * and a price, while id 56 shows a phone-number form for a top-up. Option taps and phone entry
 * call getfuctionlist, which asks the server's order endpoint for the real price and stores the
 * request, points and coupons in the Integral_Pay singleton. The buy buttons copy amount, name and
 * remark into the Buy_money singleton before payment starts, so the price reply should have
 * arrived first for the shown amount to match the server.
 */
package com.AlriTec.MelneRel.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.MelneRel.five.R;
import com.AlriTec.functionbuy.Buy_money;
import com.AlriTec.functionbuy.Integral_Pay;
import com.AlriTec.functionbuy.Message_List_More;
import com.AlriTec.functionbuy.PayAliActivity;
import com.AlriTec.functionbuy.Pay_More_Fuction;
import com.AlriTec.functionbuy.myShop;
import com.AlriTec.util.HttpUrl;
import com.MelneRel.five.utils.EncryptLib;
import com.MelneRel.five.common.shareIns;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This activity is the single click listener for the buy and pay buttons, the three option buttons
 * and the trial overlay's two buttons; onClick dispatches by view id.
 */
public  class FuctionDetailActivity extends Activity implements   View.OnClickListener {

    Button pay_btn ;
    ImageView list_image_fudetail,image_banner;
    RelativeLayout relative_fuction ;
    EditText edit_phone_fu;
    /**
     * edit_buy_fu holds the top-up price as '￥' plus the server's RealMoney, and money_pay_now
     * holds the price for every other product; the buy handlers strip the '￥' and send the rest as
     * the amount.
     */
    TextView type_one,type_two,type_three,now_buy,edit_money_fu,edit_buy_fu,text_fuctiondetail,texts_1,texts_2,texts_3,texts_4,
            texts_5,texts_6,delete_fuction,money_pay_now,list_year, money_fudetail, relative_more;
    LinearLayout  btnTopLeft,linear_bangding,linear_phone,linear_picture,text_linear;
    private TextView txtTopTitleCenterName;
    private TextView txtTitleName;
    private TextView txtTitleRightName;
    View view_fuction;
    RelativeLayout rela_fuction,pay_relative;
    TextView know_fuction;
    /**
     * name is filled once in onCreate from the shared product and is reused as the order name in
     * every purchase path.
     */
    String type ,money_pay,name;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout, and each cast assumes the view type
        // declared there.
        setContentView(R.layout.fuction_detail_layout);
        relative_fuction = (RelativeLayout) findViewById(R.id.relative_fuction);
        list_image_fudetail = (ImageView) findViewById(R.id.list_image_fudetail) ;
        // 名称
        relative_more = (TextView) findViewById(R.id.list_name_fudetail);
        // 金额
        money_fudetail = (TextView) findViewById(R.id.money_fudetail) ;

        txtTitleName = (TextView) findViewById(R.id.txtTitleName);
        txtTopTitleCenterName = (TextView) findViewById(R.id.txtTopTitleCenterName);
        txtTitleRightName = (TextView) findViewById(R.id.txtTitleRightName);
        btnTopLeft = (LinearLayout) findViewById(R.id.btnTopLeft);//返回
        now_buy =  (TextView) findViewById(R.id.now_buy);
        type_one = (TextView) findViewById(R.id.type_one);
        type_two = (TextView) findViewById(R.id.type_two);
        type_three = (TextView) findViewById(R.id.type_three);
        money_pay_now = (TextView) findViewById(R.id.money_pay_now);
        linear_phone = (LinearLayout) findViewById(R.id.linear_phone);
        linear_picture = (LinearLayout) findViewById(R.id.linear_picture);
        pay_relative  = (RelativeLayout) findViewById(R.id.pay_relative);
        edit_phone_fu = (EditText) findViewById(R.id.edit_phone_fu);
        list_year =  (TextView) findViewById(R.id.list_year);
        // The right title link starts hidden; only bundweixin can reveal it, and it is only called
        // for business id 5.
        txtTitleRightName.setVisibility(View.GONE);
        edit_money_fu = (TextView) findViewById(R.id.edit_money_fu);
        edit_buy_fu = (TextView) findViewById(R.id.edit_buy_fu);
        pay_btn = (Button) findViewById(R.id.pay_btn);
        image_banner = (ImageView) findViewById(R.id.image_banner);
        text_fuctiondetail  = (TextView) findViewById(R.id.text_fuctiondetail);
        text_linear = (LinearLayout) findViewById(R.id.text_linear);
        linear_bangding = (LinearLayout) findViewById(R.id.linear_bangding);
        texts_1 = (TextView) findViewById(R.id.texts_1);
        texts_2 = (TextView) findViewById(R.id.texts_2);
        texts_3 = (TextView) findViewById(R.id.texts_3);
        texts_4 = (TextView) findViewById(R.id.texts_4);
        texts_5  = (TextView) findViewById(R.id.texts_5);
        texts_6 = (TextView) findViewById(R.id.texts_6);

        delete_fuction = (TextView) findViewById(R.id.delete_fuction);
        view_fuction = (View) findViewById(R.id.view_fuction);
        rela_fuction = (RelativeLayout) findViewById(R.id.rela_fuction);
        know_fuction = (TextView) findViewById(R.id.know_fuction);
        txtTopTitleCenterName.setText("商品详情");
        pay_btn.setOnClickListener(FuctionDetailActivity.this);
        now_buy.setOnClickListener(FuctionDetailActivity.this);
        type_one.setOnClickListener(FuctionDetailActivity.this);
        type_two.setOnClickListener(FuctionDetailActivity.this);
        type_three.setOnClickListener(FuctionDetailActivity.this);
        delete_fuction.setOnClickListener(FuctionDetailActivity.this);
        know_fuction.setOnClickListener(FuctionDetailActivity.this);
        txtTitleName.setText("返回");
        // The icon and name come from the Pay_More_Fuction singleton, which must already hold the
        // chosen product before this activity starts.
        list_image_fudetail.setImageBitmap(Pay_More_Fuction.fuction().getBitmap());   // 图标
        name = Pay_More_Fuction.fuction().getName();
        relative_more.setText(name);
        // Back starts MoreActivity and finishes this one instead of returning through the stack,
        // the same as onKeyDown does for the hardware back key.
        btnTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =  new Intent();
                intent.setClass(getApplicationContext(),MoreActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);

            }
        });

        // getBusid runs first, so the option buttons carry their labels and visibility before the
        // branches below request a price.
        getBusid();

        //  判断不同的类型
        String bid = Pay_More_Fuction.fuction().getBusId();


        // Subscription group: the first request uses quantity 12, matching the label '一年' that
        // getBusid gives type_one, and the same quantity is stored in Buy_money as the order type.
        if (bid.equals("5")||bid.equals("29")||bid.equals("53")||bid.equals("55")||
                bid.equals("6")||bid.equals("7")){
            pay_relative.setVisibility(View.VISIBLE);
            linear_picture.setVisibility(View.VISIBLE);
            linear_phone.setVisibility(View.GONE);
            getfuctionlist(Pay_More_Fuction.fuction().getMpId(),"12","");  // 获取数据
            Buy_money.Buy_money().setType("12");
            // Only id 5 queries the WeChat binding state and gives the right title link a click
            // listener, so the free-trial overlay can be reached for this product alone.
            if(bid.equals("5")){
                bundweixin();
                    txtTitleRightName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {   // 免费试用
                            view_fuction.setVisibility(View.VISIBLE);
                            // Alpha 150 of 255 makes the dimming backdrop partly see-through; this
                            // relies on view_fuction having a background in the layout, since
                            // getBackground() would otherwise return null.
                            view_fuction.getBackground().setAlpha(150);  //0~255透明度值
                            rela_fuction.setVisibility(View.VISIBLE);
                        }
                    });

                text_fuctiondetail.setVisibility(View.VISIBLE);
                text_linear.setVisibility(View.GONE);
                image_banner.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.banner_gaoji));
                // Monthly products show the shared product's base price with a per-month suffix
                // here; the server price for the selected quantity arrives later in money_pay_now,
                // not in this field.
                list_year.setText(Pay_More_Fuction.fuction().getMoney() + "元/月");
                text_fuctiondetail.setText( "• 库存预警\n"+
                        "• 储值消费密码\n"+
                        "• 添加最多11个店员账号，并计算店员业绩\n"+
                        "• 100元话费直充，不限手机号码\n"+
                        "• 自定义购物小票\n"+
                        "• 自定义店铺logo\n");
            }else if (bid.equals("29")){
                list_year.setText(Pay_More_Fuction.fuction().getMoney() + "元/月");
                image_banner.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.banner_));
                text_linear.setVisibility(View.VISIBLE);
                text_fuctiondetail.setVisibility(View.GONE);
                texts_1.setText("1、服务行业必备");
                texts_2.setText("适合一切先服务后收费的行业，如美容、美发、美甲、西餐咖啡、私房菜馆、足浴桑拿、健身会所。");
                texts_3.setText("2、点餐神器");
                texts_4.setText("记录顾客所选服务或商品，消费中途灵活增减，消费结束统一结账。");
                texts_5.setText("3、从此，收银不再等待");
                texts_6.setText("结账到一半，顾客还需继续选购，不必等待，先挂单，为下一位顾客结账。选购完毕，调出挂单的商品，继续结账。");
            }else if (bid.equals("53")){
                text_fuctiondetail.setVisibility(View.VISIBLE);
                text_linear.setVisibility(View.GONE);
                text_fuctiondetail.setText( "• 新会员欢迎\n"+
                        "• 消费感谢\n"+
                        "• 生日祝福\n"+
                        "• 储值感谢\n"+
                        "• 业绩汇报\n");
                list_year.setText(Pay_More_Fuction.fuction().getMoney() + "元/月");
                image_banner.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.banner_weike));
            }else if (bid.equals("55")){
                list_year.setText(Pay_More_Fuction.fuction().getMoney() + "元/月");
                image_banner.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.banner_gongyings));
                text_fuctiondetail.setVisibility(View.VISIBLE);
                text_linear.setVisibility(View.GONE);
                text_fuctiondetail.setText( "• 统一管理所有供应商信息；\n"+
                        "• 每件商品的进货途径，有据可查；\n"+
                        "• 需要调货、退货时，瞬间锁定上游供货商。\n");

            }  else if (bid.equals("6")){
                // Ids 6 and 7 fill the texts_ views without changing the visibility of text_linear
                // or text_fuctiondetail, so the layout's default visibility decides which block
                // appears.
                list_year.setText(Pay_More_Fuction.fuction().getMoney() + "元/月");
                image_banner.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.banner_chuchuang));
                texts_1.setText("1、不进店，顾客照样消费");
                texts_2.setText("立即拥有手机橱窗｜微店！不在店里，顾客也能通过手机了解您的商品，下单支付。");
                texts_3.setText("2、无限量分享商品");
                texts_4.setText("免费版生意专家最多分享10种商品，选购手机橱窗后可以无限量分享。被分享的商品自动上架至您的手机橱窗。");
                texts_5.setText("3、顾客为您拓展生意");
                texts_6.setText("顾客将您的手机橱窗转发给朋友，朋友通过手机下单付款，营业额立马翻倍！");
            }else if (bid.equals("7")){
                list_year.setText(Pay_More_Fuction.fuction().getMoney() + "元/月");
                image_banner.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.banner_youhui));
                texts_1.setText("1、吸引顾客回头消费");
                texts_2.setText("46%领券顾客回头消费，21%专为用券而来，优惠券作为一种“看得见的实惠”，有效吸引顾客回头消费。");
                texts_3.setText("2、3倍速度，积累新会员");
                texts_4.setText("生意专家自动记录领券顾客的姓名、电话，并积累为您的会员。更快地积累老客户，让您的营业额持续上涨，生意更稳健。");
                texts_5.setText("3、降低成本，杜绝丢失");
                texts_6.setText("代替传统纸质优惠券，每年节省数百元设计、印制成本，直接发到客户手机上，永不丢失。");
            }
        }else if (bid.equals("60")||bid.equals("57")) {  // 个力服务
            // Yearly products request quantity 1 and show the yearly base price; getBusid hides
            // every option except '全年', so the quantity cannot be switched afterwards.
            getfuctionlist(Pay_More_Fuction.fuction().getMpId(), "1", "");
            Buy_money.Buy_money().setType("1");
            if(bid.equals("60")){   // 个力系统
                list_year.setText(Pay_More_Fuction.fuction().getMoney() + "元/年");
                image_banner.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.banner_geili));
                text_fuctiondetail.setVisibility(View.VISIBLE);
                text_linear.setVisibility(View.GONE);
                text_fuctiondetail.setText( "• 库存预警\n"+
                        "• 储值消费密码\n"+
                        "• 添加最多11个店员账号，并计算店员业绩\n"+
                        "• 会员自助查询：积分、储值、消费记录\n"+
                        "• 微信实时消息：消费感谢、充值提醒、充次提醒\n"+
                        "• 全年不限量发送维客短信\n"+
                        "• 1000条营销短信\n"+
                        "• 每月10,000张优惠券\n"+
                        "• 微信公众号，粉丝自助办理会员\n"+
                        "• 微店不限量展示商品\n"+
                        "• 100元话费直充，不限手机号码\n"+
                        "• 自定义购物小票\n"+
                        "• 自定义软件logo\n");
            }else if (bid.equals("57")){  // 营销大师
                list_year.setText(Pay_More_Fuction.fuction().getMoney() + "元/年");
                image_banner.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.banner_yingxiao));
                text_linear.setVisibility(View.VISIBLE);
                text_fuctiondetail.setVisibility(View.GONE);
                texts_1.setText("1、拥有自己的微商城");
                texts_2.setText("将您的微信公众号和生意专家账号打通，粉丝在公众号内自助办理会员、浏览微店、下单付款。");
                texts_3.setText("2、更高的曝光和转化");
                texts_4.setText("在手机橱窗自助领取优惠券，20%以上的顾客专为用券消费，有效提高购买率。");
                texts_5.setText("3、会员积累速度翻倍");
                texts_6.setText("微信粉丝回复姓名、手机号码，自助办理会员，领取优惠券的顾客，自动变为会员，甚至，通过转发，顾客的朋友也能变为你的会员。");
            }
            pay_relative.setVisibility(View.VISIBLE);
            linear_picture.setVisibility(View.VISIBLE);
            linear_phone.setVisibility(View.GONE);

            // The base price is written at once, and the getfuctionlist reply overwrites it with
            // RealMoney when it arrives.
            money_pay_now.setText("￥"+Pay_More_Fuction.fuction().getMoney());

        }else if (bid.equals("36")){   //  短信
            // SMS packages start with quantity 1 against the mpId the shared product currently
            // holds; the fixed '￥50.0' stays until the reply or a package button replaces it.
            getfuctionlist(Pay_More_Fuction.fuction().getMpId(), "1", "");   // 获取数据
            image_banner.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.banner_duanx));
            pay_relative.setVisibility(View.VISIBLE);
            linear_picture.setVisibility(View.VISIBLE);
            linear_phone.setVisibility(View.GONE);
            money_pay_now.setText("￥50.0");

            list_year.setText("低至5分");
            Buy_money.Buy_money().setType("1");
            text_linear.setVisibility(View.VISIBLE);
            text_fuctiondetail.setVisibility(View.GONE);
            texts_1.setText("1、活动通知，一个不落");
            texts_2.setText("相当于短信群发软件，无论任何促销活动，都能一次性通知所有会员。");
            texts_3.setText("2、现成的活动方案");
            texts_4.setText("电脑端提供海量短信模板，每个短信模板，都是一次活动方案，选条适合自己的，做活动不费劲。");
            texts_5.setText("3、到达率98%");
            texts_6.setText("我们所见过的，全网最高的短信到达率。");
        }

        else if (bid.equals("56")){ // 话费充值
            // The top-up hides the period and price blocks and shows the phone form; its price is
            // fetched only once a valid number is present, either from the account lookup in
            // onBindEvent or from typing.
            pay_relative.setVisibility(View.GONE);
            linear_picture.setVisibility(View.GONE);
            linear_phone.setVisibility(View.VISIBLE);
            list_year.setText("100元话费充值");

            // The watcher is attached before onBindEvent, so the number filled in by the account
            // lookup also passes through InputListener's check.
            edit_phone_fu.addTextChangedListener(new InputListener());
            //设置监听
            onBindEvent();
        }
        else {

            // Any other business id only shows the price blocks, with no request and no option
            // labels, so money_pay_now keeps the text from the layout.
            pay_relative.setVisibility(View.VISIBLE);
            linear_picture.setVisibility(View.VISIBLE);
            linear_phone.setVisibility(View.GONE);
        }



    }
    /**
     * Debounces phone typing: each change cancels the pending check and schedules a new one 100 ms
     * later, so a burst of keystrokes produces one check after the last key.
     */
    class InputListener implements TextWatcher{
        /**
         * The Handler is created on the UI thread together with the activity, so the runnable runs
         * there and can touch edit_phone_fu directly.
         */
        Handler handler = new Handler();
        //Runnable for calling api search
        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                // Spaces are removed by rewriting the field; that setText fires onTextChanged
                // again and schedules another run, while this run carries on with the stripped
                // text.
                if (edit_phone_fu.getText().toString().contains(" ")){
                    edit_phone_fu.setText(edit_phone_fu.getText().toString().replace(" ",""));
                }
                // Only a number that isMobileNum accepts triggers a price request, and the number
                // is sent as the remark so the server prices the top-up for it; for example,
                // '13812345678' passes and '12812345678' does not.
                if (isMobileNum(edit_phone_fu.getText().toString().toString())){
                    getfuctionlist(Pay_More_Fuction.fuction().getMpId(), "1", edit_phone_fu.getText().toString());

                }
            }
        };
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            handler.removeCallbacks(runnable);//每次输入字符就移除上次线程
            handler.postDelayed(runnable, 100);//开始执行线程

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }
    @Override
    public void onClick(View v) {
        // For id 56 the amount is the server price in edit_buy_fu and the remark is the phone
        // number. For other products the amount is whatever money_pay_now shows, so '￥30' becomes
        // '30', and the remark is cleared so that a value left in the singleton from an earlier
        // order is not carried over.
        if (v.getId()==(R.id.now_buy)){  /// 立即购买
            if(Pay_More_Fuction.fuction().getBusId().equals("56")){  // 话费
                Buy_money.Buy_money().setMoney(edit_buy_fu.getText().toString().replace("￥",""));  //  金额
                Buy_money.Buy_money().setName(name); //  名称
                Buy_money.Buy_money().setRemark(edit_phone_fu.getText().toString().replace("￥","")); // 手机号码

            }else {
                Buy_money.Buy_money().setMoney(money_pay_now.getText().toString().replace("￥","")); //  金额
                Buy_money.Buy_money().setName(name); //  名称
                Buy_money.Buy_money().setRemark("");
            }

            // The order travels through the Buy_money singleton, not through the intent, so every
            // setter above has to run before PayAliActivity starts.
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(),PayAliActivity.class);   //  支付
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.tranright,R.anim.tranleft);
        }
        else if (v.getId()==R.id.pay_btn){
            // The phone form's pay button checks the number again, so an edited but invalid number
            // gives a toast instead of an order; the amount is the last server price shown in
            // edit_buy_fu.
            if(isMobileNum(edit_phone_fu.getText().toString())){
                Buy_money.Buy_money().setMoney(edit_buy_fu.getText().toString().replace("￥","")); //  金额
                Buy_money.Buy_money().setName(name); //  名称
                Buy_money.Buy_money().setRemark(edit_phone_fu.getText().toString()); // 手机号码
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(),PayAliActivity.class);    //  支付
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.tranright,R.anim.tranleft);
            }else {
                Toast.makeText(getApplicationContext(),"手机号码输入错误",Toast.LENGTH_SHORT).show();
            }
        }else if (v.getId()==R.id.type_one){  // 按钮  充值
            String bid = Pay_More_Fuction.fuction().getBusId();

            // The tapped option is highlighted in orange with the back_printsize background and
            // the other two are reset to grey; the same three-way styling repeats in the type_two
            // and type_three branches.
            relative_fuction.setVisibility(View.VISIBLE);
            type_one.setTextColor(Color.rgb(242,99,64));
            type_one.setBackgroundResource(R.drawable.back_printsize);
            type_two.setBackgroundResource(R.drawable.login_btn);
            type_two.setTextColor(Color.rgb(102,102,102));
            type_three.setBackgroundResource(R.drawable.login_btn);
            type_three.setTextColor(Color.rgb(102,102,102));
            // For subscription ids, type_one requests quantity 12, type_two requests 6 and
            // type_three requests 1, matching the labels '一年', '半年' and '一个月' set in getBusid.
            if (bid.equals("5")||bid.equals("29")||bid.equals("53")||bid.equals("55")||
                    bid.equals("6")||bid.equals("7")) {
                getfuctionlist(Pay_More_Fuction.fuction().getMpId(), "12", "");
                Buy_money.Buy_money().setType("12");
            } else if (bid.equals("36")){   // 短信
                // For SMS, option index 0 takes the first package from Message_List_More: its
                // money is shown at once, and its mpId replaces the shared product's mpId, so this
                // request and any later ones use that package.
                List<Map<String,String>> list  = new ArrayList<>();
                list = Message_List_More.Message__More().getMessageList();
                Buy_money.Buy_money().setType("1");
                money_pay_now.setText("￥" +list.get(0).get("money"));
                Pay_More_Fuction.fuction().setMpId(list.get(0).get("mpId"));
                getfuctionlist(Pay_More_Fuction.fuction().getMpId(), "1", "");
            }
        }else if (v.getId()==R.id.type_two){ // 按钮  充值
            String bid = Pay_More_Fuction.fuction().getBusId();

            relative_fuction.setVisibility(View.VISIBLE);
            type_two.setTextColor(Color.rgb(242,99,64));
            type_two.setBackgroundResource(R.drawable.back_printsize);
            type_one.setBackgroundResource(R.drawable.login_btn);
            type_one.setTextColor(Color.rgb(102,102,102));
            type_three.setBackgroundResource(R.drawable.login_btn);
            type_three.setTextColor(Color.rgb(102,102,102));

            // The quantity chosen here is also stored in Buy_money as the type, so the order keeps
            // the option last tapped even if its price reply has not yet arrived.
            if (bid.equals("5")||bid.equals("29")||bid.equals("53")||bid.equals("55")||
                    bid.equals("6")||bid.equals("7")) {
                getfuctionlist(Pay_More_Fuction.fuction().getMpId(), "6", "");// 获取数据
                Buy_money.Buy_money().setType("6");
            } else if (bid.equals("36")){    // 短信
                // Index 1 reads the second package; getBusid hides type_two when the list has
                // exactly one entry.
                List<Map<String,String>> list  = new ArrayList<>();
                list = Message_List_More.Message__More().getMessageList();
                Buy_money.Buy_money().setType("1");
                money_pay_now.setText("￥" +list.get(1).get("money"));
                Pay_More_Fuction.fuction().setMpId(list.get(1).get("mpId"));
                getfuctionlist(Pay_More_Fuction.fuction().getMpId(), "1", "");
            }
        }else if (v.getId()==R.id.type_three){ //  按钮  充值
            String bid = Pay_More_Fuction.fuction().getBusId();
            relative_fuction.setVisibility(View.VISIBLE);
            type_three.setTextColor(Color.rgb(242,99,64));
            type_three.setBackgroundResource(R.drawable.back_printsize);
            type_two.setBackgroundResource(R.drawable.login_btn);
            type_two.setTextColor(Color.rgb(102,102,102));
            type_one.setBackgroundResource(R.drawable.login_btn);
            type_one.setTextColor(Color.rgb(102,102,102));
            if (bid.equals("5")||bid.equals("29")||bid.equals("53")||bid.equals("55")||
                    bid.equals("6")||bid.equals("7")) {
                getfuctionlist(Pay_More_Fuction.fuction().getMpId(), "1", "");
                Buy_money.Buy_money().setType("1");
            } else if (bid.equals("36")){   // 短信
                // 充值时获取到数据
                List<Map<String,String>> list  = new ArrayList<>();
                // Index 2 reads the third package; getBusid hides type_three when the list has one
                // or two entries.
                list = Message_List_More.Message__More().getMessageList();
                Pay_More_Fuction.fuction().setMpId(list.get(2).get("mpId"));
                money_pay_now.setText("￥" +list.get(2).get("money"));
                Buy_money.Buy_money().setType("1");
                getfuctionlist(Pay_More_Fuction.fuction().getMpId(), "1", "");
            }
        }else if (v.getId()==R.id.know_fuction){ // 我知道了  跳转到微信
            // The overlay is closed before the launch attempt, so it is already gone if starting
            // WeChat fails.
            rela_fuction.setVisibility(View.GONE);
            view_fuction.setVisibility(View.GONE);
            // The analytics event is logged with MobclickAgent before the launch; any exception
            // while looking up or starting the WeChat app becomes a toast, and the slide animation
            // runs either way.
            try {
                MobclickAgent.onEvent(getApplicationContext(), "Binding_weixin_Advanced_Edition");
                Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                startActivity(intent);
            }catch (Exception e){
                Toast.makeText(getApplicationContext(),"您没有安装微信客户端哦",Toast.LENGTH_SHORT).show();    //  提示,没有装微信
                e.printStackTrace();
            }
            overridePendingTransition(R.anim.tranright,R.anim.tranleft);
        }else if (v.getId()==R.id.delete_fuction){    // 关闭试用提示
            // The dimmed backdrop and the trial panel are always shown and hidden together in this
            // class.
            rela_fuction.setVisibility(View.GONE);
            view_fuction.setVisibility(View.GONE);
        }
   }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with repeat count 0 opens MoreActivity just as the title back button does;
        // held-down repeats do nothing extra here, and every key still reaches the default
        // handling through super.
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

                    Intent intent =  new Intent();
                    intent.setClass(getApplicationContext(),MoreActivity.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
    // 按业务类型设置可选的购买时长
    private void getBusid(){

        // Labels and shows the option buttons by business id without any network call. The SMS
        // labels depend only on how many packages Message_List_More holds; with two packages, for
        // example, the buttons read '800条' and '1800条' and the third is hidden.
        String bid = Pay_More_Fuction.fuction().getBusId();

        // 分开所有的,不同的
        if (bid.equals("5")||bid.equals("29")||bid.equals("53")||bid.equals("55")||
                bid.equals("6")||bid.equals("7")) {
            relative_fuction.setVisibility(View.VISIBLE);
            type_one.setText("一年");
            type_two.setText("半年");
            type_three.setText("一个月");
        } else  if (bid.equals("36")){    // 短信，获取到不同类型的数据
            relative_fuction.setVisibility(View.VISIBLE);
            List<Map<String,String>> list  = new ArrayList<>();
            list = Message_List_More.Message__More().getMessageList();
            // The SMS price starts at a fixed '￥50.0' whatever the list holds; a list with zero or
            // more than three entries matches no branch, so all three buttons keep their layout
            // labels.
            money_pay_now.setText("￥50.0");
            if (list.size()==1){
                type_one.setText("800条");
                type_two.setVisibility(View.GONE);
                type_three.setVisibility(View.GONE);
            }else if (list.size()==2){
                type_one.setText("800条");
                type_two.setText("1800条");
                type_three.setVisibility(View.GONE);
            }else if (list.size()==3){
                type_one.setText("800条");
                type_two.setText("1800条");
                type_three.setText("8000条");
            }
        }else if (bid.equals("60")||bid.equals("57")){  // 对个力系统  与营销大师的

            // Yearly products keep only the first option, labelled '全年'; its click branch has no
            // case for ids 60 and 57, so tapping it only restyles it.
            relative_fuction.setVisibility(View.VISIBLE);
            type_one.setText("全年");
            type_three.setVisibility(View.GONE);
            type_two.setVisibility(View.GONE);

        }
    }

    // 按 mpid 和数量获取订单价格与优惠券
    private void getfuctionlist(final String id, final String number, final String remark) {
        // Sends a GET to HttpUrl.HttpUrl plus 'order' with mpid and quantity; the response handler
        // is created on the UI thread, so its callbacks run there and update views directly.
        final AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("mpid",id);
        params.put("quantity",number);
        // An empty remark is left out of the query; only the two phone paths pass a number here,
        // and every other caller passes an empty string.
        if (!remark.equals("")){
            params.put("remark", remark);
        }
        EncryptLib.setHeader(client);

        final String url= "order";
        client.get(HttpUrl.HttpUrl+url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {

            }
            @Override
            public void onSuccess(String s) {
                // The request parameters are saved in Integral_Pay as soon as any reply arrives,
                // before the status check, so they record the last answered request even when the
                // server reports an error.
                Integral_Pay.Integral_Pay().setId(id);
                Integral_Pay.Integral_Pay().setNumber(number);
                Integral_Pay.Integral_Pay().setRemark(remark);

                try {
                    JSONObject dataJson = new JSONObject(s);
                    // Only Status 0 together with ErrCode 0 counts as success; any other reply
                    // leaves the shown price and the stored coupons untouched.
                    if (dataJson.getInt("Status") == 0 && dataJson.getInt("ErrCode") == 0) {  // 获取数据
                        JSONObject jsonObject = dataJson.getJSONObject("Data");

                        // getString throws JSONException if either key is missing, and the catch
                        // below then skips the price and coupon updates as well.
                        Integral_Pay.Integral_Pay().setCheck_text(jsonObject.getString("MobileIntegralShowText"));
                        Integral_Pay.Integral_Pay().setIntegral(jsonObject.getString("CommuteIntegral"));
                        if(Pay_More_Fuction.fuction().getBusId().equals("56")){  //  话费充值
                            edit_buy_fu.setText("￥"+jsonObject.getString("RealMoney"));
                        } else {
                            // A price with no fraction is shown as an integer: RealMoney '30.0'
                            // gives b = 30.0 and ai = 30, so b - ai is 0 and the text is '￥30';
                            // '29.9' leaves 0.9 and shows '￥29.9'. Math.abs turns '-30' into
                            // '￥30'.
                            Double money_val = Math.abs(Double.parseDouble(jsonObject.getString("RealMoney")));

                            double b = money_val;
                            int ai = (int)b;
                            if (b- ai==0){  // 表明是整数
                                money_pay_now.setText("￥"+String.valueOf(ai));
                            }else {
                                money_pay_now.setText("￥"+money_val);
                            }
                        }

                        /*
                          存储顾客的优惠卷
                         */

                        List<myShop> list_myShop = new ArrayList<>();
                        // Each entry of CouponList.CouponListModels becomes a myShop, and the new
                        // list replaces the one in Integral_Pay. If CouponList cannot be read as
                        // an object, getJSONObject throws, the catch logs it, and Integral_Pay
                        // keeps its earlier coupon list.
                        JSONObject jsonCouponList = jsonObject.getJSONObject("CouponList");
                        if (jsonCouponList != null&&!jsonCouponList.toString().equals("null")){
                            JSONArray jsonArray = jsonCouponList.getJSONArray("CouponListModels");
                            for (int i=0;i<jsonArray.length();i++){
                                JSONObject jsonObject_couponList = jsonArray.getJSONObject(i);
                                myShop myShop = new myShop();
                                myShop.setCouponDesc(jsonObject_couponList.getString("CouponDesc"));
                                myShop.setCouponId(jsonObject_couponList.getString("CouponId"));
                                myShop.setCouponValue(jsonObject_couponList.getString("CouponValue"));
                                myShop.setId(jsonObject_couponList.getString("Id"));
                                list_myShop.add(myShop);
                            }
                            Integral_Pay.Integral_Pay().setList_myShop(list_myShop);

                        }


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }
    /*
      判断手机号码格式
     */
    public static boolean isMobileNum(String mobiles) {
        // Accepts exactly 11 digits: a prefix of 13x, 14x, 17x or 18x, or 15 followed by any digit
        // except 4, then eight more digits. For example, '15912345678' matches, while
        // '15412345678' and the ten-digit '1381234567' do not. The pattern is compiled on every
        // call.
        Pattern p = Pattern
                .compile("^((13[0-9])|(15[^4,\\D])|(14[0-9])|(17[0-9])|(18[0-9]))\\d{8}$");
        Matcher m = p.matcher(mobiles);

        return m.matches();
    }

    /*
绑定手机号码
 */

    private void onBindEvent() {
        // Fetches the current account from 'account/' plus shareIns.nsPack.accID and pre-fills the
        // top-up phone field with its UserPhone.
        AsyncHttpClient client = new AsyncHttpClient();
        EncryptLib.setHeader(client);
        String url = HttpUrl.HttpUrl+"account/"+shareIns.nsPack.accID;
        client.get(url, null, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {

            }
            @Override
            public void onSuccess(String s) {

                try {
                    final JSONObject jsonData = new JSONObject(s);

                    if (jsonData.getInt("Status") == 0 && jsonData.getInt("ErrCode") == 0) {


                        JSONObject json = jsonData.getJSONObject("Data");
                        // 判断手机号码是否为空
                        final String phone = json.getString("UserPhone");
                        // This setText also fires the InputListener attached in onCreate, which
                        // schedules its own check of the number; the cursor is then moved to the
                        // end of the filled text.
                        edit_phone_fu.setText(json.getString("UserPhone"));
                        Editable etext = edit_phone_fu.getText();
                        Selection.setSelection(etext, etext.length());

                        // Editing the number is allowed only when the configured version
                        // description is '高级版' or '行业版'; any other version gets a read-only field
                        // that shows the account phone.
                        if (!shareIns.into().getConfigVersionDesc().equals("高级版")&&!shareIns.into().getConfigVersionDesc().equals("行业版")){
                            edit_phone_fu.setClickable(false);
                            edit_phone_fu.setEnabled(false);
                        }else {
                            edit_phone_fu.setClickable(true);
                            edit_phone_fu.setEnabled(true);
                        }

                        // A valid account phone prices the top-up right away. An empty phone on
                        // any version other than '高级版' shows the binding prompt and disables the
                        // pay button, and nothing in this class enables it again.
                        if(isMobileNum(phone)){  // 判断手机号码，符合手机号的格式
                            getfuctionlist(Pay_More_Fuction.fuction().getMpId(),"1",phone);
                        }else {
                            if (phone.equals("")&&!shareIns.into().getConfigVersionDesc().equals("高级版")){
                                edit_phone_fu.setClickable(false);
                                edit_phone_fu.setHint("请先绑定手机号码");
                                linear_bangding.setVisibility(View.VISIBLE);
                                pay_btn.setEnabled(false);
                                pay_btn.setBackgroundResource(R.drawable.up_grawback); // 购买按钮按不了
                            }
                        }


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }
    // 查询微信绑定状态，未绑定时显示免费试用
    private void bundweixin() {
        // Asks microRadian with method getsingleauthorizer and id 0 for the WeChat binding state;
        // the reply only toggles the '免费试用' link that onCreate wired to the trial overlay.
        RequestParams params = new RequestParams();
        AsyncHttpClient client = new AsyncHttpClient();
        EncryptLib.setHeader(client);

        final String url = HttpUrl.HttpUrl + "microRadian?method=getsingleauthorizer&id="+0;

        client.get(url, null, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {

            }
            @Override
            public void onSuccess(String s) {
                try {
                    final JSONObject jsonData = new JSONObject(s);

                    if (jsonData.getInt("Status") == 0 && jsonData.getInt("ErrCode") == 0) {

                        // Data 'binding' hides the link and any other Data shows it; Status -1 and
                        // other failures change nothing, so the link stays hidden as onCreate set
                        // it.
                        if (jsonData.getString("Data").equals("binding")){
                            txtTitleRightName.setVisibility(View.GONE);
                        }else {
                            txtTitleRightName.setVisibility(View.VISIBLE);
                            txtTitleRightName.setText("免费试用");
                        }

                    } else if (jsonData.getInt("Status") == -1 ){

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

}
