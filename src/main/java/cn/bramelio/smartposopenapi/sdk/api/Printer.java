package cn.bramelio.smartposopenapi.sdk.api;

import java.util.ArrayList;

/**
 * Holds the device data that CustomBill.Builder.build() copies into the request's external device
 * part.
 */
public class Printer {
    private String brand;   // 打印机品牌
    private String model;   // 打印机型号
    private String connType;    // 打印机连接方式
    /**
     * Entries keep the order of addConnData calls and are not checked for duplicates.
     */
    private ArrayList<PrinterConnData> printerConnData = new ArrayList<>();   // 打印机连接参数

    /**
     * 创建打印机设备对象
     *
     * @param brand    打印机品牌
     * @param model    打印机型号
     * @param connType 打印机连接方式
     */
    public Printer(String brand, String model, String connType) {
        this.brand = brand;
        this.model = model;
        this.connType = connType;
    }

    /**
     * 获取打印机品牌
     *
     * @return 品牌代码
     */
    public String getBrand() {
        return brand;
    }

    /**
     * 获取打印机型号
     *
     * @return 型号
     */
    public String getModel() {
        return model;
    }

    /**
     * 获取打印机连接方式
     *
     * @return 打印机连接方式
     */
    public String getConnType() {
        return connType;
    }

    /**
     * 设置打印机连接参数
     *
     * @param connVoucher 打印机连接凭证
     * @param printerAlias 打印机别名
     * @return this
     */
    public Printer addConnData(String connVoucher, String printerAlias) {
        // Note the argument order: the voucher comes first, then the alias.
        printerConnData.add(new PrinterConnData(connVoucher, printerAlias));
        return this;
    }

    /**
     * 获取打印机连接参数
     *
     * @return 打印机连接参数
     */
    public ArrayList<PrinterConnData> getPrinterConnData() {
        // Returns the live list, so entries added through it also reach the request.
        return printerConnData;
    }

    public static class PrinterConnData {
        private String connVoucher; // 打印机连接凭证
        private String printerAlias; // 打印机别名

        public PrinterConnData(String connVoucher, String printerAlias) {
            this.connVoucher = connVoucher;
            this.printerAlias = printerAlias;
        }

        public String getConnVoucher() {
            return connVoucher;
        }

        public String getPrinterAlias() {
            return printerAlias;
        }
    }

}
