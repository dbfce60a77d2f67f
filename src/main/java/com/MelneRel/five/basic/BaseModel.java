/*
 * Empty Serializable base, so every model subclass can be serialized without declaring it.
 */
package com.MelneRel.five.basic;

import java.io.Serializable;

public class BaseModel implements Serializable{
}
