/*
 * Converts between dotted-quad IPv4 strings, 32-bit ints (first octet in the top byte),
 * network-order byte arrays and longs, checks subnet masks, and expands the "::" shorthand of IPv6
 * strings. getIpAddrAsLong does all the IPv4 parsing, and the int, byte and mask forms build on
 * it. A main method exercises these from the command line.
 */
package com.syrerio.twg.netipc;

public class IpAddrUtil 
{
	  public static int getIpAddr(String ipString) 
		  throws NumberFormatException
	  {
		  return new Long(getIpAddrAsLong(ipString)).intValue();
	  }
	  
	  public static byte[] getIpAddrAsBytes(String ipString) 
		  throws NumberFormatException
	  {
		  int addr = getIpAddr(ipString);
		  
		  byte[] addrBytes = new byte[4];
		  addrBytes[0] = (byte) (addr >> 24);
		  addrBytes[1] = (byte) (addr >> 16);
		  addrBytes[2] = (byte) (addr >> 8);
		  addrBytes[3] = (byte) addr;
		  
		  return addrBytes;
	  }
	  
	  public static String expandIPV6Address(String ipv6String)
	  {
		//need to be in a valid IPV6 address string
		int bits = 0;
		String address = ipv6String;
		String front = "";
		String end = "";
		
		// Limit -1 keeps a trailing empty part, so "fe80::" splits into "fe80" and "" rather than
		// into one part; a string without "::" is returned unchanged.
		String[] tmp = ipv6String.split("::", -1);
		if(tmp.length < 2)
			return ipv6String;
		front = tmp[0];
		end = tmp[1];
		
		tmp = end.split(":");
		// Lengths count four units per group, out of 32 for eight groups; remain is what the "::"
		// must fill with front and zero groups.
		bits = end.length() == 0 ? 0 : 4*tmp.length;
		int remain = 32-bits;
		if(remain >0)
		{
			address = "";
			int len = front.length() == 0 ? 0 : 4*front.split(":").length;
			// i counts those units: the first pass appends front whole and jumps past its groups,
			// and each later pass adds one "0" group. For "fe80::1", remain is 28 and front uses
			// 4, so six zeros fill 4..27, giving "fe80:0:0:0:0:0:0:1"; "::1" gives seven zeros and
			// then ":1".
			for (int i=0; i< remain; i++)
			{
				if(i<len)//copy from the front part
				{
					address = address + front;
					i = len - 1;
				}
				
				else
				{
					if(address.length() > 0)
						address = address +":";
					address = address + "0";
					i += 3;					
				}
			}	
			
		}
		
		if(end.length() > 0)
			address = address + ":" + end;
		return address;
	  }
	  
	  public static long getIpAddrAsLong(String ipString) 
	  	throws NumberFormatException
	  {
		  long val = 0;
		  long octet;
		  int i;
		  int endofint;
		  
		  // The added dot terminates the last octet, so each of the four passes can find a dot.
		  ipString += ".";  //add trailing "."
		  
		  for(i=3; i>=0; i--) {
			  endofint = ipString.indexOf(".");
			  // 0 means an empty octet, as in ".1.2.3", and -1 means too few dots.
			  if (endofint <= 0) 
			  { 
				  //no ending "."
				  throw new NumberFormatException("Invalid IP address string - dot not found");
			  }
			  
			  try
			  {
				  octet = Long.parseLong(ipString.substring(0, endofint));
			  }
			  catch (NumberFormatException ex)
			  {
				  NumberFormatException nfx = new NumberFormatException("Invalid IP address string");
				  nfx.initCause(ex);
				  throw nfx;		  
			  } 
			  if (octet < 0 || octet > 255)
			  {
				  throw new NumberFormatException("Invalid octet value in IP address string");
			  }
			  
			  // i runs from 3 to 0, so the first octet lands in bits 24-31.
			  val |= (octet << (i*8));
			  ipString = ipString.substring(endofint+1);  //remove any leading digits leaving the remainder of the string after ".".
		  }
		  
		  //check for additional octets in ipString
		  ipString = ipString.trim();
		  // After four octets, only the empty remainder of the added dot should be left;
		  // "1.2.3.4.5" leaves "5." and is refused.
		  endofint = ipString.indexOf(".");
		  if (endofint >= 0) {
			 //still have more digits in the string
			 throw new NumberFormatException("Invalid IP address string - too many octets or dots");
		  }
		  return val;
	  }
	  
	  public static String ipAddrToString(int addr)
	  {
	      StringBuffer val = new StringBuffer();
	      // The >>> shift and the mask extract each byte without sign, so a negative int still
	      // prints octets from 0 to 255.
	      val.append( Integer.toString(addr >>> 24 & 0xFF) );
	      val.append(".");
	      val.append( Integer.toString(addr >>> 16 & 0xFF) );
	      val.append(".");
	      val.append( Integer.toString(addr >>> 8 & 0xFF) );
	      val.append(".");
	      val.append( Integer.toString(addr & 0xFF) );

	      return val.toString();
	  }

	  public static String ipAddrToString(long addr)
	  {
	      // Only the low 32 bits count, which lets main step through addresses as unsigned longs.
	      return ipAddrToString((int) addr);
	  }	  
	  
	  public static int getSubnetMask(String subnet_mask_str)
		throws NumberFormatException
	  {
		  int mask = getIpAddr(subnet_mask_str);
		  if(! validateSubnetMask(mask))
		  {
			  throw new NumberFormatException("IP address is not a valid subnet mask");
		  }

		  return mask;
	  }
	  
	  public static boolean validateSubnetMask(int subnet_mask)
	  {
		  boolean inmask = true;
		  
		  for(long checkbit = 0x80000000L; checkbit > 0; checkbit >>= 1 )
		  {
			  if (inmask) 
			  {
				  //in subnet
				  if ((subnet_mask & checkbit) == 0)
				  {
					  //checking bit is no longer set
					  inmask = false;
				  }
			  }
			  else
			  {
				  //no longer in subnet
				  if ((subnet_mask & checkbit) != 0)
				  {
					  //checking bit is again set, so subnet is not valid
					  return false;
				  }
			  }
		  }
		  return true;//all checking bits clean
	  }
	  	  

	  public static void main(String[] args)
	  {
		  int ipaddr;
		  try
		  {
			  ipaddr = getIpAddr(args[0]);
			  System.out.println("ipaddr1=" + ipaddr);
		  } 
		  catch (NumberFormatException e)
		  {
			  System.out.println("Invalid IP address.  Exception: " + e);
			  return;
		  }
		  System.out.println( "IP address octets: " +  Integer.toHexString(ipaddr) );  
		  System.out.println("ipAddrToString: " + ipAddrToString(ipaddr));
		  
		  if(validateSubnetMask(ipaddr))
		  {
			  System.out.println(args[0] + " is valid subnet mask");
		  }
		  else
		  {
			  System.out.println(args[0] + " is NOT valid subnet mask");			  
		  }

		  if (args.length > 1) 
		  {
			  int ipaddr2 = getIpAddr(args[1]);
			  System.out.println("ipaddr2=" + ipaddr2);
			  
			  if((ipaddr & 0xFFFFFFFFL) > (ipaddr2 & 0xFFFFFFFFL))
			  {
				  System.out.println(args[0] + " is higher");
			  }
			  else
			  {
				  System.out.println(args[1] + " is higher");
				  // Lists every address from the first up to the second, inclusive.
				  for(long i = ipaddr & 0xFFFFFFFFL; i <= (ipaddr2 & 0xFFFFFFFFL); i++)
				  {
					  System.out.println("addr=" + ipAddrToString(i));
				  }
			  }
		  }
	  }
}
