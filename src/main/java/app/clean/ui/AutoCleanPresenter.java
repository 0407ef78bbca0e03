package app.clean.ui;

import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;

public class AutoCleanPresenter extends BasePresenter2<ActivityProvider> {

    public AutoCleanPresenter(LifecycleProvider<ActivityEvent> viewProvider) {
        super(viewProvider);
    }

    public int getSpeedResultNum() {
        return RandomUtils.getRandom(3,15);
    }

    @Override
    public void initData() {

    }
}
