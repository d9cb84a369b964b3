package com.vp.tribetv.network

// update the url here
/**
 * API class for all API url's.
 */
object API {

    /**
     * Every endpoint below is this base with its path appended.
     */
    const val API_URL = "https://media.example/api/"
    const val GET_CHANNEL = API_URL + "channel-fetch"
    const val GET_CATEGORY_VIDEO = API_URL + "video-with-channel"
    const val ABOUT_US = API_URL + "about-us"
    const val CONTACT_US = API_URL + "contact-us"
}
