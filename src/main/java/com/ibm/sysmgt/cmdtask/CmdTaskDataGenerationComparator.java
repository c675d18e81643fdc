/*
 * Orders CmdTaskData objects by generation, lowest first, then by priority, highest first, then by
 * task id in natural string order. Objects of any other type are logged as an error but still
 * receive a definite order.
 */
package com.ibm.sysmgt.cmdtask;

import com.syrerio.twg.log.TWGRas;

import java.util.Comparator;

class CmdTaskDataGenerationComparator implements Comparator {



    /**
     * Example: generations 1 and 2 give -1. Equal generations with priorities 5 and 3 also give
     * -1, because the higher priority sorts first. When both generation and priority are equal,
     * the task ids decide, so A comes before B.
     */
    public int compare (Object obj1, Object obj2) {

        final String METHOD = "CmdTaskDataGenerationComparator.compare: ";
        if (TWGRas.isTraceEAL)
            TWGRas.entry(576460752303423488L,
                           METHOD +
                           "o1=|" + obj1 +
                           "|, o2=|" + obj2 + "|");

        int compare = 0;

        // Cast each possible object to a CMDTaskData...

        if (obj1 instanceof CmdTaskData &&
            obj2 instanceof CmdTaskData) {

            CmdTaskData cmdTaskData1 = (CmdTaskData) obj1;
            CmdTaskData cmdTaskData2 = (CmdTaskData) obj2;

            // Compare the generation values..

            int generation1 = cmdTaskData1.getGeneration();
            int generation2 = cmdTaskData2.getGeneration();

            if (generation1 < generation2) {

                compare = -1;

            } else if (generation1 > generation2) {

                compare =  1;

            } else {

                // At this point we have the same generations for both,
                // so compare priorities...

                int priority1 = cmdTaskData1.getPriority();
                int priority2 = cmdTaskData2.getPriority();

                if (priority1 > priority2) {

                    compare = -1;

                } else if (priority1 < priority2) {

                    compare =  1;

                } else {

                 String taskId1 = cmdTaskData1.getTaskId();
                 String taskId2 = cmdTaskData2.getTaskId();

                 compare = taskId1.compareTo(taskId2);

                }


            }


        } else {
            // Mixed input still gets an order: a CmdTaskData comes before any other object, and
            // two non-CmdTaskData objects compare by their toString text.
            TWGRas.error(576460752303423488L,
                           "CmdTaskDataGenerationComparator.compare " +
                           "objects are not CmdTaskData.");
            if (obj1 instanceof CmdTaskData) {
                // The first object is CmdTaskData, so it sorts first
                compare = -1;
            } else if (obj2 instanceof CmdTaskData) {
                // The second object is CmdTaskData, so it sorts first
                compare = 1;
            } else {
                compare = obj1.toString().compareTo(obj2.toString());
            }
        }


        if (TWGRas.isTraceEAL)
            TWGRas.exit(576460752303423488L,
                          METHOD +
                          "compare=|" + compare + "|");

        return(compare);

    }


}
