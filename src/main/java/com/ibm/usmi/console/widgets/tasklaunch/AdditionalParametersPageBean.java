package com.ibm.usmi.console.widgets.tasklaunch;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.services.scheduler.IJob;

import java.util.List;

import javax.faces.context.FacesContext;

/**
 * This class provides the bean interface for the corresponding view of the Additional Parameters panel of the Task Launch Dialog.
 * 
 * 
 * @see AdditionalParametersPage
 * 
 */
public class AdditionalParametersPageBean extends TaskLaunchBasePageBean {
    /** The page name */
    public static final String PAGE_NAME = "TaskLaunchAddionalParametersPage";

    private static final String CLASS_NAME = AdditionalParametersPageBean.class.getName();

    /** a list containing the data parameters that the user provides */
    private List<Property> m_modifiedDataParameters = null;

    /**
     * Returns the list of data parameters.
     * 
     * @return list of all data parameters.
     */
    public List<Property> getModifiedDataParameters() {
        return m_modifiedDataParameters;
    }

    /**
     * Sets the list of data parameters.
     * 
     * @param dataParameters
     *            The list containing the parameters this task was launched with.
     */
    public void setModifiedDataParameters(List<Property> dataParameters) {
        // Stores the reference as given. AdditionalParametersPage later changes the same Property
        // objects in place.
        m_modifiedDataParameters = dataParameters;
    }

    /**
     * Resets the bean values for the job being edited. Nothing needs to be reset here; the call is only traced.
     * 
     * @param jobToEdit
     *            the job that is being edited in the dialog
     */
    public void resetEdit(IJob jobToEdit) {
        final String methodName = "resetEdit";
        // Enter and exit are traced at FINER with no level check, since no message is built.
        Log.logger.entering(CLASS_NAME, methodName);

        Log.logger.exiting(CLASS_NAME, methodName);
    }

    /**
     * Resets the bean for a new job. Nothing needs to be reset here; the call is only traced.
     */
    public void resetNew() {
        final String methodName = "resetNew";
        Log.logger.entering(CLASS_NAME, methodName);

        Log.logger.exiting(CLASS_NAME, methodName);
    }

    /**
     * Resolves the bean named taskLaunchAdditionalParametersBean through a value binding. This
     * needs a current FacesContext, so it only works during a JSF request. If the name resolves to
     * another type, the cast throws ClassCastException.
     */
    public static AdditionalParametersPageBean getInstance() {
        FacesContext fc = FacesContext.getCurrentInstance();
        return (AdditionalParametersPageBean) fc.getApplication().createValueBinding(
            "#{taskLaunchAdditionalParametersBean}").getValue(fc);
    }

}
