/*
 * Declares an empty adapter class holding an empty nested view holder class.
 */
package com.velraria.cinco.adapter

class PrivateVideoMissedCallAdapter {

    class PrivateVideoMissedCallViewHolder
}
