package com.syrerio.twg.engine.slp;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.logging.Logger;

public final class ServiceLocation
{
	private final static Configuration CONFIGURATION = Configuration.getInstance();
	private final static boolean DEBUG_HIGH = CONFIGURATION.isDebugHighEnabled();

	public final static Comparator COMPARATOR = new ServiceLocationComparator();

	// Static variables
	private static Network network;
	private static ServiceAgent serviceAgent;
	private static UserAgent userAgent;

	/**
	 * Initializes this service location engine.
	 * <p>
	 * This method should be called before any other method in this class.
	 */
	public static synchronized void initialize() throws ServiceLocationException
	{
		initialize(CONFIGURATION.isServiceAgentEnabled());
	}

	/**
	 * Initializes this service location engine, optionally creating a service agent.
	 */
	static synchronized void initialize(boolean instantiateServiceAgent)
		throws ServiceLocationException
	{
		Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceLocation", "initialize", Boolean.valueOf(instantiateServiceAgent));
		// Start the network.
		if (network == null)
		{
			try
			{
				network = Network.newInstance();
			}
			catch (IOException exception)
			{
				throw new ServiceLocationException("network initialization error", exception);
			}
		}

		// Create the service agent stored in the static field.
		if (instantiateServiceAgent)
		{
			serviceAgent = new ServiceAgentImpl(CONFIGURATION.getRegisterDirectorServer());
			Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceLocation.initialize: service agent = " + serviceAgent);
			
			try
			{
				boolean found_slpd_local = false;
				
 				for (Enumeration netinterfaces = NetworkInterface.getNetworkInterfaces(); (netinterfaces != null) && !found_slpd_local && netinterfaces.hasMoreElements() ; ) 
 				{
 				   NetworkInterface ni = (NetworkInterface) netinterfaces.nextElement();
 				
 				   if (ni != null)
 				   {
 				      for (Enumeration ni_addrs = ni.getInetAddresses(); (ni_addrs != null) && !found_slpd_local && ni_addrs.hasMoreElements();)
 				      {
 				         InetAddress ia = (InetAddress) ni_addrs.nextElement();
				
 				         // The SLP RFC states that interfaces with INetAddresses that are
 				         // loopback addresses, link local addresses, or multicast only addresses
 				         // should not be used. 
 				         
 				         if ( !ia.isLoopbackAddress() && 
 				              !ia.isLinkLocalAddress() &&
 				              !ia.isMulticastAddress() )
 				         {
 				             try
 				             {
 							    if (serviceAgent.registerWith(ia.getHostAddress(), true))
                                {
 							       Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceLocation.initialize: registered with local service agent on" + ia.getHostAddress());
 							       found_slpd_local = true;
 							       network.startMCSocket(false);
 							       break;
 							    }
 							 }
 							 catch (IOException exception)
 							 {
 							 }
                         }
                      }
                   }
                }				
 			
				if (!found_slpd_local)
				{
				    if (serviceAgent.registerWith("127.0.0.1", true))
                    {
						Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceLocation.initialize: registered with local service agent");
						network.startMCSocket(false);
				    }
				    else 
				    { 
				   	   network.startSASockets();
					   Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceLocation.initialize: started ");
				    }
				}
					
			}	
			catch (IOException exception)
			{
				Logger.getLogger("com.syrerio.twg.engine.slp").throwing("ServiceLocation", "initialize", exception);
				throw new ServiceLocationException("SA initialization error", exception);
			}
		}
		 
		// Creates the user agent stored in the static field.
		userAgent = new UserAgentImpl();

		// Starts discovering directory agents.
		DirectoryAgent.startDiscovery();
		Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceLocation", "initialize");
	}


	/**
	 * Terminates this service location engine.
	 * <p>
	 * This method is should be at the end if using this class.
	 */
	public static synchronized void terminate()
	{
		Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceLocation", "terminate");
		// Stop discovering directory agents.
		DirectoryAgent.stopDiscovery();

		// Shutdown any active communication with directory agents.
		DirectoryAgent.shutdown();

		// Stop the network.
		if (network != null)
		{
			network.close();
			network = null;
		}

		Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceLocation", "terminate");
	}


	/**
	 * Returns the service agent.
	 * <p>
	 * The service agent should typically only be initialized once, using this
	 * special accessor method.
	 */
	public static ServiceAgent getServiceAgent()
	{
		if (DEBUG_HIGH)
		{
			Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceLocation", "getServiceAgent");
			Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceLocation", "getServiceAgent");
		}
		return serviceAgent;
	}


	/**
	 * Returns the user agent.
	 * <p>
	 * The user agent should typically only be initialized once, using this special
	 * accessor method.
	 */
	public static UserAgent getUserAgent()
	{
		if (DEBUG_HIGH)
		{
			Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceLocation", "getUserAgent");
			Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceLocation", "getUserAgent");
		}
		return userAgent;
	}


	/**
	 * Prevents instances of this class.
	 */
	private ServiceLocation()
	{
	}


	/**
	 * Throws a {@link CloneNotSupportedException}.
	 */
	public final Object clone()
		throws CloneNotSupportedException
	{
		throw new CloneNotSupportedException("object is not cloneable");
	}


	/**
	 * Throws a {@link IOException}.
	 */
	private final void readObject(ObjectInputStream s)
		throws IOException
	{
		throw new IOException("object cannot be deserialized");
	}


	/**
	 * Throws a {@link IOException}.
	 */
	private final void writeObject(ObjectOutputStream s)
		throws IOException
	{
		throw new IOException("object cannot be serialized");
	}

	// Inner classes

	/**
	 * A comparator of service location data. Using this comparator ensures that
	 * a proper comparison is performed according to service location case- and
	 * white-space-insensitive encoding rules.
	 */
	private static class ServiceLocationComparator
		implements Comparator
	{
		/**
		 * Compares two strings. Just like {@link String#compareTo}, a negative integer,
		 * zero, or a positive integer is returned when the first object is less than,
		 * equal to, or greater than the second object.
		 *
		 * @param object1
		 * @param object2
		 * @return A negative integer, zero, or a positive integer as object1
		 * is less than, equal to, or greater than object2.
		 * @throws NullPointerException
		 * If <code>object1</code> <code>null</code>,
		 * if <code>object2</code> <code>null</code>,
		 * @throws ClassCastException
		 * If any object is not a string, and
		 */
		public int compare(Object object1, Object object2)
		{
			if (object1 == null)
				throw new NullPointerException("object1 is null");

			if (object2 == null)
				throw new NullPointerException("object2 is null");

			String string1 = normalize((String) object1);
			String string2 = normalize((String) object2);
			int length1 = string1.length();
			int length2 = string2.length();
			int n1 = 0;
			int n2 = 0;

			while ((n1 < length1) && (n2 < length2))
			{
				char c1 = string1.charAt(n1++);
				char c2 = string2.charAt(n2++);

				if (c1 != c2)
				{
					// compare upper case
					c1 = Character.toUpperCase(c1);
					c2 = Character.toUpperCase(c2);

					if (c1 != c2)
					{
						// compare lower case
						c1 = Character.toLowerCase(c1);
						c2 = Character.toLowerCase(c2);

						if (c1 != c2)
							return c1 - c2;
					}
				}
			}

			return length1 - length2;
		}

		private static String normalize(String value)
		{
			value = value.trim();
			boolean hasWhiteSpace = false;
			StringBuffer buffer = new StringBuffer();
			int length = value.length();

			for (int i = 0; i < length; i++)
			{
				char c = value.charAt(i);

				if (Character.isWhitespace(c))
				{
					if (!hasWhiteSpace)
						buffer.append(' ');
					hasWhiteSpace = true;
				}
				else
				{
					buffer.append(c);
					hasWhiteSpace = false;
				}
			}

			return buffer.toString();
		}
	}
	
	public static void addService(String type, List ids, List values)
    {
    	getServiceAgent().addService(type, ids, values);
    }
	
 	public static void addService(String type, String host, int port, List ids, List values)
 	{
 		getServiceAgent().addService(type, host, port, ids, values);
 	}
}
