/*
 * Declares an empty public class with no fields or methods.
 */
package com.AlriTec.util;

public class UpyunUploadUtils {
}
