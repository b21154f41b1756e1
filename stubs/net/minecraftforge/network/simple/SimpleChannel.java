// Stand-in for Forge 47's SimpleChannel between the host's one client and its server.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.simple.IndexedMessageCodec.MessageHandler;

public class SimpleChannel {
    private final Map<Integer, MessageHandler<?>> byIndex = new HashMap<>();
    private final Map<Class<?>, MessageHandler<?>> byType = new HashMap<>();

    public <M> MessageHandler<M> registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        MessageHandler<M> message = new MessageHandler<>(index, encoder, decoder, handler);
        byIndex.put(index, message);
        byType.put(type, message);
        return message;
    }

    /** Arrives at the server as the player the client plays as. */
    public <M> void sendToServer(M message) {
        ServerPlayer player = Minecraft.m_91087_().player;
        if (player != null) deliver(message, player);
    }

    /** Reaches the client only when the connection is that of the player it plays as. */
    public <M> void sendTo(M message, Connection connection, NetworkDirection direction) {
        ServerPlayer player = Minecraft.m_91087_().player;
        if (direction == NetworkDirection.PLAY_TO_CLIENT && player != null && player.f_8906_.f_9742_ == connection) deliver(message, null);
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, ServerPlayer sender) {
        MessageHandler<M> out = (MessageHandler<M>) byType.get(message.getClass());
        if (out == null) throw new IllegalStateException("Unregistered message " + message.getClass());
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.source.writeByte(out.index());
        out.encoder().accept(message, buf);
        MessageHandler<Object> in = (MessageHandler<Object>) byIndex.get((int) buf.source.readByte());
        NetworkEvent.Context context = new NetworkEvent.Context(sender);
        in.handler().accept(in.decoder().apply(buf), () -> context);
    }
}
