package com.ibm.sysmgt.cimprofile.impl.lightpath;

import com.ibm.sysmgt.checklog.IChecklogProvider;
import com.ibm.sysmgt.cimprofile.ICIMProfileProviderFactory;
import com.ibm.sysmgt.cimprofile.impl.CIMProfileProviderFactory;
import com.ibm.sysmgt.cimprofile.profiles.lightpath.IIndicatorLED;
import com.ibm.sysmgt.cimprofile.profiles.lightpath.ILightpathProvider;
import com.ibm.usmi.services.cimprofile.CimProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The check log provider of the systems that a CIM server manages: the check log LEDs are the
 * Indicator LED profile's LEDs named "System Attention..." (the name that the CIM listener gives
 * the check log LED's events); turning them off sets their ActivationState to 4 (off). The check
 * log task loads it from its "checklogprovider" extension point.
 */
public class IndicatorLEDChecklogProvider implements IChecklogProvider
{
   private static final String CLASS_NAME = IndicatorLEDChecklogProvider.class.getName();

   private static final Logger logger = Logger.getLogger(IndicatorLEDChecklogProvider.class.getPackage().getName());

   private static final CimProfile PROFILE = new CimProfile(ILightpathProvider.PROFILE_NAME,
      ILightpathProvider.PROFILE_NAME, "DMTF", "1.0.0");

   private static final String CHECK_LOG_PREFIX = "System Attention";

   /** The Indicator LED provider of a system; an exception where its CIM server cannot be reached. */
   protected ILightpathProvider getProvider(long moid) throws Exception
   {
      ICIMProfileProviderFactory factory = CIMProfileProviderFactory.getInstance();
      return (ILightpathProvider) factory.getCIMProfileProvider(moid, PROFILE);
   }

   /** The check log LEDs of the system (none where they cannot be read). */
   private List<IIndicatorLED> getChecklogLEDs(ILightpathProvider provider, long moid)
   {
      List<IIndicatorLED> leds = new ArrayList<IIndicatorLED>();
      try
      {
         for (IIndicatorLED led : provider.getAllLEDs())
         {
            if (led.getDescription() != null && led.getDescription().startsWith(CHECK_LOG_PREFIX))
            {
               leds.add(led);
            }
         }
      }
      catch (Exception e)
      {
         logger.logp(Level.FINE, CLASS_NAME, "getChecklogLEDs", "No indicator LED read for " + moid, e);
      }
      return leds;
   }

   public boolean isSupportedByMO(long moid)
   {
      try
      {
         return !getChecklogLEDs(getProvider(moid), moid).isEmpty();
      }
      catch (Exception e)
      {
         logger.logp(Level.FINE, CLASS_NAME, "isSupportedByMO", "No Indicator LED provider for " + moid, e);
         return false;
      }
   }

   public boolean turnOffChecklogLED(long moid)
   {
      try
      {
         ILightpathProvider provider = getProvider(moid);
         List<IIndicatorLED> leds = getChecklogLEDs(provider, moid);
         for (IIndicatorLED led : leds)
         {
            provider.turnOffLED(led.getIndex());
         }
         return !leds.isEmpty();
      }
      catch (Exception e)
      {
         logger.logp(Level.WARNING, CLASS_NAME, "turnOffChecklogLED", "The check log LED of " + moid + " was not turned off", e);
         return false;
      }
   }
}
