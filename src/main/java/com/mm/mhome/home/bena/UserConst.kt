/*
 * Holds one shared string constant that names a user-info update event.
 */
package com.mm.mhome.home.bena

object UserConst {
    const val UPDATE_USER_INFO = "update_user_info_event"
}
