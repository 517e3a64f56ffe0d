package com.galvimex.coreui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

import com.galvimex.coreui.R
import com.google.android.material.tabs.TabLayout

/**
 * TabLayout whose selected tab sits on a pill, a bar with semicircle ends, drawn behind the whole
 * tab.
 */
class SemiCircleTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.tabStyle
) : TabLayout(context, attrs, defStyleAttr) {

    init {
        setSelectedTabIndicator(R.drawable.coreui_tab_indicator)
        // STRETCH makes the indicator as tall as the tab, so the pill sits behind the whole tab.
        setSelectedTabIndicatorGravity(INDICATOR_GRAVITY_STRETCH)
        // Full width: the pill spans the whole tab, not just its label.
        isTabIndicatorFullWidth = true
        // The selected title is drawn on the pill, so in white to stay readable
        setTabTextColors(tabTextColors?.defaultColor ?: Color.GRAY, Color.WHITE)
    }
}
