package app.clean.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Random;

@SuppressWarnings("ALL")
public class NetworkUtils {
    /**
     * 没有网络
     */
    public static final int NETWORK_NONE = 0;
    /**
     * wifi连接
     */
    public static final int NETWORK_WIFI = 1;
    /**
     * 2G网络
     */
    public static final int NETWORK_2G = 2;
    /**
     * 3G网络
     */
    public static final int NETWORK_3G = 3;
    /**
     * 4G网络
     */
    public static final int NETWORK_4G = 4;
    /**
     * mobile网络 UNKNOWN
     */
    public static final int NETWORK_MOBILE = 5;
    /**
     * 5G网络
     */
    public static final int NETWORK_5G = 6;

    public NetworkUtils() {
    }

    /**
     * wifi未连接，无信号
     */
    public static int NET_SIGNAL_NONE = 0;
    /**
     * wifi弱信号
     */
    public static int NET_SIGNAL_WEAK = 1;
    /**
     * wifi强信号
     */
    public static int NET_SIGNAL_STRENGTH = 2;

    /**
     * 是否已连接网络
     */
    public static boolean isNetConnected(Context context) {
        //得到网络连接信息
        ConnectivityManager manager = (ConnectivityManager)
                context.getSystemService(StringDecryptor.decrypt(""));
        if (manager == null) {
            return false;
        }

        NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
        if (activeNetworkInfo == null) {
            return false;
        }

        //去进行判断网络是否连接
        return activeNetworkInfo.isConnected() && activeNetworkInfo.getState() == NetworkInfo.State.CONNECTED;
    }

    /**
     * 是否可用网络  3g 4g 移动
     */
    public static boolean isCanUseSim(Context context) {
        boolean isCanUse = false;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecryptor.decrypt(""));
            int simState = telephonyManager.getSimState();
            isCanUse = TelephonyManager.SIM_STATE_READY == simState;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isCanUse;
    }

    public static void setNetEnable(Context context, boolean enable) {
        //获取手机系统服务
        ConnectivityManager conMgr;
        try {
            conMgr = (ConnectivityManager) context.getSystemService(StringDecryptor.decrypt(""));
            //获取ConnectivityManager对应的类
            Class conMgrClass;
            //获取ConnectivityManager类中的私有属性
            Field hiddenField;
            conMgrClass = Class.forName(conMgr.getClass().getName());
            hiddenField = conMgrClass.getDeclaredField(StringDecryptor.decrypt(""));
            hiddenField.setAccessible(true);
            //获取该属性对应的值
            Object fieldValue = hiddenField.get(conMgr);

            //获取该值的Class对象
            Class fieldValueClass = fieldValue.getClass();

            try {
                //获取只带一个boolean参数的方法
                Method enableMethod = fieldValueClass.getDeclaredMethod(
                        StringDecryptor.decrypt(""), boolean.class);
                enableMethod.setAccessible(true);
                //调用该方法
                enableMethod.invoke(fieldValue, enable);
            } catch (NoSuchMethodException e){
                //获取带两个参数的方法 需要传递 packageName
                Method enableMethod = fieldValueClass.getDeclaredMethod(
                        StringDecryptor.decrypt(""), String.class, boolean.class);

                enableMethod.setAccessible(true);
                //调用该方法
                enableMethod.invoke(fieldValue, context.getPackageName(), enable);
            }


        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否已经启动mobile数据连接
     * @return 数据连接状态
     */
    public static boolean getNetEnableStatus(Context context) {
        boolean isOpen = false;
        if (isCanUseSim(context)) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(StringDecryptor.decrypt(""));
            Class managerClass = manager.getClass();
            Method method;
            try {
                method = managerClass.getMethod(StringDecryptor.decrypt(""));
                isOpen = (Boolean) method.invoke(manager);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isOpen;
    }


    public static String getNetSpeed(int uid) {
        long now = getTotalRxBytes(uid);
        long nowTimeStamp = System.currentTimeMillis();
        long speed = ((now - lastTotalRxBytes) * 1000 / (nowTimeStamp - lastTimeStamp));//毫秒转换
        lastTimeStamp = nowTimeStamp;
        lastTotalRxBytes = now;
        return String.valueOf(speed) + StringDecryptor.decrypt("");
    }

    public static long lastTotalRxBytes = 0;
    public static long lastTimeStamp = 0;

    public static long getTotalRxBytes(int uid) {
        return TrafficStats.getUidRxBytes(uid) == android.net.TrafficStats.UNSUPPORTED ? 0 : (TrafficStats.getTotalRxBytes() / 1024);//转为KB
    }

    public static int getNetworkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager)
                context.getSystemService(StringDecryptor.decrypt(""));
        //检查网络连接，如果无网络可用，就不需要进行连网操作等
        if (manager == null) {
            return NETWORK_NONE;

        }

        //获取网络连接的信息，可以判断是wifi还是数据流
        NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable()) {
            return NETWORK_NONE;
        }
        NetworkInfo wifiInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiInfo != null) {
            NetworkInfo.State state = wifiInfo.getState();
            if (state != null) {
                //如果是无线网络的数据就判断一下是否连接
                if (state == NetworkInfo.State.CONNECTED) {
                    return NETWORK_WIFI;
                }
            }
        }
        //否则就是移动数据 并判断类型
        return getMobileNetworkType(context);
    }

    /**
     * 判断是哪一种移动网络
     */
    private static int getMobileNetworkType(Context context) {
        //得到TelephonyManager
        TelephonyManager tm = (TelephonyManager)
                context.getSystemService(StringDecryptor.decrypt(""));

        //通过判断tm.getNetworkType()
        switch (tm.getNetworkType()) {
            //1.4G
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NETWORK_4G;
            //2.5G
            case TelephonyManager.NETWORK_TYPE_NR:
                return NETWORK_5G;
            //2.2G
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NETWORK_2G;
            //3.3G
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_UMTS:
                return NETWORK_3G;
            //4.UNSUPPORT OR Unknown
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
            default:
                return NETWORK_MOBILE;
        }
    }

    public static boolean isNetworkConnected(Context applicationContext) {

        if (applicationContext != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager)
                    applicationContext.getSystemService(StringDecryptor.decrypt(""));

            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    public static NetWork getCurrentNetworkSpeed(Context context) {
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(StringDecryptor.decrypt(""));
        if (conMgr == null) {
            Log.e(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            return new NetWork(0.0F, "");
        }

        NetworkInfo activeNetInfo = conMgr.getActiveNetworkInfo();
        if (activeNetInfo != null) {
            return estimateSpeed(activeNetInfo.getType(), activeNetInfo.getSubtype());
        }

        Log.e(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        return new NetWork(0.0F, "");
    }

    public static NetWork estimateSpeed(int type, int subType) {
        if (type == ConnectivityManager.TYPE_WIFI) {
            return new NetWork(new Random().nextInt(20) + 1 +
                    Float.parseFloat(new DecimalFormat(StringDecryptor.decrypt("")).format(new Random().nextFloat())),
                    StringDecryptor.decrypt(""));

        } else if (type == ConnectivityManager.TYPE_MOBILE) {
            Log.e(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + subType);
            switch (subType) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                    return new NetWork(new Random().nextInt(100) +
                            Float.parseFloat(new DecimalFormat(StringDecryptor.decrypt(""))
                                    .format(new Random().nextFloat())), StringDecryptor.decrypt(""));

                case TelephonyManager.NETWORK_TYPE_EDGE:
                    return new NetWork(new Random().nextInt(50) + 50 +
                            Float.parseFloat(new DecimalFormat(StringDecryptor.decrypt(""))
                                    .format(new Random().nextFloat())), StringDecryptor.decrypt(""));

                case TelephonyManager.NETWORK_TYPE_1xRTT:
                    return new NetWork(new Random().nextInt(50) + 50 +
                            Float.parseFloat(new DecimalFormat(StringDecryptor.decrypt(""))
                                    .format(new Random().nextFloat())), StringDecryptor.decrypt(""));

                case TelephonyManager.NETWORK_TYPE_UMTS:
                    return new NetWork(new Random().nextInt(500) + 400 +
                            Float.parseFloat(new DecimalFormat(StringDecryptor.decrypt(""))
                                    .format(new Random().nextFloat())), StringDecryptor.decrypt(""));

                case TelephonyManager.NETWORK_TYPE_CDMA:
                    return new NetWork(new Random().nextInt(50) + 14 +
                            Float.parseFloat(new DecimalFormat(StringDecryptor.decrypt(""))
                                    .format(new Random().nextFloat())), StringDecryptor.decrypt(""));

                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    return new NetWork(new Random().nextInt(25) + 10 +
                            Float.parseFloat(new DecimalFormat(StringDecryptor.decrypt(""))
                                    .format(new Random().nextFloat())), StringDecryptor.decrypt(""));

                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    return new NetWork(new Random().nextInt(300) + 600 +
                            Float.parseFloat(new DecimalFormat(StringDecryptor.decrypt(""))
                                    .format(new Random().nextFloat())), StringDecryptor.decrypt(""));

                case TelephonyManager.NETWORK_TYPE_HSDPA:
                    return new NetWork(new Random().nextInt(12) + 2 +
                            Float.parseFloat(new DecimalFormat(StringDecryptor.decrypt(""))
                                    .format(new Random().nextFloat())), StringDecryptor.decrypt(""));

                case TelephonyManager.NETWORK_TYPE_HSUPA:
                    return new NetWork(new Random().nextInt(22) + 1 +
                            Float.parseFloat(new DecimalFormat(StringDecryptor.decrypt(""))
                                    .format(new Random().nextFloat())), StringDecryptor.decrypt(""));

                case TelephonyManager.NETWORK_TYPE_HSPA:
                    return new NetWork(new Random().nextInt(200) + 700 +
                            Float.parseFloat(new DecimalFormat(StringDecryptor.decrypt(""))
                                    .format(new Random().nextFloat())), StringDecryptor.decrypt(""));

                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return new NetWork(new Random().nextInt(90) + 10 +
                            Float.parseFloat(new DecimalFormat(StringDecryptor.decrypt(""))
                                    .format(new Random().nextFloat())), StringDecryptor.decrypt(""));

                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    return new NetWork(new Random().nextInt(4) + 1 +
                            Float.parseFloat(new DecimalFormat(StringDecryptor.decrypt(""))
                                    .format(new Random().nextFloat())), StringDecryptor.decrypt(""));

                case TelephonyManager.NETWORK_TYPE_LTE:
                    return new NetWork(new Random().nextInt(500) + 400 +
                            Float.parseFloat(new DecimalFormat(StringDecryptor.decrypt(""))
                                    .format(new Random().nextFloat())), StringDecryptor.decrypt(""));

                case TelephonyManager.NETWORK_TYPE_EHRPD:
                    return new NetWork(new Random().nextInt(1) + 1 +
                            Float.parseFloat(new DecimalFormat(StringDecryptor.decrypt(""))
                                    .format(new Random().nextFloat())), StringDecryptor.decrypt(""));

                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    return new NetWork(new Random().nextInt(10) + 10 +
                            Float.parseFloat(new DecimalFormat(StringDecryptor.decrypt(""))
                                    .format(new Random().nextFloat())), StringDecryptor.decrypt(""));
            }
        }
        return new NetWork(0.0F, "");
    }

    public static int getMobileDbm(Context context) {
        int dbm = -1;
        TelephonyManager tm = (TelephonyManager)
                context.getSystemService(StringDecryptor.decrypt(""));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (ContextCompat.checkSelfPermission(context, StringDecryptor.decrypt("")) != PackageManager.PERMISSION_GRANTED) {
                // 未授权，保持 -1
            } else {
                List<CellInfo> cellInfoList = tm.getAllCellInfo();
                if (cellInfoList != null) {
                    //cellInfoList为空是存在
                    for (CellInfo cellInfo : cellInfoList) {
                        if (cellInfo instanceof CellInfoGsm) {
                            CellSignalStrengthGsm cellSignalStrengthGsm = ((CellInfoGsm) cellInfo).getCellSignalStrength();
                            dbm = cellSignalStrengthGsm.getDbm();
                            Log.e(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + dbm +
                                    StringDecryptor.decrypt("") + cellSignalStrengthGsm.getLevel());
                        } else if (cellInfo instanceof CellInfoCdma) {
                            CellSignalStrengthCdma cellSignalStrengthCdma = ((CellInfoCdma) cellInfo).getCellSignalStrength();
                            dbm = cellSignalStrengthCdma.getDbm();
                            Log.e(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + dbm +
                                    StringDecryptor.decrypt("") + cellSignalStrengthCdma.getLevel());
                        } else if (cellInfo instanceof CellInfoWcdma) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                                CellSignalStrengthWcdma cellSignalStrengthWcdma = ((CellInfoWcdma) cellInfo).getCellSignalStrength();
                                dbm = cellSignalStrengthWcdma.getDbm();
                                Log.e(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + dbm +
                                        StringDecryptor.decrypt("") + cellSignalStrengthWcdma.getLevel());
                            }
                        } else if (cellInfo instanceof CellInfoLte) {
                            CellSignalStrengthLte cellSignalStrengthLte = ((CellInfoLte) cellInfo).getCellSignalStrength();
                            dbm = cellSignalStrengthLte.getDbm();
                            Log.e(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + dbm +
                                    StringDecryptor.decrypt("") + cellSignalStrengthLte.getLevel());
                        }
                        if (dbm != -1) {
                            break;
                        }
                    }
                }
            }
        }
        return dbm;
    }

    public static int getNetworkWifiLevel(Context context) {
        if (isWifiConnected(context)) {
            WifiManager wifiManager = (WifiManager) context.getSystemService(StringDecryptor.decrypt(""));
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            int level = wifiInfo.getRssi();
            if (level <= 0 && level >= -50) {
                return 1;
            } else if (level < -50 && level >= -70) {
                return 2;
            } else if (level < -70 && level >= -80) {
                return 3;
            } else if (level < -80 && level >= -100) {
                return 4;
            } else {
                return 5;
            }
        } else {
            return 0;
        }
    }

    //    判断当前网络连接是否是wifi
    public static synchronized boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecryptor.decrypt(""));
        if (cm != null) {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null) {
                int nType = networkInfo.getType();
                if (nType == ConnectivityManager.TYPE_WIFI || nType == ConnectivityManager.TYPE_ETHERNET) {
                    return networkInfo.isConnected();
                }
            }
        }
        return false;
    }

    /**
     * 获取运营商名称
     *
     * @return 运营商名称
     */
    public static String getOperatorName(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(StringDecryptor.decrypt(""));
        return manager.getSimOperatorName();
    }


    public static int getSignal(Context context) {
        int signal = NET_SIGNAL_NONE;
        int netWorkType = NetworkUtils.getNetworkState(context);
        switch (netWorkType) {
            case NetworkUtils.NETWORK_WIFI:
                int wifiLevel = NetworkUtils.getNetworkWifiLevel(context);
                if (wifiLevel <= 1) {
                    signal = NET_SIGNAL_STRENGTH;
                } else {
                    signal = NET_SIGNAL_WEAK;
                }
                break;
            case NetworkUtils.NETWORK_2G:
            case NetworkUtils.NETWORK_3G:
            case NetworkUtils.NETWORK_MOBILE:
                signal = NET_SIGNAL_WEAK;
                break;
            case NetworkUtils.NETWORK_4G:
            case NetworkUtils.NETWORK_5G:
                signal = NET_SIGNAL_STRENGTH;
                break;
            //0表示默认为无网络
            case NetworkUtils.NETWORK_NONE:
            default:
                signal = NET_SIGNAL_NONE;
                break;
        }
        return signal;
    }

    public static class NetWork {
        public float mSpeed;
        public String mUnit;

        public NetWork(float speed, String unit) {
            mSpeed = speed;
            mUnit = unit;
        }

        public float getSpeed() {
            return mSpeed;
        }

        public void setSpeed(float speed) {
            mSpeed = speed;
        }

        public String getUnit() {
            return mUnit;
        }

        public void setUnit(String unit) {
            mUnit = unit;
        }

    }

}
