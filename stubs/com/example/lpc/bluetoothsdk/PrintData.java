// Stand-in for the Bluetooth printer SDK (not served by Maven): a receipt as the server sends it (lines of text, images by name).
package com.example.lpc.bluetoothsdk;

import java.io.Serializable;
import java.util.List;

public class PrintData implements Serializable {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean implements Serializable {
        private int type;
        private String name;
        private String content;

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }
    }
}
