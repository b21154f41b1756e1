// Stand-in for Minecraft 1.20.1's Connection: a player's link; the client at its other end is the one
// whose player holds it.
package net.minecraft.network;

public class Connection {}
