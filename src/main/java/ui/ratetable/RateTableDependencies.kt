package ui.ratetable

import android.widget.SeekBar
import app.poker.ui.ErrorHandler
import app.repo.ServiceHolder
import app.viewmodel.LambdaViewModelFactory
import io.brivalia.client.ui.widget.QualityIndicator

/**
 * Plain holder of two constructor values with no behavior of its own.
 */
class RateTableDependencies(val tableRatingRepo: ServiceHolder, val errorHandler: ErrorHandler) {
    /** The rate dialog's view model for its arguments, made by [RateTableInvoker]. */
    fun create(args: RateTableDialogFragmentArgs) =
        LambdaViewModelFactory(RateTableInvoker(this, args.tableId, args.recommendedTableId, args.clubId, args.gameType, args.reason))

    /** The dialog's bar presenter (its `heroViewModel`). Its bar listener: progress / 500 is the rating, the score clamped to
     * 0.05..1 (above 0.95 snaps to 1), and a touch allows rating. */
    val heroViewModel get() = this

    fun setupWithQualityBar(bar: SeekBar, indicator: QualityIndicator, viewModel: RateTableViewModel) {
        bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val ratio = progress / 500.0
                viewModel.rating = ratio
                viewModel.ratingScore.value = if (ratio > 0.95) 1.0 else ratio.coerceAtLeast(0.05)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) { viewModel.navigationPending.value = true }
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }
}
