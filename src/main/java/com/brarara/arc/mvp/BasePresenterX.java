/*
 * Keeps a public reference to its view and follows the owner's lifecycle through
 * LifecycleCallbacks. Each stage does nothing except onDestroy, which nulls the view.
 */
package com.brarara.arc.mvp;

import androidx.lifecycle.LifecycleOwner;

import mvp.LifecycleCallbacks;
import mvp.ViewContract;

/**
 * Presenter base holding its view; the view is dropped when the owner is destroyed.
 */
public abstract class BasePresenterX<V extends ViewContract> implements LifecycleCallbacks {
    public V view;

    public BasePresenterX(V view) {
        this.view = view;
    }

    /**
     * The cast is unchecked, so a view of the wrong type fails only later, where view is used as
     * V.
     */
    @SuppressWarnings("unchecked")
    public void setView(ViewContract view) {
        this.view = (V) view;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        view = null;
    }
}
