package app.registry

import app.clubs2.AgentsSortBindingBase
import app.clubs2.AnalyticsLogger
import app.clubs2.AvatarImageStore
import app.clubs2.AvatarProfile
import app.clubs2.ClubsRepository
import app.clubs2.CreditChipsViewModel
import app.clubs2.DelayedCallback
import app.clubs2.LeagueClubDetailsBinding
import app.clubs2.TitleTextBase

// The entries of KnownTypes.types whose class is not in the build yet (see README). Each returns
// to KnownTypes.kt, as written, when its class comes in; this piece is deleted once it is empty.
private val types = listOf(
        AgentsSortBindingBase::class,
        DelayedCallback::class,
        CreditChipsViewModel::class,
        AvatarProfile::class,
        ClubsRepository::class,
        AvatarImageStore::class,
        AnalyticsLogger::class,
        LeagueClubDetailsBinding::class,
        TitleTextBase::class,
)
