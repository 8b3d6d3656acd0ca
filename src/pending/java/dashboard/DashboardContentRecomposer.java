/*
 * Holds every argument of one DashboardContent call and replays that call when invoked with a
 * composer, so the content can be recomposed on its own. Before the replay, the stored changed and
 * default flag words are passed through TextLayoutRenderer.interleaveBits.
 */
package dashboard;

import androidx.compose.runtime.Composer;

import app.obralor.ObraLorUiState;

import compose.text.TextLayoutRenderer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DashboardContentRecomposer implements Function2 {
    public final ObraLorUiState stats;
    public final Function0 onClickToday;
    public final Function0 onClickDownloadReport;
    public final DashboardUiState uiState;
    public final boolean isCompact;
    public final boolean isDark;
    public final String title;
    public final List items;
    public final List extras;
    public final Function0 onClickYesterday;
    public final Function0 onClickLastWeek;
    public final Function0 onClickCustom;
    public final Function0 onClickOpenDetails;
    public final Function1 onSelectStat;
    public final Function0 onClickSeeAllClubs;
    public final int changedBits;
    public final int defaultBits;

    /**
     * Parameters follow DashboardContent's order, not the field order: summary lands in items,
     * clubs in extras and fyneBits in defaultBits.
     */
    public DashboardContentRecomposer(
            final DashboardUiState uiStateVal,
            final boolean isCompact,
            final boolean isDark,
            final ObraLorUiState statsVal,
            final List summary,
            final String title,
            final List clubs,
            final Function0 onClickToday,
            final Function0 onClickYesterday,
            final Function0 onClickLastWeek,
            final Function0 onClickCustom,
            final Function0 onClickDownloadReport,
            final Function0 onClickOpenDetails,
            final Function1 onSelectStat,
            final Function0 onClickSeeAllClubs,
            final int changedBits,
            final int fyneBits) {
        this.uiState = uiStateVal;
        this.isCompact = isCompact;
        this.isDark = isDark;
        this.stats = statsVal;
        this.items = summary;
        this.title = title;
        this.extras = clubs;
        this.onClickToday = onClickToday;
        this.onClickYesterday = onClickYesterday;
        this.onClickLastWeek = onClickLastWeek;
        this.onClickCustom = onClickCustom;
        this.onClickDownloadReport = onClickDownloadReport;
        this.onClickOpenDetails = onClickOpenDetails;
        this.onSelectStat = onSelectStat;
        this.onClickSeeAllClubs = onClickSeeAllClubs;
        this.changedBits = changedBits;
        this.defaultBits = fyneBits;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        final Composer composer = ((Composer)o1);
        // The callbacks are copied to locals and passed in the same slots they were received in,
        // so the replay matches the original call argument for argument.
        Function0 onClickToday = this.onClickToday;
        Function0 onClickDownloadReport = this.onClickDownloadReport;
        Function1 invoke = this.onSelectStat;
        Function0 onClick = this.onClickSeeAllClubs;
        final  int changedBits = this.changedBits;
        // The lowest bit of the stored changed word is set before the conversion, while the
        // default word is converted as stored. For example, a stored word of 4 becomes 5 before
        // interleaveBits.
        int changedBits2 = TextLayoutRenderer.interleaveBits( changedBits | 1);
        final  int invoke2 = TextLayoutRenderer.interleaveBits( this.defaultBits);
        // The composer passed in here takes the place of the one used by the original call.
        DashboardContentKt.DashboardContent( this.uiState, this.isCompact, this.isDark, this.stats, this.items, this.title, this.extras, onClickToday, this.onClickYesterday, this.onClickLastWeek, this.onClickCustom, onClickDownloadReport, this.onClickOpenDetails, invoke, onClick, composer, changedBits2, invoke2);
        return Unit.INSTANCE;
    }
}
