/*
 * Launches a suspend block fire-and-forget on the IO or Main dispatcher, each call in a fresh
 * scope whose Job is never returned.
 */
package com.app.docnow.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object Coroutines {

    fun ioWorker(work : suspend (()->Unit)) {
        CoroutineScope(Dispatchers.IO).launch {
            work()
        }
    }

    fun mainWorker(work: suspend (()-> Unit)) {
        CoroutineScope(Dispatchers.Main).launch {
            work()
        }
    }
}
