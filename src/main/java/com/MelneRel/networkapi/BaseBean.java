/*
 * Empty Serializable base, so subclassed beans can travel as Serializable.
 */
package com.MelneRel.networkapi;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
