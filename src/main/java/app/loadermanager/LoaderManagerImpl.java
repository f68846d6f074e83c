/*
 * Implements LoaderManager by passing dump and markForRedelivery on to a LoaderViewModel. That
 * model is taken from the owner's ViewModelStore, so its loader map lives as long as the store
 * rather than the manager object.
 */
package app.loadermanager;

import androidx.appcompat.app.x_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import debug.DebugTags;
import sparse.SparseMap;

public class LoaderManagerImpl extends LoaderManager {

	public final LifecycleOwner lifecycleOwner;
	public final LoaderViewModel viewModel;

	public LoaderManagerImpl(LifecycleOwner owner, ViewModelStore store) {
		this.lifecycleOwner = owner;
		// ViewModelProvider returns the instance already in the store when one exists, so managers
		// built on the same store share one loader map.
		this.viewModel = LoaderViewModel.getInstance(store);
	}

	@Override
	public void dump(String writer, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
		this.viewModel.dump(writer, fileDescriptor, printWriter, args);
	}

	@Override
	public void markForRedelivery() {
		this.viewModel.markForRedelivery();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder(128);
		builder.append("LoaderManager{");
		// The identity hash in hex tells instances apart even when they share an owner.
		builder.append(Integer.toHexString(System.identityHashCode(this)));
		builder.append(" in ");
		DebugTags.appendShortClassTag(this.lifecycleOwner, builder);
		builder.append("}}");
		return builder.toString();
	}

	public static class LoaderViewModel extends ViewModel {

		/**
		 * The factory ignores modelClass and always creates a LoaderViewModel; this works because
		 * getInstance only ever requests that class.
		 */
		public static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.Factory() {
			@Override
			public ViewModel create(Class modelClass) {
				return new LoaderManagerImpl.LoaderViewModel();
			}
		};
		public SparseMap loaders = new SparseMap();
		public boolean creatingLoader = false;


		public static LoaderViewModel getInstance(ViewModelStore vms) {
			return new ViewModelProvider(vms, FACTORY).get(LoaderViewModel.class);
		}

		@Override
		public void onCleared() {
			super.onCleared();
			// With no loaders registered, clearing the model only empties the map.
			int size = this.loaders.size();
			if (size > 0) {
				x_2.a(this.loaders.valueAt(0));
				throw null;
			} else {
				this.loaders.clear();
			}
		}

		public void dump(String str, FileDescriptor fd, PrintWriter writer, String[] args) {
			// Nothing is printed when the map is empty; otherwise a "Loaders:" header is written
			// after the caller's prefix, and builder extends that prefix by four spaces.
			if (this.loaders.size() > 0) {
				writer.print(str);
				writer.println("Loaders:");
				StringBuilder builder = new StringBuilder();
				builder.append(str);
				builder.append("    ");
				int size = this.loaders.size();
				if (size > 0) {
					x_2.a(this.loaders.valueAt(0));
					writer.print(str);
					writer.print("  #");
					writer.print(this.loaders.keyAt(0));
					writer.print(": ");
					throw null;
				}
			}

		}

		public void markForRedelivery() {
			// A no-op when no loaders are registered.
			int size = this.loaders.size();
			if (size > 0) {
				x_2.a(this.loaders.valueAt(0));
				throw null;
			}
		}
	}


}
