/*
 * Builds an EIF event from a TWGEvent: the constructor asks the shared mapper for a class name and
 * initial slots, then fills each standard slot the mapper left unset with a value taken from the
 * event, the local host, a version file or a port overrides file. getPorts and getVersion read
 * properties files under the directory named by the twg.directory.root system property, logging
 * and swallowing read errors. getPorts writes into the instance's ports array, so the constructor
 * calls it before reading ports[0] and ports[1].
 */
package com.syrerio.twg.eif;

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

/**
 * Performs mapping translation of TWGEvents to Tec EIF events.
 */
public class EifEventPacket extends TecEventPacket {

    private String ROOT_DIR = System.getProperty("twg.directory.root");
    private String USMI_PROP_FILE = "USMi.properties";
    private String VERSION_FILE = "version.srv";
    /**
     * Built during field initialization from ROOT_DIR, so it depends on ROOT_DIR being declared
     * and initialized above it.
     */
    private String CONF_OVER =  ROOT_DIR + File.separator + "lwi" + File.separator + "conf" + File.separator + "overrides";

    private String PORT_KEY = "com.ibm.pvc.webcontainer.port";
    private String SECURE_PORT_KEY = "com.ibm.pvc.webcontainer.port.secure";
    private String PROD_VER = "smcore.ver";
    private String source_app = "IBM_DIRECTOR";

    /**
     * Index 0 holds the HTTP port and index 1 the HTTPS port; each entry stays null until getPorts
     * finds the file and its key.
     */
    String[] ports = new String[2];

    /**
     * Constructs an empty packet.
     */
    public EifEventPacket() {
        super();
    }

    /**
     * Takes an event and timezone and performs the event mapping.
     *
     * @param event The TWGEvent to convert into an EifEvent.
     * @param timeZone The time zone to return the date for.
     */
    public EifEventPacket(TWGEvent event, TimeZone timeZone) throws EventToTecEventException {
        super();

        EventToTecEventMapper mapper = EventToTecEventMapper.getMapper();
        if (mapper != null) {
            // The mapper fills slots and returns a class name template, which is then expanded
            // against the event; a null name aborts construction with an exception.
            className = mapper.map(event, timeZone, slots);
            if (className != null) {
                className = event.expandString(className, timeZone, false);
            } else {
                throw new EventToTecEventException("unable to determine tec class name");
            }
            // Every block below sets a slot only when the mapper has not already set it, so mapper
            // output always takes precedence over these defaults.
            if (!slots.containsKey("adapter_host")) {
                try {
                    InetAddress localhost = InetAddress.getLocalHost();
                    // If the local host cannot be resolved, the exception is ignored and
                    // adapter_host is simply left unset.
                    slots.put("adapter_host", localhost.getHostAddress());
                } catch (UnknownHostException ex) {
                }
            }
            if (!slots.containsKey("date")) {
                // The date is formatted in the timeZone argument, or in the JVM default time
                // zone when none is given.
                SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy HH:mm:ss zzz");
                if (timeZone != null) {
                    dateFormat.setTimeZone(timeZone);
                }
                String dateTime = dateFormat.format(event.getDate());
                slots.put("date", dateTime);
            }
            // The host name prefers the event's &system expansion and falls back to &sender; when
            // both expand to null or empty, no hostname slot is added.
            if (!slots.containsKey("hostname")) {
                String eventSystemname = event.expandString("&system",
                        timeZone, false);
                if ((eventSystemname != null) && (eventSystemname.length() > 0)){
                    slots.put("hostname",eventSystemname);
                } else {
                    String eventsender = event.expandString("&sender",timeZone,false);
                    if ((eventsender != null) && (eventsender.length() > 0)) {
                        slots.put("hostname",eventsender);
                    }
                }
            }
            if (!slots.containsKey("msg")) {
                String eventText = event.expandString("&text", timeZone, false);
                if ((eventText != null)&& (eventText.length() > 0))
                    slots.put("msg",eventText);
            }
            if (!slots.containsKey("severity")) {
                String severity = event.expandString("&rawsev",timeZone, false);
                if ((severity != null)&& (severity.length() > 0)  ) {
                    slots.put("severity",severity);
                }
            }
            if (!slots.containsKey("source_app")) {
                slots.put("source_app",source_app);
            }
            if (!slots.containsKey("source_app_version")) {
                // getVersion returns an empty string when the version file or its key is missing,
                // so this slot is then set to "" rather than omitted.
                String ver = getVersion().trim();
                slots.put("source_app_version",ver);
            }
            if (!slots.containsKey("managed_oject_type")) {
                String managedObjType = event.getComponentType(event.getLocale());
                slots.put("managed_oject_type",managedObjType);
            }
            // The overrides file is reread on every construction; if it or a key is missing, the
            // corresponding port value put below is null.
            getPorts();
            if (!slots.containsKey("http_port")) {
                slots.put("http_port",ports[0]);
            }
            if (!slots.containsKey("https_port")) {
                slots.put("https_port",ports[1]);
            }
            if (!slots.containsKey("source_moid")) {
                long managedObjectId = event.getManagedObjectId();
                // A managed object ID of zero is treated as absent and no source_moid slot is
                // added.
                if (managedObjectId != 0) {
                    slots.put("source_moid",Long.toString(managedObjectId));
                }
            }

        } else {
            throw new EventToTecEventException("no mapper");
        }
    }

    /**
     * This routine is used to get external port being used
     * by the web console.
     */ 
    public String[] getPorts() {
        String fileName = CONF_OVER + File.separator + USMI_PROP_FILE;
        File propFile = new File(fileName);

        try {
            // A missing file is not treated as an error: ports keeps whatever it already held,
            // which is null entries on the first call.
            if (propFile != null && propFile.exists()) {
                Properties props = new Properties();
                FileInputStream in = new FileInputStream(propFile);
                try {
                    props.load(in);
                } finally {
                    // Closing in finally releases the stream even when load fails; that
                    // IOException then reaches the catch below and is logged, and the method still
                    // returns ports.
                    in.close();
                }
                ports[0] = props.getProperty(PORT_KEY);
                ports[1] = props.getProperty(SECURE_PORT_KEY);
            }
        } catch (FileNotFoundException fne) {
            TWGRas.error(128L, "TecEventPacket.getPorts()..", fne);

        } catch(IOException ioe) { 
            TWGRas.error(128L, "TecEventPacket.getPorts()..", ioe);
        } 

        return ports;
    }
    /**
     * This method is used to get this servers version from
     * the version file.  
     */
    public String getVersion() {
        String fileName = ROOT_DIR + File.separator + VERSION_FILE;

    	File propFile = new File(fileName);
        String version = "";

        try { 
            if (propFile != null && propFile.exists()) {
                Properties props = new Properties();
                FileInputStream in = new FileInputStream(propFile);
                try {
                    props.load(in);
                } finally {
                    in.close();
                }
                // Falls back to the empty string when the file has no smcore.ver key, so callers
                // can trim the result without a null check.
                version = props.getProperty(PROD_VER, version);
            } 
        } catch (FileNotFoundException f) { 
            TWGRas.error(128L, "TecEventPacket.getVersion()..", f);

        } catch(IOException i) { 
            TWGRas.error(128L, "TecEventPacket.getVersion()..", i);
        } 
        return version;
    }
}
