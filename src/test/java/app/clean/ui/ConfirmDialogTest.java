/*
 * Checks that ConfirmDialog's boolean constructor flag chooses between a clean and a delete text
 * set, and that its two buttons reach the listener. One activity and one listener serve both
 * dialogs. The listener appends each callback's name to a shared list, so the last assertion
 * checks both which callbacks ran and in what order.
 */
package app.clean.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.wanneng.clean.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {

    @Test
    public void cleanAndDeleteTextsAndButtonsReachTheListener() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        ConfirmDialog.DialogListener listener = new ConfirmDialog.DialogListener() {
            @Override
            public void agree() {
                calls.add("agree");
            }

            @Override
            public void cancel() {
                calls.add("cancel");
            }
        };
        // A false flag gives the clean texts, and the description formats the count set before
        // show(), here 2, into clean_confirm_tip.
        ConfirmDialog clean = new ConfirmDialog(activity, false);
        clean.setFileCount(2);
        clean.setDialogListener(listener);
        clean.show();
        assertEquals("Clean up", clean.mTitle.getText().toString());
        assertEquals(activity.getString(R.string.clean_confirm_tip, 2), clean.tvProtocolDesc.getText().toString());
        assertEquals("Clean", clean.btnAgree.getText().toString());
        // Records "agree" first, and the final list check depends on this click coming before the
        // cancel click below.
        clean.btnAgree.performClick();

        // A true flag gives the delete texts, with the count 5 formatted into delete_desc.
        ConfirmDialog delete = new ConfirmDialog(activity, true);
        delete.setFileCount(5);
        delete.setDialogListener(listener);
        delete.show();
        assertEquals("Delete", delete.mTitle.getText().toString());
        assertEquals(activity.getString(R.string.delete_desc, 5), delete.tvProtocolDesc.getText().toString());
        assertEquals("Delete", delete.btnAgree.getText().toString());
        delete.btnCancel.performClick();
        assertEquals(List.of("agree", "cancel"), calls);
    }
}
