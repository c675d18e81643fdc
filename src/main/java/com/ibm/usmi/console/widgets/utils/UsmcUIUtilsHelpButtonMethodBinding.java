package com.ibm.usmi.console.widgets.utils;

import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.binding.BaseMethodBinding;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavHelpId;
import com.ibm.usmi.console.navigator.model.NavHelpId;

import java.util.ArrayList;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;

/**
 * MethodBinding implementation that launches a help topic.
 *
 */
public class UsmcUIUtilsHelpButtonMethodBinding extends BaseMethodBinding {
    
    /**
     * Both ids stay null when constructed with a null help id or with the no-op constructor.
     * invoke then does nothing.
     */
    private String m_pluginId;
    private String m_topicId;
    
    /**
     * No-op constructor for restoreState.
     */
    public UsmcUIUtilsHelpButtonMethodBinding() {
    }
    
    /**
     * @param helpId the help id.
     */
    public UsmcUIUtilsHelpButtonMethodBinding(final INavHelpId helpId) {
        if (helpId != null) {
            m_pluginId = helpId.getPluginId();
            m_topicId = helpId.getTopicId();
        }
    }

    /**
     * Overriden to launch the help using the gui service.
     * @see com.ibm.usmi.console.faces.binding.BaseMethodBinding#invoke(javax.faces.context.FacesContext, java.lang.Object[])
     */
    @Override
    public Object invoke(FacesContext context, Object[] parms) throws EvaluationException, MethodNotFoundException {

        // Both ids are required. If either is missing, no help is launched.
        if (m_pluginId != null && m_topicId != null) {
            INavHelpId helpId = new NavHelpId(m_pluginId, m_topicId);

            // The service is looked up from the thread context on each call rather than held in a
            // field, so it is not part of the saved state.
            INavGuiService guiService = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());

            // launch the help
            guiService.launchHelp(helpId);
        }
        // Always returns null. Launching help produces no result value.
        return null;
    }

    /**
     * Overriden to restore plugin and topic id.
     * @see com.ibm.usmi.console.faces.binding.BaseMethodBinding#restoreState(javax.faces.context.FacesContext, java.lang.Object)
     */
    @Override
    public void restoreState(FacesContext context, Object state) {
        // The order must match saveState: the superclass state, then the plugin id, then the topic
        // id.
        Object[] values= (Object[]) state;
        int i= 0;
        super.restoreState(context, values[i++]);
        m_pluginId = (String) values[i++];
        m_topicId = (String) values[i++];
    }

    /**
     * Overriden to save plugin and topic id.
     * @see com.ibm.usmi.console.faces.binding.BaseMethodBinding#saveState(javax.faces.context.FacesContext)
     */
    @Override
    public Object saveState(FacesContext context) {
        // The order must match restoreState, which reads the entries back by position.
        ArrayList<Object> list= new ArrayList<>();
        list.add(super.saveState(context));
        list.add(m_pluginId);
        list.add(m_topicId);
        // An array is returned because restoreState casts the state to Object[].
        return list.toArray();
    }

}
