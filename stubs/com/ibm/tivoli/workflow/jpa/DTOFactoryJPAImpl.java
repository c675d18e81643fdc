// Stand-in for the provisioning workflow data layer (com.ibm.tivoli.workflow.jpa): makes the data objects of the
// provisioning database.
package com.ibm.tivoli.workflow.jpa;

public class DTOFactoryJPAImpl {
}
