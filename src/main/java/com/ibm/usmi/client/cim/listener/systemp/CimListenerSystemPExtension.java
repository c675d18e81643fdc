/*
 * Handles FSP indications for the default CIM listener so they update the resource cache and the
 * event service instead of following the default path. isIgnored drops one class outright. For
 * FipS_Inst* indications it resolves the owning Server OID from machine type, model and serial
 * (getOid, then findByMTMS or findByMTMS4FSP). handleFSPIndication then dispatches on the
 * indication class and the SourceInstance class. The handlers rewrite cached
 * RemoteServiceAccessPoint resources and accessedVia relationships (Primary flag, AccessState,
 * addresses) and end in createEvent, which flattens every indication property into event details
 * and queues a TWGBaseEvent. Cache and event access goes through the static services of
 * CimListenerSystemPPlugin and CimListenerPlugin, and the only static state is the logger and the
 * isSDMC flag set once at class load.
 */
package com.ibm.usmi.client.cim.listener.systemp;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.client.cim.IUsmiCimClientFactory;
import com.ibm.usmi.client.cim.listener.CimListenerPlugin;
import com.ibm.usmi.client.cim.listener.DefaultCimListenerExtension;
import com.ibm.usmi.client.cim.sblimimpl.CIMSecurityClient;
import com.ibm.usmi.services.events.IEventDetail;
import com.syrerio.twg.alertmgr.TWGBaseEvent;
import com.syrerio.twg.alertmgr.TWGEventDetail;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.cim.CIMDataType;
import javax.cim.CIMInstance;
import javax.cim.CIMProperty;
import javax.cim.UnsignedInteger16;
import javax.wbem.WBEMException;

@Copyright(
   "\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor."
   + " 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights -"
   + " Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor."
   + "\n\n\n")

public class CimListenerSystemPExtension extends DefaultCimListenerExtension {

    /**
     * Uses the package-level logger name rather than the class name, so FINEST tracing for this
     * class is switched on together with the rest of that logger's package.
     */
    static Logger logger = Logger.getLogger("com.ibm.usmi.client.cim");
    /**
     * Passed as the source class to every entering and exiting trace call in this class.
     */
    private static final String CLASSNAME =
            CimListenerSystemPExtension.class.getName();

    public static final String DEFAULT_NAMESPACE = "root/ibmsd";

    /**
     * SourceInstance class names that select a handler: FSP instances drive the redundancy,
     * creation and deletion handling, while IP endpoint instances drive the IP lifecycle events.
     */
    private static final String FIPS_FSP_CLASSNAME = "FipS_FSP";
    private static final String FIPS_IP_CLASSNAME = "FipS_IPProtocolEndpoint";

    /**
     * Indication class names. They are compared three ways: isCompatibleFSPIndication matches them
     * as prefixes, handleFSPIndication compares them exactly, and getEventTypeQualifier uses
     * contains. A class name that only starts with one of them is therefore taken by isIgnored,
     * but no handler in handleFSPIndication runs for it.
     */
    private static final String FIPS_INSTMODIFICATION = "FipS_InstModification";
    private static final String FIPS_INSTCREATION = "FipS_InstCreation";
    private static final String FIPS_INSTDELETION = "FipS_InstDeletion";

    private static final String RFSP_SECURE_CIMOM_PORT = "5989";
    private static final String FIPS_ASSOCIATED_POWER_MANAGEMENT_SERVICE =
        "FipS_AssociatedPowerManagementService";
    private static final String REMOTE_ACCESS_CLASS =
            "com.ibm.sysmgt.power.accesspoint.cim.cimsap";
    private static final String REMOTE_PROXY_ACCESS_CLASS =
            "com.ibm.sysmgt.power.accesspoint.cimproxy.cimproxysap";

    private static final int DEFAULT_WEB_PORT = 80;
    private static final int DEFAULT_SECURE_WEB_PORT = 81;

    private static final String ATTRIB_SLP_TYPE = "FSP.SLP_TYPE";
    private static final String ATTRIB_SLP_LEVEL = "FSP.SLP_LEVEL";
    private static final String ATTRIB_WEB_URL = "FSP.WEB_URL";
    
   //Detect what the current platform is
    private static boolean isSDMC = false;

    static {

        // Runs once when the class is loaded. It executes lsconfig -v, waits for it to exit, then
        // reads its standard output line by line and sets isSDMC as soon as a line contains "*DS
        // ". Any exception, such as a missing command, an interrupted wait or an I/O error, is
        // logged at INFO and leaves isSDMC false.
        String line;

        BufferedReader reader = null;

        try {
            Process proc = Runtime.getRuntime().exec(
                    new String[] { "/opt/ibm/director/vmi/bin/lsconfig", "-v" });
            proc.waitFor();

            reader =
                    new BufferedReader(new InputStreamReader(proc
                            .getInputStream()));

            while ((line = reader.readLine()) != null) {

                if (logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST,
                            "\"lsconfig -v\" returned: \"" + line + "\"");
                }

                // Stops at the first matching line, so the rest of the output is never read.
                if (line.contains("*DS ")) {
                    if (logger.isLoggable(Level.INFO)) {
                        logger
                                .log(
                                        Level.INFO,
                                        "\"lsconfig -v\" contains the \"*DS \" line.");
                    }
                    isSDMC = true;
                    break;
                }
            }
        } catch (Exception e) {
            if (logger.isLoggable(Level.INFO)) {
                logger.log(Level.INFO,
                        "\"lsconfig -v\" is not returning data, process returned: "
                                + e);
            }
        } finally {
            // The reader is closed in finally so the process output stream is released after an
            // early break or a failure. Errors from close are ignored.
            try {
                if (reader != null)
                    reader.close();
            } catch (Exception e) {
            }
        }

    }


    /**
     * Returning true keeps the default listener from processing the indication.
     * IBMP_ReferenceCodeIndication is dropped with no further work. FipS_Inst* indications are
     * fully handled here by handleFSPIndication and then reported as ignored, so they are not
     * handled a second time. Every other indication returns false and follows the default path.
     */
    @Override
    public boolean isIgnored(CIMInstance indication, String url) {
        logger.entering(CLASSNAME, "isIgnored");
        String className = indication.getClassName();
        logger.log(Level.FINEST, "The indication classname is:" + className);
        // Compared case-insensitively, unlike the FSP prefix check that follows, which is
        // case-sensitive.
        if (className != null
             && className.equalsIgnoreCase("IBMP_ReferenceCodeIndication")) {
            return true;
        }

        // handleFSPIndication runs synchronously, so isIgnored returns only after all cache
        // updates and events for this indication are done.
        boolean isFSPIndication = isCompatibleFSPIndication(indication);
        if (isFSPIndication) {
            handleFSPIndication(indication, url);
            return true;
        }
        logger.exiting(CLASSNAME, "isIgnored");
        return false;
    }


    /**
     * Returns null for every indication, so this extension supplies no type string.
     */
    @Override
    public String getTypeString(CIMInstance indication, String url) {
        return null;
    }


    /**
     * Resolves the managed Server's OID. FipS_Inst* indications are matched through their
     * SourceInstance by findByMTMS4FSP, and all others through their own top-level properties by
     * findByMTMS. The result is -1 when no Server matches, when a lookup throws
     * ResourceCachingException, or when a property value has an unexpected type
     * (ClassCastException). uid is used only in the error message.
     */
    @Override
    public long getOid(CIMInstance indication, String url, String uid) {
        long oid = -1;
        try {
            if (logger.isLoggable(Level.FINEST))
            {
               logger.log(Level.FINEST,
                          "Looking up OID based on MTMS: ");
            }
            if (isCompatibleFSPIndication(indication)) {
                oid = findByMTMS4FSP(indication);
            }
            else {
                oid = findByMTMS(indication);
            }
            logger.log(Level.FINEST, "Indication ME OID: " + oid);
        } catch (ResourceCachingException e) {
            logger.log(Level.SEVERE, "Could not find ME with UID: " + uid);
        } catch (ClassCastException e) {
            logger.log(Level.SEVERE, "ClassCastException.");
        }

        return oid;
    }


    /**
     * Collects machine type, model, serial, partition id and a lifecycle flag from the
     * indication's top-level properties. It builds a filter string for the Server resource type
     * and returns the OID of the first cached match. If a partition-specific query finds nothing,
     * it retries against the non-virtual host with the same type, model and serial. Returns -1 if
     * type, model or serial is missing or if nothing matches.
     */
    private long findByMTMS(CIMInstance indication)
        throws ResourceCachingException, ClassCastException {
        logger.entering(CLASSNAME, "findByMTMS");
        String resourceType = "Server";

        String manufacture = "IBM";
        String machineType = null;
        String model = null;
        String serialNumber = null;
        String lparID = null;
        String LifeCycleEvent = null;
        Boolean isLifeCycle = false;
        CIMProperty[] properties = indication.getProperties();
        if (properties != null) {

            // Each field accepts either of two property names (the POWER_ form or the plain name),
            // matched case-insensitively. When both names are present, the one later in the
            // property array wins. Properties with a null value are skipped.
            for (int i = 0; i < properties.length; i++) {
                CIMProperty property = properties[i];
                String propertyName = property.getName();

                if (property.getValue() != null
                        && (propertyName
                                .equalsIgnoreCase("POWER_FailingDeviceType") || propertyName
                                .equalsIgnoreCase("Type"))) {
                    // A value that is not a String throws ClassCastException here. The method
                    // declares it, and getOid turns it into -1.
                    machineType = (String) property.getValue();
                }
                else if (property.getValue() != null
                        && (propertyName
                                .equalsIgnoreCase("POWER_FailingDeviceModel") || propertyName
                                .equalsIgnoreCase("Model"))) {
                    model = (String) property.getValue();
                }
                else if (property.getValue() != null
                        && (propertyName
                                .equalsIgnoreCase("POWER_FailingDeviceSerial") || propertyName
                                .equalsIgnoreCase("SerialNumber"))) {
                    serialNumber = (String) property.getValue();
                }
                else if (property.getValue() != null
                    && (propertyName.equalsIgnoreCase("POWER_PartitionId")
                        || propertyName.equalsIgnoreCase("LPARID"))) {

                    // remove the leading 0 from the LPARID field
                    lparID = property
                        .getValue()
                        .toString();
                    // Strips leading zeros but always keeps at least one digit, because the loop
                    // also stops at the last character. For example, "007" becomes "7" and "000"
                    // becomes "0". The value is read with toString, so numeric CIM values work as
                    // well as strings.
                    if (lparID.startsWith("0")) {
                        for (int j = 0; j < lparID.length(); j++) {
                            if (lparID.charAt(j) != '0' || j == lparID.length() - 1) {
                                lparID = lparID.substring(j);
                                break;
                            }

                        }
                    }
                }
                else if (propertyName.equalsIgnoreCase("LifeCycleEvent")
                        && null != property.getValue()) {
                    // Only "created" or "deleted", in any case, sets the lifecycle flag. Any other
                    // value is stored but has no effect.
                    LifeCycleEvent = (String) property.getValue();
                    if (LifeCycleEvent.equalsIgnoreCase("deleted")
                            || LifeCycleEvent.equalsIgnoreCase("created")) {
                        isLifeCycle = true;

                    }
                }
            }
        }

        // manufacture is a constant, so only the three values taken from the indication can be
        // missing here.
        if (null == manufacture || null == machineType || null == model
                || null == serialNumber) {
            // if anyone of these is not set, bail out
            logger.exiting(CLASSNAME, "findByMTMS");
            return -1;
        }

        // tmpStr closes the SerialNumber quote and appends the partition clause. Worked cases: a
        // lifecycle event matches the non-virtual server; no partition id adds no clause;
        // partition "7" adds VMID == '7'; partition "0" matches the non-virtual server, the same
        // as a lifecycle event.
        String tmpStr;
        // get device by VMID/LPARID

        if (isLifeCycle) {
            // lifecycle events match the non-virtual server, without VMID
            tmpStr = "' && Virtual == 'false'";
        }
        else {
            if (null == lparID) {
                tmpStr = "'";
            }
            else {
                if (!lparID.equals("0")) {
                    tmpStr = "' && VMID == '" + lparID + "'";
                }
                else {
                    tmpStr = "' && Virtual == 'false'";
                }
            }
        }

        // Example with type T, model M, serial S and partition 7: Manufacturer == '<fixed>' &&
        // MachineType == 'T' && Model == 'M' && SerialNumber == 'S' && VMID == '7'. The values are
        // inserted exactly as received.
        StringBuffer buffer = new StringBuffer();
        buffer.append("Manufacturer == '");
        buffer.append(manufacture);
        buffer.append("' && MachineType == '");
        buffer.append(machineType);
        buffer.append("' && Model == '");
        buffer.append(model);
        buffer.append("' && SerialNumber == '");
        buffer.append(serialNumber);
        buffer.append(tmpStr);

        logger.log(Level.INFO, "QueryString is " + buffer.toString());

        ResourceListCriteria resLC =
                new ResourceListCriteria(resourceType, null, buffer.toString());

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "MEPDiscoveryListener.UID Criteria: "
                    + resLC.toString());
        }

        // get resource
        try {
            ResourceInstance[] resources =
                    CimListenerSystemPPlugin.getResourceCachingService()
                            .getResources(resLC);

            // Only the first match is used, and its OID property is expected to hold a Long.
            if (null != resources && resources.length > 0) {
                ResourceInstance instance = resources[0];
                Property property = instance.getProperty("OID");
                if (null != property && null != property.getValueObject()) {
                    return ((Long) property.getValueObject()).longValue();
                }
            }
        } catch (ResourceCachingException e) {
            // A cache failure is only logged, so the host fallback below still runs.
            logger.log(Level.SEVERE, e.getMessage());
        }

        // Get host OID
        if (null != lparID && !lparID.equals("0")) {
            // also look for host
            StringBuffer buffer1 = new StringBuffer();
            buffer1.append("Manufacturer == '");
            buffer1.append(manufacture);
            buffer1.append("' && MachineType == '");
            buffer1.append(machineType);
            buffer1.append("' && Model == '");
            buffer1.append(model);
            buffer1.append("' && SerialNumber == '");
            buffer1.append(serialNumber);
            buffer1.append("' && Virtual == 'false'");
            logger.log(Level.INFO, "QueryString is " + buffer1.toString());

            ResourceListCriteria resLC1 =
                    new ResourceListCriteria(resourceType, null, buffer1
                            .toString());

            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "MEPDiscoveryListener.UID Criteria: "
                        + resLC1.toString());
            }

            // get resource
            try {
                ResourceInstance[] resources =
                        CimListenerSystemPPlugin
                                .getResourceCachingService().getResources(resLC1);

                if (null != resources && resources.length > 0) {
                    ResourceInstance instance = resources[0];
                    Property property = instance.getProperty("OID");
                    if (null != property && null != property.getValueObject()) {
                        return ((Long) property.getValueObject()).longValue();
                    }
                }
            } catch (ResourceCachingException e) {
                logger.log(Level.SEVERE, e.getMessage());
            }
        }

        logger.exiting(CLASSNAME, "findByMTMS");
        return -1;
    }

    /**
     * Derives type, model and serial from the SourceInstance of a FipS_Inst* indication, using the
     * source class to pick the text. FipS_FSP uses Name, the power management service uses the
     * MTMS value inside UserOfService, FipS_IndicatorLED rebuilds the text from SystemName, and
     * the IP endpoint uses SystemName directly. The text is expected as type.model.serial:rest.
     * The method returns the OID of the first Server matching those three values, or -1.
     */
    private long findByMTMS4FSP(CIMInstance indication)
        throws ResourceCachingException
    {
        logger.entering(CLASSNAME, "findByMTMS4FSP");

        String resourceType = "Server";
        String manufacture = "IBM";
        String machineType = null;
        String model = null;
        String serialNumber = null;
        CIMInstance source =
            (CIMInstance) indication.getProperty("SourceInstance").getValue();
        String sourceInstanceClassName = source.getClassName();
        if (source != null)
        {
           try {
            	 // Stays empty for any other source class. Splitting "" yields a single empty
            	 // field, so indexing the model throws and the generic catch below returns -1.
            	 String nameString = "";
				 if (sourceInstanceClassName.equalsIgnoreCase(FIPS_FSP_CLASSNAME))
		         {
		            nameString =
		                (String) source.getProperty("Name").getValue();
		         }
		         if (sourceInstanceClassName.equalsIgnoreCase(FIPS_ASSOCIATED_POWER_MANAGEMENT_SERVICE))
		         {
		            String uos = (source.getProperty("UserOfService").getValue()).toString();
		            if (logger.isLoggable(Level.FINEST))
		            {
		               logger.log(Level.FINEST, "Type of UserOfService: " + uos);
		            }
		            // The loop keeps only the last match. Example: UserOfService text containing
		            // MTMS="T.M.S",Name=... yields T.M.S, trimmed. The greedy group runs up to the
		            // last "\",Name" in the text.
		            Pattern p = Pattern.compile("MTMS=\"(.+)\",Name");
		            Matcher m = p.matcher(uos);
		            while (m.find()) {
		            	nameString = (m.group(1)).trim();
		            }
		         }
		         if (sourceInstanceClassName.equalsIgnoreCase("FipS_IndicatorLED"))
		         {// start process LED related info
		        	// SystemName is expected as type-model*serial. Example: T-M*S gives type T,
		        	// model M, serial S and the rebuilt nameString "T.M.S:", the same layout the
		        	// other sources provide.
		        	String systemName = (String) source.getProperty("SystemName").getValue();
		        	String[] info = systemName.split("-");
		        	machineType = info[0];
		        	String[] otherInfo = (info[1]).split("\\*");
		        	model = otherInfo[0];
		        	serialNumber = otherInfo[1];
		        	nameString = machineType + "." + model + "." + serialNumber + ":";
		        	logger.info("LED realted Server nameString is [" + nameString + "]");
		         }

		         if(FIPS_IP_CLASSNAME.equals(sourceInstanceClassName))
				 {
					nameString = (String) source.getProperty("SystemName").getValue();
				 }

				logger.finer("nameString: [" + nameString + "]");

				// Example: "T.M.S:extra" is cut to "T.M.S" and then split into T, M and S. With
				// fewer than three dot-separated parts, the array indexing throws instead.
				String[] fspName = nameString.split(":");
				String[] fspNameList = (fspName[0]).split("\\.");
				machineType = fspNameList[0];
				model = fspNameList[1];
				serialNumber = fspNameList[2];
			    

				if (null == manufacture || null == machineType || null == model ||
				    null == serialNumber)
				{
				    logger.exiting(CLASSNAME, "findByMTMS4FSP");
				    return -1;
				}

	            // Unlike findByMTMS, no VMID or Virtual clause is added, so the first Server with
	            // matching type, model and serial is taken.
	            StringBuffer buffer = new StringBuffer();
	            buffer.append("Manufacturer == '");
	            buffer.append(manufacture);
	            buffer.append("' && MachineType == '");
	            buffer.append(machineType);
	            buffer.append("' && Model == '");
	            buffer.append(model);
	            buffer.append("' && SerialNumber == '");
	            buffer.append(serialNumber);
	            buffer.append("'");
		
	            if (logger.isLoggable(Level.FINEST))
	            {
	               logger.log(Level.FINEST, "QueryString is " + buffer.toString());
	            }

	            ResourceListCriteria resLC =
	                new ResourceListCriteria(resourceType, null, buffer.toString());

	            if (logger.isLoggable(Level.FINEST))
	            {
	                logger.log(Level.FINEST, "FSP MEP Criteria: " + resLC.toString());
	            }

				try
				{
				ResourceInstance[] resources =
				    CimListenerSystemPPlugin.getResourceCachingService().getResources(resLC);

				 if (null != resources && resources.length > 0)
				 {
				     ResourceInstance instance = resources[0];
				     Property property = instance.getProperty("OID");
				     if (null != property && null != property.getValueObject())
				     {
				          long oid = ((Long) property.getValueObject()).longValue();
				          if(logger.isLoggable(Level.FINEST))
				          {
				             logger.log(Level.FINEST, "Got the oid is " + oid);
				          }
				             return oid;
				     }
				 }
				} catch (ResourceCachingException e) {
					logger.log(Level.SEVERE, e.toString());
				}

               }
               catch (Exception exp)
               {
			// Any failure while reading or parsing the source, such as a null property, a bad cast
			// or too few fields, is logged, and the method falls through to -1.
			logger.severe(exp.toString());
               }
        }
        logger.exiting(CLASSNAME, "findByMTMS4FSP");
        return -1;

    }
    
    /**
     * Returns the OID of the first ManagementController that has a "controls" relationship to the
     * Server with the given OID. The relationship is expressed as an intersection clause on the
     * controller filter. Returns -1 if there is no such controller or the cache lookup fails.
     */
    private long findManagementControllerOid(long serverOid)
    {
       logger.entering(CLASSNAME, "findManagementControllerID");

       ResourceFilter targetFilter = new ResourceFilter("Server");
       targetFilter.addInternalId(serverOid);

       // prepare filters
       RelationshipFilter relFilter = new RelationshipFilter("controls");
       relFilter.setTargetResourceFilter(targetFilter);

       RelationshipFilterClause rfc = new RelationshipFilterClause("intersection");
       rfc.addRelationshipFilter(relFilter);

       ResourceFilter sourceFilter = new ResourceFilter("ManagementController");
       sourceFilter.addRelationshipFilterClause(rfc);

       ResourceListCriteria criteria = new ResourceListCriteria();
       criteria.addResourceFilter(sourceFilter);

       try
       {
           ResourceInstance[] ris = CimListenerSystemPPlugin
                                       .getResourceCachingService()
                                       .getResources(criteria);

           if(ris.length != 0) {
               ResourceInstance instance = ris[0];
               Property property = instance.getProperty("OID");
               if (null != property && null != property.getValueObject())
               {
                  long mcoid = ((Long) property.getValueObject()).longValue();
                  if(logger.isLoggable(Level.FINEST))
                  {
                     logger.log(Level.FINEST, "mc oid is " + mcoid);
                  }
                  return mcoid;

               }
           }
       }
       catch (ResourceCachingException exp)
       {
         logger.severe(exp.toString());
         return -1;
       }

       logger.exiting(CLASSNAME, "findManagementControllerID");
       return -1;
    }

  /**
   * True when the indication class name starts with any of the three FipS_Inst* names. The match
   * is case-sensitive.
   */
  private boolean isCompatibleFSPIndication(CIMInstance indication) {
        logger.entering(CLASSNAME, "isCompatibleFSPIndication");
        boolean isCompatible = false;
        String className = indication.getClassName();
        if(logger.isLoggable(Level.FINEST))
        {
          logger.log(Level.FINEST, "The indication classname is: " + className);
        }


       if (className.startsWith(FIPS_INSTMODIFICATION)
           || className.startsWith(FIPS_INSTCREATION)
           || className.startsWith(FIPS_INSTDELETION))
          {
             isCompatible = true;
          }
       logger.exiting(CLASSNAME, "isCompatibleFSPIndication, method isCompatibleFSPIndication return " + isCompatible);
        return isCompatible;
    }

    /**
     * Resolves the Server OID first (through getOid, which takes the FSP path here); if it is -1,
     * the indication is only logged. Otherwise it dispatches on exact class names: modification of
     * an FSP, power service or LED, and creation or deletion of an FSP or IP endpoint. Other
     * combinations are dropped without a log. The LED and IP handlers only emit events, and
     * createEvent looks the OID up again on its own.
     */
    private void handleFSPIndication(CIMInstance indication, String url){
       logger.entering(CLASSNAME, "handleFSPIndication");

       // uid is null because getOid uses it only in its error log.
       long oid = getOid(indication, url, null);
       String className = indication.getClassName();
       if(logger.isLoggable(Level.FINEST))
       {
          logger.log(Level.FINEST, "The server oid is " + oid);

       }
        if(oid != -1)
        {
            CIMInstance source = (CIMInstance)(indication.getProperty("SourceInstance").getValue());
            String sourceInstanceClassName = source.getClassName();
            logger.finer("sourceInstanceClassName: [" + sourceInstanceClassName + "]");

            if (className.equals(FIPS_INSTMODIFICATION) )
            {
				if ( sourceInstanceClassName.equals(FIPS_FSP_CLASSNAME) )
				{
				  handleRFSPInstModification(indication, url, oid);
				}
				else if ( sourceInstanceClassName.equals(FIPS_ASSOCIATED_POWER_MANAGEMENT_SERVICE) )
				{
				  handlePowerInstModification(indication, url, oid);
				}
				else if ( sourceInstanceClassName.equals("FipS_IndicatorLED") )
				{
				  handleITELEDInstModification(indication, url);
				}
            }

            // Creation and deletion both route IP endpoints to handleFSPIPChange, which chooses
            // its wording from the indication class.
            if (className.equals(FIPS_INSTCREATION) )
            {
				if(FIPS_FSP_CLASSNAME.equals(sourceInstanceClassName))
				{
				             handleRFSPInstCreation(indication, url, oid);
				}
				else if(FIPS_IP_CLASSNAME.equals(sourceInstanceClassName))
				{
                                 handleFSPIPChange(indication, url);
				}

            }
            if (className.equals(FIPS_INSTDELETION) )
            {
				if(FIPS_FSP_CLASSNAME.equals(sourceInstanceClassName))
				{
				            handleRFSPInstDeletion(indication, url, oid);
				}
				else if(FIPS_IP_CLASSNAME.equals(sourceInstanceClassName))
				{
                                 handleFSPIPChange(indication, url);
				}

            }

        }
        else
        {
           logger.severe("Get the server oid faild. Handle FSP indication failed.");
        }
       logger.exiting(CLASSNAME, "handleFSPIndication");
     }


    /**
     * Compares PowerState and RequestedPowerState of PreviousInstance and SourceInstance, then
     * emits one severity-3 Change event that names the server by its cached Name. Four value
     * patterns choose the status text. For example, previous (8, 8) with source (8, 2) gives "is
     * being started.", and previous (8, 2) with source (2, 2) gives "has been started.". Any other
     * pattern leaves the text empty, but the event is still created.
     */
    private void handlePowerInstModification(CIMInstance indication, String url, long oid)
    {
       String operationStatus = "";
       logger.entering(CLASSNAME, "handlePowerInstModification");

       CIMInstance previous =
                       (CIMInstance)indication
                       .getProperty("PreviousInstance")
                       .getValue();
       UnsignedInteger16 previousPowerState =
                       (UnsignedInteger16)previous
                       .getProperty("PowerState")
                       .getValue();
       UnsignedInteger16 previousRequestedPowerState =
                       (UnsignedInteger16)previous
                       .getProperty("RequestedPowerState")
                       .getValue();
       CIMInstance source =
                      (CIMInstance)indication
                      .getProperty("SourceInstance")
                      .getValue();
       UnsignedInteger16 sourcePowerState =
                       (UnsignedInteger16)source
                       .getProperty("PowerState")
                       .getValue();
       UnsignedInteger16 sourceRequestedPowerState =
                       (UnsignedInteger16)source
                       .getProperty("RequestedPowerState")
                       .getValue();
       if (logger.isLoggable(Level.FINEST))
       {
           logger.log(Level.FINEST, "Previous instance: [" + previous
               + "],\n source instance: [" + source + "]");
       }
       // Stays empty if the Server is not cached or the lookup fails, which gives the text "The
       // server managed by [] ...".
       String primaryHostName = "";
       ResourceFilter sourceFilter = new ResourceFilter("Server");
       sourceFilter.addInternalId(oid);
       ResourceListCriteria serverCriteria = new ResourceListCriteria();
       serverCriteria.addResourceFilter(sourceFilter);
       try {
                   ResourceInstance[] serverInstance =
                    CimListenerSystemPPlugin.getResourceCachingService().getResources(serverCriteria);
                   if(serverInstance.length > 0) {
                      ResourceInstance ri = serverInstance[0];
                      // Only the first Server instance is read, and its Name value becomes the
                      // host name in the event text.
                      primaryHostName = ri.getProperty("Name").getValue();

           }
       } catch (ResourceCachingException rce) {
           logger.severe("Failed to get the server, exception:" + rce.toString());
       }
      if(previousPowerState.intValue() == 8 && previousRequestedPowerState.intValue() == 8
                  && sourcePowerState.intValue() == 8 && sourceRequestedPowerState.intValue() == 2)
      {
         operationStatus = "is being started.";
      }
      if(previousPowerState.intValue() == 8 && previousRequestedPowerState.intValue() == 2
                && sourcePowerState.intValue() == 2 && sourceRequestedPowerState.intValue() == 2)
      {
         operationStatus = "has been started.";
      }
      if(previousPowerState.intValue() == 2 && previousRequestedPowerState.intValue() == 2
                  && sourcePowerState.intValue() == 2 && sourceRequestedPowerState.intValue() == 8)
       {
        operationStatus = "is being shutdown.";
       }
      if(previousPowerState.intValue() == 2 && previousRequestedPowerState.intValue() == 8
                  && sourcePowerState.intValue() == 8 && sourceRequestedPowerState.intValue() == 8)
       {
        operationStatus = "has been shutdown.";
       }
      // Example: Name srv with the started pattern gives "The server managed by [srv] has been
      // started.".
      StringBuffer eventText = new StringBuffer("The server managed by [")
                                                .append(primaryHostName)
                                                .append("] ")
                                                .append(operationStatus);
      if (logger.isLoggable(Level.FINEST))
      {
           logger.log(Level.FINEST, "Power state event text is: " + eventText.toString());
      }
      createEvent(indication, url, (short) 3, eventText.toString(), "Change", FIPS_INSTMODIFICATION);
      logger.exiting(CLASSNAME, "handlePowerInstModification");

    }
    /**
     * Reacts to an EnabledState change on one FSP by rewriting the Primary flag of accessedVia
     * relationships and the AccessState of access points, in six passes. The passes cover the
     * Server's Secure CIMOM Access point for this FSP, the same kind of point for other FSPs, the
     * ManagementController's Secure CIMOM point, two passes over the Server's CIM Proxy points,
     * and the controller's SLP point. The first pass records the FSP address in
     * currentFSPIPAddress, which the later filters use. Transitions: 2→6 demotes to secondary, 6→2
     * promotes to primary, and 6→3 and 3→6 toggle AccessState.
     */
    private void handleRFSPInstModification(CIMInstance indication, String url, long oid)
    {
       logger.entering(CLASSNAME, "handleRFSPInstModification");

	try
	{
   String currentFSPIPAddress = null;
   CIMInstance previous =
                   (CIMInstance)indication
                   .getProperty("PreviousInstance")
                   .getValue();
   UnsignedInteger16 previousEnabledState =
                   (UnsignedInteger16)previous
                   .getProperty("EnabledState")
                   .getValue();

   CIMInstance source =
                  (CIMInstance)indication
                  .getProperty("SourceInstance")
                  .getValue();
   UnsignedInteger16 sourceEnabledState =
                   (UnsignedInteger16)source
                   .getProperty("EnabledState")
                   .getValue();
   // fspName is matched against the DisplayName of Secure CIMOM Access points in the filters
   // below.
   String fspName =
                   (String)source
                   .getProperty("Name")
                   .getValue();

   if (logger.isLoggable(Level.FINEST))
   {
       logger.log(Level.FINEST, "Previous instance:"
           + previous + ", source instance:" + source);
   }


   // we know that it is a Server
   ResourceFilter sourceFilter = new ResourceFilter("Server");
   sourceFilter.addInternalId(oid);

   // prepare filters
   ResourceFilter targetFilter =
       new ResourceFilter("RemoteServiceAccessPoint");
   // Limits the first pass to relationships from this Server to the access point of the FSP that
   // sent the indication.
   targetFilter.setFilterString("Name='Secure CIMOM Access' && DisplayName='" + fspName + "'");

   RelationshipFilter relFilter = new RelationshipFilter("accessedVia");
   relFilter.setSourceResourceFilter(sourceFilter);
   relFilter.setTargetResourceFilter(targetFilter);

   RelationshipListCriteria criteria = new RelationshipListCriteria();
   criteria.addRelationshipFilter(relFilter);


   RelationshipInstance[] relationships =
       CimListenerSystemPPlugin.getResourceCachingService()
           .getRelationships(criteria);

  if (logger.isLoggable(Level.FINEST))
  {
    logger.log(Level.FINEST, "Found relationship with Server" +
          ", the relationship count is: " + relationships.length);
  }
   // Each relationship is handled in its own try block, so a ResourceCollectionException on one
   // relationship does not stop the others.
   for(RelationshipInstance rel : relationships)
   {
         if (logger.isLoggable(Level.FINEST))
         {
           logger.log(Level.FINEST, rel.toString());
         }
       try
            {
              // Primary is expected to be present and Boolean. The catch below handles only
              // ResourceCollectionException, so other failures here leave the method.
              Boolean oldPrimaryValue = (Boolean)rel.getProperty("Primary").getValueObject();

		    ResourceInstance instanceSAP = null;
		    ResourceFilter sourceFilterCurrent = new ResourceFilter("Server");
		    sourceFilterCurrent.addInternalId(oid);

			RelationshipFilter relFilterCurrent =
			new RelationshipFilter("accessedVia");
			relFilterCurrent.setSourceResourceFilter(sourceFilterCurrent);

			RelationshipFilterClause rfcCurrent = new RelationshipFilterClause("intersection");
			rfcCurrent.addRelationshipFilter(relFilterCurrent);

			ResourceFilter targetFilterCurrent = new ResourceFilter("RemoteServiceAccessPoint");
			targetFilterCurrent.setFilterString("Name='Secure CIMOM Access' && DisplayName='" + fspName + "'");
			targetFilterCurrent.addRelationshipFilterClause(rfcCurrent);
			ResourceListCriteria criteriaCurrent = new ResourceListCriteria();
			criteriaCurrent.addResourceFilter(targetFilterCurrent);
			if (logger.isLoggable(Level.FINEST))
			{
				logger.log(Level.FINEST, "Criteria is :" + criteriaCurrent);
			}
     		// Reads the access point as a resource through an intersection clause, so that its
     		// AccessInfo can be parsed into the address used in event texts and later filters.
     		// Only the first match is used.
     		ResourceInstance[] ris = CimListenerSystemPPlugin.getResourceCachingService().getResources(criteriaCurrent);

			if(ris.length != 0) {
			        instanceSAP = ris[0];
                }

			// A bracketed IPv6 host from ipAddrFromAccessInfo keeps its brackets. The event texts
			// below test for them so the address is not wrapped twice.
			String ipAddress = ipAddrFromAccessInfo(instanceSAP.getProperty("AccessInfo").getValue().toString());
			currentFSPIPAddress = ipAddress;
			if (logger.isLoggable(Level.FINEST))
			{
				logger.log(Level.FINEST, "Current FSP is " + currentFSPIPAddress);
			}

              String  eventText = "";
              // Demotion, previous 2 and now 6. Primary is cleared only if it was set, but the
              // event is created either way. Example text: "The role of FSP1 [a.b.c.d] has changed
              // from primary to secondary".
              if (previousEnabledState.intValue() == 2 && sourceEnabledState.intValue() == 6)
              {
			if (oldPrimaryValue.booleanValue())
   		    {
		              rel.setProperty(new Property("Primary", Boolean.FALSE, 15));
        		     CimListenerSystemPPlugin.getResourceCachingService()
					.changeRelationship(rel);
			if (logger.isLoggable(Level.FINEST))
	      		{
             		   logger.log(Level.FINEST, "Successfully update Primary property of Server/CIM relationship:"
                     		   + rel.getRelationshipId() + " from " + previousEnabledState + " to " + sourceEnabledState);
	      		}

		    }
			eventText = ipAddress.startsWith("[") && ipAddress.endsWith("]") ?"The role of " + fspName + " " +ipAddress + " has changed from primary to secondary" :
                       "The role of " + fspName + " [" + ipAddress + "] has changed from primary to secondary";

			createEvent(indication, url, (short) 3, eventText, "Change", FIPS_INSTMODIFICATION);

              }
              else if (previousEnabledState.intValue() == 6 && sourceEnabledState.intValue() == 2 && !oldPrimaryValue.booleanValue())
              {
            // Promotion, 6 to 2, only when the relationship is not yet primary. updateResources
            // first moves the server, controller and endpoint addresses to this FSP, then the
            // relationship is marked primary and an event is created.
            updateResources(fspName, oid);

            rel.setProperty(new Property("Primary", Boolean.TRUE, 15));
            CimListenerSystemPPlugin.getResourceCachingService()
                .changeRelationship(rel);

            if (logger.isLoggable(Level.FINEST))
            {
              logger.log(Level.FINEST, "Successfully update Primary property of Server/CIM relationship:"
                      + rel.getRelationshipId() + " from " + previousEnabledState + " to " + sourceEnabledState);
            }
			eventText = ipAddress.startsWith("[") && ipAddress.endsWith("]") ?"The role of " + fspName + " " +ipAddress + " has changed from secondary to primary" :
                       "The role of " + fspName + " [" + ipAddress + "] has changed from secondary to primary";
			createEvent(indication, url, (short) 3, eventText, "Change", FIPS_INSTMODIFICATION);
              }

              else if ( (previousEnabledState.intValue() == 6) && (sourceEnabledState.intValue() == 3) && !oldPrimaryValue.booleanValue())
              {

			// On a secondary, 6 to 3 marks the access point NotApplicable and creates a severity-1
			// event, and the 3 to 6 branch below sets it back to Unlocked. A primary relationship
			// is left unchanged in both cases.
			if (instanceSAP != null)
			{

				if (logger.isLoggable(Level.FINEST))
				{
					logger.log(Level.FINEST, "#1 Found ResourceInstance of the secondary FSP's CIM SAP when 6->3: " + instanceSAP);
				}
				instanceSAP.setProperty(new Property("AccessState", "NotApplicable", 10));
				CimListenerSystemPPlugin.getResourceCachingService().changeResource(instanceSAP);

				if (logger.isLoggable(Level.FINEST))
				{
					logger.log(Level.FINEST, "#2 Found ResourceInstance of the secondary FSP's CIM SAP when 6->3: " + instanceSAP);
				}

			    eventText = ipAddress.startsWith("[") && ipAddress.endsWith("]") ? "The Access State of " + fspName + " " +ipAddress + " has changed from Unlocked to NotApplicable" :
		                       "The Access State of " + fspName + " [" + ipAddress + "] has changed from Unlocked to NotApplicable";
				createEvent(indication, url, (short) 1, eventText, "Change", FIPS_INSTMODIFICATION);
			}
              }

              else if ( (previousEnabledState.intValue() == 3) && (sourceEnabledState.intValue() == 6) && !oldPrimaryValue.booleanValue())
			  {

			if (instanceSAP != null)
			{
				if (logger.isLoggable(Level.FINEST))
				{
					logger.log(Level.FINEST, "#1 Found ResourceInstance of the secondary FSP's CIM SAP when 3->6: " + instanceSAP);
				}


				instanceSAP.setProperty(new Property("AccessState", "Unlocked", 10));
				CimListenerSystemPPlugin.getResourceCachingService().changeResource(instanceSAP);


				if (logger.isLoggable(Level.FINEST))
				{
					logger.log(Level.FINEST, "#2 Found ResourceInstance of the secondary FSP's CIM SAP when 3->6: " + instanceSAP);
				}

			    eventText = ipAddress.startsWith("[") && ipAddress.endsWith("]") ? "The Access State of " + fspName + " " +ipAddress + " has changed from NotApplicable to Unlocked" :
		                        "The Access State of " + fspName + " [" + ipAddress + "] has changed from NotApplicable to Unlocked";
				createEvent(indication, url, (short) 1, eventText, "Change", FIPS_INSTMODIFICATION);

			   }
             }

          }
          catch (ResourceCollectionException exp)
          {
            logger.severe("Update Primary property of Server failed, exception is:" + exp);
          }
   }

   // prepare filters
   ResourceFilter sourceFilterRemovePrimary = new ResourceFilter("Server");
   // Second pass: relationships from this Server to the Secure CIMOM points of the other FSPs. On
   // a 6 to 2 promotion, the first of them is marked secondary, so the former primary is demoted
   // even though it sends no indication itself. Only index 0 is changed.
   sourceFilterRemovePrimary.addInternalId(oid);
   ResourceFilter targetFilterRemovePrimary =
       new ResourceFilter("RemoteServiceAccessPoint");
   targetFilterRemovePrimary.setFilterString("Name='Secure CIMOM Access' && DisplayName!='" + fspName + "'");
   RelationshipFilter relFilterRemovePrimary = new RelationshipFilter("accessedVia");
   relFilterRemovePrimary.setSourceResourceFilter(sourceFilterRemovePrimary);
   relFilterRemovePrimary.setTargetResourceFilter(targetFilterRemovePrimary);
   RelationshipListCriteria criteriaRemovePrimary = new RelationshipListCriteria();
   criteriaRemovePrimary.addRelationshipFilter(relFilterRemovePrimary);
   RelationshipInstance[] relationshipsRemovePrimary = CimListenerSystemPPlugin.getResourceCachingService().getRelationships(criteriaRemovePrimary);
   if (logger.isLoggable(Level.FINEST))
   {
       logger.log(Level.FINEST, "Handling primary is unplug." +
                    "Found relationship with Server/CIM" +
           ", the relationship count is: " + relationshipsRemovePrimary.length);
   }
   if ( relationshipsRemovePrimary.length > 0 && previousEnabledState.intValue() == 6 && sourceEnabledState.intValue() == 2)
   {
     try {
             relationshipsRemovePrimary[0].setProperty(new Property("Primary", Boolean.FALSE, 15));
             CimListenerSystemPPlugin.getResourceCachingService().changeRelationship(relationshipsRemovePrimary[0]);
             if (logger.isLoggable(Level.FINEST))
             {
                 logger.log(Level.FINEST,
                    "Successfully update Primary property of Server/CIM relationship:"
                    + relationshipsRemovePrimary[0].getRelationshipId()
                    + " from primary to secondary. "
                    + "This action occured at secondary FSP's role is changed to primary. "
                    + "The Purpose is to handle the scenario that the Primary FSP is removed."
                     + "No indication will be sent from primary FSP.");
             }
         } catch (ResourceCollectionException exp) {
            logger.severe("Update property of relationship of Server/CIM RSAP failed, exception is:" + exp);

          }
    }

    // Resolved once and reused by the controller pass and the SLP pass. A value of -1 skips each
    // of them with a SEVERE log.
    long mcOid = findManagementControllerOid(oid);

    if (mcOid != -1)
    {

        // prepare filters
        ResourceFilter sourceFilterMC =
            new ResourceFilter("ManagementController");
        sourceFilterMC.addInternalId(mcOid);

        ResourceFilter targetFilterMC =
            new ResourceFilter("RemoteServiceAccessPoint");
        targetFilterMC.setFilterString("Name='Secure CIMOM Access' && DisplayName='" + fspName + "'");

        RelationshipFilter relFilterMC = new RelationshipFilter("accessedVia");
        relFilterMC.setSourceResourceFilter(sourceFilterMC);
        relFilterMC.setTargetResourceFilter(targetFilterMC);

        RelationshipListCriteria criteriaMC = new RelationshipListCriteria();
        criteriaMC.addRelationshipFilter(relFilterMC);


        RelationshipInstance[] relationshipsMC =
            CimListenerSystemPPlugin.getResourceCachingService()
                .getRelationships(criteriaMC);


      if (logger.isLoggable(Level.FINEST))
      {
       logger.log(Level.FINEST, "Found relationship with ManagementController/CIM" +
           ", the relationship count is: " + relationshipsMC.length);
       }
      for(RelationshipInstance rel : relationshipsMC)
      {
            if (logger.isLoggable(Level.FINEST))
            {
              logger.log(Level.FINEST, rel.toString());
            }
          try
               {
                  // Controller pass: applies the same 2→6 and 6→2 Primary rules as the Server
                  // pass, but creates no events and has no access-state cases. The two checks are
                  // independent ifs, and at most one of them can hold for a given transition.
                  Boolean oldPrimaryValue = (Boolean)rel.getProperty("Primary").getValueObject();

                  if (previousEnabledState.intValue() == 2 && sourceEnabledState.intValue() == 6 && oldPrimaryValue.booleanValue())
                  {
                    rel.setProperty(new Property("Primary", Boolean.FALSE, 15));
                    CimListenerSystemPPlugin.getResourceCachingService()
                            .changeRelationship(rel);
                    if (logger.isLoggable(Level.FINEST))
                    {
                       logger.log(Level.FINEST, "Successfully update ManagementController/CIM relationship's Primary property. From " +
                                    previousEnabledState + " to " + sourceEnabledState);
                    }
                  }
                  if (previousEnabledState.intValue() == 6 && sourceEnabledState.intValue() == 2 && !oldPrimaryValue.booleanValue())
                  {
                     rel.setProperty(new Property("Primary", Boolean.TRUE, 15));
                     CimListenerSystemPPlugin.getResourceCachingService()
                             .changeRelationship(rel);
                     if (logger.isLoggable(Level.FINEST))
                     {
                        logger.log(Level.FINEST, "Successfully update ManagementController/CIM relationship's Primary property. From " +
                                    previousEnabledState + " to " + sourceEnabledState);
                     }

                  }
               }
               catch (ResourceCollectionException exp)
               {
                  logger.severe("Update Primary property of MC failed, exception is:" + exp);
               }
       }
    }
      else
      {
        logger.severe("Get the ManagementController oid failed. ");
      }

      // prepare filters
			 sourceFilter = null;
			 targetFilter = null;
			 relFilter = null;
			 criteria = null;
			 relationships = null;


	      // CIM Proxy pass. The first pass's filter variables are rebuilt for it, and the proxy
	      // point is selected by the FSP address rather than by DisplayName.
	      sourceFilter = new ResourceFilter("Server");
	      sourceFilter.addInternalId(oid);

	      targetFilter = new ResourceFilter("RemoteServiceAccessPoint");
	      targetFilter.setFilterString("Name='CIM Proxy Access' && AccessInfo contains '"  + currentFSPIPAddress + "'");
	      relFilter = new RelationshipFilter("accessedVia");
	      relFilter.setSourceResourceFilter(sourceFilter);
	      relFilter.setTargetResourceFilter(targetFilter);

	      criteria = new RelationshipListCriteria();
	      criteria.addRelationshipFilter(relFilter);

	      relationships =
	          CimListenerSystemPPlugin.getResourceCachingService()
	              .getRelationships(criteria);

	      if (logger.isLoggable(Level.FINEST))
	      {
		     logger.log(Level.FINEST,
			        "Found relationship with Server/CIMProxy" +
			        ", the relationship count is: " + relationships.length);
	      }

	        for(RelationshipInstance rel : relationships)
			{
				if (logger.isLoggable(Level.FINEST))
				{
					logger.log(Level.FINEST, rel.toString());
				}
			  try
				   {
					  Boolean oldPrimaryValue = (Boolean)rel.getProperty("Primary").getValueObject();

						ResourceInstance instanceSAP = null;
						ResourceFilter sourceFilterCurrent = new ResourceFilter("Server");
						sourceFilterCurrent.addInternalId(oid);

						RelationshipFilter relFilterCurrent =
						new RelationshipFilter("accessedVia");
						relFilterCurrent.setSourceResourceFilter(sourceFilterCurrent);

						RelationshipFilterClause rfcCurrent = new RelationshipFilterClause("intersection");
						rfcCurrent.addRelationshipFilter(relFilterCurrent);

						ResourceFilter targetFilterCurrent = new ResourceFilter("RemoteServiceAccessPoint");
						targetFilterCurrent.setFilterString("Name='CIM Proxy Access' && AccessInfo contains '"  + currentFSPIPAddress + "'");
	      					targetFilterCurrent.addRelationshipFilterClause(rfcCurrent);
						ResourceListCriteria criteriaCurrent = new ResourceListCriteria();
						criteriaCurrent.addResourceFilter(targetFilterCurrent);
						if (logger.isLoggable(Level.FINEST))
						{
							logger.log(Level.FINEST, "Criteria is :" + criteriaCurrent);
						}
				 		ResourceInstance[] ris = CimListenerSystemPPlugin.getResourceCachingService().getResources(criteriaCurrent);

						if(ris.length != 0) {
						        instanceSAP = ris[0];
				}
						String ipAddress = ipAddrFromAccessInfo(instanceSAP.getProperty("AccessInfo").getValue().toString());
	     					// Overwrites currentFSPIPAddress with the address parsed from the
	     					// proxy point. The filters of the later proxy and SLP passes then use
	     					// this value.
	     					currentFSPIPAddress = ipAddress;

				      // Same transitions as the first pass, but no events are created for proxy
				      // points.
				      if (previousEnabledState.intValue() == 2 && sourceEnabledState.intValue() == 6)
				      {
						if (oldPrimaryValue.booleanValue())
					    	{
							   rel.setProperty(new Property("Primary", Boolean.FALSE, 15));
							   CimListenerSystemPPlugin.getResourceCachingService()
							       .changeRelationship(rel);
							   if (logger.isLoggable(Level.FINEST))
							   {
								  logger.log(Level.FINEST, "Successfully update Primary property of Server/CIMProxy relationship:"
									    + rel.getRelationshipId() + " from " + previousEnabledState + " to " + sourceEnabledState);
							   }

						    }
				      }
				      else if (previousEnabledState.intValue() == 6 && sourceEnabledState.intValue() == 2 && !oldPrimaryValue.booleanValue())
				      {
					   rel.setProperty(new Property("Primary", Boolean.TRUE, 15));
					   CimListenerSystemPPlugin.getResourceCachingService()
						   .changeRelationship(rel);

					   if (logger.isLoggable(Level.FINEST))
					   {
						 logger.log(Level.FINEST, "Successfully update Primary property of Server/CIMProxy relationship:"
							       + rel.getRelationshipId() + " from " + previousEnabledState + " to " + sourceEnabledState);
					   }
				      }

				      else if ( (previousEnabledState.intValue() == 6) && (sourceEnabledState.intValue() == 3) && !oldPrimaryValue.booleanValue())
				      {

						if (instanceSAP != null)
						{

							if (logger.isLoggable(Level.FINEST))
							{
								logger.log(Level.FINEST, "Found ResourceInstance of the secondary FSP's CIMProxy SAP when 6->3: " + instanceSAP);
							}
							instanceSAP.setProperty(new Property("AccessState", "NotApplicable", 10));
							CimListenerSystemPPlugin.getResourceCachingService().changeResource(instanceSAP);

						}
				      }

				      else if ( (previousEnabledState.intValue() == 3) && (sourceEnabledState.intValue() == 6) && !oldPrimaryValue.booleanValue())
					  {

						if (instanceSAP != null)
						{
							if (logger.isLoggable(Level.FINEST))
							{
								logger.log(Level.FINEST, "Found ResourceInstance of the secondary FSP's CIMProxy SAP when 3->6: " + instanceSAP);
							}

							instanceSAP.setProperty(new Property("AccessState", "Unlocked", 10));
							CimListenerSystemPPlugin.getResourceCachingService().changeResource(instanceSAP);

					        }
				      }


			   }
			   catch (ResourceCollectionException exp)
			   {
				    logger.severe("Update Primary property of Server failed, exception is:" + exp);
			   }
		}


   // prepare filters
	   sourceFilterRemovePrimary = null;
	   targetFilterRemovePrimary = null;
	   relFilterRemovePrimary = null;
	   criteriaRemovePrimary = null;
	   relationshipsRemovePrimary = null;

	   sourceFilterRemovePrimary = new ResourceFilter("Server");
	   sourceFilterRemovePrimary.addInternalId(oid);
	   targetFilterRemovePrimary =
	   new ResourceFilter("RemoteServiceAccessPoint");
	   targetFilterRemovePrimary.setFilterString("Name='CIM Proxy Access' && AccessInfo contains '"  + currentFSPIPAddress + "'");
 	   relFilterRemovePrimary = new RelationshipFilter("accessedVia");
	   relFilterRemovePrimary.setSourceResourceFilter(sourceFilterRemovePrimary);
	   relFilterRemovePrimary.setTargetResourceFilter(targetFilterRemovePrimary);
	   criteriaRemovePrimary = new RelationshipListCriteria();
	   criteriaRemovePrimary.addRelationshipFilter(relFilterRemovePrimary);
	   relationshipsRemovePrimary = CimListenerSystemPPlugin.getResourceCachingService().getRelationships(criteriaRemovePrimary);

	   if (logger.isLoggable(Level.FINEST))
	   {
		   logger.log(Level.FINEST, "Handling primary is unplug.Found relationship with Server/CIMProxy" +
			   ", the relationship count is: " + relationshipsRemovePrimary.length);
	   }
	   if ( relationshipsRemovePrimary.length > 0 && previousEnabledState.intValue() == 6 && sourceEnabledState.intValue() == 2)
	   {

		     try {
				     relationshipsRemovePrimary[0].setProperty(new Property("Primary", Boolean.FALSE, 15));
				     CimListenerSystemPPlugin.getResourceCachingService().changeRelationship(relationshipsRemovePrimary[0]);

				     if (logger.isLoggable(Level.FINEST))
				     {
					   logger.log(Level.FINEST,
				          "Successfully update Primary property of Server/CIMProxy relationship:"
                                          + relationshipsRemovePrimary[0].getRelationshipId()
                                          + " from primary to secondary. "
				          + "This action occured at secondary FSP's role is changed to primary. "
				          + "The Purpose is to handle the scenario that the Primary FSP is removed."
				           + "No indication will be sent from primary FSP.");
				    }
			 } catch (ResourceCollectionException exp) {
				    logger.severe("Update property of relationship of Server/CIMProxy RSAP failed, exception is:" + exp);

			  }
	    }

   if (mcOid != -1)
   {

     // prepare filters
     ResourceFilter sourceFilterSLP =
         new ResourceFilter("ManagementController");
     sourceFilterSLP.addInternalId(mcOid);

     ResourceFilter targetFilterSLP =
         new ResourceFilter("RemoteServiceAccessPoint");
     // SLP pass: relationships from the controller to its SLP Access point whose AccessInfo
     // contains the current address. It applies the same Primary rules as the controller pass.
     targetFilterSLP.setFilterString("Name='SLP Access' && AccessInfo contains '" + currentFSPIPAddress + "'");

     RelationshipFilter relFilterSLP = new RelationshipFilter("accessedVia");
     relFilterSLP.setSourceResourceFilter(sourceFilterSLP);
     relFilterSLP.setTargetResourceFilter(targetFilterSLP);

     RelationshipListCriteria criteriaSLP = new RelationshipListCriteria();
     criteriaSLP.addRelationshipFilter(relFilterSLP);


     RelationshipInstance[] relationshipsSLP =
         CimListenerSystemPPlugin.getResourceCachingService()
             .getRelationships(criteriaSLP);


   if (logger.isLoggable(Level.FINEST))
   {
    logger.log(Level.FINEST, "Found relationship with ManagementController/SLP" +
        ", the relationship count is: " + relationshipsSLP.length);
    }
   for(RelationshipInstance rel : relationshipsSLP)
   {
         if (logger.isLoggable(Level.FINEST))
         {
           logger.log(Level.FINEST, rel.toString());
         }
       try
            {
               Boolean oldPrimaryValue = (Boolean)rel.getProperty("Primary").getValueObject();

               if (previousEnabledState.intValue() == 2 && sourceEnabledState.intValue() == 6 && oldPrimaryValue.booleanValue())
               {
                 rel.setProperty(new Property("Primary", Boolean.FALSE, 15));
                 CimListenerSystemPPlugin.getResourceCachingService()
                         .changeRelationship(rel);
                 if (logger.isLoggable(Level.FINEST))
                 {
                    logger.log(Level.FINEST, "Successfully update ManagementController/SLP relationship's Primary property. From " +
                                 previousEnabledState + " to " + sourceEnabledState);
                 }
               }
               if (previousEnabledState.intValue() == 6 && sourceEnabledState.intValue() == 2 && !oldPrimaryValue.booleanValue())
               {
                  rel.setProperty(new Property("Primary", Boolean.TRUE, 15));
                  CimListenerSystemPPlugin.getResourceCachingService()
                          .changeRelationship(rel);
                  if (logger.isLoggable(Level.FINEST))
                  {
                     logger.log(Level.FINEST, "Successfully update ManagementController/SLP relationship's Primary property. From " +
                                 previousEnabledState + " to " + sourceEnabledState);
                  }

               }
            }
            catch (ResourceCollectionException exp)
            {
               logger.severe("Update Primary property of MC failed, exception is:" + exp);
            }
    }
   }
      else
      {
        logger.severe("Get the ManagementController oid failed.");
      }

       }
       catch (ResourceCachingException exp)
       {
         // A ResourceCachingException from a lookup outside the per-relationship try blocks ends
         // the method here and skips the remaining passes.
         logger.severe("Handle FSP InstModification failed, exception is:" + exp);
       }

    logger.exiting(CLASSNAME, "handleRFSPInstModification");
    }

    /**
     * Removes the cached access points of a deleted FSP. First it removes the Server's Secure
     * CIMOM Access point with this FSP's name, which also yields the FSP address and a severity-3
     * Delete event. Then, only if that address was found, it removes every access point of the
     * Server's ManagementController whose AccessInfo contains the address. If the first lookup
     * finds nothing, the second step does not run.
     */
    private void handleRFSPInstDeletion(CIMInstance indication, String url, long oid)
    {
       logger.entering(CLASSNAME, "handleRFSPInstDeletion");

       try
       {
       String ipAddress = null;
       CIMInstance source =
                      (CIMInstance)indication
                      .getProperty("SourceInstance")
                      .getValue();
       String fspName =
                       (String)source
                       .getProperty("Name")
                       .getValue();

       if (logger.isLoggable(Level.FINEST))
       {
           logger.log(Level.FINEST, "Source instance:" + source);
       }

       // we know that it is a Server
       ResourceFilter sourceFilter = new ResourceFilter("Server");
       sourceFilter.addInternalId(oid);

       // prepare filters
       RelationshipFilter relFilter = new RelationshipFilter("accessedVia");
       relFilter.setSourceResourceFilter(sourceFilter);

       RelationshipFilterClause rfc = new RelationshipFilterClause("intersection");
       rfc.addRelationshipFilter(relFilter);

       ResourceFilter targetFilter = new ResourceFilter("RemoteServiceAccessPoint");
       targetFilter.setFilterString("Name='Secure CIMOM Access' && DisplayName='" + fspName + "'");
       targetFilter.addRelationshipFilterClause(rfc);

       ResourceListCriteria criteria = new ResourceListCriteria();
       criteria.addResourceFilter(targetFilter);
       if (logger.isLoggable(Level.FINEST))
       {
           logger.log(Level.FINEST, "Criteria is :" + criteria);
       }

       ResourceInstance[] ris = CimListenerSystemPPlugin.getResourceCachingService().getResources(criteria);

       // Only the first matching point is parsed, removed and reported.
       if(ris.length != 0)
       {
		ResourceInstance instance = ris[0];

		// The address is parsed before the removal because both the event text and the controller
		// lookup below need it.
		ipAddress = ipAddrFromAccessInfo(instance.getProperty("AccessInfo").getValue().toString());

        if (logger.isLoggable(Level.FINEST))
        {
           logger.log(Level.FINEST, "Found ResourceInstance of the secondary FSP's CIM SAP: "+ instance);
        }
		CimListenerSystemPPlugin.getResourceCachingService().removeResource(instance.getResourceReference());

		// Example: FSP2 at a.b.c.d gives "FSP2 [a.b.c.d] has been deleted".
		String  eventText = ipAddress.startsWith("[") && ipAddress.endsWith("]") ? fspName + " " +ipAddress + " has been deleted" :
		                    fspName + " [" + ipAddress + "] has been deleted";
		createEvent(indication, url, (short) 3, eventText, "Delete", FIPS_INSTDELETION);

       }

       sourceFilter = null;
       relFilter = null;
       rfc = null;
       targetFilter = null;
       criteria = null;
       ris = null;

	   if (ipAddress != null) {

	       sourceFilter = new ResourceFilter("ManagementController");
	       sourceFilter.addInternalId(findManagementControllerOid(oid));

	       relFilter = new RelationshipFilter("accessedVia");
	       relFilter.setSourceResourceFilter(sourceFilter);

	       rfc = new RelationshipFilterClause("intersection");
	       rfc.addRelationshipFilter(relFilter);

	       targetFilter = new ResourceFilter("RemoteServiceAccessPoint");
	       targetFilter.setFilterString("AccessInfo contains '" + ipAddress + "'");
	       targetFilter.addRelationshipFilterClause(rfc);

	       criteria = new ResourceListCriteria();
	       criteria.addResourceFilter(targetFilter);
	       if (logger.isLoggable(Level.FINEST))
	       {
	           logger.log(Level.FINEST, "Criteria is :" + criteria);
	       }

	       ris = CimListenerSystemPPlugin.getResourceCachingService().getResources(criteria);

	       // Every matching controller access point is removed, whatever its Name, because the
	       // filter tests only AccessInfo.
	       for(ResourceInstance instance : ris) {
					ipAddress = ipAddrFromAccessInfo(instance.getProperty("AccessInfo").getValue().toString());
				        if (logger.isLoggable(Level.FINEST))
				        {
				           logger.log(Level.FINEST, "Found ResourceInstance of the secondary FSP's CIM SAP: "+ instance);
				        }
					CimListenerSystemPPlugin.getResourceCachingService().removeResource(instance.getResourceReference());
	        }
	   }

       }
       catch (ResourceCachingException exp)
       {
         logger.severe("Handle FSP handleRFSPInstDeletion failed, exception is:" + exp);
       }
       logger.exiting(CLASSNAME, "handleRFSPInstDeletion");
    }

    /**
     * Handles a new FSP by finding the Secure CIMOM Access point of another FSP on the same Server
     * (one whose DisplayName differs from the new name). It opens a CIM client to that point,
     * reads the stored credentials for it, and then emits a severity-4 Create event. The event is
     * created only if such a point exists and nothing throws before it. A client that was obtained
     * is closed in finally.
     */
    private void handleRFSPInstCreation(CIMInstance indication, String url, long oid)
    {
       logger.entering(CLASSNAME, "handleRFSPInstCreation");

       try
       {
       CIMInstance source =
                      (CIMInstance)indication
                      .getProperty("SourceInstance")
                      .getValue();
       String fspName =
                       (String)source
                       .getProperty("Name")
                       .getValue();
       if (logger.isLoggable(Level.FINEST))
       {
           logger.log(Level.FINEST, "Source instance:" + source);
       }
       ResourceFilter sourceFilter = new ResourceFilter("Server");
       sourceFilter.addInternalId(oid);

       RelationshipFilter relFilter = new RelationshipFilter("accessedVia");
       relFilter.setSourceResourceFilter(sourceFilter);

       RelationshipFilterClause rfc = new RelationshipFilterClause("intersection");
       rfc.addRelationshipFilter(relFilter);

       ResourceFilter targetFilter = new ResourceFilter("RemoteServiceAccessPoint");
       targetFilter.setFilterString("Name='Secure CIMOM Access' && DisplayName!='" + fspName + "'");
       targetFilter.addRelationshipFilterClause(rfc);

       ResourceListCriteria criteria = new ResourceListCriteria();
       criteria.addResourceFilter(targetFilter);
       if (logger.isLoggable(Level.FINEST))
       {
           logger.log(Level.FINEST, "Criteria is :" + criteria);
       }

       ResourceInstance[] ris = CimListenerSystemPPlugin.getResourceCachingService().getResources(criteria);

       if(ris.length != 0)
       {
      		// The first point with a different DisplayName is taken as the primary FSP's point.
      		ResourceInstance instance = ris[0];
            	if (logger.isLoggable(Level.FINEST))
            	{
               		logger.log(Level.FINEST, "Found ResourceInstance of the primary FSP's CIM SAP: "+ instance);
            	}

			String accessInfoForPrimaryFSP = instance.getProperty("AccessInfo").getValue().toString();
			accessInfoForPrimaryFSP = (accessInfoForPrimaryFSP.endsWith("/")) ? accessInfoForPrimaryFSP : accessInfoForPrimaryFSP + "/";

			IUsmiCimClient clientForPrimaryFSP = null;
			try
			{
				IUsmiCimClientFactory cimService =
						CimListenerSystemPPlugin.getUsmiCimService();
				if (logger.isLoggable(Level.FINEST))
				{
					logger.log(Level.FINEST, "Get CIM client factory:" + cimService);
				}
				// A missing factory or a WBEMException leaves clientForPrimaryFSP null, but
				// processing continues and the event is still created.
				if (cimService != null)
				{
					try
					{
						if (logger.isLoggable(Level.FINEST))
						{
							logger.log(Level.FINEST, "Get the primary accessInfo:" + accessInfoForPrimaryFSP);
						}
						clientForPrimaryFSP =  cimService.getClientByAccessPoint(accessInfoForPrimaryFSP);
						if (logger.isLoggable(Level.FINEST))
						{
							logger.log(Level.FINEST, "Get the client of the primary FSP:" + clientForPrimaryFSP);
						}
					} catch (WBEMException wbemex)
					{
						logger.severe("Cannot get the client of primary FSP.");
					}
				}

				if (logger.isLoggable(Level.FINEST))
				{
					logger.log(Level.FINEST, "Begin to create redundant FSP CIM SAP and request access it when add new FSP.");
				}
				// Credentials are looked up with the normalised access info as the key; only the
				// user id is logged.
				String userid=CIMSecurityClient.getInstance().getUsername(accessInfoForPrimaryFSP);
				String password=String.valueOf(CIMSecurityClient.getInstance().getPassword(accessInfoForPrimaryFSP));
				if (logger.isLoggable(Level.FINEST))
				{
					logger.log(Level.FINEST, "Retrieve the userid from primary FSP CIM SAP: "+userid);
				}

		    String eventText =  "A new FSP " + fspName + " has been created";
		    createEvent(indication, url, (short) 4, eventText, "Create", FIPS_INSTCREATION);
			} catch (Exception e)
			{
				logger.log(Level.SEVERE, "Cannot request access to redundant FSP.  Hit an unaccounted exception", e);
			}
			finally
			{
				if (clientForPrimaryFSP != null)
					clientForPrimaryFSP.close();			
		}


       }
       }
       catch (ResourceCachingException exp)
       {
         logger.severe("Handle FSP handleRFSPInstCreation failed, exception is:" + exp);
       }
       logger.exiting(CLASSNAME, "handleRFSPInstCreation");
    }

   /**
    * Emits a Change event for an indicator LED based on the first IndicatedConditions value before
    * and after the change. stateNames maps that value to a label: 2 is Off, 3 and 4 are On, and 0
    * and 1 give null. Example: previous 2 and source 3 with caption "System Attention X" gives
    * "LED with caption [System Attention X] has changed its state from [Off] to [On]" at severity
    * 3. A value above 4, an empty array or a missing property throws before any event is sent.
    */
   private void handleITELEDInstModification(CIMInstance indication, String url)
   {
       String methodName = "handleITELEDInstModification";

       logger.entering(CLASSNAME, methodName, new Object[] {indication, url});

       CIMInstance previous =
           (CIMInstance) indication.getProperty("PreviousInstance").getValue();
       String caption = (String) previous.getProperty("Caption").getValue();
       Object[] preObjIndConds = (Object[]) previous.getProperty("IndicatedConditions").getValue();
       // Only the first element of the array is compared; any further conditions are ignored.
       UnsignedInteger16 preIndCond = (UnsignedInteger16) preObjIndConds[0];

       CIMInstance source = (CIMInstance) indication.getProperty(
           "SourceInstance").getValue();
       Object[] srcObjIndConds = (Object[]) source.getProperty("IndicatedConditions").getValue();
       UnsignedInteger16 srcIndCond = (UnsignedInteger16) srcObjIndConds[0];

       logger.info("Previous instance: ["
           + previous
           + "],\n source instance: ["
           + source
           + "]");


       String[] stateNames = { null, null, "Off", "On", "On" };

       StringBuffer eventText = new StringBuffer();
       eventText.append("LED with caption [").append(caption).append("]");
       eventText
           .append(" has changed its state from [").append(stateNames[preIndCond
               .intValue()]).append("]");
       eventText.append(" to [").append(stateNames[srcIndCond.intValue()])
           .append("]");
       logger.info("LED event text is [" + eventText + "]");

       String blueLightCaptionPrefix = "Enclosure Location";
       String checkLogCaptionPrefix = "System Attention";
       // The severity is an index into eventSeverityNames. Captions starting with Enclosure
       // Location give 4 (HARMLESS), System Attention gives 3 (WARNING), and any other caption
       // gives 5 (UNKNOWN).
       String[] eventSeverityNames =
           new String[] { "FATAL", "CRITICAL", "MINOR", "WARNING", "HARMLESS",
               "UNKNOWN" };
       // severity values index eventSeverityNames
       short eventSeverity = 5;
       if (caption.startsWith(blueLightCaptionPrefix))
       {
           eventSeverity = 4;
       }
       else if (caption.startsWith(checkLogCaptionPrefix))
       {
           eventSeverity = 3;
       }
       logger.info("LED ["
           + caption
           + "] Event severity: ["
           + eventSeverity
           + ", "
           + eventSeverityNames[eventSeverity]
           + "]");
       createEvent(indication, url, eventSeverity,
           eventText.toString(), "Change", FIPS_INSTMODIFICATION);

       logger.exiting(CLASSNAME, "handleITELEDInstModification");
   }

	    /**
	     * Emits a severity-4 event for an IP endpoint created or deleted on an FSP. IPv4Address is
	     * preferred, and IPv6Address is used when it is empty. If both are empty, the
	     * RuntimeException thrown is caught by this method's own handler, so only a log entry
	     * results. Example: SystemName X with IPv4Address a.b.c.d under InstCreation gives "X has
	     * created an IP address [a.b.c.d]".
	     */
	    private void handleFSPIPChange(CIMInstance indication, String url){
       	String methodName = "handleITELEDInstModification";

       	logger.entering(CLASSNAME, methodName, new Object[] {indication, url});
       	try{
			  String indicationClassName = indication.getClassName();
       		  CIMInstance sourceInstance =(CIMInstance) indication.getProperty("SourceInstance").getValue();
       	          String ipAddr=(String)sourceInstance.getProperty("IPv4Address").getValue();
       	          if(ipAddr.equals("")) {
		     ipAddr=(String)sourceInstance.getProperty("IPv6Address").getValue();
	              }
		  if(ipAddr.equals(""))
			  throw new RuntimeException("Can't find which IP is created or deleted");
       	          String systemName=(String)sourceInstance.getProperty("SystemName").getValue();
       	          // Any class other than InstCreation, including InstDeletion, yields "deleted".
       	          String action = (FIPS_INSTCREATION.equals(indicationClassName))?"created":"deleted";
		  String eventText = systemName + " has " +action+ " an IP address [" +ipAddr + "]";
		  logger.finer("eventText: [" + eventText + "]");
       		  // The condition value is "created" or "deleted", unlike the FSP handlers, which pass
       		  // "Create" and "Delete".
       		  createEvent(indication, url, (short) 4, eventText.toString(), action, indicationClassName);

	}catch(Exception ex){
			logger.throwing(CLASSNAME, methodName, ex);
			logger.severe("Exception occured while handleFSPIPChange" + ex.toString());
	}

       logger.exiting(CLASSNAME, "handleITELEDInstModification");
   }




   /**
    * Moves address properties from the old primary FSP to the new one. It reads the new address
    * from the Server's Secure CIMOM point with DisplayName newPrimaryFSPName, and the old address
    * from the first point with a different DisplayName. It then writes the new address to the
    * Server, to its ManagementController, and to each IPProtocolEndpoint hosted by the controller
    * whose Name is the old address. If a point is missing, that address keeps its starting value,
    * the empty string.
    */
   private void updateResources(String newPrimaryFSPName, long oidOfServer)
   {
        logger.entering(CLASSNAME, "updateResources",
            new Object[] { newPrimaryFSPName, oidOfServer });

        String oldPrimaryFSPIP = "";
        String newPrimaryFSPIP = "";
        boolean isIPv4 = false;
        String ipAddressPropertyName = "IPv4Address";
        try
        {

           ResourceFilter sourceFilter = new ResourceFilter("Server");
           sourceFilter.addInternalId(oidOfServer);

           RelationshipFilter relFilter = new RelationshipFilter("accessedVia");
           relFilter.setSourceResourceFilter(sourceFilter);

           RelationshipFilterClause rfc =
               new RelationshipFilterClause("intersection");
           rfc.addRelationshipFilter(relFilter);

           ResourceFilter targetFilterNewPrimary =
               new ResourceFilter("RemoteServiceAccessPoint");
           targetFilterNewPrimary.setFilterString("Name='Secure CIMOM Access' && DisplayName='" + newPrimaryFSPName + "'");
           targetFilterNewPrimary.addRelationshipFilterClause(rfc);

           ResourceListCriteria criteriaNewPrimary = new ResourceListCriteria();
           criteriaNewPrimary.addResourceFilter(targetFilterNewPrimary);

           if (logger.isLoggable(Level.FINEST))
           {
               logger.log(Level.FINEST, "Criteria is :" + criteriaNewPrimary);
           }

           ResourceInstance[] risNewPrimary = CimListenerSystemPPlugin
                           .getResourceCachingService().getResources(criteriaNewPrimary);

           if (risNewPrimary.length != 0)
           {

               ResourceInstance instanceSAP = risNewPrimary[0];
               String newPrimaryFSPAccessInfo = instanceSAP.getProperty(
                               "AccessInfo").getValue().toString();
               newPrimaryFSPIP = ipAddrFromAccessInfo(newPrimaryFSPAccessInfo);
               if (logger.isLoggable(Level.FINEST))
               {
                   logger.log(Level.FINEST, "Found new Primary FSP IP : "
                                   + newPrimaryFSPIP);
               }

           }

           ResourceFilter targetFilterOldPrimary =
               new ResourceFilter("RemoteServiceAccessPoint");
           targetFilterOldPrimary.setFilterString("Name='Secure CIMOM Access' && DisplayName!='" + newPrimaryFSPName + "'");
           // The same intersection clause rfc is attached to both the new-primary and old-primary
           // filters, so both are limited to this Server.
           targetFilterOldPrimary.addRelationshipFilterClause(rfc);

           ResourceListCriteria criteriaOldPrimary = new ResourceListCriteria();
           criteriaOldPrimary.addResourceFilter(targetFilterOldPrimary);


           if (logger.isLoggable(Level.FINEST))
           {
               logger.log(Level.FINEST, "Criteria is :" + criteriaOldPrimary);
           }

           ResourceInstance[] risOldPrimary = CimListenerSystemPPlugin
                           .getResourceCachingService().getResources(criteriaOldPrimary);


           if (risOldPrimary.length != 0)
           {
               ResourceInstance instanceSAP = risOldPrimary[0];
               String oldPrimaryFSPAccessInfo = instanceSAP.getProperty(
                               "AccessInfo").getValue().toString();
               oldPrimaryFSPIP = ipAddrFromAccessInfo(oldPrimaryFSPAccessInfo);
               if (logger.isLoggable(Level.FINEST))
               {
                   logger.log(Level.FINEST, "Found old Primary FSP IP : "
                                   + oldPrimaryFSPIP);
               }

           }
           
           ResourceFilter serverFilter = new ResourceFilter("Server");
           serverFilter.addInternalId(oidOfServer);
           
           ResourceListCriteria criteriaServer = new ResourceListCriteria();
           criteriaServer.addResourceFilter(serverFilter);
           
           
           
           ResourceInstance[] ris = CimListenerSystemPPlugin.getResourceCachingService().getResources(criteriaServer);

           if(ris.length != 0) {

               ResourceInstance instanceServer = ris[0];

      
	       // Only four dot-separated groups of one to three digits count as IPv4. Anything else,
	       // including a bracketed IPv6 host or the empty string, selects IPv6Address.
	       isIPv4=newPrimaryFSPIP.matches("\\b\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\b");


	       // The chosen property name is also used for the endpoint update further down, so the
	       // Server and the endpoints use the same address family.
	       ipAddressPropertyName = (isIPv4) ? "IPv4Address" : "IPv6Address";


	       // update Server
	       try
	       {
	           if (logger.isLoggable(Level.FINEST))
	           {
	               logger
	                   .log(Level.FINEST, "Server:" + instanceServer.toString()+ ",ipAddressPropertyName:" + ipAddressPropertyName +",newPrimaryIP:"+newPrimaryFSPIP);
	           }

	          // The Server's address property is set as a one-element array, while PrimaryHostName
	          // and the endpoint properties take plain strings.
	          instanceServer.setProperty(new Property(ipAddressPropertyName, new String[] { newPrimaryFSPIP },
                                       20));
               instanceServer.setProperty(new Property("PrimaryHostName", newPrimaryFSPIP, 1));

	          CimListenerSystemPPlugin.getResourceCachingService()
	                  .changeResource(instanceServer);
	       }
	       catch (ResourceCollectionException exp)
	       {
	           logger.severe("Update IP Addrss property of Server failed, exception is:"
	                                       + exp);

	       }
          }
           ris = null;
           ResourceInstance mcInstance = null;
           ResourceCollection rc = new ResourceCollection();
           ResourceFilter filterMC =
               new ResourceFilter("ManagementController");
           // findManagementControllerOid is called here and again for the hosts filter below, and
           // both calls resolve the same controller.
           filterMC.addInternalId(findManagementControllerOid(oidOfServer));
           ResourceListCriteria criteriaMC = new ResourceListCriteria();
           criteriaMC.addResourceFilter(filterMC);
           ris = CimListenerSystemPPlugin.getResourceCachingService().getResources(criteriaMC);


           if (ris.length != 0)
           {
               mcInstance = ris[0];
               // update MC
               try
               {

                   // The controller's PrimaryHostName and SystemId both become the new primary
                   // address.
                   mcInstance.setProperty(new Property("PrimaryHostName", newPrimaryFSPIP, 1));
                   mcInstance.setProperty(new Property("SystemId", newPrimaryFSPIP, 1));
                   CimListenerSystemPPlugin.getResourceCachingService()
                                   .changeResource(mcInstance);

               }
               catch (ResourceCollectionException exp)
               {
                   logger
                                   .severe("Update IP Addrss property of MC failed, exception is:"
                                                   + exp);
               }
           }


           sourceFilter = null;
           relFilter = null;
           rfc = null;
           sourceFilter = new ResourceFilter("ManagementController");
           sourceFilter.addInternalId(findManagementControllerOid(oidOfServer));

           // Endpoints are reached through the controller's "hosts" relationships, not through the
           // Server's.
           relFilter = new RelationshipFilter("hosts");
           relFilter.setSourceResourceFilter(sourceFilter);

           rfc = new RelationshipFilterClause("intersection");
           rfc.addRelationshipFilter(relFilter);

           ResourceFilter targetFilter =
               new ResourceFilter("IPProtocolEndpoint");
           targetFilter.addRelationshipFilterClause(rfc);

           ResourceListCriteria criteria = new ResourceListCriteria();
           criteria.addResourceFilter(targetFilter);

          if (logger.isLoggable(Level.FINEST))
           {
               logger.log(Level.FINEST, "Criteria is :" + criteria);
           }

           ris = CimListenerSystemPPlugin.getResourceCachingService().getResources(criteria);

           if(ris.length != 0) {

       		for(ResourceInstance instanceIP : ris) {

			// update FspIP; a bracketed old IP also matches the endpoint name without brackets
			String name = instanceIP.getProperty("Name").getValue().toString();
			// Example: old address "[x::y]" matches an endpoint named either "[x::y]" or "x::y".
			if(name.equals(oldPrimaryFSPIP) || (oldPrimaryFSPIP.length() > 1 && oldPrimaryFSPIP.startsWith("[") && oldPrimaryFSPIP.endsWith("]") && oldPrimaryFSPIP.substring(1,oldPrimaryFSPIP.length()-1).equals(name)))
			{
			               try
			               {

                                     // Name, DisplayName and the address property all become the
                                     // new address, so the next promotion finds this endpoint by
                                     // Name again, and ChangedDate records when the update was
                                     // made.
                                     instanceIP.setProperty(new Property("Name", newPrimaryFSPIP, 1));
                                     instanceIP.setProperty(new Property("DisplayName", newPrimaryFSPIP, 1));
                                     instanceIP.setProperty(new Property(ipAddressPropertyName, newPrimaryFSPIP, 1));

                                     instanceIP.setProperty(new Property("ChangedDate", new Date(),
                                       2));

			                       CimListenerSystemPPlugin
			                                       .getResourceCachingService()
			                                       .changeResource(instanceIP);
			               }
			               catch (ResourceCollectionException exp)
			               {
                     				logger
			                                       .severe("Update IP Addrss property of IPProtocolEndPoint failed, exception is:"
			                                                       + exp);
		               	    }

			}
		}
	  }



       }
       catch (ResourceCachingException rce)
       {

           logger.severe(rce.toString());
       }

        logger.exiting(CLASSNAME, "updateResources");
    }

   /**
    * Builds and queues one event for the indication. The OID is looked up again with getOid, so
    * the event carries the Server OID, or -1, regardless of what the caller resolved. If the local
    * unique id cannot be obtained from ServiceNode, the method returns without an event. The event
    * carries the qualifier from getEventTypeQualifier, one detail per scalar indication property,
    * TEXT and CLASSNAME details, condition type Lifecycle with the caller's conditionValue, and a
    * fixed component category and type.
    */
   private void createEvent(CIMInstance indication, String url,
       short severity, String description, String conditionValue, String className)
   {

      logger.entering(CLASSNAME, "createEvent, indication:"+indication);
      long oid = getOid(indication, url, null);

      byte[] uniqueID = null;
      try
      {
           uniqueID = ServiceNode.LocalUniqueID();
       }
      catch (BadServiceNodeImplException e)
      {
          logger.severe(e.getMessage());
          return;
      }
      catch (ServiceNodeException e)
      {
          logger.severe(e.getMessage());
          return;
      }


      String[] qualifier = getEventTypeQualifier(indication);

      List<IEventDetail> details = new ArrayList<IEventDetail>();
      // The same list is filled during the recursion and handed back, so the assignment keeps a
      // reference to that list.
      details = createEventDetails(details, indication);


      TWGBaseEvent cimEvent = new TWGBaseEvent("FSP", qualifier, severity, oid,
          uniqueID, description, Locale.getDefault(), null, null, 0);

        // A false result is only logged, and the event is still queued.
        if (!cimEvent.addDetailList(details))
        {
            logger.severe("Adding the detail list failed.");
        }

        if (description != null)
        {
            cimEvent.addEventDetail(new TWGEventDetail("TEXT", "TEXT", null, null, description));
        }
        if (className != null)
        {
            cimEvent.addEventDetail(new TWGEventDetail("CLASSNAME", "CLASSNAME", null, null, className));
        }
        cimEvent.setConditionType("Lifecycle");
        cimEvent.setConditionValue(conditionValue);
        cimEvent.setComponentCategory(new String[] {"ManagedElement", "ManagedSystemElement", "LogicalElement", "LogicalDevice"});
        cimEvent.setComponentType("Processor");


      if (logger.isLoggable(Level.FINER))
      {
       logger.log(Level.FINER, "Created CIM Event: {0}", cimEvent);
      }

      CimListenerPlugin.getEventService().queueEvent(cimEvent);

      logger.exiting(CLASSNAME, "createEvent");
    }

    private List<IEventDetail> createEventDetails(List<IEventDetail> details,
        CIMInstance instance)
    {
       // Starts the recursive flattening with an empty name prefix.
       return createEventDetails(details, "", instance);
    }

    /**
     * Walks every property that has a data type and a non-null value. Names are upper-cased and
     * joined with dots: embedded instances (type 15) recurse with their name as the prefix, and
     * array elements add their index. Example: an embedded SOURCEINSTANCE whose Name is X yields
     * detail SOURCEINSTANCE.NAME = X. Element 0 of an embedded array CHILDREN yields
     * CHILDREN.0.NAME, and element 1 of a scalar array ADDR yields ADDR.1.
     */
    private List<IEventDetail> createEventDetails(List<IEventDetail> details, String prefix,
        CIMInstance instance)
    {
       logger.entering(CLASSNAME, "createEventDetails");
       CIMProperty[] properties = instance.getProperties();
       for(CIMProperty property : properties)
       {
          CIMDataType dataType = property.getDataType();
          if(dataType != null)
          {
             Object value = property.getValue();
             if (value != null)
             {
                 int type = dataType.getType();
                 String propertyName = property.getName();
                 String eventDetailName = propertyName.toUpperCase();
                 // embedded instances are expanded recursively
                 if (type == 15)
                 {
                     if (dataType.isArray())
                     {
                         Object[] valueArray = (Object[]) value;
                         for (int i = 0; i < valueArray.length; i++)
                         {
                             details = createEventDetails(details, prefix + eventDetailName + "." + i + ".", (CIMInstance) valueArray[i]);
                         }
                     }
                     else
                     {
                         details = createEventDetails(details, prefix + eventDetailName + ".", (CIMInstance) value);
                     }
                 }
                 else
                 {
                     if (dataType.isArray())
                     {
                         Object[] valueArray = (Object[]) value;
                         for (int i = 0; i < valueArray.length; i++)
                         {
                            details = handleProperty(details, prefix + eventDetailName + "." + i, type, valueArray[i]);
                         }
                     }
                     else
                     {
                         details = handleProperty(details, prefix + eventDetailName, type, value);
                     }
                 }

             }
          }
       }
       logger.exiting(CLASSNAME, "createEventDetails");
       return details;
    }

    /**
     * Filters by CIM data type code. Codes -1 and 16, and any code without a case, are logged at
     * SEVERE and skipped. Every listed code appends one TWGEventDetail that uses name as both its
     * first and second argument and value.toString() as its text.
     */
    private List<IEventDetail> handleProperty(List<IEventDetail> details, String name, int type, Object value)
    {
       logger.entering(CLASSNAME, "handleProperty, details:"+details+",name:"+name+",type:"+type+",value:"+value);

       // maps the CIM data type code to an event detail type code
       int eventDetailType = -1;
       switch (type)
       {
           case -1:
           case 16:
               logger.log(Level.SEVERE, "Type, {0}, is not supported.", type);
               logger.exiting(CLASSNAME, "handleProperty");
               return details;
           case 0:
           case 1:
           case 2:
           case 3:
           case 5:
               eventDetailType = 3;
               break;
           case 4:
           case 6:
           case 7:
               eventDetailType = 4;
               break;
           case 8:
           case 14:
           case 17:
               eventDetailType = 9;
               break;
           case 12:
               eventDetailType = 10;
           case 9:
               eventDetailType = 5;
               break;
           case 10:
               eventDetailType = 6;
           case 11:
               eventDetailType = 7;
               break;
           case 13:
               eventDetailType = 1;
               break;
           default:
               logger.log(Level.SEVERE, "Type, {0}, is not implemented.", type);
               logger.exiting(CLASSNAME, "handleProperty");
               return details;
       }

       if(eventDetailType == -1)
       {
          logger.exiting(CLASSNAME, "handleProperty");
          return details;
       }

       details.add(new TWGEventDetail(name, name, null, null, value.toString()));
       logger.exiting(CLASSNAME, "handleProperty");
       return details;
    }

    /**
     * Maps the indication class, tested with contains, and the SourceInstance class to one
     * qualifier. For modification: FSP gives Redundant Changed, the power service gives Power
     * State, and the LED gives LED State. For deletion or creation: FSP gives Redundant Deleted or
     * Created, and the IP endpoint gives IP Lifecycle Deleted or Created. Any other pairing
     * returns an empty array. The checks run in the order modification, deletion, creation.
     */
    private String[] getEventTypeQualifier(CIMInstance indication)
    {
       logger.entering(CLASSNAME, "getEventTypeQualifier");
       String className = indication.getClassName();
       List<String> qualifierList = new ArrayList<String>();

		CIMInstance source =
                      (CIMInstance)indication
                      .getProperty("SourceInstance")
                      .getValue();
		String sourceInstanceClassName = source.getClassName();
		if(className.contains(FIPS_INSTMODIFICATION))
		{
		   qualifierList = new ArrayList<String>();
		   if ( sourceInstanceClassName.equals(FIPS_FSP_CLASSNAME) )
		   {
		    qualifierList.add("CIM.Director FSP Events.Redundant Changed");
		   }
		   else if ( sourceInstanceClassName.equals(FIPS_ASSOCIATED_POWER_MANAGEMENT_SERVICE) )
		   {
		    qualifierList.add("CIM.Director FSP Events.Power State");
		   }
		   else if ( sourceInstanceClassName.equals("FipS_IndicatorLED") )
		   {
		    qualifierList.add("CIM.Director FSP Events.LED State");
				logger.info("qualifierList.add(\"CIM.Director FSP Events.LED State\")");
		   }
		}
		else if(className.contains(FIPS_INSTDELETION))
		{
		   qualifierList = new ArrayList<String>();
		   if(FIPS_FSP_CLASSNAME.equals(sourceInstanceClassName))
		   {
      		     qualifierList.add("CIM.Director FSP Events.Redundant Deleted");
		   }
		   else if(FIPS_IP_CLASSNAME.equals(sourceInstanceClassName))
		   {
                   qualifierList.add("CIM.Director FSP Events.IP Lifecycle Deleted");
                   }
		}
		else if(className.contains(FIPS_INSTCREATION))
		{
		   qualifierList = new ArrayList<String>();
		   if(FIPS_FSP_CLASSNAME.equals(sourceInstanceClassName))
		   {
		      qualifierList.add("CIM.Director FSP Events.Redundant Created");
		   }
		   else if(FIPS_IP_CLASSNAME.equals(sourceInstanceClassName))
		   {
                    qualifierList.add("CIM.Director FSP Events.IP Lifecycle Created");
		    }
		}
       // An empty list becomes a zero-length array, never null.
       String[] qualifiers = qualifierList.toArray(new String[0]);
       logger.exiting(CLASSNAME, "getEventTypeQualifier" + Arrays.toString(qualifiers));
       return qualifiers;
    }

    private String ipAddrFromAccessInfo( String accessInfo )
    {
		// parse ip address from accessinfo
		logger.log(Level.INFO, "Parsing access info " + accessInfo);


		String strIP = "";

		try{
			URI u = new URI( accessInfo );
			strIP = u.getHost();  		// extract ip address

			if( strIP == null )
			{
				// if host is not found, use the whole access info
				strIP = accessInfo;
			}
		}catch( Exception e) {
			logger.log(Level.SEVERE, "Could not get IP.  Error is: " + e);
		}


		return strIP;
    }

}
