package ui;

import android.app.Dialog;
import android.content.Context;

import com.selnelor.cameralib.oem.GlobalOem;

/**
 * A progress dialog on the OEM's progress layout, shown while work runs; it can't be cancelled.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        setContentView(GlobalOem.oem.getLayoutId().alertdialog_progress());
        setCancelable(false);
    }
}
