/*
 * Defers the export view model lookup. Each invoke reads the repository's source field and calls
 * load with the stored club id and report type, returning whatever load returns. Nothing is
 * fetched until invoke runs.
 */
package app.stats;

import io.brivalia.client.ui.clubs.melvario.clubdetails.ReportType;

import kotlin.jvm.functions.Function0;

public final class ReportLoadAction implements Function0 {
    public final ReportRepository reportRepository;
    public final String clubId;
    public final ReportType reportType;

    public ReportLoadAction(ReportRepository reportRepository, String clubId, ReportType reportType) {
        this.reportRepository = reportRepository;
        this.clubId = clubId;
        this.reportType = reportType;
    }

    @Override
    public final Object invoke() {
        return this.reportRepository.source.load(this.clubId, this.reportType);
    }
}
