/*
 * Stand-in for the Qiniu DNS library (com.qiniu.android.dns.http.DnspodFree), which no registry
 * serves: a resolver that queries nothing.
 */
package com.qiniu.android.dns.http;

import com.qiniu.android.dns.IResolver;

public class DnspodFree implements IResolver {
}
