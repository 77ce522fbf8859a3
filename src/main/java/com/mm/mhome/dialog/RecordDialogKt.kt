package com.mm.mhome.dialog

/**
 * Preference key for whether the record tip has already been shown.
 */
const val IS_SHOWN_RECORD_TIP = "is_shown_record_tip"
