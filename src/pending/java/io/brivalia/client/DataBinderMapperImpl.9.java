/*
 * Turns a layout id and the tag found on an inflated root view into the matching generated binding
 * object. Each case compares the tag with one expected "layout/<name>_0" string. On a match it
 * constructs the binding from the DataBindingComponent and the view; otherwise it throws
 * IllegalArgumentException naming the layout and the tag received. For table bindings with
 * numbered child bindings, the code points each present child's containingBinding back at its
 * parent. A separate test on localizedLayoutId 215 builds the reaction selector binding from a
 * views value instead of a single view.
 */
package io.brivalia.client;

import databinding.BaseUrlProvider;
import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import bindings.BetChip;
import app.ui.binding.BlindIntervalBinding2;
import app.ui.binding.ClickableToggleBinding;
import app.ui.binding.ColorTagPickerBinding;
import app.ui.binding.ContentLayoutBinding;
import app.ui.binding.FooterBinding;
import app.ui.binding.HandListBinding;
import app.ui.binding.HeroCardBinding;
import app.ui.binding.ImageFrameBinding;
import app.ui.binding.IntervalBinding2;
import app.ui.binding.ItemRowBinding;
import bindings.LabelView;
import app.ui.binding.PagerItemTableCommonBinding;
import app.ui.binding.PriceTextBinding;
import app.ui.binding.RelationButtonsBinding2;
import app.ui.binding.SeatGridBinding;
import app.ui.binding.SeatGridBinding2;
import app.ui.binding.SelfStickerSelectorBinding;
import app.ui.binding.ShimmerBinding;
import app.ui.binding.ShimmerBinding2;
import app.ui.binding.ShimmerPlaceholderBinding;
import app.ui.binding.ShimmerSkeletonBinding2;
import app.ui.binding.SingleViewBinding;
import app.ui.binding.SkeletonClubBinding;
import app.ui.binding.SkeletonLeagueBinding;
import app.ui.binding.SkeletonListBinding4;
import app.ui.binding.SkeletonTournamentBinding;
import app.ui.binding.TabPagerBinding;
import app.ui.binding.TableIntervalBinding;
import app.ui.binding.UserNotesBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.runtime.j_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import java.util.HashMap;

/**
 * A subclass of BaseUrlProvider whose visible work is the layoutIds table and the tag checks
 * below. For the cases shown, a caller gets either a new binding instance or an
 * IllegalArgumentException, never a null result.
 */
public class DataBinderMapperImpl extends BaseUrlProvider {
    /**
     * One SparseIntArray shared by every instance, with int keys and int values. 387 is only the
     * starting capacity, equal to the highest case number shown, and the array grows if more keys
     * are put. final fixes the reference but not the contents, so entries can still be added or
     * changed. A get on a key that was never put returns 0.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(387);

                        /**
                         * Case 361 accepts only the exact tag "layout/skeleton_tournament_list_0"
                         * and builds a SkeletonTournamentBinding over the given view and
                         * component.
                         */
                        case 361:
                            /**
                             * The literal is the receiver of equals, so a null tag yields false
                             * instead of a NullPointerException and goes to the throw, whose
                             * message then ends "Received: null". A near miss such as
                             * "layout/skeleton_tournament_list_1" fails the same way, because the
                             * comparison is exact and case-sensitive.
                             */
                            if("layout/skeleton_tournament_list_0".equals(tag))
                                return new SkeletonTournamentBinding(bindingComponent, view);
                            else throw new IllegalArgumentException("The tag for skeleton_tournament_list is invalid. Received: " + tag);

                        // Cases 370 to 377 but 372 (table_layout_2/3/5/6/7/8/9) stand in DataBinderMapperImpl.java; their
                        // back-links below wait: no binding has the childN fields, and a linked child's executePendingBindings
                        // hands the call back to the executing parent.
                                // Each included child binding gets a back-link to this binding, so
                                // the child's changes reach the parent. The null checks cover
                                // child fields the layout did not provide.
                                if(btableSeatsBinding2.child1 != null)
                                    btableSeatsBinding2.child1.containingBinding = btableSeatsBinding2;
                                /**
                                 * The tests do not depend on each other: a null child1 above does
                                 * not stop child2 here, or any later child, from being linked. For
                                 * btableSeatsBinding2 the run covers six fields, child1 to child6,
                                 * and a null field is skipped without error.
                                 */
                                if(btableSeatsBinding2.child2 != null)
                                    btableSeatsBinding2.child2.containingBinding = btableSeatsBinding2;
                                if(btableSeatsBinding2.child3 != null)
                                    btableSeatsBinding2.child3.containingBinding = btableSeatsBinding2;
                                if(btableSeatsBinding2.child4 != null)
                                    btableSeatsBinding2.child4.containingBinding = btableSeatsBinding2;
                                if(btableSeatsBinding2.child5 != null)
                                    btableSeatsBinding2.child5.containingBinding = btableSeatsBinding2;
                                /**
                                 * child6 is the last field linked for btableSeatsBinding2. A child
                                 * field added to that binding needs its own test and assignment
                                 * here; otherwise this code never gives it this parent as its
                                 * containingBinding.
                                 */
                                if(btableSeatsBinding2.child6 != null)
                                    btableSeatsBinding2.child6.containingBinding = btableSeatsBinding2;

                                /**
                                 * btableSeatsBinding3 gets the same treatment over fifteen fields,
                                 * child1 to child15. Each is linked back to btableSeatsBinding3
                                 * itself and not to any other parent in this sequence.
                                 */
                                if(btableSeatsBinding3.child1 != null)
                                    btableSeatsBinding3.child1.containingBinding = btableSeatsBinding3;
                                if(btableSeatsBinding3.child2 != null)
                                    btableSeatsBinding3.child2.containingBinding = btableSeatsBinding3;
                                if(btableSeatsBinding3.child3 != null)
                                    btableSeatsBinding3.child3.containingBinding = btableSeatsBinding3;
                                if(btableSeatsBinding3.child4 != null)
                                    btableSeatsBinding3.child4.containingBinding = btableSeatsBinding3;
                                if(btableSeatsBinding3.child5 != null)
                                    btableSeatsBinding3.child5.containingBinding = btableSeatsBinding3;
                                /**
                                 * Field names repeat across parents. child6 here belongs to
                                 * btableSeatsBinding3 and is a separate field from
                                 * btableSeatsBinding2.child6 above, so each parent's run must use
                                 * its own variable on both sides of the assignment.
                                 */
                                if(btableSeatsBinding3.child6 != null)
                                    btableSeatsBinding3.child6.containingBinding = btableSeatsBinding3;
                                if(btableSeatsBinding3.child7 != null)
                                    btableSeatsBinding3.child7.containingBinding = btableSeatsBinding3;
                                if(btableSeatsBinding3.child8 != null)
                                    btableSeatsBinding3.child8.containingBinding = btableSeatsBinding3;
                                if(btableSeatsBinding3.child9 != null)
                                    btableSeatsBinding3.child9.containingBinding = btableSeatsBinding3;
                                if(btableSeatsBinding3.child10 != null)
                                    btableSeatsBinding3.child10.containingBinding = btableSeatsBinding3;
                                if(btableSeatsBinding3.child11 != null)
                                    btableSeatsBinding3.child11.containingBinding = btableSeatsBinding3;
                                if(btableSeatsBinding3.child12 != null)
                                    btableSeatsBinding3.child12.containingBinding = btableSeatsBinding3;
                                if(btableSeatsBinding3.child13 != null)
                                    btableSeatsBinding3.child13.containingBinding = btableSeatsBinding3;
                                if(btableSeatsBinding3.child14 != null)
                                    btableSeatsBinding3.child14.containingBinding = btableSeatsBinding3;
                                if(btableSeatsBinding3.child15 != null)
                                    btableSeatsBinding3.child15.containingBinding = btableSeatsBinding3;

                                /**
                                 * btableBinding3 has eighteen child fields, child1 to child18. The
                                 * parent keeps references to its children and each linked child
                                 * now refers back to it. Java's tracing garbage collector reclaims
                                 * that cycle as a whole once nothing outside refers to either
                                 * side.
                                 */
                                if(btableBinding3.child1 != null)
                                    btableBinding3.child1.containingBinding = btableBinding3;
                                if(btableBinding3.child2 != null)
                                    btableBinding3.child2.containingBinding = btableBinding3;
                                if(btableBinding3.child3 != null)
                                    btableBinding3.child3.containingBinding = btableBinding3;
                                if(btableBinding3.child4 != null)
                                    btableBinding3.child4.containingBinding = btableBinding3;
                                if(btableBinding3.child5 != null)
                                    btableBinding3.child5.containingBinding = btableBinding3;
                                if(btableBinding3.child6 != null)
                                    btableBinding3.child6.containingBinding = btableBinding3;
                                if(btableBinding3.child7 != null)
                                    btableBinding3.child7.containingBinding = btableBinding3;
                                if(btableBinding3.child8 != null)
                                    btableBinding3.child8.containingBinding = btableBinding3;
                                /**
                                 * If one child object were referenced by two parents, the later
                                 * assignment in this sequence would win. Its containingBinding
                                 * would then point at whichever parent was linked last.
                                 */
                                if(btableBinding3.child9 != null)
                                    btableBinding3.child9.containingBinding = btableBinding3;
                                if(btableBinding3.child10 != null)
                                    btableBinding3.child10.containingBinding = btableBinding3;
                                if(btableBinding3.child11 != null)
                                    btableBinding3.child11.containingBinding = btableBinding3;
                                if(btableBinding3.child12 != null)
                                    btableBinding3.child12.containingBinding = btableBinding3;
                                if(btableBinding3.child13 != null)
                                    btableBinding3.child13.containingBinding = btableBinding3;
                                if(btableBinding3.child14 != null)
                                    btableBinding3.child14.containingBinding = btableBinding3;
                                if(btableBinding3.child15 != null)
                                    btableBinding3.child15.containingBinding = btableBinding3;
                                if(btableBinding3.child16 != null)
                                    btableBinding3.child16.containingBinding = btableBinding3;
                                if(btableBinding3.child17 != null)
                                    btableBinding3.child17.containingBinding = btableBinding3;
                                if(btableBinding3.child18 != null)
                                    btableBinding3.child18.containingBinding = btableBinding3;

                                /**
                                 * btableLayout7 links twenty-one children, child1 to child21.
                                 * Within this block the order of the assignments has no effect on
                                 * the result, since every one writes the same parent value,
                                 * btableLayout7.
                                 */
                                if(btableLayout7.child1 != null)
                                    btableLayout7.child1.containingBinding = btableLayout7;
                                if(btableLayout7.child2 != null)
                                    btableLayout7.child2.containingBinding = btableLayout7;
                                if(btableLayout7.child3 != null)
                                    btableLayout7.child3.containingBinding = btableLayout7;
                                if(btableLayout7.child4 != null)
                                    btableLayout7.child4.containingBinding = btableLayout7;
                                if(btableLayout7.child5 != null)
                                    btableLayout7.child5.containingBinding = btableLayout7;
                                if(btableLayout7.child6 != null)
                                    btableLayout7.child6.containingBinding = btableLayout7;
                                if(btableLayout7.child7 != null)
                                    btableLayout7.child7.containingBinding = btableLayout7;
                                if(btableLayout7.child8 != null)
                                    btableLayout7.child8.containingBinding = btableLayout7;
                                if(btableLayout7.child9 != null)
                                    btableLayout7.child9.containingBinding = btableLayout7;
                                if(btableLayout7.child10 != null)
                                    btableLayout7.child10.containingBinding = btableLayout7;
                                if(btableLayout7.child11 != null)
                                    btableLayout7.child11.containingBinding = btableLayout7;
                                if(btableLayout7.child12 != null)
                                    btableLayout7.child12.containingBinding = btableLayout7;
                                if(btableLayout7.child13 != null)
                                    btableLayout7.child13.containingBinding = btableLayout7;
                                if(btableLayout7.child14 != null)
                                    btableLayout7.child14.containingBinding = btableLayout7;
                                if(btableLayout7.child15 != null)
                                    btableLayout7.child15.containingBinding = btableLayout7;
                                if(btableLayout7.child16 != null)
                                    btableLayout7.child16.containingBinding = btableLayout7;
                                if(btableLayout7.child17 != null)
                                    btableLayout7.child17.containingBinding = btableLayout7;
                                if(btableLayout7.child18 != null)
                                    btableLayout7.child18.containingBinding = btableLayout7;
                                if(btableLayout7.child19 != null)
                                    btableLayout7.child19.containingBinding = btableLayout7;
                                if(btableLayout7.child20 != null)
                                    btableLayout7.child20.containingBinding = btableLayout7;
                                if(btableLayout7.child21 != null)
                                    btableLayout7.child21.containingBinding = btableLayout7;

                                /**
                                 * btableSeatsBinding4 covers twenty-four fields, child1 to
                                 * child24. After the first parent, the child count rises by three
                                 * from each parent to the next: 15, 18, 21, 24, 27.
                                 * btableSeatsBinding2 has only six.
                                 */
                                if(btableSeatsBinding4.child1 != null)
                                    btableSeatsBinding4.child1.containingBinding = btableSeatsBinding4;
                                if(btableSeatsBinding4.child2 != null)
                                    btableSeatsBinding4.child2.containingBinding = btableSeatsBinding4;
                                if(btableSeatsBinding4.child3 != null)
                                    btableSeatsBinding4.child3.containingBinding = btableSeatsBinding4;
                                if(btableSeatsBinding4.child4 != null)
                                    btableSeatsBinding4.child4.containingBinding = btableSeatsBinding4;
                                if(btableSeatsBinding4.child5 != null)
                                    btableSeatsBinding4.child5.containingBinding = btableSeatsBinding4;
                                if(btableSeatsBinding4.child6 != null)
                                    btableSeatsBinding4.child6.containingBinding = btableSeatsBinding4;
                                if(btableSeatsBinding4.child7 != null)
                                    btableSeatsBinding4.child7.containingBinding = btableSeatsBinding4;
                                if(btableSeatsBinding4.child8 != null)
                                    btableSeatsBinding4.child8.containingBinding = btableSeatsBinding4;
                                if(btableSeatsBinding4.child9 != null)
                                    btableSeatsBinding4.child9.containingBinding = btableSeatsBinding4;
                                if(btableSeatsBinding4.child10 != null)
                                    btableSeatsBinding4.child10.containingBinding = btableSeatsBinding4;
                                if(btableSeatsBinding4.child11 != null)
                                    btableSeatsBinding4.child11.containingBinding = btableSeatsBinding4;
                                if(btableSeatsBinding4.child12 != null)
                                    btableSeatsBinding4.child12.containingBinding = btableSeatsBinding4;
                                if(btableSeatsBinding4.child13 != null)
                                    btableSeatsBinding4.child13.containingBinding = btableSeatsBinding4;
                                if(btableSeatsBinding4.child14 != null)
                                    btableSeatsBinding4.child14.containingBinding = btableSeatsBinding4;
                                if(btableSeatsBinding4.child15 != null)
                                    btableSeatsBinding4.child15.containingBinding = btableSeatsBinding4;
                                if(btableSeatsBinding4.child16 != null)
                                    btableSeatsBinding4.child16.containingBinding = btableSeatsBinding4;
                                if(btableSeatsBinding4.child17 != null)
                                    btableSeatsBinding4.child17.containingBinding = btableSeatsBinding4;
                                if(btableSeatsBinding4.child18 != null)
                                    btableSeatsBinding4.child18.containingBinding = btableSeatsBinding4;
                                if(btableSeatsBinding4.child19 != null)
                                    btableSeatsBinding4.child19.containingBinding = btableSeatsBinding4;
                                if(btableSeatsBinding4.child20 != null)
                                    btableSeatsBinding4.child20.containingBinding = btableSeatsBinding4;
                                if(btableSeatsBinding4.child21 != null)
                                    btableSeatsBinding4.child21.containingBinding = btableSeatsBinding4;
                                if(btableSeatsBinding4.child22 != null)
                                    btableSeatsBinding4.child22.containingBinding = btableSeatsBinding4;
                                if(btableSeatsBinding4.child23 != null)
                                    btableSeatsBinding4.child23.containingBinding = btableSeatsBinding4;
                                if(btableSeatsBinding4.child24 != null)
                                    btableSeatsBinding4.child24.containingBinding = btableSeatsBinding4;

                                /**
                                 * pokerTableBinding has the most children here, twenty-seven,
                                 * child1 to child27, so this is the longest run of checks. As in
                                 * the blocks above, only non-null fields are written.
                                 */
                                if(pokerTableBinding.child1 != null)
                                    pokerTableBinding.child1.containingBinding = pokerTableBinding;
                                if(pokerTableBinding.child2 != null)
                                    pokerTableBinding.child2.containingBinding = pokerTableBinding;
                                if(pokerTableBinding.child3 != null)
                                    pokerTableBinding.child3.containingBinding = pokerTableBinding;
                                if(pokerTableBinding.child4 != null)
                                    pokerTableBinding.child4.containingBinding = pokerTableBinding;
                                if(pokerTableBinding.child5 != null)
                                    pokerTableBinding.child5.containingBinding = pokerTableBinding;
                                if(pokerTableBinding.child6 != null)
                                    pokerTableBinding.child6.containingBinding = pokerTableBinding;
                                if(pokerTableBinding.child7 != null)
                                    pokerTableBinding.child7.containingBinding = pokerTableBinding;
                                if(pokerTableBinding.child8 != null)
                                    pokerTableBinding.child8.containingBinding = pokerTableBinding;
                                if(pokerTableBinding.child9 != null)
                                    pokerTableBinding.child9.containingBinding = pokerTableBinding;
                                if(pokerTableBinding.child10 != null)
                                    pokerTableBinding.child10.containingBinding = pokerTableBinding;
                                if(pokerTableBinding.child11 != null)
                                    pokerTableBinding.child11.containingBinding = pokerTableBinding;
                                if(pokerTableBinding.child12 != null)
                                    pokerTableBinding.child12.containingBinding = pokerTableBinding;
                                if(pokerTableBinding.child13 != null)
                                    pokerTableBinding.child13.containingBinding = pokerTableBinding;
                                if(pokerTableBinding.child14 != null)
                                    pokerTableBinding.child14.containingBinding = pokerTableBinding;
                                if(pokerTableBinding.child15 != null)
                                    pokerTableBinding.child15.containingBinding = pokerTableBinding;
                                if(pokerTableBinding.child16 != null)
                                    pokerTableBinding.child16.containingBinding = pokerTableBinding;
                                if(pokerTableBinding.child17 != null)
                                    pokerTableBinding.child17.containingBinding = pokerTableBinding;
                                if(pokerTableBinding.child18 != null)
                                    pokerTableBinding.child18.containingBinding = pokerTableBinding;
                                if(pokerTableBinding.child19 != null)
                                    pokerTableBinding.child19.containingBinding = pokerTableBinding;
                                if(pokerTableBinding.child20 != null)
                                    pokerTableBinding.child20.containingBinding = pokerTableBinding;
                                if(pokerTableBinding.child21 != null)
                                    pokerTableBinding.child21.containingBinding = pokerTableBinding;
                                if(pokerTableBinding.child22 != null)
                                    pokerTableBinding.child22.containingBinding = pokerTableBinding;
                                if(pokerTableBinding.child23 != null)
                                    pokerTableBinding.child23.containingBinding = pokerTableBinding;
                                if(pokerTableBinding.child24 != null)
                                    pokerTableBinding.child24.containingBinding = pokerTableBinding;
                                if(pokerTableBinding.child25 != null)
                                    pokerTableBinding.child25.containingBinding = pokerTableBinding;
                                if(pokerTableBinding.child26 != null)
                                    pokerTableBinding.child26.containingBinding = pokerTableBinding;
                                /**
                                 * child27 closes the last back-link run, and no further
                                 * containingBinding assignments follow it.
                                 */
                                if(pokerTableBinding.child27 != null)
                                    pokerTableBinding.child27.containingBinding = pokerTableBinding;




                        /**
                         * Case 385 maps the user_notes_color_tag layout to ColorTagPickerBinding.
                         * The case fixes which class is built; it is not derived from the layout
                         * name. Renaming the layout means updating the tag literal and the message
                         * together.
                         */
                        case 385:
                            /**
                             * Only "layout/user_notes_color_tag_0" passes. Any other tag, null
                             * included, leads to the exception whose message names
                             * user_notes_color_tag.
                             */
                            if("layout/user_notes_color_tag_0".equals(tag))
                                return new ColorTagPickerBinding(bindingComponent, view);
                            else throw new IllegalArgumentException("The tag for user_notes_color_tag is invalid. Received: " + tag);

                        /**
                         * Case 386 builds UserNotesBinding for the user_notes_dialog layout, with
                         * the same accept-or-throw pattern as the cases above.
                         */
                        case 386:
                            if("layout/user_notes_dialog_0".equals(tag))
                                return new UserNotesBinding(bindingComponent, view);
                            else throw new IllegalArgumentException("The tag for user_notes_dialog is invalid. Received: " + tag);

                        /**
                         * Case 387 is the highest id handled here and equals the starting capacity
                         * given to layoutIds.
                         */
                        case 387:
                            /**
                             * The tag for user_stats_info yields a ShimmerBinding. A search for a
                             * binding class named after this layout will not find the type
                             * actually built; this case alone decides it.
                             */
                            if("layout/user_stats_info_0".equals(tag))
                                return new ShimmerBinding(bindingComponent, view);
                            else throw new IllegalArgumentException("The tag for user_stats_info is invalid. Received: " + tag);
            /**
             * This branch tests localizedLayoutId directly rather than through a case label. It
             * passes views, a value distinct from the single view used above, to the
             * SelfStickerSelectorBinding constructor. With localizedLayoutId 215 and the tag
             * "layout/layout_reaction_selector_0", a binding is returned; with 215 and any other
             * tag, the method throws.
             */
            if(localizedLayoutId == 215) {
                // As in the cases above, the literal-first equals makes a null tag go to the throw
                // rather than fail on a dereference.
                if("layout/layout_reaction_selector_0".equals(tag))
                    return new SelfStickerSelectorBinding(bindingComponent, views);
                // No else is needed here. A match returns before this line, so it runs only on a
                // mismatched tag, and the message names layout_reaction_selector together with the
                // tag received.
                throw new IllegalArgumentException("The tag for layout_reaction_selector is invalid. Received: " + tag);

            }
}
