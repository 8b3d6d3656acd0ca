/*
 * Click listener that reports which queued player was tapped by passing the bound item's player id
 * to the view holder's onPlayerClick function.
 */
package app.queue;

import android.view.View;

import io.brivalia.client.ui.table.dialog.queue.QueuePlayerListItem;

public final class QueuePlayerClickListener implements View.OnClickListener {

    public final QueuePlayerAdapter.QueuePlayerViewHolder callbacks;
    public final QueuePlayerListItem item;

    public QueuePlayerClickListener(QueuePlayerAdapter.QueuePlayerViewHolder callbacks, QueuePlayerListItem item) {
        this.callbacks = callbacks;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        QueuePlayerAdapter.QueuePlayerViewHolder queuePlayerViewHolder = this.callbacks;
        QueuePlayerListItem item = this.item;

        // The clicked view is ignored; the id comes only from the item fixed at construction, so a
        // different item needs a new listener.
        queuePlayerViewHolder.getOnPlayerClick().invoke(item.getPlayerId());
    }
}
