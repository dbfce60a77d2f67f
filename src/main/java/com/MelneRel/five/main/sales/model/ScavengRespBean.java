package com.MelneRel.five.main.sales.model;

/** A scan-to-pay order query result that StoreActivity keeps while polling; no field of it is read in the app. */
public class ScavengRespBean {
}
