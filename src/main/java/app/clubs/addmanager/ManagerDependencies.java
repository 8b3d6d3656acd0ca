/*
 * Holds four javax.inject Providers so the add-manager code can get its repositories and auth
 * service on demand through Provider.get(). Read each field's generic type, not its name, to see
 * what it supplies; for example, clubProvider supplies AuthService.
 */
package app.clubs.addmanager;

import app.repo.MelvarioRepo;
import app.repo.LeagueRepo;
import app.repo.UserInfoRepo;

import auth.AuthService;

import javax.inject.Provider;

public final class ManagerDependencies {
  
  public final Provider<AuthService> clubProvider;
  
  public final Provider<MelvarioRepo> settingsProvider;
  
  public final Provider<UserInfoRepo> tableProvider;
  
  public final Provider<LeagueRepo> walletProvider;
  
  /**
   * Arguments come in a different order from the fields: settings, wallet, table, then club.
   */
  public ManagerDependencies(Provider<MelvarioRepo> settingsProvider, Provider<LeagueRepo> walletProvider,
      Provider<UserInfoRepo> tableProvider, Provider<AuthService> clubProvider) {
    this.settingsProvider = settingsProvider;
    this.walletProvider = walletProvider;
    this.tableProvider = tableProvider;
    this.clubProvider = clubProvider;
  }
}
