package com.MelneRel.five.main.recharge.model;

/** Extra settings of a payment terminal request (RequestModel.config); never filled in the app. */
public class Config {
}
