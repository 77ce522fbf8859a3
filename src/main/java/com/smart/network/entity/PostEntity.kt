/*
 * Like GetEntity, an empty RequestEntity subclass whose type argument must extend ResponseEntity.
 */
package com.smart.network.entity

class PostEntity<T : ResponseEntity<*>> : RequestEntity<T>() {}
