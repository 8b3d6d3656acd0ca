package insurance

import poker.insurance.InsuranceOffer
import io.brivalia.client.ui.lobby.ClubListItem

/** Teklif mevcutsa true. */
internal val hasInsuranceOffer: (InsuranceOffer?) -> Boolean =
    { it != null }

/** Öğe [ClubListItem.Entry] türündeyse true. */
internal val isClubEntry: (ClubListItem) -> Boolean =
    { it is ClubListItem.Entry }
