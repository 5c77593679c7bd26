/*
 * Marshals SubscriberInformationServiceException for streams and Any values, and builds its
 * exception TypeCode. On the wire the exception is its repository id string, then reasonCode as an
 * unsigned long, then reason. write emits all three parts and read consumes them in the same
 * order. insert and extract pass the value through a temporary stream, using the cached TypeCode.
 */
package ch.selberix.sis.corba.idl.SubscriberInformationServiceModul;

public class SubscriberInformationServiceExceptionHelper
{
	public SubscriberInformationServiceExceptionHelper()
	{
	}
	public static void insert(org.omg.CORBA.Any any, ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceException s)
	{
		any.type(type());
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,s);
		any.read_value(out.create_input_stream(),type());
	}
	public static ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceException extract(org.omg.CORBA.Any any)
	{
		// equal is a strict comparison, so only this exact exception TypeCode is accepted.
		if(any.type().equal(type()))
			return read(any.create_input_stream());
		throw new org.omg.CORBA.BAD_TYPECODE("Error inserting/extracting value from typecode.");
	}
	private static org.omg.CORBA.TypeCode _tc;
	public static org.omg.CORBA.TypeCode type()
	{
		if (_tc == null)
		{
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
			org.omg.CORBA.ORB orb = _orb();
			// reasonCode is an IDL unsigned long held in a Java int, so a code of 2147483648 reads
			// back as -2147483648.
			org.omg.CORBA.TypeCode _reasonCode_tc = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
			members[0] = new org.omg.CORBA.StructMember("reasonCode",_reasonCode_tc,null);
			org.omg.CORBA.TypeCode _reason_tc = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
			members[1] = new org.omg.CORBA.StructMember("reason",_reason_tc,null);
			_tc = orb.create_exception_tc(ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceExceptionHelper.id(),"SubscriberInformationServiceException",members);
		}
		return _tc;
	}
	public static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}
	public static String id()
	{
		return "IDL:ch/selberix/sis/corba/idl/SubscriberInformationServiceModul/SubscriberInformationServiceException:1.0";
	}
	public static ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceException read(org.omg.CORBA.portable.InputStream in)
	{
		ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceException new_one = new ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceException();
		// read and discard the repository ID
		in.read_string();
		// The id has already been taken off the stream, so the reads that follow line up with the
		// fields that write emits.
		new_one.reasonCode = in.read_ulong();
		new_one.reason = in.read_string();
		return new_one;
	}
	public static void write(org.omg.CORBA.portable.OutputStream _out,ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceException s)
	{
		// The id goes first because read expects to skip it before the fields.
		_out.write_string(id());
		_out.write_ulong(s.reasonCode);
		_out.write_string(s.reason);
	}
}
