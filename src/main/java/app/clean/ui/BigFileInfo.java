package app.clean.ui;

/**
 * A big file found by BigFileScanner; its path is relative to the external storage root. Sorted
 * biggest first.
 */
public class BigFileInfo implements Comparable<BigFileInfo> {
    public String fileName;
    public String filePath;
    public long fileSize;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    /**
     * Biggest first: a 5 MB file sorts before a 2 MB one.
     */
    @Override
    public int compareTo(BigFileInfo other) {
        return Long.compare(other.fileSize, fileSize);
    }
}
