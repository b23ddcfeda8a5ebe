// Stand-in of Minecraft 1.15's NetworkManager: a connection, which the stand-in never uses.
package net.minecraft.network;

public class NetworkManager {
}
