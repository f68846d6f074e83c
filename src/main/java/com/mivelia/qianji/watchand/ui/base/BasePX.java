/*
 * Base presenter that ties network requests and broadcast receivers to the view's lifecycle.
 * Requests run through executeRequest are tagged with the presenter's hash code, and onDestroy
 * cancels the requests carrying that tag and unregisters the receivers.
 */
package com.mivelia.qianji.watchand.ui.base;

import androidx.lifecycle.LifecycleOwner;

import com.android.volley.Request;
import com.brarara.arc.mvp.BasePresenterX;

import mvp.ViewContract;

import java.util.ArrayList;

import network.VolleyFacade;

import broadcast.ActionReceiver;
import broadcast.ActionReceiverRegistry;

public abstract class BasePX<V extends ViewContract> extends BasePresenterX<V> {
    public ArrayList receivers = null;

    public BasePX(V view) {
        super(view);
    }

    public final void cancelRequests() {
        VolleyFacade.cancelRequest(this.requestTag());
    }

    public final void clearReceivers() {
        // Null or empty lists are skipped; afterwards the list is cleared and dropped, so a second
        // call does nothing.
        if (this.receivers != null && !this.receivers.isEmpty()) {
            for (Object receiver : this.receivers) {
                ActionReceiverRegistry.unregister((ActionReceiver) receiver);
            }
            this.receivers.clear();
            this.receivers = null;
        }
    }


    public final Object requestTag() {
        return this.hashCode();
    }

    public final void executeRequest(Request request) {
        // A null request is skipped rather than queued.
        if (request == null) {
            return;
        }
        VolleyFacade.runRequest(request, this.requestTag());
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        this.cancelRequests();
        this.clearReceivers();
    }

}
