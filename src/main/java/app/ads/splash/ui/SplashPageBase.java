package app.ads.splash.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ads.core.base.splash.page.PageHolder;

/**
 * A splash page: shows its layout and holds the PageContext its host hands over (pageHolder) before
 * the page is created.
 */
public abstract class SplashPageBase
  extends Fragment
{
  /**
   * Filled by the host before the fragment is added; empty until then.
   */
  public final PageHolder pageHolder = new PageHolder();
  /**
   * True by default, so back closes the page until a page turns closing off.
   */
  public boolean closeEnabled = true;
  public String pageName;
  
  public abstract int getLayoutId();
  
  /**
   * Whether the page takes the argument under the given key.
   */
  public abstract boolean shouldHandle(String key);
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // attachToRoot is false because the fragment manager adds the view itself.
    return inflater.inflate(getLayoutId(), container, false);
  }
  
  public View findView(int id)
  {
    // Valid only between onCreateView and onDestroyView; getView() is null outside them.
    return getView().findViewById(id);
  }
  
  /**
   * Whether the user may close the page (back key) now.
   */
  public void setCloseEnabled(boolean enabled)
  {
    this.closeEnabled = enabled;
  }
  
  public void setPageName(String name)
  {
    this.pageName = name;
  }
}
