package melvario.agents

/**
 * Accepts any string and discards it, so it fits wherever a String callback is required.
 */
internal class AgentIdSink : (String) -> Unit
{
    override fun invoke(p1: String)
    {
        // The value is ignored.
    }
}
