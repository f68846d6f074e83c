/*
 * Presenter contract that loads the bills of one month and is given a view to report to. Each
 * lifecycle method carries the matching Lifecycle event annotation, so when the presenter is
 * registered as an observer of a LifecycleOwner, annotation-based dispatch calls it as that owner
 * moves through its states.
 */
package presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import mvp.LifecycleCallbacks;
import mvp.ViewContract;

public interface LoadPresenter extends LifecycleCallbacks {

    void setView(ViewContract viewContract);

    /**
     * Loads the bills of the month; month counts from 1.
     */
    void startLoad(int year, int month);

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
