/*
 * Fragment base that inflates getLayout() into rootView and then calls initViews once the view
 * exists, so subclasses can look views up with fview there. Requests sent through addRequest are
 * tagged with this fragment's hashCode, and onDetach cancels by that same tag.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;

import network.VolleyFacade;

/**
 * Fragment base: inflates getLayout(), then calls initViews(); its requests are cancelled on
 * detach.
 */
public abstract class BaseFragment extends Fragment {
    public View rootView;

    public abstract int getLayout();

    public abstract void initViews();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayout(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    /**
     * Before onCreateView runs, rootView is null and this throws.
     */
    public View fview(int id) {
        return rootView.findViewById(id);
    }

    public void bindClick(int id, View.OnClickListener listener) {
        fview(id).setOnClickListener(listener);
    }

    public void addRequest(Request request) {
        VolleyFacade.runRequest(request, hashCode());
    }

    @Override
    public void onDetach() {
        // Uses the same hashCode tag that addRequest passed to runRequest.
        VolleyFacade.cancelRequest(hashCode());
        super.onDetach();
    }
}
