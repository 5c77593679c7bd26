/*
 * Client-side proxy that performs each SubsInfoAccessService operation either remotely or
 * in-process. Every method loops on the same pattern. For a remote reference it writes the
 * arguments in IDL order into a request, invokes it, decodes the reply through the matching helper
 * and releases the reply stream. For a colocated servant it obtains the servant from the ORB,
 * casts it to the operations interface named by _opsClass, calls it directly and then posts the
 * invocation. A remarshal request or an unavailable local servant sends control round the loop
 * again, and user exceptions are mapped back from their repository ids.
 */
package ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul;

/**
 * Stub forwarding class for SubsInfoAccessService.
 */
public class _SubsInfoAccessServiceStub extends org.omg.CORBA.portable.ObjectImpl implements ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessService {


   public ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.GrantDecisionStruct 
		   grantService(int aNumberType, java.lang.String aNumber
				   , java.lang.String aService, java.lang.String aServiceAction, java.lang.String aLanguage) 
		   throws ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessServiceException {

      // The loop repeats only after a RemarshalException or when _servant_preinvoke yields null;
      // every other outcome returns or throws.
      while(true) {
         if(!_is_local()) {
            org.omg.CORBA.portable.OutputStream _output = null;
            org.omg.CORBA.portable.InputStream _input = null;
            try {
               // Passing true marks the request as expecting a reply, so _invoke hands back the
               // reply stream.
               _output = _request("grantService", true);
               // These writes must follow the order in which the server side reads the arguments;
               // reordering them would misdecode every field.
               ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.NrType_tHelper.write(_output, aNumberType);
               _output.write_string(aNumber);
               _output.write_string(aService);
               _output.write_string(aServiceAction);
               _output.write_string(aLanguage);
               // Returns the reply positioned at the result, or throws ApplicationException for a
               // user exception and RemarshalException when the request must be sent again.
               _input = _invoke(_output);
               ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.GrantDecisionStruct _result=
               	ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.GrantDecisionStructHelper.read(_input);
               
               return _result;
            }
            catch(org.omg.CORBA.portable.RemarshalException _exception) {
            }
            catch(org.omg.CORBA.portable.ApplicationException _exception) {
               String _exception_id = _exception.getId();
               // The repository id decides the mapping: the declared
               // SubsInfoAccessServiceException id is read back into that Java type, and any other
               // id becomes a CORBA UNKNOWN carrying the id.
               if (_exception_id.equals(ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessServiceExceptionHelper.id())) {
                  throw ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessServiceExceptionHelper.read(_exception.getInputStream());
               } else {
                  throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception;"+_exception_id);
               }
            }
            finally {
               // Runs on every path, including when _invoke threw and _input is still null.
               _releaseReply(_input);
            }
         } else {
            // _opsClass tells the ORB which type the local servant must have; a null result means
            // the local call cannot go ahead now, so the loop retries and re-checks _is_local.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("grantService", _opsClass);
            if(_so == null)
               continue;
            SubsInfoAccessServiceOperations _self = (SubsInfoAccessServiceOperations)_so.servant;
            try {
               return _self.grantService(aNumberType, aNumber
            		   , aService, aServiceAction, aLanguage);
            }
            finally {
               // Pairs with every successful preinvoke, even when the servant throws, so the ORB
               // can close its bookkeeping for the local call.
               _servant_postinvoke(_so);
            }
         }
      }
   }
   
   public ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStruct[] 
		   getSubscriptionInfo(int aNumberType, java.lang.String aNumber, short aIncludeInfos) 
		   throws ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessServiceException {

      while(true) {
         if(!_is_local()) {
            org.omg.CORBA.portable.OutputStream _output = null;
            org.omg.CORBA.portable.InputStream _input = null;
            try {
               _output = _request("getSubscriptionInfo", true);
               ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.NrType_tHelper.write(_output, aNumberType);
               _output.write_string(aNumber);
               // aIncludeInfos is sent as an IDL short with its value unchanged.
               _output.write_short(aIncludeInfos);
               _input = _invoke(_output);
               ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStruct[] _result=
               	ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValues_tHelper.read(_input);
               
               return _result;
            }
            catch(org.omg.CORBA.portable.RemarshalException _exception) {
            }
            catch(org.omg.CORBA.portable.ApplicationException _exception) {
               String _exception_id = _exception.getId();
               if (_exception_id.equals(ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessServiceExceptionHelper.id())) {
                  throw ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessServiceExceptionHelper.read(_exception.getInputStream());
               } else {
                  throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception;"+_exception_id);
               }
            }
            finally {
               _releaseReply(_input);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSubscriptionInfo", _opsClass);
            if(_so == null)
               continue;
            SubsInfoAccessServiceOperations _self = (SubsInfoAccessServiceOperations)_so.servant;
            try {
               return _self.getSubscriptionInfo(aNumberType, aNumber, aIncludeInfos);
            }
            finally {
               _servant_postinvoke(_so);
            }
         }
      }
   }

   public ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStruct[][] 
		   getSubscriptionInfoList(int aNumberType, java.lang.String[] aNumberList, short aIncludeInfos) 
		   throws ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessServiceException {

      while(true) {
         if(!_is_local()) {
            org.omg.CORBA.portable.OutputStream _output = null;
            org.omg.CORBA.portable.InputStream _input = null;
            try {
               _output = _request("getSubscriptionInfoList", true);
               ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.NrType_tHelper.write(_output, aNumberType);

               // The whole number array is marshalled as one NumberList_t value by its helper
               // rather than string by string.
               ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.NumberList_tHelper.write(_output, aNumberList);
               _output.write_short(aIncludeInfos);
               _input = _invoke(_output);
               // The reply is a nested array decoded in one step by AttributValuesList_tHelper.
               ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStruct[][] _result=
               	ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValuesList_tHelper.read(_input);
               
               return _result;
            }
            catch(org.omg.CORBA.portable.RemarshalException _exception) {
            }
            catch(org.omg.CORBA.portable.ApplicationException _exception) {
               String _exception_id = _exception.getId();
               if (_exception_id.equals(ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessServiceExceptionHelper.id())) {
                  throw ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessServiceExceptionHelper.read(_exception.getInputStream());
               } else {
                  throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception;"+_exception_id);
               }
            }
            finally {
               _releaseReply(_input);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSubscriptionInfoList", _opsClass);
            if(_so == null)
               continue;
            SubsInfoAccessServiceOperations _self = (SubsInfoAccessServiceOperations)_so.servant;
            try {
               return _self.getSubscriptionInfoList(aNumberType, aNumberList, aIncludeInfos);
            }
            finally {
               _servant_postinvoke(_so);
            }
         }
      }
   }
   
   
   public java.lang.String getAttributeValueDescriptions() 
   		{

      while(true) {
         if(!_is_local()) {
            org.omg.CORBA.portable.OutputStream _output = null;
            org.omg.CORBA.portable.InputStream _input = null;
            try {
               // There are no arguments to write, so the request is invoked as soon as it is
               // created.
               _output = _request("getAttributeValueDescriptions", true);
               _input = _invoke(_output);
               
               java.lang.String _result=_input.read_string();
               
               return _result;
            }
            catch(org.omg.CORBA.portable.RemarshalException _exception) {
            }
            catch(org.omg.CORBA.portable.ApplicationException _exception) {
               String _exception_id = _exception.getId();

               // This operation declares no user exceptions, so any ApplicationException reaching
               // here becomes UNKNOWN.
               throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception;"+_exception_id);
               
            }
            finally {
               _releaseReply(_input);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAttributeValueDescriptions", _opsClass);
            if(_so == null)
               continue;
            SubsInfoAccessServiceOperations _self = (SubsInfoAccessServiceOperations)_so.servant;
            try {
               return _self.getAttributeValueDescriptions();
            }
            finally {
               _servant_postinvoke(_so);
            }
         }
      }
   }

   //
   // _ids() for Interface IDL:ch/selberix/sis/corba/idl/SubsInfoAccessServiceModul/SubsInfoAccessService:1.0
   //
   public String[] _ids() {
      // Lists the single repository id this stub claims; the ORB uses it for type checks.
      return _interfaces;
   }
   
   /**
    * Resolved once during class initialization. cachedOperationsClass has no initializer of its
    * own, so it keeps the value assigned here.
    */
   public static final Class _opsClass=(_SubsInfoAccessServiceStub.cachedOperationsClass==null?(_SubsInfoAccessServiceStub.cachedOperationsClass=classForName("ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessServiceOperations")):_SubsInfoAccessServiceStub.cachedOperationsClass);
   public static final String _interfaces[] = { "IDL:ch/selberix/sis/corba/idl/SubsInfoAccessServiceModul/SubsInfoAccessService:1.0" };
   static Class cachedOperationsClass;
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch(ClassNotFoundException e) {
         // A missing operations class is reported as an Error with the ClassNotFoundException as
         // its cause, so it surfaces when the stub class is first initialized.
         throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
   }
}
