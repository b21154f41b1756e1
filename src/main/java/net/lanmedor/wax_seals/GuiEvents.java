/*
 * Puts a lock button on client container screens, other than the player inventory, and keeps its
 * label in step with the server. On screen init it finds the targeted block, sends
 * RequestLockStatusPacket, and adds a button whose press sends ToggleLockPacket; LockStatusPacket
 * replies then reach updateButtonState. The static lockButton and currentScreen fields tie one
 * screen to one button and are cleared when that screen closes.
 */
package net.lanmedor.wax_seals;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "wax_seals")
public class GuiEvents {
    /**
     * The only button that server replies can relabel; null while no suitable screen is open.
     */
    private static LockButton lockButton;
    /**
     * Lets a second init of the same screen object be skipped until that screen closes.
     */
    private static Screen currentScreen = null;

    @SubscribeEvent
    public static void onGuiInit(ScreenEvent.Init.Post event) {
        Screen screen = event.getScreen();
        Minecraft minecraft = Minecraft.m_91087_();
        
        if (minecraft.f_91073_ == null) return;

        if (screen instanceof AbstractContainerScreen<?> containerScreen && !(screen instanceof InventoryScreen)) {
            // Prevent multiple button creation for the same screen
            if (currentScreen == screen) {
                System.out.println("Screen already processed, skipping button creation");
                return;
            }
            currentScreen = screen;

            // Cleared before the early returns, so a screen with no targeted block entity leaves
            // no old button for replies to change.
            lockButton = null; // Reset button for a new container
            
            // Get the block position the player is looking at
            BlockPos targetPos = null;
            if (minecraft.f_91077_ instanceof BlockHitResult blockHit) {
                targetPos = blockHit.m_82425_();
                System.out.println("Found target block at: " + targetPos);
            } else {
                System.out.println("No target block found");
                return;
            }

            if (targetPos == null) return;

            BlockEntity blockEntity = minecraft.f_91073_.m_7702_(targetPos);
            if (blockEntity == null) return;

            // The label reads Lock until the server's reply arrives.
            boolean isLocked = false; // Default to unlocked when creating button
            
            // Request the lock status from the server
            NetworkHandler.INSTANCE.sendToServer(new RequestLockStatusPacket(targetPos));
            System.out.println("Requesting lock status for: " + targetPos);

            // Position the button absolutely based on GUI position
            int guiLeft = containerScreen.getGuiLeft();
            int guiTop = containerScreen.getGuiTop();
            int xSize = containerScreen.getXSize();

            System.out.println("GUI Position: " + guiLeft + ", " + guiTop + ", width: " + xSize);

            final BlockPos finalPos = targetPos; // Create a final copy for the lambda
            // With guiLeft 100 and xSize 176, x is 227 and the 45-wide button ends at 272, four
            // pixels inside the panel edge at 276.
            lockButton = new LockButton(
                guiLeft + xSize - 49,  // 45 (button width) + 4 (margin from right)
                guiTop + 3,            // 3 pixels from top
                containerScreen.m_6262_(),
                isLocked,
                button -> {
                    System.out.println("Lock button clicked for: " + finalPos);
                    // Only a request is sent; the label changes when the server's LockStatusPacket
                    // comes back.
                    NetworkHandler.INSTANCE.sendToServer(new ToggleLockPacket(finalPos));
                }
            );

            System.out.println("Adding lock button at: " + lockButton.m_252754_() + ", " + lockButton.m_252907_());
            event.addListener(lockButton);
        }
    }

    @SubscribeEvent
    public static void onGuiClosed(ScreenEvent.Closing event) {
        // Closing any other screen leaves the state in place.
        if (event.getScreen() == currentScreen) {
            System.out.println("GUI closed, resetting screen reference");
            currentScreen = null;
            lockButton = null;
        }
    }

    /**
     * Relabels whichever button is current, whatever position the reply was for; without a button
     * it does nothing.
     */
    public static void updateButtonState(boolean isLocked) {
        if (lockButton != null) {
            System.out.println("Updating button state to: " + (isLocked ? "Locked" : "Unlocked"));
            lockButton.setLocked(isLocked);
        }
    }
}
