/*
 * Builds lists of option entries for selection pickers: payment methods, categories, date ranges,
 * in/out direction and status lists. Each builder takes the current selection and sets type_number
 * to 1 on the entries that match it, so the caller can highlight the choice, while flage records
 * which picker produced the entry. Category rows come from SelectCategoryClass and status rows
 * from shareIns; the rest are fixed in code or taken from TranslationConfig. The builders read no
 * fields of the instance they run on, so the shared instance from _instances() serves only as a
 * handle for calling them.
 */
package com.MelneRel.five.main.expense.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.MelneRel.five.R;
import com.MelneRel.five.common.ListStatus;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.common.shareIns;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NoteTypeObject {
    /**
     * Shared handle returned by _instances(); null until the first call.
     */
    private static NoteTypeObject _instances;
    /**
     * Besides these, getObjectType uses 4, and getObjectState and getObject_Cap use 5.
     */
    private int flage; // 1-- 类型，2--分类，3--日期
    private String Name;//名字
    /**
     * 0 means unselected; each builder sets 1 on any entry that matches the selection passed in.
     */
    private int type_number = 0;
    /**
     * Filled only by getObject_payType; entries from the other builders leave it null.
     */
    private Bitmap bitmap;
    /**
     * Set by getObject_type from the category map and by the status builders; null on the other
     * entries.
     */
    private String id;

    /**
     * Creates the instance on the first call and returns that same instance after that.
     */
    public static NoteTypeObject _instances() {
        if (_instances == null) {
            _instances = new NoteTypeObject();
        }
        return _instances;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType_number() {
        return type_number;
    }

    public void setType_number(int type_number) {
        this.type_number = type_number;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getFlage() {
        return flage;
    }

    public void setFlage(int flage) {
        this.flage = flage;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    //支付方式
    public List<NoteTypeObject> getObject_payType(Context activity, String name) {
        // Four fixed entries in a fixed order, each with an icon decoded from resources anew on
        // every call. name must not be null, since each check calls name.equals; for example, name
        // "刷卡" marks only the second entry with 1.
        List<NoteTypeObject> mJewelbeans = new ArrayList<>();
        //现金
        NoteTypeObject personalBean1 = new NoteTypeObject();
        personalBean1.setName("现金");
        personalBean1.setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.new_cash));
        personalBean1.setFlage(1);
        if (name.equals("现金")) {
            personalBean1.setType_number(1);
        }
        mJewelbeans.add(personalBean1);

        //刷卡
        NoteTypeObject personalBean2 = new NoteTypeObject();
        personalBean2.setName("刷卡");
        personalBean2.setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.new_paycard));
        personalBean2.setFlage(1);
        if (name.equals("刷卡")) {
            personalBean2.setType_number(1);
        }
        mJewelbeans.add(personalBean2);

        //微信
        NoteTypeObject personalBean3 = new NoteTypeObject();
        personalBean3.setName("微信支付");
        personalBean3.setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.new_weixin));
        personalBean3.setFlage(1);
        if (name.equals("微信支付")) {
            personalBean3.setType_number(1);
        }
        mJewelbeans.add(personalBean3);

        //支付宝
        NoteTypeObject personalBean4 = new NoteTypeObject();
        personalBean4.setName("支付宝");
        personalBean4.setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.new_ailipay));
        personalBean4.setFlage(1);
        if (name.equals("支付宝")) {
            personalBean4.setType_number(1);
        }
        mJewelbeans.add(personalBean4);

        return mJewelbeans;
    }

    public List<NoteTypeObject> getObject_type(Context activity, String name) {
        // The category maps are read from SelectCategoryClass at each call, so the result follows
        // its current contents, and an empty list gives an empty result.
        List<Map<String, String>> list = SelectCategoryClass.categoryClass().getList();
        List<NoteTypeObject> mJewelbeans = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            NoteTypeObject personalBean = new NoteTypeObject();

            // Matching compares name against each map's "Id", not its "Name", so callers pass the
            // selected category id; with name "7", only the map whose Id is "7" gets 1. These
            // entries carry no bitmap.
            if (name.equals(list.get(i).get("Id"))) {
                personalBean.setType_number(1);
            }
            personalBean.setName(list.get(i).get("Name"));
            personalBean.setId(list.get(i).get("Id"));
            personalBean.setFlage(2);
            mJewelbeans.add(personalBean);
        }
        return mJewelbeans;
    }

    public List<NoteTypeObject> getObject(Context activity, String name) {
        // Five date-range entries: the first four names are TranslationConfig texts, so a match
        // compares against the text in the current translation, while the last is a fixed literal.
        // Passing the translated text for yesterday, for instance, marks only the third entry.
        List<NoteTypeObject> mJewelbeans = new ArrayList<>();
        //全部
        NoteTypeObject personalBean = new NoteTypeObject();
        personalBean.setName(TranslationConfig.all());
        personalBean.setFlage(3);
        if (name.equals(TranslationConfig.all())) {
            personalBean.setType_number(1);
        }
        mJewelbeans.add(personalBean);

        NoteTypeObject personalBean1 = new NoteTypeObject();
        personalBean1.setName(TranslationConfig.today_Two());
        personalBean1.setFlage(3);
        if (name.equals(TranslationConfig.today_Two())) {
            personalBean1.setType_number(1);
        }
        mJewelbeans.add(personalBean1);

        NoteTypeObject personalBean2 = new NoteTypeObject();
        personalBean2.setName(TranslationConfig.Yesterday());
        personalBean2.setFlage(3);
        if (name.equals(TranslationConfig.Yesterday())) {
            personalBean2.setType_number(1);
        }
        mJewelbeans.add(personalBean2);

        NoteTypeObject personalBean3 = new NoteTypeObject();
        personalBean3.setName(TranslationConfig.Thismonth());
        personalBean3.setFlage(3);
        if (name.equals(TranslationConfig.Thismonth())) {
            personalBean3.setType_number(1);
        }
        mJewelbeans.add(personalBean3);

        NoteTypeObject personalBean4 = new NoteTypeObject();
        personalBean4.setName("其它");
        personalBean4.setFlage(3);
        if (name.equals("其它")) {
            personalBean4.setType_number(1);
        }
        mJewelbeans.add(personalBean4);
        return mJewelbeans;
    }

    public List<NoteTypeObject> getObjectType(Context activity, String name) {
        // Three direction entries with flage 4: the translated "all" text first, then two fixed
        // literals; name must not be null.
        List<NoteTypeObject> mJewelbeans = new ArrayList<>();
        //全部
        NoteTypeObject personalBean = new NoteTypeObject();
        personalBean.setName(TranslationConfig.all());
        personalBean.setFlage(4);
        if (name.equals(TranslationConfig.all())) {
            personalBean.setType_number(1);
        }
        mJewelbeans.add(personalBean);

        //出账
        NoteTypeObject personalBean1 = new NoteTypeObject();
        personalBean1.setName("出账");
        personalBean1.setFlage(4);
        if (name.equals("出账")) {
            personalBean1.setType_number(1);
        }
        mJewelbeans.add(personalBean1);

        //入账
        NoteTypeObject personalBean2 = new NoteTypeObject();
        personalBean2.setName("入账");
        personalBean2.setFlage(4);
        if (name.equals("入账")) {
            personalBean2.setType_number(1);
        }
        mJewelbeans.add(personalBean2);
        return mJewelbeans;
    }

    public List<NoteTypeObject> getObjectState(Context activity, String name) {
        // The leading "all" entry carries id "-1" so it can be told apart from real status ids;
        // the withdrawing statuses from shareIns follow in their stored order.
        List<NoteTypeObject> mJewelbeans = new ArrayList<>();
        //全部
        NoteTypeObject personalBean = new NoteTypeObject();
        personalBean.setName(TranslationConfig.all());
        personalBean.setFlage(5);
        personalBean.setId("-1");
        // name is dereferenced here, so it must not be null; the loop below instead calls equals
        // on each status name.
        if (name.equals(TranslationConfig.all())) {
            personalBean.setType_number(1);
        }
        mJewelbeans.add(personalBean);

        List<String> list = new ArrayList<>();
        List<ListStatus> billingStatus = shareIns.into().getWithdrawingStatus();
        for (int i = 0; i < billingStatus.size(); i++) {
            String temp = billingStatus.get(i).getName();
            NoteTypeObject personalBean1 = new NoteTypeObject();
            personalBean1.setId(billingStatus.get(i).getId());
            personalBean1.setName(temp);
            personalBean1.setFlage(5);
            // Every status whose name equals the selection is marked, so duplicate names both get
            // 1; the else branch sets 0 explicitly, which is also the default.
            if (temp.equals(name)) {
                personalBean1.setType_number(1);
            } else {
                personalBean1.setType_number(0);
            }
            mJewelbeans.add(personalBean1);
        }
        return mJewelbeans;
    }


    public List<NoteTypeObject> getObject_Cap(Context activity, String name) {
        // Same layout as getObjectState, with the "all" entry at id "-1", but the rows come from
        // the billing statuses in shareIns.
        List<NoteTypeObject> mJewelbeans = new ArrayList<>();
        //全部
        NoteTypeObject personalBean = new NoteTypeObject();
        personalBean.setName(TranslationConfig.all());
        personalBean.setFlage(5);
        personalBean.setId("-1");
        if (name.equals(TranslationConfig.all())) {
            personalBean.setType_number(1);
        }
        mJewelbeans.add(personalBean);

        List<String> list = new ArrayList<>();
        List<ListStatus> billingStatus = shareIns.into().getBillingStatus();
        for (int i = 0; i < billingStatus.size(); i++) {
            String temp = billingStatus.get(i).getName();
            NoteTypeObject personalBean1 = new NoteTypeObject();
            personalBean1.setId(billingStatus.get(i).getId());
            personalBean1.setName(temp);
            personalBean1.setFlage(5);
            if (temp.equals(name)) {
                personalBean1.setType_number(1);
            } else {
                personalBean1.setType_number(0);
            }
            mJewelbeans.add(personalBean1);
        }
        return mJewelbeans;
    }

}
