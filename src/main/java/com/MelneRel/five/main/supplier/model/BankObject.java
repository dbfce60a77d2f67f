/*
 * Keeps one lazily made instance in a static field, so every caller of BankObject() sees the same
 * three strings until exit() clears that field. After that, the next call builds a fresh instance
 * with all three strings reset to empty.
 */
package com.MelneRel.five.main.supplier.model;

/**
 * Shared holder of the bank card being entered for a supplier (account holder, bank, card number)
 * between the supplier form and the bank card screen. exit() drops it when the form closes.
 */
public class BankObject {
    private static BankObject _instances;
    private String bankMember = "";
    private String bankName = "";
    private String bankNumber = "";

    /** Static factory named like the class: returns the one shared instance. */
    public static BankObject BankObject() {
        if (_instances == null) {
            _instances = new BankObject();
        }
        return _instances;
    }

    /**
     * Only the static reference is dropped: code still holding the old instance keeps reading and
     * writing its old values.
     */
    public void exit() {
        _instances = null;
    }

    public String getBankMember() { return bankMember; }
    public void setBankMember(String bankMember) { this.bankMember = bankMember; }
    public String getBankName() { return bankName; }
    public void setBankName(String bankName) { this.bankName = bankName; }
    public String getBankNumber() { return bankNumber; }
    public void setBankNumber(String bankNumber) { this.bankNumber = bankNumber; }
}
