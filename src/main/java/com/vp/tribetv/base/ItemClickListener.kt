package com.vp.tribetv.base

import android.view.View

interface ItemClickListener {
    /**
     * The view may be null, so implementations must handle that.
     */
    fun onItemClickListener(view: View?)
}
