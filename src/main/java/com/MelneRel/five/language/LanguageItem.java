/*
 * Holds one selectable language: the code passed to the adapter's listener, the label shown, and
 * the drawable shown beside it.
 */
package com.MelneRel.five.language;

public class LanguageItem {
    public String code;     // 语言代码，如 "zh", "en"
    public String displayName; // 显示名称
    public int iconRes;     // 图标资源ID

    public LanguageItem(String code, String displayName, int iconRes) {
        this.code = code;
        this.displayName = displayName;
        this.iconRes = iconRes;
    }
}
