/*
 * Turns the callback-driven SLP lookups of a UserAgent into blocking calls that return arrays.
 * Each locate method gets a UserAgent from ServiceLocation and starts a lookup with a new private
 * listener. It then blocks in that listener's getter until the matching callback has stored a
 * result, and copies that result into this package's Service or Attribute types or into plain
 * string arrays. Each listener keeps its result field and a dontWait flag behind its own lock
 * object, so a getter returns only after the callback has run or the waiting thread is
 * interrupted. A thrown ServiceLocationException is discarded, and the method still goes on to
 * wait in the getter.
 */
package com.ibm.usmi.services.slp.service;

import com.ibm.usmi.services.slp.data.Attribute;
import com.ibm.usmi.services.slp.data.Service;
import com.syrerio.twg.engine.slp.LocateAttributesListener;
import com.syrerio.twg.engine.slp.LocateScopesListener;
import com.syrerio.twg.engine.slp.LocateServiceTypesListener;
import com.syrerio.twg.engine.slp.LocateServicesListener;
import com.syrerio.twg.engine.slp.ServiceLocation;
import com.syrerio.twg.engine.slp.ServiceLocationException;
import com.syrerio.twg.engine.slp.ServiceUrl;
import com.syrerio.twg.engine.slp.UserAgent;

import java.net.InetAddress;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Has no fields of its own; every call builds a new listener, so each lookup waits only on its own
 * result, and concurrent calls do not share listener state.
 */
public class UserAgentImpl implements IUserAgent {

        /**
         * Looks up services of one type with the UserAgent's default targets and blocks until the
         * listener has a list; yields an empty array when the listener hands back null.
         */
        public Service[] locateServices(String serviceType, String searchFilter) {
                UserAgent userAgent = ServiceLocation.getUserAgent();
                ServicesListener servicesListener = new ServicesListener();
                try {
                        // The exception is dropped here, so the getter below is reached either
                        // way; the result then depends only on what the listener holds after its
                        // wait ends.
                        userAgent.locateServices(serviceType, searchFilter, servicesListener);
                } catch(ServiceLocationException sle) {}
                
                // Blocks until servicesLocated has run; after an interrupt it can return null,
                // which is why null is tested next.
                List services = servicesListener.getServices();
                if(services == null) {
                        return new Service[0];
                } else {
                	// Sized from the list so each element fills exactly one slot; for a list of
                	// three services, index runs 0, 1, 2 and the array is full.
                	Service[] outservices = new Service[services.size()];
                	
                	int index = 0;
                	if(!services.isEmpty()) {
                		for(Iterator servicesIterator = services.iterator(); servicesIterator.hasNext();) {
                			com.syrerio.twg.engine.slp.Service eachservice = 
                				(com.syrerio.twg.engine.slp.Service) servicesIterator.next();

                			// Each engine service's attribute list is copied into a new array of
                			// the same size, keeping tag and value pairs in list order.
                			List attributes = eachservice.getAttributes();
                			Attribute[] outattributes = new Attribute[attributes.size()];
                			int inindex = 0;
                			
                			if(!attributes.isEmpty()) {
                				for(Iterator attributesIterator = attributes.iterator(); attributesIterator.hasNext();) {
                					Attribute outattribute = null;
                					com.syrerio.twg.engine.slp.Attribute eachattribute = 
                						(com.syrerio.twg.engine.slp.Attribute) attributesIterator.next();
                        			outattribute = new Attribute(
                        					eachattribute.getTag(),
                        					eachattribute.getValue()
                        			);
                        			outattributes[inindex++] = outattribute;
                				}
                			}
                			// The requested type is stored rather than one read from the located
                			// service, so every entry in this result carries the caller's type
                			// string.
                			Service s = new Service(
                					serviceType,
                					eachservice.getLifetime(),
                					eachservice.getUrl(),
                					outattributes
                			);
                			// The address the response arrived on is carried over separately
                			// because this constructor takes no such argument.
                			s.setRecvAddress(eachservice.getRecvAddress());
                			outservices[index++] = s;
                		}
                	}
                	// Entries follow the iteration order of the listener's list.
                	return outservices;
                }                
        }
        /**
         * Same as the single-type lookup, but sends the query to one given address and records
         * that address on each returned service.
         */
        public Service[] locateServices(InetAddress address, String serviceType, String searchFilter) {
                UserAgent userAgent = ServiceLocation.getUserAgent();
                ServicesListener servicesListener = new ServicesListener();
                try {
                        // The address goes first in this UserAgent overload, before the type,
                        // filter and listener.
                        userAgent.locateServices(address, serviceType, searchFilter, servicesListener);
                } catch(ServiceLocationException sle) {}
                
                List services = servicesListener.getServices();
                if(services == null) {
                        return new Service[0];
                } else {
                	Service[] outservices = new Service[services.size()];
                	int index = 0;
                	if(!services.isEmpty()) {
                		for(Iterator servicesIterator = services.iterator(); servicesIterator.hasNext();) {
                			com.syrerio.twg.engine.slp.Service eachservice = 
                				(com.syrerio.twg.engine.slp.Service) servicesIterator.next();

                			List attributes = eachservice.getAttributes();
                			Attribute[] outattributes = new Attribute[attributes.size()];
                			int inindex = 0;
                			
                			if(!attributes.isEmpty()) {
                				for(Iterator attributesIterator = attributes.iterator(); attributesIterator.hasNext();) {
                					Attribute outattribute = null;
                					com.syrerio.twg.engine.slp.Attribute eachattribute = 
                						(com.syrerio.twg.engine.slp.Attribute) attributesIterator.next();
                        			outattribute = new Attribute(
                        					eachattribute.getTag(),
                        					eachattribute.getValue()
                        			);
                        			outattributes[inindex++] = outattribute;
                				}
                			}
                			
                			// This constructor takes a fifth argument, the queried address as a
                			// textual IP from getHostAddress, so each result records which host
                			// was asked.
                			Service s = new Service(
                					serviceType,
                					eachservice.getLifetime(),
                					eachservice.getUrl(),
                					outattributes,
                					address.getHostAddress()
                			);
                			s.setRecvAddress(eachservice.getRecvAddress());
                			outservices[index++] = s;
                		}
                	}
                	return outservices;
                }                
        }
        /**
         * Fullest single-type lookup: passes target addresses, scopes, a wait limit and the
         * multicast and broadcast switches straight to the UserAgent, then converts results as the
         * simpler overloads do.
         */
        public Service[] locateServices(
    			String serviceType,
    			String searchFilter,
    			InetAddress[] addresses,
    			List scopes,
    			long maxWait,
    			boolean useMulticast,
    			boolean useBroadcast
    	) {
        	UserAgent userAgent = ServiceLocation.getUserAgent();
            ServicesListener servicesListener = new ServicesListener();
            try {
					// In this overload the listener sits third, ahead of addresses and scopes,
					// unlike the shorter overloads where it comes last.
					userAgent.locateServices(
								serviceType,
								searchFilter,
								servicesListener,
								addresses,
								scopes,
								maxWait,
								useMulticast,
								useBroadcast
					);
            } catch(ServiceLocationException sle) {}
            
            List services = servicesListener.getServices();
            if(services == null) {
            		return new Service[0];
            } else {
            	Service[] outservices = new Service[services.size()];
            	int index = 0;
            	if(!services.isEmpty()) {
            		for(Iterator servicesIterator = services.iterator(); servicesIterator.hasNext();) {
            			com.syrerio.twg.engine.slp.Service eachservice = 
            				(com.syrerio.twg.engine.slp.Service) servicesIterator.next();

            			List attributes = eachservice.getAttributes();
            			Attribute[] outattributes = new Attribute[attributes.size()];
            			int inindex = 0;
                           	if(!attributes.isEmpty()) {
            				for(Iterator attributesIterator = attributes.iterator(); attributesIterator.hasNext();) {
            					Attribute outattribute = null;
            					com.syrerio.twg.engine.slp.Attribute eachattribute = 
            						(com.syrerio.twg.engine.slp.Attribute) attributesIterator.next();
                    			outattribute = new Attribute(
                    					eachattribute.getTag(),
                    					eachattribute.getValue()
                    			);
                    			outattributes[inindex++] = outattribute;
            				}
            			}
            			// Uses the four-argument constructor, so no queried address is recorded
            			// here even though addresses were given.
            			Service s = new Service(
            					serviceType,
            					eachservice.getLifetime(),
            					eachservice.getUrl(),
            					outattributes
            			);
            			s.setRecvAddress(eachservice.getRecvAddress());
            			outservices[index++] = s;
            		}
            	}
            	return outservices;
            }                
    	}
        /**
         * Runs the full single-type lookup once per non-null type and joins all results into one
         * array; a null type array gives an empty result.
         */
        public Service[] locateServices(
    			String[] serviceType,
    			String searchFilter,
    			InetAddress[] addresses,
    			List scopes,
    			long maxWait,
    			boolean useMulticast,
    			boolean useBroadcast
    	) {
        		// Starts empty so the concatenation below works from the first pass and a null or
        		// empty type array still yields a zero-length array.
        		Service[] outservices = new Service[0];
        		if(serviceType != null) {
        			Service[] services = null;
        			Service[] tempservices = null;
        			for(int i=0; i<serviceType.length; i++) {
                		// Null entries are skipped without a lookup, so types {"a", null, "b"}
                		// cause exactly two lookups.
                		if(serviceType[i] != null) {
		                		services = locateServices(
                    				serviceType[i],
                    				searchFilter,
                    				addresses,
                    				scopes,
                    				maxWait,
                    				useMulticast,
                    				useBroadcast
                    			);
                    			// Keeps the results gathered so far before outservices is replaced
                    			// by a bigger array.
                    			tempservices = new Service[outservices.length];
                    			System.arraycopy(outservices, 0, tempservices, 0, outservices.length);
                    			// New results go first and earlier ones after them: with types {A,
                    			// B} where A finds a1, a2 and B finds b1, b2, b3, the array
                    			// becomes [a1, a2] and then [b1, b2, b3, a1, a2].
                    			outservices = new Service[services.length + tempservices.length];
                    			System.arraycopy(services, 0, outservices, 0, services.length);
                    			System.arraycopy(tempservices, 0, outservices, services.length, tempservices.length);
                		}
                    }
        		}
        		// Duplicates are not removed, so a service found under two types appears twice.
        		return outservices;               
        }
        
        /**
         * Asks for the attributes of one service URL, limited to the given tags, and copies each
         * engine attribute into this package's Attribute in list order.
         */
        public Attribute[] locateAttributes(ServiceUrl url, List attributeTags) {
        	UserAgent userAgent = ServiceLocation.getUserAgent();
            AttributesListener attributesListener = new AttributesListener();
            try {
                userAgent.locateAttributes(url, attributeTags, attributesListener);
            } catch(ServiceLocationException sle) {}
            
            // Blocks until attributesLocated has delivered a list; the size read on the next line
            // assumes a list came back.
            List attributes = attributesListener.getAttributes();
            // One slot per located attribute; inindex walks from zero and ends equal to the
            // length.
            Attribute[] outattributes = new Attribute[attributes.size()];
            int inindex = 0;
            if(!attributes.isEmpty()) {
            	for(Iterator attributesIterator = attributes.iterator(); attributesIterator.hasNext();) {
            		Attribute outattribute = null;
            		com.syrerio.twg.engine.slp.Attribute eachattribute = 
            			(com.syrerio.twg.engine.slp.Attribute) attributesIterator.next();
                	outattribute = new Attribute(
                			eachattribute.getTag(),
                			eachattribute.getValue()
                	);
                	outattributes[inindex++] = outattribute;
            	}
            }                	
            return outattributes;        
        }
        /**
         * Same as the URL lookup above, but the request goes to the single address given.
         */
        public Attribute[] locateAttributes(InetAddress address, ServiceUrl url, List attributeTags) {
            UserAgent userAgent = ServiceLocation.getUserAgent();
            AttributesListener attributesListener = new AttributesListener();
            try {
                    userAgent.locateAttributes(address, url, attributeTags, attributesListener);
            } catch(ServiceLocationException sle) {}
            
            List attributes = attributesListener.getAttributes();
            Attribute[] outattributes = new Attribute[attributes.size()];
            int inindex = 0;
            if(!attributes.isEmpty()) {
            	for(Iterator attributesIterator = attributes.iterator(); attributesIterator.hasNext();) {
            		Attribute outattribute = null;
            		com.syrerio.twg.engine.slp.Attribute eachattribute = 
            			(com.syrerio.twg.engine.slp.Attribute) attributesIterator.next();
            		outattribute = new Attribute(
            				eachattribute.getTag(),
            				eachattribute.getValue()
            		);
            		outattributes[inindex++] = outattribute;
            	}
            }                	
            return outattributes;        
        }
        /**
         * URL lookup with explicit addresses, scopes, wait limit and multicast and broadcast
         * switches, all passed through unchanged; conversion is the same as in the other attribute
         * lookups.
         */
        public Attribute[] locateAttributes(ServiceUrl url, List attributeTags, InetAddress[] addresses, List scopes, long maxWait, boolean useMulticast, boolean useBroadcast) {
                
                UserAgent userAgent = ServiceLocation.getUserAgent();
            AttributesListener attributesListener = new AttributesListener();
            try {
					userAgent.locateAttributes(
								url,
								attributeTags,
								attributesListener,
								addresses,
								scopes,
								maxWait,
								useMulticast,
								useBroadcast
					);
            } catch(ServiceLocationException sle) {}
            
            List attributes = attributesListener.getAttributes();
            Attribute[] outattributes = new Attribute[attributes.size()];
            int inindex = 0;
            if(!attributes.isEmpty()) {
            	for(Iterator attributesIterator = attributes.iterator(); attributesIterator.hasNext();) {
            		Attribute outattribute = null;
            		com.syrerio.twg.engine.slp.Attribute eachattribute = 
            			(com.syrerio.twg.engine.slp.Attribute) attributesIterator.next();
            		outattribute = new Attribute(
            				eachattribute.getTag(),
            				eachattribute.getValue()
            		);
            		outattributes[inindex++] = outattribute;
            	}
            }                	
            return outattributes;        
        }
        /**
         * Looks up attributes by service type instead of by a concrete URL, using the UserAgent's
         * default targets.
         */
        public Attribute[] locateAttributes(String serviceType, List attributeTags) {
                
                UserAgent userAgent = ServiceLocation.getUserAgent();
            AttributesListener attributesListener = new AttributesListener();
            try {
                    userAgent.locateAttributes(serviceType, attributeTags, attributesListener);
            } catch(ServiceLocationException sle) {}
            
            List attributes = attributesListener.getAttributes();
            Attribute[] outattributes = new Attribute[attributes.size()];
            int inindex = 0;
            if(!attributes.isEmpty()) {
            	for(Iterator attributesIterator = attributes.iterator(); attributesIterator.hasNext();) {
            		Attribute outattribute = null;
            		com.syrerio.twg.engine.slp.Attribute eachattribute = 
            			(com.syrerio.twg.engine.slp.Attribute) attributesIterator.next();
            		outattribute = new Attribute(
            				eachattribute.getTag(),
            				eachattribute.getValue()
            		);
            		outattributes[inindex++] = outattribute;
            	}
            }                	
            return outattributes;        
        }
        /**
         * Type-based attribute lookup sent to one given address.
         */
        public Attribute[] locateAttributes(InetAddress address, String serviceType, List attributeTags) {
            UserAgent userAgent = ServiceLocation.getUserAgent();
            AttributesListener attributesListener = new AttributesListener();
            try {
                    userAgent.locateAttributes(address, serviceType, attributeTags, attributesListener);
            } catch(ServiceLocationException sle) {}
            
            List attributes = attributesListener.getAttributes();
            Attribute[] outattributes = new Attribute[attributes.size()];
            int inindex = 0;
            if(!attributes.isEmpty()) {
            	for(Iterator attributesIterator = attributes.iterator(); attributesIterator.hasNext();) {
            		Attribute outattribute = null;
            		com.syrerio.twg.engine.slp.Attribute eachattribute = 
            			(com.syrerio.twg.engine.slp.Attribute) attributesIterator.next();
            		outattribute = new Attribute(
            				eachattribute.getTag(),
            				eachattribute.getValue()
            		);
            		outattributes[inindex++] = outattribute;
            	}
            }                	
            return outattributes;        
        }
        /**
         * Type-based attribute lookup with the full set of targeting options; the listener goes
         * third in the UserAgent call, as in the other full overloads.
         */
        public Attribute[] locateAttributes(String serviceType, List attributeTags, InetAddress[] addresses, List scopes, long maxWait, boolean useMulticast, boolean useBroadcast) {
                
            UserAgent userAgent = ServiceLocation.getUserAgent();
            AttributesListener attributesListener = new AttributesListener();
            try {
                userAgent.locateAttributes(
                        serviceType,
                        attributeTags,
                        attributesListener,
                        addresses,
                        scopes,
                        maxWait,
                        useMulticast,
                        useBroadcast
                );
            } catch(ServiceLocationException sle) {}
            
            List attributes = attributesListener.getAttributes();
            Attribute[] outattributes = new Attribute[attributes.size()];
            int inindex = 0;
            if(!attributes.isEmpty()) {
            	for(Iterator attributesIterator = attributes.iterator(); attributesIterator.hasNext();) {
            		Attribute outattribute = null;
            		com.syrerio.twg.engine.slp.Attribute eachattribute = 
            			(com.syrerio.twg.engine.slp.Attribute) attributesIterator.next();
            		outattribute = new Attribute(
            				eachattribute.getTag(),
            				eachattribute.getValue()
            		);
            		outattributes[inindex++] = outattribute;
            	}
            }                	
            return outattributes;        
        }
	
        /**
         * Lists service types under a naming authority and returns them as strings in the set's
         * iteration order.
         */
        public String[] locateServiceTypes(String namingAuthority) {
                
                UserAgent userAgent = ServiceLocation.getUserAgent();
            ServiceTypesListener serviceTypesListener = new ServiceTypesListener();
            try {
                    userAgent.locateServiceTypes(namingAuthority, serviceTypesListener);
            } catch(ServiceLocationException sle) {}
            
            // Blocks until serviceTypesLocated has run; since the result is a Set, a type reported
            // twice appears once.
            Set serviceTypes = serviceTypesListener.getServiceTypes();
            // Sized from the set so the loop fills each slot once; a set of two types gives
            // indices 0 and 1.
            String[] outservices = new String[serviceTypes.size()];
            
            int index = 0;
            if(!serviceTypes.isEmpty()) {
            	for(Iterator iterator = serviceTypes.iterator(); iterator.hasNext();) {
            		String serviceType = (String) iterator.next();
            		outservices[index++] = serviceType;
            	}
            }                	
            return outservices;                        
            
        }
        /**
         * Service-type lookup aimed at one given address.
         */
        public String[] locateServiceTypes(InetAddress address, String namingAuthority) {
            UserAgent userAgent = ServiceLocation.getUserAgent();
            ServiceTypesListener serviceTypesListener = new ServiceTypesListener();
            try {
                    userAgent.locateServiceTypes(address, namingAuthority, serviceTypesListener);
            } catch(ServiceLocationException sle) {}
            
            Set serviceTypes = serviceTypesListener.getServiceTypes();
            String[] outservices = new String[serviceTypes.size()];
            
            int index = 0;
            if(!serviceTypes.isEmpty()) {
            	for(Iterator iterator = serviceTypes.iterator(); iterator.hasNext();) {
            		String serviceType = (String) iterator.next();
            		outservices[index++] = serviceType;
            	}
            }                	
            return outservices;                        
            
        }
        /**
         * Service-type lookup with target addresses, scopes, wait limit and the multicast and
         * broadcast switches.
         */
        public String[] locateServiceTypes(String namingAuthority, InetAddress[] addresses, List scopes, long maxWait, boolean useMulticast, boolean useBroadcast) {
                
                UserAgent userAgent = ServiceLocation.getUserAgent();
            ServiceTypesListener serviceTypesListener = new ServiceTypesListener();
            try {
					userAgent.locateServiceTypes(
						namingAuthority,
						serviceTypesListener,
						addresses,
						scopes,
						maxWait,
						useMulticast,
						useBroadcast
					);
            } catch(ServiceLocationException sle) {}
            
            Set serviceTypes = serviceTypesListener.getServiceTypes();
            String[] outservices = new String[serviceTypes.size()];
            
            int index = 0;
            if(!serviceTypes.isEmpty()) {
            	for(Iterator iterator = serviceTypes.iterator(); iterator.hasNext();) {
            		String serviceType = (String) iterator.next();
            		outservices[index++] = serviceType;
            	}
            }                	
            return outservices;                        
            
    	}
        /**
         * Asks the UserAgent's default targets for their scopes and returns them as a string array
         * in set order.
         */
        public String[] locateScopes() {
                UserAgent userAgent = ServiceLocation.getUserAgent();
                ScopesListener scopesListener = new ScopesListener();
                try {
                        userAgent.locateScopes(scopesListener);
                } catch(ServiceLocationException sle) {}
                
                // Blocks until scopesLocated has stored a set.
                Set scopes = scopesListener.getScopes();
                String[] outscopes = new String[scopes.size()];
                
                int index = 0;
                if(!scopes.isEmpty()) {
                	for(Iterator iterator = scopes.iterator(); iterator.hasNext();) {
                		String scope = (String) iterator.next();
                		outscopes[index++] = scope;
                	}
                }                
                return outscopes;
            
        }
        /**
         * Scope lookup sent to one given address.
         */
        public String[] locateScopes(InetAddress address) {
            UserAgent userAgent = ServiceLocation.getUserAgent();
            ScopesListener scopesListener = new ScopesListener();
            try {
                    userAgent.locateScopes(address, scopesListener);
            } catch(ServiceLocationException sle) {}
            
            Set scopes = scopesListener.getScopes();
            String[] outscopes = new String[scopes.size()];
            
            int index = 0;
            if(!scopes.isEmpty()) {
            	for(Iterator iterator = scopes.iterator(); iterator.hasNext();) {
            		String scope = (String) iterator.next();
            		outscopes[index++] = scope;
            	}
            }                
            return outscopes;
            
        }
        /**
         * Scope lookup across the given addresses with a wait limit and the multicast and
         * broadcast switches; unlike the other full overloads it takes no scope list.
         */
        public String[] locateScopes(InetAddress[] addresses, long maxWait, boolean useMulticast, boolean useBroadcast) {
                
                UserAgent userAgent = ServiceLocation.getUserAgent();
            ScopesListener scopesListener = new ScopesListener();
            try {
				userAgent.locateScopes(
						scopesListener,
						addresses,
						maxWait,
						useMulticast,
						useBroadcast);
            } catch(ServiceLocationException sle) {}
            
            Set scopes = scopesListener.getScopes();
            String[] outscopes = new String[scopes.size()];
            
            int index = 0;
            if(!scopes.isEmpty()) {
            	for(Iterator iterator = scopes.iterator(); iterator.hasNext();) {
            		String scope = (String) iterator.next();
            		outscopes[index++] = scope;
            	}
            }                
            return outscopes;
            
    	}

    	/**
    	 *
    	 * Listener that receives the services located by the SLP UserAgent
    	 * and hands them to a waiting caller.
    	 */
    	private static class ServicesListener implements LocateServicesListener {

    		/**
    		 * Lock and wait monitor shared by the callback and the waiting getter; the result
    		 * field itself is written before this lock is taken.
    		 */
    		private Object semaphore = new Object();
    		/**
    		 * Holds the list from the callback; stays null until servicesLocated runs.
    		 */
    		private List services = null;
    		/**
    		 * Becomes true once the callback has run, which ends the wait in getServices; it is
    		 * never reset, so the listener serves one lookup.
    		 */
    		private boolean dontWait = false;
    		/**
    		 * Constructor with "default" visibility instead of "public".
    		 */
    		ServicesListener() {}
    		/**
    		 * Called by the SLP UserAgent to inform the listeners in the form
    		 * of a list of objects. Each element of the list is of type Service
    		 * received from the network.
    		 *
    		 * @param services
    		 *            retrived from the SLP UserAgent
    		 * @see com.syrerio.twg.engine.slp.LocateServicesListener#servicesLocated(java.util.List)
    		 */
    		public void servicesLocated(List services) {
    			// Stored before the flag is set; the getter reads it only after seeing the flag
    			// under the same lock, so the value is visible to it.
    			this.services = services;
                // Setting the flag and notifying under the lock means a getter that checks just
                // before the callback still wakes, and one that checks after it does not wait at
                // all.
                synchronized (semaphore) {
                    dontWait = true;
                    semaphore.notifyAll();
                }
    		}
    		/**
    		 * Waits until the services have been located and returns them.
    		 *
    		 * @return List of services retrived by the User Agent; may be null.
    		 */
    		public List getServices() {
                // Waits on the same monitor the callback notifies.
                synchronized (semaphore) {
                    try {
                        // The flag is rechecked in a loop so a wakeup that arrives without the
                        // callback, a spurious one, goes back to waiting.
                        while(!dontWait) {
                            semaphore.wait();
                        }
                    } catch (InterruptedException exception) {
                        // The interrupt status is restored instead of being lost, and the method
                        // goes on to return whatever the field holds, possibly null.
                        Thread.currentThread().interrupt();
                    }
                }
    			    			// After a normal wakeup this is the list passed to
    			    			// servicesLocated.
    			    			return services;
    		}
        	}
    	/**
    	 * Listener that receives the attributes located by the SLP UserAgent
    	 * and hands them to a waiting caller.
    	 */
    	private static class AttributesListener implements LocateAttributesListener {

    		/**
    		 * Plays the same role as in ServicesListener: it guards the dontWait flag and carries
    		 * the wakeup from attributesLocated to getAttributes.
    		 */
    		private Object semaphore = new Object();
    		private List attributes = null;
    		private boolean dontWait = false;
    		/**
    		 * Constructor with "default" visibility instead of "public".
    		 */
    		AttributesListener() {}
    		/**
    		 * Called by the SLP UserAgent to inform the listeners in the form
    		 * of a list of objects. Each element of the list is of type
    		 * com.syrerio.twg.engine.slp.Attribute received from the network.
    		 *
    		 * @param attrs
    		 *            retrived from the SLP UserAgent.
    		 * @see com.syrerio.twg.engine.slp.LocateAttributesListener#attributesLocated(java.util.List)
    		 */

    		public void attributesLocated(List attrs) {
    			// Written before the lock is taken, then published to the waiting getter through
    			// the flag set inside the lock.
    			this.attributes = attrs;
                synchronized (semaphore) {
                    dontWait = true;
                    semaphore.notifyAll();
                }
    		}
    		/**
    		 * Waits until the attributes have been located and returns them.
    		 *
    		 * @return List of attributes located by the User Agent.
    		 */
    		public List getAttributes() {
                // Loops on dontWait so only the callback, not a spurious wakeup, ends the wait.
                synchronized (semaphore) {
                    try {
                        while(!dontWait) {
                            semaphore.wait();
                        }
                    } catch (InterruptedException exception) {
                        // Keeps the thread's interrupt status so callers further up can still see
                        // it.
                        Thread.currentThread().interrupt();
                    }
                }
    			    			// Null if the wait ended by interrupt before the callback ran.
    			    			return attributes;
    		}
    	}
    	/**
    	 * Listener that receives the service types located by the SLP UserAgent
    	 * and hands them to a waiting caller.
    	 */
    	private static class ServiceTypesListener implements LocateServiceTypesListener {

    		/**
    		 * Lock and monitor pairing serviceTypesLocated with getServiceTypes for a single
    		 * lookup.
    		 */
    		private Object semaphore = new Object();
    		private Set serviceTypes = null;
    		private boolean dontWait = false;
    		/**
    		 * Constructor with "default" visibility instead of "public".
    		 */
    		ServiceTypesListener() {}
    		/**
    		 * Called by the SLP UserAgent to inform the listeners in the form
    		 * of strings. Each String in the Set is a service type that was
    		 * received from the network.
    		 *
    		 * @param svcTypes
    		 *            retrived from the SLP UserAgent.
    		 * @see com.syrerio.twg.engine.slp.LocateServiceTypesListener#serviceTypesLocated(java.util.Set)
    		 */
    		public void serviceTypesLocated(Set svcTypes) {
    			// Stored first, then made visible to the getter by the flag set under the lock.
    			this.serviceTypes = svcTypes;
                synchronized (semaphore) {
                    dontWait = true;
                    semaphore.notifyAll();
                }
    		}
    		/**
    		 * @return Returns a <code>Set</code> of service types.
    		 *         These are <code>String</code> objects.
    		 */
    		public Set getServiceTypes() {
                // Blocks until the flag shows the callback has delivered a set.
                synchronized (semaphore) {
                    try {
                        while(!dontWait) {
                            semaphore.wait();
                        }
                    } catch (InterruptedException exception) {
                        // The interrupt is recorded again on the thread, and the current field
                        // value is returned anyway.
                        Thread.currentThread().interrupt();
                    }
                }
    			    			// Null if the wait ended before the callback ran.
    			    			return serviceTypes;
    		}
    	}
    	/**
    	 * Listener that receives the scopes located by the SLP UserAgent
    	 * and hands them to a waiting caller.
    	 */
    	private static class ScopesListener implements LocateScopesListener {

    		/**
    		 * Lock and monitor pairing scopesLocated with getScopes for a single lookup.
    		 */
    		private Object semaphore = new Object();
    		private Set scopes = null;
    		private boolean dontWait = false;
    		/**
    		 * Constructor with "default" visibility instead of "public".
    		 */
    		ScopesListener() {}
    		/**
    		 * Called by the SLP UserAgent to inform the listeners in the form
    		 * of strings. Each String in the Set is a scope that was received
    		 * from the network.
    		 *
    		 * @param scps
    		 *            retrived from the SLP UserAgent.
    		 * @see com.syrerio.twg.engine.slp.LocateScopesListener#scopesLocated(java.util.Set)
    		 */

    		public void scopesLocated(Set scps) {
    			// Written before the lock is taken and published to the getter through the flag.
    			this.scopes = scps;
                synchronized (semaphore) {
                    dontWait = true;
                    semaphore.notifyAll();
                }
    		}
    		/**
    		 * @return Returns a <code>Set</code> of scopes.
    		 *         These are <code>String</code> objects.
    		 */
    		public Set getScopes() {
                // Loops on the flag so a spurious wakeup does not return early.
                synchronized (semaphore) {
                    try {
                        while(!dontWait) {
                            semaphore.wait();
                        }
                    } catch (InterruptedException exception) {
                        // Restores the interrupt status before returning.
                        Thread.currentThread().interrupt();
                    }
                }
    			    			// Either the set from scopesLocated or, after an interrupt before
    			    			// the callback ran, null.
    			    			return scopes;
    		}
    	}
}
