/*
 * Runs one security handshake in a single process, playing both target and requester through
 * TWGIPCSecurityModuleManager. Tracing and the modules are set up first, then a bid is built and
 * tested, and while the test returns 1 the pending challenges are answered and the answers tested.
 * The challenge buffer and privilege set are shared across these calls, and the final code and
 * privileges are printed.
 */
package com.syrerio.twg.netipc;

import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.log.TWGRas;

public class SecModTest
    implements TWGIPCSecurityModuleConstants
{
    /**
     * Target values feed the bid and challenge calls, the requester address feeds the test calls.
     */
    private final static String REQ_ADDR = "requester.example";
    private final static String TARGET_ADDR = "target.example";
    private final static String REQ_NAME = "requester system";
    private final static String TARGET_NAME = "target system";
    private final static String NETNAME = "TCPIP";

    public static void main(String[] args)
    {
        byte[] bid;
        byte[] rsp;
        // Starts empty; each test call is handed it and its buffer then becomes the input to
        // ProcessAllChallenges.
        IntelByteBuffer chals = new IntelByteBuffer(0);
        int rspid = 0;
        // Printed at the end whatever the outcome, so it appears empty when no bid was offered.
        StringValueSet privs = new StringValueSet();
        byte[] uid = new byte[8];


        TWGRas.initialize();
        TWGIPCSecurityModuleManager.InitializeModules(true);

        // The same name, number, uid, network and address are passed again to
        // ProcessAllChallenges, so both target-side calls describe one target.
        bid = TWGIPCSecurityModuleManager.GetAllBids(TARGET_NAME,
                                                     0x12345678,
                                                     uid,
                                                     NETNAME,
                                                     TARGET_ADDR);

        // An empty bid skips the whole exchange.
        if (bid.length > 0) {
            System.out.println("GetAllBids returned bid, len=" + bid.length);

            rspid = TWGIPCSecurityModuleManager.TestAllBids(NETNAME,
                                                            REQ_ADDR,
                                                            bid,
                                                            0,
                                                            chals,
                                                            privs);
            System.out.println("TestAllBids returned rspid=" + rspid);

            // 1 = more challenges to answer
            while (rspid == 1) {
                // process the challenges, and send the results back
                rsp = TWGIPCSecurityModuleManager.ProcessAllChallenges(
                        TARGET_NAME,
                        0x12345678,
                        uid,
                        NETNAME,
                        TARGET_ADDR,
                        chals.GetBuffer(),
                        0);
                // rspid printed here is still the previous test's code; ProcessAllChallenges
                // returns bytes, not a code.
                System.out.println("ProcessAllChallenges returned rspid=" + rspid + ", rsplen=" + rsp.length);
                // An empty response breaks out with rspid still 1, so none of the outcome messages
                // below print.
                if (rsp.length > 0) {
                    // This code decides whether the loop runs again.
                    rspid = TWGIPCSecurityModuleManager.TestAllResponses(NETNAME,
                                                                         REQ_ADDR,
                                                                         rsp,
                                                                         0,
                                                                         chals,
                                                                         privs);
                    System.out.println("TestAllResponses returned rspid=" + rspid + ", challen=" + chals.GetBuffer().length);
                }
                else {
                    // cancel
                    System.out.println("Request cancelled by requester");
                    break;
                }
            }

            // Codes other than 0, 2 and 3 print no outcome.
            if (rspid == 0) {
                System.out.println("Access attempt accepted!");
            }
            else {
                if (rspid == 2) {
                    System.out.println("Access attempt rejected");
                }
                else {
                    if (rspid == 3) {
                        System.out.println("Bid not applicable");
                    }
                }
            }
        }
        else {
            System.out.println("No bid offered");
        }

        System.out.println("PrivSet:");
        // Values are fetched before the length check; an empty set prints a placeholder instead.
        String[] vals = privs.AccessValues();
        if (privs.Length() == 0) {
            System.out.println("<<NULL>>");
        }
        else {
            for (int i=0; i<vals.length; i++) {
                System.out.println(vals[i]);
            }
        }
    }
}
