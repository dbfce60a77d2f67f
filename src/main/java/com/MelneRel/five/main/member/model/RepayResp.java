/*
 * Holds a trade state and a message, both Strings with getters and setters; because the state is
 * text, it must be compared with equals.
 */
package com.MelneRel.five.main.member.model;

public class RepayResp {

    private String tradeState;
    private String message;

    public String getTradeState() {
        return tradeState;
    }

    public void setTradeState(String tradeState) {
        this.tradeState = tradeState;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
