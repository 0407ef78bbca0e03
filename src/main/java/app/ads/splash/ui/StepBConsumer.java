package app.ads.splash.ui;

import app.ads.core.base.splash.page.PageContext;
import java.util.function.Consumer;

public final class StepBConsumer
  implements Consumer
{
  private final StepHandler target;
  
  public StepBConsumer(StepHandler handler)
  {
    this.target = handler;
  }
  
  @Override
  public final void accept(Object value)
  {
    this.target.stepB((PageContext)value);
  }
}
