/*
 * Carries print settings for a sale: a model type, the NoReceipt and NewTemplate flags as ints,
 * template and remark text, mobile template data and its key, a QR code value and ShowType. All
 * fields are private and reached only through their paired getters and setters.
 */
package com.MelneRel.wifiprint.model;

import com.MelneRel.five.basic.BaseModel;

public class PrintInfoModel  extends BaseModel{

	private int ModelType;
	private int NoReceipt;
	private String Template;
	private String Remark;
	private int NewTemplate;
	/**
	 * This field and PrintQrCode are typed as Object, so whatever value is set is stored and
	 * returned as is, and a caller needing a concrete type must cast or convert it.
	 */
	private Object MobileTemplate;
	private String MobileTemplateKey;
	private Object PrintQrCode;
	private int ShowType;
   	
	
	public int getModelType() {
		return ModelType;
	}
	public void setModelType(int modelType) {
		ModelType = modelType;
	}

	public int getNoReceipt() {
		return NoReceipt;
	}
	public void setNoReceipt(int noReceipt) {
		NoReceipt = noReceipt;
	}
	public String getTemplate() {
		return Template;
	}
	public void setTemplate(String template) {
		Template = template;
	}
	public String getRemark() {
		return Remark;
	}
	public void setRemark(String remark) {
		Remark = remark;
	}
	public int getNewTemplate() {
		return NewTemplate;
	}
	public void setNewTemplate(int newTemplate) {
		NewTemplate = newTemplate;
	}
	public Object getMobileTemplate() {
		return MobileTemplate;
	}
	public void setMobileTemplate(Object mobileTemplate) {
		MobileTemplate = mobileTemplate;
	}
	public String getMobileTemplateKey() {
		return MobileTemplateKey;
	}
	public void setMobileTemplateKey(String mobileTemplateKey) {
		MobileTemplateKey = mobileTemplateKey;
	}
	public Object getPrintQrCode() {
		return PrintQrCode;
	}
	public void setPrintQrCode(Object printQrCode) {
		PrintQrCode = printQrCode;
	}
	public int getShowType() {
		return ShowType;
	}
	public void setShowType(int showType){ ShowType = showType; }
}
