/*
 * Declares ad event callbacks with empty default bodies, so an implementer overrides only the
 * events it needs; failures arrive as an AdError.
 */
package com.qx.toponads

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

interface AdListener {
    fun OnAdClose(info: ATAdInfo?) {}
    fun OnAdClicked(info: ATAdInfo?) {}
    fun OnAdStart(info: ATAdInfo?) {}
    fun OnAdEnd(info: ATAdInfo?) {}
    fun OnAdReward(info: ATAdInfo?) {}
    fun OnAdFailed(info: AdError?) {}
}
