/*
 * Turns a numeric layout id and the tag on an inflated root view into the matching generated
 * binding object. Each known id expects one exact "layout/<name>_0" tag: a match builds the
 * binding around the given view and component. A mismatch throws IllegalArgumentException, and an
 * id outside the switch gives null. The method is static and keeps no state, so calls can come in
 * any order.
 */
package io.brivalia.client;

import app.binding.BindingUtils;
import app.ui.binding.TableActionsBinding;
import app.ui.binding.EmptyStateBinding2;
import app.ui.binding.CaptionBinding;
import app.ui.binding.LobbyLayoutBinding;
import app.ui.binding.ImageOnlyBinding;
import app.ui.binding.ImageCardBinding;
import app.ui.binding.EmptyStateBinding4;
import app.ui.binding.LanguagePickerBinding;
import app.ui.binding.SlideActionBinding;
import app.ui.binding.ImageOnlyLayoutBinding;
import app.ui.binding.GroupMemberStatisticsBinding;
import app.ui.binding.SimpleActionBinding;
import app.ui.binding.ManagerFilterItemBinding;
import app.ui.binding.ImageRowBinding3;
import app.ui.binding.AvatarBinding4;
import app.ui.binding.TextPairBinding9;
import app.ui.binding.EditFieldBinding;
import app.ui.binding.ImageOverlayBinding;
import app.ui.binding.PlaceholderBinding3;
import app.ui.binding.ClickableTextBinding;
import app.ui.binding.SwitchRowBinding2;
import app.ui.binding.EditTextBinding2;
import app.ui.binding.LoginFormBinding7;
import app.ui.binding.DlgReminderOfActiveGamesBinding;
import app.ui.binding.DialogButtonBinding;
import app.ui.binding.InputFieldBinding3;
import app.ui.binding.ButtonsBinding;
import app.ui.binding.SwitchesBinding;
import app.ui.binding.SwitchesBinding.FirstSwitchListener;
import app.ui.binding.SwitchesBinding.SecondSwitchListener;
import app.ui.binding.SwitchesBinding.ThirdSwitchListener;
import app.ui.binding.SwitchesBinding.FourthSwitchListener;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.ncorti.slidetoact.SlideToActView;

import io.brivalia.client.ui.widget.ErrorAwareEditText;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Its one member is a static helper, so lookups need no instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Checks the root tag of the inflated layout and builds its binding.
    public static ViewDataBinding createBindingForLayoutTag(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // Only ids 58, 62, 66, 77 and 79 are handled. Every case either returns or throws, so no
        // case falls through into the next one.
        switch (layoutId) {
        // Example: id 58 with tag "layout/dlg_daily_reward_0" returns a new PlaceholderBinding3
        // over the view. Id 58 with "layout/dlg_daily_reward_1" or with a null tag throws instead.
        case 58:
            // Calling equals on the literal means a null tag just fails the check, with no
            // NullPointerException, and reaches the throw below.
            if ("layout/dlg_daily_reward_0".equals(tag)) {
                return new PlaceholderBinding3(bindingComponent, view);
            }
            // The message names the expected layout and shows the tag that arrived, which may
            // print as "null".
            throw new IllegalArgumentException("The tag for dlg_daily_reward is invalid. Received: " + tag);
        // Each case below follows the same check-then-build pattern, with its own tag string and
        // binding class.
        case 62:
            if ("layout/dlg_email_configuration_0".equals(tag)) {
                return new LoginFormBinding7(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dlg_email_configuration is invalid. Received: " + tag);
        case 66:
            if ("layout/dlg_fold_advice_0".equals(tag)) {
                return new TableActionsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dlg_fold_advice is invalid. Received: " + tag);
        case 77:
            if ("layout/dlg_manager_group_details_0".equals(tag)) {
                return new GroupMemberStatisticsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dlg_manager_group_details is invalid. Received: " + tag);
        case 79:
            if ("layout/dlg_manager_rights_0".equals(tag)) {
                return new ManagerFilterItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dlg_manager_rights is invalid. Received: " + tag);
        }
        // An unknown id is not an error here. The caller gets null and must handle it before using
        // the result.
        return null;
    }

}
