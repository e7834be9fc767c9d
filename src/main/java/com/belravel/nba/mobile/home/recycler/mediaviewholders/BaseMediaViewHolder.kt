/*
 * Binds a media card and plays its item in place. bind reads the item from the card's media node.
 * The play button calls the shared pause action of the card that played last, suspends the docked
 * player and hands the item to the inline player that fits it. The full-screen toggle pauses that
 * inline player and opens the full-screen activity for the same item.
 */
package com.belravel.nba.mobile.home.recycler.mediaviewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.belravel.common.android.model.MediaItem
import com.belravel.common.android.ui.hide
import com.belravel.common.android.ui.show
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.home.recycler.inlineaudioplayer.InlineAudioPlayer
import com.belravel.nba.mobile.home.recycler.inlinevideoplayer.ImaInlineVideoPlayer
import com.belravel.nba.mobile.media.dockedplayer.DockedMediaPlayer
import com.belravel.nba.mobile.video.BrightcoveInlineVideoPlayer
import com.belravel.nba.mobile.video.ima.ImaVideoAutoPlayerActivity
import com.nycfc.android.R
import com.squareup.picasso.Picasso

/**
 * The media card (A1): the item's title and thumbnail, and a play button that plays it in the
 * card. Its item carries the card list's path as sourceListPath.
 */
class BaseMediaViewHolder(itemView: View, private val sourceListPath: String) : BaseViewHolder(itemView) {
    /**
     * May be null; then no click listener is set for it.
     */
    var mediaFullScreenVideoToggle: View? = itemView.findViewById(R.id.media_full_screen_toggle)
    /** Pauses what this card started; nothing until it plays. */
    var inlineMediaPlaybackPauseAction: () -> Unit = {}
    private val title: TextView = itemView.findViewById(R.id.media_title)
    private val thumbnail: ImageView = itemView.findViewById(R.id.media_thumbnail)
    private val spinner: View = itemView.findViewById(R.id.media_spinner)
    private val playerContainer: ViewGroup = itemView.findViewById(R.id.media_player_container)
    /**
     * Set by bind. The click listeners read it, so a click before the first bind would throw.
     */
    private lateinit var item: MediaItem

    init {
        itemView.findViewById<View>(R.id.media_play_button).setOnClickListener { playInline() }
        mediaFullScreenVideoToggle?.setOnClickListener {
            inlineMediaPlaybackPauseAction()
            // Pausing first keeps the inline player from going on under the full-screen one. "VOD"
            // is passed as the major analytics value and the item's id as the minor.
            context.startActivity(ImaVideoAutoPlayerActivity.buildIntent(context, item, "VOD", item.id))
        }
    }

    override fun bind(card: ShadowCard) {
        super.bind(card)
        // card.data and its media child must be present, or the !! throws. sourceListPath lets the
        // full-screen activity load the list again to find the next item.
        item = MediaItem.fromNode(card.data!!.child("media")!!).also { it.sourceListPath = sourceListPath }
        title.text = item.title
        Picasso.get().load(item.thumbUrl).into(thumbnail)
    }

    override fun updateCardPrimaryTextColor(color: Int) {
        title.setTextColor(color)
    }

    fun showSpinner() = spinner.show()

    fun hideSpinner() = spinner.hide()

    private fun playInline() {
        // The action lives in the companion object, shared by all holders. Invoking it before
        // storing this card's action means that a later card's click pauses this one.
        pausePlayingCard?.invoke()
        pausePlayingCard = PauseInlineMediaAction(this)
        DockedMediaPlayer.suspendDockedPlayer()
        // Audio is checked first, so an audio item with a video_id still plays as audio. A video
        // without video_id plays in the plain VideoView.
        val player = when {
            item.isAudio -> InlineAudioPlayer
            item.video_id != null -> BrightcoveInlineVideoPlayer
            else -> ImaInlineVideoPlayer
        }
        // play stops the player's previous item, which hides the earlier card's spinner and toggle
        // through its old actions, before it shows this card's spinner.
        player.play(
            playerContainer, item, InlinePlayerActions(
                ShowSpinnerAction(this), HideSpinnerAction(this),
                ShowFullScreenToggleAction(this), HideFullScreenToggleAction(this)
            )
        )
        // Bound to the singleton chosen above, so the toggle pauses whatever that player plays
        // now, even if another card started it since.
        inlineMediaPlaybackPauseAction = player::pause
    }

    companion object {
        /** Pauses the card that started playing last. */
        private var pausePlayingCard: (() -> Unit)? = null

        /**
         * Inflates without attaching to parent, as a RecyclerView holder view must be.
         */
        fun create(parent: ViewGroup, sourceListPath: String): BaseMediaViewHolder {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), R.layout.card_media_a1, parent, false
            )
            return BaseMediaViewHolder(binding.root, sourceListPath)
        }
    }
}
