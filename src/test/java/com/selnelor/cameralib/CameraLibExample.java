/*
 * Prints what a caller sees when driving NovatekDvrProtocol: the lens count, the front-lens normal
 * recordings, and the audio recording setting before and after switching it off. It asserts
 * nothing, so it passes whatever the dashcam answers, and it leaves the audio setting changed.
 */
package com.selnelor.cameralib;

import com.selnelor.cameralib.device.bean.FileItem;
import com.selnelor.cameralib.device.novatek.NovatekDvrProtocol;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The camera library's example, not a test: it drives the dashcam (here the stand-in) through
 * NovatekDvrProtocol. Run: mvn -q test -Dtest=CameraLibExample -Ddashcam.card=CARD_FOLDER
 */
@RunWith(RobolectricTestRunner.class)
public class CameraLibExample {

    @Test
    public void run() {
        NovatekDvrProtocol dashcam = new NovatekDvrProtocol(RuntimeEnvironment.getApplication());
        System.out.println("lenses: " + dashcam.getCamNum(null));
        List<FileItem> files = new ArrayList<>();
        // The returned count is ignored and files is filled in place; cache mode 0 is the mode the
        // tests show reading the card afresh.
        dashcam.getFileList(null, "double_front", "normal", "emmc_sd", 0, 100, files, 0);
        for (FileItem file : files) {
            System.out.println(file.getEndTime() + "  " + file.getFileHttpPath() + "  " + file.getFileSize() + " bytes");
        }
        System.out.println("audio recording was on: " + dashcam.getAudioEncode(null));
        System.out.println("switch it off: " + (dashcam.setAudioEncode(null, "OFF") == 0 ? "done" : "refused"));
        System.out.println("audio recording is on: " + dashcam.getAudioEncode(null));
    }
}
