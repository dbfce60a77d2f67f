/*
 * Builds the ordered list of five home-page panels, each with a key, title, description and on/off
 * flag, and persists it as one JSON array string in private shared preferences. Saved data and
 * server data both pass through normalizeKey, which folds alternate key spellings into the
 * canonical keys, and then through mergeWithDefaults, which drops unknown keys, appends missing
 * panels in default order and forces at least MIN_VISIBLE_COUNT panels on. isPanelOn answers
 * single-panel queries by reloading that merged list.
 */
package com.MelneRel.five.main.setting.utils;

import android.content.Context;

import com.MelneRel.five.main.setting.model.HomeItemSettingModel;
import com.MelneRel.five.main.setting.model.ItemSettingBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页面板配置辅助类。
 */
public class HomePanelConfigHelper {

    private HomePanelConfigHelper() {
    }

    public static final String KEY_SALES_OVERVIEW = "salesOverview";
    public static final String KEY_REMINDER = "reminder";
    public static final String KEY_MESSAGE_NOTICE = "messageNotice";
    public static final String KEY_CORE_TOOLS = "coreTools";
    public static final String KEY_REPORT = "report";

    /**
     * mergeWithDefaults switches hidden panels on, in list order, until at least this many are
     * visible.
     */
    public static final int MIN_VISIBLE_COUNT = 2;

    /**
     * The whole list is stored as one JSON array string under PREF_ITEMS in this preferences file.
     */
    private static final String PREF_NAME = "home_panel_config";
    private static final String PREF_ITEMS = "items";

    /**
     * 首页展示顺序与默认配置。
     */
    public static ArrayList<ItemSettingBean> getDefaultItems() {
        // Each call builds new instances, so callers may change them; this order is also the order
        // in which mergeWithDefaults appends missing panels.
        ArrayList<ItemSettingBean> items = new ArrayList<>();
        items.add(createDefaultItem(KEY_SALES_OVERVIEW));
        items.add(createDefaultItem(KEY_REMINDER));
        items.add(createDefaultItem(KEY_MESSAGE_NOTICE));
        items.add(createDefaultItem(KEY_CORE_TOOLS));
        items.add(createDefaultItem(KEY_REPORT));
        return items;
    }

    /**
     * 根据 key 创建一份默认项。
     */
    public static ItemSettingBean createDefaultItem(String key) {
        // Unknown keys yield null, which callers use to filter; a null key must not reach this
        // switch, because switching on a null String throws NullPointerException. Every default
        // starts switched on.
        switch (key) {
            case KEY_SALES_OVERVIEW:
                return new ItemSettingBean(
                        KEY_SALES_OVERVIEW,
                        "销售概览",
                        "查看本月、日的收入及会员情况",
                        true);
            case KEY_REMINDER:
                return new ItemSettingBean(
                        KEY_REMINDER,
                        "提醒事项",
                        "对门店商品滞销、会员生日等提醒",
                        true);
            case KEY_MESSAGE_NOTICE:
                return new ItemSettingBean(
                        KEY_MESSAGE_NOTICE,
                        "消息提醒",
                        "聚合关键通知，助你高效处理待办事项",
                        true);
            case KEY_CORE_TOOLS:
                return new ItemSettingBean(
                        KEY_CORE_TOOLS,
                        "核心功能",
                        "门店日常管理中所需的核心功能",
                        true);
            case KEY_REPORT:
                return new ItemSettingBean(
                        KEY_REPORT,
                        "综合报表",
                        "日常管理中所需要查看的所有经营数据",
                        true);
            default:
                return null;
        }
    }

    /**
     * 读取已保存的首页配置；若没有保存过，则返回默认配置。
     */
    public static ArrayList<ItemSettingBean> getPanelItems(Context context) {
        // Empty covers nothing saved, unparsable JSON, or every saved key unknown; all of them
        // fall back to fresh defaults.
        ArrayList<ItemSettingBean> stored = readSavedItems(context);
        if (stored.isEmpty()) {
            return getDefaultItems();
        }
        return mergeWithDefaults(stored);
    }

    /**
     * 保存当前首页配置。
     */
    public static void savePanelItems(Context context, List<ItemSettingBean> items) {
        if (context == null || items == null) {
            return;
        }
        JSONArray array = new JSONArray();
        // List order is written as-is and read back in the same order, so it is the display order;
        // null entries are skipped.
        for (ItemSettingBean item : items) {
            if (item == null) {
                continue;
            }
            JSONObject object = new JSONObject();
            try {
                object.put("key", item.getKey());
                object.put("title", item.getTitle());
                object.put("description", item.getDescription());
                object.put("isOn", item.isOn());
                // If any put fails, that item is left out rather than stored half-filled.
                array.put(object);
            } catch (JSONException ignored) {
            }
        }
        // apply() updates the in-memory preferences at once and writes to disk asynchronously, so
        // a following getPanelItems already sees the new value.
        context.getApplicationContext()
                .getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(PREF_ITEMS, array.toString())
                .apply();
    }

    public static int getVisibleCount(List<ItemSettingBean> items) {
        if (items == null) {
            return 0;
        }
        int visibleCount = 0;
        for (ItemSettingBean item : items) {
            if (item != null && item.isOn()) {
                visibleCount++;
            }
        }
        return visibleCount;
    }

    /**
     * 判断首页某个模块当前是否应显示。
     */
    public static boolean isPanelOn(Context context, String key) {
        // Each call reads and merges preferences again, repeating the JSON parse.
        ArrayList<ItemSettingBean> items = getPanelItems(context);
        for (ItemSettingBean item : items) {
            if (key.equals(normalizeKey(item.getKey()))) {
                return item.isOn();
            }
        }
        // A key matching no panel counts as shown.
        return true;
    }

    public static ArrayList<ItemSettingBean> fromServerItems(List<HomeItemSettingModel> serverItems) {
        ArrayList<ItemSettingBean> items = new ArrayList<>();
        if (serverItems == null) {
            return items;
        }

        // Sorts the caller's own list in place by ascending sort value, with null entries moved to
        // the end. Example: sorts 3, 1, null, 2 become 1, 2, 3, null.
        Collections.sort(serverItems, new Comparator<HomeItemSettingModel>() {
            @Override
            public int compare(HomeItemSettingModel o1, HomeItemSettingModel o2) {
                if (o1 == null && o2 == null) {
                    return 0;
                }
                if (o1 == null) {
                    return 1;
                }
                if (o2 == null) {
                    return -1;
                }
                return o1.getSort() - o2.getSort();
            }
        });

        for (HomeItemSettingModel serverItem : serverItems) {
            if (serverItem == null) {
                continue;
            }
            // Unknown keys still get an item here, but mergeWithDefaults then drops them. A null
            // key skips createDefaultItem and is treated like an unknown key.
            String key = normalizeKey(serverItem.getKey());
            ItemSettingBean defaultItem = key == null ? null : createDefaultItem(key);
            String title = serverItem.getTitle();
            String description = serverItem.getDesc();
            // Blank server titles or descriptions are filled from defaults only for known keys.
            // Example: key "sales_overview" with an empty title becomes salesOverview with the
            // default sales title.
            if (defaultItem != null) {
                if (title == null || title.length() == 0) {
                    title = defaultItem.getTitle();
                }
                if (description == null || description.length() == 0) {
                    description = defaultItem.getDescription();
                }
            }
            items.add(new ItemSettingBean(
                    key,
                    title,
                    description,
                    serverItem.isEnabled()));
        }
        // The merge drops unknown keys, keeps the first of duplicated keys, appends missing panels
        // and enforces the visible minimum.
        return mergeWithDefaults(items);
    }

    /**
     * Canonical keys, unrecognized strings and null are returned unchanged; only the listed
     * alternates are rewritten.
     */
    public static String normalizeKey(String key) {
        if ("sales_overview".equals(key)) {
            return KEY_SALES_OVERVIEW;
        }
        if ("message_notice".equals(key)) {
            return KEY_MESSAGE_NOTICE;
        }
        if ("messageReminder".equals(key) || "message".equals(key)) {
            return KEY_MESSAGE_NOTICE;
        }
        if ("core_tools".equals(key) || "coreFunction".equals(key)) {
            return KEY_CORE_TOOLS;
        }
        if ("coreFeatures".equals(key)) {
            return KEY_CORE_TOOLS;
        }
        if ("comprehensiveReport".equals(key) || "businessReport".equals(key)) {
            return KEY_REPORT;
        }
        return key;
    }

    private static ArrayList<ItemSettingBean> readSavedItems(Context context) {
        ArrayList<ItemSettingBean> items = new ArrayList<>();
        if (context == null) {
            return items;
        }
        String raw = context.getApplicationContext()
                .getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .getString(PREF_ITEMS, "");
        if (raw == null || raw.length() == 0) {
            return items;
        }
        try {
            // A malformed string throws here before any item is added, so an empty list is
            // returned and getPanelItems falls back to defaults.
            JSONArray array = new JSONArray(raw);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                if (object == null) {
                    continue;
                }
                String key = normalizeKey(object.optString("key"));
                // Keys that do not normalize to one of the five panels are dropped.
                ItemSettingBean defaultItem = createDefaultItem(key);
                if (defaultItem == null) {
                    continue;
                }
                // Missing fields fall back to that panel's default values.
                String title = object.optString("title", defaultItem.getTitle());
                String description = object.optString("description", defaultItem.getDescription());
                boolean isOn = object.optBoolean("isOn", defaultItem.isOn());
                items.add(new ItemSettingBean(key, title, description, isOn));
            }
        } catch (JSONException ignored) {
        }
        return items;
    }

    private static ArrayList<ItemSettingBean> mergeWithDefaults(List<ItemSettingBean> stored) {
        ArrayList<ItemSettingBean> result = new ArrayList<>();
        // defaultMap holds panels not yet placed; removing a key once it is placed makes any later
        // duplicate fail containsKey, so only the first occurrence is kept.
        Map<String, ItemSettingBean> defaultMap = new HashMap<>();
        for (ItemSettingBean item : getDefaultItems()) {
            defaultMap.put(item.getKey(), item);
        }
        for (ItemSettingBean item : stored) {
            if (item != null && defaultMap.containsKey(item.getKey())) {
                result.add(item);
                defaultMap.remove(item.getKey());
            }
        }
        // Iterating the default list rather than the map keeps appended panels in default order,
        // since HashMap order is unspecified.
        for (ItemSettingBean item : getDefaultItems()) {
            if (defaultMap.containsKey(item.getKey())) {
                result.add(item);
            }
        }
        // Example: all five saved as off gives a count of 0, so needCount is 2 and the first two
        // panels in result order are switched on; these are the caller's objects, so setOn changes
        // them too.
        if (getVisibleCount(result) < MIN_VISIBLE_COUNT) {
            int needCount = MIN_VISIBLE_COUNT - getVisibleCount(result);
            for (ItemSettingBean item : result) {
                if (needCount <= 0) {
                    break;
                }
                if (!item.isOn()) {
                    item.setOn(true);
                    needCount--;
                }
            }
        }
        return result;
    }
}
