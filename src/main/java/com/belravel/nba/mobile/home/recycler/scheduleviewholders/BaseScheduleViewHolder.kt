package com.belravel.nba.mobile.home.recycler.scheduleviewholders

import android.view.View
import com.belravel.nba.mobile.home.recycler.BaseViewHolder

/**
 * Base of the schedule card holders.
 */
open class BaseScheduleViewHolder(itemView: View) : BaseViewHolder(itemView)
