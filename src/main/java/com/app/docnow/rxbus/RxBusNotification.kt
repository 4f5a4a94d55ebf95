package com.app.docnow.rxbus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Event bus between the call notification (its actions, the push service) and the call screen:
 * carries the strings of Constants.EventBusKeys to whoever listens at that moment.
 */
object RxBusNotification {
    private val publisher = PublishSubject.create<Any>().toSerialized()

    fun send(event: Any) {
        publisher.onNext(event)
    }

    fun <T> listen(eventType: Class<T>): Observable<T> = publisher.ofType(eventType)
}
