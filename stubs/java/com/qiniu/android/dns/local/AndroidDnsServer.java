/*
 * Stand-in for the Qiniu DNS library (com.qiniu.android.dns.local.AndroidDnsServer), which no
 * registry serves: it hands out a resolver that queries nothing.
 */
package com.qiniu.android.dns.local;

import com.qiniu.android.dns.IResolver;

public class AndroidDnsServer {

    public static IResolver defaultResolver() {
        return new IResolver() {
        };
    }
}
