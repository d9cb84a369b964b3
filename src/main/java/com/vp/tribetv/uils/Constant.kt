/*
 * Shared mutable channel state; reading CHANNEL before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package com.vp.tribetv.uils

import com.vp.tribetv.network.response.Channel

object Constant {
    /** The channels the launcher fetched. */
    val channelList = ArrayList<Channel>()

    /** The channel the home screens show. */
    lateinit var CHANNEL: Channel
}
