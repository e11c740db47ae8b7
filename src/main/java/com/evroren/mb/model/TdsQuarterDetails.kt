/*
 * Groups TYear lists for a current and a next year with their assessment-year labels, which are
 * nullable and default to empty.
 */
package com.evroren.mb.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implementing Serializable lets this class be serialized as part of TdsListModelResponse, which
 * holds it.
 */
data class TdsQuarterDetails(
    @SerializedName("currentYear")
    var currentYear: List<TYear>,
    @SerializedName("nextYear")
    var nextYear: List<TYear>,
    @SerializedName("currentAssessmentYear")
    var currentAssessmentYear: String? = "",
    @SerializedName("nextAssessmentYear")
    var nextAssessmentYear: String? = ""
) : Serializable
