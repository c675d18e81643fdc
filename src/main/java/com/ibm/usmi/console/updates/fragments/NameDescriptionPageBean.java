/*
 * Backs the wizard page where the user enters a name and description, and checks that name before
 * the wizard moves on. validate trims the name and rejects it when it is empty. It also rejects
 * the name when UpdateGroupUtility reports an existing profile with it, except in edit mode while
 * the name still equals the original. Each outcome is mirrored onto the page's name input field
 * through setNameValid. The page title doubles as its table-of-contents title.
 */
package com.ibm.usmi.console.updates.fragments;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.updates.UpdateConsoleConstants;
import com.ibm.usmi.console.updates.UpdateGroupUtility;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.wizards.AbstractUpdateWizardPage;

import java.util.logging.Level;

import javax.faces.component.UIInput;
import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class NameDescriptionPageBean extends AbstractUpdateWizardPage {

	/** Unique ID of this page */
	public static final String PAGE_NAME = "NameDescriptionPage";
	/**
	 * Must stay non-null for validate, which trims it; it starts empty and destroy sets it to
	 * null.
	 */
	private String m_name = "";
	private String m_description = "";
	/**
	 * Together with m_edit, this lets an item being edited keep its own name without failing the
	 * duplicate check.
	 */
	private String m_originalName = "";
	private boolean m_edit = false;
	private String m_wizardDescription = "";
	private String m_wizardTitle = "";

	/**
	 * Default constructor
	 */
	public NameDescriptionPageBean() {
		m_wizardDescription = UpdateStringFetcher.getString("GETTINGSTARTED_NAMEPAGE_HEADING", getLocale());
	}

	public String getName() {
		return m_name;
	}

	public void setName(String name) {
		this.m_name = name;
	}

	public String getOriginalName() {
		return m_originalName;
	}

	public void setOriginalName(String originalName) {
		this.m_originalName = originalName;
	}

	public boolean isEdit() {
		return m_edit;
	}

	public void setEdit(boolean edit) {
		this.m_edit = edit;
	}

	public String getDescription() {
		return m_description;
	}

	public void setDescription(String description) {
		this.m_description = description;
	}
	
	public PageStatus validate(boolean displayMessages) {
	    String methodName = "validate";
        
	    if(m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(getClass().getName(), methodName);
        }

        // Marks the field valid up front so an error flagged by an earlier call is cleared when
        // the name now passes.
        setNameValid(true);

        // The trimmed value is stored back, so the bean keeps the trimmed name after validation.
        m_name = m_name.trim();
        
        if("".equals(m_name) == true) {
            // The displayMessages flag is passed through unchanged; the empty-name check runs
            // before any profile lookup.
            displayMessage(displayMessages, "ID_MESSAGE_010");
            
            if(m_logger.isLoggable(Level.FINER)) {
                m_logger.exiting(getClass().getName(), methodName);
            }
            
            setNameValid(false);
            return PageStatus.ERROR;
        }
        else if(m_edit == false || m_name.equals(m_originalName) == false) {
            if(UpdateGroupUtility.profileExists(m_name) == true) {
                displayMessage(displayMessages, "ID_MESSAGE_011");

                if(m_logger.isLoggable(Level.FINER)) {
                    m_logger.exiting(getClass().getName(), methodName);
                }
                
                setNameValid(false);
                return PageStatus.ERROR;
            }
        }
        
        // Each return path logs its exit at FINER, so any new early return needs the same call.
        if(m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(getClass().getName(), methodName);
        }
        
        return PageStatus.VALID;
	}	

	/**
     * Gets the default Table Of Contents (TOC) title for the page.
     */
    public String getWizardTOCTitle() {
        // Shares m_wizardTitle with getWizardTitle, so setWizardTitle changes both; the
        // constructor sets no title, which leaves it empty.
        return m_wizardTitle;
    }  
    
    /**
     * Gets the default title for this page.
     */
    public String getWizardTitle() {
        return m_wizardTitle;
    }
    
    public void setWizardTitle(String title) {
        m_wizardTitle = title;
    }
    
    /**
     * Gets the wizard description for this page.
     */
    public String getWizardDescription() {
        return m_wizardDescription;
    }

    public void setWizardDescription(String description) {
        m_wizardDescription = description;
    }
    
	/**
	 * Get the unique ID of the page
	 */
	public String getPageName(){
		return PAGE_NAME;
	}
	
	private void setNameValid(boolean valid) {
	    // Skipped when UpdateConsoleConstants reports a JUnit run, so no component lookup is
	    // attempted there.
	    if(UpdateConsoleConstants.isJUNIT() == true) {
	        return;
	    }
	    
	    // The cast requires the component with this ID to be a UIInput.
	    UIInput component = (UIInput)findComponentInRoot("NameDescription_nameField");
	    component.setValid(valid);
	}
	
	/**
     * Releases the state held by this bean.
     */
    public void destroy() {
        m_name = null;
        m_description = null;
        m_originalName = null;
        m_wizardDescription = null;
        m_wizardTitle = null;
        super.destroy();
    }

    /**
     * Resolves #{nameDescriptionBean} through the current FacesContext, so it needs an active JSF
     * request; the cast fails if that name is bound to another type.
     */
    public static NameDescriptionPageBean getInstance() {
        // Get the ValueBinding that refers to the backing bean.
        FacesContext fc  = FacesContext.getCurrentInstance();      
        return (NameDescriptionPageBean)fc.getApplication().createValueBinding(
                "#{nameDescriptionBean}").getValue(fc);
    }
}
