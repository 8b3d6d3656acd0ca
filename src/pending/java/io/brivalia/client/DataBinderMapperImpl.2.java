/*
 * Maps integer layout indices to binding objects for three dialog layouts. A caller passes an
 * index, the inflated view and the view's tag. The index selects a case, and the tag must then
 * equal that layout's expected string exactly before the matching binding is built over the view.
 * A mismatched tag throws, while an index with no case yields null, so callers must handle a null
 * result.
 */
package io.brivalia.client;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;

import app.ui.binding.ActionPanelBinding;
import app.ui.binding.CardActionBinding;
import app.ui.binding.ChatMemberBinding;
import app.ui.binding.ClubListBinding2;
import app.ui.binding.CountLabelBinding;
import app.ui.binding.ErrorAwareInputBinding;
import app.ui.binding.ErrorStatusBinding;
import app.ui.binding.ImageFragmentBinding;
import app.ui.binding.ItemDetailBinding;
import app.ui.binding.LabelBinding;
import app.ui.binding.MemberTransactionBinding;
import app.ui.binding.MembersFilterBinding;
import app.ui.binding.PasswordFormBinding;
import app.ui.binding.ProfileBinding;
import app.ui.binding.ShimmerPlaceholderBinding2;
import app.ui.binding.StateFlagBinding;
import app.ui.binding.StatsRowBinding;
import app.ui.binding.StatsTextBinding;
import app.ui.binding.StatusBinding;
import app.ui.binding.SwitchBinding2;
import app.ui.binding.SwitchImageBinding;
import app.ui.binding.SwitchRowBinding;
import app.ui.binding.TimerBinding;
import app.ui.binding.ButtonPairBinding2;
import app.ui.binding.TitleTextBinding3;
import app.ui.binding.TwoViewBinding;
import app.ui.binding.UserInfoBinding;

public class DataBinderMapperImpl extends d_2 {














  /**
   * Each index is used only as a switch label below, so the three values must stay distinct or the
   * switch will not compile.
   */
  private static final int LAYOUT_DIALOGLEAVECLUB = 26;




  private static final int LAYOUT_DLGCASHIERTRANSACTION = 31;











  private static final int LAYOUT_DLGCLUBSLIST = 47;


  // Creates the binding for the layout with the given index, after checking that the view's tag names that layout.
  public static BindingUtils createBindingForLayouts1To50(DataBindingComponent bindingComponent, View view, int layoutIndex, Object tag) {
      // For example, index 47 with tag "layout/dlg_clubs_list_0" returns a new ClubListBinding2
      // wrapping the view.
      switch(layoutIndex) {
        case  LAYOUT_DIALOGLEAVECLUB: {
          // Calling equals on the literal means a null tag compares false and reaches the throw
          // instead of raising NullPointerException.
          if ("layout/dialog_leave_club_0".equals(tag)) {
            return new ActionPanelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_leave_club is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGCASHIERTRANSACTION: {
          if ("layout/dlg_cashier_transaction_0".equals(tag)) {
            return new MemberTransactionBinding(bindingComponent, view);
          }
          // For example, index 31 with tag "layout/dlg_clubs_list_0" ends here, and the message
          // carries the received tag.
          throw new IllegalArgumentException("The tag for dlg_cashier_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGCLUBSLIST: {
          if ("layout/dlg_clubs_list_0".equals(tag)) {
            return new ClubListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dlg_clubs_list is invalid. Received: " + tag);
        }
      }
    // Reached for any index other than 26, 31 or 47, such as 5, without the tag being examined.
    return null;
  }

}
