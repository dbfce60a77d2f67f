/*
 * Plain holder pairing a bucket name with its image items and a count.
 */
package com.MelneRel.five.main.photo.model;

import java.util.List;

public class ImageBucket {
    public int count = 0;
    public String bucketName;
    public List<ImageItem> imageList;
}
