package app.di2

/**
 * The Dagger module the network factories (websocket, Moshi, services, repositories) belong to;
 * they take it as their first argument.
 */
class NetworkModule
