/*
 * A process-wide holder, created on the first call to _instances(), lets screens pass flow markers
 * to each other without intent extras. Every value stays set until it is overwritten, so a flow
 * must set each field it later reads.
 */
package com.MelneRel.five.utils;

/**
 * Remembers which screen started the current flow ("from"), whether a sale has no goods lines
 * ("flage" = "nogoods") and the amount typed for it ("money", "amount").
 */
public class IntentFlage {
    private static IntentFlage _instances;
    private String from;
    private String flage;
    private String money;
    private String amount;

    /**
     * The first call creates the instance, and every later call returns that same one for the life
     * of the process.
     */
    public static IntentFlage _instances() {
        if (_instances == null) {
            _instances = new IntentFlage();
        }
        return _instances;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getFlage() {
        return flage;
    }

    public void setFlage(String flage) {
        this.flage = flage;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
