package insurance

import app.poker.model.TableState

/**
 * Aktif el değiştiğinde, o ele ait olmayan kayıtları ve bekleyen teklif state'ini temizler.
 */
internal class InsuranceStaleOutsClearer(private val layer: InsuranceViewModel) {

    suspend fun clear(snapshot: TableState) {
        val hand  = snapshot.hand ?: return
        val handId = hand.id      ?: return
        val prefix = "$handId:"

        // Aktif ele ait olmayan kayıtları temizle.
        val iterator = layer.shownKeys.iterator()
        // Removal goes through the iterator so shownKeys can be edited while walking it; only keys
        // starting with "handId:" survive.
        while (iterator.hasNext()) {
            val it = iterator.next()
            if (!it.startsWith(prefix)) iterator.remove()
        }
        // The pending offer is cleared on every call with a known hand id, even when that hand has
        // not changed.
        layer.pendingOffer.value = null
    }
}
