/*
 * Declares a repository class with no constructor parameters, fields or methods.
 */
package com.velraria.cinco.mvvm.repo

class LiveShowBoostRepo
