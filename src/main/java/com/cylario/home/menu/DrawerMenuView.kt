/*
 * Drawer panel that shows menu cells as a flat vertical list. Assigning items rebuilds every cell.
 * Headers and simple items give one cell each, and a parent is followed by its sub-item cells only
 * when it is expanded. Every cell reports clicks through one shared listener, which forwards the
 * clicked item's menu id to itemClickListener.
 */
package com.cylario.home.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.LinearLayoutManager

import com.cylario.home.R
import com.cylario.home.databinding.ViewDrawerBinding
import com.cylario.home.menu.MenuItemUI.MenuHeaderItemUi
import com.cylario.home.menu.MenuItemUI.MenuParentItemUI
import com.cylario.home.menu.MenuItemUI.MenuSimpleItemUI
import com.cylario.home.menu.MenuItemUI.MenuSubItemUI
import com.galvimex.components.adapter.recycler.CompositeAdapter
import com.galvimex.components.adapter.recycler.holder.ClickItem
import com.galvimex.coreui.utils.extensions.addNavigationBarBottomPadding
import com.galvimex.kotlin.extensions.getColorInt

class DrawerMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val adapter = CompositeAdapter(true)

    /**
     * Set by the host. The default does nothing, so clicks before it is set are ignored.
     */
    var itemClickListener: (String) -> Unit = {}
    /**
     * The cast holds because every cell built below carries MenuItemUI data.
     */
    private val clickListener: (ClickItem<*>) -> Unit = {
        itemClickListener((it.item as MenuItemUI).menuId)
    }

    /**
     * Assigning null submits an empty list. Sub-items at the top level produce no cell and appear
     * only under an expanded parent. A changed isExpanded flag therefore takes effect only after a
     * new assignment.
     */
    var items: List<MenuItemUI>? = null
        set(value) {
            field = value
            val updatedItems=  ArrayList<com.galvimex.components.adapter.recycler.data.Cell<*>>()
            value?.forEach {
                when(it) {
                    is MenuHeaderItemUi -> updatedItems.add(MenuHeaderCell(it, clickListener))
                    is MenuSimpleItemUI -> updatedItems.add(MenuItemCell(it, clickListener))
                    is MenuParentItemUI -> {
                        updatedItems.add(MenuParentItemCell(it, clickListener))
                        if (it.isExpanded) {
                            updatedItems.addAll(it.subItems.map { subMenu ->
                                MenuSubItemCell(subMenu, clickListener)
                            })
                        }
                    }
                    is MenuSubItemUI -> { }
                }
            }
            adapter.submitList(updatedItems)
        }

    /**
     * Property initializers and init blocks run in declaration order, so this must stay above
     * init, which uses binding.
     */
    private val binding = ViewDrawerBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundColor(context.getColorInt(R.color.app_white_90))
        binding.menuRecycler.layoutManager = LinearLayoutManager(context)
        binding.menuRecycler.adapter = adapter
        binding.menuRecycler.clipToPadding = false
        binding.menuRecycler.addNavigationBarBottomPadding()
        // The drawer takes 70% of the screen width
        OneShotPreDrawListener.add(this) {
            // This runs before the first draw, once the parent has assigned layout params. Setting
            // them again triggers a relayout. For example, a 1080 px wide screen gives a width of
            // 756 px.
            layoutParams = this.layoutParams?.apply {
                width = (resources.displayMetrics.widthPixels * .70f).toInt()
            }
        }
    }
}
