package app.followinfo

/** The follow list's orders (the view model's): by name, then the hero's own row first (the stable sort keeps the groups' order). */
class FollowListItemComparator : Comparator<FollowListItem> by compareBy(String.CASE_INSENSITIVE_ORDER, FollowListItem::userName)

class FollowListOrder : Comparator<FollowListItem> by compareByDescending(FollowListItem::isHero)
