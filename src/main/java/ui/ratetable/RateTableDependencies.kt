package ui.ratetable

import app.poker.ui.ErrorHandler
import app.repo.ServiceHolder

/**
 * Plain holder of two constructor values with no behavior of its own.
 */
class RateTableDependencies(val tableRatingRepo: ServiceHolder, val errorHandler: ErrorHandler)
