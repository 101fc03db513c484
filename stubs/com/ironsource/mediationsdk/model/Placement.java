package com.ironsource.mediationsdk.model;

/** Stand-in for the ironSource SDK. */
public class Placement {
}
