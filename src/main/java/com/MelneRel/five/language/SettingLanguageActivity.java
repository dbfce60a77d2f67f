/*
 * Lets the user switch the app language between Chinese and English. onCreate registers the
 * activity in several app-wide lists, builds the two items, and shows them with one row marked
 * according to the cached "uslanguage" value. Tapping a row calls getTranslation, which fetches
 * that language's data and persists the translations with a timestamp. It then swaps the in-memory
 * language cache and records the code, and restarts this screen without animation so every text is
 * drawn again.
 */
package com.MelneRel.five.language;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.LanguageCacheManager;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.HttpUrl;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.PublicWay;
import com.MelneRel.five.utils.SharedPrefsUtils;
import com.MelneRel.five.utils.Util;
import com.blankj.utilcode.util.EmptyUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SettingLanguageActivity extends BaseActivity {
    LanguageAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_setting);
        Util.setWindowStatusBarColor(this,R.color.white);
        // Binding must come before initLanguages, which writes into tvLanguage.
        ButterKnife.bind(this, this);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        PublicWay.activityList.add(this);
        // initLanguages fills languageItems, which setupRecyclerView then hands to the adapter.
        initLanguages();
        setupRecyclerView();
    }

    @OnClick({R.id.ImgTopLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ImgTopLeft:
                // Back goes explicitly to MainActivity rather than to whatever lies below, then
                // closes this screen.
                intent2Activity(MainActivity.class);
                finish();
                break;
            default:

                break;
        }
    }

    @BindView(R.id.rv_language_list)
    public RecyclerView rvLanguageList;

    private List<LanguageItem> languageItems = new ArrayList<>();

    private void initLanguages() {
        // Index 0 is Chinese and index 1 is English; setupRecyclerView and getTranslation choose
        // the marked row by these positions.
        languageItems.add(new LanguageItem("zh", "简体中文", R.drawable.icon_zh));
        languageItems.add(new LanguageItem("en", "English", R.drawable.icon_en));
        initLanguage();
    }
    @BindView(R.id.tvLanguage)
    TextView tvLanguage;
    /**
     * Called again after each switch so the label follows the newly loaded language.
     */
    public void initLanguage(){
        tvLanguage.setText(AppRunCache.toValue("languageSettings", "语言设置"));
    }
    private void setupRecyclerView() {

        // The marked index is 1 when the cached "uslanguage" value is "English", and 0 otherwise.
        // For example, if the cache holds "English", row 1 (English) gets bg_langage_unselect.
        adapter = new LanguageAdapter(languageItems,"English".equals(AppRunCache.toValue("uslanguage","简体中文"))?1:0);

        rvLanguageList.setLayoutManager(new LinearLayoutManager(this));
        rvLanguageList.setAdapter(adapter);
        Log.e("---------------1",AppRunCache.toValue("uslanguage","简体中文"));
        adapter.setListener(new LanguageAdapter.OnLanguageClickListener() {
            @Override
            public void onLanguageSelected(String languageCode) {
              // A tap only starts the request; nothing changes locally until the response arrives.
              getTranslation(languageCode);
            }
        });

    }
    public void getTranslation(String s){
        OkGoUtils.getTranslations(this,s, new ApiRespCallBack<ApiResp<Object>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                // Empty data leaves the language, the cache and the screen unchanged.
                if (EmptyUtils.isNotEmpty(response.body().getData())) {

                    Object s2=  response.body().getData();
                    try {
                        // 将返回的 data 转换成 Map<String, String>
                        Gson gson = new Gson();
                        // The data arrives as a plain Object, so it is serialized back to JSON and
                        // parsed again as Map<String, String> to get typed key/value pairs.
                        String json = gson.toJson(response.body().getData());
                        Map<String, String> translationMap = gson.fromJson(json,
                                new TypeToken<Map<String, String>>() {
                                }.getType());

                        if (translationMap != null && !translationMap.isEmpty()) {

                            // 保存时间戳

                        SharedPrefsUtils.setLanguageTimestamp(System.currentTimeMillis());

                            // 持久化语言包到本地
                            LanguageCacheManager.saveLanguageAsync(translationMap);
                        } else {
                            // A null or empty map returns here, so the cache, the saved language
                            // and the screen stay as they were.
                            return;
                        }
                    } catch (Exception e) {
                    }
                    // Reached after a non-empty map was saved, and also when parsing threw, in
                    // which case nothing was persisted.
                    AppRunCache.clearLanguageCache();
                    // The raw data object becomes the in-memory language source, replacing the
                    // cache cleared just before.
                    AppRunCache.language=s2;
                    SharedPrefsUtils.setLanguage(s);
                    HttpUrl.lanague=s;
                    initLanguage();
                    // For s equal to "en" this gives 0, and for "zh" it gives 1.
                    adapter.setItems(!s.equals("en")?1:0);
                    // The restart rebuilds the screen so every text is read again from the new
                    // cache.
                    updateLanguage();
                }
            }  } );
    }

    /**
     * 重新启动当前 Activity（无过渡动画）
     */
    private void updateLanguage() {
        // NEW_TASK with CLEAR_TOP, together with finish() on this instance, leaves a single fresh
        // copy of the screen. overridePendingTransition follows startActivity and finish so that
        // no animation plays.
        Intent intent = new Intent(this, SettingLanguageActivity.class);
        // 关键标志：
        // - FLAG_ACTIVITY_NEW_TASK: 新任务栈
        // - FLAG_ACTIVITY_CLEAR_TOP: 清除其上的 Activity
        intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
        );
        startActivity(intent);
        finish();
        // 禁用过渡动画
        overridePendingTransition(0, 0);
    }
}
