package com.applovin.sdk;

/** Stand-in for the AppLovin MAX SDK. */
public interface AppLovinSdkConfiguration {
}
