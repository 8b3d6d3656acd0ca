/*
 * Radio-group listener that turns a checked button into a language choice. The checked id looks up
 * a LanguageItem in the dialog, and that item's code is written to the view model's
 * selected-language flow.
 */
package language;

import android.widget.RadioGroup;

import io.brivalia.client.ui.language.LanguagesDialog;

public final class LanguageCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final LanguagesDialog dialog;

    public LanguageCheckedListener(LanguagesDialog languagesDialog) {
        this.dialog = languagesDialog;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        LanguageItem languageItem = this.dialog.getLanguageItems().get(i);
        // An id with no item leaves the selection unchanged.
        if (languageItem != null) {
            this.dialog.getViewModel().getSelectedLanguageFlow().setValue(languageItem.getLanguageCode());
        }
    }
}
