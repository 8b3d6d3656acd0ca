/*
 * Implements ReportSource by building a new ExportDataDialogViewModel on every load call. The club
 * id and report type come from the caller, and EmailValidator.INSTANCE serves as the validator.
 * Six further collaborators are fetched from the providers in ExportDataDependencies on each call.
 */
package app.stats;

import app.auth.EmailValidator;
import app.clubdetails.ExportDataDependencies;
import app.clubdetails.ExportDataDialogViewModel;
import app.email.EmailManagementRepo;
import app.poker.ui.ErrorHandler;
import app.poker.ui.ResourceLookup;
import app.repo.AnalyticsRepo;
import app.repo.ClubRepo;

import auth.AuthService;

import io.brivalia.client.ui.clubs.melvario.clubdetails.ReportType;

public final class ReportSourceFactory implements ReportRepository.ReportSource {
    public final ExportDataDependencies dependencies;

    public ReportSourceFactory(ExportDataDependencies exportDataDependencies) {
        this.dependencies = exportDataDependencies;
    }

    @Override
    public final ExportDataDialogViewModel load(String clubId, ReportType type) {
        ExportDataDependencies deps = this.dependencies;
        EmailValidator emailValidator = EmailValidator.INSTANCE;
        // The provider field names do not match what they supply; for example, navigator gives the
        // ResourceLookup, analytics the EmailManagementRepo, and userSession the AuthService. The
        // local variable types show which is which, and the constructor takes them in the order of
        // these locals.
        ResourceLookup resourceLookup = deps.navigator.get();
        AnalyticsRepo analyticsRepo = (AnalyticsRepo) deps.resources.get();
        ErrorHandler errorHandler = deps.sessionProvider.get();
        EmailManagementRepo emailManagementRepo = deps.analytics.get();
        AuthService authService = deps.userSession.get();
        ClubRepo clubRepo = deps.repository.get();
        return new ExportDataDialogViewModel(clubId, type, emailValidator, resourceLookup, analyticsRepo, errorHandler, emailManagementRepo, authService, clubRepo);
    }
}
