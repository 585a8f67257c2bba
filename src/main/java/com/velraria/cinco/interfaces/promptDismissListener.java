/*
 * Listener contract with a no-argument dismissal callback and a second callback that reports an
 * integer position.
 */
package com.velraria.cinco.interfaces;

public interface promptDismissListener {
    public void isPromptDismissed();
    public void selectedBottomListPosition(int position);
}
