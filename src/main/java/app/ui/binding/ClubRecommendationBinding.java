/*
 * Binds one lobby row about a recommended club to a LobbyViewModel. It observes eleven of the
 * model's state flows under twelve registration ids, since the recommended-club flow is registered
 * twice, and it also tracks one included chip binding. Each flow change, a new item or
 * invalidateAll sets a bit in dirtyFlags. executeBindings takes and clears those bits under the
 * lock and re-reads only the flows whose groups are dirty. Within the same pass it sets higher
 * derived bits, which chain the visibility rules that combine several flows, and it ends by
 * executing the chip. Four click listeners on the icons call back into onItemClick, which writes
 * to the bound model.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import app.binding.BindingUtils;
import io.brivalia.client.ui.main.LobbyViewModel;
import app.lobby2.MainFragmentDirections;
import app.poker.ui.ViewExtensions;
import app.viewmodel.CommonViewModel;
import binding.ClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import io.brivalia.client.R;
import io.brivalia.client.repo.ClubMemberRole;
import io.brivalia.client.ui.lobby.RecommendedClub;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ClubRecommendationBinding extends PlayerCardBinding2 implements ClickListener.ClickHandler {
    /**
     * Fifteen binding slots, with the chip layout included at slot 12 beneath the root at slot 0;
     * this is why the constructor casts bindings[12] to LabelBinding2.
     */
    public static final BindingUtils.IncludedLayouts sIncludes;
    /**
     * Puts the two contour view ids at slots 13 and 14 so mapBindings locates them, although this
     * class keeps no field for either view.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each listener carries the id given in the constructor and passes it to onItemClick. A tap on
     * iconOne arrives as case 1, iconTwo as 2, iconThree as 3 and iconView as 4.
     */
    public final ClickListener firstClickListener;
    public final ClickListener secondClickListener;
    public final ClickListener thirdClickListener;
    public final ClickListener fourthClickListener;
    /**
     * Comes from slot 11 and is the only view this class declares itself rather than receiving
     * from the superclass. It is shown only when the club is neither private nor missing and the
     * loading flow holds false.
     */
    public final AppCompatImageView iconView;
    // One bit per observed flow (0-11), the included chip (12), the item (13) and a full rebind (14).
    public long dirtyFlags;

    static {
        sIncludes = new BindingUtils.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"layout_chip"}, new int[]{12}, new int[]{R.layout.layout_chip});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_contour, 13);
        sViewsWithIds.put(R.id.right_contour, 14);
    }

    {
        // Starts with every bit set until the constructor's invalidateAll overwrites it with only
        // the full-rebind bit 0x4000.
        this.dirtyFlags = -1L;
    }

    public ClubRecommendationBinding(final DataBindingComponent dataBindingComponent, final View root) {
        // mapBindings fills 15 slots from the inflated layout. Each index below is cast to a fixed
        // view type, so the indices must stay in step with the layout: 0 is the container, 1 and 2
        // the subtitle and title, 3 to 5 the images, 6 and 7 the texts, 8 to 11 the icons.
        final Object[] bindings = mapBindings(dataBindingComponent, root, 15, sIncludes, sViewsWithIds);
        super(dataBindingComponent, root, (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[10], (ShapeableImageView) bindings[3], (TextView) bindings[7], (TextView) bindings[6], (ShapeableImageView) bindings[4], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (LabelBinding2) bindings[12]);
        // Clears the tags that mapBindings matched on, now that each view is held in a field.
        this.iconOne.setTag((Object) null);
        this.iconTwo.setTag((Object) null);
        this.iconThree.setTag((Object) null);
        this.avatar.setTag((Object) null);
        this.nameText.setTag((Object) null);
        this.valueText.setTag((Object) null);
        this.badge.setTag((Object) null);
        this.container.setTag((Object) null);
        this.iconView = (AppCompatImageView) bindings[11];
        this.iconView.setTag((Object) null);
        this.thumbnail.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        if (this.includedItem != null) {
            setContainedBinding(this.includedItem);
        }
        setRootTag(root);
        // The ids 1 to 4 given here are the case labels handled in onItemClick.
        this.firstClickListener = new ClickListener(this, 1);
        this.secondClickListener = new ClickListener(this, 2);
        this.thirdClickListener = new ClickListener(this, 3);
        this.fourthClickListener = new ClickListener(this, 4);
        // Marks a full rebind, so the first executeBindings reads every flow and attaches the
        // click listeners.
        invalidateAll();
    }

    /**
     * localFieldId is the registration id given to updateStateFlowRegistration (0 to 11), or 12
     * for the chip. Only fieldId 0, a change of the whole value, counts, and a true return reports
     * that a rebind is needed.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onFlagChanged0(fieldId);
            }
            case 1: {
                return onFlagChanged1(fieldId);
            }
            case 2: {
                return onFlagChanged2(fieldId);
            }
            case 3: {
                return onFlagChanged3(fieldId);
            }
            case 4: {
                return onFlagChanged4(fieldId);
            }
            case 5: {
                return onFlagChanged5(fieldId);
            }
            case 6: {
                return onFlagChanged6(fieldId);
            }
            case 7: {
                return onFlagChanged7(fieldId);
            }
            case 8: {
                return onFlagChanged8(fieldId);
            }
            case 9: {
                return onFlagChanged9(fieldId);
            }
            case 10: {
                return onFlagChanged10(fieldId);
            }
            case 11: {
                return onFlagChanged11(fieldId);
            }
            case 12: {
                // Bit 0x1000 lies outside every mask tested in executeBindings. It only leaves the
                // binding pending, and the pass it triggers ends by executing the chip.
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000L;
                        changed = true;
                    }
                }
                return changed;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the chip so its flows are collected under the same lifecycle as
        // this row's flows.
        this.includedItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setItem(final LobbyViewModel item) {
        // Bit 0x2000 belongs to every flow group's mask. A new item therefore makes the next pass
        // re-read all twelve registrations against the new model, replacing those held for the
        // previous one.
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The snapshot and the reset happen together under the lock, so a flow change during this
        // pass sets fresh bits for the next pass instead of being lost. Bits added below live only
        // in the local copy.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final LobbyViewModel item = this.item;
        boolean isProcessRussian;
        boolean isLabelVisible;
        boolean isNotRussianLanguage;
        boolean isConnecting2;
        boolean isRussian;
        String avatarPath;
        Drawable middleIconDrawable;
        boolean isConnecting;
        Drawable rightIconDrawable;
        String name;
        StateFlow russianProcess;
        ClubMemberRole role;
        Boolean russianValue;
        boolean isShowingIcon;
        RecommendedClub club;
        int priceTextColor;
        String tournamentTitle;
        String avatarImage;
        // 0x6FFF covers the twelve flow bits plus the item bit (0x2000) and the full-rebind bit
        // (0x4000), leaving out the chip bit. Each group below tests 0x6000 plus its own flow bit,
        // so it runs on its own change, on a new item or on a full rebind.
        if ((0x6FFFL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x6001L) != 0L) {
                // With no item, the registration for id 0 is updated with null, which releases any
                // flow observed for an earlier item, and the value falls back to null.
                final StateFlow clubsFlow = ((item != null) ? item.getRecommendedClub() : null);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, clubsFlow);
                club = ((clubsFlow != null) ? (RecommendedClub) clubsFlow.getValue() : null);
            } else {
                club = null;
            }
            if ((dirtyFlags & 0x6002L) != 0L) {
                final StateFlow openTournamentFlow = ((item != null) ? item.getClubDescription() : null);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, openTournamentFlow);
                tournamentTitle = ((openTournamentFlow != null) ? (String) openTournamentFlow.getValue() : null);
            } else {
                tournamentTitle = null;
            }
            if ((dirtyFlags & 0x6008L) != 0L) {
                final StateFlow refreshFlow = ((item != null) ? item.getClubMembersText() : null);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, refreshFlow);
                name = ((refreshFlow != null) ? (String) refreshFlow.getValue() : null);
            } else {
                name = null;
            }
            if ((dirtyFlags & 0x6010L) != 0L) {
                final StateFlow settingsFlow = ((item != null) ? item.getClubName() : null);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, settingsFlow);
                avatarImage = ((settingsFlow != null) ? (String) settingsFlow.getValue() : null);
            } else {
                avatarImage = null;
            }
            if ((dirtyFlags & 0x6020L) != 0L) {
                final StateFlow combinedFlow = ((item != null) ? item.getShowHostTools() : null);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, combinedFlow);
                isShowingIcon = BindingUtils.safeUnbox((combinedFlow != null) ? (Boolean) combinedFlow.getValue() : null);
            } else {
                isShowingIcon = false;
            }
            if ((dirtyFlags & 0x6080L) != 0L) {
                final StateFlow avatarFlow = ((item != null) ? item.getClubAvatar() : null);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, avatarFlow);
                avatarPath = ((avatarFlow != null) ? (String) avatarFlow.getValue() : null);
            } else {
                avatarPath = null;
            }
            // Bit 0x40, the second registration of the recommended-club flow, is part of this mask
            // because the avatar and badge visibility derived from isClubMissing also depends on
            // that flow.
            if ((dirtyFlags & 0x6140L) != 0L) {
                russianProcess = ((item != null) ? item.isClubMissing() : null);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, russianProcess);
                russianValue = ((russianProcess != null) ? (Boolean) russianProcess.getValue() : null);
                isProcessRussian = BindingUtils.safeUnbox(russianValue);
                // When the missing flag is true, 0x1400000000 requests the isRussianLocale check
                // used for titleText and subtitleText further down. When it is false, the next
                // step sets 0x5000000, which requests the club-presence check for the avatar and
                // badge.
                if ((dirtyFlags & 0x6100L) != 0x0L) {
                    if (isProcessRussian) {
                        dirtyFlags |= 0x1400000000L;
                    } else {
                        dirtyFlags |= 0xA00000000L;
                    }
                }
                isRussian = !isProcessRussian;
                if ((dirtyFlags & 0x6140L) != 0x0L) {
                    if (isProcessRussian) {
                        dirtyFlags |= 0x2800000L;
                    } else {
                        dirtyFlags |= 0x5000000L;
                    }
                }
                // isLabelVisible keeps the negated flag for the avatar, badge and icon rules.
                // isRussian keeps it only when the flag's own group 0x6100 is dirty, because
                // nameText and valueText are written under that mask. Example: flag false with
                // 0x100 set gives both true.
                isLabelVisible = isRussian;
                if ((dirtyFlags & 0x6100L) == 0x0L) {
                    isRussian = false;
                }
            } else {
                russianProcess = null;
                russianValue = null;
                isProcessRussian = false;
                isRussian = false;
                isLabelVisible = false;
            }
            // Bit 0x100 (the missing flag) and bit 0x4 (the loading flow) are part of this mask
            // because iconView's visibility combines both of them with isPrivateClub.
            if ((0x6304L & dirtyFlags) != 0x0L) {
                final StateFlow languageFlow = ((item != null) ? item.isPrivateClub() : null);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, languageFlow);
                final boolean isLanguageRussian = BindingUtils.safeUnbox((languageFlow != null) ? (Boolean) languageFlow.getValue() : null);
                if ((dirtyFlags & 0x6200L) != 0x0L) {
                    if (isLanguageRussian) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // valueText's colour is recomputed only when the private flag's own group is
                // dirty; each value selects one of two colour resources.
                if ((dirtyFlags & 0x6200L) != 0x0L) {
                    if (isLanguageRussian) {
                        priceTextColor = BindingUtils.getColorFromResource(this.valueText, 2131034297);
                    } else {
                        priceTextColor = BindingUtils.getColorFromResource(this.valueText, 2131034234);
                    }
                } else {
                    priceTextColor = 0;
                }
                isNotRussianLanguage = !isLanguageRussian;
                // A false private flag sets 0x400000, which triggers the re-read of the missing
                // flag after these groups. If only the loading bit 0x4 brought this group in, the
                // missing-flag group was skipped and isLabelVisible is still false, so canShowIcon
                // would come out false without that re-read.
                if ((dirtyFlags & 0x6304L) != 0x0L) {
                    if (isLanguageRussian) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            } else {
                priceTextColor = 0;
                isNotRussianLanguage = false;
            }
            // Either value of the list-type flag sets a derived bit, 0x100000000 for true or
            // 0x40000 for false. Both are caught by the 0x100040000 test further down, which then
            // chooses the shared icon background.
            final long connectingFlags = dirtyFlags & 0x6400L;
            if (connectingFlags != 0x0L) {
                final StateFlow connectedFlow = ((item != null) ? item.getLobbyListType() : null);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, connectedFlow);
                isConnecting = BindingUtils.safeUnbox((connectedFlow != null) ? (Boolean) connectedFlow.getValue() : null);
                if (connectingFlags != 0x0L) {
                    if (isConnecting) {
                        dirtyFlags |= 4563402752L;
                    } else {
                        dirtyFlags |= 2281701376L;
                    }
                }
                isConnecting2 = !isConnecting;
                // Each value selects one of two drawables for iconTwo and, below, one of two for
                // iconThree, so both icons swap artwork together.
                if (isConnecting) {
                    middleIconDrawable = AppCompatResources.getDrawable(this.iconTwo.getContext(), 2131166024);
                } else {
                    middleIconDrawable = AppCompatResources.getDrawable(this.iconTwo.getContext(), 2131166025);
                }
                if ((dirtyFlags & 0x6400L) != 0x0L) {
                    if (isConnecting) {
                        dirtyFlags |= 537001984L;
                    } else {
                        dirtyFlags |= 1074003968L;
                    }
                }
                if (isConnecting) {
                    rightIconDrawable = AppCompatResources.getDrawable(this.iconThree.getContext(), 2131166136);
                } else {
                    rightIconDrawable = AppCompatResources.getDrawable(this.iconThree.getContext(), 2131166135);
                }
            } else {
                rightIconDrawable = null;
                isConnecting = false;
                middleIconDrawable = null;
                isConnecting2 = false;
            }
            if ((0x6800L & dirtyFlags) != 0x0L) {
                final StateFlow clubRoleFlow = ((item != null) ? item.getClubRole() : null);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, clubRoleFlow);
                role = ((clubRoleFlow != null) ? (ClubMemberRole) clubRoleFlow.getValue() : null);
            } else {
                role = null;
            }
        } else {
            role = null;
            rightIconDrawable = null;
            priceTextColor = 0;
            isConnecting = false;
            club = null;
            tournamentTitle = null;
            name = null;
            middleIconDrawable = null;
            avatarImage = null;
            isShowingIcon = false;
            avatarPath = null;
            isRussian = false;
            russianValue = null;
            isConnecting2 = false;
            isProcessRussian = false;
            russianProcess = null;
            isLabelVisible = false;
            isNotRussianLanguage = false;
        }
        // Re-reads the flag when a dependent expression requested it during this pass.
        if ((0x400000L & dirtyFlags) != 0x0L) {
            if (item != null) {
                russianProcess = item.isClubMissing();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 8, russianProcess);
            if (russianProcess != null) {
                russianValue = (Boolean) russianProcess.getValue();
            }
            isProcessRussian = BindingUtils.safeUnbox(russianValue);
            if ((dirtyFlags & 0x6100L) != 0x0L) {
                if (isProcessRussian) {
                    dirtyFlags |= 0x1400000000L;
                } else {
                    dirtyFlags |= 0xA00000000L;
                }
            }
            isLabelVisible = !isProcessRussian;
            if ((dirtyFlags & 0x6140L) != 0x0L) {
                if (isProcessRussian) {
                    dirtyFlags |= 0x2800000L;
                } else {
                    dirtyFlags |= 0x5000000L;
                }
            }
        }
        int middleIconBackground;
        // After this group has run, the background resource goes to exactly one icon. Example:
        // flag true gives isConnecting2 false, so iconThree gets 0 and iconTwo keeps the resource.
        // Flag false gives iconThree the resource and resets iconTwo's to 0.
        if ((0x100040000L & dirtyFlags) != 0x0L) {
            middleIconBackground = 2131165598;
        } else {
            middleIconBackground = 0;
        }
        int rightIconBackground;
        if ((dirtyFlags & 0x6400L) != 0L) {
            rightIconBackground = (isConnecting2 ? middleIconBackground : 0);
            if (!isConnecting) {
                middleIconBackground = 0;
            }
        } else {
            rightIconBackground = 0;
            middleIconBackground = 0;
        }
        final long languageFlags = dirtyFlags & 0x6304L;
        boolean canShowIcon;
        // canShowIcon is true only when the club is neither private nor missing. A true result
        // sets 0x100000, so the loading flow is read, under registration 2, only while it can
        // affect iconView.
        if (languageFlags != 0x0L) {
            canShowIcon = (isNotRussianLanguage ? isLabelVisible : false);
            if (languageFlags != 0x0L) {
                if (canShowIcon) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            canShowIcon = false;
        }
        boolean isNotConnected;
        // isNotConnected is true when the loading flow holds false, which together with
        // canShowIcon makes iconView visible.
        if ((dirtyFlags & 0x100000L) != 0x0L) {
            final MutableStateFlow connectedFlow = ((item != null) ? item.getLoadingFlow() : null);
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, connectedFlow);
            isNotConnected = !BindingUtils.safeUnbox((connectedFlow != null) ? (Boolean) connectedFlow.getValue() : null);
        } else {
            isNotConnected = false;
        }
        boolean isRussian3;
        boolean isRussian4;
        // These bits are set only when the missing flag is true and its group is dirty, so
        // isRussianLocale is consulted only then. A missing club shows titleText outside that
        // locale and subtitleText inside it; when the flag is false, both are hidden.
        if ((dirtyFlags & 0x1400000000L) != 0x0L) {
            isRussian3 = ((item != null) && item.isRussianLocale());
            if ((dirtyFlags & 0x400000000L) != 0x0L) {
                isRussian4 = !isRussian3;
            } else {
                isRussian4 = false;
            }
        } else {
            isRussian3 = false;
            isRussian4 = false;
        }
        boolean noClub;
        boolean hasClub;
        // Set only when the missing flag is false. The recommended-club flow is read under its
        // second registration (id 6), so changes to the club also re-run this rule. With no club
        // the avatar is made visible, with a club the badge is.
        if ((dirtyFlags & 0x5000000L) != 0x0L) {
            final StateFlow clubsFlow = ((item != null) ? item.getRecommendedClub() : null);
            ViewDataBindingKtx.updateStateFlowRegistration(this, 6, clubsFlow);
            final RecommendedClub recommendedClub = ((clubsFlow != null) ? (RecommendedClub) clubsFlow.getValue() : null);
            hasClub = ((dirtyFlags & 0x1000000L) != 0x0L && recommendedClub != null);
            noClub = ((dirtyFlags & 0x4000000L) != 0x0L && recommendedClub == null);
        } else {
            hasClub = false;
            noClub = false;
        }
        // Same mask as the private-flag group, so iconView is rewritten whenever the private flag,
        // the missing flag or the loading flow changes.
        final long iconFlags = dirtyFlags & 0x6304L;
        boolean iconViewVisible;
        if (iconFlags != 0x0L) {
            iconViewVisible = (canShowIcon ? isNotConnected : false);
        } else {
            iconViewVisible = false;
        }
        final long avatarFlags = dirtyFlags & 0x6140L;
        boolean avatarVisible;
        boolean clubImageVisible;
        if (avatarFlags != 0x0L) {
            avatarVisible = (isLabelVisible ? noClub : false);
            clubImageVisible = (isLabelVisible ? hasClub : false);
        } else {
            avatarVisible = false;
            clubImageVisible = false;
        }
        final long titleFlags = dirtyFlags & 0x6100L;
        boolean titleVisible;
        boolean subtitleVisible;
        if (titleFlags != 0x0L) {
            titleVisible = (isProcessRussian ? isRussian4 : false);
            subtitleVisible = (isProcessRussian ? isRussian3 : false);
        } else {
            titleVisible = false;
            subtitleVisible = false;
        }
        // Listeners are attached only on a full rebind. They survive item changes because
        // onItemClick reads the bound item at tap time.
        if ((0x4000L & dirtyFlags) != 0x0L) {
            this.iconOne.setOnClickListener(this.firstClickListener);
            this.iconTwo.setOnClickListener(this.secondClickListener);
            this.iconThree.setOnClickListener(this.thirdClickListener);
            this.iconView.setOnClickListener(this.fourthClickListener);
        }
        if ((dirtyFlags & 0x6400L) != 0L) {
            ViewExtensions.setBackgroundRes(this.iconTwo, middleIconBackground);
            this.iconTwo.setImageDrawable(middleIconDrawable);
            ViewExtensions.setBackgroundRes(this.iconThree, rightIconBackground);
            this.iconThree.setImageDrawable(rightIconDrawable);
        }
        // The avatar image is loaded only when the clubAvatar flow changes. Its visibility is
        // written separately under the 0x6140 mask.
        if ((dirtyFlags & 0x6080L) != 0L) {
            ViewExtensions.loadLocalImage(this.avatar, avatarPath);
        }
        if (avatarFlags != 0x0L) {
            ViewExtensions.setVisibleOrInvisible(this.avatar, avatarVisible);
            ViewExtensions.setVisible(this.badge, clubImageVisible);
        }
        // nameText and valueText follow isRussian, which is true only for a club that is not
        // missing. titleText and subtitleText are the alternatives shown when it is missing.
        if (titleFlags != 0x0L) {
            ViewExtensions.setVisible(this.nameText, isRussian);
            ViewExtensions.setVisible(this.valueText, isRussian);
            ViewExtensions.setVisible(this.titleText, titleVisible);
            ViewExtensions.setVisible(this.subtitleText, subtitleVisible);
            // The chip receives the boxed flag itself, which is null when no item or flow is
            // present.
            this.includedItem.setEnabled(russianValue);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, avatarImage);
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
            TextViewBindingAdapter.setText(this.valueText, tournamentTitle);
        }
        if ((0x6200L & dirtyFlags) != 0x0L) {
            this.valueText.setTextColor(priceTextColor);
        }
        // Uses the value read under registration 0 of the same flow that registration 6 observes
        // for the visibility rule.
        if ((dirtyFlags & 0x6001L) != 0L) {
            ViewExtensions.setRecommendedClubImage(this.badge, club);
        }
        if (iconFlags != 0x0L) {
            ViewExtensions.setVisible(this.iconView, iconViewVisible);
        }
        if ((0x6020L & dirtyFlags) != 0x0L) {
            ViewExtensions.setVisible(this.thumbnail, isShowingIcon);
        }
        if ((0x6800L & dirtyFlags) != 0x0L) {
            ViewExtensions.setRoleIcon(this.thumbnail, role);
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
            this.includedItem.setTitle(name);
        }
        // Runs the chip's pending bindings in the same pass whatever bits were set, so its title
        // and enabled state apply together with this row.
        executeBindingsOn(this.includedItem);
    }

    /**
     * Reports pending while any bit is set here, including the chip-only bit 0x1000, or while the
     * chip itself has pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags, rather than adding to them, with 0x4000, which every group mask
     * includes. It also invalidates the chip and then schedules a pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16384L;
        }
        this.includedItem.invalidateAll();
        requestRebind();
    }

    /**
     * Each case does nothing when no item is bound. Case 1 posts a host-fragment request built
     * with two false arguments, cases 2 and 3 store true and false as the last selected lobby list
     * type, and case 4 sets the refreshing flag to true.
     */
    @Override
    public final void onItemClick(final int n) {
        switch (n) {
            case 1: {
                // The item is read at tap time, so a tap after setItem acts on the newly bound
                // model.
                final CommonViewModel commonViewModel = item;
                if (commonViewModel != null) {
                    final MainFragmentDirections.HostFragmentAction dialogRequest = new MainFragmentDirections.HostFragmentAction(false, false);
                    commonViewModel.getDialogRequests().setValue(dialogRequest);
                    break;
                }
                break;
            }
            case 4: {
                LobbyViewModel lobbyViewModel = item;
                if (lobbyViewModel != null) {
                    final Boolean b = true;
                    final MutableStateFlow refreshingFlag = lobbyViewModel.getRefreshingFlag();
                    refreshingFlag.setValue(b);
                    break;
                }
                break;
            }
            case 3: {
                LobbyViewModel lobbyViewModel = item;
                if (lobbyViewModel != null) {
                    lobbyViewModel.getSettingsRepository().setLastSelectedLobbyListType(false);
                    break;
                }
                break;
            }
            case 2: {
                LobbyViewModel lobbyViewModel = item;
                if (lobbyViewModel != null) {
                    lobbyViewModel.getSettingsRepository().setLastSelectedLobbyListType(true);
                    break;
                }
                break;
            }
        }
    }

    /**
     * Each onFlagChangedN marks bit 1 shifted left by N for registration N when the whole value
     * changed, and returns whether it did. Example: registration 10, the list-type flow, marks
     * 0x400.
     */
    public final boolean onFlagChanged0(final int element) {
        if (element == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onFlagChanged1(final int element) {
        if (element == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onFlagChanged2(final int element) {
        if (element == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onFlagChanged3(final int element) {
        if (element == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onFlagChanged4(final int element) {
        if (element == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onFlagChanged5(final int element) {
        if (element == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onFlagChanged6(final int element) {
        if (element == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onFlagChanged7(final int element) {
        if (element == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100 feeds the missing-flag group and, through the 0x6140, 0x6304 and 0x6100 masks, the
     * avatar, badge, iconView, text and title visibility.
     */
    public final boolean onFlagChanged8(final int element) {
        if (element == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    public final boolean onFlagChanged9(final int element) {
        if (element == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    public final boolean onFlagChanged10(final int element) {
        if (element == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x800 belongs to the club-role flow and re-runs only the role icon drawn on the
     * thumbnail.
     */
    public final boolean onFlagChanged11(final int element) {
        if (element == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }
}
