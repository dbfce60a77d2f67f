package com.MelneRel.five.main.mine.model;

/**
 * One picture of a banner carousel, as held by CycleImageList.
 */
public class CycleImageViewObject {
}
