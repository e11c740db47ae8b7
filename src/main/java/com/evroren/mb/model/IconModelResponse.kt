/*
 * Carries a server reply that Gson maps from JSON: a status, a message and image URLs for the
 * logo, splash, header, mbLite, loader GIF and small card artwork.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName

/**
 * The property smallCardUrl reads the JSON key smallCardImageUrl, and any URL absent from the
 * reply stays null.
 */
data class IconModelResponse(
    @field:SerializedName("statusCode")
    var statusCode: Int,
    @field:SerializedName("message")
    var message: String? = null,
    @field:SerializedName("logoImageUrl")
    var logoImageUrl: String? = null,
    @field:SerializedName("splashImageUrl")
    var splashImageUrl: String? = null,
    @field:SerializedName("headerImageUrl")
    var headerImageUrl: String? = null,
    @field:SerializedName("mbLiteImageUrl")
    var mbLiteImageUrl: String? = null,
    @field:SerializedName("loaderGifUrl")
    var loaderGifUrl: String? = null,
    @field:SerializedName("smallCardImageUrl")
    var smallCardUrl: String? = null,

    )
