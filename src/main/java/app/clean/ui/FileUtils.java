package app.clean.ui;

import java.io.File;

public class FileUtils {

    /**
     * Deletes the file at the given path; false when it stays.
     */
    public static boolean deleteTarget(String path) {
        // File.delete also removes an empty directory and gives false for a missing path.
        return new File(path).delete();
    }
}
