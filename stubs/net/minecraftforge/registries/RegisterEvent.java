// Stand-in for Forge 47's RegisterEvent: the host posts it on the mod event bus to run registration.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {}
