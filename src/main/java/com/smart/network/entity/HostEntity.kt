/*
 * Immutable data class pairing a host string with a suffix string.
 */
package com.smart.network.entity

data class HostEntity(val host: String , val suffix: String)
