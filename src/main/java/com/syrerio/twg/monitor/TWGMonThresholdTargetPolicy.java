package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Base for target policies. The serialized form is the concrete class name followed by that
 * class's own bytes, so any subclass can be restored by name.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public abstract class TWGMonThresholdTargetPolicy implements TWGByteStreamable
{
   /**
    * Back-reference to the owning threshold; destroy() clears it.
    */
   TWGMonThresholdStateRecord stateRecord = null;

   /**
    * 
    * @param rec
    *          TWGMonThresholdStateRecord for the threshold that owns this
    *          target policy object.
    */
   public TWGMonThresholdTargetPolicy(TWGMonThresholdStateRecord rec)
   {
      stateRecord = rec;
   }

   /**
    * Sets up the policy associated with this targetting method.
    */
   public abstract void establishPolicy();

   /**
    * Creates instance of specified class, calling with threshold state record
    * pointer and IntelByteBuffer.
    * @param iBB
    *          IntelByteBuffer The buffer, containing the policy class name, and
    *          the serialized version of the policy object.
    * @param my_this
    *          TWGMonThresholdStateRecord Owning Stateful monitor object.
    */
   public static TWGMonThresholdTargetPolicy buildFromByteBuffer(
      IntelByteBuffer iBB, TWGMonThresholdStateRecord my_this)
      throws TWGMonThresholdManagerException
   {
      // Reads the class name, then lets that class's constructor read the rest of the buffer. A
      // subclass must declare a public constructor (TWGMonThresholdStateRecord, IntelByteBuffer)
      // that consumes exactly its own bytes.
      TWGMonThresholdTargetPolicy result = null;
      // get the policy class name
      String className = iBB.ReadCompUnicode();

      // prepare for constructor to be called with 2 parms
      Class ctorClass = null;
      Class[] ctorTypes = new Class[2];
      // Argument order must match ctorTypes: state record first, buffer second.
      Object[] parmList = new Object[]{my_this, iBB};
      Exception caughtException = null;
      String exceptionReason = "";

      try
      {
         // prepare for call to constructor
         ctorTypes[0] = TWGMonThresholdStateRecord.class;
         // Resolves to the same class as IntelByteBuffer.class, so getConstructor finds the
         // (record, buffer) signature.
         ctorTypes[1] = Class.forName("com.syrerio.twg.libs.IntelByteBuffer");
         // The name comes from the buffer, so any loadable class may be named. The
         // isAssignableFrom test below stops anything but a policy subclass from being
         // constructed.
         ctorClass = Class.forName(className);

         // if the class is capable of being created, go for it
         if (TWGMonThresholdTargetPolicy.class.isAssignableFrom(ctorClass))
         {
            if (TWGRas.isTraceMONITORS)
            {
               TWGRas.debug(512L,
                  "TWGMonThresholdTargetPolicy.buildFromByteBuffer: "
                     + "Getting Constructor for Class " + className);
            }
            Constructor ctor = ctorClass.getConstructor(ctorTypes);

            if (TWGRas.isTraceMONITORS)
            {
               TWGRas.debug(512L,
                  "TWGMonThresholdTargetPolicy.buildFromByteBuffer: "
                     + " Instantiate Class");
            }
            // On return the buffer offset sits just past the policy body.
            result = (TWGMonThresholdTargetPolicy) ctor.newInstance(parmList);

            if (TWGRas.isTraceMONITORS)
            {
               TWGRas.debug(512L,
                  "TWGMonThresholdTargetPolicy.buildFromByteBuffer:  "
                     + "got the policy object back");
            }
         }
         else // exception, dont muck with result!
         {
            // Not thrown here. Every failure is recorded and converted in the finally block, so
            // callers see only TWGMonThresholdManagerException.
            caughtException = new TWGMonThresholdManagerException(
               "bad class mojo");
            exceptionReason = "restored class not from correct base class";
         }

      } catch (NoSuchMethodException e)
      {
         caughtException = e;
         exceptionReason = "No usable constructor for " + className;
      } catch (InvocationTargetException e)
      {
         caughtException = e;
         exceptionReason = "Constructor Threw Exception";
      } catch (InstantiationException e)
      {
         caughtException = e;
         exceptionReason = "Abstract Class or Interface not instantiable";
      } catch (IllegalAccessException e)
      {
         caughtException = e;
         exceptionReason = "Could not access policy object constructor";
      } catch (ClassNotFoundException e)
      {
         caughtException = e;
         exceptionReason = "Could not access policy object constructor";
      } finally
      {
         // if we got an exception, then rethrow it as a new TWGMonThresholdManagerException
         if (caughtException != null)
         {
            TWGRas.error(512L,
               "TWGMonThresholdTargetPolicy.buildFromByteBuffer:  "
                  + "Rethrowing Exception fron policy instantiationn",
               caughtException);
            // The original exception is only logged; the thrown exception carries just the reason
            // text.
            throw new TWGMonThresholdManagerException(
               "Failed to instantiate subsystem" + " - Reason: "
                  + exceptionReason);
         }
      }
      // Reached only after a successful construction, so result is never null here.
      return result;
   }

   /**
    * Calculates the number of bytes required to represent this policy object
    * 
    * @param targetPolicyContainer
    *          TWGMonThresholdTargetPolicy The policy to size.
    */
   public static int getIntelByteBufferSize(
      TWGMonThresholdTargetPolicy targetPolicyContainer)
   {
      // Class-name bytes plus the policy's own size. This must equal what the static
      // writeIntelByteBuffer writes, in the same order buildFromByteBuffer reads it.
      int totSize = 0;
      // length of the classname
      totSize += IntelByteBuffer.GetCompUnicodeLength(targetPolicyContainer
         .getClass().getName());
      // get the size of the policy contents
      totSize += targetPolicyContainer.getIntelByteBufferSize();
      return totSize;
   }

   /**
    * Writes this policy object in buffer pointed at by iBB
    * 
    * @param iBB
    *          IntelByteBuffer The buffer where stuff goes.
    * @param targetPolicyContainer
    *          TWGMonThresholdTargetPolicy The policy to write.
    */
   public static void writeIntelByteBuffer(IntelByteBuffer iBB,
      TWGMonThresholdTargetPolicy targetPolicyContainer)
   {
      // write out the classname
      iBB.WriteCompUnicode(targetPolicyContainer.getClass().getName());
      // go write out the policy object
      targetPolicyContainer.writeIntelByteBuffer(iBB);
   }



   /**
    * gets the systems that the monitor believes are eventing systems for this
    * target policy.
    */
   public abstract IntValueSet getTargetMoidSet();

   /**
    * Gets the intValueSet of named Systems.
    */
   public abstract IntValueSet getPolicySystemSet();

   /**
    * Gets IntValueSet of policy groups that this thing covers.
    */
   public abstract IntValueSet getPolicyGroupSet();

   /**
    * Asks the policy object if the given moid is actually covered by policy
    * right now.
    * 
    * @param systemMoid
    *          systemMoid to look for
    * @param groupMoid
    *          int monitor moid of the group itself
    * 
    * @return boolean YES, the system is covered for eventing. or its a group,
    *         and that group "contains" the referenced moid for policy reasons.
    */
   abstract public boolean isEventingSystemInGroup(int systemMoid,
      int groupMoid);


   /**
    * Called to get the implementation to do whatever's needed when any moid
    * destroyed.
    * 
    * @param moid
    */
   abstract public void notifyMoidDestroyed(int moid);

   /**
    * destroy this thing - drops the reference to the owning state record
    *  
    */
   public void destroy()
   {
      // Only the back-reference is dropped. Subclass code reached after this sees a null
      // stateRecord.
      stateRecord = null;
   }

}
