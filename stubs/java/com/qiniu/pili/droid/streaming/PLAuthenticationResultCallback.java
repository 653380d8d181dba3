/*
 * Stand-in for the Qiniu camera streaming SDK (com.qiniu.pili.droid.streaming.PLAuthenticationResultCallback),
 * which no registry serves: the app only names the type as a parameter, so it has no members.
 */
package com.qiniu.pili.droid.streaming;

public interface PLAuthenticationResultCallback {
}
