/*
 * Filled by getSdState, which sets sdState: the tests expect 0 while the card folder exists and 2
 * once it is removed. partitionnum and sdfreespace are plain ints, stored as given.
 */
package com.selnelor.cameralib.device.bean;

/**
 * A memory card as the dashcam reports it.
 */
public class SdInfo {
    private int sdState;
    private int partitionnum;
    private int sdfreespace;

    public int getSdState() {
        return sdState;
    }

    public void setSdState(int sdState) {
        this.sdState = sdState;
    }

    public int getPartitionnum() {
        return partitionnum;
    }

    public void setPartitionnum(int partitionnum) {
        this.partitionnum = partitionnum;
    }

    public int getSdfreespace() {
        return sdfreespace;
    }

    public void setSdfreespace(int sdfreespace) {
        this.sdfreespace = sdfreespace;
    }
}
