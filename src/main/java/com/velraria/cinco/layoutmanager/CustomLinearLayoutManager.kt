package com.velraria.cinco.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The vertical linear layout manager of the notification list.
 */
class CustomLinearLayoutManager(context: Context?) : LinearLayoutManager(context)
