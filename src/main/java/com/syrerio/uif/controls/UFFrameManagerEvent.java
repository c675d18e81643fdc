package com.syrerio.uif.controls;

import com.syrerio.uif.core.UFEvent;
import com.syrerio.uif.core.UFEventListener;

/**
 * An <b>UFFrameManagerEvent</b> is delivered to a <b>UFFrameManagerListener</b> to alert the 
 * listener that an event has occurred with respect to the UFFrameManager.
 */
public class UFFrameManagerEvent extends UFEvent
{
  // Event types.
  /**
   * UFFrame has been added to FrameManager's stack.
   */
  public static final int FRAME_ADDED = 1000;
  
  /**
   * UFFrame has been deleted from FrameManager's stack.
   */
  public static final int FRAME_DELETED = 1001;
  
  /**
   * UFFrame has been moved up in the FrameManager's stack.
   */
  public static final int FRAME_RECEIVED_FOCUS = 1002;
  
  
  /**
   * Constructor for this class.
   * 
   * @param pSource The source for the event.
   */
  public UFFrameManagerEvent( Object pSource )
  {
      super( pSource );
  }

  
  /**
  * Delivers a frame manager event to a listener.
  * 
  * @param listener The destination for the event.
  */
  public void deliver( UFEventListener listener )
  {
      ((UFFrameManagerListener)listener).frameManagerEvent( this );
  }
  
    
  /**
  * Initializes the frame added event.
  * 
  * @param pFrame The frame that has been added. 
  */
  public void initFrameAdded( UFFrame pFrame )
  {
    // Each init method sets a type code, a fixed English description and the frame. The codes 1000
    // to 1002 are the only ones these methods set.
    setInfo( UFFrameManagerEvent.FRAME_ADDED, "Frame Added", pFrame );
  }

  
    /**
   * Initializes the frame removed event.
   * 
   * @param pFrame The frame that has been removed. 
   */
  public void initFrameDeleted( UFFrame pFrame )
  {
      // The frame is passed as event data, apart from the source given to the constructor.
      setInfo( UFFrameManagerEvent.FRAME_DELETED, "Frame Deleted", pFrame );
  }
  
    
  /**
   * Initializes the received focus event.
   * 
   * @param pFrame The frame that received focus.
   */
  public void initFrameReceivedFocus( UFFrame pFrame )
  {
    setInfo( UFFrameManagerEvent.FRAME_RECEIVED_FOCUS, "Frame Received Focus", pFrame );    
  }  
}
