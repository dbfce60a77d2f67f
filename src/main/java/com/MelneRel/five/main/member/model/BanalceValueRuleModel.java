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

    public static class RuleModel {

        private double key;
        private String value;

        public double getKey() {
            return key;
        }

        public void setKey(double key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
