package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/*
 * This handler relies heavily on SchedulerContentInfoObjectHandler,
 * because it is usually a sibling to the SchedulerContentInfoObjectHandler
 * in the act view.
 * Therefore, in the initialization process, we will keep track of the most
 * recent ContentInfoOH and attach ourselves to it.  While we are active
 * we will also tell that OH who is active.  When we lose focus we will
 * tell it that we are inactive.
 */
@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
public class SchedulerActsContentInfoObjectHandler extends TWGContentInfoObjectHandler {
    private SchedulerContentInfoObjectHandler worker = null;

    public SchedulerActsContentInfoObjectHandler() {
        System.out.println("SchedulerActsContentInfoObjectHandler.ctor");
    }

    @Override
    public void initializeContent(long beanID) {
        System.out.println("SchedulerActsContentInfoObjectHandler.initializeContent()");
        // Reuses the shared scheduler handler when one exists and otherwise creates one. Either
        // way, this act bean ID is recorded on it.
        this.worker = SchedulerContentInfoObjectHandler.getInstance();
        if(this.worker == null) {
            this.worker = new SchedulerContentInfoObjectHandler();
        }
        this.worker.setActBeanID(beanID);
    }

    @Override
    public void activateContentInfo(boolean becameVisible) {
        // initializeContent must run first, because worker stays null until then and this call
        // would throw NullPointerException.
        this.worker.activateContentInfo(becameVisible);
    }

    @Override
    public void updateContentInfo() {
        // Update and content requests are only logged. Nothing is passed on to the worker.
        System.out.println("SchedulerActsContentInfoObjectHandler.updateContentInfo()");
    }

    @Override
    public void getContentInfo(long requestid) {
        System.out.println("SchedulerActsContentInfoObjectHandler.getContentInfo()");
    }

    private void createPrimaryObject()
    {
    }

}
