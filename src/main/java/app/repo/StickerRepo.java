/*
 * Holds a StickerCatalog and a StickerService built over the given RpcService under the name
 * "Stickers"; counter starts at zero.
 */
package app.repo;

import app.stickers.StickerService;
import io.brivalia.client.jsonrpc.RpcService;

public final class StickerRepo {
   public final StickerService client;
   public int counter;
   public final StickerCatalog catalog;

   public StickerRepo(RpcService rpc, StickerCatalog catalog) {
      this.catalog = catalog;
      this.client = new StickerService(rpc, "Stickers");
   }
}
