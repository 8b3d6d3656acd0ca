// Stand-in for the game's server, not the server: a small local server on 127.0.0.1 that speaks
// the app's JSON-RPC 2.0 over a websocket (any path), and answers the two HTTP endpoints the app
// calls beside it (the stats API and the avatar upload). It keeps its state in memory only.
package stubs.game

import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList

class GameServerStub private constructor(private val server: ServerSocket) {
    val port: Int get() = server.localPort
    val world = World()
    private val connections = CopyOnWriteArrayList<Connection>()
    private val acceptor = Thread(::acceptLoop, "game-stub-accept").apply { isDaemon = true }

    private fun acceptLoop() {
        while (!server.isClosed) {
            val socket = try { server.accept() } catch (_: IOException) { break }
            Thread({ serve(socket) }, "game-stub-conn").apply { isDaemon = true; start() }
        }
    }

    fun close() {
        server.close()
        acceptor.join(10_000) // the port is free only once the accept that the close interrupts has returned
        connections.forEach { it.close(1001, "Server closing") }
        world.shutdown()
    }

    /** Ends every signed-in session with [code], as the server ends one whose user logged in elsewhere (4001). */
    fun closeSessions(code: Int, reason: String) = connections.filter { it.userId != null }.forEach { it.close(code, reason) }

    private fun serve(socket: Socket) {
        try {
            socket.use {
                val input = BufferedInputStream(socket.getInputStream())
                val head = readHead(input) ?: return
                val (method, target) = head.first.split(" ").let { it[0] to it.getOrElse(1) { "/" } }
                val headers = head.second
                if (headers["upgrade"]?.equals("websocket", ignoreCase = true) == true) {
                    websocket(socket, input, headers)
                } else {
                    // Only a Content-Length body is read, so a chunked request body is taken as
                    // empty, although HTTP/1.1 also allows chunked bodies; each socket serves one
                    // request and is then closed.
                    val body = headers["content-length"]?.toIntOrNull()?.let { n -> ByteArray(n).also { DataInputStream(input).readFully(it) } } ?: ByteArray(0)
                    // "/ip" answers the caller's address, as the public-IP lookups of the app's user info do.
                    val reply = if (method == "GET" && target == "/ip") Triple(200, socket.inetAddress.hostAddress.toByteArray(), "text/plain")
                        else http(method, target, headers, body)
                    val out = socket.getOutputStream()
                    out.write("HTTP/1.1 ${reply.first} ${if (reply.first == 200) "OK" else "Error"}\r\nContent-Type: ${reply.third}\r\nContent-Length: ${reply.second.size}\r\nConnection: close\r\n\r\n".toByteArray())
                    out.write(reply.second)
                    out.flush()
                }
            }
        } catch (_: IOException) {
        }
    }

    private fun readHead(input: InputStream): Pair<String, Map<String, String>>? {
        val lines = ArrayList<String>()
        val line = StringBuilder()
        while (true) {
            val c = input.read()
            if (c < 0) return null
            if (c == '\n'.code) {
                val l = line.toString().trimEnd('\r')
                line.setLength(0)
                if (l.isEmpty()) break
                lines.add(l)
            } else line.append(c.toChar())
        }
        if (lines.isEmpty()) return null
        val headers = lines.drop(1).mapNotNull { h -> h.indexOf(':').takeIf { it > 0 }?.let { h.substring(0, it).trim().lowercase() to h.substring(it + 1).trim() } }.toMap()
        return lines[0] to headers
    }

    private fun websocket(socket: Socket, input: InputStream, headers: Map<String, String>) {
        // The handshake requires only the key: Sec-WebSocket-Version is not checked and no
        // subprotocol is chosen, where RFC 6455 has the server check the version.
        val key = headers["sec-websocket-key"] ?: return
        val accept = Base64.getEncoder().encodeToString(
            MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray()),
        )
        val out = socket.getOutputStream()
        out.write("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n".toByteArray())
        out.flush()
        val conn = Connection(socket, out)
        connections.add(conn)
        val data = DataInputStream(input)
        val message = java.io.ByteArrayOutputStream()
        try {
            while (true) {
                val b0 = data.readUnsignedByte()
                val b1 = data.readUnsignedByte()
                var len = (b1 and 0x7F).toLong()
                if (len == 126L) len = data.readUnsignedShort().toLong() else if (len == 127L) len = data.readLong()
                // Unmasked client frames are accepted here, whereas RFC 6455 has a server close
                // the connection when it gets one.
                val mask = if (b1 and 0x80 != 0) ByteArray(4).also { data.readFully(it) } else null
                val payload = ByteArray(len.toInt()).also { data.readFully(it) }
                if (mask != null) for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
                when (b0 and 0x0F) {
                    // Binary (0x2) messages are decoded as UTF-8 and passed to the world like text
                    // ones, where RFC 6455 keeps binary and text apart.
                    0x0, 0x1, 0x2 -> {
                        message.write(payload)
                        if (b0 and 0x80 != 0) {
                            val text = message.toString(Charsets.UTF_8)
                            message.reset()
                            world.receive(conn, text)
                        }
                    }
                    // A close is always answered with code 1000 and no reason, whatever code the
                    // client sent, where RFC 6455 servers typically echo the code they received.
                    0x8 -> { conn.close(1000, ""); break }
                    0x9 -> conn.frame(0xA, payload)
                }
            }
        } catch (_: IOException) {
        } finally {
            connections.remove(conn)
            world.disconnected(conn)
        }
    }

    /** Returns status, body and content type. */
    private fun http(method: String, target: String, headers: Map<String, String>, body: ByteArray): Triple<Int, ByteArray, String> {
        val path = target.substringBefore('?')
        val query = target.substringAfter('?', "").split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        fun json(status: Int, v: Any?) = Triple(status, Json.write(v).toByteArray(), "application/json")
        return try {
            when {
                method == "GET" && path.endsWith("/api/v1/poker-stats/at-table") ->
                    json(200, world.atTableStats(query["playerId"] ?: "", query["clubId"] ?: ""))
                method == "GET" && path.endsWith("/api/v1/poker-stats/member-details") ->
                    json(200, world.memberDetails(query["playerId"] ?: "", query["clubId"] ?: ""))
                method == "POST" && path.endsWith("/api/v1/poker-stats/your-clubs") ->
                    json(200, world.yourClubs(bearerUser(headers), Json.parse(body.toString(Charsets.UTF_8)) as Map<*, *>))
                method == "POST" && path.endsWith("/avatar") -> {
                    val user = bearerUser(headers) ?: return json(401, mapOf("message" to "Unauthorized"))
                    val file = multipartFile(headers["content-type"] ?: "", body) ?: return json(400, mapOf("message" to "No file"))
                    json(200, mapOf("avatarUrl" to "http://127.0.0.1:$port/avatars/" + world.storeAvatar(user, file)))
                }
                method == "GET" && path.startsWith("/avatars/") ->
                    world.avatar(path.removePrefix("/avatars/"))?.let { Triple(200, it, "image/png") } ?: json(404, mapOf("message" to "Not found"))
                else -> json(404, mapOf("message" to "Not found"))
            }
        } catch (e: World.Fail) {
            json(400, mapOf("message" to e.message))
        } catch (e: RuntimeException) {
            json(400, mapOf("message" to (e.message ?: e.toString())))
        }
    }

    private fun bearerUser(headers: Map<String, String>): String? =
        headers["authorization"]?.removePrefix("Bearer ")?.let { runCatching { TokenCheck.check(it).first }.getOrNull() }

    private fun multipartFile(contentType: String, body: ByteArray): ByteArray? {
        val boundary = contentType.substringAfter("boundary=", "").trim('"').takeIf { it.isNotEmpty() } ?: return null
        val text = String(body, Charsets.ISO_8859_1)
        val part = text.split("--$boundary").firstOrNull { "name=\"file\"" in it || "filename=" in it } ?: return null
        val start = part.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: return null
        return part.substring(start + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
    }

    /** One websocket client. Frames are written whole, one writer at a time. */
    class Connection(private val socket: Socket, private val out: OutputStream) {
        @Volatile var userId: String? = null

        fun send(message: Any?) = frame(0x1, Json.write(message).toByteArray())

        fun frame(opcode: Int, payload: ByteArray) = synchronized(this) {
            try {
                val header = java.io.ByteArrayOutputStream()
                header.write(0x80 or opcode)
                when {
                    payload.size < 126 -> header.write(payload.size)
                    payload.size < 65536 -> { header.write(126); header.write(payload.size shr 8); header.write(payload.size and 0xFF) }
                    else -> { header.write(127); for (i in 7 downTo 0) header.write(((payload.size.toLong() shr (8 * i)) and 0xFF).toInt()) }
                }
                out.write(header.toByteArray())
                out.write(payload)
                out.flush()
            } catch (_: IOException) {
            }
        }

        fun close(code: Int, reason: String) {
            frame(0x8, byteArrayOf((code shr 8).toByte(), code.toByte()) + reason.toByteArray())
            runCatching { socket.close() }
        }
    }

    companion object {
        fun start(port: Int = Integer.getInteger("stubs.game.port", 0)): GameServerStub {
            val stub = GameServerStub(ServerSocket(port, 50, InetAddress.getLoopbackAddress()))
            stub.acceptor.start()
            return stub
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val stub = start()
            println("Game server stand-in listening on ws://127.0.0.1:${stub.port}/")
            Thread.currentThread().join()
        }
    }
}
