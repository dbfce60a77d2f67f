package com.MelneRel.five.ui.inoutstock.model;

public class BatchStockRecordModel {
}
