/*
 * Runs the action chosen by id when its view is clicked. For feedback, both inputs are read on the
 * UI thread, and the folder, URL, helper and dialog are stored on the FeedbackSubmitActivity. One
 * worker thread then writes and POSTs the zip, and the outcome is reported back on the UI thread.
 */
package ui;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.selnelor.cameralib.oem.GlobalOem;
import com.taldeza.ddp.R;
import com.taldeza.dv.activitys.feedback.FeedbackSubmitActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import config.PathConfig;
import upload.UploadHelper;

/**
 * A click that runs one of the app's actions, chosen by its id.
 */
public class ActionClickListener implements View.OnClickListener {
    /**
     * Sends the feedback typed on a FeedbackSubmitActivity.
     */
    public static final int ACTION_SUBMIT_FEEDBACK = 13;

    private final int action;
    private final Activity activity;

    public ActionClickListener(int action, Activity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (action == ACTION_SUBMIT_FEEDBACK) {
            // The cast means this action must be built with a FeedbackSubmitActivity; any other
            // activity throws ClassCastException here.
            submitFeedback((FeedbackSubmitActivity) activity);
        }
    }

    /**
     * Packs the log folder with the typed text and contact into the activity's output file and
     * uploads it off the main thread; the screen closes on success.
     */
    private void submitFeedback(final FeedbackSubmitActivity screen) {
        final String text = screen.feedbackContentInput.getText().toString().trim();
        // trim ran first, so input of only spaces also stops here, before any dialog, thread or
        // file is created.
        if (text.isEmpty()) {
            Toast.makeText(screen, R.string.feedback_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        final String contact = screen.emailPhoneInput.getText().toString().trim();
        // These are stored on the screen before the thread starts, and the worker reads them back
        // from there; basePath is the log folder that DdpApplication set.
        screen.sourcePath = PathConfig.basePath;
        screen.feedbackUrl = GlobalOem.oem.getAppConfiguration().getFeedBackHttp();
        screen.uploadHelper = new UploadHelper();
        screen.progressDialog = new LoadingDialog(screen);
        // LoadingDialog can't be cancelled, so it stays until the UI runnable below dismisses it,
        // on either outcome.
        screen.progressDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean sent;
                try {
                    // pack must finish writing the zip before upload reads the same file; an
                    // IOException in pack skips the upload.
                    pack(screen.sourcePath, text, contact, screen.outputFilePath);
                    sent = screen.uploadHelper.upload(screen.outputFilePath, screen.feedbackUrl);
                } catch (IOException e) {
                    sent = false;
                }
                final boolean success = sent;
                // Dismiss, toast and finish must run on the UI thread, not the worker.
                screen.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        screen.progressDialog.dismiss();
                        Toast.makeText(screen, success ? R.string.feedback_success : R.string.feedback_failed, Toast.LENGTH_SHORT).show();
                        if (success) {
                            // On failure the screen stays open with its inputs, and the next click
                            // builds a new helper and dialog.
                            screen.finish();
                        }
                    }
                });
            }
        }).start();
    }

    private static void pack(String sourcePath, String text, String contact, String zipPath) throws IOException {
        // FileOutputStream creates or truncates the zip; closing the ZipOutputStream writes the
        // archive's directory, without which the archive can't be read.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipPath))) {
            // null when sourcePath is not a readable folder, in which case the zip holds only
            // feedback.txt.
            File[] files = new File(sourcePath).listFiles();
            if (files != null) {
                for (File file : files) {
                    // Subfolders are skipped, not walked, and each entry takes the bare file name.
                    if (file.isFile()) {
                        zip.putNextEntry(new ZipEntry(file.getName()));
                        Files.copy(file.toPath(), zip);
                        zip.closeEntry();
                    }
                }
            }
            // A log file already named feedback.txt would make this a duplicate entry. That throws
            // ZipException, which is an IOException, so the send fails.
            zip.putNextEntry(new ZipEntry("feedback.txt"));
            // The text, then the contact, one per line in UTF-8; an empty contact leaves an empty
            // second line.
            zip.write((text + "\n" + contact + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
    }
}
