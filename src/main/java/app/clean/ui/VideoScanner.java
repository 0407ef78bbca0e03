package app.clean.ui;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Pair;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoScanner {
    public List<VideoItem>list = new ArrayList<>();
    public static VideoScanner sInstance;
    //文件实际大小
    public long size = 0;

    public VideoScanner() {
    }

    public static VideoScanner getInstance(){
        if(sInstance == null){
            init();
        }
        return sInstance;
    }

    public static void init(){
        if(sInstance == null){
            sInstance = new VideoScanner();
        }
    }

    private void shortVideoFileScan(File rootFile, String dirName, List<VideoItem> list) {
        File[] files = rootFile.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                File f = files[i];
                if (f != null) {
                    if (f.isDirectory()) {
                        shortVideoFileScan(f, dirName, list);
                    } else if(f.exists() && !f.isDirectory()){
                        VideoItem item = new VideoItem();
                        item.setUpdateTime(f.lastModified());
                        item.setSize(f.length());
                        item.setTitle(f.getName());
                        item.setUrl(f.getPath());
                        item.setFromSoure(dirName);
                        item.setVideoType(1);
                        if(!TextUtils.isEmpty(f.getName()) && f.length() > 20 * 1024 && !TextUtils.isEmpty(f
                                .getName()) && !f.getName().contains(StringDecryptor.decrypt(""))) {//过滤小于20k文件
                            list.add(item);
                        }
                    }
                }
            }
        }
    }

    public void clear(){
        TaskRunner.postWorkThread(new Runnable(){

            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    try {
                        FileUtils.deleteTarget(list.get(i).getUrl());
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                }
                size = 0;
                list.clear();
            }
        });
    }

    public List<VideoItem> getList() {
        return list;
    }

    public long getSize(){
        return size;
    }

    public void scanData() {
        TaskRunner.postWorkThread(new Runnable(){

            @Override
            public void run() {
                size = 0;
                list.clear();
                for (Pair<String, String> pair : ScanConfig.list){
                    File file1 = new File(Environment.getExternalStorageDirectory() + pair.second);
                    shortVideoFileScan(file1, pair.first, list);
                }
                for (int i = 0; i < list.size(); i++) {
                    size += list.get(i).getSize();
                }
            }
        });
    }
}
