/*
 * Sets up the feedback screen by inflating its layout and binding the submit button and both text
 * inputs. It then builds an output file path from the base path and the device identifier. Submit
 * clicks go to a shared listener with the feedback action code and this activity.
 */
package com.taldeza.dv.activitys.feedback;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.taldeza.ddp.R;

import config.PathConfig;

import device.DeviceInfo;

import ui.ActionClickListener;
import ui.BaseActivity;
import ui.LoadingDialog;

import java.io.File;

import upload.UploadHelper;

import util.FileUtils;

public class FeedbackSubmitActivity extends BaseActivity {
    public Button submitButton;
    public EditText feedbackContentInput;
    public EditText emailPhoneInput;
    public String feedbackUrl;
    public String sourcePath;
    public UploadHelper uploadHelper;
    public LoadingDialog progressDialog;
    public String outputFilePath;
    public String cachePath;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        submitButton = findViewById(R.id.btn_submit);
        feedbackContentInput = findViewById(R.id.feed_field_cotent);
        emailPhoneInput = findViewById(R.id.emil_phone);
        // The base path must contain a slash; with none, lastIndexOf returns -1 and substring
        // throws.
        String path = PathConfig.basePath;
        // Output file goes into the same directory as the base path, prefixed with the device identifier
        String parentPath = path.substring(0, path.lastIndexOf("/"));
        String fileName = DeviceInfo.getIdentifier(this);
        // For base path "/a/b/c" and identifier "X", the second argument is "/a/b/X_".
        this.outputFilePath = FileUtils.resolvePath(path, parentPath + File.separator + fileName + "_");
        // The path is assigned before the listener is attached, so a click cannot come before it
        // exists.
        submitButton.setOnClickListener(new ActionClickListener(ActionClickListener.ACTION_SUBMIT_FEEDBACK, this));

    }
}
