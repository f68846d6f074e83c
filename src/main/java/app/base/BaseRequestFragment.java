/*
 * Fragment base that tags requests from enqueueRequest with its own hash code and cancels
 * everything under that tag in onDetach, before the superclass detach runs; null requests are
 * ignored.
 */
package app.base;

import com.android.volley.Request;

import app.base.BaseFragment;

import network.VolleyFacade;

/**
 * 可发起网络请求的Fragment，在onDetach时取消其请求
 */
public abstract class BaseRequestFragment extends BaseFragment {

    private final Object getRequestTag() {
        return hashCode();
    }

    @Override
    public void onDetach() {
        VolleyFacade.cancelRequest(getRequestTag());
        super.onDetach();
    }

    public void enqueueRequest(Request request) {
        if (request == null) {
            return;
        }
        VolleyFacade.runRequest(request, getRequestTag());
    }
}
