// Stand-in for the TapAd SDK (not served): an ad's info, only passed around as a value.
package com.tapsdk.tapad.model.entities;

public class AdInfo {
}
