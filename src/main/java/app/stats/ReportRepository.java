/*
 * Holds the one ReportSource through which callers obtain an ExportDataDialogViewModel for a club
 * id and report type.
 */
package app.stats;

import app.clubdetails.ExportDataDialogViewModel;

import io.brivalia.client.ui.clubs.melvario.clubdetails.ReportType;

public final class ReportRepository {
    public final ReportSource source;

    public interface ReportSource {
        ExportDataDialogViewModel load(String clubId, ReportType reportType);
    }

    public ReportRepository(ReportSource reportSource) {
        this.source = reportSource;
    }
}
