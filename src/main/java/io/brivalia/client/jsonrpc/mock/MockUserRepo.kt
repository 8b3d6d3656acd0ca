/*
 * Keeps an in-memory user list that is seeded with one user when constructed, exposed through a
 * List-typed property and grown by registration.
 */
package io.brivalia.client.jsonrpc.mock

class MockUserRepo {

    private val userList = mutableListOf<User>()
    val users: List<User> get() = userList

    init {
        registerUser(User(id = "1000", username = "testuser", password = "testpassword", displayId = "100000"))
    }

    data class User(val id: String, val username: String, val password: String, val displayId: String)

    fun registerUser(user: User) {
        /**
         * A user whose id is already present is silently ignored, so ids stay unique.
         */
        val isExist = userList.any { it.id == user.id }
        if (!isExist) {
            userList.add(user)
        }
    }
}
