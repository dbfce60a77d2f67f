/*
 * Describes one receipt to print: the printer key, template name and key, a QR code address, and a
 * nested customerName object that carries the receipt's text values such as serial number,
 * cashier, sale list and times. The accessors only read or write the public fields, so nothing is
 * validated and any field may be null.
 */
package com.MelneRel.wifiprint.model;

import com.MelneRel.five.basic.BaseModel;

public class PrintDetailModel extends BaseModel{
	public String printerKey;

	public String  templateName;   //小票名称
	public String  mobileTemplateKey;//key
	public String  printQrCode;  //二维码地址
	
	/**
	 * Static nested type holding seven receipt text fields; saleList and both times are kept as
	 * plain Strings, so any formatting is left to whoever fills or reads them.
	 */
	public static class customerName extends BaseModel{
		public String customerName;//客户信息
		public String  serialNumber;//单号
		public String  cashier;//收银员
		public String  saleList;//销售列表数据
		public String  saleTime;//销售时间
		public String  printTime;  //打印时间
		public String  wholeRemark;//备注
		public String getCustomerName() {
			return customerName;
		}
		public void setCustomerName(String customerName) {
			this.customerName = customerName;
		}
		public String getSerialNumber() {
			return serialNumber;
		}
		public void setSerialNumber(String serialNumber) {
			this.serialNumber = serialNumber;
		}
		public String getCashier() {
			return cashier;
		}
		public void setCashier(String cashier) {
			this.cashier = cashier;
		}
		public String getSaleList() {
			return saleList;
		}
		public void setSaleList(String saleList) {
			this.saleList = saleList;
		}
		public String getSaleTime() {
			return saleTime;
		}
		public void setSaleTime(String saleTime) {
			this.saleTime = saleTime;
		}
		public String getPrintTime() {
			return printTime;
		}
		public void setPrintTime(String printTime) {
			this.printTime = printTime;
		}
		public String getWholeRemark() {
			return wholeRemark;
		}
		public void setWholeRemark(String wholeRemark) {
			this.wholeRemark = wholeRemark;
		}
	}


	/**
	 * Holds the nested customerName values and stays null until setMobileTemplate is called or the
	 * field is assigned directly.
	 */
	public customerName mobileTemplate;

	public String getPrinterKey() {
		return printerKey;
	}
	public void setPrinterKey(String printerKey) {
		this.printerKey = printerKey;
	}
	public String getTemplateName() {
		return templateName;
	}
	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}
	public String getMobileTemplateKey() {
		return mobileTemplateKey;
	}
	public void setMobileTemplateKey(String mobileTemplateKey) {
		this.mobileTemplateKey = mobileTemplateKey;
	}
	public String getPrintQrCode() { return printQrCode;  }
	public void setPrintQrCode(String printQrCode) {  this.printQrCode = printQrCode;   }

	public customerName getMobileTemplate() {
		return mobileTemplate;
	}

	public void setMobileTemplate(customerName mobileTemplate) {

		this.mobileTemplate = mobileTemplate;
	}
}
