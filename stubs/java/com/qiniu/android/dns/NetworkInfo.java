/*
 * Stand-in for the Qiniu DNS library (com.qiniu.android.dns.NetworkInfo), which no registry
 * serves: only the ready-made value the app names.
 */
package com.qiniu.android.dns;

public class NetworkInfo {
    public static final NetworkInfo normal = new NetworkInfo();
}
