/*
 * Builds a member details view model from three values given by the caller plus seven services
 * fetched from the dependency providers. It implements the factory interface that
 * RequestFactoryHolder wraps and that RequestCreator calls.
 */
package app.request2;

import app.melvario.memberdetails.GameMemberDetailsViewModel;
import app.melvario.memberdetails.MemberDetailsDependencies;
import app.poker.ui.ErrorHandler;
import app.poker.ui.ResourceLookup;
import app.repo.MelvarioRepo;
import app.repo.ConfigHolder;
import app.repo.UserInfoRepo;
import app.repo.WalletRepository;

import auth.AuthService;

/**
 * Creates a {@link GameMemberDetailsViewModel} from the injected dependencies.
 */
public final class RequestFactoryImpl implements RequestFactoryHolder.Factory {
  public final MemberDetailsDependencies dependencies;

  public RequestFactoryImpl(MemberDetailsDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public final GameMemberDetailsViewModel create(String clubId, String memberId, String memberName) {
    MemberDetailsDependencies deps = this.dependencies;
    // Each create call asks every provider again, so what the view model receives depends on how
    // each provider is bound.
    MelvarioRepo melvarioRepo = deps.melvarioRepoProvider.get();
    ErrorHandler errorHandler = deps.errorHandlerProvider.get();
    AuthService authService = deps.authServiceProvider.get();
    ResourceLookup resourceLookup = deps.resourceLookupProvider.get();
    ConfigHolder configHolder = deps.configHolderProvider.get();
    UserInfoRepo userInfoRepo = deps.userInfoRepoProvider.get();
    WalletRepository walletRepository = deps.walletRepositoryProvider.get();
    // Argument order must match the view model constructor: the three caller values first, then
    // the services in the order they were fetched.
    return new GameMemberDetailsViewModel(clubId, memberId, memberName, melvarioRepo, errorHandler,
        authService, resourceLookup, configHolder, userInfoRepo, walletRepository);
  }
}
