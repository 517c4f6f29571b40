// Stand-in for com.akexorcist's localization library (not served): the listener MainActivity implements.
package com.akexorcist.localizationactivity.core

interface OnLocaleChangedListener {
    fun onBeforeLocaleChanged()

    fun onAfterLocaleChanged()
}
