// Stand-in for JPush (not served by Maven): no push service here; result of an alias/tag operation.
package cn.jpush.android.api;

public class JPushMessage {
    public String alias;
    public int errorCode;
}
