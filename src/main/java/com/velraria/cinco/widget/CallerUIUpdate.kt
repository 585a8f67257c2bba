/*
 * Lists the call-progress states a caller UI can be switched to.
 */
package com.velraria.cinco.widget

enum class CallerUIUpdate {
    CALLING,
    WAITING,
    CALL_CONNECTED,
    RESET,
    NONE
}
