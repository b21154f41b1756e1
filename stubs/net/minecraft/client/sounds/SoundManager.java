// Stand-in for Minecraft 1.20.1's SoundManager: records what it played.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;

public class SoundManager {
    public final List<String> played = new ArrayList<>();
}
