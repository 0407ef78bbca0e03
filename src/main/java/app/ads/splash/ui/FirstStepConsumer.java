package app.ads.splash.ui;

import app.ads.core.base.splash.page.PageContext;
import java.util.function.Consumer;

public final class FirstStepConsumer
  implements Consumer
{
  private final FirstStepHandler target;
  
  public FirstStepConsumer(FirstStepHandler handler)
  {
    this.target = handler;
  }
  
  @Override
  public final void accept(Object value)
  {
    this.target.onFirstStep((PageContext)value);
  }
}
