/*
 * Server-side skeleton that turns incoming requests into calls on a servant implementing the
 * service operations. A static table, filled by reflection once at class load, maps each operation
 * name to a static method; _invoke looks the name up and calls that method with the request
 * stream, the reply handler and this servant. Each static method reads the arguments in
 * declaration order, calls the operation, and writes either a normal reply or, for
 * SubsInfoAccessServiceException, an exception reply.
 */
package ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul;

public abstract class SubsInfoAccessServicePOA extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, SubsInfoAccessServiceOperations
{
	/**
	 * Gets this servant's object reference from its POA context and narrows it to the service
	 * type.
	 */
	public SubsInfoAccessService _this() {
		return SubsInfoAccessServiceHelper.narrow(_this_object());
	}

	public SubsInfoAccessService _this(org.omg.CORBA.ORB orb) {
		return SubsInfoAccessServiceHelper.narrow(_this_object(orb));
	}

	// operation name -> static skeleton method
	private static java.util.HashMap methodTable = null;

	static {
		// If filling fails, the error is only printed and methodTable keeps whatever entries were
		// added before the failure; requests for the other names then get BAD_OPERATION.
		try {
			methodTable = new java.util.HashMap();
			SubsInfoAccessServicePOA._SubsInfoAccessService_init_hash(methodTable);
		} catch(java.lang.Exception excep) {
			excep.printStackTrace();
		}
	}

	public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler) {
		// Order matches every skeleton method's parameters: stream, handler, servant.
		java.lang.Object[] params = { input, handler, this };
		java.lang.reflect.Method method = (java.lang.reflect.Method)methodTable.get(opName);
		if(method == null) {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		java.lang.Object return_value = null;
		try {
			// The skeleton methods are static, so the receiver passed here is ignored; the servant
			// reaches them through params.
			return_value = method.invoke(this, params);
		} catch(java.lang.reflect.InvocationTargetException ite) {
			// Unwraps the exception thrown inside the skeleton method and rethrows it unchanged,
			// so CORBA system exceptions raised by the servant reach the ORB as they are.
			throw (java.lang.RuntimeException)ite.getTargetException();
		} catch(java.lang.IllegalAccessException iae) {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		return (org.omg.CORBA.portable.OutputStream)return_value;
	}

	/**
	 * Arguments are read in the exact order the request encodes them, since the stream carries no
	 * names; reordering these reads would misassign every string.
	 */
	public static org.omg.CORBA.portable.OutputStream _grantService_static(org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler, SubsInfoAccessServiceOperations obj) {
		org.omg.CORBA.portable.OutputStream output = null;
		try {
			int aNumberType = NrType_tHelper.read(input);
			String aNumber = input.read_string();
			String aService = input.read_string();
			String aServiceAction = input.read_string();
			String aLanguage = input.read_string();
			GrantDecisionStruct result = obj.grantService(aNumberType,aNumber,aService,aServiceAction,aLanguage);
			output = handler.createReply();
			GrantDecisionStructHelper.write(output, result);
			return output;
		} catch (SubsInfoAccessServiceException ex) {
			output = handler.createExceptionReply();
			SubsInfoAccessServiceExceptionHelper.write(output, ex);
			return output;
		}
	}
	
	/**
	 * Reads the number type, number and the short aIncludeInfos, then writes the attribute array
	 * through AttributValues_tHelper.
	 */
	public static org.omg.CORBA.portable.OutputStream _getSubscriptionInfo_static(org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler, SubsInfoAccessServiceOperations obj) {
		org.omg.CORBA.portable.OutputStream output = null;
		try {
			int aNumberType = NrType_tHelper.read(input);
			String aNumber = input.read_string();
			short aIncludeInfos = input.read_short();
			AttributValueStruct[] result = obj.getSubscriptionInfo(aNumberType,aNumber,aIncludeInfos);
			output = handler.createReply();
			AttributValues_tHelper.write(output, result);
			return output;
		} catch (SubsInfoAccessServiceException ex) {
			output = handler.createExceptionReply();
			SubsInfoAccessServiceExceptionHelper.write(output, ex);
			return output;
		}
	}
	
	/**
	 * Like the single lookup, but the numbers arrive as a counted string sequence and the nested
	 * result is written through AttributValuesList_tHelper.
	 */
	public static org.omg.CORBA.portable.OutputStream _getSubscriptionInfoList_static(org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler, SubsInfoAccessServiceOperations obj) {
		org.omg.CORBA.portable.OutputStream output = null;
		try {
			int aNumberType = NrType_tHelper.read(input);
			String[] aNumberList = NumberList_tHelper.read(input);
			short aIncludeInfos = input.read_short();
			AttributValueStruct[][] result = obj.getSubscriptionInfoList(aNumberType, aNumberList, aIncludeInfos);
			output = handler.createReply();
			AttributValuesList_tHelper.write(output, result);
			return output;
		} catch (SubsInfoAccessServiceException ex) {
			output = handler.createExceptionReply();
			SubsInfoAccessServiceExceptionHelper.write(output, ex);
			return output;
		}
	}
	
	/**
	 * Reads no arguments and has no exception branch, as the operation declares no user exception.
	 */
	public static org.omg.CORBA.portable.OutputStream _getAttributeValueDescriptions_static(org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler, SubsInfoAccessServiceOperations obj) {
		org.omg.CORBA.portable.OutputStream output = null;
		String result = obj.getAttributeValueDescriptions();
		output = handler.createReply();
		output.write_string(result);
		return output;
	}

	/**
	 * Reports the one repository id this servant supports.
	 */
	public java.lang.String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
		java.lang.String[] ids = { SubsInfoAccessServiceHelper.id() };
		return ids;
	}

	/**
	 * Looks up each static skeleton method by the shared (InputStream, ResponseHandler,
	 * SubsInfoAccessServiceOperations) signature; keys are the operation names as they arrive in
	 * requests, so renaming an operation means changing both the key string and the method name
	 * here.
	 */
	public static void _SubsInfoAccessService_init_hash(java.util.HashMap hash) {
		Class[] params = new Class[3];
		// Each Class object is loaded once and kept in the static fields below, so later calls
		// skip Class.forName.
		params[0] = inputStreamClass == null ? (inputStreamClass = classForName("org.omg.CORBA.portable.InputStream")) : inputStreamClass;
    	params[1] = responseHandlerClass == null ? (responseHandlerClass = classForName("org.omg.CORBA.portable.ResponseHandler")) : responseHandlerClass;
		params[2] = operationsClass == null ? (operationsClass = classForName("ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessServiceOperations")) : operationsClass;
	
		try {
			Class cl = poaClass == null ? ( poaClass = classForName("ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessServicePOA")) : poaClass;
			// A missing method raises BAD_OPERATION, which the static initializer catches and
			// prints.
			java.lang.reflect.Method method = cl.getDeclaredMethod("_grantService_static", params);
			hash.put("grantService", method);
		} catch (java.lang.NoSuchMethodException ex) {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		
		try {
			Class cl = poaClass == null ? ( poaClass = classForName("ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessServicePOA")) : poaClass;
			java.lang.reflect.Method method = cl.getDeclaredMethod("_getSubscriptionInfo_static", params);
			hash.put("getSubscriptionInfo", method);
		} catch (java.lang.NoSuchMethodException ex) {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		
		try {
			Class cl = poaClass == null ? ( poaClass = classForName("ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessServicePOA")) : poaClass;
			java.lang.reflect.Method method = cl.getDeclaredMethod("_getSubscriptionInfoList_static", params);
			hash.put("getSubscriptionInfoList", method);
		} catch (java.lang.NoSuchMethodException ex) {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		
		try {
			Class cl = poaClass == null ? ( poaClass = classForName("ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessServicePOA")) : poaClass;
			java.lang.reflect.Method method = cl.getDeclaredMethod("_getAttributeValueDescriptions_static", params);
			hash.put("getAttributeValueDescriptions", method);
		} catch (java.lang.NoSuchMethodException ex) {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

  /**
   * Turns the checked ClassNotFoundException into a NoClassDefFoundError that keeps the original
   * as its cause.
   */
  static Class classForName(String className)
  {
    try
       {
         return Class.forName(className);
       }
     catch (java.lang.ClassNotFoundException e)
       {
         throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
       }
  }
  
  /**
   * Null until the table initializer first loads each class.
   */
  static Class inputStreamClass;
  static Class responseHandlerClass;
  static Class operationsClass;
  static Class poaClass;
}
