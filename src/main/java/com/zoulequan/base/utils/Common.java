package com.zoulequan.base.utils;

public class Common {

    /**
     * The outcome of a dashcam command: returnCode 0 is success. A new Result is a failure until a
     * command sets it.
     */
    public static class Result {
        public int returnCode = -1;
        public int errorCode = -1;
    }
}
