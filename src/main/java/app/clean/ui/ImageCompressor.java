package app.clean.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;

import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.Observable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Compresses pictures into a cache folder: each picture is decoded and written again at a lower
 * quality in its own format. A copy that comes out no smaller is dropped.
 */
public class ImageCompressor {
    /**
     * Passed to Bitmap.compress for every format. PNG is lossless and ignores it, so a PNG shrinks
     * only when the re-encode alone is smaller.
     */
    public static final int QUALITY = 60;
    /**
     * Reset at the start of each batch and raised once per emitted picture. Holds the bytes saved
     * by the last batch.
     */
    public static long sReducingSize;

    public interface StopCompressListener {
        boolean isStop();
    }

    public interface StorageLackingsListener {
        void onStorageLacking();
    }

    /**
     * Emits one CompressItem (position from 1) per compressed picture, then completes. Stops early
     * when asked, or when the cache folder has less room than the next picture (the listener is told).
     */
    public static Observable<CompressItem> bitmapListCompress(final List<CompressedPicture> list, final Context context,
            final StopCompressListener stopListener, final StorageLackingsListener storageListener) {
        return Observable.create(emitter -> {
            // Reset here so that getReducingSize covers only this batch.
            sReducingSize = 0;
            for (int i = 0; i < list.size(); i++) {
                if (stopListener.isStop()) {
                    break;
                }
                CompressedPicture picture = list.get(i);
                // Checked before each picture because the copy is written to the cache folder. A
                // copy as large as the original is dropped anyway, so the original's size is the
                // most room one copy needs.
                if (getCacheDir(context).getUsableSpace() < picture.fileSize) {
                    storageListener.onStorageLacking();
                    break;
                }
                CompressedPicture compressed = compress(context, picture);
                if (compressed != null) {
                    // Always positive, since compress returns only smaller copies. Example: a
                    // 2,000,000 byte original written as 700,000 bytes adds 1,300,000.
                    sReducingSize += compressed.mOriginalSize - compressed.fileSize;
                    // The position counts from 1 over the whole list, skipped pictures included,
                    // so positions can jump.
                    emitter.onNext(new CompressItem(i + 1, compressed));
                }
            }
            emitter.onComplete();
        });
    }

    /**
     * The compressed copy of one picture, or null when it can't be decoded or comes out no smaller.
     */
    public static CompressedPicture compress(Context context, CompressedPicture picture) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(picture.mPath);
        if (bitmap == null) {
            return null;
        }
        String name = new File(picture.mPath).getName();
        // The temp name keeps copies of same-named pictures from different folders apart. The
        // original name stays at the end, extension included.
        File out = File.createTempFile("cp_", "_" + name, getCacheDir(context));
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(getFormat(name), QUALITY, stream);
        }
        bitmap.recycle();
        // A zero length means nothing was written. A copy no smaller than the original saves
        // nothing.
        if (out.length() == 0 || out.length() >= picture.fileSize) {
            out.delete();
            return null;
        }
        CompressedPicture compressed = new CompressedPicture();
        compressed.mPath = out.getAbsolutePath();
        compressed.fileSize = out.length();
        compressed.mOriginalPath = picture.mPath;
        compressed.mOriginalSize = picture.fileSize;
        return compressed;
    }

    public static Bitmap.CompressFormat getFormat(String name) {
        String lower = name.toLowerCase(Locale.US);
        if (lower.endsWith(".png")) {
            return Bitmap.CompressFormat.PNG;
        }
        if (lower.endsWith(".webp")) {
            return Bitmap.CompressFormat.WEBP;
        }
        // Any other extension, .jpg and .jpeg included, is written as JPEG.
        return Bitmap.CompressFormat.JPEG;
    }

    public static File getCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "compress");
        dir.mkdirs();
        return dir;
    }

    /**
     * Bytes saved by the last batch: original sizes less compressed sizes.
     */
    public static long getReducingSize() {
        return sReducingSize;
    }

    public static void deleteCacheFile(Context context) {
        FileUtils.delete(getCacheDir(context));
    }

    /**
     * Tells the media scanner about the photos that were written over.
     */
    public static void updateSystemPictures(Context context, List<CompressedPicture> list) {
        String[] paths = new String[list.size()];
        for (int i = 0; i < paths.length; i++) {
            // The original paths are passed, since those are the photos that were written over.
            paths[i] = list.get(i).mOriginalPath;
        }
        MediaScannerConnection.scanFile(context, paths, null, null);
    }
}
