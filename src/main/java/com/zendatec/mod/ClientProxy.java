package com.zendatec.mod;

import com.zendatec.mod.event.TooltipHandler;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Client-side proxy. Forge creates it instead of CommonProxy on the client, so client-only setup
 * overrides the CommonProxy methods here.
 */
public class ClientProxy extends CommonProxy {

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        super.preInit(event);
        // TooltipHandler is client-only: a dedicated server can't load it.
        MinecraftForge.EVENT_BUS.register(new TooltipHandler());
    }
}
