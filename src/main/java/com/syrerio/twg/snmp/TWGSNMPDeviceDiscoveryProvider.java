/*
 * Supplies command-line discovery of SNMP devices. It describes the four accepted properties (ip,
 * version, community and seed) and derives them from an existing SNMP managed object. It also runs
 * a discovery from them. createManagedObject checks the properties in a fixed order, packs the
 * credentials into a serialized SNMPCredentials resource inside a discovery protocol, and starts
 * discovery for the one IP address. It then blocks on a private listener for up to ten minutes.
 * The result the listener records becomes errors in the returned package; nothing is thrown.
 */
package com.syrerio.twg.snmp;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionSerializer;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;
import com.ibm.usmi.services.discovery.IDiscoveryService;
import com.ibm.usmi.services.discovery.IDiscoveryStatusListener;
import com.syrerio.twg.cli.CLIMODiscoveryProvider;
import com.syrerio.twg.cli.CLIUtilitiesPkg;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

/**
* Discovery provider for the SNMP device resource type.
*/
public class TWGSNMPDeviceDiscoveryProvider implements CLIMODiscoveryProvider
{
  /** Discovery property for the IP address. */
  public static final String PROP_IP		= "ip";
  /** Discovery property for the SNMP version. */
  public static final String PROP_VERSION	= "version";
  /** Discovery property for the community name. */
  public static final String PROP_COMMNAME	= "community";
  /** Discovery property for the seed flag. */
  public static final String PROP_SEED          = "seed";

  /**
   * 10 * 60 * 1000 = 600000 milliseconds, or ten minutes: the longest createManagedObject waits
   * for the discovery to complete.
   */
  private static final long TIMEOUT = 10*60*1000L;
  private static final String NLSBUNDLE = "com.syrerio.twg.snmp.TWGSNMPResources";
    
  /**
   * Builds one line per property in the form name=<localized hint>, ending with a newline. The
   * seed hint is formatted with "\"true\"" as argument 0.
   */
  public String getDiscoveryPropertiesSpecification(Locale clientLocale) {
      ResourceBundle mlb = ResourceBundle.getBundle(NLSBUNDLE, clientLocale);	  
      StringBuffer sb=new StringBuffer(PROP_IP);
      sb.append("=<");
      sb.append(mlb.getString("specifyIP"));
      sb.append(">\n");
      sb.append(PROP_VERSION);
      sb.append("=<");
      sb.append(mlb.getString("specifyVersion"));
      sb.append(">\n");	  
      sb.append(PROP_COMMNAME);
      sb.append("=<");
      sb.append(mlb.getString("specifyCommunity"));
      sb.append(">\n");
      sb.append(PROP_SEED);
      Object[] parms=new String[] {"\"true\""};
      sb.append("=<");
      sb.append(MessageFormat.format(mlb.getString("specifySeed"), parms));
      sb.append(">\n");

      return sb.toString();
  }
	
  //TWGSNMPDevice implementation
  public Properties getDiscoveryDefinition(TWGManagedObject twgmo) {
      // Objects that are not SNMP devices get no discovery definition.
      if (!(twgmo instanceof TWGSNMPDevice)) {         
         return null;
      }
 
      TWGSNMPDevice snmp=(TWGSNMPDevice) twgmo;
      Properties p=new Properties();
            
      TWGStringArray dv;
      dv = (TWGStringArray) snmp.getAttributeValue("MO.IPaddrs", null);
      // Only the first IP address is used. A missing address attribute gives null.
      if (dv!=null) {  //Only one ip address will be used for discovery
         p.setProperty(PROP_IP, dv.getValueAt(0));      
         // Appending "" turns the version and the context into strings. Definitions built here
         // always set seed to "false".
         String version = snmp.getVersion()+"";	    
         p.setProperty(PROP_VERSION, version); 
         String community = snmp.getContext()+"";	    
	     p.setProperty(PROP_COMMNAME, community); 
		 p.setProperty(PROP_SEED, "false");

         return p;
      } else {
         return null;
      }         
  }	
	
  public CLIUtilitiesPkg createManagedObject(Properties discoveryDefinition, Locale loc) {
      TWGRas.debug(4096L, "TWGSNMPDeviceDiscoveryProvider.createManagedObject() "+discoveryDefinition);  
      CLIUtilitiesPkg pkg = new CLIUtilitiesPkg();		 
      ResourceBundle bundle = ResourceBundle.getBundle(NLSBUNDLE, loc);
	  
	  // Cancel the discovery if required props are missing
      String ip             = discoveryDefinition.getProperty(PROP_IP);
      // The checks run in the order ip, version, community, seed. The first missing or invalid
      // property returns the package with that single error.
      if (ip == null) {
        pkg.addError(CLIUtilitiesPkg.FAL_DISC_VAL_MISSING, PROP_IP);
        return pkg;
      }	  
	  
      String version        = discoveryDefinition.getProperty(PROP_VERSION);
      if (version == null) {
        pkg.addError(CLIUtilitiesPkg.FAL_DISC_VAL_MISSING, PROP_VERSION);
        return pkg;
      }
      // version must be a decimal integer. Otherwise an error is added to the returned package.
      int iversion;
      try {
        // For example, "2" parses to 2, while "v2c" gives FAL_DISC_VAL_INVALID.
        iversion = Integer.parseInt(version);
      } catch (NumberFormatException e) {
        pkg.addError(CLIUtilitiesPkg.FAL_DISC_VAL_INVALID, PROP_VERSION);
        return pkg;
      }
      String community      = discoveryDefinition.getProperty(PROP_COMMNAME);
      if (community == null) {
        pkg.addError(CLIUtilitiesPkg.FAL_DISC_VAL_MISSING, PROP_COMMNAME);
        return pkg;
      }
      String seed           = discoveryDefinition.getProperty(PROP_SEED);
      if (seed == null) {
        pkg.addError(CLIUtilitiesPkg.FAL_DISC_VAL_MISSING, PROP_SEED);
        return pkg;
      }

      boolean bseed = false;
      // Only the exact string "true" sets seed; "TRUE" or "yes" count as false.
      if (seed.equals("true"))
        bseed = true;
        
      IDiscoveryService service = CommonUtilities.getDiscoveryService();
      ResourceInstance resource = new ResourceInstance("", null, "SNMPCredentials");
      try {
	      resource.setProperty(new Property("Community", community, 1));
          resource.setProperty(new Property("Version", Integer.valueOf(iversion), 7));
          resource.setProperty(new Property("isSeed", Boolean.valueOf(bseed), 15));
          BasicDiscoveryModuleAttributes atts = new BasicDiscoveryModuleAttributes("com.ibm.director.snmp.discovery.SNMPDeviceDiscoveryModule");   
          // The serialized credentials travel as one String built from the bytes with the
          // platform's default charset.
          byte[] bytes = ResourceCollectionSerializer.serialize(resource);
    
          DiscoveryProtocol protocol = new DiscoveryProtocol("com.ibm.director.snmp.discovery.SNMPDeviceDiscoveryProtocol");
          protocol.addProperty(new Property("SNMPCredentials", new String[] {new String(bytes)}, 20));
          atts.setSelectedProtocols(new DiscoveryProtocol [] { protocol });
			
          DiscoveryStatusListener discoveryListener = new DiscoveryStatusListener();
          // Start the discovery and wait for the listener to report completion.
          synchronized (discoveryListener) 
          {
              // The listener's lock is held before discover starts. A completion callback on
              // another thread therefore blocks in discoveryComplete until wait releases the lock,
              // so its notify cannot arrive before the wait begins.
              service.discover(new String [] { ip },	new BasicDiscoveryModuleAttributes[] { atts },	discoveryListener);

              // Wait for the listener to get back a response.
              try
              {
                  // wait returns on notify, on timeout, or on a spurious wakeup. After a timeout
                  // the result keeps its initial value of 2.
                  discoveryListener.wait(TIMEOUT);
              } 
              catch (InterruptedException e)
              {
                  // Restores the interrupt flag that InterruptedException cleared, so callers can
                  // still see the interrupt.
                  Thread.currentThread().interrupt();
                  if (TWGRas.isTraceSNMP)
                  {
                      TWGRas.error(4096L,
                              "InterruptedException while waiting for discovery to finish",
                              e);
                  }
              }
          
              // A result of 2 covers both a timeout and a reported 2 and gives error code 13. Any
              // other non-zero result adds the localized "cannot create" message, and 0 adds no
              // error.
              if (discoveryListener.result==2) {      
                  pkg.addError(13, ip);
              } else if (discoveryListener.result!=0) {
                  String errorString = MessageFormat.format(
                          bundle.getString("CR_Fail_CantCreate"), new Object[]{ip} );
                  pkg.addError (CLIUtilitiesPkg.FAL_DISC_PROVIDER_MSG, errorString);
              }
          }  
	  } catch (ResourceCollectionException e) {
	      // The exception is logged only when SNMP tracing is on, but the error is always added to
	      // the package.
	      if (TWGRas.isTraceSNMP)
	      {
	          TWGRas.error(4096L,
	              "Exception while setting up discovery", e);
	      }
	      String errorString = MessageFormat.format(
	    	      bundle.getString("CR_Fail_CantCreate"), new Object[]{ip});
	      pkg.addError (CLIUtilitiesPkg.FAL_DISC_PROVIDER_MSG, errorString);
	  }
	  return pkg;	  
  }

  /**
   * Records the discovery result and wakes up the thread waiting for it.
   */
  static private class DiscoveryStatusListener implements IDiscoveryStatusListener
  {
	  /**
	   * Starts at 2 so that a wait ending without any callback reads as failure code 2.
	   */
	  private int result = 2;
	  
	  public void discoveryComplete (String discoveryIdentifier, int result)
	  {
		  synchronized(this)
		  {
			  // The result is written under the lock before notify wakes the thread waiting in
			  // createManagedObject.
			  this.result = result;
			  
			  // Wake up any threads waiting for a response.
			  this.notify();
		  }
	  }

	  /**
	   * Progress updates are ignored; only completion matters to the waiting thread.
	   */
	  public void discoveryProgressUpdate (String discoveryIdentifier, int progressPercent)
	  {
	  }


  }  
}
