package app.clean.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wanneng.clean.R;

public class BatteryActivity_ViewBinding implements Unbinder {
    public BatteryActivity target;

    @UiThread
    public BatteryActivity_ViewBinding(BatteryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BatteryActivity_ViewBinding(BatteryActivity target, View source) {
        this.target = target;

        target.contentView = Utils.findRequiredView(source, R.id.fl_battery_content, StringDecryptor.decrypt(""));
    }

    @Override
    @CallSuper
    public void unbind() {
        BatteryActivity target = this.target;
        if (target == null) throw new IllegalStateException(StringDecryptor.decrypt(""));
        this.target = null;

        target.contentView = null;
    }
}
