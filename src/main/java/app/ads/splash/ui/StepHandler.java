/*
 * Three callbacks, each taking the page's PageContext and returning nothing.
 */
package app.ads.splash.ui;

import app.ads.core.base.splash.page.PageContext;

public interface StepHandler
{
  void stepA(PageContext page);
  
  void stepB(PageContext page);
  
  void stepC(PageContext page);
}
