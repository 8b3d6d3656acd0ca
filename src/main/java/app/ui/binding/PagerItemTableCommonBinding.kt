/*
 * Binds a lobby table card's views to a ListItemTableViewModel. Each observable property of the
 * view model is registered under a numbered local field, and a change to it sets the matching bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock, recomputes only the values whose bits are set, and writes them into the views held by
 * PlayerCardBinding3 through local alias names. setViewModel and invalidateAll set the bits 0x2000
 * and 0x4000, which every block mask contains, so either one forces a full refresh.
 */
package app.ui.binding

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.emoji2.widget.EmojiTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration
import app.binding.BindingUtils as ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.lobby.GameOptions
import app.lobby3.ListItemTableViewModel
import app.lobby3.LobbyItem
import app.poker.ui.setStageText
import app.poker.ui.setVisibleIf
import app.poker.ui.setVisibleOrHidden
import androidx.appcompat.content.res.AppCompatResources as Drawables
import io.brivalia.client.ui.main.AreaType
import io.brivalia.client.ui.util.GameType

/**
 * The private constructor takes the 24-slot object array from mapBindings and passes the slots to
 * the base in the order of its parameters. Slot 12 is kept back and becomes mIconView in init.
 */
class PagerItemTableCommonBinding private constructor(
  bindingComponent: DataBindingComponent?, views: Array<View>, os: Array<Any?>)
  : PlayerCardBinding3(bindingComponent, views[0]
  , os[19] as EmojiTextView
  , os[20] as TextView
  , os[3] as ConstraintLayout
  , os[17] as TextView
  , os[18] as TextView
  , os[13] as TextView
  , os[14] as TextView
  , os[4] as AppCompatImageView
  , os[23] as AppCompatImageView
  , os[22] as TextView
  , os[11] as TextView
  , os[10] as LinearLayout
  , os[15] as TextView
  , os[16] as TextView
  , os[7] as FrameLayout
  , os[5] as AppCompatImageView
  , os[8] as AppCompatTextView
  , os[2] as AppCompatTextView
  , os[6] as AppCompatImageView
  , os[1] as ImageView
  , os[0] as Space
  , os[21] as TextView
  , os[9] as AppCompatTextView
) {
  /**
   * Pending-change bitmask. Bits 0x1 to 0x800 are local fields 0 to 11, 0x1000 is field 12
   * (namePairs), 0x2000 is the view model and 0x4000 is a full invalidation. Bits from 0x8000 up
   * exist only inside executeBindings, where they record which branch of a conditional was taken.
   * It starts at -1, so it is nonzero until init's invalidateAll replaces it.
   */
  @JvmField
  var mDirtyFlags: Long = -1L
  /**
   * Filled from slot 12 in init; it receives the drawable chosen from hasCashFlag.
   */
  @JvmField
  val mIconView: AppCompatImageView

  // The base's views under the names this card binds, in the base's constructor order (its cards layout unnamed).
  private val emojiText get() = mName
  private val tableTypeText get() = mLevel
  private val mboundView0 get() = mRoot
  private val subtitleView get() = mTitle
  private val textY get() = mSubtitle
  private val timeView get() = mBalance
  private val textA0 get() = mStatus
  private val iconB0 get() = mAvatarIcon
  private val iconD0 get() = mStatusIcon
  private val startTimeView get() = mTimer
  private val textF0 get() = mAmount
  private val durationView get() = mPosition
  private val textH0 get() = mInfo
  private val visibilityI0 get() = mBadgeFrame
  private val frameJ0 get() = mFlagIcon
  private val imageK0 get() = mNameText
  private val stageText get() = mSeatText
  private val visibilityM0 get() = (this as PlayerCardBinding3).mIconView
  private val backgroundView get() = mImage
  private val space get() = mSpacer
  private val amountText get() = mMessage
  private val statusText get() = mStatusText

  /**
   * Public entry point: mapBindings walks the inflated views into a 24-slot array and uses
   * sViewsWithIds for the view found by id rather than by tag.
   */
  constructor(bindingComponent: DataBindingComponent?, views: Array<View>)
    : this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 24, null, sViewsWithIds))

  /**
   * Clears the tag on each bound view, attaches this binding to the root views, then schedules the
   * first bind. invalidateAll comes last so that the first executeBindings finds every view
   * already assigned.
   */
  init {
    this.emojiText.setTag(null)
    this.tableTypeText.setTag(null)
    this.mboundView0.setTag(null)
    this.subtitleView.setTag(null)
    this.textY.setTag(null)
    this.timeView.setTag(null)
    this.textA0.setTag(null)
    this.iconB0.setTag(null)
    this.iconD0.setTag(null)
    this.startTimeView.setTag(null)
    this.textF0.setTag(null)
    this.durationView.setTag(null)
    this.textH0.setTag(null)
    this.visibilityI0.setTag(null)
    this.frameJ0.setTag(null)
    this.imageK0.setTag(null)
    this.stageText.setTag(null)
    this.visibilityM0.setTag(null)
    this.backgroundView.setTag(null)
    this.space.setTag(null)
    this.amountText.setTag(null)
    this.mIconView = os[12] as AppCompatImageView
    this.mIconView.setTag(null)
    this.statusText.setTag(null)
    setRootTag(views)
    invalidateAll()
  }

  /**
   * Replaces the flags rather than ORing into them: 0x4000 alone is enough, because every block
   * mask in executeBindings includes it.
   */
  override fun invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x4000L
        }
    requestRebind()
  }

  /**
   * Reads under the same lock that writers use, so a bit set by another thread's field change is
   * seen here.
   */
  override fun hasPendingBindings(): Boolean {
      synchronized(this) {
          if (mDirtyFlags != 0L) {
              return true
          }
      }
      return false
  }

  /**
   * Sets bit 0x2000, which is also in every block mask, so the next executeBindings re-reads and
   * re-registers every property of the new model, even when the model is null.
   * notifyPropertyChanged(126) tells outside observers that this binding's variable changed.
   */
  override fun setViewModel(ViewModel: ListItemTableViewModel?) {
    this.mViewModel = ViewModel
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x2000L
    }
    notifyPropertyChanged(126)
    requestRebind()
  }

  /**
   * Routes an observer callback by the local field id given at registration, the first argument of
   * updateLiveDataRegistration or updateStateFlowRegistration. Ids 0 to 11 map one to one onto
   * bits 0x1 to 0x800 through the onFlag helpers, and id 12 (namePairs) is handled inline and sets
   * 0x1000. Any other id returns false. For example, a change on id 3 (secondaryText) sets 0x8,
   * which only the 0x7008 mask reacts to.
   */
  override fun onFieldChange(localFieldId: Int, FieldObject : Any?, fieldId: Int) : Boolean {
    when (localFieldId) {
        0 -> {
            return onFlag1Changed(fieldId)
        }
        1 -> {
            return onFlag2Changed(fieldId)
        }
        2 -> {
            return onFlag4Changed(fieldId)
        }
        3 -> {
            return onFlag8Changed(fieldId)
        }
        4 -> {
            return onFlag10Changed(fieldId)
        }
        5 -> {
            return onFlag20Changed(fieldId)
        }
        6 -> {
            return onFlag40Changed(fieldId)
        }
        7 -> {
            return onFlag80Changed(fieldId)
        }
        8 -> {
            return onFlag100Changed(fieldId)
        }
        9 -> {
            return onFlag200Changed(fieldId)
        }
        10 -> {
            return onFlag400Changed(fieldId)
        }
        11 -> {
            return onFlag800Changed(fieldId)
        }
        12 -> {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1000L
                }
                return true
            }
            return false
        }
    }
    return false
  }
  /**
   * Each helper below marks its bit only for fieldId 0, the id reported when the whole observed
   * value changes. Any other field id returns false and leaves the flags as they were.
   */
  fun onFlag1Changed(fieldId: Int): Boolean {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }
    return false
  }
  fun onFlag2Changed(fieldId: Int): Boolean {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }
    return false
  }
  fun onFlag4Changed(fieldId: Int): Boolean {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }
    return false
  }
  fun onFlag8Changed(fieldId: Int): Boolean {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }
    return false
  }
  fun onFlag10Changed(fieldId: Int): Boolean {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }
    return false
  }
  fun onFlag20Changed(fieldId: Int): Boolean {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
        }
        return true
    }
    return false
  }
  fun onFlag40Changed(fieldId: Int): Boolean {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
        }
        return true
    }
    return false
  }
  fun onFlag80Changed(fieldId: Int): Boolean {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
        }
        return true
    }
    return false
  }
  fun onFlag100Changed(fieldId: Int): Boolean {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
        }
        return true
    }
    return false
  }
  fun onFlag200Changed(fieldId: Int): Boolean {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
        }
        return true
    }
    return false
  }
  fun onFlag400Changed(fieldId: Int): Boolean {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
        }
        return true
    }
    return false
  }
  fun onFlag800Changed(fieldId: Int): Boolean {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
        }
        return true
    }
    return false
  }

  /**
   * Works in two phases: first it reads every dirty source into locals and refreshes its observer
   * registration, then it pushes those locals into the views. Both phases test the same masks, so
   * no view is written from a value that was not read in the same pass.
   */
  override fun executeBindings() {
    var dirtyFlags = 0L
    // Takes and clears the flags together. A change that arrives after this point sets a fresh bit
    // and leads to another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags
        mDirtyFlags = 0
    }
    var fallbackTextFlag0View2dGetValue : String? = null
    var valueView4dGetValue : Pair<*, *>? = null
    var flag2ViewModelDurationTextDObjectDGetValue : String? = null
    var viewModelSecondaryTextGetValueLong1444Long160 : String? = null
    var namePairsFlag0View12dGetValue : Pair<*, *>? = null
    var flag128ViewModelNamePairsObjectFirst : String? = null
    var flag128ViewModelNamePairsObjectSecond : String? = null
    var viewModelSecondaryTextGetValueLong145L : String? = null
    var viewModelSecondaryTextGetValueIsEmpty : Boolean = false
    var subtitleTextFlag0View16dGetValue : String? = null
    var gameTypeFlag0View32dGetValue : GameType? = null
    var gameTypeNLHEViewModelGameTypeFlag0View32dGetValueInt0int0 : Int = 0
    var startTimeTextFlag0View64dGetValue : String? = null
    var tableNamesObjectTableNamesFlag0View128dGetValue : String? = null
    var tableStateFlow256GetValue : LobbyItem.TableLobbyItem? = null
    var tableStateFlow256GetValueSameIPAllowed : Boolean = false
    var tableStateFlow256GetValueSameIPAllowedNot : Boolean = false
    var tableStateFlow256GetValueClubIsMine : Boolean = false
    var tableStateFlow256GetValueGameOptions : GameOptions? = null
    var tableStateFlow256GetValueGameOptionsDoubleBoardNotNull : Boolean = false
    var tableStateFlow256GetValueGameOptionsBombPotNotNull : Boolean = false
    var viewModelHasCashFlagFlag0View200dGetValueBoxedBoolean : Boolean = false
    var iconIconD0AndroidDrawableIcTicketResInt2131165942IconIconD0AndroidDrawableIcQuickTicketResInt2131165937IconIconD0GetContextGetResources : Drawable? = null
    var timeLeftTextFlag0View400dGetValue : String? = null
    var visibilityViewModelIsEndedFlag0View800dGetValueBoxedBoolean : Boolean = false
    var viewModelSecondaryTextGetValueLong145L2151viewModelSecondaryTextGetValueLong145L : String? = null
    val viewModel = mViewModel

    // 0x7fff covers every source bit plus the view-model and invalidate bits. The branch bits
    // 0x8000 and above are only ORed in below, inside this pass.
    if ((dirtyFlags and 0x7fffL) != 0L) {
        if ((dirtyFlags and 0x6001L) != 0L) {
                val objectFlag1ViewModelFallbackText = viewModel?.fallbackText
                // Re-registering on each dirty pass points the observer at the current source
                // object, or detaches it when the view model is null.
                updateLiveDataRegistration(0, objectFlag1ViewModelFallbackText)
                if (objectFlag1ViewModelFallbackText != null) {
                    fallbackTextFlag0View2dGetValue = objectFlag1ViewModelFallbackText.value as String?
                }
        }
        if ((dirtyFlags and 0x6002L) != 0L) {
                val gameAndAreaFlag1ViewModelGfxTypeFlow = viewModel?.cashGameGfxType
                updateStateFlowRegistration(this, 1, gameAndAreaFlag1ViewModelGfxTypeFlow)
                if (gameAndAreaFlag1ViewModelGfxTypeFlow != null) {
                    valueView4dGetValue = gameAndAreaFlag1ViewModelGfxTypeFlow.value as Pair<*, *>?
                }
        }
        if ((dirtyFlags and 0x6004L) != 0L) {
                val durationFlow = viewModel?.durationText
                updateLiveDataRegistration(2, durationFlow)
                if (durationFlow != null) {
                    flag2ViewModelDurationTextDObjectDGetValue = durationFlow.value as String?
                }
        }
        // Mask 0x7008 joins secondaryText (0x8) with namePairs (0x1000), because both feed the
        // single formatted string shown in timeView. A change to either one re-reads both.
        if ((dirtyFlags and 0x7008L) != 0L) {
                val labelFlag1ViewModelSecondaryText = viewModel?.secondaryText
                val namePairsFlow = viewModel?.namePairs
                updateStateFlowRegistration(this, 3, labelFlag1ViewModelSecondaryText)
                updateLiveDataRegistration(12, namePairsFlow)
                if (labelFlag1ViewModelSecondaryText != null) {
                    viewModelSecondaryTextGetValueLong145L = labelFlag1ViewModelSecondaryText.value as String?
                }
                if (namePairsFlow != null) {
                    namePairsFlag0View12dGetValue = namePairsFlow.value as Pair<*, *>?
                }
                viewModelSecondaryTextGetValueIsEmpty = TextUtils.isEmpty(viewModelSecondaryTextGetValueLong145L)
            // Records which side of the empty test was taken: 0x100000 for empty and 0x80000 for
            // non-empty. Only 0x80000 leads to the parenthesised form being built below.
            if((dirtyFlags and 0x7008L) != 0L) {
                if(viewModelSecondaryTextGetValueIsEmpty) {
                        dirtyFlags = dirtyFlags or 0x100000L
                }
                else {
                        dirtyFlags = dirtyFlags or 0x80000L
                }
            }
                // A null pair leaves both names null, and they are still passed into the format
                // string.
                if (namePairsFlag0View12dGetValue != null) {
                    flag128ViewModelNamePairsObjectSecond = namePairsFlag0View12dGetValue.second as String?
                    flag128ViewModelNamePairsObjectFirst = namePairsFlag0View12dGetValue.first as String?
                }
        }
        if ((dirtyFlags and 0x6010L) != 0L) {
                val timeStartFlow = viewModel?.subtitleText
                updateLiveDataRegistration(4, timeStartFlow)
                if (timeStartFlow != null) {
                    subtitleTextFlag0View16dGetValue = timeStartFlow.value as String?
                }
        }
        if ((dirtyFlags and 0x6020L) != 0L) {
                val gameTypeFlow = viewModel?.gameTypeData
                updateLiveDataRegistration(5, gameTypeFlow)
                if (gameTypeFlow != null) {
                    gameTypeFlag0View32dGetValue = gameTypeFlow.value as GameType?
                }
                // The comparison is also false when the game type is null, so a missing value gets
                // the non-NLHE color.
                val gameTypeFlowGetValueIsNLHE = gameTypeFlag0View32dGetValue == GameType.NLHE
            if((dirtyFlags and 0x6020L) != 0L) {
                if(gameTypeFlowGetValueIsNLHE) {
                        dirtyFlags = dirtyFlags or 0x10000L
                }
                else {
                        dirtyFlags = dirtyFlags or 0x8000L
                }
            }
                // The color is resolved against amountText's context and applied in the write
                // phase, together with the stage text.
                gameTypeNLHEViewModelGameTypeFlag0View32dGetValueInt0int0 = ViewDataBinding.getColorFromResource(this.amountText,
                    if (gameTypeFlowGetValueIsNLHE) 2131034145 else 2131034300)
        }
        if ((dirtyFlags and 0x6040L) != 0L) {
                val timeComingText = viewModel?.startTimeText
                updateLiveDataRegistration(6, timeComingText)
                if (timeComingText != null) {
                    startTimeTextFlag0View64dGetValue = timeComingText.value as String?
                }
        }
        if ((dirtyFlags and 0x6080L) != 0L) {
                val tableNamesFlow = viewModel?.tableNames
                updateLiveDataRegistration(7, tableNamesFlow)
                if (tableNamesFlow != null) {
                    tableNamesObjectTableNamesFlag0View128dGetValue = tableNamesFlow.value as String?
                }
        }
        // A null table state leaves sameIPAllowed, clubIsMine and both option checks false. The
        // bomb-pot, club and double-board views are then passed false, and visibilityM0 is passed
        // true through the negation.
        if ((dirtyFlags and 0x6100L) != 0L) {
                val tableStateFlow = viewModel?.tableState
                updateStateFlowRegistration(this, 8, tableStateFlow)
                if (tableStateFlow != null) {
                    tableStateFlow256GetValue = tableStateFlow.value as LobbyItem.TableLobbyItem?
                }

                if (tableStateFlow256GetValue != null) {
                    tableStateFlow256GetValueSameIPAllowed = tableStateFlow256GetValue.sameIPAllowed
                    tableStateFlow256GetValueGameOptions = tableStateFlow256GetValue.gameOptions
                    tableStateFlow256GetValueClubIsMine = tableStateFlow256GetValue.clubIsMine
                }
                tableStateFlow256GetValueSameIPAllowedNot = !tableStateFlow256GetValueSameIPAllowed

                val doubleBoard = tableStateFlow256GetValueGameOptions?.doubleBoard
                val bombPot = tableStateFlow256GetValueGameOptions?.bombPot
                tableStateFlow256GetValueGameOptionsDoubleBoardNotNull = doubleBoard != null
                tableStateFlow256GetValueGameOptionsBombPotNotNull = bombPot != null
        }
        if ((dirtyFlags and 0x6200L) != 0L) {
                val hasCashFlag = viewModel?.hasCashFlag
                updateLiveDataRegistration(9, hasCashFlag)
                // safeUnbox turns a null source or a null value into false, so a missing flag
                // picks the second drawable id.
                viewModelHasCashFlagFlag0View200dGetValueBoxedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(
                    if (hasCashFlag != null) hasCashFlag.value as Boolean? else null)
            if((dirtyFlags and 0x6200L) != 0L) {
                if(viewModelHasCashFlagFlag0View200dGetValueBoxedBoolean) {
                        dirtyFlags = dirtyFlags or 0x40000L
                }
                else {
                        dirtyFlags = dirtyFlags or 0x20000L
                }
            }
                iconIconD0AndroidDrawableIcTicketResInt2131165942IconIconD0AndroidDrawableIcQuickTicketResInt2131165937IconIconD0GetContextGetResources =
                    Drawables.getDrawable(mIconView.context,
                        if (viewModelHasCashFlagFlag0View200dGetValueBoxedBoolean) 2131165942 else 2131165937)
        }
        if ((dirtyFlags and 0x6400L) != 0L) {
                val timeLeftFlow = viewModel?.timeLeftText
                updateLiveDataRegistration(10, timeLeftFlow)
                if (timeLeftFlow != null) {
                    timeLeftTextFlag0View400dGetValue = timeLeftFlow.value as String?
                }
        }
        if ((dirtyFlags and 0x6800L) != 0L) {
                val isEndedFlow = viewModel?.isEnded
                updateLiveDataRegistration(11, isEndedFlow)
                // A null source or value again becomes false; the result sets statusText's
                // visibility.
                visibilityViewModelIsEndedFlag0View800dGetValueBoxedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(
                    if (isEndedFlow != null) isEndedFlow.value as Boolean? else null)
        }
    }

    // Secondary text is shown in parentheses, or left out when it is empty.
    if ((dirtyFlags and 0x80000L) != 0L) {
            // Example: secondary text "abc" set 0x80000 above and becomes "(abc)" here. An empty
            // or null value skips this step, and the suffix below is then an empty string.
            viewModelSecondaryTextGetValueLong1444Long160 = "(" + viewModelSecondaryTextGetValueLong145L + ")"
    }
    if ((dirtyFlags and 0x7008L) != 0L) {
            val secondaryTextSuffix = if (viewModelSecondaryTextGetValueIsEmpty) "" else viewModelSecondaryTextGetValueLong1444Long160
            // The format resource gets three arguments in this order: first name, second name,
            // suffix. The names come from namePairs and the suffix from secondaryText.
            viewModelSecondaryTextGetValueLong145L2151viewModelSecondaryTextGetValueLong145L = timeView.resources.getString(2132017758,
                flag128ViewModelNamePairsObjectFirst, flag128ViewModelNamePairsObjectSecond, secondaryTextSuffix)
    }
    if ((dirtyFlags and 0x6001L) != 0L) {
        TextViewBindingAdapter.setText(emojiText, fallbackTextFlag0View2dGetValue)
    }
    if ((dirtyFlags and 0x6010L) != 0L) {
        TextViewBindingAdapter.setText(subtitleView, subtitleTextFlag0View16dGetValue)
    }
    if ((dirtyFlags and 0x7008L) != 0L) {
        // This write shares the 0x7008 mask with the string building above, so timeView always
        // gets the string built in this same pass.
        TextViewBindingAdapter.setText(timeView, viewModelSecondaryTextGetValueLong145L2151viewModelSecondaryTextGetValueLong145L)
    }
    // All four visibility writes share the table-state mask, so they always change together, from
    // one table-state value.
    if ((dirtyFlags and 0x6100L) != 0L) {
        iconB0.setVisibleIf(tableStateFlow256GetValueGameOptionsBombPotNotNull)
        visibilityI0.setVisibleIf(tableStateFlow256GetValueClubIsMine)
        frameJ0.setVisibleIf(tableStateFlow256GetValueGameOptionsDoubleBoardNotNull)
        visibilityM0.setVisibleIf(tableStateFlow256GetValueSameIPAllowedNot)
    }
    if ((dirtyFlags and 0x6040L) != 0L) {
        TextViewBindingAdapter.setText(startTimeView, startTimeTextFlag0View64dGetValue)
    }
    if ((dirtyFlags and 0x6004L) != 0L) {
        TextViewBindingAdapter.setText(durationView, flag2ViewModelDurationTextDObjectDGetValue)
    }
    // stageText and amountText's color both come from the game type, while amountText's text comes
    // from tableNames under bit 0x80.
    if ((dirtyFlags and 0x6020L) != 0L) {
        stageText.setStageText(gameTypeFlag0View32dGetValue)
        this.amountText.setTextColor(gameTypeNLHEViewModelGameTypeFlag0View32dGetValueInt0int0)
    }
    if ((dirtyFlags and 0x6200L) != 0L) {
        mIconView.setImageDrawable(iconIconD0AndroidDrawableIcTicketResInt2131165942IconIconD0AndroidDrawableIcQuickTicketResInt2131165937IconIconD0GetContextGetResources)
    }
    // When the pair is null the background is left as it is, so the card keeps whatever resource
    // the previous bind set.
    if ((dirtyFlags and 0x6002L) != 0L) {
        // Card background: public club areas first, then by game type.
        if (valueView4dGetValue != null) {
            // Example: (NLHE, RECOMMENDED_PUBLIC_CLUB) gets the first resource, because the area
            // checks run before the game type is looked at. (NLHE, null) gets the third, and any
            // other game type with no club area gets the last.
            val gameType = valueView4dGetValue.first as GameType?
            val areaType = valueView4dGetValue.second as AreaType?
            backgroundView.setBackgroundResource(
                if (areaType == AreaType.RECOMMENDED_PUBLIC_CLUB) 2131166368
                else if (areaType == AreaType.GREAT_POKER_PUBLIC_CLUB) 2131166360
                else if (gameType == GameType.NLHE) 2131166361
                else 2131166363)
        }
    }
    if ((dirtyFlags and 0x6080L) != 0L) {
        TextViewBindingAdapter.setText(this.amountText, tableNamesObjectTableNamesFlag0View128dGetValue)
    }
    // statusText takes its visibility from isEnded here and its text from timeLeftText below. Each
    // half updates only on its own bit.
    if ((dirtyFlags and 0x6800L) != 0L) {
        statusText.setVisibleOrHidden(visibilityViewModelIsEndedFlag0View800dGetValueBoxedBoolean)
    }
    if ((dirtyFlags and 0x6400L) != 0L) {
        TextViewBindingAdapter.setText(statusText, timeLeftTextFlag0View400dGetValue)
    }
  }
  /**
   * Lookup table that mapBindings reads through the secondary constructor, so it is filled before
   * any instance is built. It places the one view found by resource id into slot 23 of the object
   * array, which the constructor passes to the base as an AppCompatImageView.
   */
  companion object {
    @JvmField
    val sViewsWithIds: SparseIntArray = SparseIntArray()
    init {
        sViewsWithIds.put(2131362232, 23)
    }
  }

}
