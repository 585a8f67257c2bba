/*
 * getPaginationListener hands over a PaginationModel and returns void.
 */
package com.velraria.cinco.interfaces;

import com.velraria.cinco.model.PaginationModel;

public interface PaginationListener {
    public void getPaginationListener(PaginationModel paginationModel);
}
