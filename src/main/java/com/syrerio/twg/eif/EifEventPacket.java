/*
 * Builds an EIF event packet from a TWGEvent. The mapper sets the class name and fills the slots,
 * and the constructor then adds defaults only for compulsory slots the mapping left unset, so
 * mapped values are never overwritten. Host name and address come from the local host, text slots
 * come from event substitution variables, the version comes from version.srv under the root
 * directory, and the ports come from USMi.properties under lwi/conf/overrides. getPorts writes
 * into the shared ports field, which the constructor reads right after calling it.
 */
package com.syrerio.twg.eif;

import com.ibm.director.server.automation.evtact.common.EventActLogger;
import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.alertmgr.TWGEvent;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.tec.EventToTecEventException;
import com.syrerio.twg.tec.EventToTecEventMapper;
import com.syrerio.twg.tec.TecEventPacket;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Properties;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class EifEventPacket extends TecEventPacket
{
    // property file names and property keys
    private String ROOT_DIR = System.getProperty("twg.directory.root");

    private String USMI_PROP_FILE = "USMi.properties";
      
    private String VERSION_FILE = "version.srv";
   
    /**
     * Instance fields initialize in textual order, so ROOT_DIR must stay above this line. With
     * root R the result is R/lwi/conf/overrides.
     */
    private String CONF_OVER =  ROOT_DIR+File.separator+"lwi"+File.separator+"conf"+File.separator+"overrides";

    /**
     * Key in USMi.properties for the HTTP port; it goes into ports[0].
     */
    private String PORT_KEY = "com.ibm.pvc.webcontainer.port";
  
    private String SECURE_PORT_KEY = "com.ibm.pvc.webcontainer.port.secure"; 
    
    /**
     * The version key tried first; VERSION_KEY is the fallback when it is absent.
     */
    private String PROD_VER =  "smcore.ver"; 

    private String VERSION_KEY =  "version";
    
    /**
     * Default value for the source_app slot.
     */
    private String source_app = "IBM_DIRECTOR";
    protected Logger mLogger = EventActLogger.getLogger();
    private String mClassName  = getClass().getName();
	
	/**
	 * Index 0 holds the HTTP port and index 1 the HTTPS port. Both stay null until getPorts finds
	 * the file and its keys.
	 */
	String [] ports = new String[2];    

    /**
     * Builds a packet with no mapping step and adds no slots.
     */
    public EifEventPacket()
    {
    }

    public EifEventPacket(final TWGEvent event, final TimeZone timeZone) throws EventToTecEventException
    {
    	final String mMethodName  = "EifEventPacket" ; //$NON-NLS-1$
        if (mLogger.isLoggable(Level.FINEST)) {
            mLogger.entering(mClassName, mMethodName, new Object[] { event, timeZone });
        }


          // A null mapper ends construction with the "no mapper" exception below.
          final EventToTecEventMapper mapper = EventToTecEventMapper.getMapper();
        if (mapper != null)
        {
            // The mapper fills the slots passed to it and returns the class name; a null name
            // raises "unable to determine tec class name".
            className = mapper.map(event, timeZone, slots);
            if (className != null)
            {

                // The class name is expanded against the event with the same time zone used for
                // the slots.
                className = event.expandString(className, timeZone, false);

                // Set some compulsory slots if they do not exist 
                if (!slots.containsKey("adapter_host_name"))
                {
                    // If the local host cannot be resolved, the error is logged and
                    // adapter_host_name stays unset.
                    try
                    {
                            InetAddress localhost = InetAddress.getLocalHost();
                            slots.put("adapter_host_name", localhost.getCanonicalHostName());

                    }
                    catch (final UnknownHostException e)
                    {
                        TWGRas.error(128L, "localhost.getHostName..",e);//$NON-NLS-1$
                    }
                }
                if (!slots.containsKey("adapter_host"))
                {
                     try
                        {
                            final InetAddress localhost = InetAddress.getLocalHost();
                            // Stores the textual IP address, while adapter_host_name above holds
                            // the canonical host name.
                            slots.put("adapter_host", localhost.getHostAddress());
                        }
                        catch (final UnknownHostException e)
                        {
                            TWGRas.error(128L, "localhost.getHostAddress..",e);//$NON-NLS-1$
                        }
                }
                if (!slots.containsKey("date"))
                {
                    // Uses the default locale, and the timeZone argument, or the JVM default time
                    // zone when none is given.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy HH:mm:ss zzz");
                    if (timeZone != null)
                        dateFormat.setTimeZone(timeZone);
                    // The pattern gives an abbreviated month, an unpadded day, 24-hour time and a
                    // zone name.
                    String dateTime = dateFormat.format(event.getDate());
                    slots.put("date",dateTime);
                }
               
                if (!slots.containsKey("hostname"))
                {
                    // Prefers the &system value and falls back to &sender; if both are null or
                    // empty, hostname stays unset.
                    String eventSystemname = event.expandString("&system", timeZone, false);
                    if (eventSystemname != null && eventSystemname.length() >0 )
                    {
                            slots.put("hostname",eventSystemname);
                    }
                    else 
                    {
                        String eventsender = event.expandString("&sender", timeZone, false);
                        if (eventsender != null && eventsender.length() >0 )
                            slots.put("hostname",eventsender);
                    }
                }
                
                if (!slots.containsKey("msg"))
                {
                    String eventText = event.expandString("&text", timeZone, false);
                    if (eventText != null && eventText.length()>0)
                    slots.put("msg",eventText);
                }
                
                if (!slots.containsKey("severity"))
                {
                    // Uses the raw severity so the slot value does not depend on the locale.
                    String severity = event.expandString("&rawsev", timeZone, false);// &severity without translation, not localized...
						        	    if(TWGRas.isTraceALERTS) TWGRas.debug(128L, "severity="+severity);

                    if (severity != null && severity.length()>0)
                        slots.put("severity",severity);
                }
            
                if (!slots.containsKey("source_app"))
                    	slots.put("source_app",source_app);
                    
                
                if(!slots.containsKey("source_app_version"))
                {
                	// The version file is reread for every event, and a null result is stored as
                	// "" so this slot is always set.
                	String ver = getVersion();
                	ver = (ver == null) ? "" : ver.trim();
                    slots.put("source_app_version", ver);
                }
                
                if (!slots.containsKey("managed_object_type"))
                {
                    // Component type is taken in the event's own locale.
                    String managedObjType = event.getComponentType(event.getLocale()); 
                    slots.put("managed_object_type",managedObjType);
                }
                
                // Rereads USMi.properties for every event; without the file both port slots
                // receive the null entries of ports.
                getPorts();
                
                if(!slots.containsKey("http_port"))
                	slots.put("http_port", ports[0]);
                if(!slots.containsKey("https_port"))                	
                	slots.put("https_port", ports[1]);
                
                if(!slots.containsKey("category"))
                {
                	// Unlike msg and severity, category and event_type are stored without an empty
                	// check.
                	String category = event.expandString("&category", timeZone, false);
                    slots.put("category", category);
                }
                if(!slots.containsKey("event_type"))                	
                {
                	String event_type = event.expandString("&type", timeZone, false);
                    slots.put("event_type", event_type);
                }
                if (!slots.containsKey("source_moid"))
                {
                    final long managedObjectId = event.getManagedObjectId();
                    // An ID of 0 counts as no managed object, so source_moid is left unset.
                    if (managedObjectId != 0)
                        slots.put("source_moid", Long.toString(managedObjectId));
                }
                
                
                if (mLogger.isLoggable(Level.FINEST))
                {
                    mLogger.exiting(mClassName, mMethodName);
                }           	
            }
            else
            {
                throw new EventToTecEventException("unable to determine tec class name");//$NON-NLS-1$
            }
        }
        else
        {
            throw new EventToTecEventException("no mapper");//$NON-NLS-1$
        }
    }
    
	//--To get http and https port numbers from properties file.
    public String[] getPorts()
    {
    	final String mMethodName  = "getPorts()" ; //$NON-NLS-1$
    	if (mLogger.isLoggable(Level.FINEST)) {
            mLogger.entering(mClassName, mMethodName);
        }
        
        // With root R this reads R/lwi/conf/overrides/USMi.properties.
        final String fileName = CONF_OVER+File.separator+USMI_PROP_FILE;
        final File propFile = new File(fileName);        
        try
        {
        // When the file is missing, ports keeps its earlier values, which are null on a first
        // call.
        if(propFile != null && propFile.exists())
        {
        	final Properties props = new Properties();
        	// The stream is closed even when load fails.
        	try (FileInputStream in = new FileInputStream(propFile)) {
        		props.load(in);
        	}
        	// A missing key leaves a null entry.
        	ports[0] = props.getProperty(PORT_KEY);
        	ports[1] = props.getProperty(SECURE_PORT_KEY);
        }
        }catch(FileNotFoundException fne){
        	TWGRas.error(128L, "TecEventPacket.getPorts()..",fne);//$NON-NLS-1$
        }catch(IOException ioe){
        	TWGRas.error(128L, "TecEventPacket.getPorts()..",ioe);//$NON-NLS-1$
        }
        if (mLogger.isLoggable(Level.FINEST)) {
            mLogger.exiting(mClassName, mMethodName, ports);
        }
		// Returns the field itself, so the caller and later calls share the same array.
		return ports;
    }
    
  //--To get the product version from the version file.
    public String getVersion()
    {
    	final String mMethodName  = "getVersion()" ; //$NON-NLS-1$
    	if (mLogger.isLoggable(Level.FINEST)) {
            mLogger.entering(mClassName, mMethodName);
        }
        
        
        // With root R this reads R/version.srv.
        final String fileName = ROOT_DIR+File.separator+VERSION_FILE;

        final File propFile = new File(fileName);        
        // Stays "" when the file is missing or reading fails before the lookup.
        String version = "";
        try
        {
        if(propFile != null && propFile.exists())
        {
        	final Properties props = new Properties();
        	try (FileInputStream in = new FileInputStream(propFile)) {
        		props.load(in);
        	}
        	// If neither smcore.ver nor version is present, null is returned; the constructor
        	// turns that into "".
        	version = props.getProperty(PROD_VER);
        	if(version == null)
        		version = props.getProperty(VERSION_KEY);
        }
        }catch(FileNotFoundException f){
        	TWGRas.error(128L, "TecEventPacket.getVersion()..",f);//$NON-NLS-1$
        }catch(IOException i){
        	TWGRas.error(128L, "TecEventPacket.getVersion()..",i);//$NON-NLS-1$
        }
        if (mLogger.isLoggable(Level.FINEST)) {
            mLogger.exiting(mClassName, mMethodName, version);
        }
		return version;
    }
}
