package app.ads.splash.ui;

import app.ads.core.base.splash.page.PageContext;
import h.p.b.b.k.q.k_2;

public final class StartDoneConsumer
  implements k_2
{
  private final Object target;
  
  /**
   * The listener is an anonymous class of SplashFragment: its continueWith(PageContext) is reached by name.
   */
  public StartDoneConsumer(Object listener)
  {
    this.target = listener;
  }
  
  @Override
  public k_2 a(k_2 next)
  {
    return h.p.b.b.k.q.j_2.a(this, next);
  }
  
  @Override
  public final void accept(Object value)
  {
    try
    {
      this.target.getClass().getMethod("continueWith", PageContext.class).invoke(this.target, value);
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
