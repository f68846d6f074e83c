/*
 * Tracks whether a view is expanded and which component id it hints at, and round-trips both
 * through a Bundle. After a restore that finds the view expanded, it notifies a CoordinatorLayout
 * that is the view's parent.
 */
package app.expandable;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Holds the expanded state of an expandable view and saves it to and restores it from a Bundle.
 */
public final class ExpandableStateHelper {

	public final View view;

	public boolean expanded = false;
	public int expandedComponentId = 0;

	public ExpandableStateHelper(ExpandableView widget) {
		// The widget must itself be a View; any other ExpandableView implementation fails here
		// with a ClassCastException.
		this.view = (View) widget;
	}

	public final void notifyCoordinator() {
		ViewParent parent = this.view.getParent();
		// Only a direct parent is checked, so a CoordinatorLayout further up the hierarchy is not
		// notified.
		if (parent instanceof CoordinatorLayout) {
			CoordinatorLayout coordinator = (CoordinatorLayout) parent;
			coordinator.p(this.view);
		}
	}

	public int getExpandedComponentId() {
		return this.expandedComponentId;
	}

	public boolean isExpanded() {
		return this.expanded;
	}

	public void onRestoreInstanceState(Bundle savedState) {
		// Missing keys fall back to collapsed and id 0; a null savedState throws a
		// NullPointerException.
		this.expanded = savedState.getBoolean("expanded", false);
		this.expandedComponentId = savedState.getInt("expandedComponentIdHint", 0);
		if (this.expanded) {
			this.notifyCoordinator();
		}

	}

	public Bundle onSaveInstanceState() {
		Bundle state = new Bundle();
		state.putBoolean("expanded", this.expanded);
		state.putInt("expandedComponentIdHint", this.expandedComponentId);
		return state;
	}

	public void setExpandedComponentId(int id) {
		this.expandedComponentId = id;
	}
}
