package app.clean.ui;

import java.util.HashSet;
import java.util.List;

public interface CacheCleanView extends ActivityProvider {

    void setAdapterData(List<CacheItem> cacheItemList);

    void setShowButtonView(ButtonViewState buttonViewState);

    void removeSucessUpdate(HashSet<String> removeSet);
}
