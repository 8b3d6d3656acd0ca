package createtable

/**
 * The seat limits the create-table view model starts with (`seatLimits`); nothing reads a value
 * of it yet.
 */
class MaxPlayersConfig
