package com.ibm.usmi.console.inventory;

import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleConfiguration;

import java.util.Locale;

/**
 * Interface for the Discovery Consoles.
 */
public interface IDiscoveryConsole {

    public String getModuleName();
    
    public String getServerModuleName();
    
    public String[] getScreenNames();

    public String[] getTabTitles(Locale locale);
    
    /**
     * Returns the localized titles of the screen with the given id.
     */
    public String[] getScreenTitle(Locale locale, String id);


    public String[] getDescription(Locale locale);
    
    public String getScreen(Locale locale, String id);
    
    public String getStringForKey(String key, Locale locale);
    
    public String getSettings(String key);
    
    public void applySettings();
    
    /**
     * Key-and-value form of applySettings; the no-argument form names no key.
     */
    public void applySettings(String key, Object value);
    
    public String[] getSupportedDiscoveryModules();

	/**
     * Get Display name for this console. This is used when a node needs a readable name for this console
     * 
     * @return
     */
    public String getDisplayName();
    public String getBackingBeanName();
    /**
     * Get the module config to edit
     * @return
     */
    public ExtendedDiscoveryModuleConfiguration getModuleConfiguration();
}
