package com.MelneRel.five.main.inout.model;

/**
 * One stock in/out record of a day group in InoutList.
 */
public class Inout {
}
