/*
 * Stand-in for the Qiniu DNS library (com.qiniu.android.dns.local.Resolver), which no registry
 * serves: a resolver that keeps its server address and queries nothing.
 */
package com.qiniu.android.dns.local;

import com.qiniu.android.dns.IResolver;

import java.net.InetAddress;

public class Resolver implements IResolver {
    private final InetAddress address;

    public Resolver(InetAddress address) {
        this.address = address;
    }
}
