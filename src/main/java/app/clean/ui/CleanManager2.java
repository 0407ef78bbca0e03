/*
 * Singleton that lists files for a FileTypes type. loadCleanFileData runs on the RxJava io
 * scheduler and walks each folder mapped to the type under external storage, recursively. It keeps
 * files whose lower-cased name ends with one of the type's endings, then reports them to the
 * observer. A type without folders in TYPE_DIRS yields an empty result. All observer callbacks run
 * on the io thread, not the main thread.
 */
package app.clean.ui;

import android.os.Environment;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Lists the files of a FileTypes type off the main thread: the files under the type's folders of
 * the external storage whose names end with one of the type's endings (no endings: every file).
 * Each file comes as a FileItem.
 */
public class CleanManager2 {
    public static CleanManager2 sInstance;

    /**
     * Folders are relative to the external storage root. The Environment.DIRECTORY_ values are
     * plain folder names, so they resolve there too.
     */
    public static final HashMap<Integer, String[]> TYPE_DIRS = new HashMap<>();
    /**
     * Endings are lower case to match the lower-cased file names in hasEnding.
     */
    public static final HashMap<Integer, String[]> TYPE_ENDINGS = new HashMap<>();

    static {
        TYPE_DIRS.put(FileTypes.TYPE_WX_RUBBISH, new String[]{"tencent/MicroMsg/xlog", "Android/data/com.tencent.mm/cache"});
        TYPE_DIRS.put(FileTypes.TYPE_WX_FRIEND, new String[]{"tencent/MicroMsg/sns", "tencent/MicroMsg/avatar"});
        TYPE_DIRS.put(FileTypes.TYPE_WX_FILE_IMAGE, new String[]{"tencent/MicroMsg/image2", "tencent/MicroMsg/WeiXin"});
        TYPE_DIRS.put(FileTypes.TYPE_WX_FILE_VIDEO, new String[]{"tencent/MicroMsg/video"});
        TYPE_DIRS.put(FileTypes.TYPE_QQ_RUBBISH, new String[]{"tencent/MobileQQ/diskcache", "Android/data/com.tencent.mobileqq/cache"});
        TYPE_DIRS.put(FileTypes.TYPE_QQ_HEAD, new String[]{"tencent/MobileQQ/head"});
        TYPE_DIRS.put(FileTypes.TYPE_QQ_IMAGE, new String[]{"tencent/MobileQQ/chatpic"});
        TYPE_DIRS.put(FileTypes.TYPE_QQ_VIDEO, new String[]{"tencent/MobileQQ/shortvideo"});
        TYPE_DIRS.put(FileTypes.TYPE_PHONE_AUDIO_FILE, new String[]{Environment.DIRECTORY_MUSIC, Environment.DIRECTORY_DOWNLOADS});
        TYPE_ENDINGS.put(FileTypes.TYPE_PHONE_AUDIO_FILE, new String[]{".mp3", ".m4a", ".aac", ".wav", ".amr", ".ogg", ".flac"});
        TYPE_DIRS.put(FileTypes.TYPE_PHOTO, new String[]{Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES});
        TYPE_ENDINGS.put(FileTypes.TYPE_PHOTO, new String[]{".jpg", ".jpeg", ".png", ".webp"});
    }

    public static synchronized CleanManager2 getInstance() {
        if (sInstance == null) {
            sInstance = new CleanManager2();
        }
        return sInstance;
    }

    public void loadCleanFileData(int type, BigFileCallbacks.FileObserver observer) {
        // scheduleDirect runs the task once on an io thread, and the observer is called from that
        // same thread.
        Schedulers.io().scheduleDirect(() -> {
            List<FileInfo> infoList = new ArrayList<>();
            long total = 0;
            // An unknown type gets an empty array, so nothing is scanned, but the observer still
            // gets an empty list, a 0 total and onFinish.
            for (String dir : TYPE_DIRS.getOrDefault(type, new String[0])) {
                collectFiles(new File(Environment.getExternalStorageDirectory(), dir), type, infoList);
            }
            // Files are reported only after the whole walk, one by one with a running total. For
            // example, sizes 100 and 250 give onFileInfoLoading 100, then 350.
            for (FileInfo info : infoList) {
                // The cast holds because collectFiles adds only FileItem objects.
                total += ((FileItem) info).getFileSize();
                observer.onFileInfo(type, info);
                observer.onFileInfoLoading(type, total);
            }
            observer.onFileInfoList(type, infoList, total);
            observer.onFinish();
        });
    }

    /**
     * Depth-first recursive walk. The order within a folder is whatever listFiles returns.
     */
    private void collectFiles(File dir, int type, List<FileInfo> infoList) {
        File[] files = dir.listFiles();
        // listFiles returns null for a missing or unreadable folder, which is then skipped.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collectFiles(file, type, infoList);
            } else if (hasEnding(file.getName(), TYPE_ENDINGS.get(type))) {
                FileItem item = new FileItem();
                item.setFileName(file.getName());
                item.setFilePath(file.getAbsolutePath());
                item.setFileSize(file.length());
                item.setType(type);
                infoList.add(item);
            }
        }
    }

    private boolean hasEnding(String name, String[] endings) {
        if (endings == null) {
            return true;
        }
        for (String ending : endings) {
            // Locale.US keeps lower-casing independent of the device locale, so a name like
            // PHOTO.JPG matches .jpg.
            if (name.toLowerCase(Locale.US).endsWith(ending)) {
                return true;
            }
        }
        return false;
    }
}
