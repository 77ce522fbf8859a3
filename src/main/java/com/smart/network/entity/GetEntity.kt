/*
 * A RequestEntity subclass with no members of its own, whose type argument must extend
 * ResponseEntity.
 */
package com.smart.network.entity

class GetEntity<T : ResponseEntity<*>> : RequestEntity<T>() {}
