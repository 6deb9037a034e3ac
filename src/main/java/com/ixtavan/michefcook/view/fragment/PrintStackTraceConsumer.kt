/*
 * RxJava error consumer that prints each received Throwable's stack trace and does nothing else.
 */
package com.ixtavan.michefcook.view.fragment

import io.reactivex.functions.Consumer

internal object PrintStackTraceConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
