/*
 * A one-field holder whose long saleId stays 0 until setSaleId is called.
 */
package com.MelneRel.five.main.query.model;

/** Request body of a deposit pick-up against a sale. */
public class NdePositModel {
    private long saleId;

    public long getSaleId() {
        return saleId;
    }

    public void setSaleId(long saleId) {
        this.saleId = saleId;
    }
}
