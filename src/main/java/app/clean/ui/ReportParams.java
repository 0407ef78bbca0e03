package app.clean.ui;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

public class ReportParams {

    public static HashMap<String, String> getPageMap(int pageId) {
        HashMap<String, String> map = new HashMap<>();
        map.put(StringDecryptor.decrypt(""), String.valueOf(pageId));
        return map;
    }

    public static HashMap<String, String> getResultActivityMap(String type, String pageFrom) {
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(type)) {
            map.put(StringDecryptor.decrypt(""), type);
        }
        map.put(StringDecryptor.decrypt(""), pageFrom);
        return map;
    }

    public static HashMap<String, String> getFeedMap(String pageId) {
        HashMap<String, String> map = new HashMap<>();
        map.put(StringDecryptor.decrypt(""), pageId);
        return map;
    }

    public static HashMap<String, String> getAdMap(Context context, int index, String pageId) {
        HashMap<String, String> map = new HashMap<>();
        map.put(StringDecryptor.decrypt(""), String.valueOf(index));
        map.put(StringDecryptor.decrypt(""), String.valueOf(NetworkUtils.isNetworkConnected(context)));
        map.put(StringDecryptor.decrypt(""), pageId);
        return map;
    }

    public static HashMap<String, String> getInterstitialMap(String pageId) {
        HashMap<String, String> map = new HashMap<>();
        map.put(StringDecryptor.decrypt(""), pageId);
        return map;
    }


    public static HashMap<String, String> getNetMap(Context context) {
        HashMap<String, String> map = new HashMap<>();
        map.put(StringDecryptor.decrypt(""), String.valueOf(NetworkUtils.isNetworkConnected(context)));
        return map;
    }

    public static HashMap<String, String> getNet_ActivityMap(Context context, boolean isColdStart) {
        HashMap<String, String> map = new HashMap<>();
        map.put(StringDecryptor.decrypt(""), String.valueOf(NetworkUtils.isNetworkConnected(context)));
        map.put(StringDecryptor.decrypt(""), String.valueOf(isColdStart));
        return map;
    }

}
