package com.MelneRel.five.ui.member.model;

public class FilterCommonBean {

    public static class MaxFilterBean {
    }
}
