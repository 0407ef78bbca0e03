package app.clean.ui;

import java.util.HashSet;
import java.util.List;

public interface JunkRemoveView extends ActivityProvider {

    void setData(List<InstalledAppInfo> dataList);

    void removeItem(String packageName);

    void removeSucessUpdate(HashSet<String> removeSet);
}
