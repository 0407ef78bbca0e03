package app.clean.ui;

import java.io.Serializable;

/**
 * One picture of the compress job: a photo of the phone, or its compressed copy (then
 * mOriginalPath names the photo it was made from and will be written over).
 */
public class CompressedPicture implements Serializable {
    public String mPath;
    /**
     * Size in bytes, as FileSizeFormatter reads it.
     */
    public long fileSize;
    public String mOriginalPath;
    public long mOriginalSize;
    /**
     * Set by the result page's check box and by select all.
     */
    public boolean mIsSelect;

    public long getFileSize() {
        return fileSize;
    }

    public boolean isSelect() {
        return mIsSelect;
    }

    public void setSelect(boolean select) {
        mIsSelect = select;
    }
}
