package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The <strong>ErrorState</strong> class identifies a state and its correlation events.
 */
@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n"
        + "(C) Copyright Example Systems 2002, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Example Systems.\n\n\n")
public class ErrorState {

    long moid;
    int currentState;
    Vector listOfCorrelators;

    /**
     * Values for currentState. toStringState reports any other int as "Unknown".
     */
    public static final int STATE_CLEAR = 0;
    public static final int STATE_ERROR = 1;

   /**
     * @param observedMOID the moid associated with this error state.
     * @param initialErrorState the initial state of this ErrorState.  See ErrorState.STATE_CLEAR or ErrorState.STATE_ERROR.
     */
    public ErrorState( long observedMOID, int initialErrorState ){

    	setMoid(observedMOID);
    	setCurrentState(initialErrorState);
    	listOfCorrelators = new Vector();
    
    }

    /**
 	 * Constructor that starts in the error state and calls <code>notifyServer</code>.
 	 * @param observedMOID The observed MOID for this error state.
 	 * @param ec The <code>TWGEventCorrelator</code> that is being added.
 	 */
	public ErrorState( long observedMOID, TWGEventCorrelator ec ){

	   setMoid(observedMOID);
	   setCurrentState(STATE_ERROR);
	   listOfCorrelators = new Vector();
	   listOfCorrelators.addElement(ec);

	   notifyServer( observedMOID, STATE_ERROR );
	}

 /** The copy constructor also serves as a way to
  *  make the copy null safe, i.e., no member variable will
  *  be null as a result of this copy constructor.
  */
  public ErrorState( ErrorState es ) {
    setCurrentState( es.getCurrentState() );
   
   setMoid( es.getMoid() );
   listOfCorrelators = new Vector();
   Enumeration enumCorr = es.getListOfCorrelators().elements(); 
   while (enumCorr.hasMoreElements()) {
   TWGEventCorrelator corr = (TWGEventCorrelator) enumCorr.nextElement();
   listOfCorrelators.addElement( corr );
   }
  }
   public Vector getListOfCorrelators() {
      return listOfCorrelators;
   }

   public int getCurrentState() {
      return currentState;
   }
   
   public void setCurrentState( int state ) {
      currentState = state;
   }

   public long getMoid() {
      return moid;
   }

   public void setMoid( long moid ) {
      this.moid = moid;
   }

   public String toStringState(){
      return toStringState( getCurrentState() );
   }
   
   public static String toStringState( int state ) {
      String str;
      switch (state) {
      case STATE_CLEAR:
    	  str = "Clear";
         break;
         case STATE_ERROR:
            str ="Error";
         break;
         default:
            str = "Unknown";
      }
      return str;
   }

   /**
    * Only the first correlator sets the state to Error and notifies. Later ones are appended
    * unless an equal one is present, so duplicates are ignored and the state is not touched.
    */
   public void add( TWGEventCorrelator ec ) {
      if (listOfCorrelators.isEmpty()) {
         setCurrentState( STATE_ERROR );
         notifyServer( getMoid(), STATE_ERROR );
         listOfCorrelators.addElement(ec);
      } else {
         boolean found = false;
         Enumeration enumCorr = listOfCorrelators.elements();
        
         while (!found && enumCorr.hasMoreElements()) {
            TWGEventCorrelator corr = (TWGEventCorrelator)enumCorr.nextElement();
            if (corr.equals(ec)) {
               found = true;
            }
         }
         if (!found) {
            listOfCorrelators.addElement( ec );
         }
      }
   } 
   
   /**
    * Only the first equal correlator is removed, and the loop stops right after, so the
    * enumeration is never advanced over the changed Vector. The state returns to Clear only when
    * the last correlator goes. An empty list or an absent correlator changes nothing.
    */
   public void remove( TWGEventCorrelator ec ) {
      if (!listOfCorrelators.isEmpty()) {
         boolean found = false;
         int corrCount = listOfCorrelators.size();
         Enumeration enumCorr = listOfCorrelators.elements();
         while ( !found && enumCorr.hasMoreElements() ) {
            TWGEventCorrelator corr = (TWGEventCorrelator)enumCorr.nextElement();
            if ( corr.equals(ec) ) {
               listOfCorrelators.removeElement(corr);
               found = true;
            }
         }
         if ( found && (corrCount==1) ) {
            setCurrentState( STATE_CLEAR );
            notifyServer( getMoid(), STATE_CLEAR );
         }
      }
   }

   /**
    * This only writes a debug trace.
    */
   private static void notifyServer( long moid, int state ) {
      TWGRas.debug(128L, "Notify Server: managed object " + moid + " to changed state = " + toStringState(state));
   }
   

   public IntelByteBuffer toIntelByteBuffer() {
      int overallLen = sizeOfErrorState();
      IntelByteBuffer buf = new IntelByteBuffer( overallLen );
      writeIntelByteBuffer( buf );
      return buf;
   }
   
	/**
	 * Writes an <code>ErrorState</code> object to an <code>IntelByteBuffer</code>, using the current offset contained in the <code>IntelByteBuffer</code>.
 	 * @param buf The <code>IntelByteBuffer</code> to send the <code>ErrorState</code> information to.
	 */
	public int writeIntelByteBuffer( IntelByteBuffer buf ) {
      int newOff = writeIntelByteBuffer( buf, buf.GetOffset() );
      buf.SetOffset( newOff );
      return newOff;
   }
   
	/**
	 * Persists this <code>ErrorState</code> object to the input <code>IntelByteBuffer</code>, at the specified offset.
 	 * @param buf The <code>IntelByteBuffer</code> to hold the <code>ErrorState</code> information.
  	 * @param off The offset into the <code>IntelByteBuffer</code> to start placing <code>ErrorState</code> information.
	 */
	public int writeIntelByteBuffer( IntelByteBuffer buf, int off ) {
	   int savedStart = buf.GetStart();
	   int savedOffset = buf.GetOffset();
	   buf.SetStart( savedStart+off );
	   buf.SetOffset(0);
	   int overallLen = sizeOfErrorState();
	   int appendOff = sizeOfHdr();
	   buf.WriteLONG( overallLen );
	   buf.WriteLONG( appendOff  );
	   buf.WriteLong64( getMoid() );
	   buf.WriteLONG( getCurrentState() );
	   // A null list and an empty list produce the same bytes: count 0 and offset 0.
	   if (listOfCorrelators != null) {
	      int numCorrelators = listOfCorrelators.size();
	      buf.WriteLONG(numCorrelators);
	      if (numCorrelators > 0) {
	         buf.WriteLONG(appendOff);
	         Enumeration enumCorr = listOfCorrelators.elements();
	         while (enumCorr.hasMoreElements()) {
	            TWGEventCorrelator corr = (TWGEventCorrelator) enumCorr.nextElement();
               appendOff = corr.writeIntelByteBuffer( buf, appendOff );
	         }
	      } else {
	         buf.WriteLONG(0); /* no correlators so no offset */
	      }
	  } else { /* no correlators array */
	     buf.WriteLONG(0);
	     buf.WriteLONG(0);
	  }
	   buf.SetStart( savedStart );
	   buf.SetOffset( savedOffset );
	   return off + overallLen;
	}
   
	/**
	 * Returns the size in bytes of the header portion of the ErrorState information
	 * in the IntelByteBuffer.
	 * @return the header size in bytes.
	 */
	public static int sizeOfHdr() {
	   return 28;
	}
    
 	/**
	 * This method returns the size of this particular ErrorState.
 	 * @return an integer representing the size (of number of bytes) of the ErrorState.
	 */
	public int sizeOfErrorState() {
	   int cnt = sizeOfHdr();
	   if (listOfCorrelators != null) {
	      int numCorrelators = listOfCorrelators.size();
	      if (numCorrelators > 0) {
	         Enumeration enumCorr = listOfCorrelators.elements();
	         while (enumCorr.hasMoreElements()) {
	            TWGEventCorrelator corr = (TWGEventCorrelator) enumCorr.nextElement();
	            cnt += (corr.sizeOfTWGEventCorrelator());
	         }
	      }
	   }
	   return cnt;
	}
   
          
    /**
     * Constructor that creates an ErrorState given an IntelByteBuffer.
     * @param buf the buffer to construct the ErrorState from.
     */
    public ErrorState( IntelByteBuffer buf ) {
       // Advances the buffer offset past the record.
       int newOff = readErrorState( buf, buf.GetOffset() );
       buf.SetOffset( newOff );
    }
 	/**
 	 * Constructor that reads <code>ErrorState</code> information from an <code>IntelByteBuffer</code> at the specified offset.
 	 * @param buf The <code>IntelByteBuffer</code> to hold the <code>ErrorState</code> information.
  	 * @param off The offset into the <code>IntelByteBuffer</code> to start retrieving <code>ErrorState</code> information.
    */
    public ErrorState( IntelByteBuffer buf, int off ) {
       // Unlike the single-argument constructor, this leaves the buffer's offset unchanged.
       readErrorState( buf, off );
    }
    
    /**
     * Mirrors the write layout. The header-size field is skipped, and correlators are read from
     * the stored offset, each placed right after the previous one by its size. Returns off plus
     * the stored length, not the number of bytes actually read.
     */
    public int readErrorState( IntelByteBuffer buf, int off ) {
       int savedStart = buf.GetStart();
       int savedOffset = buf.GetOffset();
       buf.SetStart( savedStart+off );
       buf.SetOffset(0);
       int overallLen = buf.ReadLONG();
       buf.ReadLONG(); // data offset, not needed
       setMoid( buf.ReadLong64() );
       setCurrentState( buf.ReadLONG() );
       int numCorrelators = buf.ReadLONG();
       int offCorrelators = buf.ReadLONG();
       listOfCorrelators = new Vector();
       // A zero or negative count leaves an empty list.
       if (numCorrelators > 0) {
        for (int i=0; i<numCorrelators; i++) {
           TWGEventCorrelator corr = new TWGEventCorrelator( buf, offCorrelators );
           listOfCorrelators.addElement(corr);
           offCorrelators += corr.sizeOfTWGEventCorrelator(); 
        } // for
       } // if
       buf.SetStart( savedStart );
       buf.SetOffset( savedOffset );
       return off + overallLen;
    }
    
    public void print() {
    	TWGRas.debug(128L, "Managed object ID = " + moid );
      TWGRas.debug(128L, "\tCurrent state        = " + toStringState() );
      Enumeration enumCorr = listOfCorrelators.elements();
      while (enumCorr.hasMoreElements()) {
          TWGEventCorrelator corr = (TWGEventCorrelator)enumCorr.nextElement();
          corr.print();
      } 
    }
}
