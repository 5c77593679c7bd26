/*
 * Converts AttributValueStruct to and from CORBA streams and Any values, and builds its struct
 * TypeCode. write and read move the six fields in one fixed order (id, attrName, value,
 * description, info, infoIndex), so both must stay in step with each other and with the TypeCode
 * members. insert writes the struct into a temporary stream and loads the Any from it; extract
 * checks the Any's type before reading the struct back from its stream.
 */
package ch.selberix.sis.corba.idl.SubscriberInformationServiceModul;

public class AttributValueStructHelper
{
	public AttributValueStructHelper()
	{
	}
	public static void insert(org.omg.CORBA.Any any, ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct s)
	{
		any.type(type());
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,s);
		any.read_value(out.create_input_stream(),type());
	}
	public static ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct extract(org.omg.CORBA.Any any)
	{
		// equal compares TypeCodes strictly, so an Any typed with an alias of this struct is
		// refused with BAD_TYPECODE.
		if(any.type().equal(type()))
			return read(any.create_input_stream());
		throw new org.omg.CORBA.BAD_TYPECODE("Error inserting/extracting value from typecode.");
	}
	/**
	 * Built on the first call to type() and reused by every later call.
	 */
	private static org.omg.CORBA.TypeCode _tc;
	public static org.omg.CORBA.TypeCode type()
	{
		if (_tc == null)
		{
			// One member per field; each IDL long maps to a Java int and each string to a String,
			// and the member order must match the order used by read and write.
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[6];
			// ORB.init() with no arguments returns the singleton ORB, which is enough to create
			// TypeCodes.
			org.omg.CORBA.ORB orb = _orb();
			org.omg.CORBA.TypeCode _id_tc = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			members[0] = new org.omg.CORBA.StructMember("id",_id_tc,null);
			org.omg.CORBA.TypeCode _attrName_tc = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
			members[1] = new org.omg.CORBA.StructMember("attrName",_attrName_tc,null);
			org.omg.CORBA.TypeCode _value_tc = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
			members[2] = new org.omg.CORBA.StructMember("value",_value_tc,null);
			org.omg.CORBA.TypeCode _description_tc = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
			members[3] = new org.omg.CORBA.StructMember("description",_description_tc,null);
			org.omg.CORBA.TypeCode _info_tc = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			members[4] = new org.omg.CORBA.StructMember("info",_info_tc,null);
			org.omg.CORBA.TypeCode _infoIndex_tc = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			members[5] = new org.omg.CORBA.StructMember("infoIndex",_infoIndex_tc,null);
			_tc = orb.create_struct_tc(id(),"AttributValueStruct",members);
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
	/**
	 * Repository id that names this struct to the ORB; both the TypeCode and the remote peer must
	 * use the same string.
	 */
	private final static String _id = "IDL:ch/selberix/sis/corba/idl/SubscriberInformationServiceModul/AttributValueStruct:1.0";
	public static ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct read(org.omg.CORBA.portable.InputStream istream)
	{
		ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct new_one = new ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct();
		new_one.id = istream.read_long();
		new_one.attrName = istream.read_string();
		new_one.value = istream.read_string();
		new_one.description = istream.read_string();
		new_one.info = istream.read_long();
		new_one.infoIndex = istream.read_long();
		return new_one;
	}
	public static void write(org.omg.CORBA.portable.OutputStream ostream, ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct s)
	{
		ostream.write_long(s.id);
		ostream.write_string(s.attrName);
		ostream.write_string(s.value);
		ostream.write_string(s.description);
		ostream.write_long(s.info);
		ostream.write_long(s.infoIndex);
	}
}
