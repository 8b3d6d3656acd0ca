/*
 * Abstract base that adds nothing to Ktor's OutgoingContent.NoContent, an outgoing message with no
 * body.
 */
package app.pipeline;

import io.ktor.http.content.OutgoingContent;

public abstract class PipelineContextBase extends OutgoingContent.NoContent {
}
