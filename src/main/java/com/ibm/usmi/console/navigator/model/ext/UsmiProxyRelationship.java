package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.usmi.console.navigator.model.INavLinkStyle;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavRelationship;

/**
 * A copy of a relationship that joins proxy nodes. It keeps the id of the relationship it copies,
 * and the copies of one relationship form a chain by increment.
 */
public class UsmiProxyRelationship extends NavRelationship {

   private final int m_increment;
   private final String m_originalRelationship;
   private UsmiProxyRelationship m_nextRel;

   public UsmiProxyRelationship(String relationshipId, INavNode source, INavNode target,
         String relationship, INavLinkStyle linkStyle, int increment, String originalRelationship) {
      super(relationshipId, source, target, relationship, linkStyle);
      m_increment = increment;
      m_originalRelationship = originalRelationship;
   }

   public int getIncrement() {
      return m_increment;
   }

   public String getOriginalRelationship() {
      return m_originalRelationship;
   }

   public UsmiProxyRelationship getNextRel() {
      return m_nextRel;
   }

   public void setNextProxy(UsmiProxyRelationship nextRel) {
      m_nextRel = nextRel;
   }
}
