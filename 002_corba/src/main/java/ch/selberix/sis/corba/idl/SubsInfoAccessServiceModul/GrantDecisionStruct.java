/*
 * IDL struct pairing an int decision code, default 0, with a short info string, default null.
 */
package ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul;

import org.omg.CORBA.portable.IDLEntity;

public final class GrantDecisionStruct implements IDLEntity
{

  /**
  * Der Decisionwert
  */
  public int mDecisionCode = (int)0;

  /**
  * Decision Info Kurztext
  */
  public String mDecisionInfo = null;

  public GrantDecisionStruct ()
  {
  } // ctor

  /**
   * Stores both values as given, without checks.
   */
  public GrantDecisionStruct (int _mDecisionCode, String _mDecisionInfo)
  {
    mDecisionCode = _mDecisionCode;
    mDecisionInfo = _mDecisionInfo;
  } // ctor

} // class GrantDecisionStruct
