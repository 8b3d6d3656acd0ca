/*
 * Binds a rating row to RateTableViewModel. Three observed values (resultShown, canRate,
 * ratingProgress) and the unobserved canCancel flag set the visibility of actionButton,
 * avatarView, contentGroup and nameText, whether favoriteButton is disabled, and the
 * qualityIndicator progress. Observer callbacks and setViewModel OR bits into dirtyFlags under a
 * lock. executeBindings takes and clears them and refreshes only the views whose mask matches. The
 * three buttons report clicks through onItemClick, and each branch forwards to the view model.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.poker.ui.setDisabled
import app.poker.ui.setShown
import app.poker.ui.setVisible
import binding.ClickListener
import com.google.android.material.button.MaterialButton
import io.brivalia.client.R
import io.brivalia.client.ui.widget.QualityIndicator
import ui.ratetable.RateTableViewModel

class QualityControlBinding : QualityRowBinding, ClickListener.ClickHandler {
  /**
   * Bit 1 is resultShown, 2 canRate and 4 ratingProgress (local fields 0 to 2); 8 marks a new view
   * model and 16 a full refresh with listener setup. The -1 start is replaced by the constructor's
   * invalidateAll.
   */
  public var dirtyFlags: Long = -1L

  public val clickCallback3: ClickListener

  public val clickCallback1: ClickListener

  public val clickCallback2: ClickListener

  /**
   * Eleven slots: sIdsMap fills slots 7 to 10, and slot 10 is what the superclass receives as the
   * seek bar.
   */
  public constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 11, null, sIdsMap)) {
  }

  private constructor(component: DataBindingComponent?, root: View, `bindings`: Array<Any?>) : super(component, root, `bindings`[3] as AppCompatButton, `bindings`[1] as AppCompatImageView, `bindings`[4] as MaterialButton, `bindings`[2] as QualityIndicator, `bindings`[10] as AppCompatSeekBar, `bindings`[6] as Group, `bindings`[5] as TextView) {
      this.actionButton.setTag(null)
      this.avatarView.setTag(null)
      this.favoriteButton.setTag(null)
      (`bindings`[0] as ConstraintLayout).setTag(null)
      this.qualityIndicator.setTag(null)
      this.contentGroup.setTag(null)
      this.nameText.setTag(null)
      this.setRootTag(root)
      // Ids 1, 2 and 3 are the sourceId values handled in onItemClick: close, cancel and rate.
      this.clickCallback3 = ClickListener(this, 3)
      this.clickCallback1 = ClickListener(this, 1)
      this.clickCallback2 = ClickListener(this, 2)
      invalidateAll()
  }

  /**
   * Local field 0 is resultShown, 1 canRate and 2 ratingProgress. Only fieldId 0 sets a bit, and
   * returning true schedules a rebind.
   */
  public override fun onFieldChange(
    localFieldId: Int,
    `object`: Any?,
    fieldId: Int
  ): Boolean {
    when(localFieldId) {
      0 -> return onChangeViewModelVisible(fieldId)
      1 -> return onChangeViewModelEnabled(fieldId)
      2 -> {
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags = dirtyFlags or 4
          }
          return true
        }
        return false
      }

      else -> return false
    }
  }

  public override fun setViewModel(viewModel: RateTableViewModel?) {
    mViewModel = viewModel
    // Bit 8 is in masks 24, 25, 26 and 28, so a new view model re-reads every value and recomputes
    // avatarView's visibility. The listeners, which need bit 16, are left in place.
    synchronized(this) {
      dirtyFlags = dirtyFlags or 8
    }
    notifyPropertyChanged(126)
    super.requestRebind()
  }

  public fun onChangeViewModelEnabled(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 2
      }
      return true
    }
    return false
  }

  public fun onChangeViewModelVisible(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 1
      }
      return true
    }
    return false
  }

  /**
   * Every branch does nothing while mViewModel is null.
   */
  public override fun onItemClick(sourceId: Int) {
    when (sourceId) {
      1 -> {
        val it: RateTableViewModel? = mViewModel
        if (it != null) {
          it.finishRating()
        }
      }

      2 -> {
        val it: RateTableViewModel? = mViewModel
        if (it != null) {
          // The send is launched in the view model's scope and does not hold up finishRating(), which runs straight away.
          it.onCancelClicked()
          it.finishRating()
        }
      }

      3 -> {
        val it: RateTableViewModel? = mViewModel
        if (it != null) {
          // onRateClicked and the result both launch in viewModelScope, with no ordering between them.
          it.onRateClicked()
          it.showResultAndNavigateToNextScreen()
        }
      }
    }
  }

  public override fun executeBindings() {
    var dirtyFlags: Long = 0
    // Example: resultShown turns true while canCancel is true, giving flags 1. Mask 25 matches, so
    // actionButton becomes INVISIBLE, contentGroup gets false and nameText gets true. Mask 24 does
    // not match, so avatarView keeps its visibility.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0
    }
    var viewModelResultShownValue: Boolean = false
    var viewModelCanCancel: Boolean = false
    var rateDisabled: Boolean = false
    var ratingProgress: Float = 0.0f
    var resultHidden: Boolean = false
    var closeVisible: Boolean = false
    val viewModel: RateTableViewModel? = mViewModel
    if ((dirtyFlags and 31) != 0L) {
      if ((dirtyFlags and 25) != 0L) {
        val resultShown = if (viewModel != null) viewModel.resultShown else null
        // canCancel is read as a plain value, not observed, so it is refreshed only when bit 1, 8
        // or 16 triggers this block.
        viewModelCanCancel = if (viewModel != null) viewModel.canCancel else false
        updateLiveDataRegistration(0, resultShown)
        viewModelResultShownValue = ViewDataBinding.safeUnbox(resultShown?.value)
        resultHidden = !viewModelResultShownValue
        // closeVisible, and with it avatarView, is updated only for bits 8 and 16, so an observer
        // change alone never moves avatarView.
        if ((dirtyFlags and 24) != 0L) {
          closeVisible = !viewModelCanCancel
        }
      }
      if ((dirtyFlags and 26) != 0L) {
        val canRate = viewModel?.canRate
        updateLiveDataRegistration(1, canRate)
        // A null or false canRate disables favoriteButton.
        rateDisabled = !ViewDataBinding.safeUnbox(canRate?.value)
      }
      if ((dirtyFlags and 28) != 0L) {
        val rating = viewModel?.ratingProgress
        updateLiveDataRegistration(2, rating)
        val ratingValue: Float? = rating?.value
        // A missing rating is shown as 0.0.
        ratingProgress = if (ratingValue == null) 0.0f else ratingValue
      }
    }
    if ((dirtyFlags and 16) != 0L) {
      this.actionButton.setOnClickListener(clickCallback2)
      this.avatarView.setOnClickListener(clickCallback1)
      this.favoriteButton.setOnClickListener(clickCallback3)
    }
    if ((dirtyFlags and 25) != 0L) {
      // GONE (8) when cancelling is not allowed, otherwise INVISIBLE (4) once the result is shown,
      // otherwise VISIBLE (0). INVISIBLE keeps the button's space in the layout.
      this.actionButton.setVisibility(if (!viewModelCanCancel) 8 else if (viewModelResultShownValue) 4 else 0)
      contentGroup.setShown(resultHidden)
      nameText.setVisible(viewModelResultShownValue)
    }
    if ((dirtyFlags and 24) != 0L) {
      avatarView.setVisible(closeVisible)
    }
    if ((dirtyFlags and 26) != 0L) {
      favoriteButton.setDisabled(rateDisabled)
    }
    if ((dirtyFlags and 28) != 0L) {
      this.qualityIndicator.progress = ratingProgress
    }
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  public override fun invalidateAll() {
    synchronized(this) {
      // 16 is part of every mask, so this bit alone re-runs the whole of executeBindings.
      dirtyFlags = 16
    }
    super.requestRebind()
  }

  public companion object {
    @JvmField
    public val sIdsMap: SparseIntArray

    init {
      // These ids fill slots 7 to 10; the constructor casts only slot 10, to AppCompatSeekBar.
      sIdsMap = SparseIntArray()
      sIdsMap.put(R.id.tableIndicatorsNicknames, 7)
      sIdsMap.put(R.id.quality_text, 8)
      sIdsMap.put(R.id.title, 9)
      sIdsMap.put(R.id.back, 10)
    }
  }
}
