package com.belravel.common.android.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belravel.common.android.fragment.YinzSupportFragment
import com.belravel.common.android.util.DLog
import com.belravel.common.android.xml.Node

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import java.net.HttpURLConnection
import java.net.URL

/**
 * A fragment that, once its view exists, loads the URL it gives and hands the parsed feed to
 * onDataAvailable (null when the load fails).
 */
abstract class RxLoadingFragment<T> : YinzSupportFragment() {

    private var subscription: Subscription? = null

    abstract fun getLoadingUrlObservable(): Observable<String>

    abstract fun getClazz(): Class<T>

    abstract fun getLayoutId(): Int

    abstract fun onDataAvailable(data: T?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscription = getLoadingUrlObservable()
            .flatMap { loadNode(it) }
            .subscribe({ onDataAvailable(getClazz().cast(it)) }, {
                DLog.e("Loading failed", it)
                onDataAvailable(null)
            })
    }

    override fun onDestroyView() {
        subscription?.unsubscribe()
        super.onDestroyView()
    }

    companion object {
        /** HTTP GET of the URL on an IO thread, parsed with Node.parse, delivered on the main thread. */
        fun loadNode(url: String): Observable<Node> =
            Observable.fromCallable {
                val connection = URL(url).openConnection() as HttpURLConnection
                try {
                    connection.inputStream.use { Node.parse(it) }
                } finally {
                    connection.disconnect()
                }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
