/*
 * Declares the contract for docked audio, video and Brightcove players: each kind has a visibility
 * flag with a paired query and setter, and there are calls to save the video or Brightcove
 * position, return a docked view for a given parent, and clear observers.
 */
package com.belravel.common.android.media

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

interface DockedPlayerManager {
    fun showAudioDockedPlayer(): Boolean
    fun showAudioDockedPlayer(flag: Boolean)
    fun showVideoDockedPlayer(): Boolean
    fun showVideoDockedPlayer(flag: Boolean)
    fun showBrightcoveDockedPlayer(): Boolean
    fun showBrightcoveDockedPlayer(flag: Boolean)
    fun saveVideoLastKnownPosition(context: Context)
    fun saveBrightcoveMediaLastKnownPosition(context: Context)
    fun getVideoDockedView(context: Context, parent: ViewGroup): View
    fun getAudioDockedView(context: Context, parent: ViewGroup): View
    fun getDockedBrightcovePlayer(context: Activity, parent: ViewGroup): View
    fun clearObservers(context: Context)
}
