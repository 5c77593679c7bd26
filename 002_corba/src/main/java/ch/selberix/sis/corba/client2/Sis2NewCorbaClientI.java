package ch.selberix.sis.corba.client2;

import ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStruct;
import ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessServiceException;

import com.swisscom.mclib.ccch.CCCHException;

/**
 * Adds queries that take a selection string instead of a short info type. The signatures are
 * identical to Sis2SelectedCorbaClientI, so one class can implement both with a single set of
 * methods.
 */
public interface Sis2NewCorbaClientI extends Sis2CorbaClientI {

/**
 * getSelectedSubscriptionInfo liefert die Selektion liest Informationen über den mit pSelection
 * bestimmten Subscriber. Details über die Selektion siehe IDL.
 */
public AttributValueStruct[] getSelectedSubscriptionInfo(
                                  int pNumberType,
                                  String pNumber,
                                  String pSelection
                                  )
  throws SubsInfoAccessServiceException, CCCHException;
  
/**
 * getSelectedSubscriptionInfoList liefert die Selektion liest Informationen über die mit pSelection
 * bestimmten Subscriber. Details über die Selektion siehe IDL.
 */
public AttributValueStruct[][] getSelectedSubscriptionInfoList(
                                  int      pNumberType,
                                  String[] pNumberList,
                                  String   pSelection)
  throws SubsInfoAccessServiceException, CCCHException;

}
