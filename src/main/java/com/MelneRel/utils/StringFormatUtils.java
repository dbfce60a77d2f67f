package com.MelneRel.utils;

import android.content.Context;
import android.util.Base64;

import com.MelneRel.ui.desk.model.DeskListModel;
import com.MelneRel.ui.guadan.model.TemporaryCartRespBean;
import com.MelneRel.ui.sales.model.BuyCartGoodsBean;
import com.MelneRel.wifiprint.model.PrintDetailModel;
import com.MelneRel.wifiprint.model.PrintInfoModel;
import com.blankj.utilcode.util.GsonUtils;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The older version's formatter: every formatter of the current
 * {@link com.MelneRel.five.utils.StringFormatUtils}, plus the money conversions for the payment
 * terminals only the older screens call.
 */
public class StringFormatUtils extends com.MelneRel.five.utils.StringFormatUtils {

    /** Fen (as text) to yuan with two decimals: "1250" gives "12.50". */
    public static String changeF2Y(String fen) {
        return new BigDecimal(fen).divide(BigDecimal.valueOf(100)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Yuan as text to the 12-digit fen amount the ShengPay terminal takes: "12.50" gives "000000001250". */
    public static String shengFuTong(String yuan) {
        return toFen12(new BigDecimal(yuan));
    }

    /** Yuan to the 12-digit fen amount the Bank of China terminal takes: 12.5 gives "000000001250". */
    public static String formatPriceBoC(double yuan) {
        return toFen12(BigDecimal.valueOf(yuan));
    }

    private static String toFen12(BigDecimal yuan) {
        long fen = yuan.multiply(BigDecimal.valueOf(100)).setScale(0, RoundingMode.HALF_UP).longValue();
        return String.format("%012d", fen);
    }

    /** True when the text has at least one character. */
    public static boolean isNotEmpty(String text) {
        return text != null && text.length() > 0;
    }

    /**
     * This app's pay type code to the pay type of the Sunmi store-data upload: 1 cash, 2 WeChat,
     * 3 Alipay, 4 bank card, 5 anything else.
     */
    public static String toSUNMI_pay(String payType) {
        switch (payType) {
            case "1":
                return "1";
            case "8":
            case "102":
                return "2";
            case "6":
            case "101":
                return "3";
            case "2":
                return "4";
            default:
                return "5";
        }
    }

    /** Columns of a 58 mm and an 80 mm receipt, counted in GBK bytes. */
    private static final int WIDTH_58 = 32;
    private static final int WIDTH_80 = 48;

    /**
     * The receipt text of a print template (its mobile template: customer, number, cashier, sale
     * rows, times, remark), 58 mm wide when small is true, else 80 mm.
     */
    public static String formatPrintInfoStrNew(PrintInfoModel printData, boolean small) {
        PrintDetailModel.customerName template = GsonUtils.fromJson(GsonUtils.toJson(printData.getMobileTemplate()), PrintDetailModel.customerName.class);
        return receiptText(null, template, small ? WIDTH_58 : WIDTH_80);
    }

    /** One printer's receipt as the Base64 ESC/POS command the WiFi print service sends. */
    public static String printwifi(Context context, PrintDetailModel detail) {
        return escCommand(receiptText(detail.getTemplateName(), detail.getMobileTemplate(), WIDTH_80));
    }

    /** A whole print template's receipt as the Base64 ESC/POS command of the WiFi print service. */
    public static String printwifi(Context context, PrintInfoModel printData) {
        return escCommand(formatPrintInfoStrNew(printData, false));
    }

    /**
     * The order slip of a table (or, with no table, of a held cart): table, cart, time, one row
     * per goods line and the totals. With wifi true it comes as the Base64 ESC/POS command of the
     * WiFi print service, else as the text for the Bluetooth printer.
     */
    public static String printDesk(DeskListModel.DataModel.ItemsModel desk, TemporaryCartRespBean.TemPoraryItem cart, boolean wifi) {
        int width = WIDTH_58;
        StringBuilder sb = new StringBuilder();
        if (desk != null) {
            sb.append(formatPrintStrMinddle(desk.getSpaceNo(), width)).append("\n");
        }
        sb.append(line(width));
        if (isNotEmpty(cart.getTemporaryCartName())) {
            sb.append(cart.getTemporaryCartName()).append("\n");
        }
        if (isNotEmpty(cart.getTemporaryCartDate())) {
            sb.append(cart.getTemporaryCartDate()).append("\n");
        }
        sb.append(line(width));
        if (cart.getCart() != null && cart.getCart().getItems() != null) {
            for (BuyCartGoodsBean goods : cart.getCart().getItems()) {
                sb.append(goods.getCartItemName()).append("\n");
                String qty = "x" + formatDouble(goods.getQuantity());
                sb.append(formatPrintStrLeft2("  " + qty, width / 2))
                        .append(formatPrintStrRight(formatDouble2(goods.getPrice() * goods.getQuantity()), width - width / 2))
                        .append("\n");
            }
        }
        sb.append(line(width));
        String count = "x" + formatDouble(cart.getQuantity());
        sb.append(formatPrintStrLeft2(count, width / 2))
                .append(formatPrintStrRight(formatDouble2(cart.getSaleMoney()), width - width / 2))
                .append("\n");
        return wifi ? escCommand(sb.toString()) : sb.toString();
    }

    private static String receiptText(String title, PrintDetailModel.customerName t, int width) {
        StringBuilder sb = new StringBuilder();
        if (isNotEmpty(title)) {
            sb.append(formatPrintStrMinddle(title, width)).append("\n");
        }
        if (t == null) {
            return sb.toString();
        }
        appendLine(sb, t.getCustomerName());
        appendLine(sb, t.getSerialNumber());
        appendLine(sb, t.getCashier());
        sb.append(line(width));
        appendLine(sb, t.getSaleList());
        sb.append(line(width));
        appendLine(sb, t.getSaleTime());
        appendLine(sb, t.getPrintTime());
        appendLine(sb, t.getWholeRemark());
        return sb.toString();
    }

    private static void appendLine(StringBuilder sb, String text) {
        if (isNotEmpty(text)) {
            sb.append(text).append("\n");
        }
    }

    private static String line(int width) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < width; i++) {
            sb.append('-');
        }
        return sb.append("\n").toString();
    }

    /** ESC @ (initialise), the GBK text, three line feeds and GS V 1 (cut), Base64-encoded. */
    private static String escCommand(String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x1B);
        out.write(0x40);
        try {
            byte[] bytes = text.getBytes("GBK");
            out.write(bytes, 0, bytes.length);
        } catch (UnsupportedEncodingException e) {
            byte[] bytes = text.getBytes();
            out.write(bytes, 0, bytes.length);
        }
        out.write('\n');
        out.write('\n');
        out.write('\n');
        out.write(0x1D);
        out.write(0x56);
        out.write(0x01);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
