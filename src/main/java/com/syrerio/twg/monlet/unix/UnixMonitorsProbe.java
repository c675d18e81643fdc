package com.syrerio.twg.monlet.unix;

import com.syrerio.twg.monlet.core.DataProbe;
import com.syrerio.twg.monlet.core.DataProbeAttribute;
import com.syrerio.twg.monlet.core.MonletProviderException;
import com.syrerio.twg.monlet.core.MonletScalarProvider;

import java.lang.reflect.InvocationTargetException;

/**
 * The data provider of the agent's CPU and memory monlets on Unix: each attribute is a get_
 * method, read from this system through the native monitors (UnixNativeMonitors) when its
 * value is asked for.
 */
public class UnixMonitorsProbe extends DataProbe implements MonletScalarProvider
{
   private static final long MB = 1024L * 1024L;

   /** CPU use in percent, the mean of the processors' use since the last reading. */
   public double get_CPUUtilization()
   {
      double[] cpus = UnixNativeMonitors.getutilization();
      double sum = 0;
      for (int i = 0; i < cpus.length; i++)
         sum += cpus[i];
      return cpus.length == 0 ? 0 : sum / cpus.length;
   }

   /** The number of processes on this system. */
   public long get_ProcessCount()
   {
      return UnixNativeMonitors.getnumberprocesses();
   }

   /** Memory in use, in megabytes. */
   public long get_MemoryUsage()
   {
      return UnixNativeMonitors.getusedmem() / MB;
   }

   /** Memory available to new work, in megabytes. */
   public long get_AvailableMemory()
   {
      return UnixNativeMonitors.getavailablemem() / MB;
   }

   /** The system's memory, in megabytes. */
   public long get_TotalMemory()
   {
      return UnixNativeMonitors.gettotalmem() / MB;
   }

   /** An unknown attribute is refused; the values are read on demand, so nothing starts. */
   public void openAttribute(String attribName) throws MonletProviderException
   {
      getAttributeDef(attribName);
   }

   public void closeAttribute(String attribName)
   {
   }

   public Object getData(String attribName) throws MonletProviderException
   {
      DataProbeAttribute attrib = (DataProbeAttribute) getAttributeDef(attribName);
      try
      {
         return attrib.getMethod().invoke(this);
      }
      catch (InvocationTargetException e)
      {
         throw new MonletProviderException(e.getCause());
      }
      catch (IllegalAccessException e)
      {
         throw new MonletProviderException(e);
      }
   }
}
