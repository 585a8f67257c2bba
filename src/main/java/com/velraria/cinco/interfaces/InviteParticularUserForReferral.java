/*
 * personSelected delivers a name and an id, both as strings.
 */
package com.velraria.cinco.interfaces;

public interface InviteParticularUserForReferral {
    public void personSelected(String name, String id);
}
