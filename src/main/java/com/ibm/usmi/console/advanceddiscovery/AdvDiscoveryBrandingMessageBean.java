/*
 * Builds localized explanation and display-name strings for the advanced discovery pages, each one
 * carrying the product's full branded name. Every getter asks DiscoveryBaseBean for the current
 * locale and asks the branding service for FULL_PRODUCT_NAME in that locale. It then passes that
 * name with a fixed message key to DiscoveryBaseBean.getStringForKey. The instance getters use the
 * service stored at construction, and the static display-name getters call
 * BrandingService.getInstance() themselves.
 */
package com.ibm.usmi.console.advanceddiscovery;

import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;

@Copyright("\n" + "\n" + "Licensed Materials - Property of IBM" + "\n" + "\n" + "(C) Copyright IBM Corp. " + "2011" + " All Rights Reserved.\n" + "\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n" + "\n" + "\n")
public class AdvDiscoveryBrandingMessageBean
{

    // constructor
    public AdvDiscoveryBrandingMessageBean()
    {
        // initialize object(s)
        m_branding = BrandingService.getInstance();
    }

    /**
     * Locale and product name are looked up on every call and never cached, so one bean instance
     * picks up whatever locale DiscoveryBaseBean reports at call time.
     */
    public String getAgentMgrExplain1()
    {
        Locale locale = DiscoveryBaseBean.getLocale();
        String full_product_name = m_branding.getGlobalizedString(locale, "FULL_PRODUCT_NAME");

        // The branded name goes in with the key so the message text can include it; only the key
        // differs from one getter to the next.
        return DiscoveryBaseBean.getStringForKey("agentMgrExplain1", full_product_name);
    }

    public String getCasExplain1()
    {
        Locale locale = DiscoveryBaseBean.getLocale();
        String full_product_name = m_branding.getGlobalizedString(locale, "FULL_PRODUCT_NAME");

        return DiscoveryBaseBean.getStringForKey("casExplain1", full_product_name);
    }

    public String getCimExplain1()
    {
        Locale locale = DiscoveryBaseBean.getLocale();
        String full_product_name = m_branding.getGlobalizedString(locale, "FULL_PRODUCT_NAME");

        return DiscoveryBaseBean.getStringForKey("cimExplain1", full_product_name);
    }

    public String getIpcExplain1()
    {
        Locale locale = DiscoveryBaseBean.getLocale();
        String full_product_name = m_branding.getGlobalizedString(locale, "FULL_PRODUCT_NAME");

        return DiscoveryBaseBean.getStringForKey("ipcExplain1", full_product_name);
    }

    public String getIpcEnterIPMessage()
    {
        Locale locale = DiscoveryBaseBean.getLocale();
        String full_product_name = m_branding.getGlobalizedString(locale, "FULL_PRODUCT_NAME");

        return DiscoveryBaseBean.getStringForKey("ipcEnterIPMessage", full_product_name);
    }

    /**
     * Static, so it can be called without a bean instance; that is why it goes to
     * BrandingService.getInstance() and not to the m_branding field.
     */
    public static String getCASDisplayName()
    {
        Locale locale = DiscoveryBaseBean.getLocale();
        String full_product_name = BrandingService.getInstance().getGlobalizedString(locale, "FULL_PRODUCT_NAME");

        return DiscoveryBaseBean.getStringForKey("CAS_DisplayName", full_product_name);
    }

    public static String getIPCDisplayName()
    {
        Locale locale = DiscoveryBaseBean.getLocale();
        String full_product_name = BrandingService.getInstance().getGlobalizedString(locale, "FULL_PRODUCT_NAME");

        return DiscoveryBaseBean.getStringForKey("IPC_DisplayName", full_product_name);
    }

    public static String getCIMDisplayName()
    {
        Locale locale = DiscoveryBaseBean.getLocale();
        String full_product_name = BrandingService.getInstance().getGlobalizedString(locale, "FULL_PRODUCT_NAME");

        return DiscoveryBaseBean.getStringForKey("CIM_DisplayName", full_product_name);
    }

    /**
     * Set once in the constructor and read only by the instance getters; the static getters never
     * touch it.
     */
    private BrandingService m_branding;
}
