/*
 * Declares no fields of its own; its nested DailyModelsBean holds a date string and a primitive
 * double total, which reads 0 when absent.
 */
package com.MelneRel.five.main.query.model;

import java.io.Serializable;

/** Order list grouped by day; only its day entry is used. */
public class QueryList implements Serializable {

    public static class DailyModelsBean implements Serializable {
        private String date;
        private double totalAmount;

        public String getDate() {
            return date;
        }

        public double getTotalAmount() {
            return totalAmount;
        }
    }
}
