// Stands in for com.ibm.oti.vm.VM (a vendor VM's internals). removeStringDuplicates: the JDK's G1 collector removes
// duplicate strings itself (-XX:+UseStringDeduplication), so a garbage collection is all that is asked here.
package com.ibm.oti.vm;

public class VM {

    public static void removeStringDuplicates() {
        System.gc();
    }
}
