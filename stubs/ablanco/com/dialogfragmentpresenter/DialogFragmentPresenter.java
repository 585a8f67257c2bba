// Stand-in for the unserved library DialogFragmentPresenter (ablanco.com.dialogfragmentpresenter): shows dialogs only when it is safe.
package ablanco.com.dialogfragmentpresenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows DialogFragments on its activity at once when it is resumed, else when it next resumes;
 * pending dialogs are dropped when the activity is destroyed.
 */
public class DialogFragmentPresenter implements DefaultLifecycleObserver {

    private final FragmentActivity activity;
    private final List<Runnable> pending = new ArrayList<>();

    DialogFragmentPresenter(@NonNull FragmentActivity activity) {
        this.activity = activity;
        activity.getLifecycle().addObserver(this);
    }

    public void show(@NonNull DialogFragment dialog, @Nullable String tag) {
        if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)
                && !activity.getSupportFragmentManager().isStateSaved()) {
            dialog.show(activity.getSupportFragmentManager(), tag);
        } else if (activity.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            pending.add(() -> show(dialog, tag));
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        List<Runnable> queued = new ArrayList<>(pending);
        pending.clear();
        for (Runnable show : queued) show.run();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        pending.clear();
        DialogFragmentPresenterProviders.forget(activity);
    }
}
