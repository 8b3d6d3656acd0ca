// Stand-in for the game's server, not the server: the in-memory state (users, clubs, leagues,
// wallets, tables, tournaments, chats, stickers) and the JSON-RPC methods of the services the
// app calls, answered from that state and from what the app sent. Subscriptions are re-read after
// every change and get a "notify" with their whole collection when it changed.
package stubs.game

import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class World {
    class Fail(val type: String, message: String, val data: Map<String, Any?> = emptyMap()) : RuntimeException(message)

    private class Sub(val conn: GameServerStub.Connection, val id: String, val produce: () -> Map<String, Any?>) {
        var last: Map<String, String>? = null
    }

    class User(val id: String, var name: String, val displayId: String) {
        var avatar: String? = null
        var email: String? = null
        var status: String? = null
        var session: Map<*, *>? = null
        var lastClaimDay = -1L
        var streak = 0
        val notes = HashMap<String, Any?>()
        val follows = LinkedHashSet<String>()
    }

    class Club(val id: String, var name: String, var displayId: String, val ownerId: String) {
        var location: String? = null
        var avatarUri: String? = null
        var isPublic = false
        var leagueId: String? = null
        val members = linkedSetOf(ownerId)
        val waiting = LinkedHashSet<String>()
        val managers = linkedSetOf(ownerId)
        val agents = LinkedHashSet<String>()
        val userAgents = LinkedHashMap<String, String>()
        var obraLor = 0L
    }

    class League(val id: String, var name: String, val displayId: String, val ownerId: String, val ownerClubId: String) {
        val clubs = linkedSetOf(ownerClubId)
        val waiting = LinkedHashSet<String>()
        val suspended = LinkedHashSet<String>()
        val managers = linkedSetOf(ownerId)
        // Each club's stop-loss amount and its settings, as setupStopLoss keeps them.
        val stopLoss = HashMap<String, Pair<Long, Any?>>()
    }

    class Tournament(val id: String, val areaId: String, val ownerId: String, val params: Map<*, *>) {
        val name = params["name"] as? String ?: "Tournament"
        val buyIn = (params["buyIn"] as? Number)?.toLong() ?: 0L
        var startAtMs = (params["startAtMs"] as? Number)?.toLong() ?: (System.currentTimeMillis() + 600_000)
        val startStack = (params["startStack"] as? Number)?.toLong() ?: 10_000L
        val minPlayers = maxOf(2, (params["minParticipantsNumber"] as? Number)?.toInt() ?: 2)
        val maxPlayers = (params["maxParticipantsNumber"] as? Number)?.toInt()
        val tableSize = (params["tableSize"] as? Number)?.toInt() ?: 6
        val gameType = gameTypeOf(params["gameType"])
        val levelMs = ((params["blindStructure"] as? Map<*, *>)?.get("levelDurationAtMs") as? Number)?.toLong() ?: 600_000L
        val lateRegLevel = ((params["lateRegistrationParams"] as? Map<*, *>)?.get("availableUntilBlindLevel") as? Number)?.toInt()
        val registered = LinkedHashSet<String>()
        val places = LinkedHashMap<String, Int>()
        var state = "open"
        var tableId: String? = null
        var version = 1L

        /** Late registration runs from the start to the end of blind level [lateRegLevel]; level 0 or none: no late registration. */
        val lateRegEndMs get() = lateRegLevel?.takeIf { it > 0 }?.let { startAtMs + it * levelMs }
        fun lateRegOpen() = state == "progress" && (lateRegEndMs ?: 0) >= System.currentTimeMillis()

        // The rebuy settings it was created with (SimpleRebuySettings: blindLevel, timeoutMs, amount, count), the
        // busted players' standing rebuy requests (when each lapses) and the rebuys each player made.
        val rebuy = params["rebuySettings"] as? Map<*, *>
        val rebuyRequests = HashMap<String, Long>()
        val rebuys = HashMap<String, Int>()
        fun rebuyValue(name: String) = (rebuy?.get(name) as? Number)?.toLong()
        fun rebuysLeft(who: String) = rebuyValue("count")?.toInt()?.minus(rebuys[who] ?: 0)
        /** Rebuys run from the start to the end of blind level blindLevel, count of them a player (none: no limit). */
        fun rebuyOpen(who: String) = rebuy != null && System.currentTimeMillis() < startAtMs + (rebuyValue("blindLevel") ?: 0) * levelMs && (rebuysLeft(who) ?: 1) > 0
    }

    private val lock = Any()
    private val subs = ArrayList<Sub>()
    private val users = LinkedHashMap<String, User>()
    private val clubs = LinkedHashMap<String, Club>()
    private val leagues = LinkedHashMap<String, League>()
    private val tables = LinkedHashMap<String, PokerTable>()
    private val tournaments = LinkedHashMap<String, Tournament>()
    private val balances = HashMap<String, Long>()
    private val transactions = ArrayList<Map<String, Any?>>()
    private val chats = ArrayList<Map<String, Any?>>()
    private val stickers = ArrayList<Map<String, Any?>>()
    val ratings = HashMap<String, Double>() // "<tableId>/<userId>" to the rating the rate dialog sent
    private val complaints = ArrayList<Any?>()
    private val reports = ArrayList<Any?>()
    private val avatars = HashMap<String, ByteArray>()
    private var alriNo = mapOf<String, Any?>("isInProgress" to false, "startAtMs" to null, "durationMinutes" to null)
    private var counter = 100000L
    private val timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "game-stub-timer").apply { isDaemon = true } }
    private val nextHandDelayMs = java.lang.Long.getLong("stubs.game.nextHandDelayMs", 3000L)

    fun shutdown() = timer.shutdownNow()

    private fun newId(prefix: String) = "$prefix-${UUID.randomUUID().toString().take(8)}"
    private fun nextDisplayId() = (++counter).toString()

    // ---- JSON-RPC ----

    fun receive(conn: GameServerStub.Connection, text: String): Unit = synchronized(lock) {
        // Text that is not JSON, or JSON that is not a single object (such as a batch array), is
        // dropped here with no reply. JSON-RPC 2.0 instead answers a parse error with code -32700
        // and accepts batches sent as arrays.
        val msg = runCatching { Json.parse(text) as Map<*, *> }.getOrNull() ?: return
        val id = msg["id"]
        val params = msg["params"] as? List<*> ?: emptyList<Any?>()
        val reply = try {
            mapOf("jsonrpc" to "2.0", "id" to id, "result" to call(conn, msg["method"] as? String ?: "", params))
        } catch (e: Fail) {
            error(id, -32000, e.message ?: e.type, mapOf("@class" to e.type, "message" to e.message) + e.data)
        } catch (e: NoSuchMethodException) {
            System.err.println("Game stand-in: no answer for ${e.message}")
            error(id, -32601, "Method not found: ${e.message}", null)
        } catch (e: RuntimeException) {
            System.err.println("Game stand-in: invalid params for $text: $e")
            error(id, -32602, "Invalid params: $e", null)
        }
        if (id != null) conn.send(reply)
        publish()
    }

    private fun error(id: Any?, code: Int, message: String, data: Any?) =
        mapOf("jsonrpc" to "2.0", "id" to id, "error" to mapOf("code" to code, "message" to message, "data" to data))

    fun disconnected(conn: GameServerStub.Connection) = synchronized(lock) { subs.removeAll { it.conn === conn } }

    private fun call(conn: GameServerStub.Connection, method: String, p: List<*>): Any? {
        when (method) {
            "jsonbird.ping" -> return true
            "updateToken" -> {
                val (userId, name) = TokenCheck.check(p.getOrNull(0) as? String)
                val user = users.getOrPut(userId) { User(userId, name ?: "Player${counter + 1}", nextDisplayId()) }
                if (name != null && user.name.startsWith("Player")) user.name = name
                conn.userId = userId
                return null
            }
        }
        val userId = conn.userId ?: throw Fail("AuthExceptions.Unauthorized", "Send updateToken first")
        val user = users.getValue(userId)
        return when (method) {
            "invoke" -> invoke(user, p[0] as String, p[1] as String, p[2] as String, Args(p.getOrNull(3) as? List<*> ?: emptyList<Any?>()))
            "subscribe" -> {
                val produce = subscription(user, p[0] as String, p[1] as String, p[2] as String, Args(p.getOrNull(4) as? List<*> ?: emptyList<Any?>()))
                val sub = Sub(conn, p[3] as String, produce)
                subs.add(sub)
                null
            }
            "unsubscribe" -> { subs.removeAll { it.conn === conn && it.id == p[0] }; null }
            else -> throw NoSuchMethodException(method)
        }
    }

    private fun publish() {
        for (sub in subs.toList()) {
            val now = try { sub.produce() } catch (e: Fail) {
                sub.conn.send(mapOf("jsonrpc" to "2.0", "method" to "error", "params" to listOf(sub.id, mapOf("code" to -32000, "message" to e.message, "data" to mapOf("@class" to e.type, "message" to e.message)))))
                continue
            }
            val json = now.mapValues { Json.write(it.value) }
            val last = sub.last
            if (last == null) sub.conn.send(mapOf("jsonrpc" to "2.0", "method" to "connected", "params" to listOf(sub.id)))
            if (json == last) continue
            sub.last = json
            sub.conn.send(mapOf("jsonrpc" to "2.0", "method" to "notify", "params" to listOf(sub.id, now.map { mapOf("key" to it.key, "value" to it.value) }, (last?.keys ?: emptySet()) - now.keys)))
        }
    }

    private fun later(delayMs: Long, block: () -> Unit) {
        timer.schedule({ synchronized(lock) { runCatching(block); publish() } }, delayMs, TimeUnit.MILLISECONDS)
    }

    class Args(val l: List<*>) {
        fun s(i: Int) = l.getOrNull(i) as? String
        fun n(i: Int) = (l.getOrNull(i) as? Number)?.toLong()
        fun b(i: Int) = l.getOrNull(i) as? Boolean
        fun m(i: Int) = l.getOrNull(i) as? Map<*, *>
        fun strings(i: Int) = (l.getOrNull(i) as? List<*>)?.map { it.toString() }
        fun req(i: Int) = s(i) ?: throw Fail("Gazebo.Exception", "Argument ${i + 1} missing")
    }

    // ---- values as the app decodes them ----

    private fun obj(type: String?, vararg kv: Pair<String, Any?>) = LinkedHashMap<String, Any?>().apply { type?.let { put("@class", it) }; putAll(kv) }
    private fun keyed(m: Map<String, Any?>) = m.map { mapOf("key" to it.key, "value" to it.value) }

    private fun userValue(u: User) = obj("Gazebo.UserInfo.User", "userId" to u.id, "displayName" to u.name, "displayId" to u.displayId,
        "avatar" to u.avatar, "statusMessage" to u.status, "isOnline" to true, "countryCode" to null, "rating" to null, "email" to u.email)

    private fun clubValue(c: Club, viewer: User) = obj("Gazebo.Clubs.Club", "clubId" to c.id, "name" to c.name, "userIds" to c.members.toList(),
        "userWaitingApprovalIds" to c.waiting.toList(), "tableCount" to tables.values.count { it.areaId == c.id && !it.closed },
        "location" to c.location, "balance" to bal(clubKey(c.id)), "displayId" to c.displayId, "leagueId" to c.leagueId,
        "order" to c.displayId, "avatarUri" to c.avatarUri, "isMyClub" to (viewer.id in c.members),
        "isSuspended" to (c.leagueId?.let { leagues[it]?.suspended?.contains(c.id) } ?: false),
        "agentUserIds" to c.agents.toList(), "userAgents" to keyed(c.userAgents), "mineBalance" to bal(userKey(viewer.id, c.id)),
        "mineAgentBalance" to bal(agentKey(viewer.id, c.id)), "obraLor" to c.obraLor,
        "managers" to keyed(c.managers.associateWith { obj("Gazebo.Clubs.ManagerPrivileges", "canManagePlayers" to true, "canManageAgents" to true,
            "canViewStatistics" to true, "canManageClubs" to true, "canManageStopLoss" to (it == c.ownerId)) }), "leagueManagers" to keyed((c.leagueId?.let { leagues[it]?.managers } ?: emptySet<String>()).associateWith {
            obj("Gazebo.Clubs.LeagueManagerPrivileges", "canManagePlayers" to true, "canManageAgents" to true, "canViewStatistics" to true, "canManageClubs" to true) }),
        "ownerId" to c.ownerId, "mineProfit" to tables.values.filter { it.areaId == c.id }.sumOf { t -> t.completed.filter { it.userId == viewer.id }.sumOf { it.profit } },
        "mineHandsPlayed" to tables.values.filter { it.areaId == c.id }.sumOf { t -> t.completed.filter { it.userId == viewer.id }.sumOf { it.hands } + (t.seats.firstOrNull { it?.userId == viewer.id }?.hands ?: 0) },
        "isPublic" to c.isPublic, "areaId" to c.id, "parentAreaId" to c.leagueId)

    private fun leagueValue(l: League, viewer: User) = obj("Gazebo.Leagues.League", "leagueId" to l.id,
        "clubs" to l.clubs.map { c -> obj("Gazebo.Leagues.Club", "clubId" to c, "stopLoss" to (l.stopLoss[c]?.first ?: 0L), "isSuspended" to (c in l.suspended),
            // the club's players' result at its cash tables, which the stop-loss is measured against
            "stopLossProfit" to (clubs[c]?.let { club -> cashTables(club).sumOf { t -> t.completed.sumOf { it.profit } } } ?: 0L), "stoplosses" to l.stopLoss[c]?.second) },
        "displayId" to l.displayId,
        "clubWaitingForApprovalIds" to l.waiting.toList(), "ownerId" to l.ownerId, "ownerClubId" to l.ownerClubId,
        "leagueClubsInfo" to (l.clubs + l.waiting).mapNotNull { clubs[it] }.map { obj("Gazebo.Leagues.CommonClubInfo", "clubId" to it.id, "name" to it.name, "displayId" to it.displayId) },
        "name" to l.name)

    private fun currency(gems: Boolean) = obj(if (gems) "Gazebo.LordeRio.Gems" else "Gazebo.LordeRio.Chips")
    private fun wallet(key: String, userId: String? = null, clubId: String? = null, leagueId: String? = null, agent: Boolean = false, gems: Boolean = false) =
        obj("Gazebo.LordeRio.Wallet", "ownerId" to obj("Gazebo.LordeRio.WalletId", "leagueId" to leagueId, "clubId" to clubId, "tournamentId" to null,
            "userId" to userId, "tableId" to null, "isAgentWallet" to agent, "currency" to currency(gems)), "balance" to bal(key))

    private fun userKey(u: String, c: String) = "user/$u/$c"
    private fun agentKey(u: String, c: String) = "agent/$u/$c"
    private fun clubKey(c: String) = "club/$c"
    private fun leagueKey(l: String) = "league/$l"
    private fun gemKey(owner: String) = "gems/$owner"
    private fun bal(key: String) = balances[key] ?: 0L

    // ---- invoke ----

    private fun invoke(u: User, proxy: String, service: String, method: String, a: Args): Any? {
        val target = proxy.substringAfter('/', "")
        return when (service) {
            "Gazebo.UserSessions.Service" -> sessions(u, method, a)
            "Gazebo.UserInfo.Service" -> userInfo(u, method, a)
            "Gazebo.Clubs.Service" -> clubsCall(u, method, a)
            "Gazebo.Leagues.Service" -> leaguesCall(u, method, a)
            "Gazebo.LordeRio.Service" -> walletCall(u, method, a)
            "Gazebo.LobbyManager.Service" -> lobbyManager(u, method, a)
            "Gazebo.Lobby.Service" -> if (method == "registerToTournament") tournamentCommand(u, tournament(a.req(0)), "Register") else throw NoSuchMethodException(method)
            "Gazebo.Tables.Poker.Table" -> tableCall(u, table(target), method, a)
            "Gazebo.Tournaments.Tournament" -> if (method == "applyCommand") tournamentCommand(u, tournament(target), shortType(a.m(1))) else throw NoSuchMethodException(method)
            "Gazebo.Chats.Service" -> sendChat(u, a.m(1) ?: throw Fail("Gazebo.Chats.Exception", "No message"))
            "Gazebo.Stickers.Service" -> {
                val sticker = a.m(3) ?: throw Fail("Gazebo.Stickers.Exception", "No sticker")
                stickers.add(obj("Gazebo.Stickers.Event", "id" to newId("sticker"), "happenedAtMs" to System.currentTimeMillis(), "senderUserId" to u.id,
                    "targetUserId" to (a.s(2) ?: ""), "sticker" to obj("Gazebo.Stickers.Sticker", "stickerUri" to sticker["stickerUri"]), "tableId" to a.s(1)))
                if (stickers.size > 200) stickers.removeAt(0)
                null
            }
            "Gazebo.TableRatings.Service" -> {
                val rating = (a.l.getOrNull(2) as? Number)?.toDouble() ?: throw Fail("Gazebo.TableRatings.OutOfRange", "No rating")
                // The app's rate dialog sends its bar's position, 0 to 1 (progress / 500).
                if (rating < 0 || rating > 1) throw Fail("Gazebo.TableRatings.OutOfRange", "Rating must be 0 to 1")
                ratings["${a.s(1)}/${u.id}"] = rating
                null
            }
            "Gazebo.Promo.Service" -> promo(u, method)
            "Gazebo.Administration.Service" -> {
                alriNo = when (method) {
                    "planAlriNo" -> mapOf("isInProgress" to false, "startAtMs" to a.n(1), "durationMinutes" to a.n(2))
                    "startAlriNo" -> alriNo + ("isInProgress" to true)
                    "finishAlriNo" -> mapOf("isInProgress" to false, "startAtMs" to null, "durationMinutes" to null)
                    else -> throw NoSuchMethodException(method)
                }
                null
            }
            "Gazebo.Analytics.Service" -> when {
                method.startsWith("send") -> { reports.add(listOf(u.id, method, a.l)); null }
                method == "getLiveClubTableStats" -> tables.values.filter { it.areaId == a.s(0) && !it.closed }.map {
                    obj(null, "tableId" to it.id, "name" to it.name, "playerCount" to it.players().size, "handsPlayed" to it.handNo) }
                method == "getLivePlayerSessions" -> tables.values.filter { it.areaId == a.s(0) }.flatMap { t ->
                    t.players().map { s -> obj(null, "tableId" to t.id, "userId" to s.userId, "buyIn" to s.buyIn, "profit" to s.stack - s.buyIn, "hands" to s.hands) } }
                else -> throw NoSuchMethodException(method)
            }
            "Gazebo.Permissions.Service" -> (a.l.getOrNull(0) as? List<*>).orEmpty().all { permitted(u, it as? Map<*, *>) }
            "Gazebo.UserRelations.Service" -> {
                val request = a.l.lastOrNull { it is Map<*, *> } as? Map<*, *> ?: throw Fail("Gazebo.UserRelations.InvalidRelationRequest", "No request")
                relation(u, method, request)
            }
            else -> throw NoSuchMethodException("$service.$method")
        }
    }

    private fun sessions(u: User, method: String, a: Args): Any? = when (method) {
        "startUserSession", "renew" -> {
            if (method == "startUserSession") {
                u.session = a.m(1)
                (a.m(1)?.get("displayName") as? String)?.takeIf { u.name.startsWith("Player") }?.let { u.name = it }
            }
            val now = System.currentTimeMillis()
            obj("Gazebo.UserSessions.UserSession", "sessionId" to newId("session"), "expiresAtMs" to now + 3_600_000, "startedAtMs" to now,
                "renewsIntervalMs" to 1_800_000L, "displayId" to u.displayId)
        }
        "closeUserSession" -> { u.session = null; null }
        "updateUserInfo" -> { u.session = a.m(1); null }
        else -> throw NoSuchMethodException(method)
    }

    private fun userInfo(u: User, method: String, a: Args): Any? = when (method) {
        "getUsers" -> keyed(a.strings(0).orEmpty().mapNotNull { users[it] }.associate { it.id to userValue(it) })
        "setDisplayName" -> {
            val name = a.s(1)?.trim() ?: ""
            if (name.length !in 3..20) throw Fail("Gazebo.UserInfo.InvalidDisplayNameLength", "A nickname has 3 to 20 characters")
            if (name == u.name) throw Fail("Gazebo.UserInfo.SameDisplayName", "That is already your nickname")
            if (users.values.any { it !== u && it.name.equals(name, ignoreCase = true) }) throw Fail("Gazebo.UserInfo.DisplayNameNotUnique", "Nickname taken")
            u.name = name; null
        }
        "changeAvatar" -> { u.avatar = a.s(1); null }
        "changeEmail" -> { u.email = a.s(0); null }
        "setEmail" -> { u.email = a.s(1); null }
        "changeStatusMessage", "setStatusMessage" -> {
            val text = if (method == "setStatusMessage") a.s(1) else a.s(0)
            if ((text?.length ?: 0) > 100) throw Fail("Gazebo.UserInfo.StatusMessageTooLong", "Status too long")
            u.status = text; null
        }
        "deleteUser" -> {
            clubs.values.forEach { it.members.remove(u.id); it.waiting.remove(u.id); it.managers.remove(u.id); it.agents.remove(u.id) }
            users.remove(u.id); true
        }
        else -> throw NoSuchMethodException(method)
    }

    private fun club(idOrDisplay: String?) = clubs[idOrDisplay] ?: clubs.values.firstOrNull { it.displayId == idOrDisplay }
        ?: throw Fail("Gazebo.Clubs.ClubNotExists", "No club $idOrDisplay")

    private fun requireManager(u: User, c: Club) { if (u.id !in c.managers) throw Fail("Gazebo.Clubs.NotEnoughPermissions", "Only the club's managers can do that") }

    private fun clubsCall(u: User, method: String, a: Args): Any? = when (method) {
        "createClub" -> {
            val p = a.m(1) ?: throw Fail("Gazebo.Clubs.Exception", "No club parameters")
            if (clubs.values.count { it.ownerId == u.id } >= MAX_CLUBS) throw Fail("Gazebo.Clubs.TooManyClubs", "Too many clubs")
            val display = (p["displayId"] as? String)?.takeIf { it.isNotBlank() } ?: nextDisplayId()
            if (clubs.values.any { it.displayId == display }) throw Fail("Gazebo.Clubs.DisplayIdAlreadyInUse", "Club id in use")
            val c = Club(newId("club"), p["name"] as? String ?: "Club", display, u.id)
            c.location = p["location"] as? String; c.avatarUri = p["avatarUri"] as? String; c.isPublic = p["isPublic"] as? Boolean ?: false
            clubs[c.id] = c
            balances[clubKey(c.id)] = NEW_CLUB_CHIPS
            c.id
        }
        "joinClub" -> {
            val c = club(a.req(1))
            if (u.id in c.members) throw Fail("Gazebo.Clubs.UserAlreadyJoinedClub", "Already a member")
            if (u.id in c.waiting) throw Fail("Gazebo.Clubs.UserAlreadyWaitingForApproval", "Already waiting for approval")
            a.s(2)?.takeIf { it.isNotBlank() }?.let { agent ->
                val agentUser = users.values.firstOrNull { (it.displayId == agent || it.id == agent) && it.id in c.agents }
                    ?: throw Fail("Gazebo.Clubs.InvalidAgentId", "No such agent in the club")
                c.userAgents[u.id] = agentUser.id
            }
            c.waiting.add(u.id); null
        }
        "approveJoinRequest", "declineJoinRequest" -> {
            val c = club(a.req(2)); requireManager(u, c)
            val who = a.req(1)
            if (!c.waiting.remove(who)) throw Fail("Gazebo.Clubs.Exception", "No join request from that user")
            if (method == "approveJoinRequest") c.members.add(who) else c.userAgents.remove(who)
            null
        }
        "kickFromClub" -> {
            val c = club(a.req(2)); requireManager(u, c)
            val who = a.req(1)
            if (who == c.ownerId) throw Fail("Gazebo.Clubs.NotEnoughPermissions", "The owner cannot be removed")
            c.members.remove(who); c.managers.remove(who); c.agents.remove(who); c.userAgents.remove(who); null
        }
        "tellaRia" -> {
            val c = club(a.req(1))
            if (c.ownerId == u.id) throw Fail("Gazebo.Clubs.OwnerCannotTellaRia", "The owner cannot leave the club")
            c.members.remove(u.id); c.managers.remove(u.id); c.agents.remove(u.id); c.userAgents.remove(u.id); null
        }
        "setClubPublicity" -> { val c = club(a.req(2)); requireManager(u, c); c.isPublic = a.b(1) ?: false; null }
        "assignAgent", "unassignAgent" -> {
            val c = club(a.req(2)); requireManager(u, c)
            val who = a.req(1)
            if (method == "assignAgent") {
                if (who !in c.members) throw Fail("Gazebo.Clubs.Exception", "Not a member")
                if (who in c.managers) throw Fail("Gazebo.Clubs.ManagerCannotBeAgent", "A manager cannot be an agent")
                if (!c.agents.add(who)) throw Fail("Gazebo.Clubs.UserIsAlreadyAgent", "Already an agent")
            } else if (!c.agents.remove(who)) throw Fail("Gazebo.Clubs.UserIsNotAgentOfTheClub", "Not an agent")
            null
        }
        "assignManagers", "unassignManagers" -> {
            val c = club(a.req(2)); requireManager(u, c)
            for (who in a.strings(1).orEmpty()) {
                if (method == "assignManagers") {
                    if (who !in c.members) throw Fail("Gazebo.Clubs.Exception", "Not a member")
                    if (who in c.agents) throw Fail("Gazebo.Clubs.MelvaRioCannotBeManager", "An agent cannot be a manager")
                    c.managers.add(who)
                } else if (who != c.ownerId) c.managers.remove(who)
            }
            null
        }
        "bindAgentToUser" -> {
            val c = club(a.req(3)); requireManager(u, c)
            val agent = users.values.firstOrNull { (it.displayId == a.s(1) || it.id == a.s(1)) && it.id in c.agents } ?: throw Fail("Gazebo.Clubs.InvalidAgentId", "No such agent")
            c.userAgents[a.req(2)] = agent.id; null
        }
        "unbindAgentFromUser" -> {
            val c = club(a.req(2)); requireManager(u, c)
            c.userAgents.remove(a.req(1)) ?: throw Fail("Gazebo.Clubs.UserHasNoAgent", "The user has no agent"); null
        }
        "changeClubDisplayId" -> {
            val c = club(a.req(1)); requireManager(u, c)
            val display = a.req(2)
            if (clubs.values.any { it !== c && it.displayId == display }) throw Fail("Gazebo.Clubs.DisplayIdAlreadyInUse", "Club id in use")
            c.displayId = display; null
        }
        "deleteClub" -> {
            val c = club(a.req(1))
            if (c.ownerId != u.id) throw Fail("Gazebo.Clubs.NotEnoughPermissions", "Only the owner can delete the club")
            clubs.remove(c.id); null
        }
        "findClubByIdentity" -> {
            val values = (a.m(0)?.values ?: emptyList<Any?>()) + a.l.getOrNull(0)
            clubs.values.firstOrNull { c -> values.any { it == c.id || it == c.displayId } }?.let { clubValue(it, u) }
                ?: throw Fail("Gazebo.Clubs.ClubNotExists", "No such club")
        }
        "getClubs" -> clubs.values.filter { u.id in it.members || u.id in it.waiting }.map { clubValue(it, u) }
        "getPublicClubs" -> clubs.values.filter { it.isPublic }.map { clubValue(it, u) }
        "getAgentDetails" -> club(a.req(0)).let { c -> c.agents.map { agentDetails(c, it) } }
        "getClubMemberStats" -> club(a.req(0)).let { c -> memberStats(c, a.strings(1).orEmpty().filter { it in c.members }, fromMs(a.m(2)?.get("timespan"))) }
        "getClubTableStats" -> emptyList<Any?>()
        "getClubStats", "getClubStatsForLeague" -> clubStats(club(a.req(0)), fromMs(a.m(1)))
        "getClubsStatsForLeague" -> a.strings(0).orEmpty().map { obj("Gazebo.Clubs.LeagueClubStats", "clubId" to it, "stats" to clubStats(club(it), fromMs(a.m(1)))) }
        "getClubGamesStats" -> gamesStats(listOf(club(a.req(0))), fromMs(a.m(1)?.get("timespan")))
        "getLeagueGamesStats" -> gamesStats(league(a.req(0)).clubs.mapNotNull { clubs[it] }, fromMs(a.m(1)?.get("timespan")))
        // The club details rows name their game by its name (the games stats carry no id), so a game is found by id or name.
        "getClubTableGameStats" -> {
            val c = club(a.req(0)); val t = tables.values.firstOrNull { it.areaId == c.id && (it.id == a.req(1) || it.name == a.req(1)) } ?: throw Fail("Gazebo.Clubs.Exception", "No such table")
            val items = t.completed.filter { a.b(2) != true || it.userId in c.members }
            obj("Gazebo.Clubs.ClubTableDetailedStats", "items" to items.map { obj(null, "userId" to it.userId, "tableId" to t.id,
                "displayId" to users[it.userId]?.displayId, "clubId" to c.id, "rake" to 0L, "prize" to it.profit, "handsPlayed" to it.hands.toLong()) },
                "tournament" to obj(null, "name" to t.name, "startAt" to startOf(t), "buyIn" to t.minBuyIn, "gameType" to t.gameType, "prizeFund" to 0L, "guaranteePrize" to 0L),
                "place" to null, "totalPrize" to items.sumOf { maxOf(0L, it.profit) }, "totalHands" to items.sumOf { it.hands.toLong() }, "totalRake" to 0L,
                "totalProfit" to items.sumOf { it.profit })
        }
        "getClubTournamentStats" -> {
            val c = club(a.req(0)); val t = tournaments.values.firstOrNull { it.areaId == c.id && (it.id == a.req(1) || it.name == a.req(1)) } ?: throw Fail("Gazebo.Clubs.Exception", "No such tournament")
            val players = t.registered.filter { a.b(2) != true || it in c.members }
            obj("Gazebo.Clubs.TournamentDetailedStats", "tournamentId" to t.id, "tournamentName" to t.name, "startAtMs" to t.startAtMs, "gameType" to t.gameType,
                "rakeSize" to 0, "buyIn" to t.buyIn, "startStack" to t.startStack, "winnerPlayerId" to t.places.entries.firstOrNull { it.value == 1 }?.key,
                "totalRake" to 0L, "durationMs" to null, "totalProfit" to null, "totalBuyIn" to t.buyIn * t.registered.size, "placesPaid" to 1,
                "players" to players.map { obj("Gazebo.Clubs.TournamentPlayerStats", "playerId" to it, "clubId" to c.id, "place" to t.places[it],
                    "prize" to null, "profit" to null, "handsPlayed" to null, "finishStack" to null) })
        }
        else -> throw NoSuchMethodException(method)
    }

    private fun agentDetails(c: Club, agentId: String) = obj(null, "userId" to agentId, "displayName" to users[agentId]?.name,
        "balance" to bal(agentKey(agentId, c.id)), "userIds" to c.userAgents.filterValues { it == agentId }.keys.toList())

    // ---- club stats, counted from the club's cash tables' finished sessions and its tournaments (no rake or fees here) ----
    private fun fromMs(timespan: Any?) = ((timespan as? Map<*, *>)?.get("fromMs") as? Number)?.toLong() ?: 0L
    private fun cashTables(c: Club) = tables.values.filter { it.areaId == c.id && it.tournamentId == null }
    private fun startOf(t: PokerTable) = t.completed.minOfOrNull { it.finishedAtMs } ?: t.updatedAtMs
    /** Each member's hands and winnings at the club's cash tables since [from] (the agents tab's stats); no rake or fees here. */
    private fun memberStats(c: Club, players: List<String>, from: Long) = players.map { who ->
        val done = cashTables(c).flatMap { t -> t.completed.filter { it.userId == who && it.finishedAtMs >= from } }
        obj("Gazebo.Clubs.ClubMemberStats", "playerId" to who, "clubId" to c.id, "handsPlayed" to done.sumOf { it.hands }, "winningsCount" to done.sumOf { it.profit },
            "totalRake" to 0L, "chipsRefunded" to 0L, "chipsSentOut" to 0L, "balance" to bal(userKey(who, c.id)))
    }
    private fun clubStats(c: Club, from: Long): Map<String, Any?> {
        val done = cashTables(c).flatMap { t -> t.completed.filter { it.finishedAtMs >= from } }
        return obj("Gazebo.Clubs.ClubStats", "members" to c.members.size, "tables" to cashTables(c).size, "activeTables" to cashTables(c).count { !it.closed },
            "playersCount" to done.map { it.userId }.distinct().size, "rake" to 0L, "hands" to done.sumOf { it.hands.toLong() }, "fees" to 0L,
            "profit" to done.sumOf { it.profit }, "lastVisit" to done.maxOfOrNull { it.finishedAtMs }, "rating" to null)
    }
    private fun gamesStats(cs: List<Club>, from: Long): Map<String, Any?> {
        val games = cs.flatMap { c -> cashTables(c).map { c to it } }.filter { (_, t) -> t.completed.any { it.finishedAtMs >= from } }
        fun game(c: Club, t: PokerTable) = obj(null, "type" to t.gameType, "tableName" to t.name, "clubName" to c.name, "startTime" to startOf(t),
            "duration" to (t.completed.maxOf { it.finishedAtMs } - startOf(t)), "smallBlind" to t.smallBlind, "bigBlind" to t.bigBlind, "rakePercent" to 0)
        fun row(userId: String?, done: List<PokerTable.Completed>, c: Club, t: PokerTable) = obj(null, "userId" to userId, "fee" to 0L, "rake" to 0L,
            "winnings" to done.sumOf { it.profit }, "payments" to done.sumOf { it.buyIn }, "participants" to done.map { it.userId }.distinct().size.toLong(), "game" to game(c, t))
        val tourneys = cs.flatMap { c -> tournaments.values.filter { it.areaId == c.id && it.startAtMs >= from }.map { c to it } }
        return obj("Gazebo.Clubs.GamesStats", "memberCount" to cs.sumOf { it.members.size },
            "playersCount" to games.flatMap { it.second.completed }.map { it.userId }.distinct().size,
            "players" to games.flatMap { (c, t) -> t.completed.groupBy { it.userId }.map { (who, done) -> row(who, done, c, t) } },
            "games" to games.map { (c, t) -> row(null, t.completed, c, t) },
            "tournaments" to tourneys.map { (c, t) -> obj(null, "userId" to null, "fee" to 0L, "winnings" to null, "tableName" to t.name, "clubName" to c.name,
                "type" to t.gameType, "startTime" to t.startAtMs, "duration" to 0L, "buyIn" to t.buyIn, "rakePercent" to 0) })
    }

    private fun league(idOrDisplay: String?) = leagues[idOrDisplay] ?: leagues.values.firstOrNull { it.displayId == idOrDisplay || it.name == idOrDisplay }
        ?: throw Fail("Gazebo.Leagues.LeagueNotExists", "No league $idOrDisplay")

    /** A club enters a league only with none of its tables or tournaments running. */
    private fun requireGamesFinished(c: Club) {
        val running = cashTables(c).count { !it.closed } to tournaments.values.count { it.areaId == c.id && it.state in setOf("open", "progress") }
        if (running != 0 to 0) throw Fail("Gazebo.Leagues.ClubGamesNotFinished", "Finish the club's ${running.first} tables and ${running.second} tournaments first",
            mapOf("tables" to running.first, "tournaments" to running.second))
    }

    private fun requireLeagueManager(u: User, l: League) { if (u.id !in l.managers) throw Fail("Gazebo.Leagues.NotEnoughPermissions", "Only the league's managers can do that") }

    private fun leaguesCall(u: User, method: String, a: Args): Any? = when (method) {
        "createLeague" -> {
            val c = clubs[a.s(1)] ?: throw Fail("Gazebo.Leagues.ClubNotExists", "No club ${a.s(1)}")
            if (u.id !in c.managers) throw Fail("Gazebo.Leagues.UserIsNotMemberOfOwnerClub", "You do not manage that club")
            if (c.leagueId != null) throw Fail("Gazebo.Leagues.ClubAlreadyJoinedLeague", "The club is in a league")
            requireGamesFinished(c)
            val name = a.s(2) ?: "League"
            if (leagues.values.any { it.name == name }) throw Fail("Gazebo.Leagues.NameAlreadyTaken", "League name taken")
            val l = League(newId("league"), name, nextDisplayId(), u.id, c.id)
            leagues[l.id] = l; c.leagueId = l.id; l.id
        }
        "joinLeague" -> {
            val l = league(a.req(1))
            val c = clubs[a.s(2)] ?: throw Fail("Gazebo.Leagues.ClubNotExists", "No club ${a.s(2)}")
            if (c.leagueId != null) throw Fail("Gazebo.Leagues.ClubAlreadyJoinedLeague", "The club is in a league")
            if (!l.waiting.add(c.id)) throw Fail("Gazebo.Leagues.ClubAlreadyWaitingForApproval", "Already waiting for approval")
            null
        }
        "approveJoinRequest", "declineJoinRequest" -> {
            val l = league(a.req(2)); requireLeagueManager(u, l)
            val c = a.req(1)
            if (method == "approveJoinRequest" && c in l.waiting) clubs[c]?.let(::requireGamesFinished)
            if (!l.waiting.remove(c)) throw Fail("Gazebo.Leagues.ClubNotExistInLeague", "No join request from that club")
            if (method == "approveJoinRequest") { l.clubs.add(c); clubs[c]?.leagueId = l.id }
            null
        }
        "leaveLeague" -> {
            val l = league(a.req(1)); val c = a.req(2)
            if (!l.clubs.remove(c)) throw Fail("Gazebo.Leagues.ClubNotExistInLeague", "The club is not in the league")
            clubs[c]?.leagueId = null; null
        }
        "suspendClub", "reactivateClub" -> {
            val l = league(a.req(1)); requireLeagueManager(u, l)
            val c = a.req(2)
            if (c !in l.clubs) throw Fail("Gazebo.Leagues.ClubNotExistInLeague", "The club is not in the league")
            if (method == "suspendClub") l.suspended.add(c) else l.suspended.remove(c); null
        }
        "assignManagers", "unassignManagers" -> {
            val l = league(a.req(2)); requireLeagueManager(u, l)
            a.strings(1).orEmpty().forEach { if (method == "assignManagers") l.managers.add(it) else if (it != l.ownerId) l.managers.remove(it) }; null
        }
        "setupStopLoss" -> {
            val l = league(a.req(1)); requireLeagueManager(u, l)
            val c = a.req(2)
            if (c !in l.clubs) throw Fail("Gazebo.Leagues.ClubNotExistInLeague", "The club is not in the league")
            l.stopLoss[c] = (a.n(3) ?: 0L) to a.l.getOrNull(4); null
        }
        "getLeague" -> leagueValue(league(a.req(0)), u)
        "findLeagueByIdentity" -> {
            val values = (a.m(0)?.values ?: emptyList<Any?>())
            leagues.values.firstOrNull { l -> values.any { it == l.id || it == l.displayId } }?.let { leagueValue(it, u) }
                ?: throw Fail("Gazebo.Leagues.LeagueNotExists", "No such league")
        }
        "getLeagueCreationRequirements" -> obj("Gazebo.Leagues.LeagueCreationRequirements", "costInGems" to 0)
        else -> throw NoSuchMethodException(method)
    }

    // ---- wallet ----

    private fun participant(kind: String, id: String): Map<String, Any?> = when (kind) {
        "club" -> clubs[id].let { obj("Gazebo.LordeRio.ClubParticipant", "name" to it?.name, "displayId" to it?.displayId, "avatarUrl" to it?.avatarUri) }
        "league" -> leagues[id].let { obj("Gazebo.LordeRio.LeagueParticipant", "name" to it?.name, "displayId" to it?.displayId, "avatarUrl" to null) }
        "agent" -> users[id].let { obj("Gazebo.LordeRio.AgentParticipant", "name" to it?.name, "displayId" to it?.displayId, "avatarUrl" to it?.avatar) }
        "table" -> tables[id].let { obj("Gazebo.LordeRio.TableParticipant", "name" to it?.name, "displayId" to id, "avatarUrl" to null) }
        else -> users[id].let { obj("Gazebo.LordeRio.UserParticipant", "name" to it?.name, "displayId" to it?.displayId, "avatarUrl" to it?.avatar) }
    }

    /** Moves chips between two balances and records the transfer for the transaction lists. */
    private fun transfer(actor: User?, txId: String, from: String, to: String, amount: Long, clubId: String?, leagueId: String?,
                         donor: Map<String, Any?>, acceptor: Map<String, Any?>, type: String) {
        if (amount <= 0) throw Fail("Gazebo.LordeRio.Exception", "The amount must be positive")
        if (transactions.any { it["transactionId"] == txId }) return
        if (bal(from) < amount) throw Fail("Gazebo.LordeRio.InsufficientFunds", "Not enough chips")
        balances[from] = bal(from) - amount
        balances[to] = bal(to) + amount
        val now = System.currentTimeMillis()
        transactions.add(obj("Gazebo.LordeRio.Transaction", "type" to obj(type), "donor" to donor, "acceptor" to acceptor,
            "actorId" to (actor?.let { obj("Gazebo.LordeRio.UserActorId", "userDisplayId" to it.displayId, "userDisplayName" to it.name) }
                ?: obj("Gazebo.LordeRio.PlatformActorId")),
            "happenedAtMs" to now, "amount" to amount, "transactionId" to txId, "versionstamp" to "%016d".format(transactions.size + 1),
            "clubId" to clubId, "leagueId" to leagueId, "from" to from, "to" to to))
    }

    private fun walletCall(u: User, method: String, a: Args): Any? {
        val tx = a.s(0) ?: newId("tx")
        fun clubOf(i: Int) = club(a.req(i))
        fun manage(c: Club) { if (u.id !in c.managers) throw Fail("Gazebo.LordeRio.Forbidden", "Only the club's managers can move club chips") }
        fun agentOf(c: Club, who: String) { if (who !in c.agents) throw Fail("Gazebo.LordeRio.Forbidden", "Not an agent of the club") }
        return when (method) {
            "transferFromClubToUser" -> { val c = clubOf(1); manage(c); val who = a.req(2)
                transfer(u, tx, clubKey(c.id), userKey(who, c.id), a.n(3) ?: 0, c.id, a.s(4), participant("club", c.id), participant("user", who), "Gazebo.LordeRio.Deposit"); null }
            "transferFromUserToClub" -> { val c = clubOf(1); val who = a.req(2); if (who != u.id) manage(c)
                transfer(u, tx, userKey(who, c.id), clubKey(c.id), a.n(3) ?: 0, c.id, a.s(4), participant("user", who), participant("club", c.id), "Gazebo.LordeRio.Cashout"); null }
            "transferFromClubToAgent" -> { val c = clubOf(1); manage(c); val who = a.req(2); agentOf(c, who)
                transfer(u, tx, clubKey(c.id), agentKey(who, c.id), a.n(3) ?: 0, c.id, a.s(4), participant("club", c.id), participant("agent", who), "Gazebo.LordeRio.Deposit"); null }
            "transferFromAgentToClub" -> { val c = clubOf(1); val who = a.req(2); if (who != u.id) manage(c); agentOf(c, who)
                transfer(u, tx, agentKey(who, c.id), clubKey(c.id), a.n(3) ?: 0, c.id, a.s(4), participant("agent", who), participant("club", c.id), "Gazebo.LordeRio.Cashout"); null }
            "transferFromAgentToUser" -> { val c = clubOf(1); agentOf(c, u.id); val who = a.req(2)
                transfer(u, tx, agentKey(u.id, c.id), userKey(who, c.id), a.n(3) ?: 0, c.id, a.s(4), participant("agent", u.id), participant("user", who), "Gazebo.LordeRio.Deposit"); null }
            "transferFromUserToAgent" -> { val c = clubOf(1); val who = a.req(2); val agent = c.userAgents[who] ?: u.id.also { agentOf(c, it) }
                transfer(u, tx, userKey(who, c.id), agentKey(agent, c.id), a.n(3) ?: 0, c.id, a.s(4), participant("user", who), participant("agent", agent), "Gazebo.LordeRio.Cashout"); null }
            "transferFromClubToLeague" -> { val l = league(a.req(1)); val c = clubOf(2); manage(c)
                transfer(u, tx, clubKey(c.id), leagueKey(l.id), a.n(3) ?: 0, c.id, l.id, participant("club", c.id), participant("league", l.id), "Gazebo.LordeRio.Cashout"); null }
            "transferFromLeagueToClub" -> { val l = league(a.req(1)); requireLeagueManager(u, l); val c = clubOf(2)
                transfer(u, tx, leagueKey(l.id), clubKey(c.id), a.n(3) ?: 0, c.id, l.id, participant("league", l.id), participant("club", c.id), "Gazebo.LordeRio.Deposit"); null }
            "transferFromUserToLeague" -> { val l = league(a.req(1)); val who = a.req(2)
                val c = l.clubs.firstOrNull { who in (clubs[it]?.members ?: emptySet<String>()) } ?: throw Fail("Gazebo.LordeRio.Forbidden", "Not in the league")
                transfer(u, tx, userKey(who, c), leagueKey(l.id), a.n(3) ?: 0, c, l.id, participant("user", who), participant("league", l.id), "Gazebo.LordeRio.Cashout"); null }
            "changeObraLor" -> { val c = clubOf(1); manage(c); c.obraLor += a.n(2) ?: 0; null }
            "changeClubGemBalance", "changeLeagueGemBalance", "changeUserGemBalance", "changeGlobalUserBalance", "changeLeagueBalance" ->
                throw Fail("Gazebo.LordeRio.Forbidden", "Platform administration is not open to players")
            "getUserBalances" -> a.strings(0).orEmpty().flatMap { userWallets(it, a.s(2)).values }
            "getClubUserTransactions", "getLeagueFenveVan", "getChangeGemBalanceTransactions" ->
                transactions.filter { method != "getChangeGemBalanceTransactions" && it["clubId"] == a.s(0) }.reversed()
            else -> throw NoSuchMethodException(method)
        }
    }

    private fun userWallets(userId: String, clubId: String?): Map<String, Any?> =
        clubs.values.filter { (clubId == null || it.id == clubId) && userId in it.members }
            .associate { "$userId/${it.id}" to wallet(userKey(userId, it.id), userId = userId, clubId = it.id, leagueId = it.leagueId) }

    private fun promo(u: User, method: String): Any? {
        val day = System.currentTimeMillis() / 86_400_000
        val claimedToday = u.lastClaimDay == day
        val todayIndex = if (claimedToday || u.lastClaimDay == day - 1) (u.streak - (if (claimedToday) 1 else 0)).mod(7) else 0
        return when (method) {
            "getDailyLoginRewardsInfo" -> obj("Gazebo.Promo.DailyLoginRewardsInfo",
                "dailyRewards" to (1..7).map { listOf(obj("Gazebo.Promo.GemsReward", "amount" to it * 10)) },
                "todayIndex" to todayIndex, "claimedToday" to claimedToday, "nextDayStartInMs" to (day + 1) * 86_400_000 - System.currentTimeMillis())
            "claimDailyLoginReward" -> if (claimedToday) obj("Gazebo.Promo.AlreadyClaimed") else {
                u.streak = if (u.lastClaimDay == day - 1) u.streak + 1 else 1
                u.lastClaimDay = day
                balances[gemKey(u.id)] = bal(gemKey(u.id)) + (todayIndex + 1) * 10L
                obj("Gazebo.Promo.SuccessfullyClaimed")
            }
            else -> throw NoSuchMethodException(method)
        }
    }

    private fun permitted(u: User, permission: Map<*, *>?): Boolean {
        val ids = permission?.values?.filterIsInstance<String>().orEmpty()
        val club = ids.firstNotNullOfOrNull { clubs[it] }
        val league = ids.firstNotNullOfOrNull { leagues[it] }
        val table = ids.firstNotNullOfOrNull { tables[it] }?.let { clubs[it.areaId] }
        return listOfNotNull(club, table).all { u.id in it.managers } && (league == null || u.id in league.managers)
    }

    private fun relation(u: User, method: String, request: Map<*, *>): Any? {
        val target = request.values.filterIsInstance<String>().firstOrNull { it in users } ?: throw Fail("Gazebo.UserRelations.InvalidRelationRequest", "No such user")
        when (shortType(request)) {
            "Unfollow" -> u.follows.remove(target)
            "FollowUserRequest", "Follow", "FollowUser" -> u.follows.add(target)
            "SetTextNote" -> { val note = request.values.filterIsInstance<String>().lastOrNull { it != target } ?: ""
                if (note.length > 500) throw Fail("Gazebo.UserRelations.TextNoteTooLong", "Note too long"); u.notes["note/$target"] = note }
            // An empty colour (what the app sends for no colour, as a note saved with no circle picked) leaves no tag.
            "SetColorTag" -> u.notes["color/$target"] = request.entries.firstOrNull { it.key != "@class" && it.value != target }?.value?.takeIf { it != "" }
            else -> if (method == "sendComplaint") complaints.add(listOf(u.id, request)) else u.notes["${shortType(request)}/$target"] = request
        }
        return null
    }

    // ---- lobby manager, tables, tournaments ----

    private fun ownerArea(p: Map<*, *>?): String {
        val owner = (p?.get("gameOwnerId") ?: p?.get("tableOwnerId") ?: p?.get("tournamentOwnerId")) as? Map<*, *>
        return (owner?.get("clubId") ?: owner?.get("leagueId") ?: p?.get("areaId") ?: owner?.values?.firstOrNull { it is String && it != owner["@class"] }) as? String
            ?: throw Fail("Gazebo.LobbyManager.IncorrectParams", "No owner club")
    }

    private fun requireArea(u: User, area: String) {
        val c = clubs[area]; val l = leagues[area]
        if (c == null && l == null) throw Fail("Gazebo.LobbyManager.ClubNotFound", "No club $area")
        if (c != null && u.id !in c.managers || l != null && u.id !in l.managers) throw Fail("Gazebo.LobbyManager.Exception", "Only the club's managers can create games")
    }

    private fun lobbyManager(u: User, method: String, a: Args): Any? = when (method) {
        "getTableCreationRequirements" -> obj("Gazebo.LobbyManager.TableCreationRequirements", "gemsPerHour" to 0, "coefficient" to 1, "tableOwnerId" to a.m(0))
        "getTournamentCreationRequirements" -> obj("Gazebo.LobbyManager.TournamentCreationRequirements", "gemsPerHour" to 0, "coefficient" to 1, "tournamentOwnerId" to a.m(0))
        "getGamesCosts" -> emptyList<Any?>()
        "setGamesCost" -> null
        "createPokerTable", "createTournament" -> {
            val p = a.m(1) ?: throw Fail("Gazebo.LobbyManager.IncorrectParams", "No parameters")
            val area = ownerArea(p)
            requireArea(u, area)
            if ("Tournament" in (p["@class"] as? String ?: "") || method == "createTournament") createTournament(u, area, p) else createTable(area, p)
        }
        else -> throw NoSuchMethodException(method)
    }

    private fun num(p: Map<*, *>, vararg names: String) = names.firstNotNullOfOrNull { (p[it] as? Number)?.toLong() }

    private fun createTable(area: String, p: Map<*, *>): String {
        val bb = num(p, "bigBlind", "defaultBB") ?: 200L
        val sb = num(p, "smallBlind") ?: maxOf(1, bb / 2)
        val buyIn = p["buyIn"] as? Map<*, *>
        val t = PokerTable(newId("table"), area, (p["name"] ?: p["tableName"]) as? String ?: "Table",
            gameTypeOf(p["gameType"]), (num(p, "size", "maxGameSize") ?: 6).toInt().coerceIn(2, 10), sb, bb,
            buyIn?.let { num(it, "minAmount", "min") } ?: (bb * 20), buyIn?.let { num(it, "maxAmount", "max") } ?: num(p, "maxBuyIn") ?: (bb * 200),
            insurance = p["insuranceEnabled"] == true)
        tables[t.id] = t
        // A timed table (durationMs, from its creation) closes when its time is up.
        num(p, "durationMs")?.let { later(it) { if (!t.closed) { closeTable(t, null, "TableClosedByTime", "The table's time is up"); t.version++ } } }
        return t.id
    }

    // A closing table: its players leave, and its state says why (the message's type).
    private fun closeTable(t: PokerTable, by: User?, type: String, text: String) {
        t.players().map { it.userId }.forEach { tableCommand(users[it] ?: by!!, t, mapOf("@class" to "Leave")) }
        t.closed = true
        t.messages += obj("Gazebo.Tables.Poker.Message", "type" to obj("Gazebo.Tables.Poker.$type"), "text" to text)
    }

    private fun createTournament(u: User, area: String, p: Map<*, *>): String {
        val t = Tournament(newId("tournament"), area, u.id, p)
        tournaments[t.id] = t
        later(maxOf(0, t.startAtMs - System.currentTimeMillis())) { startTournament(t) }
        return t.id
    }

    private fun startTournament(t: Tournament) {
        if (t.state != "open" || System.currentTimeMillis() < t.startAtMs) return
        if (t.registered.size < t.minPlayers) {
            t.state = "cancelled"
            for (who in t.registered) refund(t, who)
        } else {
            val table = PokerTable(newId("table"), t.areaId, t.name, t.gameType, maxOf(t.tableSize, t.registered.size).coerceAtMost(10), 50, 100, 0, 0, t.id)
            tables[table.id] = table
            t.registered.forEach { table.seat(it, null, t.startStack) }
            t.tableId = table.id
            t.state = "progress"
            table.startHand()
            // When late registration ends, the subscribers see Register withdrawn.
            t.lateRegEndMs?.let { end -> later(end - System.currentTimeMillis() + 1) {} }
        }
        t.version++
    }

    private fun refund(t: Tournament, who: String) {
        if (t.buyIn > 0) transfer(null, newId("tx"), "tournament/${t.id}", userKey(who, t.areaId), t.buyIn, t.areaId, null,
            participant("table", t.id), participant("user", who), "Gazebo.LordeRio.Deposit")
    }

    private fun tournament(id: String) = tournaments[id] ?: throw Fail("Gazebo.Tournaments.Exception", "No tournament $id")
    private fun table(id: String) = tables[id] ?: throw Fail("Gazebo.Tables.Poker.Exception", "No table $id")
    private fun shortType(m: Map<*, *>?) = (m?.get("@class") as? String)?.substringAfterLast('.') ?: ""

    private fun tournamentCommand(u: User, t: Tournament, command: String): Any? {
        when (command) {
            "Register" -> {
                if (t.state != "open" && !t.lateRegOpen()) throw Fail("Gazebo.Tournaments.CommandFailed", "Registration is closed")
                if (u.id in t.registered) throw Fail("Gazebo.Tournaments.CommandFailed", "Already registered")
                // A late registration takes a free seat at the running table, with the starting stack.
                val table = t.tableId?.takeIf { t.state == "progress" }?.let { table(it) }
                if (t.maxPlayers != null && t.registered.size >= t.maxPlayers || table?.seats?.none { it == null } == true) throw Fail("Gazebo.Tournaments.CommandFailed", "The tournament is full")
                if (t.buyIn > 0) transfer(u, newId("tx"), userKey(u.id, t.areaId), "tournament/${t.id}", t.buyIn, t.areaId, null,
                    participant("user", u.id), participant("table", t.id), "Gazebo.LordeRio.Cashout")
                table?.apply { seat(u.id, null, t.startStack); version++ }
                t.registered.add(u.id)
            }
            "Unregister" -> {
                if (t.state != "open" || !t.registered.remove(u.id)) throw Fail("Gazebo.Tournaments.CommandFailed", "Not registered")
                refund(t, u.id)
            }
            "ChangeStartTime", "CloseTournament" -> {
                if (u.id != t.ownerId && clubs[t.areaId]?.managers?.contains(u.id) != true) throw Fail("Gazebo.Tournaments.CommandFailed", "Only managers can do that")
                if (command == "CloseTournament") { t.state = "closed"; t.registered.forEach { refund(t, it) } }
                else { t.startAtMs = System.currentTimeMillis(); later(0) { startTournament(t) } }
            }
            // Accepting pays the rebuy's amount from the club wallet for the starting stack again; declining places the player.
            "AcceptRebuyRequest", "DeclineRebuyRequest" -> {
                if (u.id !in t.rebuyRequests) throw Fail("Gazebo.Tournaments.CommandFailed", "No rebuy request")
                val table = table(t.tableId!!)
                val amount = t.rebuyValue("amount") ?: 0L
                if (command == "AcceptRebuyRequest" && amount > 0) transfer(u, newId("tx"), userKey(u.id, t.areaId), "tournament/${t.id}", amount, t.areaId, null,
                    participant("user", u.id), participant("table", t.id), "Gazebo.LordeRio.Cashout")
                t.rebuyRequests.remove(u.id)
                if (command == "DeclineRebuyRequest") placeBusted(t, table, offer = false)
                else {
                    t.rebuys[u.id] = (t.rebuys[u.id] ?: 0) + 1
                    table.players().first { it.userId == u.id }.stack += t.startStack
                    table.version++
                    table.startHand()
                }
            }
            else -> throw Fail("Gazebo.Tournaments.CommandFailed", "Unsupported command $command")
        }
        t.version++
        return obj("Gazebo.Tournaments.ApplyCommandResult", "appliedToStateVersion" to t.version.toString())
    }

    private fun tableCall(u: User, t: PokerTable, method: String, a: Args): Any? = when (method) {
        "applyCommand", "execute" -> {
            tableCommand(u, t, a.m(1) ?: throw Fail("Gazebo.Tables.Poker.CommandFailed", "No command"))
            if (method == "execute") null else obj("Gazebo.Tables.Poker.ApplyCommandResult", "appliedToStateVersion" to t.version.toString())
        }
        "getCurrentState" -> tableState(t, u)
        else -> throw NoSuchMethodException(method)
    }

    private fun tableCommand(u: User, t: PokerTable, cmd: Map<*, *>) {
        if (t.closed) throw Fail("Gazebo.Tables.Poker.CommandFailed", "The table is closed")
        val kind = shortType(cmd)
        val amount = num(cmd, "amountTo", "amount", "value", "premiumBBx100")
        when (kind) {
            "Reserve", "JoinQueue" -> {
                if (t.tournamentId != null) throw Fail("Gazebo.Tables.Poker.CommandFailed", "Tournament seats are given by the tournament")
                val club = clubs[t.areaId]
                if (club != null && u.id !in club.members) throw Fail("Gazebo.Tables.Poker.NotEnoughPermissions", "Join the club first")
                val index = (num(cmd, "seatIndex", "seatIdx") ?: (cmd["availableSeats"] as? List<*>)?.firstOrNull()?.let { (it as Number).toLong() })?.toInt()
                t.seat(u.id, index, 0)
            }
            "MakeDeposit", "ConfirmDeposit", "MakeDepositAfterQueue" -> {
                val i = t.seatOf(u.id).takeIf { it >= 0 } ?: throw Fail("Gazebo.Tables.Poker.CommandFailed", "Take a seat first")
                val seat = t.seats[i]!!
                val want = amount ?: t.minBuyIn
                if (t.handActive && !seat.folded) throw Fail("Gazebo.Tables.Poker.CommandFailed", "Wait for the hand to end")
                if (want < t.minBuyIn - seat.stack || seat.stack + want > t.maxBuyIn) throw Fail("Gazebo.Tables.Poker.CommandFailed", "Deposit out of range")
                if (bal(userKey(u.id, t.areaId)) < want) throw Fail("Gazebo.Tables.Poker.NotEnoughChips", "Not enough chips in the club")
                transfer(u, newId("tx"), userKey(u.id, t.areaId), "table/${t.id}/${u.id}", want, t.areaId, null, participant("user", u.id), participant("table", t.id), "Gazebo.LordeRio.Cashout")
                seat.stack += want; seat.buyIn += want; t.version++
            }
            "Leave", "CashOut" -> {
                val chips = t.leave(u.id)
                if (t.tournamentId == null && chips > 0) {
                    balances["table/${t.id}/${u.id}"] = chips
                    transfer(u, newId("tx"), "table/${t.id}/${u.id}", userKey(u.id, t.areaId), chips, t.areaId, null, participant("table", t.id), participant("user", u.id), "Gazebo.LordeRio.Deposit")
                }
                t.version++
            }
            "StartGame", "StoptGame", "CloseTable" -> {
                if (clubs[t.areaId]?.managers?.contains(u.id) == false) throw Fail("Gazebo.Tables.Poker.NotEnoughPermissions", "Only managers can do that")
                when (kind) {
                    "StartGame" -> t.paused = false
                    "StoptGame" -> t.paused = true
                    else -> closeTable(t, u, "TableClosedByAdmin", "The club closed the table")
                }
                t.version++
            }
            "PostBlind", "SetWaitForBigBlind", "SetCheckFold", "SetAutoBuyIn", "MarkCardToShow", "MarkAllCardsToShow", "LeaveQueue",
            "DeclineBlind", "DeclineDeposit", "RejectDeposit" -> t.version++
            else -> {
                val wasActive = t.handActive
                t.act(u.id, kind, amount)
                if (wasActive && !t.handActive) handEnded(t)
            }
        }
        if (!t.handActive && t.canStart() && kind !in listOf("Fold", "Check", "Call", "Bet", "Raise", "FastRaise", "AllIn")) t.startHand()
    }

    private fun handEnded(t: PokerTable) {
        t.tournamentId?.let { tournaments[it] }?.let { placeBusted(it, t, offer = true) }
        later(nextHandDelayMs) { if (!t.handActive) t.startHand() }
    }

    /** A player busted in the hand ([offer]) gets a rebuy request while rebuys are open (declined when it lapses), else a place; the last one left wins. */
    private fun placeBusted(tournament: Tournament, t: PokerTable, offer: Boolean) {
        if (offer) for (who in t.players().filter { it.stack == 0L && it.userId !in tournament.places && it.userId !in tournament.rebuyRequests && tournament.rebuyOpen(it.userId) }.map { it.userId }) {
            val end = System.currentTimeMillis() + (tournament.rebuyValue("timeoutMs") ?: 60_000L)
            tournament.rebuyRequests[who] = end
            later(end - System.currentTimeMillis()) { if (tournament.rebuyRequests[who] == end) tournamentCommand(users.getValue(who), tournament, "DeclineRebuyRequest") }
        }
        val alive = t.players().filter { it.stack > 0 || it.userId in tournament.rebuyRequests }
        t.players().filter { it.stack == 0L && it.userId !in tournament.places && it.userId !in tournament.rebuyRequests }.forEach { tournament.places[it.userId] = alive.size + 1 + tournament.places.count { p -> p.value > alive.size } }
        if (alive.size == 1) {
            tournament.places[alive[0].userId] = 1
            tournament.state = "finished"
            val fund = tournament.buyIn * tournament.registered.size
            if (fund > 0) transfer(null, newId("tx"), "tournament/${tournament.id}", userKey(alive[0].userId, tournament.areaId), fund, tournament.areaId, null,
                participant("table", tournament.id), participant("user", alive[0].userId), "Gazebo.LordeRio.Deposit")
            t.closed = true
        }
        tournament.version++
    }

    private fun timer(t: PokerTable) = obj("Gazebo.Tables.Poker.TurnTimer", "startAtMs" to t.turnStartedAtMs, "endAtMs" to t.turnStartedAtMs + TURN_MS)

    private fun tableState(t: PokerTable, viewer: User): Map<String, Any?> {
        val hero = t.seatOf(viewer.id).takeIf { it >= 0 }
        val seats = (0 until t.size).map { i ->
            val s = t.seats[i] ?: return@map obj("Gazebo.Tables.Poker.FreeSeat", "seatIndex" to i)
            val u = users[s.userId]
            val open = i == hero || s.shown
            obj("Gazebo.Tables.Poker.OccupiedSeat", "seatIndex" to i, "playerId" to s.userId, "nickname" to (u?.name ?: s.userId), "deposit" to s.buyIn,
                "avatar" to u?.avatar, "isPostedSb" to (s.lastAction == "Sb"), "isPostedBb" to false, "isPostedExtra" to false, "isPostedStraddle" to false,
                "pocketCards" to obj("Gazebo.Tables.Poker.PocketCards", "areCardsFolded" to s.folded, "cards" to s.cards.map {
                    obj("Gazebo.Tables.Poker.PocketCard", "card" to (if (open) it else null), "isMarkedToShow" to s.shown, "isShown" to s.shown) },
                    "combination" to null, "combinations" to null),
                "inGameStack" to s.stack, "betAmount" to s.bet,
                "seatStatus" to (if (s.sittingOut) "Sitout" else if (s.folded && t.handActive && s.cards.isNotEmpty()) "Fold" else s.lastAction?.takeIf { it in SEAT_STATUSES }),
                "timer" to (if (t.handActive && i == t.toAct) timer(t) else null),
                "winner" to (if (!t.handActive && s.won > 0) obj("Gazebo.Tables.Poker.Winner", "amount" to s.won, "combination" to null,
                    "combinationName" to t.combinationName(s.cards).takeIf { s.shown }, "potType" to "MainPot", "pokerCombination" to null) else null),
                "displayName" to u?.name, "clubId" to t.areaId, "insuranceOffer" to t.offer?.takeIf { it.leader == i }?.let { o ->
                    obj("Gazebo.Tables.Poker.Insurance.Offer", "street" to o.street, "outs" to o.outs.map { obj("Gazebo.Tables.Poker.Insurance.Out", "card" to it, "isClean" to true) },
                        "oddsX100" to o.oddsX100, "minPremiumBBx100" to o.minPremium, "maxPremiumBBx100" to o.maxPremium, "isMandatory" to false,
                        "startAtMs" to t.updatedAtMs, "endAtMs" to o.endAtMs) })
        }
        val s = hero?.let { t.seats[it] }
        val variants = ArrayList<Map<String, Any?>>()
        if (t.closed) Unit
        else if (s == null) { if (t.tournamentId == null) variants.add(obj("Gazebo.Tables.Poker.CommandVariant.Reserve", "isDefaultCommand" to false, "availableSeats" to (0 until t.size).filter { t.seats[it] == null })) }
        else {
            if (t.handActive && hero == t.toAct) {
                val toCall = t.currentBet - s.bet
                variants.add(obj("Gazebo.Tables.Poker.CommandVariant.Fold", "isDefaultCommand" to (toCall > 0)))
                if (toCall <= 0) variants.add(obj("Gazebo.Tables.Poker.CommandVariant.Check", "isDefaultCommand" to true))
                else variants.add(obj("Gazebo.Tables.Poker.CommandVariant.Call", "isDefaultCommand" to false, "amount" to minOf(toCall, s.stack), "amountTo" to minOf(t.currentBet, s.bet + s.stack)))
                val minTo = t.currentBet + t.minRaise
                if (s.bet + s.stack > minTo) variants.add(obj(if (t.currentBet == 0L) "Gazebo.Tables.Poker.CommandVariant.Bet" else "Gazebo.Tables.Poker.CommandVariant.Raise",
                    "isDefaultCommand" to false, "minAmount" to minTo - s.bet, "maxAmount" to s.stack, "minAmountTo" to minTo, "maxAmountTo" to s.bet + s.stack,
                    "minStep" to t.bigBlind, "incrementStep" to t.bigBlind))
                if (s.stack > 0) variants.add(obj("Gazebo.Tables.Poker.CommandVariant.AllIn", "isDefaultCommand" to false, "amount" to s.stack, "amountTo" to s.bet + s.stack))
            } else if (t.tournamentId == null && !t.handActive && s.stack < t.minBuyIn) {
                variants.add(obj("Gazebo.Tables.Poker.CommandVariant.MakeDeposit", "isDefaultCommand" to true, "type" to (if (s.buyIn == 0L) "BuyIn" else "ReBuy"),
                    "currentStack" to s.stack, "minAmountTo" to t.minBuyIn, "step" to t.bigBlind, "maxAmountTo" to minOf(t.maxBuyIn, s.stack + bal(userKey(viewer.id, t.areaId))), "timer" to null))
            }
            variants.add(obj(if (s.sittingOut) "Gazebo.Tables.Poker.CommandVariant.SitIn" else "Gazebo.Tables.Poker.CommandVariant.SitOut", "isDefaultCommand" to false, "timer" to null))
            if (t.tournamentId == null) variants.add(obj("Gazebo.Tables.Poker.CommandVariant.Leave", "isDefaultCommand" to false))
            if (!t.handActive && s.cards.isNotEmpty() && !s.shown) variants.add(obj("Gazebo.Tables.Poker.CommandVariant.ShowCards", "isDefaultCommand" to false))
        }
        if (clubs[t.areaId]?.managers?.contains(viewer.id) == true && !t.closed) {
            variants.add(obj(if (t.paused) "Gazebo.Tables.Poker.CommandVariant.StartGame" else "Gazebo.Tables.Poker.CommandVariant.StoptGame", "isDefaultCommand" to false))
            variants.add(obj("Gazebo.Tables.Poker.CommandVariant.CloseTable", "isDefaultCommand" to false))
        }
        return obj("Gazebo.Tables.Poker.TableState", "id" to t.id, "name" to t.name,
            "game" to obj("Gazebo.Tables.Poker.Game", "isActive" to !t.closed, "timestamp" to t.createdAtMs, "gameType" to t.gameType, "handId" to "${t.id}-${t.handNo}", "tournamentId" to t.tournamentId),
            "seats" to seats, "commandVariants" to variants, "updatedAtMs" to t.updatedAtMs,
            "smallBlindAmount" to t.smallBlind, "bigBlindAmount" to t.bigBlind, "anteAmount" to null, "straddleAmount" to null, "heroSeatIndex" to hero,
            "hand" to (if (t.handNo == 0) null else obj("Gazebo.Tables.Poker.Hand", "id" to "${t.id}-${t.handNo}", "dealerButtonSeatIndex" to maxOf(t.dealer, 0),
                "board" to t.board.toList(), "boards" to listOf(t.board.toList()), "potsWithBets" to t.pot + t.players().sumOf { it.bet },
                "events" to emptyList<Any?>(), "pots" to t.pots(), "acceptedInsurances" to null)),
            "playerDeposit" to s?.buyIn, "depositConfirmationRequest" to null, "playerBalance" to bal(userKey(viewer.id, t.areaId)),
            "notEnoughChipsMessage" to null, "isWaitForBigBlindEnabled" to false, "isCheckFoldEnabled" to false,
            "messages" to t.messages.toList(), "availableReactions" to emptyList<Any?>(), "version" to t.version.toString(), "heroTurnsSkipped" to 0,
            "sameIPsAllowed" to true, "autoBuyInSettings" to null, "queue" to null, "straddle" to null)
    }

    private fun lobbyTable(t: PokerTable, viewer: User) = obj("Gazebo.Lobby.PokerTable", "areaId" to t.areaId, "tableId" to t.id, "gameType" to t.gameType,
        "name" to t.name, "playerCount" to t.players().size, "size" to t.size, "durationMs" to null, "startedAtMs" to t.createdAtMs,
        "smallBlind" to t.smallBlind, "bigBlind" to t.bigBlind, "createdAtMs" to t.createdAtMs,
        "status" to obj(if (t.closed) "Gazebo.Lobby.TableFinished" else if (t.handNo > 0) "Gazebo.Lobby.TableStarted" else "Gazebo.Lobby.TableNotStarted"),
        "finishedAtMs" to null, "isAutoRenewalEnabled" to false, "quality" to null, "order" to t.id, "qualityDescription" to null,
        "seats" to (0 until t.size).map { i -> t.seats[i]?.let { s -> obj("Gazebo.Lobby.ExtendedOccupiedSeat", "seatIndex" to i, "avatar" to users[s.userId]?.avatar,
            "isFollowed" to (s.userId in viewer.follows), "colorTag" to null, "isHero" to (s.userId == viewer.id), "userId" to s.userId,
            "displayName" to users[s.userId]?.name, "displayId" to users[s.userId]?.displayId) } ?: obj("Gazebo.Lobby.FreeSeat", "seatIndex" to i) },
        "rake" to null, "minBuyIn" to t.minBuyIn, "chipsInPlay" to t.players().sumOf { it.stack + it.bet }, "averagePot" to null,
        "gameActivityEmoji" to null, "gameOptions" to null, "sameIPsAllowed" to true, "ante" to null, "straddle" to null)

    private fun lobbyTournament(t: Tournament, viewer: User) = obj("Gazebo.Lobby.MultiTableTournament", "tournamentId" to t.id, "order" to t.id, "areaId" to t.areaId,
        "name" to t.name, "buyIn" to t.buyIn, "isHeroRegistered" to (viewer.id in t.registered), "status" to obj(when (t.state) {
            "open" -> "Gazebo.Lobby.TournamentRegistrationOpen"; "progress" -> "Gazebo.Lobby.TournamentInProgress"; else -> "Gazebo.Lobby.TournamentGamesFinished" }),
        "gameType" to t.gameType, "minPrizePool" to null, "startAtMs" to t.startAtMs, "minParticipantsNumber" to t.minPlayers,
        "maxParticipantsNumber" to t.maxPlayers, "isLateRegistrationEnabled" to (t.lateRegEndMs != null), "registeredPlayerCount" to t.registered.size)

    private fun sendChat(u: User, message: Map<*, *>): String {
        val id = newId("message")
        chats.add(obj("Gazebo.Chats.IncomingMessage", "messageId" to id, "content" to message["content"], "chatId" to message["chatId"],
            "sender" to obj("Gazebo.Chats.UserSender", "userId" to u.id), "sentAt" to System.currentTimeMillis()))
        if (chats.size > 500) chats.removeAt(0)
        return id
    }

    // ---- subscriptions: each returns the collection, keyed, as it stands now ----

    private fun subscription(u: User, proxy: String, service: String, method: String, a: Args): () -> Map<String, Any?> {
        val target = proxy.substringAfter('/', "")
        val areas = { a.strings(0).orEmpty().toSet() }
        return when ("$service.$method") {
            "Gazebo.UserInfo.Service.subscribeToUsers" -> { { a.strings(0).orEmpty().mapNotNull { users[it] }.associate { it.id to userValue(it) } } }
            "Gazebo.Clubs.Service.subscribeToClubs" -> { {
                val ids = a.strings(0)
                clubs.values.filter { if (ids != null) it.id in ids else u.id in it.members || u.id in it.waiting }.associate { it.id to clubValue(it, u) } } }
            "Gazebo.Clubs.Service.subscribeToAgentDetails" -> { { club(a.req(0)).let { c -> c.agents.filter { a.strings(2)?.contains(it) ?: true }.associateWith { agentDetails(c, it) } } } }
            "Gazebo.Leagues.Service.subscribeToLeague" -> { { mapOf(a.req(0) to leagueValue(league(a.req(0)), u)) } }
            "Gazebo.Lobby.Service.subscribeToTables", "Gazebo.Lobby.Service.subscribeToManagerTables", "Gazebo.Lobby.Service.subscribeToAllTables" -> { {
                tables.values.filter { !it.closed && (method == "subscribeToAllTables" || it.areaId in areas()) }.associate { it.id to lobbyTable(it, u) } } }
            "Gazebo.Lobby.Service.subscribeToTournaments", "Gazebo.Lobby.Service.subscribeToAllTournaments" -> { {
                tournaments.values.filter { method == "subscribeToAllTournaments" || it.areaId in areas() }.associate { it.id to lobbyTournament(it, u) } } }
            "Gazebo.Lobby.Service.subscribeToUserGames", "Gazebo.Lobby.Service.subscribeToUserTables" -> { {
                val games = LinkedHashMap<String, Any?>()
                tables.values.filter { !it.closed && it.seatOf(u.id) >= 0 }.forEach { t ->
                    games[t.id] = if (method == "subscribeToUserTables") obj("Gazebo.Lobby.UserTableInfo", "tableId" to t.id, "referrerId" to null, "tournamentId" to t.tournamentId)
                        else if (t.tournamentId != null) obj("Gazebo.Lobby.UserTournamentTableInfo", "tableId" to t.id, "tournamentId" to t.tournamentId)
                        else obj("Gazebo.Lobby.UserTableInfoV2", "tableId" to t.id, "referrerId" to t.areaId) }
                // A cash table's and a registered tournament's referrer is its club, as the club lobby's address of it has.
                if (method == "subscribeToUserGames") tournaments.values.filter { u.id in it.registered && (it.state == "open" || it.state == "progress" && u.id !in it.places) }
                    .forEach { games[it.id] = obj("Gazebo.Lobby.UserTournamentInfo", "tournamentId" to it.id, "referrerId" to it.areaId) }
                games } }
            "Gazebo.LordeRio.Service.subscribeToUserBalances" -> { { a.strings(0).orEmpty().fold(LinkedHashMap<String, Any?>()) { m, id -> m.apply { putAll(userWallets(id, a.s(2))) } } } }
            "Gazebo.LordeRio.Service.subscribeToClubBalances" -> { { areas().filter { it in clubs }.associateWith { wallet(clubKey(it), clubId = it, leagueId = a.s(1)) } } }
            "Gazebo.LordeRio.Service.subscribeToAgentBalances" -> { { a.strings(0).orEmpty().associateWith { wallet(agentKey(it, a.s(1) ?: ""), userId = it, clubId = a.s(1), agent = true) } } }
            "Gazebo.LordeRio.Service.subscribeToLeagueBalances" -> { { areas().associateWith { wallet(leagueKey(it), leagueId = it) } } }
            "Gazebo.LordeRio.Service.subscribeToUserGemBalances", "Gazebo.LordeRio.Service.subscribeToClubGemBalances", "Gazebo.LordeRio.Service.subscribeToLeagueGemBalances" -> { {
                areas().associateWith { wallet(gemKey(it), userId = it.takeIf { id -> id in users }, clubId = it.takeIf { id -> id in clubs }, leagueId = it.takeIf { id -> id in leagues }, gems = true) } } }
            "Gazebo.LordeRio.Service.subscribeToFenveVan", "Gazebo.LordeRio.Service.subscribeToClubUserTransactions", "Gazebo.LordeRio.Service.subscribeToLeagueFenveVan" -> { {
                val limit = (if (method == "subscribeToLeagueFenveVan") a.n(2) else a.n(1))?.toInt() ?: 100
                transactions.filter { if (method == "subscribeToLeagueFenveVan") it["leagueId"] == a.s(0) || clubs[it["clubId"]]?.leagueId == a.s(0) else it["clubId"] == a.s(0) }
                    .takeLast(limit).associate { it["transactionId"] as String to it } } }
            "Gazebo.Tables.Poker.Table.subscribeToState" -> { { table(target).let { mapOf(it.id to tableState(it, u)) } } }
            "Gazebo.Tables.Poker.Table.subscribeToUserTableTimers" -> { { tables.values.filter { it.handActive && it.seats.getOrNull(it.toAct)?.userId == u.id }.associate { it.id to timer(it) } } }
            "Gazebo.SolneNo.Service.subscribeToPlayerTurnTimer" -> { { table(a.req(0)).let { t -> if (t.handActive && t.seats.getOrNull(t.toAct)?.userId == u.id)
                mapOf(t.id to obj("Gazebo.SolneNo.TimerNotification", "heroTurnEndsAtMs" to t.turnStartedAtMs + TURN_MS, "heroTurnStartsAtMs" to t.turnStartedAtMs, "nowMs" to t.turnStartedAtMs)) else emptyMap() } } }
            "Gazebo.SolneNo.Service.subscribeToSolneNo" -> { { table(a.req(0)).summaries.associate { it["handId"] as String to handSummary(it, u) } } }
            "Gazebo.TableResults.Service.subscribeToCurrentSessions" -> { { table(a.req(0)).players().associate { s ->
                s.userId to obj("Gazebo.TableResults.CurrentSession", "sessionId" to "${a.s(0)}/${s.userId}/${s.startedAtMs}", "userId" to s.userId,
                    "userDisplayName" to users[s.userId]?.name, "buyIn" to s.buyIn, "profit" to s.stack + s.bet - s.buyIn, "hands" to s.hands, "userSessionNumber" to 1, "order" to s.userId) } } }
            "Gazebo.TableResults.Service.subscribeToCompletedSessions" -> { { table(a.req(0)).completed.withIndex().associate { (n, c) ->
                "$n" to obj("Gazebo.TableResults.CompletedSession", "sessionId" to "${a.s(0)}/$n", "userId" to c.userId, "userDisplayName" to users[c.userId]?.name,
                    "buyIn" to c.buyIn, "profit" to c.profit, "hands" to c.hands, "userSessionNumber" to n + 1, "finishedAtMs" to c.finishedAtMs, "order" to "%08d".format(n)) } } }
            "Gazebo.Chats.Service.subscribeToChats" -> { {
                val ids = (a.l.getOrNull(0) as? List<*>).orEmpty().toSet()
                chats.filter { it["chatId"] in ids }.associate { it["messageId"] as String to it } } }
            "Gazebo.Stickers.Service.subscribeToStickerEvents" -> { { stickers.filter { it["tableId"] == a.s(0) }.takeLast(20).associate { it["id"] as String to it - "tableId" } } }
            "Gazebo.Administration.Service.subscribeToAlriNoInfo" -> { { mapOf("alrino" to obj("Gazebo.Administration.AlriNoInfo") + alriNo) } }
            "Gazebo.Tournaments.Tournament.subscribeToGeneralState" -> { { tournament(target).let { t -> mapOf(t.id to obj("Gazebo.Tournaments.MTT.GeneralTournamentState",
                "tournamentId" to t.id, "version" to "${t.version}", "name" to t.name, "startAtMs" to t.startAtMs, "buyIn" to t.buyIn,
                "prizeFund" to t.buyIn * t.registered.size, "currentBlindLevel" to 1, "registeredPlayerCount" to t.registered.size, "blindLevelDurationMs" to t.levelMs,
                "initialParticipantStack" to t.startStack, "currentTableId" to t.tableId, "registrationOpenUntilBlindLevel" to t.lateRegLevel,
                "inGamePlayerCount" to t.registered.size - t.places.size, "minStack" to null, "averageStack" to null, "maxStack" to null,
                "rebuySettings" to t.rebuy?.let { obj("Gazebo.Tournaments.SimpleRebuySettings", "blindLevel" to it["blindLevel"], "timeoutMs" to it["timeoutMs"], "amount" to it["amount"], "count" to it["count"]) })) } } }
            "Gazebo.Tournaments.Tournament.subscribeToParticipantsState" -> { { tournament(target).let { t -> t.registered.associateWith { who ->
                obj("Gazebo.Tournaments.MTT.TournamentParticipantState", "tournamentId" to t.id, "version" to "${t.version}", "playerId" to who,
                    "playerStack" to (t.tableId?.let { tables[it] }?.seats?.firstOrNull { it?.userId == who }?.stack ?: if (t.state == "open") t.startStack else 0L),
                    "place" to t.places[who], "gameResult" to t.places[who]?.let { obj(if (it == 1) "Gazebo.Tournaments.Won" else "Gazebo.Tournaments.Lost") }) } } } }
            "Gazebo.Tournaments.Tournament.subscribeToTablesState" -> { { tournament(target).let { t -> t.tableId?.let { tables[it] }?.let { table -> mapOf(table.id to
                obj("Gazebo.Tournaments.MTT.TournamentTableState", "tournamentId" to t.id, "version" to "${t.version}", "tableId" to table.id, "index" to "1",
                    "playersCount" to table.players().count { it.stack > 0 }, "minStack" to table.players().minOfOrNull { it.stack },
                    "averageStack" to table.players().map { it.stack }.average().toLong(), "maxStack" to table.players().maxOfOrNull { it.stack },
                    "hasRebuyRequests" to table.players().any { it.userId in t.rebuyRequests })) } ?: emptyMap() } } }
            "Gazebo.Tournaments.Tournament.subscribeToPrizeDistributionState" -> { { tournament(target).let { t -> mapOf(t.id to obj("Gazebo.Tournaments.MTT.TournamentPrizeDistributionState",
                "tournamentId" to t.id, "version" to "${t.version}", "prizeFund" to t.buyIn * t.registered.size,
                "prizes" to listOf(obj("Gazebo.Tournaments.MTT.Prize", "fromPlace" to 1, "toPlace" to 1, "amount" to t.buyIn * t.registered.size)))) } } }
            "Gazebo.Tournaments.Tournament.subscribeToLevelState" -> { { tournament(target).let { t -> mapOf(t.id to obj("Gazebo.Tournaments.LevelState", "level" to 1,
                "blind" to obj("Gazebo.Tournaments.SbAndBb", "sb" to 50, "bb" to 100), "startAtMs" to t.startAtMs, "durationMs" to t.levelMs)) } } }
            "Gazebo.Tournaments.Tournament.subscribeToHeroParticipationState" -> { { tournament(target).let { t -> mapOf(t.id to obj("Gazebo.Tournaments.HeroParticipationState",
                "tournamentId" to t.id, "version" to "${t.version}", "tableId" to t.tableId?.takeIf { u.id in t.registered }, "place" to t.places[u.id],
                "inGamePlayerCount" to t.registered.size - t.places.size, "gameResult" to t.places[u.id]?.let { obj(if (it == 1) "Gazebo.Tournaments.Won" else "Gazebo.Tournaments.Lost") })) } } }
            "Gazebo.Tournaments.Tournament.subcribeToLifecycleState", "Gazebo.Tournaments.Tournament.subscribeToLifecycleState" -> { { tournament(target).let { t -> mapOf(t.id to when (t.state) {
                "open" -> obj("Gazebo.Tournaments.AwaitingStart", "startAtMs" to t.startAtMs)
                "progress" -> obj("Gazebo.Tournaments.InProgress")
                "cancelled", "closed" -> obj("Gazebo.Tournaments.Cancelled", "cancellationReason" to
                    obj(if (t.state == "closed") "Gazebo.Tournaments.CancelledManually" else "Gazebo.Tournaments.NotEnoughPlayers"))
                else -> obj("Gazebo.Tournaments.Finished") }) } } }
            "Gazebo.Tournaments.Tournament.subscribeToCommandRequirements" -> { { tournament(target).let { t ->
                val v = "${t.version}"
                val list = ArrayList<Map<String, Any?>>()
                if (t.state == "open") list.add(obj(if (u.id in t.registered) "Gazebo.Tournaments.CommandRequirement.Unregister" else "Gazebo.Tournaments.CommandRequirement.Register", "stateVersion" to v))
                else if (t.lateRegOpen() && u.id !in t.registered) list.add(obj("Gazebo.Tournaments.CommandRequirement.Register", "stateVersion" to v))
                if (t.state == "open" && (u.id == t.ownerId || clubs[t.areaId]?.managers?.contains(u.id) == true)) {
                    list.add(obj("Gazebo.Tournaments.CommandRequirement.ChangeStartTime", "stateVersion" to v, "earliestPossibleStartAtMs" to System.currentTimeMillis()))
                    list.add(obj("Gazebo.Tournaments.CommandRequirement.CloseTournament", "stateVersion" to v))
                }
                t.rebuyRequests[u.id]?.let { end -> val amount = t.rebuyValue("amount") ?: 0L
                    list.add(obj("Gazebo.Tournaments.CommandRequirement.AcceptRebuyRequest", "stateVersion" to v, "amount" to amount, "rake" to 0, "endAtMs" to end, "rebuysLeft" to t.rebuysLeft(u.id)))
                    list.add(obj("Gazebo.Tournaments.CommandRequirement.DeclineRebuyRequest", "stateVersion" to v, "amount" to amount, "rake" to 0, "endAtMs" to end)) }
                list.associateBy { (it["@class"] as String).substringAfterLast('.') } } } }
            // The hero's relations to each user, one typed relation a key: a follow, a note, a colour tag.
            "Gazebo.UserRelations.Service.subscribeToUserRelations" -> { { a.strings(0).orEmpty().flatMap { who -> listOfNotNull(
                ("$who/follow" to obj("Gazebo.UserRelations.FollowedByHero", "userId" to who)).takeIf { who in u.follows },
                (u.notes["note/$who"] as? String)?.let { "$who/note" to obj("Gazebo.UserRelations.TextNote", "userId" to who, "text" to it) },
                (u.notes["color/$who"] as? String)?.let { "$who/color" to obj("Gazebo.UserRelations.ColorTag", "userId" to who, "color" to it) }) }.toMap() } }
            // A user's follow lists (whom the user follows, or who follows the user), one participant a user with its relation to the hero.
            "Gazebo.UserRelations.Service.subscribeToFollowsUsers", "Gazebo.UserRelations.Service.subscribeToFollowedByUsers" -> { { a.s(0)?.let { users[it] }?.let { x ->
                users.values.filter { if (method == "subscribeToFollowsUsers") it.id in x.follows else x.id in it.follows } }.orEmpty().withIndex().associate { (i, o) ->
                    o.id to obj("Gazebo.UserRelations.UserRelationParticipant", "orderPosition" to "$i",
                        "userInfo" to obj("Gazebo.UserRelations.UserInfo", "userId" to o.id, "userName" to o.name, "avatar" to o.avatar, "displayId" to o.displayId),
                        "followRelationToHero" to obj("Gazebo.UserRelations.AbstractFollowRelationToHero", "isFollowedByHero" to (o.id in u.follows), "isFollowingHero" to (u.id in o.follows))) } } }
            // Statistics and other read-only lists the stand-in keeps no figures for: an empty collection.
            else -> if (method.startsWith("subscribe") || method.startsWith("subcribe")) { { emptyMap() } } else throw NoSuchMethodException("$service.$method")
        }
    }

    private fun handSummary(h: Map<String, Any?>, viewer: User): Map<String, Any?> {
        val board = (h["board"] as List<*>).map { obj("Gazebo.SolneNo.Card", "isOpen" to true, "isPartOfCombination" to false, "card" to it) }
        return obj("Gazebo.SolneNo.HandSummary", "playersHandsSummary" to (h["players"] as List<*>).map { p ->
            p as Map<*, *>
            val seat = p["seat"] as PokerTable.Seat
            val open = seat.userId == viewer.id || p["shown"] == true
            obj("Gazebo.SolneNo.PlayerHandSummary", "boardCards" to board,
                "pocketCards" to (p["cards"] as List<*>).map { obj("Gazebo.SolneNo.Card", "isOpen" to open, "isPartOfCombination" to false, "card" to (if (open) it else null)) },
                "winnings" to p["won"], "combinationType" to null, "isWinner" to ((p["won"] as Long) > 0), "displayName" to users[seat.userId]?.name,
                "isHero" to (seat.userId == viewer.id), "isFold" to p["folded"], "boards" to listOf(board), "combinationsType" to null, "pockets" to null)
        }, "totalPot" to h["totalPot"], "timestamp" to h["timestamp"], "handId" to h["handId"])
    }

    // ---- HTTP stats and avatars ----

    private fun playerHands(playerId: String, clubId: String?) = tables.values.filter { clubId == null || it.areaId == clubId }
        .flatMap { t -> t.summaries.flatMap { h -> (h["players"] as List<*>).map { it as Map<*, *> }.filter { (it["seat"] as PokerTable.Seat).userId == playerId } } }

    fun atTableStats(playerId: String, clubId: String) = synchronized(lock) {
        val hands = playerHands(playerId, clubId)
        val played = hands.count { it["folded"] == false }
        mapOf("vpip" to if (hands.isEmpty()) null else played * 100 / hands.size, "pfr" to null, "hands" to hands.size.toLong())
    }

    fun memberDetails(playerId: String, clubId: String) = synchronized(lock) {
        val sessions = tables.values.filter { it.areaId == clubId }.flatMap { t -> t.completed.filter { it.userId == playerId } }
        val tx = transactions.filter { it["clubId"] == clubId }
        val user = users[playerId]
        fun sum(list: List<Map<String, Any?>>) = list.sumOf { it["amount"] as Long }.toString()
        mapOf("poker" to atTableStats(playerId, clubId), "financial" to mapOf("handsWon" to playerHands(playerId, clubId).count { (it["won"] as Long) > 0 }.toLong(),
            "rake" to "0", "received" to sum(tx.filter { (it["acceptor"] as Map<*, *>)["displayId"] == user?.displayId && (it["to"] as String).startsWith("user/") }),
            "profit" to sessions.sumOf { it.profit }.toString(), "playtimeMs" to "0",
            "sent" to sum(tx.filter { (it["donor"] as Map<*, *>)["displayId"] == user?.displayId && (it["from"] as String).startsWith("user/") }),
            "buyIn" to sessions.sumOf { it.buyIn }.toString()))
    }

    fun yourClubs(userId: String?, request: Map<*, *>) = synchronized(lock) {
        val who = userId ?: throw Fail("AuthExceptions.Unauthorized", "Unauthorized")
        mapOf("items" to (request["clubs"] as? List<*>).orEmpty().map { scope ->
            val clubId = (scope as Map<*, *>)["clubId"] as String
            val stats = atTableStats(who, clubId)
            val profit = tables.values.filter { it.areaId == clubId }.sumOf { t -> t.completed.filter { it.userId == who }.sumOf { it.profit } }
            mapOf("clubId" to clubId, "vpip" to stats["vpip"], "pfr" to null, "hands" to stats["hands"], "chips" to bal(userKey(who, clubId)).toString(), "winnings" to profit.toString())
        })
    }

    fun storeAvatar(userId: String, bytes: ByteArray): String = synchronized(lock) { newId(userId.filter { it.isLetterOrDigit() }).also { avatars[it] = bytes } }
    fun avatar(id: String) = synchronized(lock) { avatars[id] }

    companion object {
        const val MAX_CLUBS = 3
        const val NEW_CLUB_CHIPS = 1_000_000L
        const val TURN_MS = 30_000L
        val SEAT_STATUSES = setOf("Fold", "Check", "AllIn", "Sitout", "Winner", "Sb")

        fun gameTypeOf(type: Any?): String {
            val name = ((type as? Map<*, *>)?.get("@class") as? String ?: type as? String ?: "").lowercase()
            return when {
                "6" in name -> "PLO6"; "5" in name -> "PLO5"; "omaha" in name || "plo" in name || "4" in name -> "PLO4"; else -> "NLHE"
            }
        }
    }
}
