/*
 * Stand-in for the Qiniu DNS library (com.qiniu.android.dns.IResolver), which no registry serves:
 * the app only builds resolvers and hands them to a DnsManager, so the type has no members.
 */
package com.qiniu.android.dns;

public interface IResolver {
}
