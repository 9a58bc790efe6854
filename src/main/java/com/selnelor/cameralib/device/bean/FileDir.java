/*
 * Mutable holder for one tab returned by getFileTypeTag, getStorageTag or getCameraTag. dirName is
 * the tag a caller passes back to getFileList, such as "normal" or "emmc_sd". dirNoteName is the
 * text label, for example the back-lens string on the second camera tab.
 */
package com.selnelor.cameralib.device.bean;

/**
 * One tab of the file browser: a lens, a category or a storage.
 */
public class FileDir {
    private String dirNoteName;
    private String dirName;
    private int num;
    private String downloadDirName;
    /**
     * Only a flag for which tab is chosen; nothing here keeps it unique across tabs.
     */
    private boolean selected;

    public String getDirNoteName() {
        return dirNoteName;
    }

    public void setDirNoteName(String dirNoteName) {
        this.dirNoteName = dirNoteName;
    }

    public String getDirName() {
        return dirName;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getDownloadDirName() {
        return downloadDirName;
    }

    public void setDownloadDirName(String downloadDirName) {
        this.downloadDirName = downloadDirName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
