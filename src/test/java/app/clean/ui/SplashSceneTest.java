/*
 * Drives splash scenes opened from launcher entries frame by frame and checks which layouts show
 * at which moments and when the host finishes. Before each test Lottie loads on the calling thread
 * and the choreographer is paused, so frames run only when idle() moves the clock. After each test
 * the Lottie executor is put back, since it is a static shared across tests. Other tests check
 * that AnimFlowHelper reports a view animation's start, repeat and end, that the step consumers
 * run in order, and that MainActivity's ad tab follows its selection without loading an ad.
 */
package app.clean.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.airbnb.lottie.LottieTask;
import com.wanneng.clean.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import app.ads.core.base.splash.page.PageContext;
import app.ads.splash.ui.AdSplashPage;
import app.ads.splash.ui.FirstStepConsumer;
import app.ads.splash.ui.SplashFragment;
import app.ads.splash.ui.StepAConsumer;
import app.ads.splash.ui.StepBConsumer;
import app.ads.splash.ui.StepCConsumer;
import app.ads.splash.ui.StepHandler;

@RunWith(RobolectricTestRunner.class)
public class SplashSceneTest {

    /**
     * Captured when the test object is built, so the After hook restores whatever executor was set
     * before.
     */
    private final Executor lottieExecutor = LottieTask.EXECUTOR;

    @Before
    public void loadAnimationsAtOnceAndRunFramesOnlyWithTheClock() {
        // Runnable::run loads Lottie compositions on the calling thread, so they are ready before
        // any frame runs.
        LottieTask.EXECUTOR = Runnable::run;
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void restoreLottieLoading() {
        LottieTask.EXECUTOR = lottieExecutor;
    }

    /** Advances the clock in steps of 10 ms, one animation frame each. */
    private static void idle(long ms) {
        // Runs 10 ms steps, so a value that is not a multiple of 10 is rounded up to the next
        // step.
        for (long t = 0; t < ms; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Test
    public void speedUpSceneCountsShowsWorkingAfterSixtyPercentAndProceeds() {
        AdSplashPage host = LauncherEntry.open(R.string.scene_name_0, AdSplashPage.class).get();
        SplashFragment page = host.page;
        // scene_name_0 opens a type-0 scene that starts in its open layout with closing disabled.
        assertEquals(0, page.sceneData.type);
        assertEquals(View.VISIBLE, page.openLayout.getVisibility());
        assertFalse(page.closeEnabled);
        // At 1600 ms the start layout shows and the working layout is still hidden.
        idle(1600);
        assertEquals(View.VISIBLE, page.startLayout.getVisibility());
        assertEquals(View.GONE, page.workingLayout.getVisibility());
        // By 2300 ms the working layout and the scene's info text appear, and the host is not yet
        // finishing.
        idle(700);
        assertEquals(View.VISIBLE, page.workingLayout.getVisibility());
        assertEquals(page.sceneData.info, page.startInfoText.getText().toString());
        assertFalse(host.isFinishing());
        // By 2800 ms the counter shows the scene amount, closing is enabled and the host is
        // finishing.
        idle(500);
        assertEquals(String.valueOf(page.sceneData.amount), page.startNumText.getText().toString());
        assertTrue(page.closeEnabled);
        assertTrue(host.isFinishing());
    }

    @Test
    public void networkSceneRunsTheNetworkAnimationSpinsTheIconsAndProceeds() {
        AdSplashPage host = LauncherEntry.open(R.string.scene_name_3, AdSplashPage.class).get();
        SplashFragment page = host.page;
        assertEquals(View.VISIBLE, page.eventStartLayout.getVisibility());
        idle(1600);
        assertEquals(View.VISIBLE, page.networkAnimLayout.getVisibility());
        assertFalse(host.isFinishing());
        idle(2200);
        // The result value must lie between the amount and the amount plus 2, inclusive.
        int result = Integer.parseInt(page.sceneData.resultValue);
        assertTrue(result >= page.sceneData.amount && result <= page.sceneData.amount + 2);
        assertEquals(View.GONE, page.networkAnimLayout.getVisibility());
        // After the network animation ends, the first up icon is showing wcdb_tabgw.
        assertEquals(R.drawable.wcdb_tabgw, shadowOf(page.networkUpIcon1.getDrawable()).getCreatedFromResId());
        assertTrue(host.isFinishing());
    }

    @Test
    public void quickSceneTurnsItsIconThroughTheAnimationFlowThenStarts() {
        SplashFragment page = LauncherEntry.open(R.string.scene_name_2, AdSplashPage.class).get().page;
        // The start layout is still hidden at 3100 ms and visible by 4000 ms.
        idle(3100);
        assertEquals(View.GONE, page.startLayout.getVisibility());
        idle(900);
        assertEquals(View.VISIBLE, page.startLayout.getVisibility());
    }

    @Test
    public void viewAnimationStartRepeatAndEndReachTheJobCallback() {
        // mFunLayout is used only as a view that is attached to a live window, to carry the
        // animation.
        View view = Robolectric.buildActivity(MainActivity.class).setup().get().mFunLayout;
        AlphaAnimation animation = new AlphaAnimation(0F, 1F);
        animation.setDuration(100L);
        // 100 ms played twice takes 200 ms, so the 300 ms idle below reaches the end and gives
        // start, repeat, then end with success true.
        animation.setRepeatCount(1);
        List<String> heard = new ArrayList<>();
        new AnimFlowHelper.RxAnimRequest(view, animation).doJob((action, success) -> heard.add(action + " " + success));
        idle(300);
        assertEquals(Arrays.asList("start false", "repeat false", "end true"), heard);
    }

    @Test
    public void stepConsumersHandThePageOnInOrder() {
        List<String> heard = new ArrayList<>();
        StepHandler steps = new StepHandler() {
            public void stepA(PageContext page) { heard.add("A"); }
            public void stepB(PageContext page) { heard.add("B"); }
            public void stepC(PageContext page) { heard.add("C"); }
        };
        // Each andThen runs the next consumer after the one before, all on the same PageContext,
        // so the order heard matches the chain.
        new FirstStepConsumer(page -> heard.add("first")).andThen(new StepAConsumer(steps))
                .andThen(new StepBConsumer(steps)).andThen(new StepCConsumer(steps)).accept(new PageContext());
        assertEquals(Arrays.asList("first", "A", "B", "C"), heard);
    }

    @Test
    public void adTabHoldsItsContentAndSelectionLoadsNoAd() {
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        InterstitialAdFragment tab = launcher.get().mAdFragment;
        assertNotNull(tab.getChildFragmentManager().findFragmentById(R.id.fragment_container));
        // The ad tab is selected right after setup, its child container holds a fragment, and no
        // ad is loading or loaded.
        assertTrue(tab.mIsSelect);
        assertFalse(tab.mIsAdLoading || tab.mIsAdLoaded);
        // Pausing the launcher clears the tab's selection.
        launcher.pause();
        assertFalse(tab.mIsSelect);
    }
}
