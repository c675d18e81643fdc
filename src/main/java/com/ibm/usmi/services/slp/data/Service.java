/*
 * Holds one SLP service entry: its type, lifetime, URL, attributes and a socket address of host
 * and port taken from the URL. The full constructors parse that address by dropping the
 * service-type prefix from the URL, and they use a supplied IP address when the URL has no host.
 * The two-argument constructor leaves URL, lifetime and address unset. Otherwise the fields are
 * plain mutable properties with no checks, and recvAddress is only set through its setter.
 */
package com.ibm.usmi.services.slp.data;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URISyntaxException;

public class Service {
  
  private InetSocketAddress inetSocketAddress = null;
  private String servicetype = null;
  private int lifetime = 0;
  private String url = null;
  private Attribute[] attributes = null;
  private String ip_address = null;
  private InetAddress recvAddress = null;

  public Service(String id, int lifetime, String url, Attribute[] attributes) {
	  this.inetSocketAddress = getInetSocketAddress(id, url);
	  this.servicetype = id;
	  this.lifetime = lifetime;
	  this.url = url;
	  this.attributes = attributes;
  }	
  
  public Service(String id, int lifetime, String url, Attribute[] attributes, String ip_addr) {
	  // Set before parsing because getInetSocketAddress reads ip_address as its fallback host; the
	  // other full constructor leaves it null.
	  this.ip_address = ip_addr;
	  this.inetSocketAddress = getInetSocketAddress(id, url);
	  this.servicetype = id;
	  this.lifetime = lifetime;
	  this.url = url;
	  this.attributes = attributes;
  }

  private InetSocketAddress getInetSocketAddress(String servicetype, String url) {	  
	  //url is in the format: servicetype://hostname:port or servicetype://ip_address:port
		try {
			
			int hostnameindex = servicetype.length() + 1;
			// A type that already ends in ':' counts the separator in its length, so the index is
			// not advanced past it; "service:x:" also gives index 10.
			if (servicetype.endsWith(":")) {
				//the service type already contains the ':' separator
				hostnameindex--;
			}
			
	        url = url.substring(hostnameindex);  //skip the service type
	        URI uri = new URI(url);
	      
	        int port = uri.getPort();
	       
	        if(port == -1){
	          // URI reports a missing port as -1, and 0 is used instead so the socket address can
	          // still be built.
	          port = 0;
	        }
	       
	        String hostname = uri.getHost();
	        if (hostname == null) {
	        	// If the URL has no parsable host, the supplied ip_address is used; if that is
	        	// also null, InetSocketAddress throws IllegalArgumentException and null is
	        	// returned below.
	        	hostname = this.ip_address;
	        }
	        
	        return new InetSocketAddress(hostname, port);
	        
		} catch (URISyntaxException use) {
			// Malformed URLs, an out-of-range port or a null host all end with no address.
			return null;	
		} catch (IllegalArgumentException use) {
			return null;	
		} catch (StringIndexOutOfBoundsException sioobe) {
			// A URL shorter than the type prefix gets the supplied ip_address with port 0.
			String hostname = this.ip_address;
			int port = 0;
			return new InetSocketAddress(hostname, port);
		}
  }

  /**
   * Leaves url, lifetime and the socket address at their defaults, so getInetSocketAddress returns
   * null.
   */
  public Service(String id, Attribute[] attributes) {
      
      this.servicetype = id;
      this.attributes  = attributes;
  }

  public Attribute[] getAttributes() {
    return attributes;
  }
  public void setAttributes(Attribute[] attributes) {
    this.attributes = attributes;
  }
  public String getServiceType() {
    return servicetype;
  }
  public void setServiceType(String servicetype) {
    this.servicetype = servicetype;
  }
  public int getLifetime() {
    return lifetime;
  }
  public void setLifetime(int lifetime) {
    this.lifetime = lifetime;
  }
  public String getUrl() {
    return url;
  }
  public void setUrl(String url) {
    this.url = url;
  }
  
  public InetSocketAddress getInetSocketAddress() {
	return inetSocketAddress;
  }
  
  public void setInetSocketAddress(InetSocketAddress inetSocketAddress) {
    this.inetSocketAddress = inetSocketAddress;
  }
  
  /** The address that the reply naming this service came from, or null. */
  public InetAddress getRecvAddress() {
    return recvAddress;
  }

  public void setRecvAddress(InetAddress recvAddress) {
    this.recvAddress = recvAddress;
  }
}
