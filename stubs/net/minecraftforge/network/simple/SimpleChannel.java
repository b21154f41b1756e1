// Stand-in for Forge 47's SimpleChannel between the host's one client and its server. Packets are in
// flight until the host's next tick, as a real network delivers them later.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.*;
import net.minecraftforge.network.simple.IndexedMessageCodec.MessageHandler;

public class SimpleChannel {
    private static final Queue<Runnable> IN_FLIGHT = new ArrayDeque<>();
    private final Map<Integer, MessageHandler<?>> byIndex = new HashMap<>();
    private final Map<Class<?>, MessageHandler<?>> byType = new HashMap<>();

    public <M> MessageHandler<M> registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        MessageHandler<M> message = new MessageHandler<>(index, encoder, decoder, handler);
        byIndex.put(index, message);
        byType.put(type, message);
        return message;
    }

    public <M> void sendToServer(M message) {
        ServerPlayer player = Minecraft.m_91087_().player;
        if (player != null) deliver(message, player);
    }

    public <M> void sendTo(M message, Connection connection, NetworkDirection direction) {
        ServerPlayer player = Minecraft.m_91087_().player;
        // Drops the message unless it goes to the client over the host player's own connection;
        // Forge sends over whatever connection it is given.
        if (direction == NetworkDirection.PLAY_TO_CLIENT && player != null && player.f_8906_.f_9742_ == connection) deliver(message, null);
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, ServerPlayer sender) {
        MessageHandler<M> out = (MessageHandler<M>) byType.get(message.getClass());
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.source.writeByte(out.index());
        out.encoder().accept(message, buf);
        IN_FLIGHT.add(() -> {
            MessageHandler<Object> in = (MessageHandler<Object>) byIndex.get((int) buf.source.readByte());
            NetworkEvent.Context context = new NetworkEvent.Context(sender);
            in.handler().accept(in.decoder().apply(buf), () -> context);
        });
    }

    /** Host: delivers every packet in flight, and the replies they send. */
    public static void tick() {
        for (Runnable packet; (packet = IN_FLIGHT.poll()) != null; ) packet.run();
    }
}
