package io.brivalia.client.jsonrpc.mock.service

/**
 * Indicate that a particular MockService subscribe or call method has not been implemented
 */
class ServiceMethodNotImplemented : IllegalStateException()
