/*
 * Holds a list of key/value pairs of boxed Doubles, with getters and setters only and no defaults.
 */
package com.MelneRel.five.main.member.model;

import java.util.List;

public class BanalceValueRuleModel {

    private List<RuleModel> list;

    public List<RuleModel> getList() {
        return list;
    }

    public void setList(List<RuleModel> list) {
        this.list = list;
    }

    /**
     * key and value are boxed, so an absent number stays null rather than 0.0, and callers that
     * unbox it must check for null first.
     */
    public static class RuleModel {

        private Double key;
        private Double value;

        public Double getKey() {
            return key;
        }

        public void setKey(Double key) {
            this.key = key;
        }

        public Double getValue() {
            return value;
        }

        public void setValue(Double value) {
            this.value = value;
        }
    }
}
