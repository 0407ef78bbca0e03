/*
 * Robolectric tests of the file-list screen opened from launcher entries, and of its parts. One
 * test lists audio files on the emulated external storage and deletes them. Another checks that
 * the big-file and short-video lists end empty. Others cover BigFileScanner's delete callback and
 * change event, a scan bound to the screen's lifetime, and FileSelectAdapter's choose rules. Files
 * are made with set sizes and modified times. Because scans report from other threads, waitFor
 * polls with real sleeps and main-looper idles.
 */
package app.clean.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.trello.rxlifecycle4.android.ActivityEvent;
import com.wanneng.clean.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AudioManagerActivityTest {
    /**
     * Robolectric's external storage directory; make places each test file under it.
     */
    private final File root = Environment.getExternalStorageDirectory();
    /**
     * Last BigFilesChangedEvent delivered to onBigFilesChanged while this instance is registered
     * on EventBus.
     */
    private BigFilesChangedEvent event;

    @Test
    public void audioListFromLauncherShowsFilesAndDeletesTheChosenThenAll() throws Exception {
        File a = make("Music/a.mp3", 1500), b = make("Music/b.mp3", 3000), c = make("Download/c.m4a", 2048);
        AudioManagerActivity activity = open(R.string.fun_audio_name);
        // A row shows a date only once it is bound, so this waits for rows for all three files.
        waitFor(() -> dateShown(activity, a) && dateShown(activity, b) && dateShown(activity, c));
        assertEquals(View.GONE, activity.mLoadingLayout.getVisibility());
        for (File f : Arrays.asList(a, b, c)) {
            View row = row(activity, f.getName());
            // Sizes of 1500, 3000 and 2048 bytes and make's dates give each row its own expected
            // text.
            assertEquals(FileSizeFormatter.formatFileSize(f.length()).toString(), text(row, R.id.tv_size));
            assertEquals(CleanSizeView.formatFileDate(f.lastModified()), text(row, R.id.tv_date));
        }
        click(row(activity, "a.mp3").findViewById(R.id.iv_select));
        click(row(activity, "b.mp3").findViewById(R.id.iv_select));
        // With two of three rows chosen, the select-all control stays off.
        assertFalse(activity.ivSelect.isSelected());
        agreeToDelete(activity, 2);
        assertFalse(a.exists());
        assertFalse(b.exists());
        assertTrue(c.exists());
        // Only c.m4a is left in the adapter after the delete.
        assertEquals(1, activity.mAdapter.getItemCount());

        // Select-all chooses the last row. Deleting it empties the list, which swaps the list view
        // for the empty view.
        click(activity.ivSelect);
        assertTrue(activity.ivSelect.isSelected());
        agreeToDelete(activity, 1);
        assertFalse(c.exists());
        assertEquals(View.VISIBLE, activity.levEmptyView.getVisibility());
        assertEquals(View.GONE, activity.rvContent.getVisibility());
    }

    /** The scanners' filters test hidden strings ("".equals(state), name.contains("")): nothing is listed. */
    @Test
    public void bigFileAndShortVideoListsEndEmptyAtTheirHiddenStrings() throws Exception {
        // An 11 MiB file and a 30 KiB .mp4 under an Android/data cache folder feed the two scans.
        new RandomAccessFile(make("Download/big.bin", 0), "rw").setLength(11 * 1024 * 1024);
        make("Android/data/com.ss.android.ugc.aweme/cache/v.mp4", 30 * 1024);
        for (int name : new int[]{R.string.fun_big_file_name, R.string.fun_short_video_name}) {
            AudioManagerActivity activity = open(name);
            // The loading layout hides when a scan is done, and the empty view must then show.
            waitFor(() -> activity.mLoadingLayout.getVisibility() == View.GONE);
            assertEquals(View.VISIBLE, activity.levEmptyView.getVisibility());
        }
    }

    @Test
    public void deleteBigFileDeletesAndReportsTheRest() throws Exception {
        File one = make("Download/one.bin", 10), two = make("Download/two.bin", 10);
        BigFileScanner scanner = new BigFileScanner(RuntimeEnvironment.getApplication());
        BigFileInfo first = info("/Download/one.bin"), second = info("/Download/two.bin");
        scanner.bigFileList.addAll(Arrays.asList(first, second));
        List<List<BigFileInfo>> left = new ArrayList<>();
        scanner.registerObserver("t", new BigFileCallbacks.BigFileObserver() {
            public void onStart() {}

            public void onFinish(List<BigFileInfo> list) {}

            // Receives the list that remains after a delete.
            public void onDelete(List<BigFileInfo> list) {
                left.add(list);
            }
        });
        EventBus.getDefault().register(this);
        // Deletes only first: its file goes and two stays, observers get [second], and the posted
        // event carries [first].
        scanner.deleteBigFile(Arrays.asList(first));
        // The delete reports from another thread, so the test waits for the observer before
        // reading results.
        waitFor(() -> !left.isEmpty());
        EventBus.getDefault().unregister(this);
        assertFalse(one.exists());
        assertTrue(two.exists());
        assertEquals(Arrays.asList(second), left.get(0));
        assertEquals(Arrays.asList(first), event.list);
    }

    @Test
    public void bigFileScanBoundToTheScreenReportsNothingAfterItCloses() throws Exception {
        ActivityController<AudioManagerActivity> screen = LauncherEntry.open(R.string.fun_big_file_name, AudioManagerActivity.class);
        BigFileScanner scanner = screen.get().mBigFileScanner;
        List<List<BigFileInfo>> found = new ArrayList<>();
        scanner.registerObserver("t", new BigFileCallbacks.BigFileObserver() {
            public void onStart() {}

            public void onFinish(List<BigFileInfo> list) {
                found.add(list);
            }

            public void onDelete(List<BigFileInfo> list) {}
        });
        // Bound to the screen with DESTROY as its end event, and the screen is destroyed at once;
        // the test expects no onFinish afterwards.
        scanner.startScanBigFile(true, screen.get(), ActivityEvent.DESTROY);
        screen.destroy();
        // Gives a worker thread time to post, then runs main-looper work for 50 ms so a late
        // onFinish would be caught.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        assertTrue(found.isEmpty());
    }

    /**
     * EventBus calls this only while deleteBigFileDeletesAndReportsTheRest has registered this
     * instance.
     */
    @Subscribe
    public void onBigFilesChanged(BigFilesChangedEvent e) {
        event = e;
    }

    @Test
    public void fileSelectAdapterSelectRules() {
        // An adapter over an empty list must not report select-all.
        FileSelectAdapter adapter = new FileSelectAdapter(RuntimeEnvironment.getApplication(), R.layout.item_file_select, new ArrayList<>());
        assertFalse(adapter.hasSelectAll());
        List<Boolean> selected = new ArrayList<>();
        List<String> empty = new ArrayList<>();
        adapter.setListSelectListener(new FileSelectAdapter.ListSelectListener() {
            public void selected(boolean isSelected) {
                selected.add(isSelected);
            }

            public void empty() {
                empty.add("empty");
            }
        });
        // Two items, /x and /y, go straight into the data list; only row 0 is bound below.
        for (String path : new String[]{"/x", "/y"}) {
            FileItem item = new FileItem();
            item.setFilePath(path);
            adapter.mDatas.add(item);
        }
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder((h.z.a.b.c.c) holder, 0);
        // The first click chooses /x and reports true; the second clears it and reports false.
        holder.itemView.findViewById(R.id.iv_select).performClick();
        assertEquals(new HashSet<>(Arrays.asList("/x")), adapter.getChooseSet());
        holder.itemView.findViewById(R.id.iv_select).performClick();
        assertTrue(adapter.getChooseSet().isEmpty());
        assertEquals(Arrays.asList(true, false), selected);

        // selectAll followed by unSelectAll must leave nothing chosen.
        adapter.selectAll();
        adapter.unSelectAll();
        assertTrue(adapter.getChooseSet().isEmpty());
        // updateView given /x must not call the empty() listener.
        adapter.updateView(new HashSet<>(Arrays.asList("/x")));
        assertTrue(empty.isEmpty());
    }

    /**
     * Creates a file of size bytes under root, with parent folders, and sets its modified time
     * from the size. For example, size 1500 gives 1_600_000_000_000 + 90_000_000 ms, so files of
     * different sizes get different dates.
     */
    private File make(String path, int size) throws Exception {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
        file.setLastModified(1_600_000_000_000L + size * 60_000L);
        return file;
    }

    private static BigFileInfo info(String path) {
        BigFileInfo info = new BigFileInfo();
        info.setFilePath(path);
        return info;
    }

    private AudioManagerActivity open(int nameId) {
        return LauncherEntry.open(nameId, AudioManagerActivity.class).get();
    }

    /**
     * Taps delete, checks that the dialog text names count files, and agrees.
     */
    private void agreeToDelete(AudioManagerActivity activity, int count) {
        click(activity.tvDelete);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.delete_desc, count), text(dialog.getWindow().getDecorView(), R.id.tv_protocol_desc));
        click(dialog.findViewById(R.id.btn_agree));
    }

    /**
     * Clicks, then runs main-looper work due within 50 ms so that posted UI updates land.
     */
    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    /**
     * Searches only the rows currently laid out, and returns null when no shown row has that name.
     */
    private static View row(AudioManagerActivity activity, String name) {
        for (int i = 0; i < activity.rvContent.getChildCount(); i++) {
            View row = activity.rvContent.getChildAt(i);
            if (name.equals(text(row, R.id.tv_name))) {
                return row;
            }
        }
        return null;
    }

    private static boolean dateShown(AudioManagerActivity activity, File file) {
        View row = row(activity, file.getName());
        return row != null && !text(row, R.id.tv_date).isEmpty();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Polls up to 250 times, sleeping 20 ms and idling the main looper 20 ms each round, about
     * five seconds in all. It then asserts the condition, so a timeout fails the test.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }
}
