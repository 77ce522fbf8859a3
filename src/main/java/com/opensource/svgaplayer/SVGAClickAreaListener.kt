package com.opensource.svgaplayer

/**
 *     @desc   : SVGAimageview 点击回调
 */
interface SVGAClickAreaListener {
    /**
     * Receives the key of the clicked area.
     */
    fun onClick(clickKey : String)
}
