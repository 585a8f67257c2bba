/*
 * Declares a progress callback that ignores every model passed to it.
 */
package com.velraria.cinco.fragments

import com.velraria.cinco.model.ProfileCompletionProgressModel

val ProcessCompletedProgressListener: (ProfileCompletionProgressModel) -> Unit = { }
