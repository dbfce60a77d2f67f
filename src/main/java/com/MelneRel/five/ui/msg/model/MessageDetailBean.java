package com.MelneRel.five.ui.msg.model;

public class MessageDetailBean {
}
