/*
 * Plain holder for picture-upload settings: a storage bucket, a CDN domain, a path, a region and
 * an upload domain. Each value is read and written through its getter and setter as given, with no
 * checks or defaults, so every field is null until it is set.
 */
package com.MelneRel.five.main.photo.model;

public class ImgUploadInfo {

    private String bucket;
    private String cdnDomain;
    private String path;
    private String region;
    private String uploadDomain;

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getCdnDomain() {
        return cdnDomain;
    }

    public void setCdnDomain(String cdnDomain) {
        this.cdnDomain = cdnDomain;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getUploadDomain() {
        return uploadDomain;
    }

    public void setUploadDomain(String uploadDomain) {
        this.uploadDomain = uploadDomain;
    }
}
