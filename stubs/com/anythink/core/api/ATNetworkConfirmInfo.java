// Stand-in for the TopOn ad SDK (com.anythink.*, not served): a network's request to confirm an
// app download.
package com.anythink.core.api;

public abstract class ATNetworkConfirmInfo {
}
