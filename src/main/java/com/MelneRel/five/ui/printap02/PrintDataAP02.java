/*
 * The print() method builds one ESC command buffer and sends it to the shared RT printer in a
 * single write. The receipt JSON comes from the shared Bluetoothprint object. In order, the buffer
 * gets a header, a fixed title line, an optional scaled logo and a blank full-width line, then one
 * block per key in the comma-separated MobileTemplateKey list. If the template is not configured,
 * print() shows a dialog and sends nothing. The padding helpers measure text in GBK bytes, so a
 * Chinese character takes two columns and an ASCII character takes one. That keeps the columns
 * aligned on the 32- or 48-column paper.
 */
package com.MelneRel.five.ui.printap02;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.MelneRel.five.R;
import com.MelneRel.five.common.ApplicationHandle;
import com.MelneRel.five.printbluetooh.Bluetoothprint;
import com.MelneRel.five.printbluetooh.escp.params.ZXingUtils;
import com.com.AlriTec.Dev.Helper.Sure_cancel_MyDialog;
import com.rt.printerlibrary.cmd.Cmd;
import com.rt.printerlibrary.cmd.EscFactory;
import com.rt.printerlibrary.enumerate.SettingEnum;
import com.rt.printerlibrary.factory.cmd.CmdFactory;
import com.rt.printerlibrary.printer.RTPrinter;
import com.rt.printerlibrary.setting.BitmapSetting;
import com.rt.printerlibrary.setting.TextSetting;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

/*
 * Formats the receipt template data and sends it to the RT printer as ESC commands.
 */
public class PrintDataAP02 implements View.OnClickListener {
    /**
     * Taken from the application-wide handle when the object is built; print() uses it only for
     * its final write.
     */
    private RTPrinter rtPrinter;
    private String message;
    Context context;
    String tMessage;
    /**
     * Holds the most recent scaled logo; it is replaced each time a logo is printed.
     */
    Bitmap bmp;
    /**
     * The context is later used for the analytics event, the error dialog and the fallback icon
     * resource.
     */
    public PrintDataAP02(Context context,String Message) {
        this.context=context;
        message=Message;
        rtPrinter= ApplicationHandle.getInstance().getRtPrinter();
    }

    @Override
    public void onClick(View v) {
    }
    /**
     * Throws if the receipt JSON lacks a key read with get... (Data, MobileTemplate,
     * MobileTemplateKey, or any listed key), or if GBK encoding fails in the table layout.
     */
    public void print() throws Exception {
        // Every later step appends to this single command object, so nothing reaches the printer
        // until the writeMsg call at the end.
        CmdFactory escFac = new EscFactory();
        Cmd escCmd = escFac.create();

        escCmd.setChartsetName("UTF-8");

        // Every text command below shares this one setting object, so changing a flag here changes
        // every line of the receipt.
        TextSetting textSetting = new TextSetting();
        textSetting.setAlign(1);
        textSetting.setBold(SettingEnum.Enable);
        textSetting.setUnderline(SettingEnum.Disable);
        textSetting.setIsAntiWhite(SettingEnum.Disable);
        textSetting.setDoubleHeight(SettingEnum.Enable);
        textSetting.setDoubleWidth(SettingEnum.Enable);
        textSetting.setItalic(SettingEnum.Disable);
        textSetting.setIsEscSmallCharactor(SettingEnum.Disable);

        // The header command goes in first, ahead of any text or bitmap.
        escCmd.append(escCmd.getHeaderCmd());
        escCmd.append(escCmd.getTextCmd(textSetting, "shengyihao"));
        escCmd.append(escCmd.getLFCRCmd());

        // The event is recorded before the template check, so it is logged even when the dialog is
        // shown and nothing prints.
        MobclickAgent.onEvent(context,"print_Smallticket");

        // The receipt JSON is read from the shared Bluetoothprint object, not from the string
        // passed to the constructor, and it must contain a Data object.
        String jsonnew = Bluetoothprint.print().getMessage();
        JSONObject jsonObject = new JSONObject(jsonnew);
        JSONObject jsonObject1 = jsonObject.getJSONObject("Data");
        String CustomLogoCode = "";
        String ModelType = "";
        // A missing ShowType counts as "0", which selects the stacked sale list layout.
        if (jsonObject1.has("ShowType")) {
            ModelType = jsonObject1.getString("ShowType");
        } else {
            ModelType = "0";
        }
        // Because && short-circuits, NewTemplate is read only when ShowType is "0", and it must
        // exist in that case. When both values are "0", print() shows the dialog and returns
        // without writing anything.
        if (ModelType.equals("0") && jsonObject1.getString("NewTemplate").equals("0")) {
            PhoneError();
        } else {
            JSONObject jsonObject2 = jsonObject1.getJSONObject("MobileTemplate");
            // When PrintQrCode is present, it must contain PrintType and CustomQrCode or the get
            // calls throw; only CustomLogoCode is kept from it.
            if (jsonObject1.has("PrintQrCode")) {
                JSONObject jsonObject3 = jsonObject1.getJSONObject("PrintQrCode");
                jsonObject3.getInt("PrintType");
                jsonObject3.getString("CustomQrCode");
                if (jsonObject3.has("CustomLogoCode")) {
                    CustomLogoCode = jsonObject3.getString("CustomLogoCode");
                }
            }
            // The key order sets the print order, for example "ShopName,SaleList,Bottom". Each key
            // must also exist in MobileTemplate, or the getString call in the loop throws.
            String MobileTemplateKey = jsonObject1.getString("MobileTemplateKey");
            String[] key = MobileTemplateKey.split(",");

            // The logo prints only when a non-empty logo code is set and a logo bitmap has already
            // been loaded.
            if (CustomLogoCode != null && !CustomLogoCode.equals("")&&Bluetoothprint.print().getBitmap_logo()!=null){
                int dh=0;
                int dw=0;
                // Width and height are capped at 250 separately. For example, a 300x120 logo is
                // requested at 250x120.
                if (Bluetoothprint.print().getBitmap_logo().getWidth()>250){

                    dw=250;
                }else {
                    dw=Bluetoothprint.print().getBitmap_logo().getWidth();
                }
                if (Bluetoothprint.print().getBitmap_logo().getHeight()>250){
                    dh=250;
                }else {
                    dh=Bluetoothprint.print().getBitmap_logo().getHeight();
                }

                BitmapSetting bitmapSetting = new BitmapSetting();
                bitmapSetting.setBimtapLimitWidth(40);
                bmp= ZXingUtils.zoomImg(Bluetoothprint.print().getBitmap_logo(), dw, dh);
                // fall back to the app icon when the logo could not be scaled
                if (bmp == null) {
                    bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
                }
                escCmd.append(escCmd.getBitmapCmd(bitmapSetting,Bitmap.createBitmap(bmp)));
                escCmd.append(escCmd.getLFCRCmd());

            }
            int length_paper = 0;
            // The size string "58" gives 32 columns; any other value gives 48.
            if (Bluetoothprint.print().getSizetoothprint().equals("58")) {
                length_paper = 32;
            } else
                length_paper = 48;
            // Two spaces padded out to the full paper width make a blank line.
            escCmd.append(escCmd.getTextCmd(textSetting, formatPrintStr("  ",length_paper)));
            escCmd.append(escCmd.getLFCRCmd());

            // Each template key is handled by its own branch; a key that matches no named branch
            // falls through to the generic handling at the end.
            for (int x = 0; x < key.length; x++) {
                String k = key[x];
                String ob = jsonObject2.getString(k);
                if (k.equals("Welcome")) {
                    // formatPr already returns at least the paper width in bytes for text that
                    // fits, so the outer pad to 7 leaves the result unchanged.
                    escCmd.append(escCmd.getTextCmd(textSetting, formatPrintStr(formatPr(ob, length_paper),7)));
                } else if (k.equals("ShopName")) {
                    escCmd.append(escCmd.getTextCmd(textSetting, formatPrintStr(formatPr(ob, length_paper),7)));
                } else if (k.equals("SaleList")) {
                    // ShowType "0" prints each item over several lines; any other value prints one
                    // row per item in fixed columns under a header.
                    if (ModelType.equals("0")) {
                        escCmd.append(escCmd.getTextCmd(textSetting, "--------------------------------"));
                        escCmd.append(escCmd.getLFCRCmd());
                        // Sale list entries are separated by ';' and their fields by '%'. A
                        // single-field entry prints only if it contains the remark marker or
                        // equals "hr"; any other single field is dropped.
                        String[] sourceStrArray = ob.split(";");
                        for (int i = 0; i < sourceStrArray.length; i++) {
                            String[] strings = sourceStrArray[i].split("%");
                            if (strings.length == 1) {
                                if (strings[0].indexOf("备注：") != -1) {
                                    // Remarks are padded to 32 bytes whatever the paper width is.
                                    escCmd.append(escCmd.getTextCmd(textSetting, formatPrintStrLeft(strings[0],32)));
                                    escCmd.append(escCmd.getLFCRCmd());
                                } else if (strings[0].equals("hr")) {
                                    escCmd.append(escCmd.getTextCmd(textSetting, "--------------------------------"));
                                    escCmd.append(escCmd.getLFCRCmd());
                                }
                            } else {
                                // For the total row, the count is field 2 and the amount is field
                                // 4 when there are five fields, otherwise field 3. For example,
                                // "合计：%%3%45.00" splits into four fields and prints count 3 and
                                // total 45.00. An entry with two or three fields throws an index
                                // error.
                                if (strings[0].equals("合计：")) {
                                    escCmd.append(escCmd.getTextCmd(textSetting, formatPrintStrLeft("商品总数："+strings[2],length_paper)));
                                    escCmd.append(escCmd.getLFCRCmd());
                                    String allMoney="0.0";
                                    if (strings.length==5){
                                        allMoney=strings[4];
                                    }else {
                                        allMoney=strings[3];
                                    }
                                    escCmd.append(escCmd.getTextCmd(textSetting, formatPrintStrLeft("合计："+allMoney  ,length_paper)));
                                    escCmd.append(escCmd.getLFCRCmd());
                                } else {
                                    // The item name gets its own line, then price and quantity
                                    // each take half the width, 16 bytes on 32-column paper.
                                    escCmd.append(escCmd.getTextCmd(textSetting, formatPrintStrLeft(strings[0], length_paper)));
                                    escCmd.append(escCmd.getLFCRCmd());
                                    escCmd.append(escCmd.getTextCmd(textSetting, formatPrintStrLeft("单价："+strings[1],length_paper/2)));
                                    escCmd.append(escCmd.getTextCmd(textSetting, formatPrintStrLeft("数量："+strings[2],length_paper/2)));
                                    escCmd.append(escCmd.getLFCRCmd());

                                    // A five-field entry has a discount at index 3, printed beside
                                    // the amount; otherwise index 3 is the amount and fills the
                                    // full width.
                                    if (strings.length==5){
                                        escCmd.append(escCmd.getTextCmd(textSetting, formatPrintStrLeft("折扣："+strings[3],length_paper/2)));
                                        escCmd.append(escCmd.getTextCmd(textSetting, formatPrintStrLeft("金额："+strings[4],length_paper/2)));
                                        escCmd.append(escCmd.getLFCRCmd());
                                    }else {
                                        escCmd.append(escCmd.getTextCmd(textSetting, formatPrintStrLeft("金额："+strings[3],length_paper )));
                                        escCmd.append(escCmd.getLFCRCmd());
                                    }
                                }
                            }
                        }
                    } else {
                        escCmd.append(escCmd.getLFCRCmd());
                        // The column header widths add up to 12+6+6+8 = 32 bytes, the same widths
                        // the item rows use.
                        escCmd.append(escCmd.getTextCmd(textSetting, formatPrintStr("商品", 12)));
                        escCmd.append(escCmd.getTextCmd(textSetting, formatPrintStrRight("单价", 6)));
                        escCmd.append(escCmd.getTextCmd(textSetting, formatPrintStrRight("数量", 6)));
                        escCmd.append(escCmd.getTextCmd(textSetting, formatPrintStrRight("金额", 8)));

                        escCmd.append(escCmd.getLFCRCmd());
                        String[] sourceStrArray = ob.split(";");
                        for (int i = 0; i < sourceStrArray.length; i++) {
                            String[] strings = sourceStrArray[i].split("%");
                            if (strings.length == 1) {
                                if (strings[0].indexOf("备注：") != -1) {
                                    escCmd.append(escCmd.getTextCmd(textSetting, formatPrintStrLeft(strings[0],32)));
                                    escCmd.append(escCmd.getLFCRCmd());
                                } else if (strings[0].equals("hr")) {
                                    escCmd.append(escCmd.getTextCmd(textSetting, "--------------------------------"));
                                    escCmd.append(escCmd.getLFCRCmd());
                                }
                            } else {
                                if (strings[0].equals("合计：")) {
                                    escCmd.append(escCmd.getTextCmd(textSetting, formatPrintStrLeft("商品总数："+strings[2],length_paper)));
                                    escCmd.append(escCmd.getLFCRCmd());
                                    if (strings.length==5){
                                        escCmd.append(escCmd.getTextCmd(textSetting, formatPrintStrLeft("合计："+strings[4],length_paper)));
                                        escCmd.append(escCmd.getLFCRCmd());
                                    }else {
                                        escCmd.append(escCmd.getTextCmd(textSetting, formatPrintStrLeft("合计："+strings[3],length_paper)));
                                        escCmd.append(escCmd.getLFCRCmd());
                                    }
                                } else {
                                    // Item rows follow the 12/6/6/8 columns on every paper width.
                                    if (length_paper > 0) {
                                        // A name longer than 12 GBK bytes, such as seven Chinese
                                        // characters (14 bytes), gets its own line. Twelve spaces
                                        // then keep the price, quantity and amount under their
                                        // column headers.
                                        if (strings[0].getBytes("GBK").length > 12) {
                                            escCmd.append(escCmd.getTextCmd(textSetting, formatPrintStr(strings[0], length_paper)));
                                            escCmd.append(escCmd.getLFCRCmd());
                                            escCmd.append(escCmd.getTextCmd(textSetting, formatPrintStr("", 12)));
                                        } else {
                                            escCmd.append(escCmd.getTextCmd(textSetting, formatPrintStr(strings[0], 12)));
                                        }
                                        escCmd.append(escCmd.getTextCmd(textSetting, formatPrintStrRight(strings[1], 6)));
                                        escCmd.append(escCmd.getTextCmd(textSetting, formatPrintStrRight(strings[2], 6)));
                                        if (strings.length==5){
                                            // With five fields, the discount at index 3 is skipped
                                            // and only the amount at index 4 is printed.
                                            escCmd.append(escCmd.getTextCmd(textSetting, formatPrintStrRight(strings[4], 8)));
                                            escCmd.append(escCmd.getLFCRCmd());
                                        }else {
                                            escCmd.append(escCmd.getTextCmd(textSetting, formatPrintStrRight(strings[3], 8)));
                                            escCmd.append(escCmd.getLFCRCmd());
                                        }
                                    }
                                }
                            }
                        }
                        // Adds a blank line after the table.
                        escCmd.append(escCmd.getLFCRCmd());
                    }

                } else if (k.equals("Bottom")) {
                    // The Bottom key ignores its template value and prints fixed text centred to
                    // the paper width.
                    escCmd.append(escCmd.getTextCmd(textSetting, formatPr("本店由生意专家提供技术支持", length_paper)));
                    escCmd.append(escCmd.getTextCmd(textSetting, formatPr("www.receipt-vendor.example", length_paper)));
                    escCmd.append(escCmd.getLFCRCmd());
                } else {
                    // The "hr" value check runs before the key checks, so any key in this branch
                    // whose value is "hr", BottomWelcome included, prints a rule.
                    if (ob.equals("hr")) {
                        escCmd.append(escCmd.getTextCmd(textSetting, formatPr("--------------------------------", length_paper)));
                    }else  if (k.equals("BottomWelcome")) {
                        // Removes non-breaking-space entities and turns line-break tags into
                        // newlines. The result is printed as is, without padding.
                        if (ob.contains("&nbsp")) {
                            ob = ob.replace("&nbsp;", "");
                        }

                        if (ob.contains("<br />")) {
                            ob = ob.replace("<br />", "\n");
                        }
                        escCmd.append(escCmd.getTextCmd(textSetting, ob));
                       escCmd.append(escCmd.getLFCRCmd());
                    } else  if (k.equals("PrintTime")) {

                    } else {
                        // Any other key prints left-aligned at full width, and only when its value
                        // is non-empty.
                        if (!ob.equals("")) {
                            escCmd.append(escCmd.getTextCmd(textSetting, formatPrintStrLeft(ob,length_paper)));
                            escCmd.append(escCmd.getLFCRCmd());
                        }
                    }
                }
            }

            // Sends the whole buffer in one write; a template error or exception before this point
            // sends nothing.
            rtPrinter.writeMsg(escCmd.getAppendCmds());
        }
    }
    /**
     * Left-aligns the text by appending spaces until it is length GBK bytes wide; text that is
     * already that long or longer comes back unchanged. For example, "商品" is 4 bytes, so padding
     * it to 12 appends 8 spaces. If encoding fails, byteLength stays 0 and a full length of spaces
     * is appended.
     */
    public String formatPrintStr(String prindData,int length){

        String StringSpace = " ";
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(prindData);

        int byteLength = 0;
        try {
            byteLength = prindData.getBytes("GBK").length;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (byteLength < length) {
            //还需要填充的空格数
            int num = length - byteLength;
            for (int i = 0; i < num; i++) {
                stringBuffer.append(StringSpace);
            }
        }
        return stringBuffer.toString();
    }
    /**
     * Right-aligns the text by putting the spaces first. For example, "12.5" at width 6 becomes
     * two spaces followed by "12.5".
     */
    public String formatPrintStrRight(String prindData,int length){

        String StringSpace = " ";
        StringBuffer stringBuffer = new StringBuffer();
        int byteLength = 0;
        try {
            byteLength = prindData.getBytes("GBK").length;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (byteLength < length) {
            //还需要填充的空格数
            int num = length - byteLength;
            for (int i = 0; i < num; i++) {
                stringBuffer.append(StringSpace);
            }
        }
        stringBuffer.append(prindData);
        return stringBuffer.toString();
    }
    /**
     * Gives the same result as formatPrintStr; it differs only in catching
     * UnsupportedEncodingException alone.
     */
    public String formatPrintStrLeft(String prindData,int length){

        String StringSpace = " ";
        StringBuffer stringBuffer = new StringBuffer();
        int byteLength = 0;
        try {
            byteLength = prindData.getBytes("GBK").length;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        stringBuffer.append(prindData);
        if (byteLength < length) {
            //还需要填充的空格数
            int num = length - byteLength;
            for (int i = 0; i < num; i++) {
                stringBuffer.append(StringSpace);
            }
        }

        return stringBuffer.toString();
    }
    /**
     * Centres the text and puts the odd space on the right: 5 spare bytes give 2 spaces on the
     * left and 3 on the right. Text of length bytes or more produces an empty string.
     */
    public String formatPrintcent(String prindData,int length){

        String StringSpace = " ";
        StringBuffer stringBuffer = new StringBuffer();
        int byteLength = 0;
        try {
            byteLength = prindData.getBytes("GBK").length;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (byteLength < length) {
            //还需要填充的空格数
            int num = length - byteLength;
            int num1 = num / 2;
            int num2 = num - num1;
            for (int i = 0; i < num1; i++) {
                stringBuffer.append(StringSpace);
            }
            stringBuffer.append(prindData);
            for (int i = 0; i < num2; i++) {
                stringBuffer.append(StringSpace);
            }
        }
        return stringBuffer.toString();
    }
    /**
     * Centres the text like formatPrintcent, but returns it unchanged when it does not fit. For
     * example, "ABC" at width 32 leaves 29 spare bytes: 14 spaces on the left and 15 on the right.
     */
    public String formatPr(String prindData,int length){

        String StringSpace = " ";
        StringBuffer stringBuffer = new StringBuffer();
        int byteLength = 0;
        try {
            byteLength = prindData.getBytes("GBK").length;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (byteLength < length) {
            //还需要填充的空格数
            int num = length - byteLength;
            int num1 = num / 2;
            int num2 = num - num1;
            for (int i = 0; i < num1; i++) {
                stringBuffer.append(StringSpace);
            }
            stringBuffer.append(prindData);
            for (int i = 0; i < num2; i++) {
                stringBuffer.append(StringSpace);
            }
        } else {
            stringBuffer.append(prindData);
        }
        return stringBuffer.toString();
    }
    /**
     * Shows the reminder dialog in place of a receipt; both of its buttons only dismiss it.
     */
    private void PhoneError() {

        final Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(context, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("温馨提示","请先登录网页版生意专家\n www.receipt-vendor.example\n配置小票模板",false);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sure_cancel_dialog.dismiss();
            }
        },new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }
}
