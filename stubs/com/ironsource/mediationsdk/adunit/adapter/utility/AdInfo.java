// Stand-in for the IronSource ad SDK: the facts of an ad, of which the app reads none.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
