/*
 * Converts references to the service interface to and from streams and Any values, and turns a
 * generic CORBA reference into the typed interface. read takes an object reference off the stream
 * and passes it through narrow; write sends the reference as it is. The interface TypeCode holds
 * only the repository id and the name.
 */
package ch.selberix.sis.corba.idl.SubscriberInformationServiceModul;

public class SubscriberInformationServiceHelper
{
	public SubscriberInformationServiceHelper()
	{
	}
	public static void insert(org.omg.CORBA.Any any, ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationService s)
	{
		any.type(type());
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,s);
		any.read_value(out.create_input_stream(),type());
	}
	public static ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationService extract(org.omg.CORBA.Any any)
	{
		// equal is strict, so only this exact interface TypeCode passes.
		if(any.type().equal(type()))
			return read(any.create_input_stream());
		throw new org.omg.CORBA.BAD_TYPECODE("Error inserting/extracting value from typecode.");
	}
	private static org.omg.CORBA.TypeCode _tc;
	public static org.omg.CORBA.TypeCode type()
	{
		if (_tc == null)
		{
			org.omg.CORBA.ORB orb = _orb();
			_tc = orb.create_interface_tc(id(),"SubscriberInformationService");
		}
		return _tc;
	}
	public static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}
	public static String id()
	{
		return _id;
	}
	private final static String _id = "IDL:ch/selberix/sis/corba/idl/SubscriberInformationServiceModul/SubscriberInformationService:1.0";
	public static ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationService read(org.omg.CORBA.portable.InputStream istream)
	{
		return narrow(istream.read_Object());
	}
	public static void write(org.omg.CORBA.portable.OutputStream ostream,SubscriberInformationService value)
	{
		ostream.write_Object(value);
	}
	/**
	 * A null reference gives null, and an object that already implements the interface is returned
	 * as it is. A reference that answers _is_a for this id is wrapped in a new
	 * _SubscriberInformationServiceStub that shares its delegate, so calls go through the original
	 * reference. Anything else throws BAD_PARAM.
	 */
	public static ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationService narrow(org.omg.CORBA.Object obj) throws org.omg.CORBA.BAD_PARAM
	{
		if (obj == null)
			return null;
		else
		if (obj instanceof ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationService)
			return (ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationService)obj;
		else
		if (obj._is_a(id()))
		{
			_SubscriberInformationServiceStub stub;
			stub = new _SubscriberInformationServiceStub();
			// Sharing the delegate makes the stub reach the same remote object as obj.
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
	}
}
