package com.MelneRel.five.ui.member.model;

public class MemberPayMoreBean {
}
