package com.belravel.nba.mobile.home.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belravel.common.android.loading.RxLoadingFragment
import com.belravel.common.android.model.DynamicTitleBarData
import com.belravel.common.android.util.DLog
import com.belravel.common.android.util.YCUrl
import com.belravel.common.android.xml.Node
import com.belravel.nba.mobile.home.cards.CardListFragmentHost
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.home.recycler.countdownviewholders.CardCountdownE23BViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.BaseMediaViewHolder
import com.belravel.nba.mobile.home.recycler.scheduleviewholders.ScheduleD1ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardStatsF19ViewHolder
import com.nycfc.android.R
import rx.Observable
import rx.subscriptions.CompositeSubscription

/**
 * A card list: loads base_url + the loading path (the home feed when there is none), hands the
 * feed's title bar to the host activity and shows the cards of known types.
 */
class CardListFragment : RxLoadingFragment<Node>(), RecyclerViewDataLoader {

    private val cardLoads = CompositeSubscription()
    private var listAdapter: CardListAdapter? = null

    private val loadingPath: String
        get() = arguments?.getString(ARG_LOADING_PATH) ?: getString(R.string.LOADING_PATH_HOME)

    override fun getLoadingUrlObservable(): Observable<String> =
        Observable.fromCallable { getString(R.string.base_url) + loadingPath }

    override fun getClazz(): Class<Node> = Node::class.java

    override fun getLayoutId(): Int = R.layout.card_list_fragment

    /** A failed load (null, logged by RxLoadingFragment) shows an empty list. */
    override fun onDataAvailable(data: Node?) {
        data?.child("titlebar")?.let { bar ->
            (activity as? CardListFragmentHost)?.applyTitlebarStyling(
                Color.parseColor(bar.attr("backgroundColor")),
                Color.parseColor(bar.attr("tintColor")),
                bar.attr("show").toBoolean(),
                DynamicTitleBarData(bar.attr("title"))
            )
        }
        val cards = data?.childrenNamed("card").orEmpty()
            .filter { it.attr("type") in CardListAdapter.TYPES }
            .map(ShadowCard::fromNode)
        val cardAdapter = CardListAdapter(cards, this, loadingPath)
        listAdapter = cardAdapter
        val list = requireView().findViewById<RecyclerView>(R.id.card_list_recycler_view)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = cardAdapter
    }

    override fun loadDataFor(card: ShadowCard, position: Int) {
        cardLoads.add(
            loadNode(getString(R.string.base_url) + card.dataUrl).subscribe(
                { node ->
                    card.data = node
                    listAdapter?.notifyItemChanged(position)
                },
                { DLog.e("Loading card data failed: ${card.dataUrl}", it) }
            )
        )
    }

    override fun onDestroyView() {
        // clear, not unsubscribe: the set stays usable when the view is made again.
        cardLoads.clear()
        super.onDestroyView()
    }

    companion object {
        private const val ARG_LOADING_PATH = "loading path"

        /** Only the path is kept: the link and the analytics names are the host activity's. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun newInstance(loadingPath: String?, originalYcUrl: YCUrl?, analyticsMajor: String?, analyticsMinor: String?) =
            CardListFragment().apply {
                arguments = Bundle().apply { putString(ARG_LOADING_PATH, loadingPath) }
            }
    }
}

/**
 * Makes the holder for each card type; sourceListPath is the feed the media cards come from.
 */
class CardListAdapter(
    private val cards: List<ShadowCard>,
    private val loader: RecyclerViewDataLoader,
    private val sourceListPath: String
) : RecyclerView.Adapter<BaseViewHolder>() {

    override fun getItemCount() = cards.size

    override fun getItemViewType(position: Int) = TYPES.indexOf(cards[position].type)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        fun inflate(layout: Int) = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return when (TYPES[viewType]) {
            "D1" -> ScheduleD1ViewHolder(inflate(R.layout.card_schedule_new))
            "F19" -> CardStatsF19ViewHolder(inflate(R.layout.card_stats_f19), loader)
            "E23B" -> CardCountdownE23BViewHolder(inflate(R.layout.card_countdown_e23b))
            else -> BaseMediaViewHolder.create(parent, sourceListPath)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = holder.bind(cards[position])

    companion object {
        /** The card types shown, in view type order; any other is left out. */
        val TYPES = listOf("D1", "F19", "E23B", "A1")
    }
}
