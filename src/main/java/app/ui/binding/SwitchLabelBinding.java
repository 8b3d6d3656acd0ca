/*
 * Holds a switch and a text view from one layout, and declares an abstract setter for a members
 * header item. No field for that item is declared here, so storing it is left to the concrete
 * subclass. Zero observable slots are registered, and inflate hands the work to the data binding
 * library.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import io.brivalia.client.ui.clubs.melvario.members.ClubMembersItem;

public abstract class SwitchLabelBinding extends BindingUtils {

    public final AppCompatTextView nameView;
    public final SwitchMaterial toggleSwitch;

    public abstract void setMemberState(ClubMembersItem.HeaderMembersWithSelector memberState);

    /**
     * The switch comes before the text view in the parameter list, the reverse of the field order.
     */
    public SwitchLabelBinding(DataBindingComponent bindingComponent, View root, SwitchMaterial toggleSwitch, AppCompatTextView nameView) {
        super(bindingComponent, root, 0);
        this.toggleSwitch = toggleSwitch;
        this.nameView = nameView;
    }

    public static final int DEFAULT_ID = 0;

  public static SwitchLabelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, 2131558724, root, attachToRoot);
  }
}
