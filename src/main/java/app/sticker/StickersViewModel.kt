package app.sticker

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repo.StickerRepo
import app.stickers.Sticker

class StickersViewModel(val stickersRepo: StickerRepo) : ViewModel() {
    /**
     * Starts empty so observers receive a list, never null, before any pack is selected.
     */
    val stickers = MutableLiveData<List<Sticker>>(emptyList())

    /** The sticker widget's tab, kept while its view is recreated, and its selection (StickerWidget). */
    val tabState = TabState()
    val selection = MutableLiveData<Int>()

    class TabState(var selectedTab: Int = 0)
}
