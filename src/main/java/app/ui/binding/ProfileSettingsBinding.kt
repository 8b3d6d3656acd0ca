/*
 * Binds a PersonalDataViewModel's state flows to a profile settings screen and sends the screen's
 * clicks, editor action and copy request back to the view model. Each flow is registered under a
 * local field id. When it emits, onFieldChange sets that id's bit in mDirtyFlags. On the next
 * rebind, executeBindings snapshots and clears the flags and recomputes only the sections whose
 * mask meets them. Two extra bits are part of every mask: 0x200000 from setViewModel and 0x400000
 * from invalidateAll, so either one re-reads every flow, and the second also attaches listeners
 * and fixed titles. Four included bindings share this binding's lifecycle owner, invalidation,
 * pending check and execution, and inputField's text flows back into emailDraft for two-way
 * binding.
 */
package app.ui.binding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.nav.actions.NavigationActions
import app.poker.ui.EditorDoneListener
import app.poker.ui.attachShimmerStateListener
import app.poker.ui.loadImage
import app.poker.ui.setClickableDrawableEnd
import app.poker.ui.setDisabledWithAlpha
import app.poker.ui.setStrikeThrough
import app.poker.ui.setTextAndEllipsize
import app.poker.ui.setVisibleIf
import app.poker.ui.setVisibleOrHidden
import avatar.PersonalDataViewModel
import binding.ClickListener
import binding.CopyListener
import binding.EditorActionBinder
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import de.hdodenhof.circleimageview.CircleImageView
import io.brivalia.client.R
import io.brivalia.client.repo.RelationType
import io.brivalia.client.ui.email.EmailManagementAction
import io.brivalia.client.ui.widget.ErrorAwareEditText
import io.supercharge.shimmerlayout.ShimmerLayout

/**
 * Views come from a 31-slot array filled by mapBindings. Each cast must match the slot its view
 * was stored in, because a wrong index fails with a ClassCastException at construction.
 */
class ProfileSettingsBinding
private constructor(
  e: DataBindingComponent?,
  root: View,
  bindings: Array<Any?>
) : ProfileSectionBinding(e, root, bindings[3] as CircleImageView,
    bindings[4] as AppCompatImageView, bindings[27] as RecyclerView,
    bindings[6] as AppCompatTextView, bindings[17] as AbstractBooleanBinding,
    bindings[10] as ShimmerLayout, bindings[1] as AppCompatImageView,
    bindings[20] as View, bindings[16] as ButtonBarBinding4, bindings[2] as View,
    bindings[0] as ConstraintLayout, bindings[8] as MaterialButton,
    bindings[9] as ConstraintLayout, bindings[18] as AbstractBooleanBinding,
    bindings[11] as ShimmerLayout, bindings[19] as AbstractBooleanBinding,
    bindings[12] as ShimmerLayout, bindings[14] as TextView,
    bindings[15] as ErrorAwareEditText, bindings[13] as TextView,
    bindings[7] as AppCompatTextView, bindings[5] as AppCompatTextView),
    ClickListener.ClickHandler, EditorActionBinder.EditorActionListener, CopyListener.CopyHandler
  {
  // mapBindings walks root and fills the 31 slots. It uses sIncludedLayouts for the included
  // layouts at slots 16 to 19 and sViewIdsByKey for the views it finds by id at slots 20 to 30.
  constructor(e: DataBindingComponent?, root: View) : this(e, root,
      mapBindings(e, root, 31, sIncludedLayouts, sViewIdsByKey))

  // Holds one bit per watched value. Local field id n uses bit 1 shl n, so ids 0 to 20 cover 0x1
  // to 0x100000. 0x200000 marks a new view model and 0x400000 a full invalidate. Every write
  // outside init holds synchronized(this).
  var mDirtyFlags: Long
  // The reverse half of the two-way text binding. executeBindings attaches it to inputField when a
  // full invalidate is flagged.
  val mTextChangeListener: InverseBindingListener
  // Created the first time the footer section runs with a non-null view model, then reused. Its
  // viewModel is refreshed on every such pass, and mChangeEmailAction is handled the same way.
  var mShowMessageAction: ShowMessageAction? = null
  val mHandler1: ClickListener
  var mChangeEmailAction: ChangeEmailAction? = null
  val mHandler7: ClickListener
  val mHandler10: ClickListener
  // Built with id 11 and this class as its listener. fire is the only method here that answers an
  // editor action.
  val mEditorActionHandler: EditorActionBinder
  // Built with id 5 and this class as its source, which answers through getText.
  val mTextProvider: CopyListener
  val mHandler4: ClickListener
  val mHandler8: ClickListener
  val mHandler6: ClickListener
  val mHandler9: ClickListener
  val mHandler2: ClickListener
  val mHandler3: ClickListener
  init{
    // All bits are set until the invalidateAll call at the end of init replaces them with
    // 0x400000.
    this.mDirtyFlags = -1L
    // Clears the tags that mapBindings used to find each view, so they do not stay on the live
    // views.
    this.avatarView.setTag(null)
    this.iconView.setTag(null)
    this.titleView.setTag(null)
    // Ties each included binding to this parent, so it is rebound and observed together with it.
    setContainedBinding(this.headerPanel)
    this.loadingShimmer.setTag(null)
    this.arrowIcon.setTag(null)
    setContainedBinding(this.footerPanel)
    this.separatorView.setTag(null)
    this.containerLayout.setTag(null)
    this.actionButton.setTag(null)
    this.secondaryContainer.setTag(null)
    setContainedBinding(this.rowPanel)
    this.rowShimmer.setTag(null)
    setContainedBinding(this.extraPanel)
    this.extraShimmer.setTag(null)
    this.statusText.setTag(null)
    this.inputField.setTag(null)
    this.hintText.setTag(null)
    this.countText.setTag(null)
    this.footerText.setTag(null)
    setRootTag(root)
    // When the view model or its emailDraft is null, the typed text is stored nowhere. The field
    // keeps it only until the next emailDraft bind overwrites it.
    this.mTextChangeListener = object : InverseBindingListener {
        override fun onChange() {
            // Reads the field's current text as a String, the value written into emailDraft below.
            val s = TextViewBindingAdapter.getTextString(inputField)
            val vm = viewModel
            if (vm != null) {
              val draft = vm.emailDraft
              if (draft != null) {
                draft.value = s
              }
            }
        }
    }
    // This class is the handler of each listener, and the number is the id that onItemClick
    // switches on. For example, 3 and 4 lead to the same dialog request.
    this.mHandler1 = ClickListener(this, 1)
    this.mHandler7 = ClickListener(this, 7)
    this.mHandler10 = ClickListener(this, 10)
    this.mEditorActionHandler = EditorActionBinder(this, 11)
    this.mTextProvider = CopyListener(this, 5)
    this.mHandler4 = ClickListener(this, 4)
    this.mHandler8 = ClickListener(this, 8)
    this.mHandler6 = ClickListener(this, 6)
    this.mHandler9 = ClickListener(this, 9)
    this.mHandler2 = ClickListener(this, 2)
    this.mHandler3 = ClickListener(this, 3)
    // Sets 0x400000 and requests a rebind, so the first executeBindings runs every section and
    // attaches every listener.
    invalidateAll()
  }
  // Runs when a registered flow emits, and mLocalFieldId is the id given to
  // updateStateFlowRegistration. Each case acts only when fieldId is 0, meaning the whole value
  // changed: it ORs bit 1 shl id and returns true so a rebind follows, while other field ids
  // return false. Example: the flow registered as id 11 emits, onChangeAvatarUrl sets 0x800, and
  // the 0x600800 section then rereads countMessage.
  public override fun onFieldChange(mLocalFieldId: Int, mObj: Any?, fieldId: Int): Boolean{

    when(mLocalFieldId) {
            0 -> {
                return this.onChangeShowProgress(field = fieldId)
            }
            1 -> {
                return this.onChangePersonalDataMenu(field = fieldId)
            }
            2 -> {
                return this.onChangeEmailAddress(field = fieldId)
            }
            3 -> {
                return this.onChangeNotifications(field = fieldId)
            }
            4 -> {
                return this.onChangeDisplayName(field = fieldId)
            }
            5 -> {
                return this.onChangeLoadingState(field = fieldId)
            }
            6 -> {
                return this.onChangeIsPremium(field = fieldId)
            }
            7 -> {
                return this.onChangeBirthDate(field = fieldId)
            }
            8 -> {
                return this.onChangeMenuBinding(field = fieldId)
            }
            9 -> {
                return this.onChangeIsEditable(field = fieldId)
            }
            10 -> {
                return this.onChangePhoneNumber(field = fieldId)
            }
            11 -> {
                return this.onChangeAvatarUrl(field = fieldId)
            }
            12 -> {
                return this.onChangeEmailVerified(field = fieldId)
            }
            13 -> {
                return this.onChangeCountry(field = fieldId)
            }
            14 -> {
                return this.onChangeSubtitle(field = fieldId)
            }
            15 -> {
                return this.onChangeHint(field = fieldId)
            }
            16 -> {
                return this.onChangeErrorMessage(field = fieldId)
            }
            17 -> {
                return this.onChangeStatisticsOptionOne(field = fieldId)
            }
            18 -> {
                return this.onChangeStatisticsOptionTwo(field = fieldId)
            }
            19 -> {
                return this.onChangeStatisticsOptionThree(field = fieldId)
            }
            20 -> {
                // Id 20 is handled inline. It is the savedSettings registration, and its bit
                // 0x100000 is read by the 0x700000 sections.
                var changed = false
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 0x100000L
                        changed = true
                    }
                }
                return changed
            }
    }
    return false
  }

  // Forwards the owner so the four included bindings observe their own flows with the same
  // lifecycle as this one.
  public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    super.setLifecycleOwner(lifecycleOwner)
    this.footerPanel.setLifecycleOwner(lifecycleOwner)
    this.headerPanel.setLifecycleOwner(lifecycleOwner)
    this.rowPanel.setLifecycleOwner(lifecycleOwner)
    this.extraPanel.setLifecycleOwner(lifecycleOwner)
  }

  // Bit 0x200000 is part of every mask in executeBindings, so a new or null view model re-reads
  // and re-registers every flow. With null, each registration is given a null flow, and values
  // fall back to null or false.
  override fun setViewModel(vm: PersonalDataViewModel?) {
    this.viewModel = vm
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x200000L
    }
    notifyPropertyChanged(126)
    super.requestRebind()
  }
  // Follows the same pattern as every onChange method below: for fieldId 0 it ORs one bit under
  // the lock and returns true. Here local id 8 maps to 0x100.
  fun onChangeMenuBinding(field: Int): Boolean {
    when(field) {
    0 -> {
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x100L
        }
        return true
    }
    }
    return false
  }
  // Local id 1 maps to bit 0x2.
  fun onChangePersonalDataMenu(field: Int): Boolean {
    when(field) {
    0 -> {
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
        }
        return true
    }
    }
    return false
  }
  fun onChangeStatisticsOptionThree(field: Int): Boolean {
    when(field) {
    0 -> {
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x80000L
        }
        return true
    }
    }
    return false
  }
  fun onChangeStatisticsOptionOne(field: Int): Boolean {
    when(field) {
    0 -> {
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x20000L
        }
        return true
    }
    }
    return false
  }
  fun onChangeSubtitle(field: Int): Boolean {
    when(field) {
    0 -> {
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x4000L
        }
        return true
    }
    }
    return false
  }
  fun onChangeStatisticsOptionTwo(field: Int): Boolean {
    when(field) {
    0 -> {
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x40000L
        }
        return true
    }
    }
    return false
  }
  fun onChangeIsPremium(field: Int): Boolean {
    when(field) {
    0 -> {
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x40L
        }
        return true
    }
    }
    return false
  }
  // Local id 0 maps to bit 0x1, the bit the flagA section reads through mask 0x600001.
  fun onChangeShowProgress(field: Int): Boolean {
    when(field) {
    0 -> {
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }
        return true
    }
    }
    return false
  }
  fun onChangeNotifications(field: Int): Boolean {
    when(field) {
    0 -> {
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8L
        }
        return true
    }
    }
    return false
  }
  fun onChangePhoneNumber(field: Int): Boolean {
    when(field) {
    0 -> {
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x400L
        }
        return true
    }
    }
    return false
  }
  fun onChangeLoadingState(field: Int): Boolean {
    when(field) {
    0 -> {
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x20L
        }
        return true
    }
    }
    return false
  }
  fun onChangeAvatarUrl(field: Int): Boolean {
    when(field) {
    0 -> {
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x800L
        }
        return true
    }
    }
    return false
  }
  fun onChangeEmailVerified(field: Int): Boolean {
    when(field) {
    0 -> {
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x1000L
        }
        return true
    }
    }
    return false
  }
  // Editor action callback. It saves through the view model when one is bound and otherwise does
  // nothing.
  public override fun fire() {
    val vm = viewModel
    if (vm != null) {
      vm.onSaveButtonClicked()
    }
  }
  fun onChangeDisplayName(field: Int): Boolean {
    when(field) {
    0 -> {
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x10L
        }
        return true
    }
    }
    return false
  }
  // Dispatches by handler id, and every branch does nothing without a view model. Ids 1 and 2 turn
  // loading on and off, 3, 4 and 9 request fixed navigation actions, 6 opens email registration, 7
  // and 8 open follow info for the current user, and 10 saves. Any other id is ignored.
  public override fun onItemClick(mAction: Int) {
    val vm = viewModel
    when(mAction) {
        1 -> {
            if (vm != null) {
              vm.setLoading(true)
            }
        }
        2 -> {
            if (vm != null) {
              vm.setLoading(false)
            }
        }
        3 -> {
            if (vm != null) {
              vm.setDialogRequest(NavigationActions.actionFor(2131361896))
            }
        }
        4 -> {
            if (vm != null) {
              vm.setDialogRequest(NavigationActions.actionFor(2131361896))
            }
        }
        6 -> {
            if (vm != null) {
              vm.setDialogRequest(NavigationActions.EmailConfigurationAction(EmailManagementAction.REGISTER_EMAIL))
            }
        }
        7 -> {
            if (vm != null) {
              // When authState holds no user, the id falls back to an empty string and the request
              // is still made.
              val user = vm.authState.value
              val userId = user?.id ?: ""
              vm.setDialogRequest(NavigationActions.FollowInfoAction(userId, RelationType.USER_FOLLOWS))
            }
        }
        8 -> {
            if (vm != null) {
              val user = vm.authState.value
              val userId = user?.id ?: ""
              vm.setDialogRequest(NavigationActions.FollowInfoAction(userId, RelationType.USER_IS_FOLLOWED))
            }
        }
        9 -> {
            if (vm != null) {
              vm.setDialogRequest(NavigationActions.actionFor(2131361912))
            }
        }
        10 -> {
            if (vm != null) {
              vm.onSaveButtonClicked()
            }
        }
    }
  }
  fun onChangeErrorMessage(field: Int): Boolean {
    when(field) {
    0 -> {
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x10000L
        }
        return true
    }
    }
    return false
  }
  // Supplies the copy text: the current emailText value, or null without a view model. The
  // countText click copies nothing when this returns null.
  public override fun getText(): String? {
    val vm = viewModel
    if (vm != null) {
      return vm.emailText.value
    }
    return null
  }
  fun onChangeBirthDate(field: Int): Boolean {
    when(field) {
    0 -> {
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x80L
        }
        return true
    }
    }
    return false
  }
  fun onChangeCountry(field: Int): Boolean {
    when(field) {
    0 -> {
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x2000L
        }
        return true
    }
    }
    return false
  }
  fun onChangeEmailAddress(field: Int): Boolean {
    when(field) {
    0 -> {
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4L
        }
        return true
    }
    }
    return false
  }
  fun onChangeHint(field: Int): Boolean {
    when(field) {
    0 -> {
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x8000L
        }
        return true
    }
    }
    return false
  }
  fun onChangeIsEditable(field: Int): Boolean {
    when(field) {
    0 -> {
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x200L
        }
        return true
    }
    }
    return false
  }
  // Snapshots and clears the flags under the lock. Bits set by emissions while this pass runs
  // therefore trigger a later pass instead of being lost.
  public override fun executeBindings() {
    var dirtyFlags: Long = 0L
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags
      this.mDirtyFlags = 0L
    }
    // Locals start as null, false or 0. A section that does not run leaves its local unused,
    // because the matching view update below tests the same mask.
    val vm = this.viewModel
    var showMessageAction: ShowMessageAction? = null
    var settingsNotSaved = false
    var avatarUrl: String? = null
    var footerLabel: String? = null
    var headerText: String? = null
    var changeEmailAction: ChangeEmailAction? = null
    var flagA: Boolean? = null
    var flagAUnboxed = false
    var showPrimary = false
    var countString: String? = null
    var emailDraft: String? = null
    var hidePrimary = false
    var countVisible = false
    var footerVisibility = 0
    var footerEnabled = false
    var saveEnabled = false
    var headerTitle: String? = null
    var extraTitle: String? = null
    var rowText: String? = null
    var actionEnabled = false
    var countMessage: String? = null
    // 0x75fefd is the union of all the read masks below. When only other bits are set, the whole
    // block, and every view model access in it, is skipped.
    if ((dirtyFlags and 0x75fefdL) != 0L) {
      // Each section re-registers its flow under its local id so that later emissions reach
      // onFieldChange, then reads the current value. safeUnbox turns a null Boolean into false.
      if ((dirtyFlags and 0x600001L) != 0L) {
        val flagAFlow = vm?.flagA
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flagAFlow)
        flagA = flagAFlow?.value
        flagAUnboxed = ViewDataBinding.safeUnbox(flagA)
      }
      if ((dirtyFlags and 0x600004L) != 0L) {
        val emailTextFlow = vm?.emailText
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, emailTextFlow)
        val emailText = emailTextFlow?.value
        // The format argument is the current emailText value, resolved against countText's
        // resources.
        countString = this.countText.getResources().getString(2132018516, emailText)
      }
      if ((dirtyFlags and 0x600008L) != 0L) {
        val saveEnabledFlow = vm?.saveEnabled
        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, saveEnabledFlow)
        saveEnabled = ViewDataBinding.safeUnbox(saveEnabledFlow?.value)
      }
      if ((dirtyFlags and 0x600010L) != 0L) {
        val headerTextFlow = vm?.headerText
        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, headerTextFlow)
        headerText = headerTextFlow?.value
      }
      // With a view model, this refreshes the cached ShowMessageAction and reads footerEnabled.
      // Without one, showMessageAction stays null and footerEnabled is false.
      if ((dirtyFlags and 0x600200L) != 0L) {
        val footerEnabledFlow = if (vm != null) {
          var action = mShowMessageAction
          if (action == null) {
            action = ShowMessageAction()
            mShowMessageAction = action
          }
          action.viewModel = vm
          showMessageAction = action
          vm.footerEnabled
        } else {
          null
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 9, footerEnabledFlow)
        footerEnabled = ViewDataBinding.safeUnbox(footerEnabledFlow?.value)
      }
      // Example: if loading is true, footerVisibility is VISIBLE. If it is false, or there is no
      // view model (safeUnbox gives false), it is INVISIBLE, so the footer and separator keep
      // their layout space.
      val loadingDirty = dirtyFlags and 0x600020L
      if (loadingDirty != 0L) {
        val loadingFlow = vm?.loadingStateAlias
        ViewDataBindingKtx.updateStateFlowRegistration(this, 5, loadingFlow)
        val loading = ViewDataBinding.safeUnbox(loadingFlow?.value)
        if (loadingDirty != 0L) {
          dirtyFlags = dirtyFlags or (if (loading) 0x1000000L else 0x800000L)
        }
        footerVisibility = if (!loading) View.INVISIBLE else View.VISIBLE
      }
      if ((dirtyFlags and 0x600040L) != 0L) {
        val actionEnabledFlow = vm?.actionEnabled
        ViewDataBindingKtx.updateStateFlowRegistration(this, 6, actionEnabledFlow)
        actionEnabled = ViewDataBinding.safeUnbox(actionEnabledFlow?.value)
      }
      if ((dirtyFlags and 0x600080L) != 0L) {
        val extraTitleFlow = vm?.extraTitle
        ViewDataBindingKtx.updateStateFlowRegistration(this, 7, extraTitleFlow)
        extraTitle = extraTitleFlow?.value
      }
      if ((dirtyFlags and 0x600400L) != 0L) {
        val countVisibleFlow = vm?.countVisible
        ViewDataBindingKtx.updateStateFlowRegistration(this, 10, countVisibleFlow)
        countVisible = ViewDataBinding.safeUnbox(countVisibleFlow?.value)
      }
      if ((dirtyFlags and 0x600800L) != 0L) {
        val countMessageFlow = vm?.countMessage
        ViewDataBindingKtx.updateStateFlowRegistration(this, 11, countMessageFlow)
        countMessage = countMessageFlow?.value
      }
      if ((dirtyFlags and 0x601000L) != 0L) {
        val hidePrimaryFlow = vm?.hidePrimary
        ViewDataBindingKtx.updateStateFlowRegistration(this, 12, hidePrimaryFlow)
        hidePrimary = ViewDataBinding.safeUnbox(hidePrimaryFlow?.value)
        // showPrimary and hidePrimary are always opposite. With no view model, hidePrimary is
        // false, so titleView shows and actionButton is hidden.
        showPrimary = !hidePrimary
      }
      if ((dirtyFlags and 0x602000L) != 0L) {
        val headerTitleFlow = vm?.headerTitle
        ViewDataBindingKtx.updateStateFlowRegistration(this, 13, headerTitleFlow)
        headerTitle = headerTitleFlow?.value
      }
      // settingsNotSaved is the negation of savedSettings, so a null flow or null value gives
      // true. changeEmailAction is non-null only when a view model is bound.
      if ((dirtyFlags and 0x700000L) != 0L) {
        val savedSettingsFlow = if (vm != null) {
          var action = mChangeEmailAction
          if (action == null) {
            action = ChangeEmailAction()
            mChangeEmailAction = action
          }
          action.viewModel = vm
          changeEmailAction = action
          vm.savedSettings
        } else {
          null
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 20, savedSettingsFlow)
        settingsNotSaved = !ViewDataBinding.safeUnbox(savedSettingsFlow?.value)
      }
      if ((dirtyFlags and 0x604000L) != 0L) {
        val avatarUrlFlow = vm?.avatarUrl
        ViewDataBindingKtx.updateStateFlowRegistration(this, 14, avatarUrlFlow)
        avatarUrl = avatarUrlFlow?.value
      }
      if ((dirtyFlags and 0x608000L) != 0L) {
        val footerLabelFlow = vm?.footerLabel
        ViewDataBindingKtx.updateStateFlowRegistration(this, 15, footerLabelFlow)
        footerLabel = footerLabelFlow?.value
      }
      if ((dirtyFlags and 0x610000L) != 0L) {
        val rowTextFlow = vm?.rowText
        ViewDataBindingKtx.updateStateFlowRegistration(this, 16, rowTextFlow)
        rowText = rowTextFlow?.value
      }
      if ((dirtyFlags and 0x640000L) != 0L) {
        val emailDraftFlow = vm?.emailDraft
        ViewDataBindingKtx.updateStateFlowRegistration(this, 18, emailDraftFlow)
        emailDraft = emailDraftFlow?.value
      }
    }
    // 0x400000 is set by invalidateAll, so listeners and static texts are bound once per full rebind
    if ((dirtyFlags and 0x400000L) != 0L) {
      // With the ids given in init: avatar 3, icon 4, arrow 1, separator 2, action button 6, row
      // panel 7, extra panel 8, status text 10 and hint text 9.
      this.avatarView.setOnClickListener(this.mHandler3)
      this.iconView.setOnClickListener(this.mHandler4)
      this.headerPanel.onClick()
      this.headerPanel.setTitle(this.getRoot().getResources().getString(2132017677))
      this.loadingShimmer.attachShimmerStateListener()
      this.arrowIcon.setOnClickListener(this.mHandler1)
      this.separatorView.setOnClickListener(this.mHandler2)
      this.actionButton.setOnClickListener(this.mHandler6)
      this.rowPanel.getRoot().setOnClickListener(this.mHandler7)
      this.rowPanel.setTitle(this.getRoot().getResources().getString(2132018262))
      this.rowShimmer.attachShimmerStateListener()
      // Both panel shimmers start hidden here and are not shown again in this class.
      this.rowShimmer.setVisibleOrHidden(false)
      this.extraPanel.getRoot().setOnClickListener(this.mHandler8)
      this.extraPanel.setTitle(this.getRoot().getResources().getString(2132018263))
      this.extraShimmer.attachShimmerStateListener()
      this.extraShimmer.setVisibleOrHidden(false)
      this.statusText.setOnClickListener(this.mHandler10)
      // The Done action on inputField goes to the editor action handler. The text watcher reports
      // each edit to mTextChangeListener, which writes emailDraft.
      this.inputField.setOnEditorActionListener(EditorDoneListener(this.mEditorActionHandler))
      TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null,
          this.mTextChangeListener)
      this.hintText.setOnClickListener(this.mHandler9)
      this.countText.setStrikeThrough()
    }
    if ((dirtyFlags and 0x604000L) != 0L) {
      val avatar = this.avatarView
      // Loads avatarUrl into the avatar with a fixed drawable as the extra image argument. A null
      // url still goes through loadImage.
      avatar.loadImage(avatarUrl, null, ContextCompat.getDrawable(avatar.getContext(), 2131165388), null, false, null)
    }
    if ((dirtyFlags and 0x600010L) != 0L) {
      this.titleView.setTextAndEllipsize(headerText)
    }
    if ((dirtyFlags and 0x601000L) != 0L) {
      this.titleView.setVisibleIf(showPrimary)
      this.actionButton.setVisibleIf(hidePrimary)
    }
    if ((dirtyFlags and 0x700000L) != 0L) {
      // The drawable-end action on titleView is the ChangeEmailAction, or null when no view model
      // is bound.
      this.titleView.setClickableDrawableEnd(settingsNotSaved, changeEmailAction)
    }
    if ((dirtyFlags and 0x600001L) != 0L) {
      // A single flagA value drives three included panels and the top shimmer's visibility.
      this.headerPanel.setFlagA(flagA)
      this.loadingShimmer.setVisibleOrHidden(flagAUnboxed)
      this.rowPanel.setFlagA(flagA)
      this.extraPanel.setFlagA(flagA)
    }
    if ((dirtyFlags and 0x602000L) != 0L) {
      this.headerPanel.setSubtitle(headerTitle)
    }
    if ((dirtyFlags and 0x600020L) != 0L) {
      // The footer root and the separator always share one visibility.
      this.footerPanel.getRoot().setVisibility(footerVisibility)
      this.separatorView.setVisibility(footerVisibility)
    }
    if ((dirtyFlags and 0x600000L) != 0L) {
      // Hands the view model to the footer include whenever the view model changes or a full
      // invalidate is flagged. The include itself rebinds in executeBindingsOn below.
      this.footerPanel.setViewModel(vm)
    }
    if ((dirtyFlags and 0x600040L) != 0L) {
      // actionEnabled switches three views at once.
      this.actionButton.setDisabledWithAlpha(actionEnabled)
      this.statusText.setDisabledWithAlpha(actionEnabled)
      this.inputField.setDisabledWithAlpha(actionEnabled)
    }
    if ((dirtyFlags and 0x610000L) != 0L) {
      this.rowPanel.setSubtitle(rowText)
    }
    if ((dirtyFlags and 0x600080L) != 0L) {
      this.extraPanel.setSubtitle(extraTitle)
    }
    if ((dirtyFlags and 0x600008L) != 0L) {
      this.statusText.setVisibleIf(saveEnabled)
    }
    if ((dirtyFlags and 0x640000L) != 0L) {
      // Writing emailDraft back into inputField closes the loop with mTextChangeListener.
      // TextViewBindingAdapter.setText leaves the text alone when it already matches, so a typed
      // value coming back does not reset the field.
      TextViewBindingAdapter.setText(this.inputField, emailDraft)
    }
    if ((dirtyFlags and 0x600400L) != 0L) {
      this.countText.setVisibleIf(countVisible)
    }
    if ((dirtyFlags and 0x600004L) != 0L) {
      TextViewBindingAdapter.setText(this.countText, countString)
    }
    if ((dirtyFlags and 0x600800L) != 0L) {
      // The listener is rebuilt whenever countMessage changes, so a click always passes the latest
      // message to the copy handler with id 0.
      // ClickAction's copy branch: the line's text to the clipboard, then the message.
      val message = countMessage
      this.countText.setOnClickListener { view ->
        val text = this.mTextProvider.invoke() as String?
        if (text != null) {
          (view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(text, text))
          // With a null countMessage the text is still copied, but no snackbar is shown.
          if (message != null) Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
        }
      }
    }
    if ((dirtyFlags and 0x608000L) != 0L) {
      this.footerText.setTextAndEllipsize(footerLabel)
    }
    if ((dirtyFlags and 0x600200L) != 0L) {
      // footerText's drawable-end action is the ShowMessageAction, or null without a view model.
      this.footerText.setClickableDrawableEnd(footerEnabled, showMessageAction)
    }
    // The includes run after their inputs (flagA, titles, subtitles, view model) were set above,
    // so they show this pass's values.
    executeBindingsOn(this.footerPanel)
    executeBindingsOn(this.headerPanel)
    executeBindingsOn(this.rowPanel)
    executeBindingsOn(this.extraPanel)
  }
  // Checks its own flags under the lock first. Pending work in any of the four includes also
  // counts.
  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true
      }
    }
    if (this.footerPanel.hasPendingBindings()) {
      return true
    }
    if (this.headerPanel.hasPendingBindings()) {
      return true
    }
    if (this.rowPanel.hasPendingBindings()) {
      return true
    }
    if (this.extraPanel.hasPendingBindings()) {
      return true
    }
    return false
  }

  // Replaces the flags instead of ORing them. This loses nothing, because 0x400000 is part of
  // every mask, so every section runs on the next pass.
  public override fun invalidateAll(): Unit {
    synchronized(this) {
      this.mDirtyFlags = 0x400000L
    }
    this.footerPanel.invalidateAll()
    this.headerPanel.invalidateAll()
    this.rowPanel.invalidateAll()
    this.extraPanel.invalidateAll()
    super.requestRebind()
  }
  // Invoking it throws if no view model was ever assigned. executeBindings assigns one only when
  // the view model is non-null, and passes this action out only in that case.
  class ShowMessageAction : Function0<Unit> {
    var viewModel: PersonalDataViewModel? = null

    public override operator fun invoke() {
      this.viewModel!!.setDialogRequest(NavigationActions.actionFor(2131361897))
    }
   }
   // Follows the same reuse and null rule as ShowMessageAction, but requests the change-email
   // configuration.
   class ChangeEmailAction : Function0<Unit> {
    var viewModel: PersonalDataViewModel? = null

    public override operator fun invoke() {
      this.viewModel!!.setDialogRequest(NavigationActions.EmailConfigurationAction(EmailManagementAction.CHANGE_EMAIL))
    }
  }
  public companion object {
    private val sIncludedLayouts: ViewDataBinding.IncludedLayouts

    private val sViewIdsByKey: SparseIntArray
    init {
      // Sized to the same 31 slots that mapBindings fills.
      sIncludedLayouts = ViewDataBinding.IncludedLayouts(31)
      // Root slot 0 includes one layout bound at slot 16. Slot 9 includes three copies of the same
      // item layout at slots 17 to 19, matching the constructor's casts for those slots.
      sIncludedLayouts.setIncludes(0, arrayOf<String>("layout_personal_data_menu"), intArrayOf(16), intArrayOf(R.layout.layout_personal_data_menu))
      sIncludedLayouts.setIncludes(9, arrayOf<String>("layout_statistic_options_item", "layout_statistic_options_item", "layout_statistic_options_item"), intArrayOf(17, 18, 19), intArrayOf(R.layout.layout_statistic_options_item, R.layout.layout_statistic_options_item, R.layout.layout_statistic_options_item))
      // Views found by id rather than by tag are assigned slots 20 to 30 of the 31.
      sViewIdsByKey = SparseIntArray()
      sViewIdsByKey.put(R.id.btnSettings, 20)
      sViewIdsByKey.put(R.id.supportDivider, 21)
      sViewIdsByKey.put(R.id.arrowButton, 22)
      sViewIdsByKey.put(R.id.emailSeparator, 23)
      sViewIdsByKey.put(R.id.phoneSeparator, 24)
      sViewIdsByKey.put(R.id.secondaryContainer, 25)
      sViewIdsByKey.put(R.id.footerContainer, 26)
      sViewIdsByKey.put(R.id.countButton, 27)
      sViewIdsByKey.put(R.id.editRow, 28)
      sViewIdsByKey.put(R.id.inputField, 29)
      sViewIdsByKey.put(R.id.countText, 30)
    }
  }
}
