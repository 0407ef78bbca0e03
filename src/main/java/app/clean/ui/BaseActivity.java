package app.clean.ui;

/**
 * A screen whose presenter, if any, is used untyped.
 */
public abstract class BaseActivity extends BaseActivity2<BasePresenter2, Object> {
}
