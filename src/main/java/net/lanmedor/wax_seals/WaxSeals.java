package net.lanmedor.wax_seals;

import com.mojang.logging.LogUtils;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

/**
 * MOD_ID must equal the "wax_seals" literal repeated in the EventBusSubscriber annotations and the
 * channel name.
 */
@Mod(WaxSeals.MOD_ID)
public class WaxSeals {

    // Define mod id in a common place for everything to reference
    public static final String MOD_ID = "wax_seals";
    // Directly reference a slf4j logger
    private static final Logger LOGGER = LogUtils.getLogger();

    public WaxSeals() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Register our setup listener
        modEventBus.addListener(this::commonSetup);

        // Register our items
        WaxSealRegistry.register(modEventBus);

        // Register ourselves for server and other game events we are interested in
        MinecraftForge.EVENT_BUS.register(this);

    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // Packet registration is deferred to the main thread, so no packet can be sent before
        // commonSetup has run.
        event.enqueueWork(() -> {
            NetworkHandler.register();
        });
    }

    // You can use SubscribeEvent and let the Event Bus discover methods to call
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
    }

    // You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
    @Mod.EventBusSubscriber(modid = WaxSeals.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
        }
    }
}
