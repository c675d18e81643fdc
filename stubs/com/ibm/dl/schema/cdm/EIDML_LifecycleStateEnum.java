// Stand-in for the CDM model library (com.ibm.dl): the lifecycle states a managed system can be in.
package com.ibm.dl.schema.cdm;

public enum EIDML_LifecycleStateEnum {
    UNKNOWN, ENABLED, IN_MAINTENANCE, OFFLINE, IN_TEST, OTHER
}
