/*
 * Marshals the IDL alias XMLString_t, which travels on the wire as a plain string. read and write
 * use the stream's string methods. insert and extract move a value through an Any tagged with the
 * alias TypeCode. type builds that TypeCode once from the string primitive and caches it in _type.
 */
package ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul;

/**
 * Helper Class for <code>IDL:ch/selberix/sis/corba/idl/SubsInfoAccessServiceModul/XMLString_t:1.0</code>.
 */
public class XMLString_tHelper {

   static private org.omg.CORBA.TypeCode _type;

   static public void insert(org.omg.CORBA.Any any, java.lang.String value) {
      // The type is set first, the value is written into a fresh output stream, and read_value
      // then loads those bytes back into the Any.
      any.type(type());
      org.omg.CORBA.portable.OutputStream _stream = any.create_output_stream();
      write(_stream, value);
      any.read_value(_stream.create_input_stream(), type());
   }
   
   static public java.lang.String extract(org.omg.CORBA.Any any) {
      // Uses equivalent, which compares TypeCodes after resolving aliases, so an Any typed as a
      // plain string also passes.
      if (! any.type().equivalent(type()))
         throw new org.omg.CORBA.BAD_TYPECODE("Error inserting/extracting value from typecode.");
      return read(any.create_input_stream());
   }
   
   static public org.omg.CORBA.TypeCode type() {
      // Built on first use and reused afterwards, so every later call returns the same TypeCode
      // instance.
      if (_type == null) {
         org.omg.CORBA.TypeCode alias = 
         		_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
         _type = _orb().create_alias_tc(id(), "XMLString_t", alias);
      }
      return _type;
   }
   
   static public org.omg.CORBA.ORB _orb() {
	   
	   
 	    // instance the ORB
 	      return org.omg.CORBA.ORB.init();
 	  
 	  
   }

   static public String id() {
      return "IDL:ch/selberix/sis/corba/idl/SubsInfoAccessServiceModul/XMLString_t:1.0";
   }

   static public java.lang.String read(org.omg.CORBA.portable.InputStream _stream) {
      java.lang.String value = null;
      value = _stream.read_string();
      return value;
   }

   static public void write(org.omg.CORBA.portable.OutputStream _stream, java.lang.String value) {
      _stream.write_string(value);
   }

}
