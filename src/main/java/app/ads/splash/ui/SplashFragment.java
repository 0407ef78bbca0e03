package app.ads.splash.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.RenderMode;

import app.ads.core.base.TextCodec;
import app.ads.core.base.splash.model.SceneData;
import app.ads.core.base.splash.model.SceneDataFactory;
import app.ads.core.base.splash.page.PageContext;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import app.adhost.otp.splash.AppContextProvider;
import app.adhost.otp.splash.AppResources;

public class SplashFragment
  extends SplashPageBase
{
  public static final String resultKey = TextCodec.decode("");
  
  public ImageView appIcon;
  public View apkInstallLayout;
  public ViewGroup splashContainer;
  public TextView contentText;
  public TextView eventContentText;
  public ImageView eventImage;
  public View eventStartLayout;
  public TextView installContentText;
  public TextView networkCurrentText;
  public ImageView networkUpIcon1;
  public ImageView networkUpIcon2;
  public ImageView networkUpIcon3;
  public ImageView networkUpIcon4;
  public View networkAnimLayout;
  public LottieAnimationView networkLottie;
  public TextView networkUpText;
  public LottieAnimationView openLottie;
  public View openLayout;
  public View quickIcon1;
  public View quickIcon2;
  public TextView quickText;
  public View quickLayout;
  public SceneData sceneData;
  public LottieAnimationView startLottie;
  public TextView startNumSpecText;
  public TextView startInfoText;
  public View startLayout;
  public TextView startNumText;
  public View workingLayout;
  
  public SplashFragment() {}
  
  public static View getNetworkAnimLayout(SplashFragment fragment)
  {
    return fragment.networkAnimLayout;
  }
  
  public static TextView getStartNumSpecText(SplashFragment fragment)
  {
    return fragment.startNumSpecText;
  }
  
  public static TextView getStartNumText(SplashFragment fragment)
  {
    return fragment.startNumText;
  }
  
  public static View getStartLayout(SplashFragment fragment)
  {
    return fragment.startLayout;
  }
  
  public static View getWorkingLayout(SplashFragment fragment)
  {
    return fragment.workingLayout;
  }
  
  private void setupViews()
  {
    if (!this.pageHolder.isPresent()) {
      return;
    }
    setCloseEnabled(false);
    this.openLottie = ((LottieAnimationView)findView(AppResources.id.hscLottieIconView));
    this.contentText = ((TextView)findView(AppResources.id.hscContentText));
    this.quickText = ((TextView)findView(AppResources.id.hscTvQuick));
    this.quickLayout = findView(AppResources.id.hscQuickFl);
    this.quickIcon1 = findView(AppResources.id.hscQuickIcon1);
    this.quickIcon2 = findView(AppResources.id.hscQuickIcon2);
    this.openLayout = findView(AppResources.id.hscSceneOpenLayout);
    this.startLayout = findView(AppResources.id.hscSceneStartLayout);
    this.startLottie = ((LottieAnimationView)findView(AppResources.id.hscLottieStartView));
    this.workingLayout = findView(AppResources.id.hscSceneWorkingLayout);
    this.startNumText = ((TextView)findView(AppResources.id.hscTvStartNum));
    this.startNumSpecText = ((TextView)findView(AppResources.id.hscTvStartNumSpec));
    this.startInfoText = ((TextView)findView(AppResources.id.hscTvStartInfo));
    this.eventStartLayout = findView(AppResources.id.hscLayoutEventStart);
    this.eventContentText = ((TextView)findView(AppResources.id.hscEventContentText));
    this.eventImage = ((ImageView)findView(AppResources.id.hscEventImg));
    this.apkInstallLayout = findView(AppResources.id.hscLayoutApkInstallEventStart);
    this.installContentText = ((TextView)findView(AppResources.id.hscEventInstallContentText));
    this.appIcon = ((ImageView)findView(AppResources.id.hscEventInstalledApkIcon));
    this.networkAnimLayout = findView(AppResources.id.hscNetworkFullAnimLayout);
    this.networkLottie = ((LottieAnimationView)findView(AppResources.id.hscLottieNetworkUp));
    this.networkCurrentText = ((TextView)findView(AppResources.id.hscNetworkCurrentValue));
    this.networkUpText = ((TextView)findView(AppResources.id.hscNetworkUpValue));
    this.networkUpIcon1 = ((ImageView)findView(AppResources.id.hscEventNetworkUp1));
    this.networkUpIcon2 = ((ImageView)findView(AppResources.id.hscEventNetworkUp2));
    this.networkUpIcon3 = ((ImageView)findView(AppResources.id.hscEventNetworkUp3));
    this.networkUpIcon4 = ((ImageView)findView(AppResources.id.hscEventNetworkUp4));
    this.splashContainer = ((ViewGroup)findView(AppResources.id.hscSplashContainer));
    switch (this.sceneData.type)
    {
    default: 
      this.openLayout.setVisibility(View.VISIBLE);
      this.quickLayout.setVisibility(View.GONE);
      this.openLottie.setRenderMode(RenderMode.HARDWARE);
      this.openLottie.setAnimation(this.sceneData.openAnimation);
      this.openLottie.setImageAssetsFolder(this.sceneData.openImagesFolder);
      this.openLottie.setRepeatCount(LottieDrawable.INFINITE);
      this.openLottie.playAnimation();
      this.openLottie.postDelayed(this::startSceneAnimation, 1500L);
      break;
    case 5: 
    case 3: 
      this.eventStartLayout.setVisibility(View.VISIBLE);
      this.eventContentText.setText(HtmlCompat.fromHtml(this.sceneData.content, HtmlCompat.FROM_HTML_MODE_LEGACY));
      if (this.sceneData.type == 3) {
        this.eventImage.setImageResource(AppResources.drawable.wcdb_tabgy);
      } else {
        this.eventImage.setImageResource(AppResources.drawable.wcdb_tabgs);
      }
      this.eventStartLayout.postDelayed(this::startSceneAnimation, 1500L);
      break;
    case 2: 
      this.openLayout.setVisibility(View.VISIBLE);
      this.openLottie.setVisibility(View.GONE);
      this.quickIcon2.setVisibility(View.GONE);
      this.quickLayout.post(new Runnable()
      {
        @Override
        public void run()
        {
          // slide the icon in from the left while the percentage counts up
          SplashFragment.this.quickIcon2.setVisibility(View.VISIBLE);
          SplashFragment.this.quickIcon2.setTranslationX(-SplashFragment.this.quickLayout.getMeasuredWidth());
          SplashFragment.this.quickIcon2.animate().translationX(0.0F).setUpdateListener(animator -> {
            float progress = (Float) animator.getAnimatedValue();
            SplashFragment.this.quickText.setText(String.format(TextCodec.decode(""),
                    progress * 100.0F) + TextCodec.decode(""));
          }).setListener(new QuickAnimatorListener(SplashFragment.this)).setDuration(3000L).start();
        }
      });
      break;
    case 4: 
      this.apkInstallLayout.setVisibility(View.VISIBLE);
      this.installContentText.setText(HtmlCompat.fromHtml(this.sceneData.content, HtmlCompat.FROM_HTML_MODE_LEGACY));
      PackageManager packageManager = AppContextProvider.getInstance().getPackageManager();
      try
      {
        Drawable icon = packageManager.getApplicationInfo(this.sceneData.packageName, 0).loadIcon(packageManager);
        this.appIcon.setImageDrawable(icon);
      }
      catch (PackageManager.NameNotFoundException e)
      {
        e.printStackTrace();
      }
      this.apkInstallLayout.postDelayed(this::startSceneAnimation, 1500L);
    }
    this.contentText.setText(HtmlCompat.fromHtml(this.sceneData.content + this.sceneData.contentSuffix, HtmlCompat.FROM_HTML_MODE_LEGACY));
  }
  
  @Override
  public int getLayoutId()
  {
    return AppResources.layout.wcl_badhl;
  }
  
  @Override
  public boolean shouldHandle(String key)
  {
    return true;
  }
  
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    this.pageHolder.ifPresent(new ArgumentsConsumer(this));
    setPageName(TextCodec.decode(""));
  }
  
  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    setupViews();
  }
  
  public void readArguments(PageContext page)
  {
    this.sceneData = page.getArgument(resultKey, SceneDataFactory.create(0, null));
  }
  
  public void startSceneAnimation()
  {
    q.c.a.a.e_2.c(TextCodec.decode(""));
    this.openLayout.setVisibility(View.GONE);
    this.eventStartLayout.setVisibility(View.GONE);
    this.apkInstallLayout.setVisibility(View.GONE);
    if (this.sceneData.type == 3)
    {
      this.networkAnimLayout.setVisibility(View.VISIBLE);
      this.networkLottie.setAnimation(this.sceneData.startAnimation);
      this.networkLottie.setImageAssetsFolder(this.sceneData.startImagesFolder);
      this.networkLottie.addAnimatorListener(new AnimatorListenerAdapter()
      {
        @Override
        public void onAnimationEnd(Animator animator)
        {
          super.onAnimationEnd(animator);
          SplashFragment.getNetworkAnimLayout(SplashFragment.this).postDelayed(() -> SplashFragment.getNetworkAnimLayout(SplashFragment.this).setVisibility(View.GONE), 500L);
          q.c.a.a.e_2.c(TextCodec.decode(""));
          SplashFragment.this.setCloseEnabled(true);
          SplashFragment.this.pageHolder.ifPresent(new NetworkDoneConsumer(this));
        }
        
        public void continueWith(PageContext page)
        {
          page.proceed(SplashFragment.this.getActivity());
        }
      });
      int bonus = new Random().nextInt(3);
      int targetValue = this.sceneData.amount + bonus;
      this.sceneData.resultValue = String.valueOf(targetValue);
      this.networkLottie.addAnimatorUpdateListener(animator -> {
        float progress = (Float) animator.getAnimatedValue();
        this.networkCurrentText.setText(String.format(Locale.CHINESE, TextCodec.decode(""), targetValue * progress));
        this.networkUpText.setText(String.format(Locale.CHINESE, TextCodec.decode(""), this.sceneData.amount * progress));
      });
      this.networkLottie.playAnimation();
      List<ImageView> icons = Arrays.asList(this.networkUpIcon1, this.networkUpIcon2, this.networkUpIcon3, this.networkUpIcon4);
      int iconSize = q.b.a.b.e.g_2.a(getContext(), 14.0F);
      int index = 0;
      // each icon spins one more time than the one before it
      while (index < icons.size())
      {
        ImageView icon = icons.get(index);
        RotateAnimation rotation = new RotateAnimation(0.0F, 720.0F, iconSize / 2.0F, iconSize / 2.0F);
        rotation.setDuration(1000L);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setRepeatMode(Animation.RESTART);
        index++;
        rotation.setRepeatCount(index);
        rotation.setAnimationListener(new Animation.AnimationListener()
        {
          @Override
          public void onAnimationEnd(Animation animation)
          {
            icon.setImageResource(AppResources.drawable.wcdb_tabgw);
          }
          
          @Override
          public void onAnimationRepeat(Animation animation) {}
          
          @Override
          public void onAnimationStart(Animation animation) {}
        });
        icon.setAnimation(rotation);
        rotation.start();
      }
      return;
    }
    this.startLayout.setVisibility(View.VISIBLE);
    this.startLottie.setAnimation(this.sceneData.startAnimation);
    this.startLottie.setImageAssetsFolder(this.sceneData.startImagesFolder);
    this.startLottie.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener()
    {
      @Override
      public void onAnimationUpdate(ValueAnimator animator)
      {
        float progress = (float) animator.getAnimatedValue();
        switch (SplashFragment.this.sceneData.type)
        {
        case 3: 
        default: 
          break;
        case 5: 
        case 4: 
        case 1: 
          int value = Math.round(SplashFragment.this.sceneData.amount * progress);
          // values from 1024 up are shown in the larger unit
          if (value < 1024)
          {
            SplashFragment.this.startNumSpecText.setText(TextCodec.decode(""));
            SplashFragment.this.startNumText.setText(String.valueOf(value));
          }
          else
          {
            SplashFragment.this.startNumSpecText.setText(TextCodec.decode(""));
            SplashFragment.this.startNumText.setText(String.valueOf(value / 1024));
          }
          break;
        case 2: 
          int remaining = (int)(SplashFragment.this.sceneData.amount * (1.0F - progress));
          SplashFragment.this.startNumSpecText.setText(TextCodec.decode(""));
          SplashFragment.this.startNumText.setText(String.valueOf(remaining));
          break;
        case 0: 
          SplashFragment.this.startNumSpecText.setText(TextCodec.decode(""));
          SplashFragment.this.startNumText.setText(String.format(TextCodec.decode(""), (int)(SplashFragment.this.sceneData.amount * progress)));
        }
        SplashFragment.this.startInfoText.setText(SplashFragment.this.sceneData.info);
        if ((progress > 0.6D) && (SplashFragment.this.workingLayout.getVisibility() == View.GONE))
        {
          q.c.a.a.e_2.c(TextCodec.decode(""));
          SplashFragment.this.workingLayout.setVisibility(View.VISIBLE);
        }
      }
    });
    this.startLottie.addAnimatorListener(new AnimatorListenerAdapter()
    {
      @Override
      public void onAnimationEnd(Animator animator)
      {
        super.onAnimationEnd(animator);
        switch (SplashFragment.this.sceneData.type)
        {
        case 3: 
        default: 
          break;
        case 5: 
        case 4: 
        case 1: 
          if (SplashFragment.this.sceneData.amount < 1024) {
            SplashFragment.getStartNumText(SplashFragment.this).setText(String.valueOf(SplashFragment.this.sceneData.amount));
          } else {
            SplashFragment.getStartNumText(SplashFragment.this).setText(String.valueOf(SplashFragment.this.sceneData.amount / 1024));
          }
          break;
        case 2: 
          SplashFragment.getStartNumText(SplashFragment.this).setText(TextCodec.decode(""));
          break;
        case 0: 
          SplashFragment.getStartNumSpecText(SplashFragment.this).setText(TextCodec.decode(""));
          SplashFragment.getStartNumText(SplashFragment.this).setText(String.valueOf(SplashFragment.this.sceneData.amount));
        }
        SplashFragment.getStartLayout(SplashFragment.this).postDelayed(() -> {
          SplashFragment.getStartLayout(SplashFragment.this).setVisibility(View.GONE);
          SplashFragment.getWorkingLayout(SplashFragment.this).setVisibility(View.GONE);
        }, 500L);
        q.c.a.a.e_2.c(TextCodec.decode(""));
        SplashFragment.this.setCloseEnabled(true);
        SplashFragment.this.pageHolder.ifPresent(new StartDoneConsumer(this));
      }
      
      public void continueWith(PageContext page)
      {
        page.proceed(SplashFragment.this.getActivity());
      }
    });
    this.startLottie.playAnimation();
  }
}
