// Stand-in for JPush (not served by Maven): no push service here; a custom (in-app) message.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
    public String extra;
}
