/*
 * onNameChanged receives an int position paired with a boolean flag.
 */
package com.velraria.cinco.interfaces;

public interface ChallengeNameChangeListerner {
    void onNameChanged(int position, boolean ChallengeName);
}
