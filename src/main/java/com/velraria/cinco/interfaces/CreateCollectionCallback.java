package com.velraria.cinco.interfaces;

/**
 * Callback invoked after a new collection has been created.
 */

public interface CreateCollectionCallback {
  /**
   * Receives only the new collection's name, not an id.
   */
  void createdCollection(String collectionName );
}
