// Stand-in for the TopOn ad SDK (com.anythink.*, not served): details of a splash dismissal,
// which the app does not read.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
