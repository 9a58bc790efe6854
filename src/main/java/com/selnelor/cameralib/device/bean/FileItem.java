/*
 * Mutable record of one card file, filled by getFileList. The tests read the bare fileName,
 * fileHttpPath as the card path, endTimeStamp in epoch milliseconds and fileSize, and they pass
 * fileHttpPath to deleteFile.
 */
package com.selnelor.cameralib.device.bean;

/**
 * A file on the dashcam's card.
 */
public class FileItem {
    /**
     * An int, so the largest size it can hold is Integer.MAX_VALUE bytes.
     */
    private int fileSize;
    private String startTime;
    private String endTime;
    /**
     * Epoch milliseconds. The tests compare it with a Calendar's getTimeInMillis and expect a
     * photo taken just after the clock is set to land within 60000 ms of it.
     */
    private long endTimeStamp;
    private String fileName;
    private String fileLocalPath;
    /**
     * A path from the card root with a leading '/' and no scheme or host, such as the Movie folder
     * path followed by the file name.
     */
    private String fileHttpPath;
    private String videoGpsHttpPath;

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public long getEndTimeStamp() {
        return endTimeStamp;
    }

    public void setEndTimeStamp(long endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileLocalPath() {
        return fileLocalPath;
    }

    public void setFileLocalPath(String fileLocalPath) {
        this.fileLocalPath = fileLocalPath;
    }

    public String getFileHttpPath() {
        return fileHttpPath;
    }

    public void setFileHttpPath(String fileHttpPath) {
        this.fileHttpPath = fileHttpPath;
    }

    public String getVideoGpsHttpPath() {
        return videoGpsHttpPath;
    }

    public void setVideoGpsHttpPath(String videoGpsHttpPath) {
        this.videoGpsHttpPath = videoGpsHttpPath;
    }
}
