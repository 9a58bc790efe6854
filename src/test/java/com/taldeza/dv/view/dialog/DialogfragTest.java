/*
 * Tests Dialogfrag, a dialog fragment built from a title, a message and two button labels, shown
 * on a plain Activity through the framework FragmentManager. The checks cover which parts of the
 * button row show for empty or null labels, that setContent changes the shown message in place,
 * and that a click on the right button dismisses the dialog before its listener runs.
 */
package com.taldeza.dv.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.taldeza.ddp.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogfragTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private Dialogfrag show(String left, String right) {
        Dialogfrag dialog = Dialogfrag.newInstance("Title", "Message", left, right);
        dialog.show(activity.getFragmentManager(), Dialogfrag.TAG);
        // show() only schedules the transaction; executing it at once makes getView() non-null for
        // the checks that follow.
        activity.getFragmentManager().executePendingTransactions();
        return dialog;
    }

    @Test
    public void showsTextsAndAClickDismissesThenRunsTheListener() {
        // An empty left label hides only the left button, while the row stays visible for the
        // right one.
        Dialogfrag dialog = show("", "OK");
        View view = dialog.getView();
        assertEquals("Title", ((TextView) view.findViewById(R.id.tvDialogTitle)).getText().toString());
        assertEquals("Message", ((TextView) view.findViewById(R.id.content)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.leftBtn).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.btnLayout).getVisibility());
        dialog.setContent("Changed");
        assertEquals("Changed", ((TextView) view.findViewById(R.id.content)).getText().toString());

        List<Boolean> showingWhenRun = new ArrayList<>();
        // The listener records whether the dialog is still showing when it runs, so a recorded
        // false proves dismissal comes before the callback.
        dialog.setOnRightClickListener(v -> showingWhenRun.add(dialog.getDialog() != null && dialog.getDialog().isShowing()));
        view.findViewById(R.id.rightBtn).performClick();
        // idle() runs the queued fragment removal so that isAdded() below reflects the dismissal.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(false), showingWhenRun);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void bothButtonsUnnamedHideTheRow() {
        // A null left label with an empty right one hides the whole row but leaves the message
        // shown.
        View view = show(null, "").getView();
        assertEquals(View.GONE, view.findViewById(R.id.btnLayout).getVisibility());
        assertTrue(view.findViewById(R.id.content).isShown());
    }
}
