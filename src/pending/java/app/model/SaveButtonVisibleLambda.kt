/*
 * Builds a flow that combines the view model's color tag selection and tag state.
 * SaveButtonVisibilityFn computes each result from the given visibility flag, tags and label.
 */
package app.model

import io.brivalia.client.ui.table.dialog.userinfo.ColorTags
import kotlinx.coroutines.flow.combine

class SaveButtonVisibleLambda(
    private val viewModel: UserInfoViewModel
) {
    operator fun invoke(saveButtonVisible: Boolean, label: String, tags: ColorTags?) = viewModel
        .colorTagSelection
        .combine(viewModel.tagState, SaveButtonVisibilityFn(saveButtonVisible, tags, label))
}
