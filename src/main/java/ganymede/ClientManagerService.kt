/*
 * Remote wrapper for Ganymede.ClientManager. Every method forwards to rpc.call with the proxy
 * string, this type name, a remote method name, its arguments and the expected result classes.
 * Single results name one class, while list results name List first and then the element class.
 */
package ganymede

import app.registry.RpcClient
import rpc.RpcService

public open class ClientManagerService(rpc: RpcClient, proxyString: String) :
    RpcService(rpc, proxyString) {
  public suspend fun createClient(projectId: String, name: String): Client = this.rpc.call(
      this.proxyString,
      ClientManagerService.TYPE_NAME,
      "createClient",
      listOf(projectId, name),
      listOf(Client::class),
  )

  /**
   * Takes the same arguments as createClient but decodes the result as a String, not a Client.
   */
  public suspend fun createClientToken(projectId: String, name: String): String =
      this.rpc.call(
          this.proxyString,
          ClientManagerService.TYPE_NAME,
          "createClientToken",
          listOf(projectId, name),
          listOf(String::class),
      )

  public suspend fun createProject(name: String): Project = this.rpc.call(
      this.proxyString,
      ClientManagerService.TYPE_NAME,
      "createProject",
      listOf(name),
      listOf(Project::class),
  )

  public suspend fun deleteClient(projectId: String, name: String): Unit = this.rpc.call(
      this.proxyString,
      ClientManagerService.TYPE_NAME,
      "deleteClient",
      listOf(projectId, name),
      listOf(Unit::class),
  )

  /**
   * The remote name is getClients, and the result is decoded as a List of Client.
   */
  public suspend fun listClients(projectId: String): List<Client> = this.rpc.call(
      this.proxyString,
      ClientManagerService.TYPE_NAME,
      "getClients",
      listOf(projectId),
      listOf(List::class, Client::class),
  )

  /**
   * Takes no arguments, so only types is named and the argument list is left at its default.
   */
  public suspend fun listProjects(): List<Project> = this.rpc.call(
      this.proxyString,
      ClientManagerService.TYPE_NAME,
      "getProjects",
      types = listOf(List::class, Project::class),
  )

  public companion object {
    // Sent as the remote type name with every call in this class.
    public const val TYPE_NAME: String = "Ganymede.ClientManager"
  }
}
