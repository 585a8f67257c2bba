/*
 * Declares an empty class with no properties or methods.
 */
package com.velraria.cinco.privateVideoCalling.model

class PrivateVideoCallResponse {
}
