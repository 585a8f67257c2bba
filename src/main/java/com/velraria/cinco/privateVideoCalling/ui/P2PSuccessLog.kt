/*
 * Supplies a constant log message reporting that an RTM message was sent.
 */
package com.velraria.cinco.privateVideoCalling.ui

private object P2PSuccessLog : () -> String {
    override fun invoke(): String {
        return "Rtm Message Send Successfully"
    }
}
