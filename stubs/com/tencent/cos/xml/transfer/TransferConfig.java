// Stand-in for Tencent COS XML SDK (not served by Maven): transfer settings (none are used).
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
