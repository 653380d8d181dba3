/*
 * A Robolectric shadow that replaces libcore's numeric-address parsing on SDK 29 and up, so that
 * host names stop passing as numeric addresses.
 */
package com.quavovo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * On a device only address literals are numeric. Robolectric's own shadow counts every name that
 * resolves, so the OSS SDK would take the backend stand-in's "localhost" endpoint for an IP and
 * send the null Host header of ClientConfiguration.setIpWithHeader, which the app never sets.
 */
@Implements(className = "libcore.net.InetAddressUtils", isInAndroidSdk = false, minSdk = 29)
public class ShadowInetAddressUtils {

    @Implementation
    protected static InetAddress parseNumericAddressNoThrow(String address) {
        try {
            return address.matches("[0-9.]+|.*:.*") ? InetAddress.getByName(address) : null;
        } catch (UnknownHostException e) {
            return null;
        }
    }
}
