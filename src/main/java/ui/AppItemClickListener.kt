package ui

/**
 * The click listener a member list's header row carries (`MemberListItem.MemberHeader`), which only keeps it;
 * nothing calls a member of it.
 */
interface AppItemClickListener
