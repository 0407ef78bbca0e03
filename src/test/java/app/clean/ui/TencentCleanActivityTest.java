/*
 * Robolectric tests that write zero-filled files under the tencent folders of external storage and
 * open TencentCleanActivity through LauncherEntry.open with an entry's name string. The helpers
 * prepare the files and let background work finish by sleeping and draining the main looper. The
 * WeChat test unticks video, confirms the dialog and checks that only the other three files go,
 * then follows the back presses to the result the activity finishes with. The QQ test checks the
 * mode flag, the title and one size.
 */
package app.clean.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.wanneng.clean.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class TencentCleanActivityTest {

    /**
     * Writes dir/f.dat, filled with size zero bytes, creating parent folders first; calling it
     * twice with the same dir overwrites that one file.
     */
    private static File file(String dir, int size) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), dir + "/f.dat");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /**
     * Polls up to 500 times, 10 ms apart, running posted main-looper tasks each round; the final
     * assert fails the test if the condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static TencentCleanActivity open(int nameId) {
        return LauncherEntry.open(nameId, TencentCleanActivity.class).get();
    }

    @Test
    public void wechatCleanDeletesTheChosenKindsAndReportsTheSize() throws Exception {
        File junk = file("tencent/MicroMsg/xlog", 1024);
        File head = file("tencent/MicroMsg/sns", 1024);
        File image = file("tencent/MicroMsg/image2", 1024);
        File video = file("tencent/MicroMsg/video", 1024);
        TencentCleanActivity activity = open(R.string.clean_wx);
        assertTrue(activity.isCleanWx);
        TencentCleanFragment page = activity.tencentCleanFragment;
        // Sizes are read only after mLoadedCount reaches 4, followed by another 1000 ms of posted
        // looper work.
        waitFor(() -> page.mLoadedCount == 4);
        ShadowLooper.idleMainLooper(1000);
        // Each file holds 1024 bytes, so a single kind shows 1.0 KB and all four total 4096 bytes,
        // shown as 4.0 KB and split into number and unit.
        assertEquals("1.0 KB", page.mRubbishSize.getText().toString());
        assertEquals("4.0 KB", page.mTotalSizeView.getText().toString());
        assertEquals("4.0", page.mWaitCleanSize.getText().toString());
        assertEquals("KB", page.mWaitCleanUnit.getText().toString());

        // Unticking one kind must clear the select-all box; the confirm tip then counts the 3
        // kinds still ticked, and 3 × 1024 bytes gives the later 3.0 KB.
        page.mVideoCheck.performClick();
        assertFalse(page.mTotalCheckView.isChecked());
        ShadowLooper.idleMainLooper();
        page.mFastClean.performClick();
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.clean_confirm_tip, 3), dialog.tvProtocolDesc.getText().toString());
        dialog.btnAgree.performClick();
        waitFor(() -> activity.contentView.getVisibility() == View.GONE);

        assertFalse(junk.exists() || head.exists() || image.exists());
        assertTrue(video.exists());
        assertTrue(activity.newsResultFragment.isVisible());
        assertEquals("Cleaned 3.0 KB", activity.newsResultFragment.mResultView.getText().toString());
        // The first back press only shows the action layout; the second one finishes the activity
        // with RESULT_OK.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.newsResultFragment.mActionLayout.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result's keys are hidden (decrypt("") == ""): the size, put last, holds the key.
        assertEquals(3072, shadowOf(activity).getResultIntent().getLongExtra("", -1));
    }

    @Test
    public void qqEntryOpensQqMode() throws Exception {
        file("tencent/MobileQQ/head", 2048);
        TencentCleanActivity activity = open(R.string.clean_qq);
        // The mode comes from the entry's name string; the 2048-byte head file later reads as 2.0
        // KB.
        assertFalse(activity.isCleanWx);
        TencentCleanFragment page = activity.tencentCleanFragment;
        assertEquals("QQ clean", page.mHeaderView.mTitleView.getText().toString());
        waitFor(() -> page.mLoadedCount == 4);
        assertEquals("2.0 KB", page.mHeadSize.getText().toString());
    }
}
