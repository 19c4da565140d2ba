/*
 * Placement ids for splash, interstitial, reward video and native ads, used by the ad helpers in
 * this package.
 */
package com.qx.toponads

/**
 * Ad ID
 */
const val Ad_solash_id = "b62a6e6568debe"
const val Ad_Interstitial_id = "b62a713b481fc4"
const val Ad_RewardVideo_id = "b62e377470a8b8"
const val Ad_Native_id = "b62a7ef5b81022"
