/*
 * Abstract binding base for a card made of a root ConstraintLayout, five FrameLayouts and a
 * ShapeableImageView, held in final fields that the constructor fixes. The UserInfoViewModel in
 * data is not set here and stays null until something assigns it; setCard is left to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.model.UserInfoViewModel;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class CardFrameBinding extends BindingUtils {

    public UserInfoViewModel data;
    public final FrameLayout frameA;
    public final FrameLayout frameB;
    public final FrameLayout frameC;
    public final FrameLayout frameD;
    public final FrameLayout frameE;
    public final ShapeableImageView imageView;
    public final ConstraintLayout rootLayout;

    public abstract void setCard(UserInfoViewModel userInfoViewModel);

    /**
     * The arguments are positional. The second is the root layout, and the FrameLayouts map in
     * order to frameA, then frameB to frameE. Swapping two same-typed arguments binds the wrong
     * views without any error.
     */
    public CardFrameBinding(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout, ConstraintLayout constraintLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4, FrameLayout frameLayout5, ShapeableImageView shapeableImageView) {
        super(dataBindingComponent, view, 1);
        this.frameA = frameLayout;
        this.rootLayout = constraintLayout;
        this.frameB = frameLayout2;
        this.frameC = frameLayout3;
        this.frameD = frameLayout4;
        this.frameE = frameLayout5;
        this.imageView = shapeableImageView;
    }
}
