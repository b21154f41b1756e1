// Stand-in for Minecraft 1.20.1's SoundManager.
package net.minecraft.client.sounds;

import java.util.*;

public class SoundManager {
    public final List<String> played = new ArrayList<>();
}
