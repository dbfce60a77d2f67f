/*
 * Holds a named group of image items together with a separately set count.
 */
package com.MelneRel.ui.photo.model;

import com.MelneRel.five.main.photo.model.ImageItem;

import java.util.List;

public class ImageBucket {
  public int count = 0;
  public String bucketName;
  public List<ImageItem> imageList;
}
