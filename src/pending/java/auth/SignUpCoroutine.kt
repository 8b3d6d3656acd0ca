package auth

import io.brivalia.client.R

/**
 * Creates a database-connection user and then signs in with the same credentials, returning true
 * on success; any failure propagates as an exception from startAsync.
 */
suspend fun signUpCoroutine(
        viewModel: Auth0AuthServiceImpl,
        userName: String,
        password: String
    ): Boolean {
        val authClient = viewModel.authenticationClient

        // Generate synthetic email
        val syntheticEmail = viewModel.context.getString(R.string.auth0_synthetic_email_template, userName)

        // Build user metadata
        val userMetadata = mapOf("displayName" to userName)

        val account = authClient.a

        val databaseBuilder = xc.n_2.a_2()
        databaseBuilder.d(null, account.b.toString())
        val databaseUrlBuilder = databaseBuilder.b().f()
        // Path segments build the dbconnections/signup endpoint under the account domain.
        databaseUrlBuilder.a("dbconnections")
        databaseUrlBuilder.a("signup")

        val urlBuilder = databaseUrlBuilder.b()

        // Sign up the user
        val signUpParameters = G2.d_2.a_2.a(G2.d_2.b)
        signUpParameters.a("username", userName)
        signUpParameters.a("email", syntheticEmail)
        signUpParameters.a("password", password)
        // Connection starts empty and is set to the real connection name on the request below.
        signUpParameters.a("connection", "")
        signUpParameters.b(account.a)
        val signUpBody = signUpParameters.a.toMap()

        val userAdapter = M2.j_2(N2.b_2::class.java, authClient.c)
        val requestFactory = authClient.b
        val signUpAuthRequest = requestFactory.a(
            L2.c_2.d_2.a,
            urlBuilder.h,
            userAdapter,
            requestFactory.b
        )
        signUpAuthRequest.d(signUpBody)
        signUpAuthRequest.f.b.put("user_metadata", userMetadata)

        // Sign in the user to get credentials
        val signInParameters = G2.d_2.a_2.a(G2.d_2.b)
        signInParameters.a("scope", M2.q_2.a("openid profile email"))
        signInParameters.a("username", syntheticEmail)
        signInParameters.a("password", password)
        signInParameters.a("grant_type", "http://auth0.com/oauth/grant-type/password-realm")
        // Realm starts empty and is overwritten below with the connection name, which must match
        // the sign-up connection.
        signInParameters.a("realm", "")

        val signInAuthRequest = authClient.a(signInParameters.a.toMap())
        // The combined request runs sign-up first and then sign-in.
        val credentialsRequest = L2.g_2(signUpAuthRequest, signInAuthRequest)

        // offline_access requests a refresh token alongside the access token.
        signInAuthRequest.b(
            "scope",
            "openid profile offline_access email read:current_user update:current_user_metadata"
        )
        signUpAuthRequest.c("connection", "Username-Password-Authentication")
        signInAuthRequest.b(
            "realm",
            "Username-Password-Authentication"
        )
        signInAuthRequest.b("audience", viewModel.audience)
        signInAuthRequest.c()
        val credentials = viewModel.startAsync(credentialsRequest)

        // Update token store with credentials
        viewModel.tokenStore.storage.a(credentials)

        // Reset state
        viewModel.authState.setValue(AuthState.Idle)

        return true
    }
