/*
 * ondismissChooseInterestListner receives a ClubsMetaData value and returns nothing.
 */
package com.velraria.cinco.interfaces;

import com.velraria.cinco.model.ClubsMetaData;

public interface OndismissChooseInterestDialog {
    void ondismissChooseInterestListner(ClubsMetaData clubsMetaData);
}
