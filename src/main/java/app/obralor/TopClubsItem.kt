package app.obralor

/*
Top Clubs
*/

data class TopClubsItem(
    val clubName: String,
    val balance: String,
    val isGlobal: Boolean = false,
)
