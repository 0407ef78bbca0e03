/*
 * One callback that takes a page's PageContext and returns nothing.
 */
package app.ads.splash.ui;

import app.ads.core.base.splash.page.PageContext;

public interface FirstStepHandler
{
  void onFirstStep(PageContext page);
}
