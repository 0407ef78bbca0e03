/*
 * Converts scanned file entries into CompressedPicture objects, keeping each file's path and size.
 * A single lazily created instance is shared.
 */
package app.clean.ui;

import java.util.List;

/**
 * Turns the scanned photo files into pictures for the compress job.
 */
public class PictureManager {
    public static PictureManager sInstance;

    public static synchronized PictureManager getInstance() {
        if (sInstance == null) {
            sInstance = new PictureManager();
        }
        return sInstance;
    }

    public void getPicturesData(List<FileInfo> infoList, List<CompressedPicture> pictures) {
        for (FileInfo info : infoList) {
            // Every entry must really be a FileItem, or the cast throws ClassCastException.
            FileItem item = (FileItem) info;
            CompressedPicture picture = new CompressedPicture();
            picture.mPath = item.getFilePath();
            picture.fileSize = item.getFileSize();
            // Appends to the caller's list without clearing it, so calling twice with the same
            // list duplicates the pictures.
            pictures.add(picture);
        }
    }
}
