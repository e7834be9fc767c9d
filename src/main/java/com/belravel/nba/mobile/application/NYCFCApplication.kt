/*
 * An Application subclass that only runs MLSApplication's startup.
 */
package com.belravel.nba.mobile.application

class NYCFCApplication : MLSApplication() {

    override fun onCreate() {
        super.onCreate()
    }
}
