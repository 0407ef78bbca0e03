package app.clean.ui;

import android.graphics.drawable.Drawable;

/**
 * 文件实体
 *
 */
public class FileItem extends FileInfo {
    /**
     * 文件名
     */
    public String fileName;
    /**
     * 文件路径
     */
    public String filePath;
    /**
     * 文件大小
     */
    public long fileSize;

    /**
     * 类型
     *
     * @getter getType
     */
    public int type;

    /**
     * 是否可见（控制文件是否显示）
     */
    public boolean isVisible = false;

    /**
     * 是否处于安装状态
     */
    public boolean isInstall = false;

    /**
     * 是否选中
     */
    public boolean isSelected = false;

    /**
     * 文件的图标
     */
    public Drawable icon;

    public FileItem() {
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public int getType() {
        return type;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public Drawable getIcon() {
        return icon;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isInstall() {
        return isInstall;
    }

    public void setInstall(boolean install) {
        isInstall = install;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public void setType(@TypeEnum.TypeEnumDefault int type) {
        this.type = type;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
    @Override
    public String toString() {
        return StringDecryptor.decrypt("") + icon +
                StringDecryptor.decrypt("") + type +
                StringDecryptor.decrypt("") + fileName + "'" +
                StringDecryptor.decrypt("") + fileSize +
                StringDecryptor.decrypt("") + filePath + "'" +
                StringDecryptor.decrypt("") + isVisible +
                StringDecryptor.decrypt("") + isInstall +
                StringDecryptor.decrypt("") + isSelected +
                "}";
    }

    /**
     * 文件类型枚举类
     */
    public static class TypeEnum {
        // 缓存
        public static final int CACHE = 1;

        // 日志
        public static final int LOG = 2;

        // 广告
        public static final int AD = 3;

        public @interface TypeEnumDefault {

        }

        /**
         * APK文件
         */
        public static final int APK = 0;

        public final int mValue;

        public TypeEnum(@TypeEnumDefault int value) {
            this.mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }
}
