package app.clean.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.wanneng.clean.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

public class PermissionUtils {
    public static boolean checkFloatPermission(Context context) {
        return FloatWindowManager.getInstance().checkFloatWindowPermission(context);
    }

    public static boolean checkOpenInBackground(Context context) {
        if (Build.MANUFACTURER.toLowerCase().equals(StringDecryptor.decrypt(""))) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                return true;
            }
            AppOpsManager ops = (AppOpsManager) context.getSystemService(StringDecryptor.decrypt(""));
            try {
                Class<?> c = ops.getClass();
                Method lMethod = c.getMethod(StringDecryptor.decrypt(""), Integer.TYPE, Integer.TYPE, String.class);
                // vendor-specific op code, checked by reflection
                int result = (int) lMethod.invoke(ops, 10021, Binder.getCallingUid(), context.getPackageName());
                if (result == AppOpsManager.MODE_ALLOWED) {
                    return true;
                }
            } catch (Exception e) {
                return false;
            }
        } else if (Build.MANUFACTURER.toLowerCase().equals(StringDecryptor.decrypt(""))) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                return true;
            }
            try {
                final int REJECT = 1;
                String mPName = context.getPackageName();
                Uri mUri = Uri.parse(StringDecryptor.decrypt(""));
                String mSelection = StringDecryptor.decrypt("");
                String[] mSelectionArgs = new String[]{mPName};
                try {
                    Cursor cursor = context.getContentResolver().query(mUri, null, mSelection, mSelectionArgs, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        int mode = cursor.getInt(cursor.getColumnIndex(StringDecryptor.decrypt("")));
                        cursor.close();
                        return mode == REJECT ? false : true;
                    } else if (cursor != null) {
                        cursor.close();
                        return false;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return true;
        }
        return false;
    }

    private void getAppDetailSettingIntent(Context context) {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            localIntent.setAction(StringDecryptor.decrypt(""));
            localIntent.setData(Uri.fromParts(StringDecryptor.decrypt(""), context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            localIntent.setAction(StringDecryptor.decrypt(""));
            localIntent.setClassName(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            localIntent.putExtra(StringDecryptor.decrypt(""), context.getPackageName());
        }
        context.startActivity(localIntent);
    }

    public static String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        Process p = null;
        try {
            p = Runtime.getRuntime().exec(StringDecryptor.decrypt("") + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                }
            }
            if (p != null) {
                p.destroy();
            }
        }
        return line;
    }

    public static boolean hasUsageStatsPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return true;
        }
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(StringDecryptor.decrypt(""));
        int mode = appOps.checkOpNoThrow(StringDecryptor.decrypt(""),
                android.os.Process.myUid(), context.getPackageName());
        return (mode == AppOpsManager.MODE_ALLOWED);
    }

    public static boolean isAllPermissionGranted(Context context) {
        boolean floatAndBackground = checkFloatPermission(context) && checkOpenInBackground(context);
        boolean statAccess = isStatAccessPermissionSet(context);
        boolean notificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        boolean storedFlag = ConfigUtils.getBoolean(context, StringDecryptor.decrypt(""), false);
        return floatAndBackground
                && statAccess
                && notificationsEnabled
                && storedFlag;
    }

    @SuppressLint("ObsoleteSdkInt")
    public static boolean isStatAccessPermissionSet(Context context) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            try {
                PackageManager packageManager = context.getPackageManager();
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecryptor.decrypt(""));
                int mode = appOpsManager.checkOpNoThrow(StringDecryptor.decrypt(""), applicationInfo.uid, applicationInfo.packageName);
                mode = appOpsManager.checkOpNoThrow(StringDecryptor.decrypt(""),
                        applicationInfo.uid, applicationInfo.packageName);
                return (mode == AppOpsManager.MODE_ALLOWED);
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * 判断通知读取权限
     *
     * @param context
     * @return true is PermissionGranted
     */
    public static boolean notificationListenerEnable(Context context) {
        boolean isEnable = false;
        String pkgName = context.getPackageName();
        final String flat = Settings.Secure.getString(context.getContentResolver(),
                StringDecryptor.decrypt(""));
        if (flat != null) {
            isEnable = flat.contains(pkgName);
        }
        if (isEnable) {
            AppConfig.getConfig(context).setNotificationServiceEnable(isEnable);
        }
        return isEnable;
    }

    public static void startAutoStartActivity(Context context, boolean showGuide) {
        AutoStartHelper.whiteListMatters(context, context.getString(R.string.permission_auto_alert_tip), showGuide);
    }

    public static void startFloatInDeskPermissonActivity(final Activity context, final int requestCode) {
        try {
            Intent intent = new Intent(StringDecryptor.decrypt(""));
            context.startActivityForResult(intent, 300);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (context != null) {
                        context.startActivity(new Intent(context, PermissionActivity.class));
                    }
                }
            }, 500L);
        } catch (Exception e) {
        }
    }

    public static void startFloatInDeskPermissonActivityForResult(final Activity context, final int requestCode) {
        try {
            Intent intent = new Intent(StringDecryptor.decrypt(""));
            context.startActivityForResult(intent, requestCode);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (context != null) {
                        context.startActivity(new Intent(context, PermissionActivity.class));
                    }
                }
            }, 500L);
        } catch (Exception e) {
        }
    }

    public static void startFloatPermissonActivity(final Activity context) {
        try {
            FloatWindowManager.getInstance().tryJumpToPermissonPage(context);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (context != null) {
                        Intent intent = new Intent(context, PermissionActivity.class);
                        intent.putExtra(StringDecryptor.decrypt(""), context.getString(R.string.permission_floatview));
                        context.startActivity(intent);
                    }
                }
            }, 500L);
        } catch (Exception e) {
        }
    }

    public static void startFloatPermissonActivityForResult(final Activity context, final int requestCode) {
        try {
            FloatWindowManager.getInstance().tryJumpToPermissonPageForResult(context, requestCode);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (context != null) {
                        Intent intent = new Intent(context, PermissionActivity.class);
                        intent.putExtra(StringDecryptor.decrypt(""), context.getString(R.string.permission_floatview));
                        context.startActivity(intent);
                    }
                }
            }, 500L);
        } catch (Exception e) {
        }
    }

    public static void toSelfSetting(Context context) {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            localIntent.setAction(StringDecryptor.decrypt(""));
            localIntent.setData(Uri.fromParts(StringDecryptor.decrypt(""), context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            localIntent.setAction(StringDecryptor.decrypt(""));
            localIntent.setClassName(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            localIntent.putExtra(StringDecryptor.decrypt(""), context.getPackageName());
        }
        context.startActivity(localIntent);
    }

    public static void toSetNotificationPermission(final Context ctx, boolean showGuide) {
        String mobileType = Build.MANUFACTURER;
        if (mobileType.toLowerCase().equals(StringDecryptor.decrypt(""))) {
            Intent i = new Intent();
            ComponentName cn = new ComponentName(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""));
            Bundle b = new Bundle();
            b.putString(StringDecryptor.decrypt(""),
                    ctx.getResources().getString(ctx.getApplicationInfo().labelRes));
            b.putString(StringDecryptor.decrypt(""), ctx.getPackageName());
            b.putString(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""));
            i.putExtras(b);
            i.setComponent(cn);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                ctx.startActivity(i);
            } catch (Exception e) {
                e.printStackTrace();
                toSetNotificationPermissionDefault(ctx, Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            return;
        } else if (mobileType.toLowerCase().equals(StringDecryptor.decrypt(""))) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("")));
            intent.setAction(StringDecryptor.decrypt(""));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringDecryptor.decrypt(""), ctx.getPackageName());
            intent.putExtra(StringDecryptor.decrypt(""), ctx.getApplicationInfo().name);
            try {
                ctx.startActivity(intent);
            } catch (Exception e) {
                Intent intent1 = new Intent();
                ComponentName cn = new ComponentName(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""));
                Bundle b = new Bundle();
                intent1.putExtras(b);
                intent1.setComponent(cn);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    ctx.startActivity(intent1);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    toSetNotificationPermissionDefault(ctx, Intent.FLAG_ACTIVITY_NEW_TASK);
                }
            }
            return;
        } else if (mobileType.toLowerCase().equals(StringDecryptor.decrypt(""))) {
            Intent i = new Intent();
            ComponentName cn = new ComponentName(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""));
            Bundle b = new Bundle();
            i.putExtras(b);
            i.setComponent(cn);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                ctx.startActivity(i);
            } catch (Exception e) {
                toSetNotificationPermissionDefault(ctx, Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            return;
        } else if (mobileType.toLowerCase().equals(StringDecryptor.decrypt(""))) {
            Intent i1 = new Intent();
            ComponentName cn1 = new ComponentName(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""));
            Bundle b1 = new Bundle();
            i1.putExtras(b1);
            i1.setComponent(cn1);
            i1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                ctx.startActivity(i1);
            } catch (Exception e) {
                toSetNotificationPermissionDefault(ctx, Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        } else {
            toSetNotificationPermissionDefault(ctx, Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ctx != null) {
                    ctx.startActivity(new Intent(ctx, PermissionActivity.class));
                }
            }
        }, 500L);
    }

    public static void toSetNotificationPermissionDefault(Context ctx, int flag) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(StringDecryptor.decrypt(""));
            intent.putExtra(StringDecryptor.decrypt(""), ctx.getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction(StringDecryptor.decrypt(""));
            intent.putExtra(StringDecryptor.decrypt(""), ctx.getPackageName());
            intent.putExtra(StringDecryptor.decrypt(""), ctx.getApplicationInfo().uid);
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            intent.setAction(StringDecryptor.decrypt(""));
            intent.addCategory(StringDecryptor.decrypt(""));
            intent.setData(Uri.parse(StringDecryptor.decrypt("") + ctx.getPackageName()));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction(StringDecryptor.decrypt(""));
            intent.setData(Uri.fromParts(StringDecryptor.decrypt(""), ctx.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.setAction(StringDecryptor.decrypt(""));
            intent.setClassName(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            intent.putExtra(StringDecryptor.decrypt(""), ctx.getPackageName());
        }
        intent.setFlags(flag);
        try {
            ctx.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent1 = new Intent(StringDecryptor.decrypt(""));
            intent1.setData(Uri.fromParts(StringDecryptor.decrypt(""), ctx.getPackageName(), null));
            intent1.setFlags(flag);
            try {
                ctx.startActivity(intent1);
            } catch (Exception e1) {

            }
        }
    }

    public static void toSetOpenInBackgroundPermission(Context context, boolean flag) {
        String mobileType = Build.MANUFACTURER;
        if (mobileType.toLowerCase().equals(StringDecryptor.decrypt(""))) {
            toSetOpenInBackgroundPermissionForXiaomi(context, flag);
        } else if (mobileType.toLowerCase().equals(StringDecryptor.decrypt("")) && context != null) {
            toVivoPermission(context);
            if (flag) {
                Intent intent = new Intent(context, PermissionActivity.class);
                intent.putExtra(StringDecryptor.decrypt(""), context.getString(R.string.permission_show_backgroud));
                context.startActivity(intent);
            }
        }
    }

    public static void toSetOpenInBackgroundPermissionForXiaomi(Context context, boolean flag) {
        int currentApiVersion = 0;
        boolean versionParsed;
        String version = null;
        try {
            version = getSystemProperty(StringDecryptor.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        final Intent intent = new Intent();
        String packageName = context.getPackageName();
        try {
            if (TextUtils.isEmpty(version)) {
                currentApiVersion = 8;
            } else {
                currentApiVersion = Integer.parseInt(version.substring(1, version.length()));
            }
            versionParsed = true;
        } catch (NumberFormatException ex) {
            currentApiVersion = 0;
            versionParsed = false;
        }
        // a numeric version of 8 or more decides alone; otherwise the version name is matched below
        if (versionParsed && currentApiVersion >= 8) {
            intent.setAction(StringDecryptor.decrypt(""));
            intent.setClassName(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""));
            intent.putExtra(StringDecryptor.decrypt(""), packageName);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
                if (context != null && flag) {
                    Intent intent1 = new Intent(context, PermissionActivity.class);
                    intent1.putExtra(StringDecryptor.decrypt(""), context.getString(R.string.permission_show_backgroud));
                    context.startActivity(intent1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        if (StringDecryptor.decrypt("").equals(version) || StringDecryptor.decrypt("").equals(version) || StringDecryptor.decrypt("").equals(version) || StringDecryptor.decrypt("").equals(version)) {
            Intent intent2 = new Intent();
            intent2.setAction(StringDecryptor.decrypt(""));
            intent2.setClassName(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""));
            intent2.putExtra(StringDecryptor.decrypt(""), packageName);
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            try {
                context.startActivity(intent2);
                if (context != null && flag) {
                    Intent intent3 = new Intent(context, PermissionActivity.class);
                    intent3.putExtra(StringDecryptor.decrypt(""), context.getString(R.string.permission_show_backgroud));
                    context.startActivity(intent3);
                }
                return;
            } catch (Exception e) {
                e.printStackTrace();
                if (currentApiVersion >= 6) {
                    Intent apIntent = new Intent();
                    apIntent.setAction(StringDecryptor.decrypt(""));
                    apIntent.setClassName(StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""));
                    apIntent.putExtra(StringDecryptor.decrypt(""), packageName);
                    apIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(apIntent);
                        if (context != null && flag) {
                            Intent intent4 = new Intent(context, PermissionActivity.class);
                            intent4.putExtra(StringDecryptor.decrypt(""), context.getString(R.string.permission_show_backgroud));
                            context.startActivity(intent4);
                        }
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                Intent intent5 = new Intent(StringDecryptor.decrypt(""));
                try {
                    intent5.setData(Uri.fromParts(StringDecryptor.decrypt(""), packageName, null));
                    intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent5);
                    if (context != null && flag) {
                        Intent intent6 = new Intent(context, PermissionActivity.class);
                        intent6.putExtra(StringDecryptor.decrypt(""), context.getString(R.string.permission_show_backgroud));
                        context.startActivity(intent6);
                    }
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
        if (StringDecryptor.decrypt("").equals(version) || StringDecryptor.decrypt("").equals(version)) {
            Intent intent6 = new Intent(StringDecryptor.decrypt(""));
            intent6.setAction(StringDecryptor.decrypt(""));
            intent6.setClassName(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""));
            intent6.putExtra(StringDecryptor.decrypt(""), packageName);
            intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent6);
                if (context != null && flag) {
                    Intent intent7 = new Intent(context, PermissionActivity.class);
                    intent7.putExtra(StringDecryptor.decrypt(""), context.getString(R.string.permission_show_backgroud));
                    context.startActivity(intent7);
                }
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        Intent intent7 = new Intent(StringDecryptor.decrypt(""));
        intent7.setData(Uri.fromParts(StringDecryptor.decrypt(""), packageName, null));
        intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent7);
            if (context != null && flag) {
                Intent intent8 = new Intent(context, PermissionActivity.class);
                intent8.putExtra(StringDecryptor.decrypt(""), context.getString(R.string.permission_show_backgroud));
                context.startActivity(intent8);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public static void toVivoPermission(Context context) {
        try {
            if ((Build.MODEL.contains(StringDecryptor.decrypt("")) && !Build.MODEL.contains(StringDecryptor.decrypt(""))) || Build.MODEL.contains(StringDecryptor.decrypt(""))) {
                Intent intent = new Intent();
                intent.setClassName(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""));
                intent.putExtra(StringDecryptor.decrypt(""), context.getPackageName());
                intent.putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                context.startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.setClassName(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""));
                intent.setAction(StringDecryptor.decrypt(""));
                intent.putExtra(StringDecryptor.decrypt(""), context.getPackageName());
                context.startActivity(intent);
            }
        } catch (Exception e) {
            toSelfSetting(context);
        }
    }
}
