/*
 * Three callbacks each take one value: a collection name string, a collection id string, or an
 * AllCollectionMetaData.
 */
package com.velraria.cinco.interfaces;

import com.velraria.cinco.model.AllCollectionMetaData;

public interface OnSelectCollectionListener {
    void onSelectCollectionName(String collectionName);
    void onSelectCollectionId(String collectionId);
    void onSelectCollectionItem(AllCollectionMetaData collectionMetaData);
}
