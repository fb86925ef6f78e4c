// Stand-in for the AnyThink ad SDK (not served): splash dismiss details (never built here).
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
