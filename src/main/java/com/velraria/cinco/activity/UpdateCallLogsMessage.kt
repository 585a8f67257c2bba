/*
 * Builds a log line around the call-log update response, with a newline before and after it.
 */
package com.velraria.cinco.activity

import com.velraria.cinco.model.UpdateCallLogsResponse

class UpdateCallLogsMessage(private val updateCallLogsResponse: UpdateCallLogsResponse) : () -> String{
    override fun invoke(): String {
        return "\nUpdateCallLogs response: $updateCallLogsResponse\n"
    }
}
