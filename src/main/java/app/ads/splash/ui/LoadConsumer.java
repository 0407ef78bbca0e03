package app.ads.splash.ui;

import app.ads.core.base.splash.page.PageContext;
import java.util.function.Consumer;

public final class LoadConsumer
  implements Consumer
{
  private final AdSplashPage target;
  
  public LoadConsumer(AdSplashPage page)
  {
    this.target = page;
  }
  
  @Override
  public final void accept(Object value)
  {
    this.target.bindResult((PageContext)value);
  }
}
