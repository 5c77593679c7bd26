/*
 * Client-side CORBA stub for a subscription-info service, with six operations it can call on a
 * remote or a colocated object. Each operation loops until it gets an outcome. When the object is
 * remote, it marshals the arguments into a request, sends it with _invoke and reads the reply
 * through helper classes. When the object is local, it calls the servant directly between
 * _servant_preinvoke and _servant_postinvoke. A RemarshalException or an unusable local servant
 * sends control round the loop again, and each pass re-checks _is_local.
 */
package ch.selberix.sis.corba.idl.SubsSelectedInfoAccessServiceModul;

import ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStruct;
import ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValuesList_tHelper;
import ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValues_tHelper;
import ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.GrantDecisionStruct;
import ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.GrantDecisionStructHelper;
import ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.NrType_tHelper;
import ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.NumberList_tHelper;
import ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessService;
import ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessServiceException;
import ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessServiceExceptionHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * ObjectImpl keeps the delegate that every _request, _invoke and _is_local call goes through, so
 * both declared interfaces share one connection to the target.
 */
public class _SubsSelectedInfoAccessServiceStub extends ObjectImpl implements
		SubsSelectedInfoAccessService, SubsInfoAccessService
{

	/**
	 * Creates a stub with no delegate; ObjectImpl calls such as _request fail until _set_delegate
	 * has been called on it.
	 */
	public _SubsSelectedInfoAccessServiceStub()
	{
		super();
	}

	/**
	 * Sends the number type, number, service, action and language, and returns the decoded
	 * GrantDecisionStruct; the declared SubsInfoAccessServiceException is rebuilt from the reply.
	 */
	public GrantDecisionStruct grantService(int aNumberType, String aNumber,
			String aService, String aServiceAction, String aLanguage)
			throws SubsInfoAccessServiceException
	{
		// The loop never ends on its own; only a return or a throw leaves it, and the empty
		// RemarshalException handler falls through to another pass.
		do
		{
			// _is_local picks the path for this pass: marshalling over the ORB, or a direct call
			// on a servant in the same process.
			if (!_is_local())
			{
				OutputStream _output = null;
				InputStream _input = null;
				try
				{
					// The true flag asks for a reply, so _invoke blocks until the result or an
					// exception arrives.
					_output = _request("grantService", true);
					// Arguments are written in the order the server reads them; reordering or
					// dropping a write corrupts every field read after it.
					NrType_tHelper.write(_output, aNumberType);
					_output.write_string(aNumber);
					_output.write_string(aService);
					_output.write_string(aServiceAction);
					_output.write_string(aLanguage);
					// A user exception in the reply reaches the code as ApplicationException, not
					// as the declared type, so it is decoded below.
					_input = _invoke(_output);
					GrantDecisionStruct _result;
					_result = GrantDecisionStructHelper.read(_input);
					return _result;
				} catch (RemarshalException _exception)
				{
				} catch (ApplicationException _exception)
				{
					// The repository id tells which user exception arrived; only
					// SubsInfoAccessServiceException is declared, so any other id becomes a CORBA
					// UNKNOWN system exception that carries that id.
					String _exception_id = _exception.getId();
					if (_exception_id
							.equals(SubsInfoAccessServiceExceptionHelper.id()))
						throw SubsInfoAccessServiceExceptionHelper
								.read(_exception.getInputStream());
					else
						throw new UNKNOWN("Unexpected User Exception;"
								+ _exception_id);
				} finally
				{
					// Runs on return, on throw and before a remarshal retry, so each reply stream
					// is handed back before the next request is built.
					_releaseReply(_input);
				}
			} else
			{
				// Passing _opsClass makes the ORB check that the servant implements the operations
				// interface; null means no local call can be made now, and continue retries.
				ServantObject _so = _servant_preinvoke("grantService", _opsClass);
				if (_so == null)
					continue;
				SubsSelectedInfoAccessServiceOperations _self = (SubsSelectedInfoAccessServiceOperations) _so.servant;
				try
				{
					return _self.grantService(aNumberType, aNumber, aService,
							aServiceAction, aLanguage);
				} finally
				{
					// Always paired with the preinvoke above, even when the servant throws, so the
					// ORB's bookkeeping for the local call is closed.
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Same flow as grantService; aIncludeInfos goes on the wire as a CORBA short, and the reply is
	 * read as one AttributValueStruct array.
	 */
	public AttributValueStruct[] getSubscriptionInfo(int aNumberType,
			String aNumber, short aIncludeInfos)
			throws SubsInfoAccessServiceException
	{
		do
		{
			if (!_is_local())
			{
				OutputStream _output = null;
				InputStream _input = null;
				try
				{
					_output = _request("getSubscriptionInfo", true);
					NrType_tHelper.write(_output, aNumberType);
					_output.write_string(aNumber);
					_output.write_short(aIncludeInfos);
					_input = _invoke(_output);
					AttributValueStruct[] _result;
					_result = AttributValues_tHelper.read(_input);
					return _result;
				} catch (RemarshalException _exception)
				{
				} catch (ApplicationException _exception)
				{
					String _exception_id = _exception.getId();
					if (_exception_id
							.equals(SubsInfoAccessServiceExceptionHelper.id()))
						throw SubsInfoAccessServiceExceptionHelper
								.read(_exception.getInputStream());
					else
						throw new UNKNOWN("Unexpected User Exception;"
								+ _exception_id);
				} finally
				{
					_releaseReply(_input);
				}
			} else
			{
				ServantObject _so = _servant_preinvoke("getSubscriptionInfo", _opsClass);
				if (_so == null)
					continue;
				SubsSelectedInfoAccessServiceOperations _self = (SubsSelectedInfoAccessServiceOperations) _so.servant;
				try
				{
					return _self.getSubscriptionInfo(aNumberType, aNumber,
							aIncludeInfos);
				} finally
				{
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Sends the whole number list in one request and reads back an array of AttributValueStruct
	 * arrays through AttributValuesList_tHelper.
	 */
	public AttributValueStruct[][] getSubscriptionInfoList(int aNumberType,
			String aNumberList[], short aIncludeInfos)
			throws SubsInfoAccessServiceException
	{
		do
		{
			if (!_is_local())
			{
				OutputStream _output = null;
				InputStream _input = null;
				try
				{
					_output = _request("getSubscriptionInfoList", true);
					NrType_tHelper.write(_output, aNumberType);
					// NumberList_tHelper writes the String array as one sequence in place of the
					// single string used by getSubscriptionInfo.
					NumberList_tHelper.write(_output, aNumberList);
					_output.write_short(aIncludeInfos);
					_input = _invoke(_output);
					AttributValueStruct[][] _result;
					_result = AttributValuesList_tHelper.read(_input);
					return _result;
				} catch (RemarshalException _exception)
				{
				} catch (ApplicationException _exception)
				{
					String _exception_id = _exception.getId();
					if (_exception_id
							.equals(SubsInfoAccessServiceExceptionHelper.id()))
						throw SubsInfoAccessServiceExceptionHelper
								.read(_exception.getInputStream());
					else
						throw new UNKNOWN("Unexpected User Exception;"
								+ _exception_id);
				} finally
				{
					_releaseReply(_input);
				}
			} else
			{
				ServantObject _so = _servant_preinvoke("getSubscriptionInfoList", _opsClass);
				if (_so == null)
					continue;
				SubsSelectedInfoAccessServiceOperations _self = (SubsSelectedInfoAccessServiceOperations) _so.servant;
				try
				{
					return _self.getSubscriptionInfoList(aNumberType,
							aNumberList, aIncludeInfos);
				} finally
				{
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Takes no arguments and declares no user exception, so the request body is empty and the
	 * reply is a single string.
	 */
	public String getAttributeValueDescriptions()
	{
		do
		{
			if (!_is_local())
			{
				OutputStream _output = null;
				InputStream _input = null;
				try
				{
					_output = _request("getAttributeValueDescriptions", true);
					_input = _invoke(_output);
					String _result;
					_result = _input.read_string();
					return _result;
				} catch (RemarshalException _exception)
				{
				} catch (ApplicationException _exception)
				{
					// With no declared user exception, every ApplicationException, whatever its
					// id, becomes UNKNOWN.
					String _exception_id = _exception.getId();
					throw new UNKNOWN("Unexpected User Exception;"
							+ _exception_id);
				} finally
				{
					_releaseReply(_input);
				}
			} else
			{
				ServantObject _so = _servant_preinvoke("getAttributeValueDescriptions", _opsClass);
				if (_so == null)
					continue;
				SubsSelectedInfoAccessServiceOperations _self = (SubsSelectedInfoAccessServiceOperations) _so.servant;
				try
				{
					return _self.getAttributeValueDescriptions();
				} finally
				{
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Same as getSubscriptionInfo except that the include selector is a string rather than a
	 * short, so it is marshalled with write_string.
	 */
	public AttributValueStruct[] getSelectedSubscriptionInfo(int aNumberType,
			String aNumber, String aIncludeInfos)
			throws SubsInfoAccessServiceException
	{
		do
		{
			if (!_is_local())
			{
				OutputStream _output = null;
				InputStream _input = null;
				try
				{
					_output = _request("getSelectedSubscriptionInfo", true);
					NrType_tHelper.write(_output, aNumberType);
					_output.write_string(aNumber);
					_output.write_string(aIncludeInfos);
					_input = _invoke(_output);
					AttributValueStruct[] _result;
					_result = AttributValues_tHelper.read(_input);
					return _result;
				} catch (RemarshalException _exception)
				{
				} catch (ApplicationException _exception)
				{
					String _exception_id = _exception.getId();
					if (_exception_id
							.equals(SubsInfoAccessServiceExceptionHelper.id()))
						throw SubsInfoAccessServiceExceptionHelper
								.read(_exception.getInputStream());
					else
						throw new UNKNOWN("Unexpected User Exception;"
								+ _exception_id);
				} finally
				{
					_releaseReply(_input);
				}
			} else
			{
				ServantObject _so = _servant_preinvoke("getSelectedSubscriptionInfo", _opsClass);
				if (_so == null)
					continue;
				SubsSelectedInfoAccessServiceOperations _self = (SubsSelectedInfoAccessServiceOperations) _so.servant;
				try
				{
					return _self.getSelectedSubscriptionInfo(aNumberType,
							aNumber, aIncludeInfos);
				} finally
				{
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * List form of getSelectedSubscriptionInfo: the number sequence and the string selector go
	 * out, and an array of arrays comes back.
	 */
	public AttributValueStruct[][] getSelectedSubscriptionInfoList(
			int aNumberType, String aNumberList[], String aIncludeInfos)
			throws SubsInfoAccessServiceException
	{
		do
		{
			if (!_is_local())
			{
				OutputStream _output = null;
				InputStream _input = null;
				try
				{
					_output = _request("getSelectedSubscriptionInfoList", true);
					NrType_tHelper.write(_output, aNumberType);
					NumberList_tHelper.write(_output, aNumberList);
					_output.write_string(aIncludeInfos);
					_input = _invoke(_output);
					AttributValueStruct[][] _result;
					_result = AttributValuesList_tHelper.read(_input);
					return _result;
				} catch (RemarshalException _exception)
				{
				} catch (ApplicationException _exception)
				{
					String _exception_id = _exception.getId();
					if (_exception_id
							.equals(SubsInfoAccessServiceExceptionHelper.id()))
						throw SubsInfoAccessServiceExceptionHelper
								.read(_exception.getInputStream());
					else
						throw new UNKNOWN("Unexpected User Exception;"
								+ _exception_id);
				} finally
				{
					_releaseReply(_input);
				}
			} else
			{
				ServantObject _so = _servant_preinvoke("getSelectedSubscriptionInfoList", _opsClass);
				if (_so == null)
					continue;
				SubsSelectedInfoAccessServiceOperations _self = (SubsSelectedInfoAccessServiceOperations) _so.servant;
				try
				{
					return _self.getSelectedSubscriptionInfoList(aNumberType,
							aNumberList, aIncludeInfos);
				} finally
				{
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Reports the repository ids that is_a checks and narrowing relies on, one for each
	 * implemented interface.
	 */
	public String[] _ids()
	{
		return _interfaces;
	}

	/**
	 * Loaded once at class initialisation; if the operations class is missing, the
	 * NoClassDefFoundError from loadClass stops the stub class from loading at all.
	 */
	public static final Class _opsClass = loadClass("ch.selberix.sis.corba.idl.SubsSelectedInfoAccessServiceModul.SubsSelectedInfoAccessServiceOperations");
	/**
	 * The most derived interface comes first, followed by the base interface that supplies the
	 * shared exception.
	 */
	public static final String _interfaces[] = {
			"IDL:ch/selberix/sis/corba/idl/SubsSelectedInfoAccessServiceModul/SubsSelectedInfoAccessService:1.0",
			"IDL:ch/selberix/sis/corba/idl/SubsInfoAccessServiceModul/SubsInfoAccessService:1.0"
	};

	/**
	 * Turns the checked ClassNotFoundException into an unchecked error so the loadClass call can
	 * initialise a static final field.
	 */
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		} catch (ClassNotFoundException e)
		{
			// initCause keeps the original ClassNotFoundException, so the name of the missing
			// class still appears in the stack trace.
			throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(e);
		}
	}

}
