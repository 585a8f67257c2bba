/*
 * Empty, stateless class used only as the items of the profile-completion sample list.
 */
package com.velraria.cinco

class FakeModel {
}
