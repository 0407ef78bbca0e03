package app.clean.ui;

import java.util.List;

/**
 * One scan result: the files of one FileTypes type.
 */
public class LoadCallback {
    /**
     * One of the FileTypes constants. It tells which files mInfoList holds.
     */
    public int mType;
    public List<FileInfo> mInfoList;
    public Object mExtra;

    public LoadCallback(int type, List<FileInfo> infoList, Object extra) {
        mType = type;
        mInfoList = infoList;
        mExtra = extra;
    }
}
