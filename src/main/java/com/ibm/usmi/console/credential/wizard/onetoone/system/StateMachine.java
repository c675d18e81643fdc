/*
 * Drives the system credential wizard. It builds the system PageSet and stores a mapping from a
 * source identity to a target identity through the CTS service. Page beans obtain it by resolving
 * systemWizardStateMachine through JSF.
 */
package com.ibm.usmi.console.credential.wizard.onetoone.system;

import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.IIdentity;

import java.util.logging.Level;

import javax.faces.context.FacesContext;

public class StateMachine extends com.ibm.usmi.console.credential.wizard.onetoone.StateMachine {
  public static final String COPYRIGHT = """


Licensed Materials - Property of Sample Vendor

(C) Copyright Sample Vendor Inc. 2010, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Sample Vendor Inc.


""";
  
  @Override
  protected void createPageSet(boolean editMode) {
    // The page set is created before addSteps is given it, so the steps model lists the same
    // pages, in the same order, that PageSet registered.
    m_pageSet = new PageSet(editMode);
    m_stepsModel.addSteps(m_pageSet);
  }
  
  /**
   * Contact the CTS service to create the mapping.
   */
  @Override
  protected boolean createMapping(IIdentity sourceIdentity, IIdentity targetIdentity) {
    final String methodName = "createMapping";
    boolean success = false;
    
    ICTS cts = UsmiService.ICTS;
    
    try {
      // The mapping is added under the DEFAULT name together with the inherited m_sapAccessInfo;
      // success becomes true only if addMapping returns without throwing.
      cts.addMapping(sourceIdentity, targetIdentity, m_sapAccessInfo, "DEFAULT");
      success = true;
    } catch (CTSException cte) {
      if (com.ibm.usmi.console.credential.wizard.onetoone.Log.logger.isLoggable(Level.SEVERE)) {
        com.ibm.usmi.console.credential.wizard.onetoone.Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName,
            "Unexpected exception trying to add mapping.  Exception is:  ", cte);
      }
    }
    
    return success;
  }

  /**
   * Get an instance of this bean at runtime.
   */
  public static StateMachine getInstance() {
    FacesContext fc = FacesContext.getCurrentInstance();
    return (StateMachine) fc.getApplication().createValueBinding("#{systemWizardStateMachine}").getValue(fc);
  }

  }
