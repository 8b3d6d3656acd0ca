package io.brivalia.client.jsonrpc;

import functions.Function1;

import packing.PackedIntPair;

import pairs.IntPair;

/**
 * Kind 0 maps an incoming socket message; any other kind splits a packed long
 * into its high and low 32-bit halves.
 */
public final class MessageMapper implements Function1 {
    public final int kind;

    public MessageMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                return KtorWebsocketServiceKt.mapIncomingMessage((SharedSocketSession.IncomingMessage) o);
            default: {
                PackedIntPair value = (PackedIntPair) o;
                long packed = value.value;
                // Example: packed 0x0000000500000007 gives high 5 and low 7; the mask keeps the
                // low half from taking on the sign of the high bits.
                return new IntPair((int) (packed >> 32), (int) (packed & 0xffff_ffffL));
            }
        }
    }
}
