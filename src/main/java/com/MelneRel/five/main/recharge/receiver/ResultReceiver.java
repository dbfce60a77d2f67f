package com.MelneRel.five.main.recharge.receiver;

/** The payment-result receiver StoreActivity keeps a field for; nothing in the app creates or registers one. */
public class ResultReceiver {
}
