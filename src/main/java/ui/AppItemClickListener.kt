package ui

/**
 * The click listener a member list's header row carries (`MemberListItem.MemberHeader`); written from that one
 * user, which only keeps it (no file of the first commit has it, and nothing calls a member of it).
 */
interface AppItemClickListener
