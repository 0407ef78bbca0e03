package app.clean.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class PermissionUtils2 {

    public PermissionUtils2() {
    }

    /**
     * 获取权限请求结果
     *
     * @param requestPermissions 申请的权限列表
     * @return true全部允许
     */
    public static boolean checkPermissions(Context mContext, String[] requestPermissions) {
        if (mContext == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissionsDenied = getDeniedPermissions(mContext, requestPermissions);
            if (permissionsDenied != null && permissionsDenied.length > 0) {
                //若有权限没有被允许
                return false;
            }
        }
        return true;
    }

    /**
     * 获取权限集中需要申请权限的列表
     */
    public static String[] getDeniedPermissions(Context mContext, String[] permissions) {
        if (mContext == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> denidPermissionList = new ArrayList<>();
            for (String permission : permissions) {
                if (mContext.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    //添加还未授予的权限
                    denidPermissionList.add(permission);
                }
            }
            //返回申请没有允许的权限
            if (denidPermissionList.size() > 0) {
                String[] array = new String[denidPermissionList.size()];
                return denidPermissionList.toArray(array);
            }
        }
        return null;
    }

    /**
     * 请求权限兼容低版本
     */
    public static void requestPermissions(Activity mContext, String[] permissions, int requestCode) {
        if (mContext == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mContext.requestPermissions(permissions, requestCode);
        }
    }
    /**
     * 判断是否有某项权限
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static boolean hasPermission(Context mContext, String string) {
        if (mContext == null) {
            return false;
        }
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || mContext.checkSelfPermission(string) == PackageManager.PERMISSION_GRANTED;
    }
}
