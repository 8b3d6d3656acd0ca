package app.poker.command

import bridge.PokerValue

/**
 * What a table's applyCommand and execute take (TableProxy, TableRepo): a command variant, a chat
 * message or a seat request, sent under its own type name.
 */
interface OptimisticCommand : PokerValue
