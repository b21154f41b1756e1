// Stand-in for the host's part of the game and Forge: it loads the mod as Forge does, keeps one server
// level, its players and one client that plays as one of them, and fires the events the game fires.
// Its main is the README's start: a walk through the mod's jobs with two players.
package host;

import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.*;

public class Game {
    static final int WIDTH = 480, HEIGHT = 270;
    private static boolean loaded;
    public final Level level = new Level();
    public final SoundManager sounds = new SoundManager();
    public Screen screen;

    public Game() throws Exception {
        load();
        Minecraft client = Minecraft.m_91087_();
        client.f_91073_ = new ClientLevel(level);
        client.f_91077_ = null;
        client.player = null;
    }

    /** Once a run, as in the game; the mod's classes lie beside its META-INF/mods.toml. */
    static void load() throws Exception {
        if (loaded) return;
        loaded = true;
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Path root = Path.of(loader.getResource("META-INF/mods.toml").toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            // Forge instead finds the mod and its subscribers from mods.toml and scanned
            // annotations; here every class under the root is loaded without initialising it.
            for (Path f : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(f).toString().replace(f.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
            }
        }
        Class<?> mod = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        mod.getConstructor().newInstance();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
            // Only subscribers in the mod class's package or below are registered, and the
            // annotation's side filter is never checked, unlike Forge.
            if (s != null && c.getPackageName().startsWith(mod.getPackageName()))
                (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        // Forge posts a RegisterEvent once per registry; here a single post stands for all of
        // them.
        modBus.post(new RegisterEvent());
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
    }

    public static Item seal() { return ForgeRegistries.ITEMS.getValue(new ResourceLocation("wax_seals", "wax_seal")); }

    public ServerPlayer join(String name, double x, double y, double z) {
        return new ServerPlayer(level, UUID.nameUUIDFromBytes(name.getBytes()), x, y, z);
    }

    public void playAs(ServerPlayer player) { Minecraft.m_91087_().player = player; }

    public void give(Player player, int slot, ItemStack stack) { player.m_150109_().m_6836_(slot, stack); }

    public boolean rightClick(ServerPlayer player, BlockPos pos) {
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, pos))) return false;
        BlockEntity be = level.m_7702_(pos);
        // Only the player the client plays as gets a screen, and it reuses that player's current
        // menu rather than one the server opens for the container.
        if ((be instanceof WorldlyContainer || be instanceof RandomizableContainerBlockEntity) && player == Minecraft.m_91087_().player) {
            Minecraft.m_91087_().f_91077_ = new BlockHitResult(pos);
            open(new AbstractContainerScreen<>(player.f_36096_, WIDTH, HEIGHT));
        }
        SimpleChannel.tick();
        return true;
    }

    public void open(Screen s) {
        screen = s;
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Post(s));
    }

    public void openInventory(Player player) { open(new InventoryScreen(player.f_36096_, WIDTH, HEIGHT)); }

    public Button button() {
        return screen == null ? null : (Button) screen.children.stream().filter(Button.class::isInstance).findFirst().orElse(null);
    }

    public void press() {
        Button b = button();
        b.m_7435_(sounds);
        b.m_5691_();
        SimpleChannel.tick();
    }

    public void close() {
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Closing(screen));
        screen = null;
    }

    public float mine(Player player, BlockPos pos) {
        PlayerEvent.BreakSpeed speed = new PlayerEvent.BreakSpeed(player, 1.0F, pos);
        MinecraftForge.EVENT_BUS.post(speed);
        // A speed of 0 stands for a block that cannot be mined; otherwise the break event decides,
        // and a break removes only the block entity, without the game's block drops.
        if (speed.getNewSpeed() > 0 && !MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, player))) level.blockEntities.remove(pos);
        return speed.getNewSpeed();
    }

    public static int seals(Player player) {
        Item seal = seal();
        int n = 0;
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack stack = player.m_150109_().m_8020_(i);
            if (!stack.m_41619_() && stack.m_41720_() == seal) n += stack.count;
        }
        return n;
    }

    void show(ServerPlayer p, String what) {
        Button b = button();
        System.out.printf(">> %s%n   sees: message %s, button %s, open: %s, seals: %d%n", what,
                p.lastMessage == null ? "-" : '"' + p.lastMessage.getString() + '"', b == null ? "-" : '"' + b.m_6035_().getString() + '"',
                screen != null ? "yes" : "no", seals(p));
        p.lastMessage = null;
    }

    public static void main(String[] args) throws Exception {
        Game g = new Game();
        BlockPos chest = new BlockPos(0, 64, 0), barrel = new BlockPos(2, 64, 0);
        g.level.blockEntities.put(chest, new RandomizableContainerBlockEntity() {});
        g.level.blockEntities.put(barrel, new RandomizableContainerBlockEntity() {});
        ServerPlayer alice = g.join("Alice", 0.5, 64, 2.5), bob = g.join("Bob", 1.5, 64, 2.5);
        System.out.println(">> Registered " + seal().getClass().getName() + ", stacks to " + seal().maxStackSize + ", " + seal().rarity);
        g.give(alice, 0, new ItemStack(seal()));
        g.playAs(alice);
        g.rightClick(alice, chest);
        g.show(alice, "Alice, given a Wax Seal, right-clicked the chest");
        g.press();
        g.show(alice, "Alice pressed the button; sounds at the chest: " + g.level.sounds.size() + ", clicks: " + g.sounds.played.size());
        g.close();
        g.playAs(bob);
        g.rightClick(bob, chest);
        g.show(bob, "Bob right-clicked the locked chest");
        g.show(bob, "Bob mined it at speed " + g.mine(bob, chest) + "; it stands: " + g.level.blockEntities.containsKey(chest));
        g.rightClick(bob, barrel);
        g.press();
        g.show(bob, "Bob, without a seal, opened the barrel and pressed the button");
        g.close();
        g.playAs(alice);
        g.rightClick(alice, chest);
        g.show(alice, "Alice right-clicked her locked chest");
        g.playAs(bob);
        g.press();
        g.show(bob, "The client, now playing as Bob at that screen, pressed the button");
        g.playAs(alice);
        g.press();
        g.show(alice, "Alice pressed it");
        g.press();
        g.close();
        g.show(alice, "Alice locked it again and closed it");
        g.show(alice, "Alice mined it at speed " + g.mine(alice, chest) + "; it stands: " + g.level.blockEntities.containsKey(chest));
    }
}
