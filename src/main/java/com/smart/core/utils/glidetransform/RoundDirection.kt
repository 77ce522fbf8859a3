/*
 * Maps rounded-corner choices to the Glide transform's corner types by name; valueOf needs a
 * CornerType with each same name.
 */
package com.smart.core.utils.glidetransform

/** Which corners of an image are rounded. */
enum class RoundDirection { ALL, TOP, BOTTOM, LEFT, RIGHT }

fun directionToCornerType(direction: RoundDirection): GlideRoundedCornersTransform.CornerType =
    GlideRoundedCornersTransform.CornerType.valueOf(direction.name)
