/*
 * Groups two callback interfaces: one for a dismissed app-open ad, one for a finished wait.
 */
package com.dravezo.anasmugally

interface MyInterface {
    interface OnCompleteShowOpenAd {
        fun onDismissOpenAppAd()
    }

    interface OnTimeWaitEndListener {
        fun onTimeWaitEnd()
    }
}
