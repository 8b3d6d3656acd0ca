/*
 * Binds a FollowInfoDialogViewModel to a dialog layout with an icon, title and subtitle texts, a
 * list, and two included layouts, a header that takes the view model and a footer. The view
 * model's isFollowing, isEmpty and relations StateFlows are observed under local ids 0, 1 and 3.
 * Their changes, a new view model from bindList (bit 32) and invalidateAll (bit 64) set bits in
 * mDirtyFlags. executeBindings takes and clears the bits under the object's lock, recomputes only
 * the values whose masks are hit, updates the matching views and then runs both included bindings.
 * Icon clicks go through mFollowClickCallback to onItemClick, which calls navigateBack.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import androidx.databinding.ViewDataBindingKtx;
import binding.ClickListener;
import app.followinfo.FollowInfoDialogViewModel;
import app.poker.ui.ViewExtensions;
import app.viewmodel.CommonViewModel;
import kotlinx.coroutines.flow.StateFlow;

public final class FollowInfoFragmentBinding extends RecyclerBinding implements ClickListener.ClickHandler {

    /**
     * Seven binding slots; the static block places the root's two included layouts in slots 4 and
     * 5.
     */
    public static final BindingUtils.IncludedLayouts includes = new BindingUtils.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 64 before any
     * binding pass runs.
     */
    public long mDirtyFlags = -1L;
    public final ClickListener mFollowClickCallback;

    static {
        String[] layouts = {"follow_info_buttons", "dlg_follow_info_skeleton"};
        // Both includes hang off slot 0, the root ConstraintLayout, and land in slots 4 and 5,
        // which the constructor passes on cast to BaseTextPairBinding and AbstractEmptyBinding.
        includes.setIncludes(0, layouts, new int[]{4, 5}, new int[]{2131558553, 2131558518});
        sViewsWithIds = new SparseIntArray();
        // This view is found by id rather than by tag and goes to slot 6, the slot the constructor
        // casts to RecyclerView.
        sViewsWithIds.put(2131363044, 6);
    }

    public FollowInfoFragmentBinding(DataBindingComponent component, View view){
        this(component, view, BindingUtils.mapBindings(component, view, 7, includes, sViewsWithIds));
    }

    // The views are mapped once and handed over before the superclass is built.
    private FollowInfoFragmentBinding(DataBindingComponent component, View view, Object[] bindings){
        super(component, view, (AppCompatImageView) bindings[1], (BaseTextPairBinding) bindings[4], (RecyclerView) bindings[6],
                (AbstractEmptyBinding) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);
        iconView.setTag((Object)null);
        BindingUtils buttons = headerView;
        // Each included binding is registered as contained only when it was found.
        if( buttons != null)
            this.setContainedBinding(buttons);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        BindingUtils skeleton = footerView;
        if( skeleton != null)
            this.setContainedBinding(skeleton);
        titleText.setTag((Object)null);
        subtitleText.setTag((Object)null);
        setRootTag(view);
        // The id 1 given to the handler is ignored by onItemClick, which treats every click as a
        // close.
        mFollowClickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 3 are the flows registered in executeBindings (isFollowing, isEmpty and
        // relations, giving bits 1, 2 and 8). Ids 2 and 4 are the two included binding types,
        // giving bits 4 and 16, which enter no mask in executeBindings and only make
        // hasPendingBindings report work. Only fieldId 0 marks anything dirty.
        switch (localFieldId){
            case 0: {
                StateFlow flow = (StateFlow) object;
                return onChangeIsFollowingFlow(fieldId);
            }
            case 1: {
                StateFlow flow = (StateFlow) object;
                return onChangeTitleFlow(fieldId);
            }
            case 2: {
                AbstractEmptyBinding binding = (AbstractEmptyBinding) object;
                return onChangeLayoutEmpty1(fieldId);
            }
            case 3: {
                StateFlow flow = (StateFlow) object;
                return onChangeCountFlow(fieldId);
            }
            case 4: {
                BaseTextPairBinding binding = (BaseTextPairBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized( this ){
                    mDirtyFlags |= 16L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner){
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        footerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void bindList(FollowInfoDialogViewModel viewModel){
        currentList = viewModel;
        synchronized( this ){
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    public final boolean onChangeLayoutEmpty1(int index) {
        if (index != 0) {
            return false;
        }
        synchronized( this ){
            mDirtyFlags |= 4L;
        }
        return true;
    }

    public final boolean onChangeTitleFlow(int index) {
        if (index != 0) {
            return false;
        }
        synchronized( this ){
            mDirtyFlags |= 2L;
        }
        return true;
    }

    public final boolean onChangeIsFollowingFlow(int index) {
        if (index != 0) {
            return false;
        }
        synchronized( this ){
            mDirtyFlags |= 1L;
        }
        return true;
    }

    public final boolean onChangeCountFlow(int index) {
        if (index != 0) {
            return false;
        }
        synchronized( this ){
            mDirtyFlags |= 8L;
        }
        return true;
    }

    @Override
    public final void onItemClick(int viewId){
        CommonViewModel viewModel = currentList;
        // With no view model bound, a click does nothing.
        if( viewModel != null){
            viewModel.navigateBack();
        }
    }

    @Override
    public final void executeBindings(){
        long flagToCheck;
        synchronized( this ){
            // Reading and clearing in one locked step keeps a change that arrives during the pass
            // for the next pass.
            flagToCheck = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FollowInfoDialogViewModel item = currentList;
        Boolean relationsValue = null;
        StateFlow flow_4 = null;
        boolean flowValue_3;
        boolean flowValue_4;
        String title;
        String subtitle;
        // 107 is the union of every input mask below: 64 invalidation, 32 new view model, 8
        // relations, 2 isEmpty and 1 isFollowing.
        if( (flagToCheck & 107L) != 0L){
            // 97 is 64 | 32 | 1, since isFollowing alone decides both the title and the subtitle
            // strings.
            long followingFlags = flagToCheck & 97L;
            if( followingFlags != 0L){
                StateFlow followingFlow;
                if( item != null){
                    followingFlow = item.isFollowing;
                } else {
                    followingFlow = null;
                }
                // The flow is registered before its value is read, so each later emission sets bit
                // 1 through onFieldChange and triggers another pass.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, followingFlow);
                boolean shouldBind = BindingUtils.safeUnbox(followingFlow != null ? (Boolean) followingFlow.getValue() : null);
                if( followingFlags != 0L){
                    if(shouldBind){
                        flagToCheck |= 0x1100L;
                    } else {
                        flagToCheck |= 0x880L;
                    }
                }
                Resources res = subtitleText.getResources();
                // The same boolean picks one string of each pair, e.g. isFollowing true selects
                // the first id for the subtitle and the first for the title.
                subtitle = res.getString(shouldBind ? 2132018262:2132018263);
                Resources titleRes;
                int resId;
                if(shouldBind){
                    titleRes = titleText.getResources();
                    resId = 2132018523;
                }
                else {
                    titleRes = titleText.getResources();
                    resId = 2132018525;
                }
                title = titleRes.getString(resId);
            } else {
                title = null;
                subtitle = null;
            }
            // 106 adds isEmpty (2) and relations (8) to the view-model bits because the title's
            // visibility depends on both flows.
            long emptyFlags = flagToCheck & 106L;
            if( emptyFlags != 0L){
                StateFlow flow_3;
                if( item != null){
                    flow_3 = item.isEmpty;
                } else {
                    flow_3 = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flow_3);
                flowValue_3 = BindingUtils.safeUnbox(flow_3 != null ? (Boolean) flow_3.getValue() : null);
                if( emptyFlags != 0L){
                    // Bit 1024 records that isEmpty is true; only then is relations consulted
                    // further down for title visibility.
                    if(flowValue_3){
                        flagToCheck |= 1024L;
                    } else {
                        flagToCheck |= 512L;
                    }
                }
            } else {
                flowValue_3 = false;
            }
            // 104 is 64 | 32 | 8: relations drives the footer's visibility.
            if( (flagToCheck & 104L) != 0L){
                if( item != null){
                    flow_4 = item.relations;
                } else {
                    flow_4 = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, flow_4);
                if( flow_4 != null){
                    relationsValue = (Boolean) flow_4.getValue();
                }
                flowValue_4 = BindingUtils.safeUnbox(relationsValue);
            } else {
                flowValue_4 = false;
                relationsValue = null;
            }
        } else {
            relationsValue = null;
            title = null;
            subtitle = null;
            flowValue_3 = false;
            flowValue_4 = false;
        }
        boolean shouldSetVisibility;
        // When isEmpty is true, relations is read again, reusing flow_4 and relationsValue from
        // above when no view model is bound; isEmpty false skips this and leaves
        // shouldSetVisibility false.
        if( (flagToCheck & 1024L) != 0L){
            if( item != null){
                flow_4 = item.relations;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, flow_4);
            flowValue_4 = BindingUtils.safeUnbox(flow_4 != null ? (Boolean) flow_4.getValue() : relationsValue);
            shouldSetVisibility = !flowValue_4;
        } else {
            shouldSetVisibility = false;
        }
        long emptyFlags = 106L & flagToCheck;
        // The title is shown only when isEmpty is true and relations is false; e.g. isEmpty true
        // with relations true, or isEmpty false, gives false.
        boolean showTitle = emptyFlags != 0L && flowValue_3 && shouldSetVisibility;
        if( (flagToCheck & 64L) != 0L){
            // The listener is attached only on full invalidation, which the constructor triggers,
            // so it is set once and kept across new view models.
            iconView.setOnClickListener( mFollowClickCallback );
        }
        if( (96L & flagToCheck) != 0L){
            headerView.setViewModel(item);
        }
        if( (flagToCheck & 104L) != 0L){
            ViewExtensions.setVisibleOrHidden(footerView.getRoot(), flowValue_4);
        }
        if( emptyFlags != 0L){
            ViewExtensions.setVisibleOrHidden(titleText, showTitle);
        }
        if( (flagToCheck & 97L) != 0L){
            TextViewBindingAdapter.setText(titleText, title);
            TextViewBindingAdapter.setText(subtitleText, subtitle);
        }
        // Both included bindings run on every pass whatever this binding's bits, after this
        // binding's own views are updated.
        executeBindingsOn(headerView);
        executeBindingsOn(footerView);
    }

    @Override
    public final boolean hasPendingBindings(){
        synchronized( this ){
            if(mDirtyFlags != 0){
                return true;
            }
        }
        if(headerView.hasPendingBindings()){
            return true;
        }
        if(footerView.hasPendingBindings()){
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll(){
        synchronized( this ){
            mDirtyFlags = 64L;
        }
        headerView.invalidateAll();
        footerView.invalidateAll();
        requestRebind();
    }
}
