/*
 * Holds suspended-call state for ChatRepo.sendMessage. invokeSuspend stores the resumed value in
 * result, then re-enters sendMessage on the owner. It passes itself as the last argument and null
 * for the other two.
 */
package app.repo;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
    c = "io.brivalia.client.repo.ChatRepo",
    f = "ChatRepo.kt",
    l = {117, 119},
    m = "sendMessage"
)
public final class SendMessageContinuation extends Ga.c_2 {
   public ChatRepo repo;
   public String text;
   public Object result;
   public int label;
   public final ChatRepo owner;

   public SendMessageContinuation(ChatRepo owner, Ga.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Mark the continuation as resumed so sendMessage continues from the saved label.
      this.label |= Integer.MIN_VALUE;
      return this.owner.sendMessage(null, null, this);
   }
}
