/*
 * Turns the usable event responses into ActionDataBean objects and lets a caller check a bean
 * against that set by action name. The set is built on the first call to
 * getSystemResponseDataBeans and then cached in adbs. Responses come from an EventResponseUtil
 * that is created in the constructor with the same logger and locale. dataBeanExist builds the set
 * on demand and reports absence, an identical match, or a name clash with different content.
 */
package com.ibm.usmi.kernel.events.xml.automation.actions;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.extended.IEventResponse;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Contoso\n\n(C) Copyright Contoso Ltd. 1999, 2011 "
        + "All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\nContoso Ltd.\n\n\n")
/**
 * Used for the automation provider to handle action data beans
 */
public class SystemResponseBeans {

    private EventResponseUtil util = null;

    /**
     * Filled once and never rebuilt, so responses added after the first call are not reflected.
     */
    private Vector<ActionDataBean> adbs = null;

    private Logger mLogger = null;

    private Locale mLocale = null;

    /**
     * Logger and locale are kept exactly as given, even when null, for the beans and the
     * collection; only the EventResponseUtil swaps in defaults for null.
     */
    public SystemResponseBeans(Logger logger, Locale locale) {
        mLogger = logger;
        mLocale = locale;
        util = new EventResponseUtil(mLogger, mLocale);

    }

    public Vector<ActionDataBean> getSystemResponseDataBeans() {

        // For each usable response, a bean is built from its class name and title, and
        // getActionDetails is called on it before it joins the collection; that call's return
        // value is not kept here.
        if (adbs == null) {
            ActionDataCollection adc = new ActionDataCollection(mLogger);
            List<IEventResponse> responses = getAllSystemResponses();
            for (IEventResponse irs : responses) {
                ActionDataBean adb = new ActionDataBean(irs, mLogger, mLocale,
                        irs.getClassName(), irs.getTitle());
                adb.getActionDetails();
                adc.addToActionDataBeanCollection(adb);
            }
            adbs = adc.getActionDataBeanSet();
        }
        return adbs;
    }

    /**
     * Compares by action name first, then by ActionDataBean.equals; for example, a candidate named
     * like a system bean but with different content yields 2.
     */
    public int dataBeanExist(ActionDataBean adb) {

        // 0 for doesn't exist
        // 1 for action exists and identical
        // 2 for action with same name and content mismatch
        int existStatus = 0;
        Vector<ActionDataBean> beanSet = getSystemResponseDataBeans();
        Iterator<ActionDataBean> itr = beanSet.iterator();
        String adbActName = adb.getActionName();

        while (itr.hasNext()) {
            ActionDataBean sysBean = itr.next();
            String sysActName = sysBean.getActionName();

            // The first bean with a matching name decides the result, so later beans with the same
            // name are never examined.
            if (adbActName.equals(sysActName)) {
                if (sysBean.equals(adb)) {
                    existStatus = 1;
                } else {

                    existStatus = 2;
                }
                break;
            } else {
                continue;
            }

        }
        return existStatus;
    }

    private List<IEventResponse> getAllSystemResponses() {
        return util.getAllUsableResponses();
    }

}
