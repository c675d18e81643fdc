package com.ibm.sysmgt.cimprofile.impl.lightpath;

import com.ibm.sysmgt.bluelight.bluelightcommon.BlueLightConstants;
import com.ibm.sysmgt.bluelight.bluelightservice.BlueLightService;
import com.ibm.sysmgt.bluelight.bluelightservice.IBlueLightProvider;
import com.ibm.sysmgt.cimprofile.ICIMProfileProviderFactory;
import com.ibm.sysmgt.cimprofile.impl.CIMProfileProviderFactory;
import com.ibm.sysmgt.cimprofile.profiles.lightpath.IIndicatorLED;
import com.ibm.sysmgt.cimprofile.profiles.lightpath.ILightpathProvider;
import com.ibm.usmi.services.cimprofile.CimProfile;
import com.ibm.usmi.services.cimprofile.ICimProfileListener;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The locator LED (blue light) provider of the systems that a CIM server manages: the first LED
 * of the Indicator LED profile (CIM_IndicatorLED, its ActivationState 2 on, 3 blinking, 4 off).
 * The blue light service loads it from its "bluelightprovider" extension point.
 */
public class IndicatorLEDBlueLightProvider implements IBlueLightProvider
{
   private static final String CLASS_NAME = IndicatorLEDBlueLightProvider.class.getName();

   private static final Logger logger = Logger.getLogger(IndicatorLEDBlueLightProvider.class.getPackage().getName());

   private static final CimProfile PROFILE = new CimProfile(ILightpathProvider.PROFILE_NAME,
      ILightpathProvider.PROFILE_NAME, "DMTF", "1.0.0");

   /** The CIM ActivationState of each blue light state (off, on, blink) and back. */
   private static final int[][] STATES = { { BlueLightConstants.BLUE_LIGHT_OFF, 4 }, { BlueLightConstants.BLUE_LIGHT_ON, 2 },
      { BlueLightConstants.BLUE_LIGHT_BLINK, 3 } };

   /**
    * Tells the blue light service of each system whose Indicator LED profile appears, changes or
    * goes, so that it checks the system's support again (the CIM profile core registers it with the
    * CIM profile service).
    */
   public static final ICimProfileListener PROFILE_LISTENER = new ICimProfileListener()
   {
      public void profilesCreated(long moid, CimProfile[] profiles)
      {
         BlueLightService.providerManagedObjectSupportChanged(moid);
      }

      public void profilesRemoved(long moid, CimProfile[] profiles)
      {
         BlueLightService.providerManagedObjectSupportChanged(moid);
      }

      public void profilesChanged(long moid, CimProfile[] oldProfiles, CimProfile[] newProfiles)
      {
         BlueLightService.providerManagedObjectSupportChanged(moid);
      }
   };

   /** The Indicator LED provider of a system, or null where its CIM server cannot be reached. */
   protected ILightpathProvider getProvider(long moid)
   {
      ICIMProfileProviderFactory factory = CIMProfileProviderFactory.getInstance();
      try
      {
         return factory == null ? null : (ILightpathProvider) factory.getCIMProfileProvider(moid, PROFILE);
      }
      catch (Exception e)
      {
         logger.logp(Level.FINE, CLASS_NAME, "getProvider", "No Indicator LED provider for " + moid, e);
         return null;
      }
   }

   /** The first LED of the system, or null. */
   private IIndicatorLED getLED(long moid)
   {
      ILightpathProvider provider = getProvider(moid);
      try
      {
         List<IIndicatorLED> leds = provider == null ? null : provider.getAllLEDs();
         return leds == null || leds.isEmpty() ? null : leds.get(0);
      }
      catch (Exception e)
      {
         logger.logp(Level.FINE, CLASS_NAME, "getLED", "No indicator LED read for " + moid, e);
         return null;
      }
   }

   public boolean isMOSupported(long moid)
   {
      return getLED(moid) != null;
   }

   public int getBlueLightState(long moid)
   {
      IIndicatorLED led = getLED(moid);
      if (led == null)
      {
         return BlueLightConstants.BLUE_LIGHT_UNSUPPORTED;
      }
      for (int[] s : STATES)
      {
         if (s[1] == led.getState())
         {
            return s[0];
         }
      }
      return BlueLightConstants.BLUE_LIGHT_UNKNOWN;
   }

   public boolean setBlueLightState(long moid, int state)
   {
      IIndicatorLED led = getLED(moid);
      if (led == null)
      {
         return false;
      }
      try
      {
         ILightpathProvider provider = getProvider(moid);
         switch (state)
         {
            case BlueLightConstants.BLUE_LIGHT_ON:
               provider.turnOnLED(led.getIndex());
               return true;
            case BlueLightConstants.BLUE_LIGHT_OFF:
               provider.turnOffLED(led.getIndex());
               return true;
            case BlueLightConstants.BLUE_LIGHT_BLINK:
               provider.blinkLED(led.getIndex());
               return true;
            default:
               return false;
         }
      }
      catch (Exception e)
      {
         logger.logp(Level.WARNING, CLASS_NAME, "setBlueLightState", "The indicator LED of " + moid + " was not set", e);
         return false;
      }
   }
}
