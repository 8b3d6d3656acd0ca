/*
 * Builds a FilterRepositoryImpl for Dagger from the AreaRepo provider and a coroutine scope.
 */
package app.di2

import app.repo.AreaRepo
import app.repo.FilterRepositoryImpl
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

public class AreaRepositoryFactory(

  public val module: NetworkModule,

  public val areaRepoProvider: Provider<AreaRepo>,

  public val scopeHolder: AppModuleHolder,

) : Factory<FilterRepositoryImpl> {
  /**
   * Each call creates a new CoroutineScope on the dispatcher of scopeHolder's module, so separate
   * instances never share a scope.
   */
  public override fun `get`(): FilterRepositoryImpl = FilterRepositoryImpl(
      areaRepoProvider.get(),
      CoroutineScope(scopeHolder.module.dispatcher),
  )
}
