/*
 * Declares one no-argument request operation for implementers to run.
 */
package com.smart.network.interfaces

interface IRequest {
    fun request()
}
