/*
 * Kind 0 returns ShopFragment's view-model factory. Any other kind calls the owner's onBack, if
 * set, and returns true.
 */
package app.shop

import app.common.BackCallbackHost

class ShopFragmentFunction(val kind: Int, val owner: Any) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> (owner as app.shop.ShopFragment).viewModelFactory
        else -> {
            (owner as BackCallbackHost).onBack?.invoke()
            true
        }
    }
}
