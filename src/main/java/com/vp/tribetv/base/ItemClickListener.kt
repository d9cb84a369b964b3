package com.vp.tribetv.base

import android.view.View

interface ItemClickListener {
    /**
     * The view that was clicked.
     */
    fun onItemClickListener(view: View)
}
