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

/**
 * Creates one ExportDataDialogViewModel per call with its own new EmailValidator.
 */
public final class ReportSourceFactory implements ReportRepository.ReportSource {
    public final ExportDataDependencies dependencies;

    public ReportSourceFactory(ExportDataDependencies exportDataDependencies) {
        this.dependencies = exportDataDependencies;
    }

    @Override
    public final ExportDataDialogViewModel load(String clubId, ReportType type) {
        // Provider field names do not match their types; the ordering below matches the
        // constructor's parameter order.
        ExportDataDependencies deps = this.dependencies;
        EmailValidator emailValidator = new EmailValidator();
        ResourceLookup resourceLookup = deps.repository.get();
        // This provider is untyped, so a cast is needed; a wrong binding fails here with
        // ClassCastException.
        AnalyticsRepo analyticsRepo = (AnalyticsRepo) deps.lazyDependency.get();
        ErrorHandler errorHandler = deps.sessionProvider.get();
        EmailManagementRepo emailManagementRepo = deps.navigator.get();
        AuthService authService = deps.analytics.get();
        ClubRepo clubRepo = deps.resources.get();
        return new ExportDataDialogViewModel(clubId, type, emailValidator, resourceLookup, analyticsRepo, errorHandler, emailManagementRepo, authService, clubRepo);
    }
}
