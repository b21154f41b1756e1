/*
 * Drives the Wax Seals mod through the Game harness, each test starting from a fresh level with
 * one container block entity at 0, 64, 0, two players, and a seal in Alice's first slot. Tests act
 * through right-clicks, button presses, screen closes and mining, with the client playing as
 * whichever player playAs last set. Lock state is read back from the block entity's persistent
 * data under LockedBy, the button label, seal counts and each player's last message. Game ticks
 * the channel at the end of rightClick and press, while the hand-opened screens here tick it
 * themselves.
 */
package net.lanmedor.wax_seals;

import static org.junit.jupiter.api.Assertions.*;

import host.Game;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.network.simple.SimpleChannel;
import org.junit.jupiter.api.*;

class WaxSealsTest {
    final BlockPos chest = new BlockPos(0, 64, 0);
    /**
     * Anonymous subclass because the class is abstract; being a RandomizableContainerBlockEntity
     * is what makes Game open a container screen for it.
     */
    final BlockEntity box = new RandomizableContainerBlockEntity() {};
    Game game;
    ServerPlayer alice, bob;

    @BeforeEach
    void setUp() throws Exception {
        game = new Game();
        game.level.blockEntities.put(chest, box);
        // Alice's eyes at 0.5, 65.62, 2.5 lie about 2.29 blocks from the chest centre, well inside
        // the 4.5 reach; Bob's lie about 2.5 away.
        alice = game.join("Alice", 0.5, 64, 2.5);
        bob = game.join("Bob", 1.5, 64, 2.5);
        game.give(alice, 0, new ItemStack(Game.seal()));
        game.playAs(alice);
    }

    String label() { return game.button().m_6035_().getString(); }
    /**
     * Locked means the key exists at all, whatever its value.
     */
    boolean locked() { return box.getPersistentData().m_128441_("LockedBy"); }
    /**
     * Opens a container screen without a right-click, so the client keeps whatever hit result it
     * last had and nothing is ticked.
     */
    void openUnticked() { game.open(new AbstractContainerScreen<>(alice.f_36096_, 480, 270)); }

    void lock() {
        game.rightClick(alice, chest);
        game.press();
        game.close();
    }

    @Test
    void startRegistersTheSeal() {
        assertInstanceOf(WaxSeal.class, Game.seal());
        assertEquals(1, Game.seal().maxStackSize);
        assertEquals(Rarity.UNCOMMON, Game.seal().rarity);
    }

    @Test
    void containerScreenGetsASilentLockButton() {
        game.rightClick(alice, chest);
        AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) game.screen;
        Button button = game.button();
        // On a 480 by 270 window the panel's left edge is 152 and top 52, so the button sits at x
        // 279, 4 pixels in from the panel's right edge, and y 55.
        assertEquals(screen.getGuiLeft() + screen.getXSize() - 49, button.m_252754_());
        assertEquals(screen.getGuiTop() + 3, button.m_252907_());
        assertEquals(45 * 12, button.width * button.height);
        assertEquals("Lock", label());
        game.press();
        // The stub button records a click in this list from m_7435_, so an empty list shows the
        // mod's button plays none.
        assertEquals(0, game.sounds.played.size());
    }

    @Test
    void statusOnOpen() {
        lock();
        game.rightClick(alice, chest);
        // A new button reads Unlock, so the label comes from the chest's state, not the old
        // button.
        assertEquals("Unlock", label());
    }

    @Test
    void lockTakesASealFromAnySlot() {
        // The seal moves to slot 20 to show the lock searches the whole inventory.
        game.give(alice, 0, ItemStack.EMPTY);
        game.give(alice, 20, new ItemStack(Game.seal()));
        game.rightClick(alice, chest);
        game.press();
        assertEquals(0, Game.seals(alice));
        assertEquals(alice.m_20148_().toString(), box.getPersistentData().m_128461_("LockedBy"));
        assertEquals("Container locked! Only you can open it now.", alice.lastMessage.getString());
        assertEquals(1, game.level.sounds.size());
        assertEquals("Unlock", label());
    }

    @Test
    void lockerUnlocksIntoTheMainHand() {
        game.rightClick(alice, chest);
        game.press();
        // The second press unlocks.
        game.press();
        assertFalse(locked());
        // The main hand is slot f_35977_, still 0, so the seal returned there.
        assertFalse(alice.m_21205_().m_41619_());
        assertEquals("Container unlocked!", alice.lastMessage.getString());
        assertEquals("Lock", label());
    }

    @Test
    void othersCannotOpenALockedContainer() {
        lock();
        game.playAs(bob);
        // The cancelled interaction makes rightClick return false before any screen opens.
        assertFalse(game.rightClick(bob, chest));
        assertNull(game.screen);
        assertEquals("This container is locked by another player.", bob.lastMessage.getString());
        game.playAs(alice);
        game.rightClick(alice, chest);
        assertNotNull(game.screen);
    }

    @Test
    void othersCannotMineALockedContainer() {
        lock();
        // Bob's speed drops to 0; Alice keeps the starting speed of 1.
        assertEquals(0F, game.mine(bob, chest));
        assertEquals(1F, game.mine(alice, chest));
    }

    @Test
    void onlyTheLockerBreakingGetsTheSeal() {
        lock();
        // post returns true for a cancelled break, so Bob's break is refused.
        assertTrue(MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(game.level, chest, bob)));
        // Covers both a seal handed to Bob and one dropped into the level.
        assertEquals(0, Game.seals(bob) + game.level.entities.size());
        game.mine(alice, chest);
        assertEquals(1, Game.seals(alice));
    }

    @Test
    void closingForgetsOnlyTheTrackedButton() {
        lock();
        openUnticked();
        Button late = game.button();
        // Closed before the tick, this button is forgotten and keeps Lock though the chest is
        // locked.
        game.close();
        SimpleChannel.tick();
        assertEquals("Lock", late.m_6035_().getString());
        openUnticked();
        // Closing an unrelated screen must leave the tracked button, which then shows the locked
        // state.
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Closing(new Screen()));
        SimpleChannel.tick();
        assertEquals("Unlock", label());
    }

    @Test
    void noButtonOnTheInventoryNorWithoutTargetNorTwice() {
        game.rightClick(alice, chest);
        // A second Init.Post for the same screen must not add a second button.
        game.open(game.screen);
        assertEquals(1, game.screen.children.size());
        game.openInventory(alice);
        assertNull(game.button());
        // With no hit result there is no target block, so no button.
        Minecraft.m_91087_().f_91077_ = null;
        openUnticked();
        assertNull(game.button());
    }

    @Test
    void refusedToggles() {
        game.give(alice, 0, ItemStack.EMPTY);
        game.rightClick(alice, chest);
        game.press();
        assertEquals("You need a Wax Seal to lock this container.", alice.lastMessage.getString());
        assertFalse(locked());
        game.give(alice, 0, new ItemStack(Game.seal()));
        game.press();
        game.playAs(bob);
        // The same screen, pressed as Bob, is refused because Bob is not the locker.
        game.press();
        assertEquals("You cannot unlock this container!", bob.lastMessage.getString());
        game.playAs(alice);
        // At z 9 the chest centre is 8.5 blocks away on z alone, beyond reach, so the press does
        // nothing and sends no message.
        alice.z = 9;
        alice.lastMessage = null;
        game.press();
        assertNull(alice.lastMessage);
        assertTrue(locked());
        game.close();
        // From out of reach the new button keeps its default Lock label though the chest is
        // locked.
        game.rightClick(alice, chest);
        assertEquals("Lock", label());
    }

    @Test
    void sealGoesToTheOffhandThenDropsAtTheCentre() {
        ItemStack stone = new ItemStack(new Item(new Item.Properties()));
        game.rightClick(alice, chest);
        game.press();
        // With the main hand full, the unlocked seal goes to the offhand.
        game.give(alice, 0, stone);
        game.press();
        assertFalse(alice.m_21206_().m_41619_());
        game.press();
        // Both hands full now, so the next unlock drops the seal instead.
        game.give(alice, 36, stone);
        game.press();
        game.give(alice, 5, new ItemStack(Game.seal()));
        game.press();
        // Breaking returns the second seal the same way, so both drops lie at the block centre.
        game.mine(alice, chest);
        assertEquals(0, Game.seals(alice));
        for (var e : game.level.entities) assertEquals("0.5 64.5 0.5", e.x + " " + e.y + " " + e.z);
        assertEquals(2, game.level.entities.size());
    }

    @Test
    void aBlockEntityThatIsNoContainerIsNotProtected() {
        BlockPos sign = new BlockPos(1, 64, 0);
        // A bare BlockEntity is no container type, and the mod ignores its LockedBy entry.
        BlockEntity plain = new BlockEntity();
        plain.getPersistentData().m_128359_("LockedBy", alice.m_20148_().toString());
        game.level.blockEntities.put(sign, plain);
        assertTrue(game.rightClick(bob, sign));
        assertNull(bob.lastMessage);
    }
}
