/*
 * Shows the dialog's countdown in the subtitle label: collect takes the timer text flow from the
 * fragment's initializer and hands each string to a private collector, which inserts it into a
 * string resource.
 */
package insurance

import io.brivalia.client.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Diyalogdaki sayaç metnini toplayıp alt başlık etiketine yansıtır.
 */
internal class InsuranceSubtitleCollector(private val fragment: InsuranceDialogFragment) {

    suspend fun collect() {
        // Returns without collecting when the fragment has no initializer, so the label is left as
        // it was.
        val timerTextFlow = fragment.initializer?.timerText ?: return
        timerTextFlow.collect(SubtitleTextEmitter(fragment))
    }

    /**
     * Gelen her sayaç metnini labelSeven'e yazar.
     */
    private class SubtitleTextEmitter(
        private val fragment: InsuranceDialogFragment,
    ) : FlowCollector<String> {

        override suspend fun emit(value: String) {
            // When binding is null, that value is skipped without error.
            fragment.binding?.let { binding ->
                binding.labelSeven?.text = fragment.getString(R.string.insu_sigorta_sellpt_sn, value)
            }
        }
    }
}
