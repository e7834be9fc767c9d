/*
 * Loads the team-leader feed through RxLoadingFragment and shows it as a list. The base class asks
 * for the URL observable and the Node parse class, then delivers the result to onDataAvailable.
 * That method wraps the result in LFPTopPlayers and attaches a new adapter and linear layout
 * manager. onAttach stores the context used by both, and onCreate reads the optional argument that
 * newInstance sets.
 */
package com.belravel.lfp.leaders

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nycfc.android.R
import com.belravel.common.android.loading.RxLoadingFragment
import com.belravel.common.android.xml.Node
import com.belravel.lfp.data.LFPTopPlayers

import rx.Observable

class LfpLeadersFragment : RxLoadingFragment<Node>() {

    private var data: LFPTopPlayers? = null
    private var playersAdapter: LFPTopPlayersAdapter? = null
    private var mContext: Context? = null

    /**
     * Stays "" unless the arguments contain the key, and it is nullable because Bundle.getString
     * may return null.
     */
    private var mResMajor: String? = ""

    override fun getLoadingUrlObservable(): Observable<String> {
        // fromCallable defers the getString calls until subscription. The two strings are joined
        // with no separator, so a base of "a/" and a path of "b" give "a/b".
        return Observable.fromCallable {
            "${getString(R.string.base_url)}${getString(R.string.LOADING_PATH_TEAM_LEADERS)}"
        }
    }

    override fun getClazz(): Class<Node> {
        return Node::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.lfp_leaders_fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflates the same layout that getLayoutId reports, without attaching it to the
        // container.
        return    inflater.inflate(R.layout.lfp_leaders_fragment,container,false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            if (it.containsKey(ARG_LEADERS_RES_MAJOR)){
                mResMajor = it.getString(ARG_LEADERS_RES_MAJOR)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }


    override fun onDataAvailable(data: Node?) {

        if (data != null) {
            // Each delivery builds a new wrapper and adapter instead of updating the existing
            // ones.
            this.data = LFPTopPlayers(data)
            playersAdapter = LFPTopPlayersAdapter(this.data, mContext)
            // The view must exist when data arrives, because view!! throws otherwise. The recycler
            // id comes from a different R class than the layout.
            view!!.findViewById<RecyclerView?>(com.belravel.nba.mobileapp.R.id.leaders_recycler_view)?.let {
                it.adapter = playersAdapter
                it.layoutManager = LinearLayoutManager(mContext)
            }
        }
    }

    companion object {

        const val ARG_LEADERS_RES_MAJOR = "query resource major key"

        @JvmStatic
        fun newInstance(mjr: String): LfpLeadersFragment {
            return LfpLeadersFragment().apply {
                val args = Bundle()
                // An empty or null string leaves the key out, so onCreate keeps mResMajor at "".
                if (!TextUtils.isEmpty(mjr)) {
                    args.putString(ARG_LEADERS_RES_MAJOR, mjr)
                }
                // Arguments are always set, even when the bundle is empty.
                arguments = args

            }
        }

    }
}
