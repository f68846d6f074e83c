/*
 * Abstract manager offering dump and markForRedelivery. The create method builds a
 * LoaderManagerImpl and casts the owner to ViewModelStoreOwner, so an owner that does not
 * implement it throws a ClassCastException.
 */
package app.loadermanager;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class LoaderManager {

	public abstract void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArray);
	public abstract void markForRedelivery();

	public static LoaderManager create(LifecycleOwner owner) {
		return new LoaderManagerImpl(owner, ((ViewModelStoreOwner)owner).getViewModelStore());
	}

}
