/*
 * Declares two selection-based queries on top of every operation inherited from
 * SubsInfoAccessServiceOperations. Any servant-side implementation must provide all of them.
 */
package ch.selberix.sis.corba.idl.SubsSelectedInfoAccessServiceModul;

/**
 * Operations of the CORBA Interface SubsSelectedInfoAccessService
 */
public interface SubsSelectedInfoAccessServiceOperations extends ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessServiceOperations {
   
	/**
	 * List counterpart of getSubscriptionInfoList that selects attributes by anAttributListId
	 * instead of a short include flag.
	 */
	ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStruct[][] 
	getSelectedSubscriptionInfoList(int aNumberType, java.lang.String[] aNumberList,
			java.lang.String anAttributListId) 
	throws ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessServiceException;
   
	/**
	 * Single-number counterpart, with the same attribute-list selection and exception.
	 */
	ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStruct[] 
	getSelectedSubscriptionInfo(int aNumberType, java.lang.String aNumber, java.lang.String anAttributListId) 
	throws ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessServiceException;


}
