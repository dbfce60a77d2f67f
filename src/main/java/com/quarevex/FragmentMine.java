/*
 * Drives the account screen of a tabbed host: each time the fragment becomes visible, init() fills
 * the labels from cached account singletons, picks one of three parallel menu title/icon sets, and
 * wires list and view clicks to other activities or to the mall web page. It also builds an image
 * pager from CycleImageList and starts two network requests. One request switches the message icon
 * between read and unread, and the other fills the ad banner. A sign-in result reaches
 * noticeActivity through mHandler, which shows a reward dialog and adds the reward to the cached
 * integral. The views bound in onCreateView must exist before init runs.
 */
package com.quarevex;

import android.view.KeyEvent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseFragment;
import com.MelneRel.common.AppConfig;
import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.R;
import com.MelneRel.hybrid.HybridUtils;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.networkapi.ApiRespCallBack;
import com.MelneRel.networkapi.OkGoApiUtils;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.five.main.message.activity.MessageActivity;
import com.MelneRel.five.main.message.model.MessageListBean;
import com.MelneRel.ui.referral.activity.ShareAppActivity_v2;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.JfUtil;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.SharedPrefsUtils;
import com.AlriTec.MelneRel.app.MvpSuccessActivity;
import com.AlriTec.MelneRel.app.PraiseActivity;
import com.AlriTec.MelneRel.app.SystemSetting;
import com.AlriTec.MelneRel.app.TransferIntroductionActivity;
import com.AlriTec.main.AnalysisData;
import com.AlriTec.main.CycleImageList;
import com.MelneRel.five.main.mine.adapter.ContentAdapter;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.com.AlriTec.BridgeScript.NewMallObject;
import com.MelneRel.five.main.mine.model.CycleImageViewObject;
import com.MelneRel.five.widget.ImageType;
import com.MelneRel.five.widget.MyListView;
import com.com.AlriTec.Dev.Helper.NewRedDialog;
import com.MelneRel.five.common.shareIns;
import com.lzy.okgo.model.Response;
import com.MelneRel.five.main.main.model.AdImageModel;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnBannerListener so that the banner configured in initView reports taps to
 * OnBannerClick on this fragment.
 */
public class FragmentMine extends BaseFragment implements OnBannerListener {
    @BindView(R.id.ivContinue)
    ImageView ivContinue;
    @BindView(R.id.rlContinue)
    RelativeLayout rlContinue;
    @BindView(R.id.tvContinueDate)
    TextView tvContinueDate;
    @BindView(R.id.tvGoBuy)
    TextView tvGoBuy;
    @BindView(R.id.icon)
    ImageType icon;
    @BindView(R.id.TxtUserName)
    TextView TxtUserName;
    @BindView(R.id.txt_accid)
    TextView txt_accid;
    @BindView(R.id.txt_conupon)
    TextView txt_conupon;
    @BindView(R.id.rela_sign)
    RelativeLayout rela_sign;
    @BindView(R.id.continue_sign)
    TextView continue_sign;
    @BindView(R.id.delete_view)
    TextView delete_view;
    @BindView(R.id.img_messcent)
    ImageView imgMesscent;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.flAd)
    FrameLayout flAd;
    @BindView(R.id.rela_free)
    RelativeLayout rela_free;
    @BindView(R.id.text_date_right)
    TextView text_date_right;
    @BindView(R.id.text_name_store)
    TextView text_name_store;
    @BindView(R.id.relative_add)
    RelativeLayout relative_add;
    @BindView(R.id.sign_txt)
    RelativeLayout sign_txt;
    @BindView(R.id.RelaCoupon)
    RelativeLayout RelaCoupon;
    @BindView(R.id.integral_text)
    TextView integral_text;
    @BindView(R.id.listview_slid)
    MyListView listView;
    @BindView(R.id.left)
    RelativeLayout leftLayout;
    /**
     * Root of the inflated layout; show() measures it against its parent and getPicture looks up
     * the pager inside it, so both depend on onCreateView having run.
     */
    View view;
    @BindView(R.id.frameMine)
    FrameLayout frameMine;
    @BindView(R.id.relWarning)
    RelativeLayout relWarning;
    ViewPager flipper;
    Context context;
    ViewPagerAdapter adapters;
    /**
     * list_picture and images are parallel by index: getPicture builds one ImageView per entry,
     * and the pager adapter uses the same position to fetch both the page view and the remark for
     * its click.
     */
    List<CycleImageViewObject> list_picture;
    List<ImageView> images;
    /**
     * Sign-in response handed to noticeActivity by mHandler; it must be assigned before a message
     * with what 16 is sent, because a null here makes getInt throw a NullPointerException, which
     * the JSONException catch does not cover.
     */
    JSONObject jsonObjectmHandle;
    /**
     * Created without a Looper argument, so the Handler binds to the thread that constructs the
     * fragment, and handleMessage runs there and can update views.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 16:
                    noticeActivity(jsonObjectmHandle);
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Three title sets for the menu; init picks one, and the same index drives the row text and
     * the click dispatch, which switches on the title string, so renaming a title here also needs
     * the matching case label changed.
     */
    private String[] texts = {"生意商城", "服务中心", "推荐有礼", "添加礼金券", "给个好评", "版本信息"},textsDemo = {"服务中心", "推荐有礼", "添加礼金券",  "给个好评", "版本信息"},textsSunmi = {"服务中心", "推荐有礼", "添加礼金券",  "版本信息"};
    /**
     * Icon arrays passed to ContentAdapter together with the title array of the same variant; they
     * are paired by position, so a title inserted above needs its icon inserted at the same index.
     */
    private int[] imagets = {R.drawable.guide_mall, R.drawable.p_service, R.drawable.share_app, R.drawable.add_coupoon, R.drawable.fabulous, R.drawable.guide_hendle, R.drawable.tellphone_help},imagetsDemo = {R.drawable.p_service, R.drawable.share_app, R.drawable.add_coupoon, R.drawable.fabulous, R.drawable.guide_hendle, R.drawable.tellphone_help},imageSunmi = {R.drawable.p_service, R.drawable.share_app, R.drawable.add_coupoon, R.drawable.fabulous, R.drawable.tellphone_help};

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife.bind fills every @BindView field from this root; a required view missing
        // from the layout makes binding throw.
        view = inflater.inflate(R.layout.fragement_message, container, false);
        ButterKnife.bind(this, view);
        // Cached Activity used by later intents, Glide loads and the dialog, so those calls need
        // the fragment attached when this runs.
        context = getActivity();
        return  view;
    }

    @Override
    public View onCreateView() {
        return null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The screen is refreshed on every unhide rather than once, so labels, the menu adapter
        // and both network requests repeat each time the tab is shown.
        if (!hidden) {
            frameMine.setVisibility(View.VISIBLE);
            frameMine.setBackgroundColor(Color.WHITE);
            init();
            Util.setWindowStatusBarColor(getActivity(), R.color.main_title_color);
        }
    }

    /**
     * Rebuilds the whole screen from cached state: it sets the labels, chooses the menu variant
     * and sets a new adapter and click listener, then rebuilds the pager, adjusts visibility and
     * fires the message and ad requests.
     */
    public void init() {
        text_date_right.setText(shareIns.into().getConfigVersionDesc());
        text_name_store.setText(shareIns.nsPack.accName);
        txt_accid.setText(String.valueOf(shareIns.into().getShowAccId()));
        // The expiry label takes the end time when one exists. Otherwise it falls into a second
        // branch, which needs the bean visible, leftDays below 0, current version "1" and a
        // current version different from the before version. Example: leftDays -3, current "1",
        // before "0" shows the bare prefix with no date and reveals tvGoBuy.
        if (EmptyUtils.isNotEmpty(AppRunCache.getOnMallVersionBean()) && EmptyUtils.isNotEmpty(AppRunCache.getOnMallVersionBean().getEndTime())) {
            tvContinueDate.setText("有效期：" + AppRunCache.getOnMallVersionBean().getEndTime());
        } else if (EmptyUtils.isNotEmpty(AppRunCache.getOnMallVersionBean()) && AppRunCache.getOnMallVersionBean().isVisible() && AppRunCache.getOnMallVersionBean().getLeftDays() < 0 && "1".equals(AppRunCache.getOnMallVersionBean().getCurrentVersion()) && (!AppRunCache.getOnMallVersionBean().getCurrentVersion().equals(AppRunCache.getOnMallVersionBean().getBeforeVersion()))) {
            tvContinueDate.setText("有效期：");
            tvGoBuy.setVisibility(View.VISIBLE);
        }
        // Any exception from the cached coupon or integral values is swallowed, so those labels
        // keep their previous text.
        try {
            txt_conupon.setText(AnalysisData.get_instances().getAccountActiveCoupon());
            integral_text.setText(AnalysisData.get_instances().getAccountIntegral());
        } catch (Exception ex) {
        }
        String urlAccount = AnalysisData.get_instances().getAccountAvatar();
        // The avatar is loaded only for a real URL; a null value, the literal "null" or the
        // default picture path leaves the layout's image in place.
        if (urlAccount != null && !urlAccount.equals("null") && !urlAccount.equals("/SetUp/assets/img/pic-default.png")) {
            GlideUtils.loadImage(context,AnalysisData.get_instances().getAccountAvatar(),icon,null);
        }
        // Role "2" shows the login user name; every other role gets the fixed owner label.
        if (shareIns.into().getLgUserRole().equals("2")) {
            TxtUserName.setText(shareIns.nsPack.LgUserName);
        } else {
            TxtUserName.setText("店主");
        }
        // endDay stays -1 unless daysBetween returns 0 through 9. Example: 5 passes 5 to
        // ContentAdapter, while 12 or -2 passes -1.
        int endDay = -1;
        int days = Util.daysBetween(shareIns.into().getEndtime());
        if (days <= 9 && days >= 0) {
            endDay = days;
        }
        String [] AllString;
        int [] Allint;
        // The shorter set without the first mall entry is used when the package in
        // AppConfig.sftPackage is installed, the service flag is set, or the mall is hidden;
        // otherwise the full set is used.
        if (JfUtil.isAppInstallen(context, AppConfig.sftPackage) || AppRunCache.isSunmiService || !AppRunCache.isShowMall) {
            AllString = textsDemo;
            Allint = imagetsDemo;
        } else {
            if(AppRunCache.isSunmiService){
                AllString = textsSunmi;
                Allint = imageSunmi;

            }else{
                AllString = texts;
                Allint = imagets;
            }
        }

        ContentAdapter adapter = new ContentAdapter(context, endDay, AllString, Allint);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the array chosen above, and the switch matches on its text; a
                // title with no case does nothing when tapped.
                String titlename = AllString[position];
                Intent intent = new Intent();
                switch (titlename) {
                    // 生意商城
                    case "生意商城":
                        // Each mall launch records an analytics event and opens BridgeScriptView
                        // on the fixed mall page with a title extra.
                        MobclickAgent.onEvent(context.getApplicationContext(), "bridge_store");
                        intent.setClass(context, BridgeScriptView.class);
                        intent.putExtra("url", "https://mall.example/shop_v5.html");
                        intent.putExtra("title", "商城");
                        context.startActivity(intent);
                        break;
                    case "加入我们":
                        HybridUtils.hybridAgent();
                        break;
                    case "添加礼金券":
                        HybridUtils.hybridCoupon();
                        break;

                    // 推荐有礼
                    case "推荐有礼":
                        MobclickAgent.onEvent(context, "Appshare");
                        intent.setClass(context, ShareAppActivity_v2.class);
                        startActivity(intent);
                        break;

                    // 服务中心
                    case "服务中心":
                        // Sets the shared-preference flag before launching, and the "main" extra
                        // tells MvpSuccessActivity it was opened from here.
                        SharedPrefsUtils.isShowFlage(true);
                        intent.putExtra("main",true);
                        intent.setClass(context, MvpSuccessActivity.class);
                        startActivity(intent);
                        break;

                    // 给个好评
                    case "给个好评":
                        MobclickAgent.onEvent(context, "TouchPraise");
                        intent.setClass(context, PraiseActivity.class);
                        startActivity(intent);
                        break;

                    // 版本信息
                    case "版本信息":
                        Intent intents = new Intent();
                        intents.setClass(context, TransferIntroductionActivity.class);
                        context.startActivity(intents);

                        break;
                }
            }
        });

        // The pager is built only when CycleImageList has a list; exceptions are printed and init
        // carries on with the rest of the screen.
        try {
            if (CycleImageList._instances().getMineList() != null) {
                getPicture();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The service flag or the AppConfig flag hides the free area and the ad frame; otherwise
        // the area is shown here, though getadImage's callback may hide it again depending on the
        // response.
        if (AppRunCache.isSunmiService || AppConfig.isBankOfChina) {
            rela_free.setVisibility(View.GONE);
            flAd.setVisibility(View.GONE);
        } else {
            rela_free.setVisibility(View.VISIBLE);
        }
        if (EmptyUtils.isNotEmpty(AppRunCache.getOnMallVersionBean()) && AppRunCache.getOnMallVersionBean().isVisible() && (!(EmptyUtils.isNotEmpty(AppRunCache.getOnMallVersionBean()) && EmptyUtils.isNotEmpty(AppRunCache.getOnMallVersionBean().getLeftDays()) && AppRunCache.getOnMallVersionBean().getLeftDays() > 0 && AppRunCache.getOnMallVersionBean().getLeftDays() <= 30)) && (!(EmptyUtils.isNotEmpty(AppRunCache.getOnMallVersionBean()) && EmptyUtils.isNotEmpty(AppRunCache.getOnMallVersionBean().getLeftDays()) && AppRunCache.getOnMallVersionBean().getLeftDays() == 0)) && EmptyUtils.isNotEmpty(AppRunCache.getOnMallVersionBean()) && EmptyUtils.isNotEmpty(AppRunCache.getOnMallVersionBean().getLeftDays()) && AppRunCache.getOnMallVersionBean().getLeftDays() < 0 && "1".equals(AppRunCache.getOnMallVersionBean().getCurrentVersion()) && (!AppRunCache.getOnMallVersionBean().getCurrentVersion().equals(AppRunCache.getOnMallVersionBean().getBeforeVersion()))) {
        }
        // The warning row is only ever made visible in this file, so once shown it stays up for
        // the life of the view.
        if(AppRunCache.isOpenFace){
            relWarning.setVisibility(View.VISIBLE);
        }

            // Asynchronous; the message icon updates when the response arrives, after init has
            // returned.
            getMessageData();
        if (AppConfig.isBankOfChina) {
            listView.setVisibility(View.GONE);

        }
        // Fires on every init, so each unhide reloads the banner images and resets the banner.
        getadImage();
    }


    @OnClick({R.id.delete_view, R.id.rela, R.id.img_messcent, R.id.sign_txt, R.id.RelaCoupon,R.id.ivContinue,R.id.tvGoBuy,R.id.continue_sign, R.id.relWarning})
    public void onViewClicked(View v) {
        // Dispatches on the clicked view's id; only ids listed in the @OnClick annotation are
        // routed here.
        switch (v.getId()) {
            case R.id.delete_view:
            // Re-enables the list that the sign_txt click disables, then hides the sign panel.
            case R.id.continue_sign:
                listView.setEnabled(true);
                show();
                break;
            case R.id.tvGoBuy:
            case R.id.rlPayH5:
            case R.id.ivContinue:
                // Both renew entry points call the same hybrid renew action with an empty string
                // and 1.
                HybridUtils.hybridrenew("",1);
                break;
            case R.id.rela:
                Intent intents = new Intent();
                intents.setClass(context, SystemSetting.class);
                startActivity(intents);
                break;
            case R.id.img_messcent:
                Intent inte = new Intent();
                inte.setClass(context, MessageActivity.class);
                startActivity(inte);
                break;
            case R.id.sign_txt:
                MobclickAgent.onEvent(context.getApplicationContext(), "sign_touch");
                // The redirect suffix is stored on the shared NewMallObject before the mall
                // activity starts, the same pattern the pager clicks use.
                NewMallObject.onlinemall().setMallUrl("?redirectUrl=/aboutMe/integralDetail");
                Intent tent = new Intent();
                MobclickAgent.onEvent(context.getApplicationContext(), "bridge_store");
                tent.setClass(context, BridgeScriptView.class);
                tent.putExtra("url", "https://mall.example/shop_v5.html");
                tent.putExtra("title", "商城");
                context.startActivity(tent);
                // The list stays disabled until delete_view or continue_sign is tapped.
                listView.setEnabled(false);
                break;
            case R.id.RelaCoupon:
                MobclickAgent.onEvent(context.getApplicationContext(), "sign_touch");
                NewMallObject.onlinemall().setMallUrl("?redirectUrl=/aboutMe/ticketDetail");
                Intent tents = new Intent();
                MobclickAgent.onEvent(context.getApplicationContext(), "bridge_store");
                tents.setClass(context, BridgeScriptView.class);
                tents.putExtra("url", "https://mall.example/shop_v5.html");
                tents.putExtra("title", "商城");
                context.startActivity(tents);
                break;
            case R.id.relWarning:
                HybridUtils.Warning();
                break;
        }
    }

    /**
     * Scale targets are the root's size divided by its parent's, and the pivot is the root's
     * centre in parent coordinates. Example: root 1080x1500 in a 1080x1920 parent gives scaleX 1.0
     * and scaleY about 0.78. Because width/2 is integer division, a width of 1081 puts the pivot
     * 540 px in.
     */
    private void show() {
        AnimationSet animSet = new AnimationSet(true);
        float scaleX = ((float) view.getWidth()) / ((View) view.getParent()).getWidth();
        float scaleY = ((float) view.getHeight()) / ((View) view.getParent()).getHeight();
        float pivotX = view.getX() + view.getWidth() / 2;
        float pivotY = view.getY() + view.getHeight() / 2;
        ScaleAnimation sa = new ScaleAnimation(1f, scaleX, 1f, scaleY, pivotX, pivotY);
        AlphaAnimation aa = new AlphaAnimation(1, 0);
        aa.setDuration(500);
        animSet.addAnimation(sa);

        // The animation is attached and the panel is set GONE right away.
        rela_sign.setAnimation(animSet);
        rela_sign.setVisibility(View.GONE);
    }

    /**
     * Status 1 records an event, shows the reward dialog, and adds AddIntegral to the cached
     * integral by parsing both strings, so "120" plus "5" stores "125". Status 0 shows the
     * already-signed-in toast, and any other status does nothing. A non-numeric value throws
     * NumberFormatException, which the JSONException catch does not handle.
     */
    public void noticeActivity(JSONObject jsonObject) {
        try {
            if (jsonObject.getInt("Status") == 1) {
                MobclickAgent.onEvent(getActivity().getApplicationContext(), "qiandao");
                showNewredDialog(jsonObject.getString("AddIntegral"), jsonObject.getInt("SerialDay"), jsonObject.getString("SignWord"));
                AnalysisData.get_instances().setAccountIntegral(Integer.parseInt(AnalysisData.get_instances().getAccountIntegral()) + Integer.parseInt(jsonObject.getString("AddIntegral")) + "");
                integral_text.setText(AnalysisData.get_instances().getAccountIntegral());
            } else if (jsonObject.getInt("Status") == 0) {
                MyToastUtils.showShort("今日已签到");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog takes two listeners: the first only dismisses, and the second opens the mall page
     * and then dismisses. redDialog is final so that both anonymous listeners can reach it.
     */
    void showNewredDialog(String message, int SerialDay, String messages) {
        final NewRedDialog redDialog = new NewRedDialog(context, R.style.CustomProgressDialog);
        redDialog.setcontent(message, SerialDay, messages);
        redDialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                redDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intents = new Intent();
                MobclickAgent.onEvent(context.getApplicationContext(), "bridge_store");
                intents.setClass(context, BridgeScriptView.class);
                intents.putExtra("url", "https://mall.example/shop_v5.html");
                intents.putExtra("title", "商城");
                context.startActivity(intents);
                redDialog.dismiss();
            }
        });
        redDialog.show();
    }

    /**
     * Creates one FIT_XY ImageView per picture and loads it with Glide, then attaches the adapter
     * and selects page 1. ViewPager clamps that index, so a single picture shows page 0 and an
     * empty list shows nothing.
     */
    private void getPicture() throws Exception {
        list_picture = CycleImageList._instances().getMineList();
        flipper = (ViewPager) view.findViewById(R.id.view_page);
        flipper.setOffscreenPageLimit(1);
        images = new ArrayList<ImageView>();
        for (int i = 0; i < list_picture.size(); i++) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);

            GlideUtils.loadImage(context,list_picture.get(i).getUrl(),imageView,null);
            images.add(imageView);
        }
        adapters = new ViewPagerAdapter();
        flipper.setAdapter(adapters);
        flipper.setCurrentItem(1);
        flipper.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private boolean isScrolled = false;

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }
        });
    }


    /**
     * The pages are the prebuilt ImageViews themselves, so isViewFromObject compares identity.
     * destroyItem only detaches a view, which lets instantiateItem re-add the same instance when
     * the page returns.
     */
    private class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup view, int position, Object object) {
            view.removeView(images.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // A click listener is attached each time the page is instantiated, replacing the
            // previous one on the same view.
            container.addView(images.get(position));
            images.get(position).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty remark makes the tap a no-op. Positions 0 and 1 get their own
                    // analytics ids, and every later position shares the third.
                    String remark = list_picture.get(position).getRemark();
                    if (!remark.equals("")) {
                        String id;
                        if (position == 0) {
                            id = "BannerWeixin";
                        } else if (position == 1) {
                            id = "BannerAdvancedEdition";
                        } else {
                            id = "BannerHardware";
                        }
                        MobclickAgent.onEvent(context.getApplicationContext(), id);
                        // Strips the transfer prefix so a wrapped absolute URL reaches the http(s)
                        // check below as a plain link.
                        if (remark.startsWith("/livebanner/transfer.aspx?adresid=62&turl=")) {
                            remark = remark.replace("/livebanner/transfer.aspx?adresid=62&turl=", "");
                        }
                        // Both branches store the remark on NewMallObject and open the same mall
                        // page. A relative remark is tagged "main", while an absolute one first
                        // posts log id "152" and is tagged "web".
                        if (!(remark.startsWith("http://") || remark.startsWith("https://"))) {

                            NewMallObject.onlinemall().setMallUrl(remark);
                            Intent intents = new Intent();
                            MobclickAgent.onEvent(context.getApplicationContext(), "bridge_store");
                            intents.setClass(context, BridgeScriptView.class);
                            intents.putExtra("from", "main");
                            intents.putExtra("url", "https://mall.example/shop_v5.html");
                            intents.putExtra("title", "商城");
                            context.startActivity(intents);
                        } else {
                            getactive("152");
                            NewMallObject.onlinemall().setMallUrl(remark);
                            Intent intents = new Intent();
                            intents.setClass(context, BridgeScriptView.class);
                            intents.putExtra("from", "web");
                            intents.putExtra("url", "https://mall.example/shop_v5.html");
                            intents.putExtra("title", "商城");
                            context.startActivity(intents);
                        }
                    }
                }
            });
            return images.get(position);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Posts a log entry for pid; the success callback is empty, so the result is ignored and the
     * screen does not change.
     */
    private void getactive(String pid) {

        OkGoApiUtils.addLog(this, pid, new ApiRespCallBack<ApiResp>() {
            @Override
            protected void onStatesSuccess(ApiResp result) {
            }
        });
    }

    private void getMessageData() {
        // When the response has data and at least one item, the unread icon is shown; any other
        // successful response shows the read icon.
        OkGoApiUtils.tencentMessList(this,  false, 1,1, new ApiRespCallBack<ApiResp<MessageListBean>>() {
            @Override
            public void onSuccess(Response<ApiResp<MessageListBean>> response) {
                super.onSuccess(response);
                if (EmptyUtils.isNotEmpty(response.body().getData()) && response.body().getData().items().size() > 0) {
                    imgMesscent.setImageResource(R.drawable.ic_unread);
                } else {
                    imgMesscent.setImageResource(R.drawable.ic_read);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }


    private void initView(List<AdImageModel> urls) {


        List<String> list = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {
            // Each getImgUrl value is appended as-is to the image host string, so it must carry
            // its own separator.
            list.add("https://img.example" + urls.get(i).getImgUrl());
        }
        //设置图片加载样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new MyLoader());
        //设置图片集合
        banner.setImages(list);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置轮播间隔和自动轮播
        banner.setDelayTime(5000);
        banner.isAutoPlay(true);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER)
                .setOnBannerListener(this)
                //必须最后调用的方法，启动轮播图。
                .start();
    }

    /**
     * Glide is bound to the application context, so loads are not tied to this fragment's
     * lifecycle. The cast to String holds because initView passes only strings.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context.getApplicationContext()).load((String) path).into(imageView);
        }
    }

    /**
     * position is ignored, so every slide opens the same mall page; the launch uses mContext from
     * BaseFragment rather than the context field.
     */
    @Override
    public void OnBannerClick(int position) {
        Intent intent = new Intent();
        intent.setClass(mContext, BridgeScriptView.class);
        intent.putExtra("url", "https://mall.example/shop_v5.html");
        intent.putExtra("title", "商城");
        mContext.startActivity(intent);
    }

    public void getadImage() {

        // A non-null body shows the banner and area, copies the data into a new list and builds
        // the banner. A null body hides both. Any exception, such as a null data list making
        // addAll throw, also hides them and overrides the visibility init set.
        OkGoUtils.getadImages(this, new RespCallBack<ApiResp<List<AdImageModel>>>() {
            @Override
            public void onSuccess(Response<ApiResp<List<AdImageModel>>> response) {
                try {
                    if (EmptyUtils.isNotEmpty(response.body())) {
                        banner.setVisibility(View.VISIBLE);
                        rela_free.setVisibility(View.VISIBLE);
                        List<AdImageModel> urls = new ArrayList<>();
                        urls.addAll(response.body().getData());
                        initView(urls);
                    }else{
                        rela_free.setVisibility(View.GONE);
                        banner.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    rela_free.setVisibility(View.GONE);
                    banner.setVisibility(View.GONE);

                }
            }
        });
    }

    @Override
    public boolean onFragmentKeyEvent(KeyEvent event) {
        // Returns false for every key event; what the caller does with that is decided by
        // BaseFragment.
        return false;
    }
}
