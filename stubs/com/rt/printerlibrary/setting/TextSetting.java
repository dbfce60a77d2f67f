// Stand-in for the RT printer SDK (not served by Maven): how a text line is printed.
package com.rt.printerlibrary.setting;

import com.rt.printerlibrary.enumerate.SettingEnum;

public class TextSetting {
    public int align;
    public SettingEnum bold = SettingEnum.Disable, underline = SettingEnum.Disable, antiWhite = SettingEnum.Disable,
            doubleHeight = SettingEnum.Disable, doubleWidth = SettingEnum.Disable, italic = SettingEnum.Disable, escSmallCharactor = SettingEnum.Disable;

    public void setAlign(int align) {
        this.align = align;
    }

    public void setBold(SettingEnum v) {
        bold = v;
    }

    public void setUnderline(SettingEnum v) {
        underline = v;
    }

    public void setIsAntiWhite(SettingEnum v) {
        antiWhite = v;
    }

    public void setDoubleHeight(SettingEnum v) {
        doubleHeight = v;
    }

    public void setDoubleWidth(SettingEnum v) {
        doubleWidth = v;
    }

    public void setItalic(SettingEnum v) {
        italic = v;
    }

    public void setIsEscSmallCharactor(SettingEnum v) {
        escSmallCharactor = v;
    }
}
