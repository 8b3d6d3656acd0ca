package app.tellaria

import app.lobby2.Area

class SelectedFirstComparator<T> : Comparator<Area> {
    override fun compare(left: Area?, right: Area?): Int {
        // "Not mine" flags are compared so that areas with isMyClub true sort ahead of others (false
        // before true); null areas count as not mine.
        return compareValues(left?.isMyClub != true, right?.isMyClub  != true)
    }
}
