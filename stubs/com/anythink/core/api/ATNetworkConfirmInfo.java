// Stand-in for the AnyThink ad SDK (not served): download confirm details (never built here).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
