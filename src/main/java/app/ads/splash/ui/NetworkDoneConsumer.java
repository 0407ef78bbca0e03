package app.ads.splash.ui;

import app.ads.core.base.splash.page.PageContext;
import java.util.function.Consumer;

public final class NetworkDoneConsumer
  implements Consumer
{
  private final Object target;
  
  /**
   * The listener is an anonymous class of SplashFragment: its continueWith(PageContext) is reached by name.
   */
  public NetworkDoneConsumer(Object listener)
  {
    this.target = listener;
  }
  
  @Override
  public final void accept(Object value)
  {
    try
    {
      // getMethod finds public methods only, so continueWith must be public and take a
      // PageContext. A missing method, or one that throws, becomes an IllegalStateException.
      this.target.getClass().getMethod("continueWith", PageContext.class).invoke(this.target, value);
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
