/*
 * Wraps a ReplayAdapter as a one-argument function, forwarding each emitted list to updateItems.
 */
package app.replayer

class ListFunctionReference : Function1<List<ReplayListItem>, Unit>
{
    private val receiver: ReplayAdapter

    constructor(receiver: ReplayAdapter):super()
    {
        this.receiver = receiver
    }

    override fun invoke(items: List<ReplayListItem>)
    {
        receiver
            .updateItems(items)
    }
}
