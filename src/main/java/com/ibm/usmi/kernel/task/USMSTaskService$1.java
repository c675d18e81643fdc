/*
 * Declares an empty package-private class that holds no state or behavior.
 */
package com.ibm.usmi.kernel.task;

class USMSTaskService$1 {
}
