/*
 * Stateless UI helpers: a television-mode check, long toasts, a screen-width share, YouTube
 * thumbnail URLs and an image binding adapter.
 */
package com.vp.tribetv.uils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.widget.ImageView
import android.widget.Toast
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

object CommonUtils {

    /** True in the television UI mode, the one that picks res/layout-television. */
    fun isTV(): Boolean =
        Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_TYPE_MASK ==
            Configuration.UI_MODE_TYPE_TELEVISION

    fun showLongToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /** That share of the screen width, in pixels. */
    fun getWidthInPercent(context: Context, percent: Int): Int =
        context.resources.displayMetrics.widthPixels * percent / 100

    /**
     * Builds the high-quality thumbnail URL on YouTube's image host; the id is inserted as given,
     * without escaping.
     */
    fun getYoutubeThumbnail(videoId: String): String = "https://img.youtube.com/vi/$videoId/hqdefault.jpg"

    @JvmStatic
    @BindingAdapter("imageUrl")
    fun loadImage(imageView: ImageView, url: String?) {
        // Glide.with(view) ties the load to the lifecycle of the screen holding the view.
        Glide.with(imageView).load(url).into(imageView)
    }
}
