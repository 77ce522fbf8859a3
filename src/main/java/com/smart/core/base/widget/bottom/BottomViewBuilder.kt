/*
 * Carries the label and resource ids that BottomView.setContent copies. Icon ids default to zero,
 * which BottomView skips, and both text colors default to black.
 */
package com.smart.core.base.widget.bottom

import com.smart.core.R

public data class BottomViewBuilder(
        public var text: String,
        public var defaultResId: Int = 0,
        public var pressResId: Int = 0,
        public var defaultTextColorResId: Int = R.color.black,
        public var pressTextColorResId: Int = R.color.black,
        public var defaultResUrl: String? = null,
        public var pressResUrl: String? = null
)
