/*
 * Checks that findByOID passes over a rule needing varbind 2 when the trap carries only one
 * varbind, and returns the later rule without bind indexes.
 */
package com.syrerio.twg.alertmgr;

import static org.junit.Assert.assertSame;

import java.util.Vector;
import org.junit.Test;

public class TWGSnmpMapperTest
{
  /**
   * All rules share the OID and have no varbindings, so only their bind indexes tell them apart.
   */
  private static TWGSnmpMapperRule rule(String[] bindIndexes)
  {
    TWGSnmpMapperRule r = new TWGSnmpMapperRule();
    r.setOID("1.3.6.1.4.1.2.6.1");
    r.setVarBindings(new String[0]);
    r.setEventVariableBindIndexes(bindIndexes);
    return r;
  }

  @Test
  public void ruleForAVarbindPastTheTrapsOwnDoesNotMatch()
  {
    TWGSnmpMapper mapper = new TWGSnmpMapper();
    mapper.rulesList.add(rule(new String[] {"2==5"}));
    TWGSnmpMapperRule plain = rule(new String[0]);
    mapper.rulesList.add(plain);

    Vector varBinds = new Vector();
    varBinds.addElement("1.3.6.1.2.1.2.2.1.8==5");
    assertSame(plain, mapper.findByOID("1.3.6.1.4.1.2.6.1", varBinds));
  }
}
