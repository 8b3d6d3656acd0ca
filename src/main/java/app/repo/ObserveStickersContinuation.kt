/*
 * Subscribes to sticker events through the repo client for a router id, which may be null.
 */
package app.repo

suspend fun observeStickers(
    repo: StickerRepo,
    routerId: String?
) = repo.client.subscribeToStickerEvents(routerId)
