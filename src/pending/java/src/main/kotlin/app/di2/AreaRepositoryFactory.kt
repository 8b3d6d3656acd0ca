package app.di2

import app.repo.AreaRepo
import app.repo.FilterRepositoryImpl
import dagger.internal.Factory
import javax.inject.Provider

public class AreaRepositoryFactory(

  public val module: NetworkModule,

  public val areaRepoProvider: Provider<AreaRepo>,

  public val scopeHolder: AppModuleHolder,

) : Factory<FilterRepositoryImpl> {
  /**
   * Uses the dispatcher from the module behind scopeHolder.
   */
  public override fun `get`(): FilterRepositoryImpl = FilterRepositoryImpl(
      areaRepoProvider.get(),
      scopeHolder.module.dispatcher,
  )
}
