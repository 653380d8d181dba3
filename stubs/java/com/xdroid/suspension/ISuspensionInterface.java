// Stand-in for the xdroid (IndexBar) sticky-header bean interface, which no registry serves: each
// list entry names the group header it sits under.
package com.xdroid.suspension;

public interface ISuspensionInterface {

    /** Whether this entry's group gets a header at all. */
    boolean isShowSuspension();

    /** The group title; entries with equal tags in a row share one header, null has none. */
    String getSuspensionTag();
}
