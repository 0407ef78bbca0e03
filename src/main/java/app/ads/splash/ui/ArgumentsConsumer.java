/*
 * Passes the value it is given, which must be a PageContext, to the fragment's readArguments; any
 * other value fails the cast.
 */
package app.ads.splash.ui;

import app.ads.core.base.splash.page.PageContext;
import java.util.function.Consumer;

public final class ArgumentsConsumer
  implements Consumer
{
  private final SplashFragment target;
  
  public ArgumentsConsumer(SplashFragment fragment)
  {
    this.target = fragment;
  }
  
  @Override
  public final void accept(Object value)
  {
    this.target.readArguments((PageContext)value);
  }
}
