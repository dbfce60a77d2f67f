package com.MelneRel.five.main.main.model;

public class AdImageModel {
}
