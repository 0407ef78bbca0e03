package app.ads.splash.ui;

import app.ads.core.base.splash.page.PageContext;
import h.p.b.b.k.q.k_2;

public final class ArgumentsConsumer
  implements k_2
{
  private final SplashFragment target;
  
  public ArgumentsConsumer(SplashFragment fragment)
  {
    this.target = fragment;
  }
  
  @Override
  public k_2 a(k_2 next)
  {
    return h.p.b.b.k.q.j_2.a(this, next);
  }
  
  @Override
  public final void accept(Object value)
  {
    this.target.readArguments((PageContext)value);
  }
}
