/*
 * Converts events between the Common Base Event model and the kernel IEvent model.
 * convertCBE2IEvent builds an event type from the CBE's severity and source component, splits the
 * situation's reasoning scope into condition type and value, reads an MEID from a component
 * location, and attaches the whole CBE, Java-serialized, as a detail with ID "cbeevent".
 * convertIEvent2CBEEvent first looks for that detail and returns the deserialized CBE unchanged;
 * only if none can be read does it rebuild a CBE from the IEvent's qualifiers, categories,
 * condition fields and text variables. Severity moves through SeverityConverter both ways, and IP
 * and MEID lookups go through the manageable element service that getMEService fetches into shared
 * static fields. Failures are logged and answered with null rather than thrown.
 */
package com.ibm.sysmgmt.eventutils.cbe;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.DefaultEvent;
import com.ibm.usmi.kernel.events.DefaultEventType;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventDetail;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ComponentIdentification;
import org.eclipse.hyades.logging.events.cbe.MsgDataElement;
import org.eclipse.hyades.logging.events.cbe.Situation;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n")
public class EventUtils {

    /**
     * Bundle context, current service reference and service object, all shared by every caller and
     * written only inside getMEService's synchronized block.
     */
    private static BundleContext ctx_mes;

    private static ServiceReference mServiceRefIME = null;

    private static IManageableElementService mIElementService = null;

    static Logger logger = Logger.getLogger("com.ibm.usmi.systems");

    /**
     * Looks the service up again on every call rather than reusing the cached reference, then
     * releases the previously held reference. If the bundle context is null, it returns whatever
     * service was cached before, which may be null; if no reference is found, the old service
     * object stays in mIElementService.
     */
    static public IManageableElementService getMEService() {

        // The class lock makes the read of the old reference, the lookup and the release one step,
        // so two concurrent callers cannot both release the same old reference.
        synchronized (EventUtils.class) {
            ServiceReference oldRef = mServiceRefIME;
            ctx_mes = CoreKernelBundleActivator.getBundleContext();
            if (ctx_mes != null) {
                mServiceRefIME = ctx_mes
                        .getServiceReference(IManageableElementService.class
                            .getName());
                if (mServiceRefIME != null) {
                    mIElementService = (IManageableElementService) ctx_mes
                            .getService(mServiceRefIME);
                }
                // The old reference is released only after the new service has been obtained.
                if (oldRef != null) {
                    ctx_mes.ungetService(oldRef);
                }
            }
        }

        return mIElementService;
    }

    /**
     * Converts a CBE to an IEvent
     *
     * @param cbevnt
     * @return The IEvent created
     */
    static public IEvent convertCBE2IEvent(CommonBaseEvent cbevnt) {

        // A null CBE yields null and no exception.
        if (cbevnt == null) {
            logger.log(Level.FINE, "Error Prevention -> Attempted to convert "
                    + "a null CBE.  Returning null IEvent in response.");
            return null;
        }

        long creationTime = cbevnt.getCreationTimeAsLong();
        MsgDataElement msgdataelement = cbevnt.getMsgDataElement();
        String text_template = "";
        ArrayList<String> vars = new ArrayList<String>();

        // Without a MsgDataElement the plain message becomes the template and vars stays empty;
        // with one, the catalog ID becomes the template and each catalog token becomes a variable,
        // in order.
        if (msgdataelement == null) {
            text_template = cbevnt.getMsg();
        } else {
            text_template = msgdataelement.getMsgCatalogId();
            String[] tokens = msgdataelement.getMsgCatalogTokensAsStrings();
            for (int i = 0; i < tokens.length; i++) {
                vars.add(tokens[i]);
            }
        }

        ComponentIdentification repcompid = cbevnt.getReporterComponentId();

        ComponentIdentification sourcecompid = cbevnt.getSourceComponentId();
        // A source component is required; without one no event is built, which also means
        // sourcecompid is non-null for the rest of the method.
        if (sourcecompid == null) {
            logger.log(Level.FINE, "Error Prevention -> Attempted to access"
                    + " a CBE with a null Source Component Identification.");
            return null;
        }

        // The type carries the converted severity and the source component's type and
        // subcomponent; it is null only when the source component is null.
        IEventType ietype = determineIEventSchema(cbevnt);
        if (ietype == null) {
            logger.log(Level.FINE,
                    "Error Prevention -> Unable to determine IEvent schema for this CBE.");
            return null;
        }

        int[] theSev = ietype.getSeverities();
        if (theSev == null) {
            logger.log(Level.FINE,
                    "Error Prevention -> Attempted to access a CBE"
                            + " with no severity value.");
            return null;
        }

        // determineIEventSchema always fills a one-element array, so index 0 is the single
        // severity, e.g. CBE severity 45 becomes IEvent severity 2.
        short sev = (short) theSev[0];

        Situation situation = cbevnt.getSituation();
        if (situation == null) {
            logger.log(Level.FINE,
                    "Error Prevention -> Attempted to access a CBE"
                            + " with a null for Situation.");
            return null;
        }

        String conditionType = "";
        String conditionValue = "";

        // The scope is split at its first colon: "disk:full" gives type "disk" and value "full",
        // "a:b:c" gives "a" and "b:c", and a scope with no colon leaves both as empty strings.
        // This reverses the "type:value" join in determineCommonBaseEventSchema.
        if ((situation.getSituationType() != null)
                && (situation.getSituationType().getReasoningScope() != null)) {

            // Determine conditionType and value from situation object if any
            String scope = situation.getSituationType().getReasoningScope();


            if (scope.contains(":")) {
                conditionType = scope.substring(0, scope.indexOf(":"));
                conditionValue = scope.substring(scope.indexOf(":") + 1);
            }
        }
        // Add CBE as an attachment to the IEvent
        IEventDetail cbedetail = null;

        // The whole CBE is stored with Java serialization under the ID "cbeevent", which
        // convertIEvent2CBEEvent searches for to restore the original; if any part of the CBE
        // cannot be serialized, the IOException makes the whole conversion return null.
        try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(baos); 
                oos.writeObject(cbevnt);
                cbedetail = new DefaultEventDetail("cbeevent",
                        baos.toByteArray());
        } catch (IOException ioe) {
            ioe.printStackTrace();
            logger
                    .log(Level.SEVERE,
                            "IOException -> " + ioe);
            return null;
        }
        ArrayList<IEventDetail> cbeDet = new ArrayList<IEventDetail>();
        cbeDet.add(cbedetail);

        // Stays 0 unless a component location is marked as an MEID and parses as a long.
        long meid = 0; // default

        if (sourcecompid != null) {
            if (sourcecompid.getLocationType() != null) {
                // The location type is compared ignoring case, so "meid" also matches; a location
                // of "1234" gives MEID 1234, while "abc" is caught and leaves 0.
                if (sourcecompid.getLocationType().equalsIgnoreCase("MEID")) {

                    try {
                        meid = Long.parseLong(sourcecompid.getLocation());
                    } catch (Exception e) {
                        logger
                                .log(
                                    Level.FINE,
                                    "Warning -> CBE Source Component ID location type is MEID, but the location does not contain a long value.  Using default of 0 for MEID.");
                    }

                } else {
                    logger
                            .log(
                                Level.FINE,
                                "Warning -> CBE Source Component ID location type is not MEID.  Using default of 0 for MEID.");

                }
            } else {
                logger
                        .log(
                            Level.FINE,
                            "Warning -> CBE Source Component ID location type is not MEID.  Using default of 0 for MEID.");
            }
        } else if (repcompid != null) {
            if (repcompid.getLocationType() != null) {
                if (repcompid.getLocationType().equalsIgnoreCase("MEID")) {

                    try {
                        meid = Long.parseLong(repcompid.getLocation());
                    } catch (Exception e) {
                        logger
                                .log(
                                    Level.FINE,
                                    "Warning -> CBE Reporter Component ID location type is MEID, but the location does not contain a long value.  Using default of 0 for MEID.");
                    }

                } else {
                    logger
                            .log(
                                Level.FINE,
                                "Warning -> CBE Reporter Component ID location type is not MEID.  Using default of 0 for MEID.");
                }
            } else {
                logger
                        .log(
                            Level.FINE,
                            "Warning -> CBE Reporter Component ID location type is not MEID.  Using default of 0 for MEID.");
            }
        }

        // Built from the derived type, severity, MEID, template, variables and the one-element
        // detail list holding the serialized CBE.
        DefaultEvent convertedevent = new DefaultEvent(ietype, sev, 0, 0, 0L,
                meid, text_template, vars, cbeDet);

        // We need to set comp type, comp instance, etc now...
        if (repcompid == null) {
            // The reporter's location is used as sender when a reporter exists; otherwise the
            // source's location is used.
            convertedevent.setSender(sourcecompid.getLocation());
        } else {
            convertedevent.setSender(repcompid.getLocation());
        }

        if (sourcecompid != null) {
            // Component type and instance come from the source component's component and
            // subcomponent fields.
            convertedevent.setComponentInstance(sourcecompid.getSubComponent());
            convertedevent.setComponentType(sourcecompid.getComponent());
        }

        // and now set the specific condition information
        /* set situational information */
        convertedevent.setConditionType(conditionType);
        convertedevent.setConditionValue(conditionValue);

        /* set creation time */
        convertedevent.setDate(creationTime);
        return convertedevent;
    }

    /**
     * Converts an IEvent to a CBE
     *
     * @param ievnt
     * @return The CBE created
     */
    static public CommonBaseEvent convertIEvent2CBEEvent(IEvent ievnt) {

        // A null IEvent yields null and no exception.
        if (ievnt == null) {
            logger.log(Level.FINE, "Error Prevention -> Attempted to convert "
                    + "a null IEvent.  Returning null CBE in response.");
            return null;
        }

        DefaultCommonBaseEventImpl dcbei = new DefaultCommonBaseEventImpl();
        List<IEventDetail> detlist = ievnt.getDetails();
        if (detlist != null) {

            // The first "cbeevent" detail that deserializes is returned as is, so fields changed
            // on the IEvent after it was built from a CBE do not appear in the result.
            for (IEventDetail det : detlist) {
                if (det.getID().equals("cbeevent")) {
                    int type = det.getDataType();
                    // 8 is the serialized-object detail type
                    if (type == 8) {
                        // The data is expected as a boxed Byte array and is unboxed one element at
                        // a time; a null or empty blob skips to the next detail.
                        Byte[] originalblob = (Byte[]) det.getData();
                        if (originalblob == null || originalblob.length <= 0) {
                            continue;
                        }
                        byte[] cbeblob = new byte[originalblob.length];
                        for (int i = 0; i < originalblob.length; i++) {
                            cbeblob[i] = originalblob[i].byteValue();
                        }

                        try {                               
                                ByteArrayInputStream baos = new ByteArrayInputStream(
                                        cbeblob);
                                ObjectInputStream ois = new ObjectInputStream(baos);
                                return (CommonBaseEvent) ois.readObject();
                        } catch (IOException ioe) {
                            ioe.printStackTrace();
                            logger
                                    .log(
                                        Level.FINE,
                                        "Warning -> Unable to reconstitute the CBE event from the IEvent details.  Continuing conversion.");
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        }

        // Reached only when no serialized CBE was restored; the CBE is rebuilt from the IEvent's
        // own fields.
        dcbei = determineCommonBaseEventSchema(ievnt);

        if (dcbei == null) {
            logger.log(Level.FINE, "Error Prevention -> Unable to determine "
                    + "CBE schema for this IEvent.");
            return null;
        }

        String msg = ievnt.getTextTemplate();
        int isev = ievnt.getSeverity();
        // IEvent severities 0 to 4 become 60, 50, 40, 30 and 20; any other value becomes 10.
        short sev = (short) SeverityConverter.convertSev_IEvent_to_CBE(isev);
        Date first = ievnt.getGeneratedDate();
        // Creation time is the generated date in milliseconds.
        long timeCreated = first.getTime();

        dcbei.setMessage(msg);
        dcbei.setSeverity(sev);
        dcbei.setCreationTime(timeCreated);

        return dcbei;
    }

    /**
     * Returns an IEventType object that represents this IEvent.
     *
     * @param cbevnt
     *            The CBE being converted to an IEvent
     * @return IEventType
     */
    private static IEventType determineIEventSchema(CommonBaseEvent cbevnt) {

        if (cbevnt == null) {
            logger.log(Level.FINE, "Error Prevention -> Attempted to "
                    + "determine IEvent schema for a null CBE.  "
                    + "Returning null IEventType in response.");
            return null;
        }

        // One-element arrays as DefaultEventType takes them; misccat[0] stays null when the
        // component type is null.
        String[] misccat = new String[1];
        int[] sevs = new int[1];
        // CBE severity is banded into IEvent levels, e.g. 60 becomes 0, 25 becomes 4 and 0 becomes
        // 5.
        sevs[0] = (short) SeverityConverter.convertSev_CBE_to_IEvent(cbevnt
                .getSeverity());

        ComponentIdentification srccompid = cbevnt.getSourceComponentId();

        String[] compcat = new String[1];
        // With no source component the method returns null, which convertCBE2IEvent treats as a
        // failure.
        if (srccompid != null) {
            String comptype = srccompid.getComponentType();
            if (comptype != null) {
                misccat[0] = comptype;
            }
            String compInstance = "miscinstance";
            compInstance = srccompid.getSubComponent();

            Situation situation = cbevnt.getSituation();
            if (situation != null) {
                // Determine category from situation object if any...
                String compcatname = srccompid.getComponentType();
                compcat[0] = compcatname;
            }
            // The type gets the category, severity, subcomponent and component type; the other
            // arguments are null or false.
            DefaultEventType det = new DefaultEventType(misccat, null, null,
                    sevs, null, false, compInstance, comptype);
            return det;
        }
        return null;
    }

    /**
     * Returns a CommonBaseEvent object that represents this IEvent.
     *
     * @param ievnt
     *            The IEvent that is being converted to a CBE
     * @return CommonBaseEvent
     */
    private static DefaultCommonBaseEventImpl determineCommonBaseEventSchema(
            IEvent ievnt) {

        if (ievnt == null) {
            logger.log(Level.FINE, "Error Prevention -> Attempted to "
                    + "determine CBE schema for a null IEvent.  Returning "
                    + "null CBE in response.");
            return null;
        }

        // The first qualifier is used as the component name; an empty qualifier array makes the
        // whole rebuild return null.
        String[] quals = ievnt.getQualifiers();
        if (quals.length > 0) {

            // the qualifier will represent the component catagory.
            String compType = quals[0];
            String sender = ievnt.getSender();
            // this code is the componentID code: need to set it
            DefaultCommonBaseEventImpl dcbei = new DefaultCommonBaseEventImpl();
            DefaultComponentIdentification srcCid = new DefaultComponentIdentification();
            srcCid.setComponentType(compType);
            srcCid.setComponent(compType);
            srcCid.setLocation(findIPUsingMeid(ievnt.getMEID()));
            String[] categories = ievnt.getComponentCategory();
            String compCategory = categories[0];
            srcCid.setComponentType(compCategory);
            srcCid.setSubComponent(ievnt.getComponentInstance());

            DefaultSituation mySitch = new DefaultSituation();
            mySitch.setCategoryName(compType);
            DefaultSituationType mySitchType = new DefaultSituationType();
            String conditionType = ievnt.getConditionType();
            String conditionValue = ievnt.getConditionValue();
            // Joins type and value so convertCBE2IEvent can split them again, e.g. "disk" and
            // "full" give "disk:full"; a null part appears as the text "null".
            String reasoningScope = conditionType + ":" + conditionValue;// "conftype:confvalue"
            // We need split later
            mySitchType.setReasoningScope(reasoningScope);
            mySitch.setSituationType(mySitchType);

            dcbei.setSourceComponentID(srcCid);
            // The reporter mirrors the source identification except that its location is the
            // IEvent's sender.
            DefaultComponentIdentification repCid = new DefaultComponentIdentification();
            repCid.setComponentType(compCategory);
            repCid.setComponent(compType);
            repCid.setSubComponent(ievnt.getComponentInstance());
            repCid.setLocation(sender);
            dcbei.setReporterComponentID(repCid);
            dcbei.setSituation(mySitch);

            List<String> subvars = ievnt.getTextSubstitutionVariables();
            // At least two substitution variables are required; with zero or one, e.g. ["a"], the
            // whole rebuild returns null and so does convertIEvent2CBEEvent.
            if (subvars.size() > 1) {
                DefaultMsgDataElement msgdataelement = new DefaultMsgDataElement();
                msgdataelement.setMsgCatalogId(ievnt.getTextTemplate());
                List<String> subVars = ievnt
                        .getTextSubstitutionVariables();
                // Variables are copied into the token array in list order.
                String[] tokens = new String[subVars.size()];
                for (int i = 0; i < subVars.size(); i++) {
                    tokens[i] = subVars.get(i);
                }
                msgdataelement.setMsgCatalogTokensAsStrings(tokens);
                dcbei.setMsgDataElement(msgdataelement);

            } else {
                logger.log(Level.FINE, "Error Prevention -> Unable to "
                        + "determine CBE schema due to IEvent not containing "
                        + "two text substitution variables.");
                return null;
            }
            return dcbei;
        }
        return null;
    }

    /**
     *
     * @param ipAddress
     *            the IPv4 address to look up
     * @return MEID of the matching system, or 0 if none was found
     *
     */
    static private long findMeidUsingIP(String ipAddress) {
        // Scans every UnitaryComputerSystem element, compares each of its IPv4Address display
        // values with the given string, and returns the object ID of the first match. Any
        // exception, a missing service or no match gives 0.
        IManageableElementService imes = getMEService();

        try {
            Property hosts = new Property("ResourceType",
                    "UnitaryComputerSystem");

            String hostname = ipAddress;

            if (imes != null) {
                List<IManageableElement> melist = imes.getByProperty(hosts);
                if (melist != null) {

                    for (int i = 0; i < melist.size(); i++) {
                        IManageableElement ime = melist
                                .get(i);
                        List<String> IDlist = new ArrayList<String>();

                        if (IDlist != null) {
                            // Only the IPv4Address property is requested, in the default locale.
                            IDlist.add(new String("IPv4Address"));
                            List<Property> ipprop = ime.getProperties(IDlist,
                                    Locale.getDefault());
                            if (ipprop != null) {
                                if (ipprop.size() > 0) {

                                    for (int j = 0; j < ipprop.size(); j++) {
                                        Property testprop = ipprop
                                                .get(j);
                                        if (testprop != null) {
                                            String hname = testprop
                                                    .getDisplayValue();
                                            if (hostname.equals(hname)) {
                                                long oid = ime.getObjectID();

                                                return oid;
                                            }
                                        }
                                    }

                                }

                            }
                        }
                    }
                }
            }

        }
        catch (Exception e) {
            // The exception is logged and the method falls through to the default of 0.
            logger.log(Level.SEVERE,
                    "Exception -> "
                            + e);
        }

        logger
                .log(
                    Level.FINE,
                    "Warning -> Unable to determine MEID based on IP.  Using default of 0.");
        return 0;
    }

    /**
     *
     * @param meid
     *            the managed element ID to look up
     * @return IPAddress
     *
     */
    static private String findIPUsingMeid(long meid) {
        IManageableElementService imes = getMEService();
        try {

            ArrayList<Long> meidList = new ArrayList<Long>();
            meidList.add(Long.valueOf(meid));

            if (imes != null) {

                List<IManageableElement> melist = imes.getByID(meidList);
                if (melist != null) {

                    for (int i = 0; i < melist.size(); i++) {
                        IManageableElement ime = melist
                                .get(i);
                        // is this the one we want?
                        if (meid == ime.getObjectID()) {
                            // need to get IP property...
                            List<String> IDlist = new ArrayList<String>();

                            if (IDlist != null) {
                                IDlist.add(new String("IPv4Address"));
                                List<Property> ipprop = ime.getProperties(IDlist,
                                        Locale.getDefault());
                                if (ipprop != null) {
                                    if (ipprop.size() > 0) {
                                        Property testprop = ipprop
                                                .get(0);
                                        // An empty display value counts as no address and leads to
                                        // the loopback default.
                                        if ((testprop != null)
                                                && !testprop.getDisplayValue()
                                                        .equals("")) {
                                            return testprop.getDisplayValue();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            logger.log(Level.SEVERE,
                    "Exception -> "
                            + e);
        }

        logger
                .log(
                    Level.FINE,
                    "Warning -> Unable to determine IP based on MEID.  Using local host default of 127.0.0.1.");
        return "127.0.0.1";
    }

}
