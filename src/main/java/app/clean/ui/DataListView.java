package app.clean.ui;

import java.util.ArrayList;

public interface DataListView extends ActivityProvider {

    void setData(ArrayList<InstalledAppInfo> result);
}
