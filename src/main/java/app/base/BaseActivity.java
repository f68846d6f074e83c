/*
 * Abstract activity base that sets its layout from getLayoutRes, tags each Volley request passed
 * to addRequest with its own hash code, and keeps a lazily created list of the ActionReceivers it
 * registered. onDestroy cancels requests under that tag and unregisters those receivers before the
 * superclass teardown runs, so subclasses that use addRequest and registerReceiver need no cleanup
 * of their own. The fview helpers look up views and either set or clear their click listener.
 */
package app.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.volley.Request;

import framework.FrameworkActivity;

import network.VolleyFacade;

import broadcast.ActionReceiver;
import broadcast.ActionReceiverRegistry;

import java.util.ArrayList;
import java.util.Arrays;

import androidx.lifecycle.LifecycleObserver;

/**
 * Activity基类
 */
public abstract class BaseActivity extends FrameworkActivity {
    /**
     * Created lazily by registerReceiver and set back to null by unregisterReceivers, so any code
     * reading it must allow null.
     */
    public ArrayList<ActionReceiver> receivers;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        // A return of -1 skips setContentView, leaving the subclass to set its own content.
        int layoutId = getLayoutRes();
        if (layoutId != -1) {
            setContentView(layoutId);
        }
    }

    @Override
    public void onDestroy() {
        // Requests and receivers are released before the superclass teardown runs.
        cancelRequests();
        unregisterReceivers();
        super.onDestroy();
    }

    /**
     * 根据id查找View，并将其ClickListener置空
     *
     * @param id View的ID
     * @return 返回view
     */
    public <T extends View> T fview(int id) {
        // Passes a null listener, so any click listener already on the view is removed.
        return fview(id, null);
    }

    private void initViews() {
    }

    public abstract int getLayoutRes();

    /**
     * 为id对应的View设置ClickListener
     *
     * @param id          View的id
     * @param defListener 默认的ClickListener
     * @return 返回view
     */
    public <T extends View> T fview(int id, View.OnClickListener defListener) {
        // Returns null when the id is not in the current content; the cast to T is unchecked, so a
        // wrong type only fails as a ClassCastException at the caller's assignment.
        final View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(defListener);
        }
        //noinspection unchecked
        return (T) view;
    }

    /**
     * 取消所有的网络请求
     */
    public final void cancelRequests() {
        VolleyFacade.cancelRequest(getRequestTag());
    }

    /**
     * 清除所有的BroadcastReceiver
     */
    public final void unregisterReceivers() {
        if (receivers == null) {
            return;
        }
        for (final ActionReceiver receiver : receivers) {
            ActionReceiverRegistry.unregister(receiver);
        }
        // Clearing and nulling the list lets a later registerReceiver start a fresh one.
        receivers.clear();
        receivers = null;
    }

    public final Object getRequestTag() {
        // The boxed hash code is the shared tag that links addRequest with cancelRequests.
        return hashCode();
    }

    /**
     * 注册BroadcastReceiver
     *
     * @param actions  要注册的actions
     * @param receiver BroadcastReceiver
     * @return 注册成功返回true
     */
    public final boolean registerReceiver(ActionReceiver receiver, final String... actions) {
        if (receiver == null) {
            return false;
        }

        if (receivers == null) {
            receivers = new ArrayList<>();
        }
        // A receiver already in the list (by equals) is rejected, so it is never registered twice.
        if (receivers.contains(receiver)) {
            return false;
        }
        receivers.add(receiver);
        // The actions array is copied before it reaches the registry, so later changes to the
        // caller's array do not affect the registration.
        ActionReceiverRegistry.register(receiver, Arrays.copyOf(actions, actions.length));
        return true;
    }

    /**
     * 添加网络请求并使用getRequestTag()作为TAG
     *
     * @param request 要添加的网络请求
     */
    public final void addRequest(Request request) {
        if (request == null) {
            return;
        }

        VolleyFacade.runRequest(request, getRequestTag());
    }

    /**
     * 打开新的Activity
     *
     * @param activityClass 目标Activity
     */
    public void openActivity(Class activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    /**
     * A null presenter is ignored; otherwise it receives this activity's lifecycle events.
     */
    public void attachPresenter(LifecycleObserver presenter) {
        if (presenter != null) {
            getLifecycle().addObserver(presenter);
        }
    }
}
