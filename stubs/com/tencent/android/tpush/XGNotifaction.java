// Stand-in for Tencent XG push (not served by Maven): no push service here; a notification about to be shown.
package com.tencent.android.tpush;

public class XGNotifaction {
    private final String title;
    private final String content;
    private final String customContent;

    public XGNotifaction(String title, String content, String customContent) {
        this.title = title;
        this.content = content;
        this.customContent = customContent;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCustomContent() {
        return customContent;
    }

    /**
     * Shows nothing here, while in XG push this call displays the notification.
     */
    public void doNotify() {
    }
}
