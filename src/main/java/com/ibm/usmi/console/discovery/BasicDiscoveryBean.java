package com.ibm.usmi.console.discovery;

import com.ibm.usmi.console.discovery.mri.DiscoveryPortletResource;

/**
 * The backing bean of the system discovery page (discovery by address, range or profile): the
 * members that the advanced discovery profile tasks call. The page itself is in no file.
 */
public class BasicDiscoveryBean {

    public static String getJobTitleKey() {
        return DiscoveryPortletResource.defaultJobName;
    }

    /** @return the job's title: the title, then the names of what it discovers ("System Discovery - p1, p2"). */
    public static String createJobTitle(String title, String names) {
        return (names == null || names.length() == 0) ? title : title + " - " + names;
    }
}
