package com.MelneRel.five.ui.signin.model;

public class BooleanResultBean {
}
