// Stand-in for the IronSource ad SDK: an ad error, of which the app reads nothing.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
