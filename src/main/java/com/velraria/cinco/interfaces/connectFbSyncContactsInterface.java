/*
 * Contract with two callbacks, connectFacebook and syncContacts, each of which is handed a
 * PeoplesResultRecyclerAdapter.InviteViewHolder instance.
 */
package com.velraria.cinco.interfaces;

import com.velraria.cinco.adapter.PeoplesResultRecyclerAdapter;

public interface connectFbSyncContactsInterface {
    public void connectFacebook(PeoplesResultRecyclerAdapter.InviteViewHolder viewHolder);
    public void syncContacts(PeoplesResultRecyclerAdapter.InviteViewHolder viewHolder);
}
