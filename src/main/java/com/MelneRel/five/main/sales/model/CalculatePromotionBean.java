package com.MelneRel.five.main.sales.model;

/** The promotion result a sale record carries (SalesRecordPostBean.promotionResult); no field of it is read in the app. */
public class CalculatePromotionBean {
}
