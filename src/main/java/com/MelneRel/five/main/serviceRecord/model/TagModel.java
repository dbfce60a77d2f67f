package com.MelneRel.five.main.serviceRecord.model;

public class TagModel {
}
