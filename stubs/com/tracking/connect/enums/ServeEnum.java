package com.tracking.connect.enums;

/** Stand-in for the tracking and ad SDK's service kinds (it is not served). */
public enum ServeEnum {
    AD,
    WZ
}
