package app.clubs.addmanager;

import app.repo.MelvarioRepo;
import app.repo.LeagueRepo;
import app.repo.UserInfoRepo;

import auth.AuthService;

import za.a_2;

/**
 * Holds lazy providers for the repositories and auth service; the field names do not match the
 * provided types.
 */
public final class ManagerDependencies {
  
  public final a_2<AuthService> clubProvider;
  
  public final a_2<MelvarioRepo> settingsProvider;
  
  public final a_2<UserInfoRepo> tableProvider;
  
  public final a_2<LeagueRepo> walletProvider;
  
  /**
   * Argument order differs from field order; callers must pass the club host repo first and the
   * auth service last.
   */
  public ManagerDependencies(a_2<MelvarioRepo> settingsProvider, a_2<LeagueRepo> walletProvider,
      a_2<UserInfoRepo> tableProvider, a_2<AuthService> clubProvider) {
    this.settingsProvider = settingsProvider;
    this.walletProvider = walletProvider;
    this.tableProvider = tableProvider;
    this.clubProvider = clubProvider;
  }
}
