/*
 * Marshals NrType_t, a named alias of IDL long that stays a plain Java int, so no struct or array
 * is involved. read and write pass the value through as a single long, and the TypeCode adds only
 * the alias name and repository id. extract accepts any Any whose type is equivalent, and that
 * includes an unaliased long.
 */
package ch.selberix.sis.corba.idl.SubscriberInformationServiceModul;

public class NrType_tHelper
{
	public NrType_tHelper()
	{
	}
	public static void insert(org.omg.CORBA.Any any, int s)
	{
		any.type(type());
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,s);
		any.read_value(out.create_input_stream(),type());
	}
	public static int extract(org.omg.CORBA.Any any)
	{
		if(any.type().equivalent(type()))
			return read(any.create_input_stream());
		throw new org.omg.CORBA.BAD_TYPECODE("Error inserting/extracting value from typecode.");
	}
	private static org.omg.CORBA.TypeCode _tc;
	public static org.omg.CORBA.TypeCode type()
	{
		if (_tc == null)
		{
			_tc = _orb().create_alias_tc(id(),"NrType_t",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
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
	private final static String _id = "IDL:ch/selberix/sis/corba/idl/SubscriberInformationServiceModul/NrType_t:1.0";
	public static int read(org.omg.CORBA.portable.InputStream istream)
	{
		int result;
		result = istream.read_long();
		return result;
	}
	public static void write(org.omg.CORBA.portable.OutputStream ostream, int s)
	{
		ostream.write_long(s);
	}
}
