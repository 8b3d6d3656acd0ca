package app.shop

import app.viewmodel.CommonViewModel

/**
 * The shop page's view model (the host pager's SHOP page).
 * `ShopViewModelProvider` makes it with no arguments and `ShopFragment` binds and observes it.
 */
class ShopViewModel : CommonViewModel()
