/*
 * Shows a confirmation dialog with up to two buttons, built from a fragment argument bundle.
 * newInstance stores the title, the message and both button labels in the arguments. onCreateView
 * reads them back, hides any button whose label is null or empty, and hides the whole button row
 * when both buttons are hidden. Each button dismisses the dialog first, then calls the listener
 * set through setOnLeftClickListener or setOnRightClickListener, if one was set.
 */
package com.taldeza.dv.view.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldeza.ddp.R;

/**
 * Dialog fragment
 */
public class Dialogfrag extends DialogFragment {
    public final static String TAG = "Dialogfrag";

    private View.OnClickListener leftOnClickListener;
    private View.OnClickListener rightOnClickListener;
    private Button leftBtn;
    private Button rightBtn;
    private TextView tvTitle;
    private TextView tvContent;
    private String leftBtnName;
    private String rightBtnName;
    private LinearLayout btnLayout;
    /**
     * Caller-assigned tag for telling dialogs apart; stays -1 until setDialogId is called.
     */
    private int dialogId = -1;
    private Handler mHandler;

    public static Dialogfrag newInstance(String title, String msg, String btn1, String btn2) {
        Dialogfrag f = new Dialogfrag();
        // Values go into the arguments Bundle rather than fields, so they survive the system
        // recreating the fragment.
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", msg);
        args.putString("leftBtnName", btn1);
        args.putString("rightBtnName", btn2);
        f.setArguments(args);
        return f;
    }

    public void setHandler(Handler handler) {
        this.mHandler = handler;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The no-title feature has to be requested before content is set, which is why it is done
        // here, before the view is attached.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // 去掉dialog的标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 设置Dialog不可以触摸外部消失
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.wifi_go_system_set, container, false);
        Bundle bdl = getArguments();
        tvTitle = v.findViewById(R.id.tvDialogTitle);
        tvContent = v.findViewById(R.id.content);
        leftBtn = v.findViewById(R.id.leftBtn);
        rightBtn = v.findViewById(R.id.rightBtn);
        btnLayout = v.findViewById(R.id.btnLayout);

        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes even when no listener is set; the listener runs after
                // dismiss() has been called.
                dismiss();
                if (leftOnClickListener != null) {
                    leftOnClickListener.onClick(v);
                }
            }
        });
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (rightOnClickListener != null) {
                    rightOnClickListener.onClick(v);
                }
            }
        });


        tvContent.setText(bdl.getString("content"));
        leftBtnName = bdl.getString("leftBtnName");
        rightBtnName = bdl.getString("rightBtnName");
        // Example: newInstance(t, m, "", "OK") hides the left button and shows only the right one;
        // if both labels are null, the row below is hidden too.
        if (TextUtils.isEmpty(leftBtnName)) {
            leftBtn.setVisibility(View.GONE);
        } else {
            leftBtn.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(rightBtnName)) {
            rightBtn.setVisibility(View.GONE);
        } else {
            rightBtn.setVisibility(View.VISIBLE);
        }
        if(leftBtn.getVisibility()==View.GONE &&rightBtn.getVisibility()==View.GONE){
            btnLayout.setVisibility(View.GONE);
        }else{
            btnLayout.setVisibility(View.VISIBLE);
        }
        tvTitle.setText(bdl.getString("title"));
        leftBtn.setText(leftBtnName);
        rightBtn.setText(rightBtnName);

        return v;
    }

    /**
     * Has effect only after onCreateView has run; before that tvContent is null and the text is
     * dropped. A later onCreateView resets the text to the argument value.
     */
    public void setContent(String str) {
        if (tvContent != null) {
            tvContent.setText(str);
        }
    }

    public int getDialogId() {
        return dialogId;
    }

    public void setDialogId(int dialogId) {
        this.dialogId = dialogId;
    }

    /**
     * Listeners are kept in fields, not in the arguments, so they are lost when the fragment is
     * recreated and must be set again.
     */
    public void setOnLeftClickListener(View.OnClickListener l) {
        this.leftOnClickListener = l;
    }

    public void setOnRightClickListener(View.OnClickListener l) {
        this.rightOnClickListener = l;
    }

}
