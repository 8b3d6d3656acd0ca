/*
 * Binds a table screen made of 27 included bindings: nine AbstractRowBinding, nine
 * BooleanBindingBase and nine PlayerSeatBinding2 children, plus a ConstraintLayout. It computes no
 * values itself. Each child change reaching onFieldChange sets one bit in dirtyFlags, and
 * executeBindings clears every bit and runs pending bindings on all children, whichever bit was
 * set. hasPendingBindings, invalidateAll and setLifecycleOwner walk the same 27 children in the
 * same order, so a child added to one of these lists must be added to all four.
 */
package app.ui.binding;

import io.brivalia.client.R;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

public final class PokerTableBinding extends TableScreenBinding2 {

	/**
	 * Sized 39 because the 27 includes take indices 1 to 27 and the eleven overlay ids take 28 to
	 * 38, so 38 is the highest index used.
	 */
	public static final BindingUtils.IncludedLayouts includes = new BindingUtils.IncludedLayouts(39);

	static {
		// Nine seat/bet pairs are followed by nine seat_dealer_overlay tags, 27 in all; position k
		// here lines up with view index k+1 and with the k-th layout id below.
		String[] tagArr = {"seat", "bet", "seat", "bet", "seat", "bet",
			"seat", "bet", "seat", "bet", "seat", "bet", "seat", "bet",
			"seat", "bet", "seat", "bet", "seat_dealer_overlay", "seat_dealer_overlay",
				"seat_dealer_overlay", "seat_dealer_overlay", "seat_dealer_overlay", "seat_dealer_overlay",
				"seat_dealer_overlay", "seat_dealer_overlay", "seat_dealer_overlay"};
		// All three arrays must keep the same length and order; equal tags pair with equal layout
		// ids, so every seat entry uses the first id and every bet entry the second.
		includes.setIncludes(0, tagArr, new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27}, new int[]{2131558848, 2131558430, 2131558848, 2131558430, 2131558848, 2131558430, 2131558848, 2131558430, 2131558848, 2131558430, 2131558848, 2131558430, 2131558848, 2131558430, 2131558848, 2131558430, 2131558848,
						2131558430, 2131558849, 2131558849, 2131558849,
						2131558849, 2131558849, 2131558849, 2131558849, 2131558849, 2131558849});
	}

	public static final SparseIntArray viewIdsToIndex;

	static {
		// Eleven overlay view ids map to indices 28 to 38, right after the last include index 27;
		// these views are registered by id rather than through an include tag.
		viewIdsToIndex = new SparseIntArray();
		viewIdsToIndex.put(R.id.seatDealerOverlay1, 28);
		viewIdsToIndex.put(R.id.seatDealerOverlay2, 29);
		viewIdsToIndex.put(R.id.seatDealerOverlay3, 30);
		viewIdsToIndex.put(R.id.seatDealerOverlay4, 31);
		viewIdsToIndex.put(R.id.seatDealerOverlay5, 32);
		viewIdsToIndex.put(R.id.seatDealerOverlay6, 33);
		viewIdsToIndex.put(R.id.seatDealerOverlay7, 34);
		viewIdsToIndex.put(R.id.seatDealerOverlay8, 35);
		viewIdsToIndex.put(R.id.seatDealerOverlay9, 36);
		viewIdsToIndex.put(R.id.seatDealerOverlay10, 37);
		viewIdsToIndex.put(R.id.seatDealerOverlay11, 38);
	}

	// One bit per observed included binding, plus 0x8000000 for a full rebind
	public long dirtyFlags;

	/**
	 * Takes the children grouped by type, nine of each, and forwards them unchanged with the
	 * ConstraintLayout to the superclass, which declares the fields used below.
	 */
	public PokerTableBinding(DataBindingComponent bindingComponent, View root, AbstractRowBinding actionButton, AbstractRowBinding foldButton, AbstractRowBinding checkButton, AbstractRowBinding raiseButton, AbstractRowBinding callButton, AbstractRowBinding allInButton, AbstractRowBinding betButton, AbstractRowBinding potButton, AbstractRowBinding stackButton,
	                      BooleanBindingBase potLabel, BooleanBindingBase stackLabel, BooleanBindingBase timerLabel, BooleanBindingBase nameLabel, BooleanBindingBase balanceLabel,
	                      BooleanBindingBase statusLabel, BooleanBindingBase blindLabel, BooleanBindingBase seatLabel, BooleanBindingBase pingLabel,
	                      PlayerSeatBinding2 avatarLeft, PlayerSeatBinding2 avatarRight, PlayerSeatBinding2 avatarTop, PlayerSeatBinding2 avatarBottom,
	                      PlayerSeatBinding2 avatarCenter, PlayerSeatBinding2 cardLeft, PlayerSeatBinding2 cardRight, PlayerSeatBinding2 cardTop, PlayerSeatBinding2 cardBottom,
	                      ConstraintLayout constraintLayout) {
		super(bindingComponent, root, actionButton, foldButton, checkButton, raiseButton, callButton, allInButton, betButton,
				potButton, stackButton, potLabel, stackLabel, timerLabel, nameLabel, balanceLabel, statusLabel,
				blindLabel, seatLabel, pingLabel, avatarLeft, avatarRight, avatarTop, avatarBottom, avatarCenter, cardLeft, cardRight, cardTop, cardBottom, constraintLayout);
	}

	@Override
	public void executeBindings() {
		// Clears every bit without reading any, so no bit selects work here; all 27 children are
		// asked to run their own pending bindings instead.
		synchronized (this) {
			dirtyFlags = 0;
		}
		// The order alternates seat bindings with row bindings, then runs the nine labels; the
		// other three walks over the children use this same order.
		avatarLeft.executePendingBindings();
		actionButton.executePendingBindings();
		avatarRight.executePendingBindings();
		foldButton.executePendingBindings();
		avatarTop.executePendingBindings();
		checkButton.executePendingBindings();
		avatarBottom.executePendingBindings();
		raiseButton.executePendingBindings();
		avatarCenter.executePendingBindings();
		callButton.executePendingBindings();
		cardLeft.executePendingBindings();
		allInButton.executePendingBindings();
		cardRight.executePendingBindings();
		betButton.executePendingBindings();
		cardTop.executePendingBindings();
		potButton.executePendingBindings();
		cardBottom.executePendingBindings();
		stackButton.executePendingBindings();
		potLabel.executePendingBindings();
		stackLabel.executePendingBindings();
		timerLabel.executePendingBindings();
		nameLabel.executePendingBindings();
		balanceLabel.executePendingBindings();
		statusLabel.executePendingBindings();
		blindLabel.executePendingBindings();
		seatLabel.executePendingBindings();
		pingLabel.executePendingBindings();
	}

	@Override
	public boolean hasPendingBindings() {
		// The binding's own bits are checked first under the lock; then the children are polled,
		// and the first pending one returns true at once.
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (avatarLeft.hasPendingBindings()) {
			return true;
		}
		if (actionButton.hasPendingBindings()) {
			return true;
		}
		if (avatarRight.hasPendingBindings()) {
			return true;
		}
		if (foldButton.hasPendingBindings()) {
			return true;
		}
		if (avatarTop.hasPendingBindings()) {
			return true;
		}
		if (checkButton.hasPendingBindings()) {
			return true;
		}
		if (avatarBottom.hasPendingBindings()) {
			return true;
		}
		if (raiseButton.hasPendingBindings()) {
			return true;
		}
		if (avatarCenter.hasPendingBindings()) {
			return true;
		}
		if (callButton.hasPendingBindings()) {
			return true;
		}
		if (cardLeft.hasPendingBindings()) {
			return true;
		}
		if (allInButton.hasPendingBindings()) {
			return true;
		}
		if (cardRight.hasPendingBindings()) {
			return true;
		}
		if (betButton.hasPendingBindings()) {
			return true;
		}
		if (cardTop.hasPendingBindings()) {
			return true;
		}
		if (potButton.hasPendingBindings()) {
			return true;
		}
		if (cardBottom.hasPendingBindings()) {
			return true;
		}
		if (stackButton.hasPendingBindings()) {
			return true;
		}
		if (potLabel.hasPendingBindings()) {
			return true;
		}
		if (stackLabel.hasPendingBindings()) {
			return true;
		}
		if (timerLabel.hasPendingBindings()) {
			return true;
		}
		if (nameLabel.hasPendingBindings()) {
			return true;
		}
		if (balanceLabel.hasPendingBindings()) {
			return true;
		}
		if (statusLabel.hasPendingBindings()) {
			return true;
		}
		if (blindLabel.hasPendingBindings()) {
			return true;
		}
		if (seatLabel.hasPendingBindings()) {
			return true;
		}
		if (pingLabel.hasPendingBindings()) {
			return true;
		}
		// Reached only when no bit is set and none of the 27 children has pending bindings.
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Overwrites earlier bits; 0x8000000 equals 1 << 27, one place above slot 26's
			// 0x4000000, so it never collides with a child's bit.
			dirtyFlags = 0x8000000L;
		}
		avatarLeft.invalidateAll();
		actionButton.invalidateAll();
		avatarRight.invalidateAll();
		foldButton.invalidateAll();
		avatarTop.invalidateAll();
		checkButton.invalidateAll();
		avatarBottom.invalidateAll();
		raiseButton.invalidateAll();
		avatarCenter.invalidateAll();
		callButton.invalidateAll();
		cardLeft.invalidateAll();
		allInButton.invalidateAll();
		cardRight.invalidateAll();
		betButton.invalidateAll();
		cardTop.invalidateAll();
		potButton.invalidateAll();
		cardBottom.invalidateAll();
		stackButton.invalidateAll();
		potLabel.invalidateAll();
		stackLabel.invalidateAll();
		timerLabel.invalidateAll();
		nameLabel.invalidateAll();
		balanceLabel.invalidateAll();
		statusLabel.invalidateAll();
		blindLabel.invalidateAll();
		seatLabel.invalidateAll();
		pingLabel.invalidateAll();
		// Requested after every child is invalidated, so the scheduled pass finds each of them
		// pending.
		requestRebind();
	}

	/**
	 * Its parameter receives onFieldChange's fieldId, not the slot; slot 0 (a BooleanBindingBase)
	 * maps to 1 << 0 = 0x1, and any id other than 0 returns false with the flags unchanged.
	 */
	public boolean onChangeSlot0(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 1, a PlayerSeatBinding2, sets 1 << 1 = 0x2 when fieldId is 0.
	 */
	public boolean onChangeSlot1(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slots 0 and 2 expect BooleanBindingBase, slot 1 a PlayerSeatBinding2 and slot 3 an
	 * AbstractRowBinding; a mismatched object throws ClassCastException before any bit changes.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				BooleanBindingBase binding = (BooleanBindingBase) object;
				return onChangeSlot0(fieldId);
			}
			case 1: {
				PlayerSeatBinding2 binding = (PlayerSeatBinding2) object;
				return onChangeSlot1(fieldId);
			}
			case 2: {
				BooleanBindingBase binding = (BooleanBindingBase) object;
				return onChangeSlot2(fieldId);
			}
			case 3: {
				AbstractRowBinding binding = (AbstractRowBinding) object;
				return onChangeSlot3(fieldId);
			}
			case 4: {
				BooleanBindingBase binding = (BooleanBindingBase) object;
				return onChangeSlot4(fieldId);
			}
			case 5: {
				AbstractRowBinding binding = (AbstractRowBinding) object;
				return onChangeSlot5(fieldId);
			}
			case 6: {
				BooleanBindingBase binding = (BooleanBindingBase) object;
				return onChangeSlot6(fieldId);
			}
			case 7: {
				AbstractRowBinding binding = (AbstractRowBinding) object;
				return onChangeSlot7(fieldId);
			}
			case 8: {
				AbstractRowBinding binding = (AbstractRowBinding) object;
				return onChangeSlot8(fieldId);
			}
			case 9: {
				AbstractRowBinding binding = (AbstractRowBinding) object;
				return onChangeSlot9(fieldId);
			}
			case 10: {
				PlayerSeatBinding2 binding = (PlayerSeatBinding2) object;
				return onChangeSlot10(fieldId);
			}
			case 11: {
				PlayerSeatBinding2 binding = (PlayerSeatBinding2) object;
				return onChangeSlot11(fieldId);
			}
			case 12: {
				PlayerSeatBinding2 binding = (PlayerSeatBinding2) object;
				return onChangeSlot12(fieldId);
			}
			case 13: {
				PlayerSeatBinding2 binding = (PlayerSeatBinding2) object;
				return onChangeSlot13(fieldId);
			}
			case 14: {
				BooleanBindingBase binding = (BooleanBindingBase) object;
				return onChangeSlot14(fieldId);
			}
			case 15: {
				BooleanBindingBase binding = (BooleanBindingBase) object;
				return onChangeSlot15(fieldId);
			}
			case 16: {
				AbstractRowBinding binding = (AbstractRowBinding) object;
				return onChangeSlot16(fieldId);
			}
			case 17: {
				BooleanBindingBase binding = (BooleanBindingBase) object;
				return onChangeSlot17(fieldId);
			}
			case 18: {
				AbstractRowBinding binding = (AbstractRowBinding) object;
				return onChangeSlot18(fieldId);
			}
			case 19: {
				BooleanBindingBase binding = (BooleanBindingBase) object;
				return onChangeSlot19(fieldId);
			}
			case 20: {
				BooleanBindingBase binding = (BooleanBindingBase) object;
				return onChangeSlot20(fieldId);
			}
			case 21: {
				AbstractRowBinding binding = (AbstractRowBinding) object;
				return onChangeSlot21(fieldId);
			}
			case 22: {
				AbstractRowBinding binding = (AbstractRowBinding) object;
				return onChangeSlot22(fieldId);
			}
			case 23: {
				PlayerSeatBinding2 binding = (PlayerSeatBinding2) object;
				return onChangeSlot23(fieldId);
			}
			case 24: {
				PlayerSeatBinding2 binding = (PlayerSeatBinding2) object;
				return onChangeSlot24(fieldId);
			}
			case 25: {
				PlayerSeatBinding2 binding = (PlayerSeatBinding2) object;
				return onChangeSlot25(fieldId);
			}
			case 26: {
				PlayerSeatBinding2 binding = (PlayerSeatBinding2) object;
				// Slot 26, a PlayerSeatBinding2, is handled inline: fieldId 0 sets 0x4000000,
				// which is 1 << 26, following the slot N to bit N pattern of the handlers.
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x4000000L;
					}
					return true;
				}
				return false;
			}
		}
		// Any localFieldId outside 0 to 26 is ignored and reports no change.
		return false;
	}


	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		// Runs the superclass first, then gives the same owner to each of the 27 children so that
		// their observations follow this binding's lifecycle.
		super.setLifecycleOwner(lifecycleOwner);
		this.avatarLeft.setLifecycleOwner(lifecycleOwner);
		this.actionButton.setLifecycleOwner(lifecycleOwner);
		this.avatarRight.setLifecycleOwner(lifecycleOwner);
		this.foldButton.setLifecycleOwner(lifecycleOwner);
		this.avatarTop.setLifecycleOwner(lifecycleOwner);
		this.checkButton.setLifecycleOwner(lifecycleOwner);
		this.avatarBottom.setLifecycleOwner(lifecycleOwner);
		this.raiseButton.setLifecycleOwner(lifecycleOwner);
		this.avatarCenter.setLifecycleOwner(lifecycleOwner);
		this.callButton.setLifecycleOwner(lifecycleOwner);
		this.cardLeft.setLifecycleOwner(lifecycleOwner);
		this.allInButton.setLifecycleOwner(lifecycleOwner);
		this.cardRight.setLifecycleOwner(lifecycleOwner);
		this.betButton.setLifecycleOwner(lifecycleOwner);
		this.cardTop.setLifecycleOwner(lifecycleOwner);
		this.potButton.setLifecycleOwner(lifecycleOwner);
		this.cardBottom.setLifecycleOwner(lifecycleOwner);
		this.stackButton.setLifecycleOwner(lifecycleOwner);
		this.potLabel.setLifecycleOwner(lifecycleOwner);
		this.stackLabel.setLifecycleOwner(lifecycleOwner);
		this.timerLabel.setLifecycleOwner(lifecycleOwner);
		this.nameLabel.setLifecycleOwner(lifecycleOwner);
		this.balanceLabel.setLifecycleOwner(lifecycleOwner);
		this.statusLabel.setLifecycleOwner(lifecycleOwner);
		this.blindLabel.setLifecycleOwner(lifecycleOwner);
		this.seatLabel.setLifecycleOwner(lifecycleOwner);
		this.pingLabel.setLifecycleOwner(lifecycleOwner);
	}

	/**
	 * Slot 2, a BooleanBindingBase, sets 1 << 2 = 0x4 when fieldId is 0.
	 */
	public boolean onChangeSlot2(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 3, an AbstractRowBinding, sets 1 << 3 = 0x8 when fieldId is 0.
	 */
	public boolean onChangeSlot3(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 4, a BooleanBindingBase, sets 1 << 4 = 0x10 when fieldId is 0.
	 */
	public boolean onChangeSlot4(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 5, an AbstractRowBinding, sets 1 << 5 = 0x20 when fieldId is 0.
	 */
	public boolean onChangeSlot5(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 6, a BooleanBindingBase, sets 1 << 6 = 0x40 when fieldId is 0.
	 */
	public boolean onChangeSlot6(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 7, an AbstractRowBinding, sets 1 << 7 = 0x80 when fieldId is 0.
	 */
	public boolean onChangeSlot7(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 8, an AbstractRowBinding, sets 1 << 8 = 0x100 when fieldId is 0.
	 */
	public boolean onChangeSlot8(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 9, an AbstractRowBinding, sets 1 << 9 = 0x200 when fieldId is 0.
	 */
	public boolean onChangeSlot9(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 10, a PlayerSeatBinding2, sets 1 << 10 = 0x400 when fieldId is 0.
	 */
	public boolean onChangeSlot10(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 11, a PlayerSeatBinding2, sets 1 << 11 = 0x800 when fieldId is 0.
	 */
	public boolean onChangeSlot11(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x800L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 12, a PlayerSeatBinding2, sets 1 << 12 = 0x1000 when fieldId is 0.
	 */
	public boolean onChangeSlot12(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 13, a PlayerSeatBinding2, sets 1 << 13 = 0x2000 when fieldId is 0.
	 */
	public boolean onChangeSlot13(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 14, a BooleanBindingBase, sets 1 << 14 = 0x4000 when fieldId is 0.
	 */
	public boolean onChangeSlot14(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x4000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 15, a BooleanBindingBase, sets 1 << 15 = 0x8000 when fieldId is 0.
	 */
	public boolean onChangeSlot15(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x8000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 16, an AbstractRowBinding, sets 1 << 16 = 0x10000 when fieldId is 0.
	 */
	public boolean onChangeSlot16(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x10000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 17, a BooleanBindingBase, sets 1 << 17 = 0x20000 when fieldId is 0.
	 */
	public boolean onChangeSlot17(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x20000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 18, an AbstractRowBinding, sets 1 << 18 = 0x40000 when fieldId is 0.
	 */
	public boolean onChangeSlot18(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x40000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 19, a BooleanBindingBase, sets 1 << 19 = 0x80000 when fieldId is 0.
	 */
	public boolean onChangeSlot19(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x80000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 20, a BooleanBindingBase, sets 1 << 20 = 0x100000 when fieldId is 0.
	 */
	public boolean onChangeSlot20(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x100000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 21, an AbstractRowBinding, sets 1 << 21 = 0x200000 when fieldId is 0.
	 */
	public boolean onChangeSlot21(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x200000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 22, an AbstractRowBinding, sets 1 << 22 = 0x400000 when fieldId is 0.
	 */
	public boolean onChangeSlot22(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x400000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 23, a PlayerSeatBinding2, sets 1 << 23 = 0x800000 when fieldId is 0.
	 */
	public boolean onChangeSlot23(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x800000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 24, a PlayerSeatBinding2, sets 1 << 24 = 0x1000000 when fieldId is 0.
	 */
	public boolean onChangeSlot24(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1000000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 25, a PlayerSeatBinding2, sets 1 << 25 = 0x2000000 when fieldId is 0; slot 26 continues
	 * the pattern inline in onFieldChange.
	 */
	public boolean onChangeSlot25(int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2000000L;
			}
			return true;
		}
		return false;
	}
}
