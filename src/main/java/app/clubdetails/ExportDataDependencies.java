/*
 * Holds six providers for the export-data feature: repository yields a ClubRepo, analytics an
 * EmailManagementRepo, navigator a ResourceLookup, sessionProvider an ErrorHandler and userSession
 * an AuthService.
 */
package app.clubdetails;

import auth.AuthService;
import app.email.EmailManagementRepo;
import javax.inject.Provider;
import app.repo.ClubRepo;
import app.poker.ui.ErrorHandler;
import app.poker.ui.ResourceLookup;

public final class ExportDataDependencies {
    public final Provider<EmailManagementRepo> analytics;
    public final Provider<ResourceLookup> navigator;
    /**
     * An untyped dagger.internal.Provider, unlike the typed javax.inject fields beside it.
     */
    public final dagger.internal.Provider resources;
    public final Provider<ClubRepo> repository;
    public final Provider<ErrorHandler> sessionProvider;
    public final Provider<AuthService> userSession;

    /**
     * The raw parameters reach the typed fields through unchecked conversion, so argument order
     * alone decides which provider lands in which field.
     */
    public ExportDataDependencies(Provider navigator, dagger.internal.Provider resources, Provider sessionProvider, Provider analytics, Provider userSession, Provider repository) {
        this.repository = repository;
        this.resources = resources;
        this.sessionProvider = sessionProvider;
        this.navigator = navigator;
        this.analytics = analytics;
        this.userSession = userSession;
    }
}
