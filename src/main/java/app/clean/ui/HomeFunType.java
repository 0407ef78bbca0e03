/*
 * Integer constants 0 through 13 for home features, plus a wrapper holding one value.
 */
package app.clean.ui;

/**
 * Integer ids for home feature entries.
 */
public class HomeFunType {
    public static final int SPEED = 0;//手机加速扫描
    public static final int WX = 1;//微信清理扫描
    public static final int QQ = 2;//QQ清理扫描
    public static final int VIDEO = 3;//视频清理扫描
    public static final int BATTERY = 4;//省电扫描
    public static final int CPU = 5;//Cpu扫描
    public static final int UNINSTALL = 6;//卸载扫描
    public static final int RESIDUAL = 7;
    public static final int PROTECT = 8;//保护扫描
    public static final int FILE = 9;
    public static final int NET = 10;
    public static final int RED_PACKET = 11;
    public static final int NOXIOUS_SCAN = 12;
    public static final int DEEP = 13;

    public final int mValue;

    /**
     * Accepts any int; nothing limits it to the constants above.
     */
    public HomeFunType(@FunEnumDefault int value) {
        mValue = value;
    }

    public @interface FunEnumDefault {

    }

    public int getValue() {
        return mValue;
    }



}
