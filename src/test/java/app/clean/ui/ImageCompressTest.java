/*
 * Runs image compression end to end on three generated JPEGs in external storage. It opens the
 * screen from the launcher, waits for the scan, opens the compress dialog and starts compressing,
 * then either saves the results or clears the selection. Results arrive asynchronously, so waitFor
 * polls a condition while sleeping and idling the main looper. Before each test ClickUtil's last
 * click time is reset so that the first click is not dropped as too fast. The tests check sizes,
 * selection state, the save button's text and what ends up on disk.
 */
package app.clean.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.wanneng.clean.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ImageCompressTest {
    @Before
    public void clearFastClick() {
        // sLastClickTime is static and outlives a test. Putting it one full MIN_CLICK_INTERVAL
        // before zero keeps the first click of a test outside the interval.
        ClickUtil.sLastClickTime = -ClickUtil.MIN_CLICK_INTERVAL;
    }

    /** Two of the photos share a file name in different folders. */
    private static void makePhotos() throws Exception {
        // The fixed seed gives the same noisy pixels every run, and noise keeps quality-100 JPEGs
        // large, leaving room for the smaller-size assertions below.
        Random random = new Random(6);
        for (String path : new String[]{"DCIM/Camera/same.jpg", "DCIM/b.jpg", "Pictures/same.jpg"}) {
            File file = new File(Environment.getExternalStorageDirectory(), path);
            file.getParentFile().mkdirs();
            Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            for (int i = 0; i < 64 * 64; i++) {
                // i % 64 is the column and i / 64 the row; OR with 0xFF000000 makes each random
                // colour fully opaque.
                bitmap.setPixel(i % 64, i / 64, 0xFF000000 | random.nextInt(0xFFFFFF));
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        }
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        // Allows at most 400 rounds, each a 10 ms sleep plus 50 ms of main-looper time, before the
        // assertion below fails.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Launcher entry, scan, dialog, compress: the screen showing the result page. */
    private ImageCompressActivity compressFromLauncher() throws Exception {
        makePhotos();
        ImageCompressActivity activity = LauncherEntry.open(R.string.cp_fun_name, ImageCompressActivity.class).get();
        waitFor(() -> activity.mPictureList != null);
        // All three photos count, including the two same.jpg files in different folders.
        assertEquals("3 pictures", activity.mCountView.getText().toString());
        activity.mCompressBtn.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        CompressImageDialog dialog = (CompressImageDialog) ShadowDialog.getLatestDialog();
        // The dialog previews the first scanned picture, and its estimated compressed size must
        // come out below the original.
        assertEquals(activity.mPictureList.get(0).mPath, dialog.mBeforeBean.mPath);
        assertTrue(dialog.mAfterBean.fileSize < dialog.mBeforeBean.fileSize);
        dialog.findViewById(R.id.tv_start_compress_btn).performClick();
        // Waits until the result fragment exists and holds its compressed list. The extra second
        // of looper time then lets posted UI work settle.
        waitFor(() -> result(activity) != null && result(activity).mCompressedPicturesList != null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return activity;
    }

    private static CompressResultFragment result(ImageCompressActivity activity) {
        // The fragment is looked up by tag, so this returns null once it has been removed, as
        // happens after a save.
        return (CompressResultFragment) activity.getSupportFragmentManager().findFragmentByTag(ImageCompressActivity.RESULT_TAG);
    }

    @Test
    public void compressesAndSavesThePhotosOverTheOriginals() throws Exception {
        ImageCompressActivity activity = compressFromLauncher();
        CompressResultFragment fragment = result(activity);
        long before = 0;
        long after = 0;
        for (CompressedPicture picture : fragment.mCompressedPicturesList) {
            before += picture.mOriginalSize;
            after += picture.fileSize;
        }
        assertEquals(3, fragment.mSelectPicturesList.size());
        // The presenter's reducing size must equal the summed originals minus the summed
        // compressed sizes.
        assertEquals(before - after, activity.mPresenter.getReducingSize());

        fragment.mCompressSaveBtn.performClick();
        // Saving removes the result fragment, so its disappearance marks the end of the save.
        waitFor(() -> result(activity) == null);
        for (CompressedPicture picture : fragment.mCompressedPicturesList) {
            // Each compressed file has been written over its original path, so the original's
            // length now equals the compressed size.
            assertEquals(picture.fileSize, new File(picture.mOriginalPath).length());
            assertTrue(picture.fileSize < picture.mOriginalSize);
        }
        // The count stays at 3 because the files were replaced rather than added, and the size
        // line shows the compressed total.
        assertEquals("3 pictures", activity.mCountView.getText().toString());
        for (CompressedPicture picture : activity.mPictureList) {
            assertTrue(new File(picture.mPath).exists());
        }
        assertEquals(FileSizeFormatter.formatFileSize(after).toFullString(), activity.mSizeView.getText().toString());
        // The "compress" working folder in the cache directory is gone after saving.
        assertFalse(new File(activity.getCacheDir(), "compress").exists());
    }

    private static void tick(CompressResultFragment fragment, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // throws unless that row is bound.
        fragment.mCompressResultRv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cb_compress_picture).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void selectionRulesDecideWhatIsSaved() throws Exception {
        CompressResultFragment fragment = result(compressFromLauncher());
        RecyclerView.LayoutManager grid = fragment.mCompressResultRv.getLayoutManager();
        // In the grid the first column has no left decoration and the second has some.
        assertEquals(0, grid.getLeftDecorationWidth(fragment.mCompressResultRv.findViewHolderForAdapterPosition(0).itemView));
        assertTrue(grid.getLeftDecorationWidth(fragment.mCompressResultRv.findViewHolderForAdapterPosition(1).itemView) > 0);
        // Unticking one of three selected pictures leaves two and clears select-all.
        tick(fragment, 0);
        assertEquals(2, fragment.mSelectPicturesList.size());
        assertFalse(fragment.mSelectAllCb.isChecked());
        assertEquals("Save 2 pictures", fragment.mCompressSaveBtn.getText().toString());

        // Select-all selects all three again and updates the button text.
        fragment.mSelectAllCb.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, fragment.mSelectPicturesList.size());
        assertEquals("Save 3 pictures", fragment.mCompressSaveBtn.getText().toString());

        tick(fragment, 0);
        tick(fragment, 1);
        tick(fragment, 2);
        // Unticking every row sets mIsNoSelect.
        assertTrue(fragment.mIsNoSelect);
        // Tags are cleared first so the assertion below sees only what this save attempt records.
        StatTracker.sTags.clear();
        fragment.mCompressSaveBtn.performClick();
        // With nothing selected, the compress layout is hidden and tag 192008 is not recorded.
        assertEquals(View.GONE, fragment.mCompressLayout.getVisibility());
        assertFalse(StatTracker.sTags.contains(192008));
        for (CompressedPicture picture : fragment.mCompressedPicturesList) {
            // Each original is still larger than its compressed copy, so nothing was written over
            // the originals.
            assertTrue(new File(picture.mOriginalPath).length() > new File(picture.mPath).length());
        }
    }

    @Test
    public void presenterSumsTheFileSizes() throws Exception {
        // Built directly instead of through the launcher; only the presenter's size sum is tested
        // here.
        ImageCompressActivity activity = Robolectric.buildActivity(ImageCompressActivity.class).setup().get();
        waitFor(() -> activity.mPictureList != null);
        List<CompressedPicture> list = new ArrayList<>();
        for (long size : new long[]{1000, 2500}) {
            CompressedPicture picture = new CompressedPicture();
            picture.fileSize = size;
            list.add(picture);
        }
        // 1000 + 2500 = 3500 bytes, and 3500 / 1024 ≈ 3.42, shown as "3.4 KB".
        activity.mPresenter.refreshImageData(list, false);
        assertEquals("3.4 KB", activity.mSizeView.getText().toString());
        // A null list gives "0 B" and sets the activity's picture list back to null.
        activity.mPresenter.refreshImageData(null, false);
        assertEquals("0 B", activity.mSizeView.getText().toString());
        assertNull(activity.mPictureList);
    }
}
