// Stand-in for the unserved library EpMedia (VideoHandle): editing job callbacks.
package VideoHandle;

/**
 * Result and progress (0..1) of an editing job, called on the job's thread.
 */
public interface OnEditorListener {

    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
