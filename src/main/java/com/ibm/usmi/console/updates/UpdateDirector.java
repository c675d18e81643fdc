/*
 * Finds which installed Director features have newer updates, and builds the console panel shown
 * before a product update. checkForUpdates gets the update ids from doCheck and splits each one at
 * its last underscore into a feature name and a version. It then compares that version with the
 * installed version read from an ActiveFeatureCache. A feature yields an entry only when it is
 * installed and the new version is greater, and entries sharing a display name collapse to the
 * highest version. getInstructions builds a one-column JSF grid holding localized backup text and
 * a row with a help icon and link.
 */
package com.ibm.usmi.console.updates;

import com.ibm.faces.component.html.HtmlGraphicImageEx;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavHelpId;
import com.ibm.usmi.console.navigator.model.NavHelpIdService;
import com.ibm.usmi.console.widgets.UIUsmcForm;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtilsHelpButtonMethodBinding;
import com.ibm.usmi.services.updates.acquisition.eccbase.core.IdentifyDirectorUpdates;
import com.ibm.usmi.services.updates.common.UpdateServiceRCException;
import com.ibm.usmi.services.updates.extensions.IUpdateProductInstructions;
import com.ibm.usmi.services.updates.extensions.UpdateProductInfo;
import com.ibm.usmi.services.updates.util.UpdateVersion;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIPanel;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

import org.eclipse.core.runtime.CoreException;

/**
 * This class is used by the update console to get version 
 * information about a Director update and to build the
 * instructions shown before updating the product.
 */

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class UpdateDirector implements IUpdateProductInstructions {

	/**
	 * The logger is shared by every instance, and entry and exit tracing is written only when
	 * FINER is loggable.
	 */
	protected final static Logger m_logger = UpdateConsolePlugin.getLogger();
	private static final String CLASS = UpdateDirector.class.getName();
    private static final String DIRECTOR = "Director";
	/**
	 * Feature name that checkForUpdates never reports, whatever its version.
	 */
	private static final String MANAGER_IT="com.ibm.director.itmanager";
	
	/**
     * Determines if new Updates are available
	 * for Director
     * @return the List of UpdateProductInfo objects that contain
	 * all available Updates. A list with no elements means there 
	 * are no Updates available.
     * @throws UpdateServiceRCException
     */
    @Override
    public List<UpdateProductInfo> checkForUpdates()
    throws UpdateServiceRCException
    {
        final String METHOD = "checkForUpdates";
        if (m_logger.isLoggable(Level.FINER)) {
        	m_logger.entering(CLASS, "checkForUpdates");
        }
        String[] featureNames = doCheck();
        // A new cache is made on each call, so installed versions and descriptions are looked up
        // fresh for each check.
        ActiveFeatureCache cache = new ActiveFeatureCache();
        List<UpdateProductInfo> updates = new ArrayList<UpdateProductInfo>();
        for (String feature : featureNames) {
            try {
                // For an id such as "com.x.core_6.2.1", the name is "com.x.core" and the version
                // is "6.2.1"; an id without an underscore gives a null version and only a warning.
                String name = this.getName(feature);
                String newVersion = this.getVersion(feature);
                
                // Skip the IT manager feature
                if (!MANAGER_IT.equals(name)) {
                	
                	if (newVersion != null) {
                		
                		// A null result means the feature is not installed, so no entry is made
                		// even if an update exists.
                		String oldVersion = cache.getInstalledVersionForFeatureID(name);
                		
                		// A feature that is not installed has no old version
                		if (oldVersion != null 
                			&& new UpdateVersion(newVersion).isGreaterThan(new UpdateVersion(oldVersion))) {
                			// The cached description is the key for merging, and the raw feature
                			// name is used when the cache has none.
                			String displayName = cache.getDescriptionForFeatureID(name);
                			if (displayName == null) {
                				displayName = name;
                			}
                			// Two ids with the same display name, for example versions 6.2.0 then
                			// 6.2.1, leave one entry at 6.2.1; an equal or lower later version is
                			// skipped.
                			UpdateProductInfo existing = get(updates, displayName);
		    				if (existing != null) {
		    					if (new UpdateVersion(newVersion).isGreaterThan(
		    							new UpdateVersion(existing.getNewUpdateVersion()))) {
		    						// The older entry is removed here, and the add below puts the
		    						// newer one in its place.
		    						updates.remove(existing);
		    					} else {
		    						// Skips the add, so the existing higher or equal entry stays
		    						// unchanged.
		    						continue;
		    					}
		    				}	    				
			    		    updates.add(
			    		    		new UpdateProductInfo(
			    		    				displayName,
			    		    				oldVersion, 
			    		    				newVersion));
                		}
                	} else {
                		m_logger.logp(
                                Level.WARNING, 
                                this.getClass().getName(),
                                METHOD, 
                                "New feature is missing a version: " + feature);
                	}
                }        	
            } catch (CoreException e) {
                // A CoreException affects only the current feature; it is logged and the loop goes
                // on to the next id.
                m_logger.logp(
                        Level.SEVERE, 
                        this.getClass().getName(),
                        METHOD, 
                        "Error while checking for updates...", e);
            }
        }   
        if (m_logger.isLoggable(Level.FINER)) {
        	m_logger.exiting(CLASS, "checkForUpdates", updates.toArray());
        }
        return updates;
    }

    /**
     * Linear search by update name that returns the first match, or null when the list has none.
     */
    private UpdateProductInfo get(List<UpdateProductInfo> updates, String name) {
    	for (UpdateProductInfo info : updates) {
    		if (name.equals(info.getUpdateName())) {
    			return info;
    		}
    	}
    	return null;
    }


	/**
     * Identifies the available Director updates
     * @return String[] containing all the available
     * updates. If the return value is size 0, then there are no Updates available
     * @throws UpdateServiceRCException
     */
    private String[] doCheck() throws UpdateServiceRCException
    {
        final String METHOD = "doCheck";
        if (m_logger.isLoggable(Level.FINER)) {
        	m_logger.entering(CLASS, "doCheck");
        }
        IdentifyDirectorUpdates iu = new IdentifyDirectorUpdates();
    	List<String> updateIds = iu.identifyUpdates();
        // Copies the identified ids into an array sized to the list, so an empty list gives an
        // empty array and no updates.
        String[] featureNames = updateIds.toArray(new String[updateIds.size()]);
        if (m_logger.isLoggable(Level.FINER)) {
        	m_logger.exiting(CLASS, "doCheck", featureNames);
        }
        return featureNames;
    }
    
    /**
     * Returns the text after the last underscore, so "a_b_1.0" gives "1.0"; it returns null when
     * there is no underscore.
     */
    private String getVersion(String featureName) {
		int underscore = featureName.lastIndexOf('_');
		if (underscore != -1) {
			return featureName.substring(underscore + 1);			
		}
		return null;
    }
    
    /**
     * Returns the text before the last underscore, so "a_b_1.0" gives "a_b"; it returns the whole
     * id when there is no underscore.
     */
    private String getName(String featureName) {
		int underscore = featureName.lastIndexOf('_');
		if (underscore != -1) {
			return featureName.substring(0, underscore);			
		}
		return featureName;
    }   
    
	/**
	 * Fixed provider type for every update this class reports.
	 */
	public String getProductProviderType() {
		return DIRECTOR;
	}
 
	/**
	 * Returns the grid as an Object; the caller must add it to a component tree during a live
	 * Faces request, because the current FacesContext is read here.
	 */
	@Override
	public Object getInstructions() {
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(CLASS, "getInstructions");
		}
		// The localized full product name is substituted into both the backup text and the link
		// label.
		String product = ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME", UpdateBaseBean.getLocale());
        //Create the layout for the instructions
		HtmlPanelGrid container = new HtmlPanelGrid();
		container.setId("duContainer");
		container.setColumns(1);
		container.setCellpadding("0");
		container.setCellspacing("0");
		container.setBorder(0);
		container.setStyle("margin: 14px; width: 672px");
		
	    String label = UpdateStringFetcher.getString("UPDATE_PRODUCT_BACKUPTEXT", UpdateBaseBean.getLocale(), new Object[] {product});
		HtmlOutputText text = new HtmlOutputText();
		text.setId("duBackupLabel");
		text.setStyleClass("outputText");
		text.setValue(label);
		container.getChildren().add(text);
		
		HtmlPanelBox box = new HtmlPanelBox();
		box.setLayout("lineDirection");
		
		// The request context path is prefixed so that the image URL resolves inside the web
		// application.
		String contextPath = FacesContext.getCurrentInstance().getExternalContext().getRequestContextPath();
		HtmlGraphicImageEx icon = new HtmlGraphicImageEx();
		icon.setId("helpLinkIcon");
		icon.setValue(contextPath + "/images/HelpIcon.gif");
		icon.setAlt(UpdateStringFetcher.getString("UPDATE_PRODUCT_LEARN_MORE", UpdateBaseBean.getLocale()));
		icon.setStyleClass("graphicImageEx");
		icon.setWidth("16");
		icon.setHeight("16");
		icon.setBorder("0");
		box.getChildren().add(icon);
		
        //Add the link that opens the backup help
	    label = UpdateStringFetcher.getString("UPDATE_PRODUCT_BACKUPLINK", UpdateBaseBean.getLocale(), new Object[] {product});
		// The shared JavaScript container is passed to the link helper together with the box that
		// receives the link.
		UIPanel ajaxContainer = UIUsmcForm.getJavascriptContainer();

		// Get an iNavHelpId for the help button.
		INavHelpId helpId = NavHelpIdService.getInstance().
						getTaskHelpId("com.ibm.usmi.console.updates.backupproduct");
		
		// The link uses the label for both its text arguments and is bound to the backup product
		// help id, so activating it opens that help.
		UIFacesUtils.addAjaxifiedLink(FacesContext.getCurrentInstance(), "backupLink",  
				  box,
				  ajaxContainer,label, label, new UsmcUIUtilsHelpButtonMethodBinding(helpId), Boolean.valueOf(true), Boolean.valueOf(true));
		// The box is added after the text, so the icon and link appear below the backup message.
		container.getChildren().add(box);	
		
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(CLASS, "getInstructions");
		}
		return container;
	}


}
