/*
 * Holds app-wide lookup tables, built once when the object is first used: module codes mapped to
 * string and drawable resource ids, and language and state codes mapped to display names. The
 * first init block fills the maps and the second fills the lists. getLanguageString and
 * getStateString scan the lists and return a fixed value on a miss. Every collection is a public
 * mutable var, so any caller can change what later lookups return.
 */
package com.evroren.mb.utils

import com.evroren.mb.R

object CustomStringModel {
    /**
     * Each module code maps to a title string id, and the same code with an "s_" prefix maps to a
     * second value. put overwrites on a duplicate key, so the last put for a key wins.
     */
    var stringMap = HashMap<String, Int>()
    /**
     * Keyed by the bare module code only; "s_" keys have no icon entry.
     */
    var stringMapIcon = HashMap<String, Int>()

    init {
        stringMap.put("Home", R.string.home)
        stringMap.put("s_Home", R.string.s_home)
        stringMapIcon.put("Home", R.drawable.ic_side_home)

        stringMap.put("FT", R.string.FT)
        stringMap.put("s_FT", R.string.s_FT)
        stringMapIcon.put("FT", R.drawable.ic_side_ft)


        stringMap.put("BP", R.string.BP)
        stringMap.put("s_BP", R.string.s_BP)
        stringMapIcon.put("BP", R.drawable.ic_side_bp)

        stringMap.put("DPOD", R.string.DPOD)
        stringMap.put("s_DPOD", R.string.s_DPOD)
        stringMapIcon.put("DPOD", R.drawable.ic_side_dpod)

        stringMap.put("MFS", R.string.MFS)
        stringMap.put("s_MFS", R.string.s_MFS)
        stringMapIcon.put("MFS", R.drawable.ic_side_mfs)

        stringMap.put("CS", R.string.CS)
        stringMap.put("s_CS", R.string.s_CS)
        stringMapIcon.put("CS", R.drawable.ic_side_card_service)

        stringMap.put("OS", R.string.OS)
        stringMap.put("s_OS", R.string.s_OS)
        stringMapIcon.put("OS", R.drawable.ic_side_other_service)


        stringMap.put("Setting", R.string.Setting)
        stringMap.put("s_Setting", R.string.s_Setting)
        stringMapIcon.put("Setting", R.drawable.ic_side_setting)


        stringMap.put("CHEQS", R.string.title_Cheque_services)
        // From this entry down, each "s_" key holds the plain value 1 rather than an R.string id,
        // and every icon is ic_side_other_service.
        stringMap.put("s_CHEQS", 1)
        stringMapIcon.put("CHEQS", R.drawable.ic_side_other_service)

        stringMap.put("RF", R.string.title_report_faurd)
        stringMap.put("s_RF", 1)
        stringMapIcon.put("RF", R.drawable.ic_side_other_service)


        stringMap.put("REKS", R.string.title_re_kyc_submission)
        stringMap.put("s_REKS", 1)
        stringMapIcon.put("REKS", R.drawable.ic_side_other_service)


        stringMap.put("TDS", R.string.title_tds_new)
        stringMap.put("s_TDS", 1)
        stringMapIcon.put("TDS", R.drawable.ic_side_other_service)


        stringMap.put("IC", R.string.title_ic)
        stringMap.put("s_IC", 1)
        stringMapIcon.put("IC", R.drawable.ic_side_other_service)


        stringMap.put("BL", R.string.title_btr)
        stringMap.put("s_BL", 1)
        stringMapIcon.put("BL", R.drawable.ic_side_other_service)


        stringMap.put("CALC", R.string.title_cacl)
        stringMap.put("s_CALC", 1)
        stringMapIcon.put("CALC", R.drawable.ic_side_other_service)

        stringMap.put("FAQ", R.string.title_faq)
        stringMap.put("s_FAQ", 1)
        stringMapIcon.put("FAQ", R.drawable.ic_side_other_service)

        stringMap.put("OFR", R.string.title_ofr)
        stringMap.put("s_OFR", 1)
        stringMapIcon.put("OFR", R.drawable.ic_side_other_service)

        stringMap.put("F15", R.string.title_F15)
        stringMap.put("s_F15", 1)
        stringMapIcon.put("F15", R.drawable.ic_side_other_service)

        stringMap.put("CASTMT", R.string.title_close_ac_stmt)
        stringMap.put("s_CASTMT", 1)
        stringMapIcon.put("CASTMT", R.drawable.ic_side_other_service)

        stringMap.put("GST", R.string.title_gst)
        stringMap.put("s_GST", 1)
        stringMapIcon.put("GST", R.drawable.ic_side_other_service)

        stringMap.put("AHL", R.string.title_ahl)
        stringMap.put("s_AHL", 1)
        stringMapIcon.put("AHL", R.drawable.ic_side_other_service)



    }
    /**
     * Declared after the first init block but before the second. Kotlin runs initializers and init
     * blocks top to bottom, so this list must stay above the block that fills it.
     */
    var languageList = ArrayList<LanguageCode>()

    class LanguageCode(val code: String, val lang: String)

    /**
     * Linear scan in insertion order with exact, case-sensitive matching; the first match wins.
     * For example, "hi" returns the label added for "hi", while "HI" or "xx" returns "English".
     */
    fun getLanguageString(code: String): String {
        for (i in languageList) {
            if (i.code == code)
                return i.lang

        }
        // Unknown codes fall back to the same label that "en" maps to.
        return "English"
    }


    var stateList = ArrayList<StateCode>()

    /**
     * Unlike LanguageCode, code is a var, so editing an entry changes which code later lookups
     * match.
     */
    class StateCode(var code: String, val state: String)

    /**
     * Same scan as getLanguageString. For example, "MH" returns "Maharashtra", while "mh" or an
     * empty string returns a single space, not an empty string.
     */
    fun getStateString(code: String): String {

        for (i in stateList) {
            if (i.code == code)
                return i.state

        }
        return " "
    }

    /**
     * Runs after the first init block and after both list declarations, so the lists exist when it
     * adds to them.
     */
    init {

        languageList.add(LanguageCode("en", "English"))
        languageList.add(LanguageCode("hi", "हिंदी"))
        languageList.add(LanguageCode("ta", "தமிழ்"))
        languageList.add(LanguageCode("ka", "ಕನ್ನಡ"))
        // Some labels, such as this one, end with a trailing space, which getLanguageString
        // returns unchanged.
        languageList.add(LanguageCode("te", "తెలుగు "))
        languageList.add(LanguageCode("ma", "മലയാളം"))
        languageList.add(LanguageCode("mr", "मराठी"))
        languageList.add(LanguageCode("gu", "ગુજરાતી"))
        languageList.add(LanguageCode("pu", "ਪੰਜਾਬੀ"))
        languageList.add(LanguageCode("be", "বাংলা "))
        languageList.add(LanguageCode("or", "ଓଡ଼ିଆ "))

        // Names are returned exactly as stored, casing included, for example "TRIPURA" for "TP".
        stateList.add(StateCode("AN", "Andaman & Nicobar Islands"))
        stateList.add(StateCode("AP", "Andhra Pradesh"))
        stateList.add(StateCode("AR", "Arunachal Pradesh"))
        stateList.add(StateCode("AS", "Assam"))
        stateList.add(StateCode("BR", "Bihar"))
        stateList.add(StateCode("CG", "Chhattisgarh"))
        stateList.add(StateCode("CH", "Chandigarh"))
        stateList.add(StateCode("DD", "Daman & Diu"))
        stateList.add(StateCode("DL", "Delhi"))
        stateList.add(StateCode("DN", "Dadra & Nagar Haveli"))
        stateList.add(StateCode("GA", "Goa"))
        stateList.add(StateCode("GJ", "Gujarat"))
        stateList.add(StateCode("HP", "Himachal Pradesh"))
        stateList.add(StateCode("HR", "Haryana"))
        stateList.add(StateCode("JH", "Jharkhand"))
        stateList.add(StateCode("JK", "Jammu & Kashmir"))
        stateList.add(StateCode("KA", "Karnataka"))
        stateList.add(StateCode("KL", "Kerala"))
        stateList.add(StateCode("LD", "Lakshadweep"))
        stateList.add(StateCode("MH", "Maharashtra"))
        stateList.add(StateCode("ML", "Meghalaya"))
        stateList.add(StateCode("MN", "Manipur"))
        stateList.add(StateCode("MP", "Madhya Pradesh"))
        stateList.add(StateCode("MZ", "Mizoram"))
        stateList.add(StateCode("NL", "Nagaland"))
        stateList.add(StateCode("OR", "Odisha"))
        stateList.add(StateCode("PB", "Punjab"))
        stateList.add(StateCode("PY", "Puducherry"))
        stateList.add(StateCode("RJ", "Rajasthan"))
        stateList.add(StateCode("SK", "Sikkim"))
        stateList.add(StateCode("TN", "TamilNadu"))
        stateList.add(StateCode("TP", "TRIPURA"))
        stateList.add(StateCode("TS", "Telangana"))
        stateList.add(StateCode("UA", "Uthranchal"))
        stateList.add(StateCode("UK", "Uttarakhand"))
        stateList.add(StateCode("UP", "Uttar Pradesh"))
        stateList.add(StateCode("WB", "West Bengal"))
    }
}
