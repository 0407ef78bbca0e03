package app.clean.ui;

import java.io.File;

public class FileUtils2 {

    /**
     * Deletes the file at the given absolute path; false when it is not a file or stays.
     */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        // isFile comes first, so directories and missing paths give false without a delete
        // attempt.
        return file.isFile() && file.delete();
    }
}
