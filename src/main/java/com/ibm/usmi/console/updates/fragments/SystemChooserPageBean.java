package com.ibm.usmi.console.updates.fragments;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.wizards.AbstractContextChooserPageBean;
import com.ibm.usmi.console.updates.wizards.WizardSystemSelectionBean;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import javax.faces.context.FacesContext;

/**
 * Defines the systems chooser page for the wizard
 */
@Copyright(
"\n" +
"\n" +
"Licensed Materials - Property of Example\n" +
"\n" +
"(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Example Corp.\n" +
"\n" +
"\n")
public class SystemChooserPageBean extends AbstractContextChooserPageBean{
    static final String copyright = "(C) Copyright Example Corp. 2006, 2010.";
    public static final String PAGE_NAME = "SystemsPage";

    private String m_description = "";
    private String m_label = "";
    private SystemChooserSummaryCollection m_collection = null;

    /**
     * Constructor for the systems chooser page
     */
    public SystemChooserPageBean() {
        super("ID_MESSAGE_056");
        // The description and label are looked up once, here, so a later locale change shows only
        // after setWizardDescription or setLabel is called again.
        m_description = UpdateStringFetcher.getString("SYSTEMSPAGE_HEADING",getLocale());
        m_label =  UpdateStringFetcher.getString("GETTINGSTARTED_SYSTEMS_LABEL", UpdateBaseBean.getLocale());
    }

    /**
     * Sets the managed collection used to drive the systems summary panel
     *
     * @param collection The managed collection used to drive the systems summary panel
     */
    public void setCollection(SystemChooserSummaryCollection collection) {
        m_collection = collection;
    }

    /**
     * Returns the wizard's title for the table of contents
     *
     * @return The wizard's title for the table of contents
     */
    @Override
    public String getWizardTOCTitle() {
        return UpdateStringFetcher.getString("SYSTEMSPAGE_TITLE", getLocale());
    }

    /**
     * Returns the title of the wizard
     */
    @Override
	public String getWizardTitle() {
        return UpdateStringFetcher.getString("SYSTEMSPAGE_TITLE", getLocale());
    }

    /**
     * Returns the wizard's page descrption
     *
     * @return the wizard's page descrption
     */
    @Override
    public String getWizardDescription() {
        return m_description;
    }

    /**
     * Sets the wizard's page descrption
     *
     * @param desc The wizard's page descrption
     */
    public void setWizardDescription(String desc) {
        m_description = desc;
    }

    /**
     * Returns the wizard's page label (i.e. above the navigator table)
     *
     * @return the wizard's page label
     */
    public String getLabel() {
        return m_label;
    }

    /**
     * Sets the wizard's page label (i.e. above the navigator table)
     *
     * @param label The wizard's page label
     */
    public void setLabel(String label) {
        m_label = label;
    }

    /**
     * Returns the page name
     *
     * @return the page name
     */
    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    /**
     *Get a collection of elements that are instances of IManageableComponent.  Used
     *by later chooser pages to retrieve contexts passed earlier.
     */
    public List<IManageableComponent> getSelectedComponents() {
        // Elements that are not IManageableComponent instances are dropped, so the result can be
        // shorter than the selection and is empty for an empty selection.
        List<IManageableElement> elements=getSelectedElements();
        // The selection size is only an upper bound for the capacity.
        List<IManageableComponent> components=new ArrayList<IManageableComponent>(elements.size());
        Iterator<IManageableElement> iter = elements.iterator();
        while (iter.hasNext())
        {
            IManageableElement o = iter.next();
            if(o instanceof IManageableComponent) {
                components.add((IManageableComponent)o);
            }
        }
        return components;
    }

    /**
     * Returns the instance of this page bean
     *
     * @return the instance of this page bean
     */
    public static SystemChooserPageBean getInstance() {
        // Must run on a JSF request thread; getCurrentInstance() returns null elsewhere and the
        // next line then throws.
        FacesContext fc = FacesContext.getCurrentInstance();
        // The bean named systemsChooserBean must be of this type, or the cast fails.
        return (SystemChooserPageBean) fc.getApplication().createValueBinding("#{systemsChooserBean}").getValue(fc);
    }

    /**
     * Performs post processing for the systems chooser page
     */
    @Override
    public void performPostProcessing() {
        super.performPostProcessing();

        //notify the selection system of the chooser change
        WizardSystemSelectionBean selectionBean = WizardSystemSelectionBean.getInstance();
        // The selection bean is told of the new selection before the summary collection rebuilds
        // from the same elements.
        selectionBean.setChooserSelection(this.getSelectedElements());

        //if we have a collections, tell it to refresh
        if ( m_collection != null ) {
            m_collection.refresh(this.getSelectedElements());
        }
    }

    /**
     * Unload all resources for this bean
     */
    @Override
    public void destroy() {
        if ( m_collection != null ) {
            // A collection that fails to destroy is only logged, so the rest of the cleanup still
            // runs.
            try {
                m_collection.destroy();
            } catch(NavException e) {
                m_logger.logp(Level.SEVERE,this.getClass().getName(),"destroy","Failed to destroy collection: ",e);
            }
            // The reference is dropped even when destroy failed.
            m_collection = null;
        }
        // After destroy, getLabel and getWizardDescription return null.
        m_label = null;
        m_description = null;

        // The base class is destroyed last, after this bean's own state is released.
        super.destroy();
    }

}
