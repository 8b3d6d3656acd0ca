package io.brivalia.client;

import databinding.BaseUrlProvider;
import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.ui.binding.AbstractRowBinding;
import bindings.BetChip;
import app.ui.binding.BoardCardsBinding3;
import app.ui.binding.BlindIntervalBinding2;
import app.ui.binding.ClickableToggleBinding;
import app.ui.binding.ColorTagPickerBinding;
import app.ui.binding.ColorTagsBinding;
import app.ui.binding.ContentLayoutBinding;
import app.ui.binding.FooterBinding;
import app.ui.binding.HandListBinding;
import app.ui.binding.HeroCardBinding;
import app.ui.binding.ImageFrameBinding;
import app.ui.binding.IntervalBinding2;
import app.ui.binding.ItemCardBinding;
import app.ui.binding.ItemRowBinding;
import bindings.LabelView;
import app.ui.binding.PagerItemTableCommonBinding;
import app.ui.binding.PokerSeatTableBinding;
import app.ui.binding.PokerTableBinding;
import app.ui.binding.PriceTextBinding;
import app.ui.binding.RelationButtonsBinding2;
import app.ui.binding.SeatGridBinding;
import app.ui.binding.SeatGridBinding2;
import app.ui.binding.SeatLayoutBinding;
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
import app.ui.binding.TableBinding3;
import app.ui.binding.TableInfoBinding2;
import app.ui.binding.TableIntervalBinding;
import app.ui.binding.TableSeatsBinding2;
import app.ui.binding.TableSeatsBinding3;
import app.ui.binding.TableSeatsBinding4;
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

public class DataBinderMapperImpl extends BaseUrlProvider {
    /**
     * Maps a layout resource id to a local index from 1 to 387. SparseIntArray.get returns 0 for
     * an absent key, so 0 means the layout is not known to this mapper.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(387);

                        case 361:
                            if("layout/skeleton_tournament_list_0".equals(tag))
                                return new SkeletonTournamentBinding(bindingComponent, view);
                            else throw new IllegalArgumentException("The tag for skeleton_tournament_list is invalid. Received: " + tag);

                        case 367:
                            if("layout/table_chunk_board_cards_0".equals(tag))
                                return new BoardCardsBinding3(bindingComponent, view);
                            else throw new IllegalArgumentException("The tag for table_chunk_board_cards is invalid. Received: " + tag);

                        case 368:
                            if("layout/table_chunk_hero_cards_0".equals(tag))
                                return new HeroCardBinding(bindingComponent, view);
                            else throw new IllegalArgumentException("The tag for table_chunk_hero_cards is invalid. Received: " + tag);

                        case 370:
                            if("layout/table_layout_2_0".equals(tag)) {
                                // Slot layout for these seat tables: 0 is the root
                                // ConstraintLayout, odd slots from 1 hold BetChips, even slots
                                // from 2 hold included row bindings, then come the LabelViews,
                                // then the Spaces. For this layout the count is 10: chips at 1 and
                                // 3, rows at 2 and 4, labels at 5 and 6, Spaces at 7 to 9.
                                final Object[] objs = BindingUtils.mapBindings(bindingComponent, view, 10, TableSeatsBinding2.sIncludes, TableSeatsBinding2.sViewsWithIds);
                                // The index pattern is fixed by the layout's view order and its
                                // includes table. Editing the layout without updating these
                                // indices makes the casts fail.
                                AbstractRowBinding abstractRowBinding = (AbstractRowBinding)objs[2];
                                AbstractRowBinding abstractRowBinding1 = (AbstractRowBinding)objs[4];
                                LabelView labelView = (LabelView)objs[5];
                                LabelView labelView1 = (LabelView)objs[6];
                                BetChip betChip = (BetChip)objs[1];
                                BetChip betChip1 = (BetChip)objs[3];
                                ConstraintLayout constraintLayout = (ConstraintLayout)objs[0];
                                Space space = (Space)objs[8];
                                Space space1 = (Space)objs[9];
                                Space space2 = (Space)objs[7];
                                // The argument order must match the constructor: rows first, then
                                // labels, then chips, then the root. Spaces are read from the
                                // array but not passed.
                                TableSeatsBinding2 btableSeatsBinding2 = new TableSeatsBinding2(bindingComponent, view, abstractRowBinding, abstractRowBinding1, labelView, labelView1, betChip, betChip1, constraintLayout);
                                // Marks everything dirty so the first rebind covers the whole seat
                                // table.
                                btableSeatsBinding2.mDirtyFlags = -1L;
                                // Each included child binding gets a back-link to this binding, so
                                // the child's changes reach the parent. The null checks cover
                                // child fields the layout did not provide.
                                if(btableSeatsBinding2.child1 != null)
                                    btableSeatsBinding2.child1.containingBinding = btableSeatsBinding2;
                                if(btableSeatsBinding2.child2 != null)
                                    btableSeatsBinding2.child2.containingBinding = btableSeatsBinding2;
                                if(btableSeatsBinding2.child3 != null)
                                    btableSeatsBinding2.child3.containingBinding = btableSeatsBinding2;
                                if(btableSeatsBinding2.child4 != null)
                                    btableSeatsBinding2.child4.containingBinding = btableSeatsBinding2;
                                if(btableSeatsBinding2.child5 != null)
                                    btableSeatsBinding2.child5.containingBinding = btableSeatsBinding2;
                                if(btableSeatsBinding2.child6 != null)
                                    btableSeatsBinding2.child6.containingBinding = btableSeatsBinding2;
                                // mboundView0 is the root container. Its marker tag is cleared
                                // after mapping, as with the other bound views.
                                btableSeatsBinding2.mboundView0.setTag(null);
                                btableSeatsBinding2.setRootTag(view);
                                btableSeatsBinding2.invalidateAll();
                                return btableSeatsBinding2;
                            } else throw new IllegalArgumentException("The tag for table_layout_2 is invalid. Received: " + tag);

                        case 371:
                            if("layout/table_layout_3_0".equals(tag))
                                return new PokerSeatTableBinding(bindingComponent, view);
                            else throw new IllegalArgumentException("The tag for table_layout_3 is invalid. Received: " + tag);

                        case 373:
                            if("layout/table_layout_5_0".equals(tag)) {
                                // Count 22 here: chips at 1, 3, 5, 7, 9; rows at 2, 4, 6, 8, 10;
                                // labels at 11 to 15; Spaces at 16 to 21.
                                final Object[] objs = BindingUtils.mapBindings(bindingComponent, view, 22, TableSeatsBinding3.sIncludes, TableSeatsBinding3.sViewsWithIds);
                                AbstractRowBinding abstractRowBinding = (AbstractRowBinding)objs[2];
                                AbstractRowBinding abstractRowBinding1 = (AbstractRowBinding)objs[4];
                                AbstractRowBinding abstractRowBinding2 = (AbstractRowBinding)objs[6];
                                AbstractRowBinding abstractRowBinding3 = (AbstractRowBinding)objs[8];
                                AbstractRowBinding abstractRowBinding4 = (AbstractRowBinding)objs[10];
                                LabelView labelView = (LabelView)objs[11];
                                LabelView labelView1 = (LabelView)objs[12];
                                LabelView labelView2 = (LabelView)objs[13];
                                LabelView labelView3 = (LabelView)objs[14];
                                LabelView labelView4 = (LabelView)objs[15];
                                BetChip betChip = (BetChip) objs[1];
                                BetChip betChip1 = (BetChip) objs[3];
                                BetChip betChip2 = (BetChip) objs[5];
                                BetChip betChip3 = (BetChip) objs[7];
                                BetChip betChip4 = (BetChip) objs[9];
                                ConstraintLayout constraintLayout = (ConstraintLayout) objs[0];
                                Space space = (Space) objs[17];
                                Space space1 = (Space) objs[18];
                                Space space2 = (Space) objs[19];
                                Space space3 = (Space) objs[20];
                                Space space4 = (Space) objs[21];
                                Space space5 = (Space) objs[16];
                                TableSeatsBinding3 btableSeatsBinding3 = new TableSeatsBinding3(bindingComponent, view, abstractRowBinding, abstractRowBinding1, abstractRowBinding2, abstractRowBinding3, abstractRowBinding4, labelView, labelView1, labelView2, labelView3, labelView4, betChip, betChip1, betChip2, betChip3, betChip4, constraintLayout);
                                btableSeatsBinding3.mDirtyFlags = -1L;
                                // The back-links run over child1 to child15, one per child field
                                // the binding exposes. This count does not have to equal the
                                // number of row arguments.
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
                                btableSeatsBinding3.mboundView0.setTag(null);
                                btableSeatsBinding3.setRootTag(view);
                                btableSeatsBinding3.invalidateAll();
                                return btableSeatsBinding3;
                            } else throw new IllegalArgumentException("The tag for table_layout_5 is invalid. Received: " + tag);

                        case 374:
                            if("layout/table_layout_6_0".equals(tag)) {
                                // Count 26: chips at odd slots 1 to 11, rows at even slots 2 to
                                // 12, labels at 13 to 18, Spaces at 19 to 25.
                                final Object[] objs = BindingUtils.mapBindings(bindingComponent, view, 26, TableBinding3.sIncludes, TableBinding3.viewIndexes);
                                AbstractRowBinding abstractRowBinding = (AbstractRowBinding)objs[2];
                                AbstractRowBinding abstractRowBinding1 = (AbstractRowBinding)objs[4];
                                AbstractRowBinding abstractRowBinding2 = (AbstractRowBinding)objs[6];
                                AbstractRowBinding abstractRowBinding3 = (AbstractRowBinding)objs[8];
                                AbstractRowBinding abstractRowBinding4 = (AbstractRowBinding)objs[10];
                                AbstractRowBinding abstractRowBinding5 = (AbstractRowBinding)objs[12];
                                LabelView labelView = (LabelView)objs[13];
                                LabelView labelView1 = (LabelView)objs[14];
                                LabelView labelView2 = (LabelView)objs[15];
                                LabelView labelView3 = (LabelView)objs[16];
                                LabelView labelView4 = (LabelView)objs[17];
                                LabelView labelView5 = (LabelView)objs[18];
                                BetChip betChip = (BetChip) objs[1];
                                BetChip betChip1 = (BetChip) objs[3];
                                BetChip betChip2 = (BetChip) objs[5];
                                BetChip betChip3 = (BetChip) objs[7];
                                BetChip betChip4 = (BetChip) objs[9];
                                BetChip betChip5 = (BetChip) objs[11];
                                ConstraintLayout constraintLayout = (ConstraintLayout) objs[0];
                                Space space = (Space) objs[20];
                                Space space1 = (Space) objs[21];
                                Space space2 = (Space) objs[22];
                                Space space3 = (Space) objs[23];
                                Space space4 = (Space) objs[24];
                                Space space5 = (Space) objs[25];
                                Space space6 = (Space) objs[19];
                                TableBinding3 btableBinding3 = new TableBinding3(bindingComponent, view, abstractRowBinding, abstractRowBinding1, abstractRowBinding2, abstractRowBinding3, abstractRowBinding4, abstractRowBinding5, labelView, labelView1, labelView2, labelView3, labelView4, labelView5, betChip, betChip1, betChip2, betChip3, betChip4, betChip5, constraintLayout);
                                btableBinding3.mDirtyFlags = -1L;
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
                                btableBinding3.mboundView0.setTag(null);
                                btableBinding3.setRootTag(view);
                                btableBinding3.invalidateAll();
                                return btableBinding3;
                            } else throw new IllegalArgumentException("The tag for table_layout_6 is invalid. Received: " + tag);

                        case 375:
                            if("layout/table_layout_7_0".equals(tag)) {
                                // Count 30: chips at odd slots 1 to 13, rows at even slots 2 to
                                // 14, labels at 15 to 21, Spaces at 22 to 29.
                                final Object[] objs = BindingUtils.mapBindings(bindingComponent, view, 30, SeatLayoutBinding.INCLUDES, SeatLayoutBinding.VIEW_IDS);
                                AbstractRowBinding abstractRowBinding = (AbstractRowBinding)objs[2];
                                AbstractRowBinding abstractRowBinding1 = (AbstractRowBinding)objs[4];
                                AbstractRowBinding abstractRowBinding2 = (AbstractRowBinding)objs[6];
                                AbstractRowBinding abstractRowBinding3 = (AbstractRowBinding)objs[8];
                                AbstractRowBinding abstractRowBinding4 = (AbstractRowBinding)objs[10];
                                AbstractRowBinding abstractRowBinding5 = (AbstractRowBinding)objs[12];
                                AbstractRowBinding abstractRowBinding6 = (AbstractRowBinding)objs[14];
                                LabelView labelView = (LabelView)objs[15];
                                LabelView labelView1 = (LabelView)objs[16];
                                LabelView labelView2 = (LabelView)objs[17];
                                LabelView labelView3 = (LabelView)objs[18];
                                LabelView labelView4 = (LabelView)objs[19];
                                LabelView labelView5 = (LabelView)objs[20];
                                LabelView labelView6 = (LabelView)objs[21];
                                BetChip betChip = (BetChip) objs[1];
                                BetChip betChip1 = (BetChip) objs[3];
                                BetChip betChip2 = (BetChip) objs[5];
                                BetChip betChip3 = (BetChip) objs[7];
                                BetChip betChip4 = (BetChip) objs[9];
                                BetChip betChip5 = (BetChip) objs[11];
                                BetChip betChip6 = (BetChip) objs[13];
                                ConstraintLayout constraintLayout = (ConstraintLayout) objs[0];
                                Space space = (Space) objs[23];
                                Space space1 = (Space) objs[24];
                                Space space2 = (Space) objs[25];
                                Space space3 = (Space) objs[26];
                                Space space4 = (Space) objs[27];
                                Space space5 = (Space) objs[28];
                                Space space6 = (Space) objs[29];
                                Space space7 = (Space) objs[22];
                                SeatLayoutBinding btableLayout7 = new SeatLayoutBinding(bindingComponent, view, abstractRowBinding, abstractRowBinding1, abstractRowBinding2, abstractRowBinding3, abstractRowBinding4, abstractRowBinding5, abstractRowBinding6, labelView, labelView1, labelView2, labelView3, labelView4, labelView5, labelView6, betChip, betChip1, betChip2, betChip3, betChip4, betChip5, betChip6, constraintLayout);
                                btableLayout7.mDirtyFlags = -1L;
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
                                btableLayout7.mboundView0.setTag(null);
                                btableLayout7.setRootTag(view);
                                btableLayout7.invalidateAll();
                                return btableLayout7;
                            } else throw new IllegalArgumentException("The tag for table_layout_7 is invalid. Received: " + tag);

                        case 376:
                            if("layout/table_layout_8_0".equals(tag)) {
                                // Count 35: chips at odd slots 1 to 15, rows at even slots 2 to
                                // 16, labels at 17 to 24, Spaces at 25 to 34.
                                final Object[] objs = BindingUtils.mapBindings(bindingComponent, view, 35, TableSeatsBinding4.INCLUDES, TableSeatsBinding4.VIEW_INDEXES);
                                AbstractRowBinding abstractRowBinding = (AbstractRowBinding)objs[2];
                                AbstractRowBinding abstractRowBinding1 = (AbstractRowBinding)objs[4];
                                AbstractRowBinding abstractRowBinding2 = (AbstractRowBinding)objs[6];
                                AbstractRowBinding abstractRowBinding3 = (AbstractRowBinding)objs[8];
                                AbstractRowBinding abstractRowBinding4 = (AbstractRowBinding)objs[10];
                                AbstractRowBinding abstractRowBinding5 = (AbstractRowBinding)objs[12];
                                AbstractRowBinding abstractRowBinding6 = (AbstractRowBinding)objs[14];
                                AbstractRowBinding abstractRowBinding7 = (AbstractRowBinding)objs[16];
                                LabelView labelView = (LabelView)objs[17];
                                LabelView labelView1 = (LabelView)objs[18];
                                LabelView labelView2 = (LabelView)objs[19];
                                LabelView labelView3 = (LabelView)objs[20];
                                LabelView labelView4 = (LabelView)objs[21];
                                LabelView labelView5 = (LabelView)objs[22];
                                LabelView labelView6 = (LabelView)objs[23];
                                LabelView labelView7 = (LabelView)objs[24];
                                BetChip betChip = (BetChip) objs[1];
                                BetChip betChip1 = (BetChip) objs[3];
                                BetChip betChip2 = (BetChip) objs[5];
                                BetChip betChip3 = (BetChip) objs[7];
                                BetChip betChip4 = (BetChip) objs[9];
                                BetChip betChip5 = (BetChip) objs[11];
                                BetChip betChip6 = (BetChip) objs[13];
                                BetChip betChip7 = (BetChip) objs[15];
                                ConstraintLayout constraintLayout = (ConstraintLayout) objs[0];
                                Space space = (Space) objs[27];
                                Space space1 = (Space) objs[28];
                                Space space2 = (Space) objs[29];
                                Space space3 = (Space) objs[30];
                                Space space4 = (Space) objs[31];
                                Space space5 = (Space) objs[32];
                                Space space6 = (Space) objs[33];
                                Space space7 = (Space) objs[34];
                                Space space8 = (Space) objs[25];
                                Space space9 = (Space) objs[26];
                                TableSeatsBinding4 btableSeatsBinding4 = new TableSeatsBinding4(bindingComponent, view, abstractRowBinding, abstractRowBinding1, abstractRowBinding2, abstractRowBinding3, abstractRowBinding4, abstractRowBinding5, abstractRowBinding6, abstractRowBinding7, labelView, labelView1, labelView2, labelView3, labelView4, labelView5, labelView6, labelView7, betChip, betChip1, betChip2, betChip3, betChip4, betChip5, betChip6, betChip7, constraintLayout);
                                btableSeatsBinding4.mDirtyFlags = -1L;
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
                                btableSeatsBinding4.mboundView0.setTag(null);
                                // Here the binding is stored on the root under R.id.dataBinding
                                // directly, rather than through setRootTag. Either way the binding
                                // must be attached before invalidateAll runs.
                                view.setTag(R.id.dataBinding, btableSeatsBinding4);
                                btableSeatsBinding4.invalidateAll();
                                return btableSeatsBinding4;
                            } else throw new IllegalArgumentException("The tag for table_layout_8 is invalid. Received: " + tag);

                        case 377:
                            if("layout/table_layout_9_0".equals(tag)) {
                                // Count 39: chips at odd slots 1 to 17, rows at even slots 2 to
                                // 18, labels at 19 to 27, Spaces at 28 to 38.
                                final Object[] objs = BindingUtils.mapBindings(bindingComponent, view, 39, PokerTableBinding.includes, PokerTableBinding.viewIdsToIndex);
                                AbstractRowBinding abstractRowBinding = (AbstractRowBinding)objs[2];
                                AbstractRowBinding abstractRowBinding1 = (AbstractRowBinding)objs[4];
                                AbstractRowBinding abstractRowBinding2 = (AbstractRowBinding)objs[6];
                                AbstractRowBinding abstractRowBinding3 = (AbstractRowBinding)objs[8];
                                AbstractRowBinding abstractRowBinding4 = (AbstractRowBinding)objs[10];
                                AbstractRowBinding abstractRowBinding5 = (AbstractRowBinding)objs[12];
                                AbstractRowBinding abstractRowBinding6 = (AbstractRowBinding)objs[14];
                                AbstractRowBinding abstractRowBinding7 = (AbstractRowBinding)objs[16];
                                AbstractRowBinding abstractRowBinding8 = (AbstractRowBinding)objs[18];
                                LabelView labelView = (LabelView)objs[19];
                                LabelView labelView1 = (LabelView)objs[20];
                                LabelView labelView2 = (LabelView)objs[21];
                                LabelView labelView3 = (LabelView)objs[22];
                                LabelView labelView4 = (LabelView)objs[23];
                                LabelView labelView5 = (LabelView)objs[24];
                                LabelView labelView6 = (LabelView)objs[25];
                                LabelView labelView7 = (LabelView)objs[26];
                                LabelView labelView8 = (LabelView)objs[27];
                                BetChip betChip = (BetChip) objs[1];
                                BetChip betChip1 = (BetChip) objs[3];
                                BetChip betChip2 = (BetChip) objs[5];
                                BetChip betChip3 = (BetChip) objs[7];
                                BetChip betChip4 = (BetChip) objs[9];
                                BetChip betChip5 = (BetChip) objs[11];
                                BetChip betChip6 = (BetChip) objs[13];
                                BetChip betChip7 = (BetChip) objs[15];
                                BetChip betChip8 = (BetChip) objs[17];
                                ConstraintLayout constraintLayout = (ConstraintLayout) objs[0];
                                Space space = (Space) objs[30];
                                Space space1 = (Space) objs[31];
                                Space space2 = (Space) objs[32];
                                Space space3 = (Space) objs[33];
                                Space space4 = (Space) objs[34];
                                Space space5 = (Space) objs[35];
                                Space space6 = (Space) objs[36];
                                Space space7 = (Space) objs[37];
                                Space space8 = (Space) objs[38];
                                Space space9 = (Space) objs[28];
                                Space space10 = (Space) objs[29];
                                PokerTableBinding pokerTableBinding = new PokerTableBinding(bindingComponent, view, abstractRowBinding, abstractRowBinding1, abstractRowBinding2, abstractRowBinding3, abstractRowBinding4, abstractRowBinding5, abstractRowBinding6, abstractRowBinding7, abstractRowBinding8, labelView, labelView1, labelView2, labelView3, labelView4, labelView5, labelView6, labelView7, labelView8, betChip, betChip1, betChip2, betChip3, betChip4, betChip5, betChip6, betChip7, betChip8, constraintLayout);
                                pokerTableBinding.mDirtyFlags = -1L;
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
                                if(pokerTableBinding.child27 != null)
                                    pokerTableBinding.child27.containingBinding = pokerTableBinding;
                                pokerTableBinding.mboundView0.setTag(null);
                                // The binding is stored on the root directly, as in
                                // table_layout_8.
                                view.setTag(R.id.dataBinding, pokerTableBinding);
                                pokerTableBinding.invalidateAll();
                                return pokerTableBinding;
                            } else throw new IllegalArgumentException("The tag for table_layout_9 is invalid. Received: " + tag);




                        case 385:
                            if("layout/user_notes_color_tag_0".equals(tag))
                                return new ColorTagPickerBinding(bindingComponent, view);
                            else throw new IllegalArgumentException("The tag for user_notes_color_tag is invalid. Received: " + tag);

                        case 386:
                            if("layout/user_notes_dialog_0".equals(tag))
                                return new UserNotesBinding(bindingComponent, view);
                            else throw new IllegalArgumentException("The tag for user_notes_dialog is invalid. Received: " + tag);

                        case 387:
                            if("layout/user_stats_info_0".equals(tag))
                                return new ShimmerBinding(bindingComponent, view);
                            else throw new IllegalArgumentException("The tag for user_stats_info is invalid. Received: " + tag);
            if(localizedLayoutId == 215) {
                if("layout/layout_reaction_selector_0".equals(tag))
                    return new SelfStickerSelectorBinding(bindingComponent, views);
                throw new IllegalArgumentException("The tag for layout_reaction_selector is invalid. Received: " + tag);

            } else if(localizedLayoutId == 230) {
                if("layout/layout_table_common_0".equals(tag))
                    return new TableInfoBinding2(bindingComponent, views);
                throw new IllegalArgumentException("The tag for layout_table_common is invalid. Received: " + tag);

            } else if(localizedLayoutId == 318) {
                if("layout/pager_item_table_common_0".equals(tag))
                    return new PagerItemTableCommonBinding(bindingComponent, views);
                throw new IllegalArgumentException("The tag for pager_item_table_common is invalid. Received: " + tag);
            }
}
