/*
 * Presenter contract for statistic screens. A view is attached with setView, loading is started
 * for a year, month and bill type, and lifecycle callbacks arrive through OnLifecycleEvent
 * annotations.
 */
package app.stats.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import mvp.LifecycleCallbacks;
import mvp.ViewContract;

/**
 * Common interface for statistical Presenters.
 */
public interface StatPresenter extends LifecycleCallbacks {

    /**
     * Associate a View with this Presenter.
     * @param view View
     */
    void setView(ViewContract view);

    void startLoad(int year, int month, int billType);

    /**
     * The annotations let the presenter, once registered as a lifecycle observer, receive each
     * matching event from the owner.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate(LifecycleOwner owner);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart(LifecycleOwner owner);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume(LifecycleOwner owner);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause(LifecycleOwner owner);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop(LifecycleOwner owner);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy(LifecycleOwner owner);
}
