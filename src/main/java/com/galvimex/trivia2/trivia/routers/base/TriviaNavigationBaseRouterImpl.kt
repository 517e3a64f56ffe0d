/*
 * Holds the current view and lifecycle owner, finds the nav controller through the view on every
 * call, and runs navigation lambdas against it. attach must run first; until then, or after
 * setView(null), withNavController returns null. Exceptions thrown by a lambda are logged and
 * turned into null.
 */
package com.galvimex.trivia2.trivia.routers.base

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.galvimex.trivia2.base.core.logger.Logger

class TriviaNavigationBaseRouterImpl : BaseRouter {

    private var lifecycleOwner: LifecycleOwner? = null

    private var view: View? = null

    // pops the back stack; false when there is no nav controller or nothing was popped
    override fun isAttached(): Boolean = withNavController(PopBackStackLambda) ?: false

    override fun <T> withNavController(delegate: (NavController) -> T): T? {
        return view?.findNavController()?.let { navController ->
            try {
                return delegate(navController)
            } catch (ex: Exception) {
                Logger.log(BaseRouter::class.java.toString(), exception = ex)
                return null
            }
        }
    }

    override fun attach(view: View, lifecycleOwner: LifecycleOwner) {
        // Removes this router from the previous owner first, so it is never observing two
        // lifecycles at once.
        this.lifecycleOwner?.lifecycle?.removeObserver(this)
        this.lifecycleOwner = lifecycleOwner
        this.view = view
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun setView(view: View?) {
        this.view = view
    }

    /**
     * Unlike attach, this only swaps the reference and does not move the lifecycle observer.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        this.lifecycleOwner = lifecycleOwner
    }

    override fun getLifecycleOwner() = this.lifecycleOwner

    override fun onDestroy() = BaseRouter.RouterLifecycleCleanup.onDestroy(this)
}
