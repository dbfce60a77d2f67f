package com.MelneRel.five.main.sales.model;

/** A UnionPay (ChinaUMS) terminal result carried by ResultSunmi; no field of it is read in the app. */
public class ChinaUmsBean {
}
