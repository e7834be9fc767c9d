/*
 * Adapts a nullable LFPTopPlayers list to RecyclerView rows, each inflated from the team-leader
 * cell layout. Binding fills the row's text fields and two stats and loads a circular Picasso
 * thumbnail. It also sets a row click that opens LFPPlayerActivity with the player's id. Both the
 * row count and each row's data come from the players object, so a null list gives zero rows.
 */
package com.belravel.lfp.leaders

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.nycfc.android.R
import com.squareup.picasso.Picasso
import com.belravel.common.android.util.ImageTransforms
import com.belravel.lfp.data.LFPTopPlayers
import com.belravel.lfp.match_center.activities.LFPPlayerActivity

class LFPTopPlayersAdapter (data: LFPTopPlayers?, context: Context?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both fields may be null: a null players object makes getItemCount return 0, and a null
     * context makes the click handler skip startActivity.
     */
    private var players: LFPTopPlayers? = data
    private  var context: Context? = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.lfp_team_leader_cell, parent, false)

        return TopPlayerViewHolder(itemView)

    }

    override fun getItemCount(): Int {

       return players?.size()?:0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Yields null when players is null, which skips the whole bind below.
        val player = players?.get(position)

        // When this check fails, the row's views are left as they were.
        if (holder is TopPlayerViewHolder && player != null) {
            holder.name.text = player.name
            holder.position.text = player.position
            holder.number.text = player.number

            // An empty URL skips loading and clears the row's image. The placeholder only shows
            // while a load is pending.
            if (player.imageUrl.isNotEmpty()) {
                Picasso.get()
                    .load(player.imageUrl)
                    .placeholder(R.drawable.player_missing)
                    .transform(ImageTransforms.CircleTransform())
                    .into(holder.thumbnail)
            } else {
                // Cancelling first stops an earlier request for this recycled view from finishing
                // later and overwriting the cleared image.
                Picasso.get().cancelRequest(holder.thumbnail)
                holder.thumbnail.setImageDrawable(null)
            }

            holder.value.text = player.statsGroup.stat0
            holder.desc.text = player.statsGroup.stat1

            // A row without an id gets its listener removed, so a recycled row never keeps the
            // previous player's click target.
            if (player.id.isNotEmpty()) {
                holder.itemView.setOnClickListener {
                    val intent = Intent(context, LFPPlayerActivity::class.java)
                    // LFPPlayerActivity receives the id under this key.
                    intent.putExtra("extra player id", player.id)
                    context?.startActivity(intent)
                }
            } else {
                holder.itemView.setOnClickListener(null)
            }

        }

    }


    /**
     * Each view is looked up once, when the holder is created, and then reused on every bind.
     */
    inner class TopPlayerViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var number: TextView = itemView.findViewById(R.id.player_number)
        var name: TextView = itemView.findViewById(R.id.player_name)
        var position: TextView = itemView.findViewById(R.id.player_position)
        var value: TextView = itemView.findViewById(R.id.player_stat_value)
        var desc: TextView = itemView.findViewById(R.id.player_stat_desc)
        var thumbnail: ImageView = itemView.findViewById(R.id.player_thumbnail)

    }



}
