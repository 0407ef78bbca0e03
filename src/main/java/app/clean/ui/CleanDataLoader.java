package app.clean.ui;

public interface CleanDataLoader extends ActivityProvider {

    void loadBindData(int cleanDataType, LoadCallback loadCallback);

    void loadCleanFileData(int dataType, LoadCallback loadCallback);
}
