/*
 * Models one row of the activation history detail table, pairing one activation record with one
 * target element. The record-and-element constructor also captures the locale of the current JSF
 * view, which every status and description lookup then uses. getProperties asks getProperty for
 * the TARGET, STATUS and DESCRIPTION columns in turn. TARGET is the target's label, and STATUS
 * maps the target's status within the activation to a localized word. DESCRIPTION joins a
 * localized activation-wide status with the text of the job's first trigger.
 */
package com.ibm.usmi.console.scheduler.history.model;

import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.scheduler.SchedulerUIStringFetcher;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobTrigger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;

public class ActivationRecordHistoryDetailsNode extends NavNodeAdapter {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2008, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n";

	private IManageableElement m_target = null;
	private IJobActivation m_act = null;
	private Locale m_currentLocale;

	private static final String CLASS = ActivationRecordHistoryDetailsNode.class.getName();
	private static final String PKG = ActivationRecordHistoryDetailsNode.class.getPackage().getName();
	private static final Logger logger = Logger.getLogger(PKG);

	public ActivationRecordHistoryDetailsNode() {
		super();
	}

	public ActivationRecordHistoryDetailsNode(int index, ActivationRecordNodeId nodeId, IJobActivation record,
	        IManageableElement element) {
		super(nodeId);
        // FacesContext.getCurrentInstance() is null outside a JSF request, so this constructor
        // must run on a request thread. The other constructors leave the locale, record and target
        // null, and such nodes give "--" for TARGET and STATUS.
        FacesContext facesContext = FacesContext.getCurrentInstance();
        m_currentLocale = facesContext.getViewRoot().getLocale();

		m_target = element;
		m_act = record;
	}

	public ActivationRecordHistoryDetailsNode(INavNodeId nodeId) {
		super(nodeId);
	}

	@Override
	@SuppressWarnings("rawtypes")
    public List<INavProperty> getProperties() throws NavException {
		ArrayList<INavProperty> props = new ArrayList<INavProperty>();
		props.add(this.getProperty("TARGET"));
		props.add(this.getProperty("STATUS"));
		props.add(this.getProperty("DESCRIPTION"));

		return props;
	}

	@Override
	@SuppressWarnings("rawtypes")
    public INavProperty getProperty(String propId) throws NavException {
		final String METHOD = "getProperty";

		if (logger.isLoggable(Level.FINEST))
			logger.entering(CLASS, METHOD);

		// Returns null for any id other than the three handled. A null propId throws
		// NullPointerException at the first equals.
		INavProperty prop = null;

		if (propId.equals("TARGET")) {
			prop = new JobHistoryProperty(propId, this.getLabel(), 0);
		}

		else if (propId.equals("STATUS")) {
			prop = new JobHistoryProperty(propId, getActivationStatus(), 0);
		} else if (propId.equals("DESCRIPTION")) {
			prop = new JobHistoryProperty(propId, getActivationDescription(), 3);
		}

		if (logger.isLoggable(Level.FINEST))
			logger.exiting(CLASS, METHOD, prop);

		return prop;
	}

    /**
     * Uses the status of the whole activation, not of this row's target, and only the first
     * trigger the job service returns for the activation's job. For example, status 1 with a
     * trigger description T yields the localized "running" text followed by " - T". A status
     * outside the nine listed codes gives "--" with no trigger text.
     */
    private String getActivationDescription() {
        // Get the activation status
        int stat = m_act.getStatus();
        String description = " ";
        // m_act is dereferenced here, so only nodes built with a record can supply DESCRIPTION.
        List triggersList = UsmiService.Job.getTriggers(m_act.getJob().getID());
        if (triggersList != null && triggersList.size() != 0) {
            IJobTrigger trigger = (IJobTrigger)triggersList.get(0);
            description = " - " + trigger.getDisplayInfo().getTriggerDescription(m_currentLocale);
            if (stat == 0) {
                return SchedulerUIStringFetcher.getString("starting", m_currentLocale)+description;
            } else if (stat == 1) {
                return SchedulerUIStringFetcher.getString("running", m_currentLocale)+description;
            } else if (stat == 2) {
                return SchedulerUIStringFetcher.getString("active_errors", m_currentLocale)+description;
            } else if (stat == 5) {
                return SchedulerUIStringFetcher.getString("waiting", m_currentLocale)+description;
            } else if (stat == 6) {
                return SchedulerUIStringFetcher.getString("waiting_errors", m_currentLocale)+description;
            } else if (stat == -1) {
                return SchedulerUIStringFetcher.getString("complete", m_currentLocale)+description;
            } else if (stat == -2) {
                return SchedulerUIStringFetcher.getString("complete_errors", m_currentLocale)+description;
            } else if (stat == -3) {
                return SchedulerUIStringFetcher.getString("closed_console", m_currentLocale)+description;
            } else if (stat == -4) {
                return SchedulerUIStringFetcher.getString("closed_server", m_currentLocale)+description;
            } else {
                return "--";
            }
        } else {
            // No triggers: fall back to the target's status.
            return getActivationStatus();
        }
    }

	/**
	 * Maps the target's status within this activation through its own code table, separate from
	 * the activation codes above. Here 4 is SUSPENDED and 7 is SKIPPED, while 6 or any other
	 * unlisted code falls through to the "--" at the end, as does a null target.
	 */
	private String getActivationStatus() {
		// Get the activation status
		if (m_target != null) {
			int stat = m_act.getManageableElementStatus(m_target);
	
			if (stat == 0) {
				return SchedulerUIStringFetcher.getString("PENDING", m_currentLocale);
			} else if (stat == 1) {
				return SchedulerUIStringFetcher.getString("HAPPENING_NOW", m_currentLocale);
			} else if (stat == 4) {
				return SchedulerUIStringFetcher.getString("SUSPENDED", m_currentLocale);
			} else if (stat == 2) {
				return SchedulerUIStringFetcher.getString("COMPLETED", m_currentLocale);
			} else if (stat == 3) {
				return SchedulerUIStringFetcher.getString("FAILED", m_currentLocale);
			} else if (stat == 5) {
				return SchedulerUIStringFetcher.getString("UNAVAILABLE", m_currentLocale);
			} else if (stat == 7) {
				return SchedulerUIStringFetcher.getString("SKIPPED", m_currentLocale);
			}
		}
		return "--";
	} // end getActivationStatus

	@Override
	public String getLabel() {
		// A new UsmiMeNode wrapper is built on each call just to read the element's label. This
		// value also fills the TARGET column.
		if (m_target != null) {
			UsmiMeNode wrapper = new UsmiMeNode(m_target);
			return wrapper.getLabel();
		}
		return "--";
	}
}
