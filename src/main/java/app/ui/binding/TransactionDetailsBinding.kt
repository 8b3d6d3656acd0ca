/*
 * Binds a TransactionDateViewModel to a transaction details screen. The amount is colored by its
 * sign, and the screen shows donor and acceptor avatars, names and ids, a date text and eight role
 * badges, four per party. Only setViewModel (bit 1) and invalidateAll (bit 2) mark the binding
 * dirty, and no observers are registered, so dateSummary and transactionInfo are re-read only
 * after one of those calls. executeBindings derives role flags, then flags that combine each role
 * with the transaction type. Each decision is recorded as a pair of branch bits in dirtyFlags,
 * which later masks test to choose which type comparisons to evaluate.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import binding.ClickListener
import app.clubs.transactiondetails.TransactionDateViewModel
import app.poker.ui.loadImageWithPlaceholder
import app.poker.ui.setVisibleOrInvisible
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import io.brivalia.client.R
import io.brivalia.client.repo.ClubMemberRole
import io.brivalia.client.ui.clubs.melvario.transactions.data.TransactionType
import io.brivalia.client.ui.clubs.melvario.transactions.transactionDetails.TransactionDetailsInfo
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding.BindingUtils

class TransactionDetailsBinding : ProfileHeaderBinding2, ClickListener.ClickHandler {
    // callback
    @JvmField
    val mCallback: ClickListener

    // values
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * mapBindings fills 19 slots. sViewsWithIds places transactionCloseButton at slot 18, and slot
     * 0 is the root FrameLayout.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        BindingUtils.mapBindings(component, view, 19, null, sViewsWithIds)
    )

    private constructor(component: DataBindingComponent?, view: View, binds: Array<Any?>) : super(
        component,
        view,
        binds[12] as AppCompatImageView,
        binds[10] as MaterialTextView,
        binds[11] as ShapeableImageView,
        binds[1] as AppCompatImageView,
        binds[13] as AppCompatImageView,
        binds[3] as ShapeableImageView,
        binds[15] as AppCompatImageView,
        binds[14] as AppCompatImageView,
        binds[16] as MaterialTextView,
        binds[17] as MaterialTextView,
        binds[4] as AppCompatImageView,
        binds[5] as AppCompatImageView,
        binds[9] as TextView,
        binds[7] as AppCompatImageView,
        binds[6] as AppCompatImageView,
        binds[8] as TextView,
        binds[2] as TextView
    ) {
        // views
        this.closeButton.tag = null
        this.nameText.tag = null
        this.avatarImage.tag = null
        this.badgeLeft.tag = null
        this.badgeRight.tag = null
        this.avatarFrame.tag = null
        this.iconFirst.tag = null
        this.iconSecond.tag = null
        (binds[0] as FrameLayout).tag = null
        this.titleText.tag = null
        this.subtitleText.tag = null
        this.starIcon.tag = null
        this.statusIcon.tag = null
        this.levelText.tag = null
        this.arrowLeft.tag = null
        this.arrowRight.tag = null
        this.valueText.tag = null
        this.captionText.tag = null

        // values
        this.setRootTag(view)
        // mCallback must exist before invalidateAll, because the pass it triggers attaches it to
        // badgeLeft.
        this.mCallback = ClickListener(this, 1)
        // The field starts as all ones, and this call replaces that with bit 2. Bits from 4 up to
        // 2^37 are only ever set inside executeBindings, as true or false branch markers.
        this.invalidateAll()
    }

    override fun setViewModel(viewModel: TransactionDateViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }
        notifyPropertyChanged(126)
        requestRebind()
    }

    // listener
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false
    }

    // listener
    override fun onItemClick(index: Int) {
        // This is the ClickHandler callback. It asks the view model to navigate back and does
        // nothing when none is set.
        this.viewModel?.navigateBack()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }

        val viewModel = this.viewModel
        // Every value below is computed only for a new view model or a full refresh. Otherwise
        // everything falls back to null or false.
        val roleFlags = dirtyFlags and 3L
        var clubAvatar: String?
        var acceptorAgent: Boolean
        var acceptorHost: Boolean
        var donorAvatar: String?
        var acceptorName: String?
        var donorRole: ClubMemberRole?
        var acceptorManager: Boolean
        var acceptorAvatar: String?
        var donorManager: Boolean
        var acceptorLeagueManager: Boolean
        var acceptorId: String?
        var donorHost: Boolean
        var donorAgent: Boolean
        var donorLeagueManager: Boolean
        var member: TransactionDetailsInfo?
        var date: String?
        var donorName: String?
        var amount: String?
        var donorId: String?

        if (roleFlags != 0L) {
            // With a null view model, member and date are null, so every text is cleared and,
            // since every role test is false, every badge is hidden.
            if (viewModel != null) {
                date = viewModel.dateSummary
                member = viewModel.transactionInfo
            } else {
                member = null
                date = null
            }

            val acceptorRole: ClubMemberRole?
            if (member != null) {
                donorAvatar = member.donorAvatar
                acceptorName = member.acceptorName
                donorName = member.donorName
                clubAvatar = member.clubAvatar
                acceptorRole = member.acceptorRole
                amount = member.amount
                acceptorAvatar = member.acceptorAvatar
                acceptorId = member.acceptorId
                donorRole = member.donorRole
                donorId = member.donorId
            } else {
                acceptorAvatar = null
                acceptorId = null
                donorRole = null
                donorId = null
                donorAvatar = null
                acceptorRole = null
                amount = null
                clubAvatar = null
                acceptorName = null
                donorName = null
            }

            // read member.acceptorRole
            acceptorLeagueManager = acceptorRole == ClubMemberRole.LEAGUE_MANAGER
            acceptorAgent = acceptorRole == ClubMemberRole.AGENT
            acceptorHost = acceptorRole == ClubMemberRole.HOST
            acceptorManager = acceptorRole == ClubMemberRole.MANAGER
            // read member.donorRole
            donorManager = donorRole == ClubMemberRole.MANAGER
            donorLeagueManager = donorRole == ClubMemberRole.LEAGUE_MANAGER
            donorHost = donorRole == ClubMemberRole.HOST
            donorAgent = donorRole == ClubMemberRole.AGENT

            if (roleFlags != 0L) {
                // Each role test sets one bit of a pair. Acceptor league manager uses 2^23 for
                // true and 2^22 for false, agent 2^13/2^12, host 2^17/2^16 and manager 2^11/2^10.
                // Donor manager uses 2^35/2^34, league manager 2^37/2^36, host 2^29/2^28 and agent
                // 2^9/2^8. The hex masks below are sums of these bits, so any change to a pair
                // must be matched there.
                dirtyFlags = dirtyFlags or (if (acceptorLeagueManager) 8388608L else 4194304L)
            }
            if ((dirtyFlags and 3L) != 0L) {
                dirtyFlags = dirtyFlags or (if (acceptorAgent) 8192L else 4096L)
            }
            if ((dirtyFlags and 3L) != 0L) {
                dirtyFlags = dirtyFlags or (if (acceptorHost) 131072L else 65536L)
            }
            if ((dirtyFlags and 3L) != 0L) {
                dirtyFlags = dirtyFlags or (if (acceptorManager) 2048L else 1024L)
            }
            if ((dirtyFlags and 3L) != 0L) {
                dirtyFlags = dirtyFlags or (if (donorManager) 34359738368L else 17179869184L)
            }
            if ((dirtyFlags and 3L) != 0L) {
                dirtyFlags = dirtyFlags or (if (donorLeagueManager) 137438953472L else 68719476736L)
            }
            if ((dirtyFlags and 3L) != 0L) {
                dirtyFlags = dirtyFlags or (if (donorHost) 536870912L else 268435456L)
            }
            dirtyFlags = if ((dirtyFlags and 3L) != 0L) dirtyFlags or (if (donorAgent) 512L else 256L) else dirtyFlags
        } else {
            // set defaults
            member = null
            donorLeagueManager = false
            donorAgent = false
            acceptorAvatar = null
            donorHost = false
            donorName = null
            donorRole = null
            donorManager = false
            donorId = null
            clubAvatar = null
            donorAvatar = null
            acceptorManager = false
            amount = null
            date = null
            acceptorId = null
            acceptorLeagueManager = false
            acceptorAgent = false
            acceptorHost = false
            acceptorName = null
        }

        // starts as "donor is both league and club manager"
        var donorLeague: Boolean =
            (dirtyFlags and 0x1000400000L) != 0L && donorRole == ClubMemberRole.BOTH_LEAGUE_MANAGER_AND_CLUB_MANAGER

        // 0x820022a00 is the sum of the true bits for donor manager (2^35), acceptor host (2^17),
        // acceptor agent (2^13), acceptor manager (2^11) and donor agent (2^9). The type is
        // compared with RAKE only when one of them is set, and otherwise notRake stays false.
        var notRake: Boolean
        var transactionType: TransactionType?
        if ((dirtyFlags and 0x820022a00L) != 0L) {
            if (member != null) {
                transactionType = member.transactionType
            } else {
                transactionType = null
            }
            // read member.transactionType != TransactionType.RAKE
            notRake = transactionType != TransactionType.RAKE
        } else {
            notRake = false
            transactionType = null
        }

        // Bits 1 and 2 are never changed by the added branch bits, so visibilityFlags, showFlags
        // and bindFlags all equal roleFlags.
        val visibilityFlags = dirtyFlags and 3L
        val donorAgentNotRake: Boolean
        val acceptorManagerNotRake: Boolean
        val acceptorAgentNotRake: Boolean
        val acceptorHostNotRake: Boolean
        val acceptorLeague: Boolean
        val donorHostNotRake: Boolean
        val donorManagerNotRake: Boolean
        if (visibilityFlags != 0L) {
            // Each party's role flag is narrowed by notRake, so a role counts here only when the
            // type was found not to be RAKE.
            donorAgentNotRake = if (donorAgent) notRake else false
            acceptorManagerNotRake = if (acceptorManager) notRake else false
            acceptorAgentNotRake = if (acceptorAgent) notRake else false
            acceptorHostNotRake = if (acceptorHost) notRake else false
            // The acceptor league flag is true for an acceptor league manager; otherwise it is true
            // when the acceptor holds both roles.
            acceptorLeague = if (acceptorLeagueManager) true else member?.acceptorRole == ClubMemberRole.BOTH_LEAGUE_MANAGER_AND_CLUB_MANAGER
            donorHostNotRake = if (donorHost) notRake else false
            donorManagerNotRake = if (donorManager) notRake else false
            // Together with its start value, donorLeague ends true when the donor is a league
            // manager or holds BOTH_LEAGUE_MANAGER_AND_CLUB_MANAGER. The start mask 0x1000400000
            // is the false bits 2^36 and 2^22, so the BOTH check runs whenever the donor is not a
            // league manager.
            if (donorLeagueManager) {
                donorLeague = true
            }
            if (visibilityFlags != 0L) {
                // A second set of pairs follows. Donor agent uses 2^33/2^32, acceptor manager
                // 2^21/2^20, acceptor agent 2^25/2^24, acceptor host 2^27/2^26, acceptor league
                // 2^15/2^14, donor host 2^31/2^30, donor manager 2^7/2^6 and donor league 2^3/2^2.
                dirtyFlags = dirtyFlags or (if (donorAgentNotRake) 8589934592L else 4294967296L)
            }
            if ((dirtyFlags and 3L) != 0L) {
                dirtyFlags = dirtyFlags or (if (acceptorManagerNotRake) 2097152L else 1048576L)
            }
            if ((dirtyFlags and 3L) != 0L) {
                dirtyFlags = dirtyFlags or (if (acceptorAgentNotRake) 33554432L else 16777216L)
            }
            if ((dirtyFlags and 3L) != 0L) {
                dirtyFlags = dirtyFlags or (if (acceptorHostNotRake) 134217728L else 67108864L)
            }
            if ((dirtyFlags and 3L) != 0L) {
                dirtyFlags = dirtyFlags or (if (acceptorLeague) 32768L else 16384L)
            }
            if ((dirtyFlags and 3L) != 0L) {
                dirtyFlags = dirtyFlags or (if (donorHostNotRake) 2147483648L else 1073741824L)
            }
            if ((dirtyFlags and 3L) != 0L) {
                dirtyFlags = dirtyFlags or (if (donorManagerNotRake) 128L else 64L)
            }
            if ((dirtyFlags and 3L) != 0L) {
                dirtyFlags = dirtyFlags or (if (donorLeague) 8L else 4L)
            }
        } else {
            // set defaults
            donorAgentNotRake = false
            donorHostNotRake = false
            donorManagerNotRake = false
            acceptorManagerNotRake = false
            acceptorLeague = false
            acceptorAgentNotRake = false
            acceptorHostNotRake = false
            donorLeague = false
        }

        var notBonus: Boolean
        // 0x28a208088 is the sum of the true bits of the eight flags just recorded. The inner mask
        // 0x28a200080 drops the two league bits (2^3 and 2^15), so notBonus is evaluated only when
        // some role-and-not-RAKE flag is true.
        if ((dirtyFlags and 0x28a208088L) != 0L) {
            if (member != null) {
                transactionType = member.transactionType
            }
            // read member.transactionType != TransactionType.BONUS
            notBonus = (dirtyFlags and 0x28a200080L) != 0L && transactionType != TransactionType.BONUS
            // 0x8008 is the two league bits, so notRake is read again from the type. Example: a
            // donor holding BOTH and an acceptor with no role set none of the earlier bits,
            // leaving notRake false. Then donorLeague sets bit 8, and a non-RAKE type makes
            // notRake true here.
            if ((dirtyFlags and 0x8008L) != 0L) {
                notRake = transactionType != TransactionType.RAKE
            }
        } else {
            notBonus = false
        }

        val showFlags = dirtyFlags and 3L
        val donorLeagueNotRake: Boolean
        val showDonorManager: Boolean
        val showDonorHost: Boolean
        val showDonorAgent: Boolean
        val showAcceptorAgent: Boolean
        val showAcceptorHost: Boolean
        val showAcceptorManager: Boolean
        if (showFlags != 0L) {
            donorLeagueNotRake = if (donorLeague) notRake else false
            showDonorManager = if (donorManagerNotRake) notBonus else false
            if (!acceptorLeague) {
                // From here on notRake means "acceptorLeague and not RAKE", while
                // donorLeagueNotRake holds the donor's. Their true bits, 2^19 and 2^5, make up
                // 0x80020 below.
                notRake = false
            }
            showAcceptorManager = if (acceptorManagerNotRake) notBonus else false
            showAcceptorAgent = if (acceptorAgentNotRake) notBonus else false
            showAcceptorHost = if (acceptorHostNotRake) notBonus else false
            showDonorHost = if (donorHostNotRake) notBonus else false
            showDonorAgent = if (donorAgentNotRake) notBonus else false
            if (showFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (donorLeagueNotRake) 32L else 16L)
            }
            if ((dirtyFlags and 3L) != 0L) {
                dirtyFlags = dirtyFlags or (if (notRake) 524288L else 262144L)
            }
        } else {
            // set defaults
            showAcceptorAgent = false
            showDonorAgent = false
            showDonorHost = false
            notRake = false
            showDonorManager = false
            showAcceptorHost = false
            showAcceptorManager = false
            donorLeagueNotRake = false
        }

        if ((dirtyFlags and 0x80020L) != 0L) {
            // notBonus is read again for the league badges, because with only league roles the
            // earlier BONUS check was skipped.
            notBonus = (if (member != null) member.transactionType else transactionType) != TransactionType.BONUS
        }

        val bindFlags = dirtyFlags and 3L
        val showAcceptorLeague: Boolean
        val showDonorLeague: Boolean
        if (bindFlags != 0L) {
            // Both league badges need a type that is neither RAKE nor BONUS.
            showAcceptorLeague = if (!notRake) false else notBonus
            showDonorLeague = if (donorLeagueNotRake) notBonus else false
        } else {
            showDonorLeague = false
            showAcceptorLeague = false
        }

        if (bindFlags != 0L) {
            // Badge views per role: closeButton donor agent, badgeRight donor host, iconFirst
            // donor league, iconSecond donor manager, starIcon acceptor agent, statusIcon acceptor
            // host, arrowLeft acceptor league and arrowRight acceptor manager.
            this.closeButton.setVisibleOrInvisible(showDonorAgent)

            val amountView: MaterialTextView = this.nameText
            val colorRes: Int
            // The amount color follows its sign: "+50" picks the first color, "-50" the second,
            // and a null or unsigned amount the third.
            if (amount != null && amount.startsWith("+")) {
                colorRes = 2131035112
            } else {
                colorRes = if (amount != null && amount.startsWith("-")) 2131035111 else 2131035085
            }
            amountView.setTextColor(ResourcesCompat.getColor(amountView.resources, colorRes, null))
            TextViewBindingAdapter.setText(this.nameText, amount)

            val donorAvatarView: ShapeableImageView = this.avatarImage
            // Both avatars are loaded with the same placeholder drawable and with clubAvatar as
            // the extra argument.
            donorAvatarView.loadImageWithPlaceholder(donorAvatar, androidx.core.content.ContextCompat.getDrawable(donorAvatarView.context, 2131165388), clubAvatar)
            this.badgeRight.setVisibleOrInvisible(showDonorHost)
            val acceptorAvatarView: ShapeableImageView = this.avatarFrame
            acceptorAvatarView.loadImageWithPlaceholder(acceptorAvatar, androidx.core.content.ContextCompat.getDrawable(acceptorAvatarView.context, 2131165388), clubAvatar)
            this.iconFirst.setVisibleOrInvisible(showDonorLeague)
            this.iconSecond.setVisibleOrInvisible(showDonorManager)
            TextViewBindingAdapter.setText(this.titleText, donorName)
            TextViewBindingAdapter.setText(this.subtitleText, donorId)
            this.starIcon.setVisibleOrInvisible(showAcceptorAgent)
            this.statusIcon.setVisibleOrInvisible(showAcceptorHost)
            TextViewBindingAdapter.setText(this.levelText, acceptorId)
            this.arrowLeft.setVisibleOrInvisible(showAcceptorLeague)
            this.arrowRight.setVisibleOrInvisible(showAcceptorManager)
            TextViewBindingAdapter.setText(this.valueText, acceptorName)
            TextViewBindingAdapter.setText(this.captionText, date)
        }

        // The click listener is attached only on a full refresh, because setViewModel sets bit 1
        // alone and mCallback does not depend on the view model.
        if ((dirtyFlags and 2L) != 0L) {
            this.badgeLeft.setOnClickListener(this.mCallback)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 2 alone is enough: every derived value tests dirtyFlags against 3, so this
            // recomputes every view and also attaches the click listener.
            this.mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }

        return false
    }

    companion object {
        // views
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // This id has no bound expression, and the map only reserves slot 18 for it in
            // mapBindings.
            sViewsWithIds.put(R.id.transactionCloseButton, 18)
        }
    }
}
