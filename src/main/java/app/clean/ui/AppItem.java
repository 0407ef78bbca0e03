package app.clean.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppItem implements Serializable {
    //是否勾选
    public boolean isSelect;

    public String name;

    public String packageName;
    //文件实际大小
    public long size;

    public List<String> paths = new ArrayList<>();

    public void setPaths(List<String> paths) {
        this.paths = paths;
    }

    public List<String> getPaths() {
        if (paths == null) {
            paths = new ArrayList<>();
        }
        return paths;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
