/*
 * Abstract binding for four AppCompatTextViews showing a TournamentTableInterval. setInterval is
 * left to the concrete subclass, and interval holds the bound value.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import io.brivalia.client.ui.addtable.createtournament.TournamentTableInterval;

public abstract class TournamentIntervalBinding extends BindingUtils {
    public final AppCompatTextView fourthLabel;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView thirdLabel;
    public TournamentTableInterval interval;

    public abstract void setInterval(TournamentTableInterval tournamentTableInterval);

    /**
     * fourthLabel is the first view argument. Each argument is stored in the field of the same
     * name, and 0 goes to the superclass.
     */
    public TournamentIntervalBinding(DataBindingComponent _bindingComponent, View _root, AppCompatTextView fourthLabel, AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel) {
        super(_bindingComponent, _root, 0);
        this.fourthLabel = fourthLabel;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }
}
