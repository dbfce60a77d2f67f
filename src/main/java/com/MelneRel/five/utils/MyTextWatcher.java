package com.MelneRel.five.utils;

/**
 * The older place of {@link com.MelneRel.five.widget.MyTextWatcher}: a TextWatcher whose methods
 * callers override as needed.
 */
public class MyTextWatcher extends com.MelneRel.five.widget.MyTextWatcher {
}
