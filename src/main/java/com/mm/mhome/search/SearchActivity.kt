package com.mm.mhome.search

/**
 * Being top level, this key can be used by any file in this package.
 */
const val KEY_HISTORY = "key_history"
