package com.syrerio.twg.monitor.MonletSubSys;

import com.syrerio.twg.monlet.CommonConstants;

/** Utility class with constants and methods used in the MonletSubSystem. */

/*----------------------------------------------------------------------------*/

public abstract class MonletSubSysUtil implements CommonConstants {

    /*------------------------------------------------------------------------*/
    /* Generic methods.                                                       */
    /*------------------------------------------------------------------------*/
    
    /** Performs the error code translation.
     *
     * @param  msCode             Monlet return code.
     * @param  pathError          Specific error code for the path return code.
     * @return                    The error code to use within the agent.
     */
    private static int xlate(int msCode, int pathError) {
        
        // 0 stays 0. Codes 1, 2 and 4 to 7 become pathError. Code 3 and any unlisted code become
        // 17. For example, xlateHandle(6) is 16, xlatePath(6) is 19 and xlateHandle(3) is 17.
        switch (msCode) {
        case 0: return(0);
        case 1: return(pathError);
        case 2: return(pathError);
        case 4: return(pathError);
        case 5: return(pathError);
        case 6: return(pathError);
	case 7: return(pathError);
	default: return(17);
        } //switch
    }
    

    /*------------------------------------------------------------------------*/
    /* Public methods.                                                        */
    /*------------------------------------------------------------------------*/
    
    /** Maps the Monlet return code to an error return code that handle-based 
     *  methods expect.
     *
     * @param  msCode             Monlet return code.
     * @return                    The error code to use within the agent.
     */
    public static int xlateHandle(int msCode) {
        // Handle-based failures use 16 as pathError.
        return xlate(msCode, 16);
    }

    
    /** Maps the Monlet return code to an error return code that path-based 
     *  methods expect.
     *
     * @param  msCode             Monlet return code.
     * @return                    The error code to use within the agent.
     */
    public static int xlatePath(int msCode) {
        // Path-based failures use 19 as pathError.
        return xlate(msCode, 19);
    }
    
    
    /** Maps the BsmnSubSys return code to an error code appropriate
     *  for the Monlet (raw) subsystem.
     *
     * @param  bsmnReturnCode     The return code to translate.
     * @return                    The Monlet return code.
     */
    public static int xlateBsmn(int bsmnReturnCode) {
        // Only 0 and 7 to 12 are mapped. Every other code, including 1 to 6, becomes 1.
        switch (bsmnReturnCode) {
        case 0: return (0);
        case 7: return (19);
        case 8: return (20);
        case 9: return (17);
        case 10: return (31);
        case 11: return (15);
	case 12: return (13);
        default: return 1;
        }
    }
    
    /** Maps Monlet return codes to BsmnSubSys return codes.
     * 
     * @param  monletReturnCode   the monlet return code to translate.
     * @return                    the appropriate BsmnSubSys return code.
     */
    public static int xlateSsr(int monletReturnCode) {
        // Several codes share a result: 1, 2 and 4 give 14; 3 and 8 give 17; 5 and 6 give 16.
        // Unlisted codes give 1.
        switch (monletReturnCode) {
        case 0: return 0;
          case 1: 
        case 2: 
        case 4: return 14;
          case 3: 
        case 8: return 17;
          case 5: 
        case 6: return 16;
        case 7: return 15;
        case 9: return 13;
        default: return 1;
        }// end switch
    }
    
}// end class MonletSubSysUtil
