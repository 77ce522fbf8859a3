/*
 * Enum of host kinds that has one constant, BASE.
 */
package com.smart.network.entity

enum class HostType {
    BASE,
}
