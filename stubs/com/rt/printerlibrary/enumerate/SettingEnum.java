// Stand-in for the RT printer SDK (not served by Maven): on/off setting values.
package com.rt.printerlibrary.enumerate;

public enum SettingEnum {
    Enable, Disable
}
