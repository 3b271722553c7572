package com.zendatec.mod;

/**
 * Client-side proxy. Forge creates it instead of CommonProxy on the client, so client-only setup
 * overrides the CommonProxy methods here.
 */
public class ClientProxy extends CommonProxy {
}
