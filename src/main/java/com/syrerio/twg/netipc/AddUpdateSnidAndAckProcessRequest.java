package com.syrerio.twg.netipc;

import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.syrerio.twg.engine.ServerStateListener;
import com.syrerio.twg.engine.TWGNativeManagedObject;
import com.syrerio.twg.engine.TWGObjectDestroyException;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.TWGServer;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/** This class performs AddUpdateSnid requests and ping ack processing asynchronously, one queue per snid.
 */
public class AddUpdateSnidAndAckProcessRequest implements Runnable {

    static private Object mapLock = new Object();
    private final Long uid;
    private final List<byte[]> oparms = new LinkedList<byte[]>();
    private final List<AckProcessParam> params = new LinkedList<AckProcessParam>();
    static private Logger logger = Logger.getLogger("com.ibm.usmi.systems.util.newthread");
    private static final Map<Long, AddUpdateSnidAndAckProcessRequest> addProcessRequestMap = new HashMap<Long, AddUpdateSnidAndAckProcessRequest>();

    // thread pool
    private final static String MAX_REQUEST_THREAD_PROPERTY_NAME = "maxRequestThread";
    private final static int DEFAULT_MAX_REQUEST_THREADS = 20;
    private final static long DEFAULT_KEEP_ALIVE_TIME = 1000;  // amount of time before threads that are not busy will expire (in ms)
    private static ManagedThreadPoolExecutor requestThreadPool;     // thread pool for executing queued requests
    private static volatile boolean isServerShuttingDown;

    /** Set up a thread pool.  The default number of threads is set, but then it is checked for a property specifying the thread pool size. */
    static {
        int maxRequestThreads = DEFAULT_MAX_REQUEST_THREADS;    // set as default

        String maxRequestThreadString = System.getProperty(MAX_REQUEST_THREAD_PROPERTY_NAME);

        if (maxRequestThreadString != null) {
            try {
                maxRequestThreads = Integer.valueOf(maxRequestThreadString);
            } catch (NumberFormatException ex) {
                logger.log(Level.SEVERE, "Exception while trying to set query thread pool size as {0}", maxRequestThreadString);
                logger.log(Level.SEVERE, "Exception: ", ex);
            }
        }

        logger.log(Level.FINEST, "TWGNativeManagedObject.Snid and Ack Process Thread Pool size if " + maxRequestThreads);

        requestThreadPool = new ManagedThreadPoolExecutor(maxRequestThreads, DEFAULT_KEEP_ALIVE_TIME, TimeUnit.MILLISECONDS);

        // listen for server status so the thread pool is shut down when the server stops
        ServerStateListener statusListener = new ServerStatusListener();
        TWGServer.registerStatusListener(statusListener);

        isServerShuttingDown = false;
    }

    /** Listen for server shutting down.
     */
    static private class ServerStatusListener implements ServerStateListener {

        @Override
        public void serverStateChanged(int newState) {
            if (newState == 4) {    // when server shutting down, shut down request thread pool first
                isServerShuttingDown = true;
                try {
                    // shutdown the request threads, but wait for up to 5 minutes to let them finish
                    requestThreadPool.shutdown();
                    requestThreadPool.awaitTermination(300, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.log(Level.FINEST, "AddUpdateSnidRequestAndAckProcess.terminateThreadPool Caught InterruptedException during server shutdown.");
                    }
                }
            }
        }

    }


    
    /**
     * Reads the logical node UID from a ping ack buffer.
     * 
     * @param b 
     * @return  logical node UID
     */
    private static long readUIDFromBuffer(byte[] b) {
    	IntelByteBuffer buf = new IntelByteBuffer(b);
    	buf.SetOffset(3);
    	buf.ReadCHARArray(9);
    	buf.ReadLONG();
    	buf.ReadCHARArray(6);
    	return buf.ReadLong64();
    }    
    
    public static void submitAckProcessThread (byte []buf, int len, TWGNetAddress addr)
    {
    	long uid = readUIDFromBuffer(buf);
    	
    	AckProcessParam ackParam = new AckProcessParam(buf, len, addr); 

    	Long uidObj = uid;
    	synchronized (mapLock) {
    		AddUpdateSnidAndAckProcessRequest reqObj = addProcessRequestMap.get(uidObj);  /*get entry for this snid*/
    		if (reqObj != null) {   /*if entry exists, queue up this one (threads should still pick up these)*/
    			logger.log(Level.FINE, "Get existing ack process with uid "+ uid);
    			reqObj.addAckProcessRequest(ackParam);
    		}
    		else {   /*no entry found, create a new request and submit it*/
    			logger.log(Level.FINE, "No luck, need to create a new thread with uid "+ uid);
    			reqObj = new AddUpdateSnidAndAckProcessRequest(uidObj, ackParam);
    			addProcessRequestMap.put(uidObj, reqObj);
    			requestThreadPool.submit(reqObj);
    		}
    	}    	
    }
    
    /**
     *  Check uid for SNID (only need uid to check) 
     */
    private static long getUidFromSNIDRequestParam(byte[] oparm) {
    	// uid follows the first two 32-bit words
    	return SystemNodeItemData.readUniqueID(oparm,8);  /* 8 == 2*sizeof(int) */
    }
 
    private static int getTagFromSNIDRequestParam(byte[] oparm) {
    	return IntelByteBuffer.ReadLONG(oparm,4);
    }

    
    public static void submitSNIDProcessThread (byte []oparm)
    {
    	long uid = getUidFromSNIDRequestParam(oparm);
    	
    	Long uidObj = uid;
    	synchronized (mapLock) {
    		AddUpdateSnidAndAckProcessRequest reqObj = addProcessRequestMap.get(uidObj);  /*get entry for this snid*/
    		if (reqObj != null) { /* if already an entry for this snid in work list, just add this change to the list */
    			reqObj.addUpdateSnidRequest(oparm);
    		}
    		else {
    			reqObj = new AddUpdateSnidAndAckProcessRequest(uidObj, oparm);
    			addProcessRequestMap.put(uidObj, reqObj);
    			requestThreadPool.submit(reqObj);
    		}
    	}	
    }
    	
    
    /**
     * Constructor.  This adds the first request for a given snid.
     * 
     * @param uidObj
     * @param oparm
     */
    public AddUpdateSnidAndAckProcessRequest(Long uidObj, byte[] oparm) {
    	uid = uidObj;
    	if (oparm != null) {
    		addUpdateSnidRequest(oparm);
    	}
    }
    
    public AddUpdateSnidAndAckProcessRequest(Long uidObj, AckProcessParam param) {
    	uid = uidObj;
    	if (param != null) {
    		addAckProcessRequest(param);
    	}
    }
    	
    public void addUpdateSnidRequest(byte[] oparm) {
    	TWGRas.debug(64L,"AddUpdateSnidRequest.Queueing " + uid);
    	synchronized (mapLock) {
    		oparms.add(oparm);
    	}
    	TWGRas.debug(64L,"AddUpdateSnidRequest.Queued " + uid);
    }
    
    public void addAckProcessRequest(AckProcessParam param) {
    	TWGRas.debug(64L,"AddProcessingAck.Queueing " + uid);
    	synchronized (mapLock) {
    		params.add(param);
    	}
    	TWGRas.debug(64L,"AddProcessingAck.Queued " + uid);
    }

    @Override
    public void run()
    {
    	while (!isServerShuttingDown) {
    		byte[] oparm = null;
    		AckProcessParam param = null;
    		
    		synchronized(mapLock) {
    			if (oparms.isEmpty() && params.isEmpty()) { /* if no more snid update request for this node, we are done */
    				addProcessRequestMap.remove(uid);
    				break;
    			}
    			
    			// take the next queued requests
    			if (!oparms.isEmpty()) {
    				oparm = oparms.remove(0);
    			}
    			if (!params.isEmpty()) {
    				param = params.remove(0);
    			}
    		}
    		
    		TWGRas.debug(64L,"AddUpdateSnidRequest.Starting " + uid);
    		try {
    			if (oparm!= null) {
    				TWGNativeManagedObject.AddUpdateSNID(getTagFromSNIDRequestParam(oparm), oparm, 8);	
    			}
    		} catch (TWGPersistentObjectSaveException self) {
    			logger.log(Level.SEVERE, "AddUpdateSnidRequest.TWGPersistentObject exception " + self.toString());
    			self.printStackTrace();
    		} catch (TWGObjectDestroyException objDestroyExcept) {
    			logger.log(Level.SEVERE, "AddUpdateSnidRequest.TWGObjectDestroy exception " + objDestroyExcept.toString());
    			objDestroyExcept.printStackTrace();
    		} catch(Exception except) {
    			logger.log(Level.SEVERE, "AddUpdateSnidRequest.Generic exception " + except.toString());
    			except.printStackTrace();
    		}
    		
    		TWGRas.debug(64L,"AckProcessing.Starting " + uid);
    		try {
    			if (param != null) {
    				SystemNode.ProcessPingAck(param.getBuffer(), param.getLength(), param.getAddress());	    				
    			}
    		} catch(Exception except) {
    			logger.log(Level.SEVERE, "AckProcessing.Generic exception " + except.toString());
    			except.printStackTrace();
    		}
    	}
    	
    	TWGRas.debug(64L,"AddUpdateSnidRequestAndAckProcess.Done ");
    	
    }
}
