package app.clean.ui;

import java.util.HashSet;
import java.util.List;

public interface FileCleanView extends ActivityProvider {

    void setAdapterData(List<FileItem> fileInfoList);

    void removeError();

    void setShowButtonView(ButtonViewState buttonViewState);

    void removeSucessUpdate(HashSet<String> removeSet);
}
