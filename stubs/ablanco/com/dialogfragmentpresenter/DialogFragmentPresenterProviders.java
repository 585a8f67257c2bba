// Stand-in for the unserved library DialogFragmentPresenter (ablanco.com.dialogfragmentpresenter): one presenter per activity.
package ablanco.com.dialogfragmentpresenter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Hands out the presenter of an activity.
 */
public final class DialogFragmentPresenterProviders {

    private static final Map<FragmentActivity, DialogFragmentPresenter> PRESENTERS = new WeakHashMap<>();

    private DialogFragmentPresenterProviders() {
    }

    public static synchronized DialogFragmentPresenter of(@NonNull FragmentActivity activity) {
        DialogFragmentPresenter presenter = PRESENTERS.get(activity);
        if (presenter == null) {
            presenter = new DialogFragmentPresenter(activity);
            PRESENTERS.put(activity, presenter);
        }
        return presenter;
    }

    static synchronized void forget(FragmentActivity activity) {
        PRESENTERS.remove(activity);
    }
}
