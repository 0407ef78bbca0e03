package app.ads.splash.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.core.base.splash.model.SceneDataFactory;
import app.ads.core.base.splash.page.PageContext;

/**
 * Shows one splash scene: the type asked for under SplashFragment.resultKey (0 by default); the
 * installed-app scene (4) shows this app.
 */
public class AdSplashPage
  extends AppCompatActivity
{
  public SplashFragment page;
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    PageContext pageContext = new PageContext();
    // The scene data is stored under the same key the intent's type arrived under.
    pageContext.arguments.put(SplashFragment.resultKey,
            SceneDataFactory.create(getIntent().getIntExtra(SplashFragment.resultKey, 0), getPackageName()));
    new LoadConsumer(this).accept(pageContext);
  }
  
  /**
   * Hands the page context to the scene page and shows it.
   */
  public void bindResult(PageContext pageContext)
  {
    this.page = new SplashFragment();
    // The context is handed over before the transaction, so it is there when the page is created.
    this.page.pageHolder.page = pageContext;
    // commitNow runs the replace at once, so the page is attached when this returns.
    getSupportFragmentManager().beginTransaction().replace(android.R.id.content, this.page).commitNow();
  }
  
  @Override
  public void onBackPressed()
  {
    // Back is ignored while the page has closing turned off; page must already be set by
    // bindResult.
    if (this.page.closeEnabled) {
      super.onBackPressed();
    }
  }
}
