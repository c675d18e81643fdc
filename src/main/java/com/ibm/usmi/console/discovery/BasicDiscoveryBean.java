package com.ibm.usmi.console.discovery;

import com.ibm.usmi.console.discovery.mri.DiscoveryPortletResource;

import java.util.Hashtable;
import java.util.Map;

/**
 * The backing bean of the system discovery page (discovery by address, range or profile): the
 * members that the advanced discovery profile tasks and wizard call.
 */
public class BasicDiscoveryBean {

    /** The beans of the system discovery pages, by the session key of their portlet session. */
    private static final Map<String, BasicDiscoveryBean> beanMap = new Hashtable<String, BasicDiscoveryBean>();

    /** The name of the profile that the page discovers with. */
    private String selectedProfile;

    public static BasicDiscoveryBean getInstanceForSessionKey(String sessionKey) {
        return beanMap.get(sessionKey);
    }

    public static void cleanupBeanMap(String sessionKey) {
        beanMap.remove(sessionKey);
    }

    /** Shows the profile (just made by the wizard that the page launched) as the page's profile. */
    public void updateViewProfile(String profileName) {
        selectedProfile = profileName;
    }

    public String getSelectedProfile() {
        return selectedProfile;
    }

    public static String getJobTitleKey() {
        return DiscoveryPortletResource.defaultJobName;
    }

    public static String getDiscoveryNowButtonKey() {
        return DiscoveryPortletResource.basicDiscovery_btn_Discover;
    }

    /** @return the job's title: the title, then the names of what it discovers ("System Discovery - p1, p2"). */
    public static String createJobTitle(String title, String names) {
        return (names == null || names.length() == 0) ? title : title + " - " + names;
    }
}
