/*
 * Base for activities that listen for connectivity broadcasts while they are in the foreground and
 * can switch the app language from the stored preference. A receiver is created and registered in
 * onResume and unregistered in onPause, so it only runs between those two calls. setLanguage and
 * setPhoneLanguage apply the same locale steps, and the second one also opens DashboardActivity
 * afterwards.
 */
package com.app.docnow.view.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Resources
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.util.DisplayMetrics

import androidx.appcompat.app.AppCompatActivity

import com.app.docnow.utils.openNewTaskActivity
import com.app.docnow.utils.prefhandler.SharedHelper

import java.util.Locale

abstract class BaseActivity :
    AppCompatActivity() {

    private var intentFilter = IntentFilter()
    private lateinit var reciver: BroadcastReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // A new receiver is built on each resume; onPause unregisters the one saved here, and
        // every broadcast it gets goes to networkChanges.
        reciver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                networkChanges()
            }
        }
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(reciver, intentFilter)
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(reciver)
    }

    open fun onNetworkChanged(isConnected: Boolean) {}
    fun networkChanges() {
    }

    /**
     * Reads the stored language, lowercases it and builds a Locale from it, e.g. "EN" gives
     * Locale("en"), while a null value throws at the !!. The locale becomes the default and is
     * written into the resources' configuration through updateConfiguration, using setLocales from
     * Android N onward and the locale field on older versions.
     */
    fun setLanguage() {

        val resources: Resources = resources
        val config: Configuration = resources.configuration
        val locale = Locale(
            SharedHelper(this).language?.toLowerCase()!!
        )
        Locale.setDefault(locale)
        config.setLocale(locale)
        createConfigurationContext(config)
        val dm: DisplayMetrics = resources.displayMetrics
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocales(LocaleList(locale)) //For Android N
        } else {
            config.locale = locale
        }
        resources.updateConfiguration(config, dm)

    }

    fun setPhoneLanguage() {

        val resources: Resources = resources
        val config: Configuration = resources.configuration
        val locale = Locale(
            SharedHelper(this).language?.toLowerCase()!!
        )
        Locale.setDefault(locale)
        config.setLocale(locale)
        createConfigurationContext(config)
        val dm: DisplayMetrics = resources.displayMetrics
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocales(LocaleList(locale)) //For Android N
        } else {
            config.locale = locale
        }
        resources.updateConfiguration(config, dm)

        // Opens DashboardActivity through openNewTaskActivity once the new locale has been
        // applied.
        reloadApp()
    }

    private fun reloadApp(){
        openNewTaskActivity(this,DashboardActivity::class.java)
    }
}
