/*
 * Drives the feedback screen end to end under Robolectric: text typed into its fields and a click
 * on submit must zip the logs with a feedback.txt, upload the zip and finish the activity, while
 * blank text must only raise a toast. Uploads are observed as files in the folder named by the
 * system property feedback.uploads, counted before and after each submit, so both tests share that
 * folder and rely on its count rising by exactly one per upload.
 */
package com.taldeza.dv.activitys.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.selnelor.cameralib.utils.LogWriteFile;
import com.taldeza.ddp.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ui.LoadingDialog;

@RunWith(RobolectricTestRunner.class)
public class FeedbackSubmitActivityTest {
    /**
     * When the property is unset, getProperty gives null and the File constructor throws, so every
     * test in the class fails at construction.
     */
    private final File uploads = new File(System.getProperty("feedback.uploads"));

    private FeedbackSubmitActivity open() {
        // ANDROID_ID is fixed to "X" before launch because the zip is named after it, as the
        // X_log.zip check shows.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "X");
        return Robolectric.buildActivity(FeedbackSubmitActivity.class).setup().get();
    }

    private int uploadCount() {
        String[] names = uploads.list();
        // list() gives null when the folder does not exist, counted here as no uploads.
        return names == null ? 0 : names.length;
    }

    @Test
    public void submitPacksTheLogsWithTheTextAndUploadsThem() throws Exception {
        // A known line is logged first so the zip has a logSettings.txt whose content can be
        // checked.
        LogWriteFile.write("test", "a line of the log", "logSettings.txt");
        FeedbackSubmitActivity activity = open();
        int before = uploadCount();
        // The surrounding spaces test that feedback.txt holds the trimmed text.
        activity.feedbackContentInput.setText("  The app froze  ");
        activity.emailPhoneInput.setText("me@example.com");
        activity.submitButton.performClick();
        assertTrue(activity.progressDialog.isShowing());
        // The upload finishes off the main thread, so the loop sleeps 100 ms and drains the main
        // looper up to 300 times, about 30 seconds at most, then the asserts run whether or not
        // the activity finished.
        for (int i = 0; i < 300 && !activity.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertFalse(activity.progressDialog.isShowing());
        assertTrue(activity.outputFilePath.endsWith(File.separator + "X_log.zip"));
        assertEquals(before + 1, uploadCount());
        Map<String, String> entries = new HashMap<>();
        // Uploads are expected as upload-N.zip with N the running count, so with 2 files already
        // present the new one is upload-3.zip.
        try (ZipFile zip = new ZipFile(new File(uploads, "upload-" + (before + 1) + ".zip"))) {
            for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
                entries.put(entry.getName(), new String(zip.getInputStream(entry).readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        assertTrue(entries.get("logSettings.txt").contains("a line of the log"));
        // feedback.txt holds the trimmed feedback and then the contact, each ended by a newline.
        assertEquals("The app froze\nme@example.com\n", entries.get("feedback.txt"));
        assertEquals(activity.getString(R.string.feedback_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFeedbackIsRefusedAndNothingIsSent() throws Exception {
        FeedbackSubmitActivity activity = open();
        int before = uploadCount();
        activity.feedbackContentInput.setText("   ");
        activity.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // progressDialog stays null, showing refused input never creates the dialog.
        assertEquals(null, activity.progressDialog);
        // The half-second wait gives any background upload time to land before the count is
        // compared.
        Thread.sleep(500);
        assertEquals(before, uploadCount());
    }
}
