/*
 * Stand-in for the Qiniu DNS library (com.qiniu.android.dns.DnsManager), which no registry serves:
 * it keeps what it is given and resolves nothing.
 */
package com.qiniu.android.dns;

public class DnsManager {
    private final NetworkInfo info;
    private final IResolver[] resolvers;

    public DnsManager(NetworkInfo info, IResolver[] resolvers) {
        this.info = info;
        this.resolvers = resolvers == null ? new IResolver[0] : resolvers.clone();
    }
}
