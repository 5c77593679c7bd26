/*
 * Carries one SubscriberInformationService reference in the public value field so it can be passed
 * as an out or inout argument. _read, _write and _type hand the marshalling and the type code to
 * SubscriberInformationServiceHelper.
 */
package ch.selberix.sis.corba.idl.SubscriberInformationServiceModul;

public final class SubscriberInformationServiceHolder
	 implements org.omg.CORBA.portable.Streamable {
	public ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationService value;
	public SubscriberInformationServiceHolder() {
	}
	public SubscriberInformationServiceHolder (
		ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationService initial) {
		value = initial;
	}
	public void _read(org.omg.CORBA.portable.InputStream _stream) {
		value = SubscriberInformationServiceHelper.read(_stream);
	}
	public void _write(org.omg.CORBA.portable.OutputStream _stream) {
		SubscriberInformationServiceHelper.write(_stream, value);
	}
	public org.omg.CORBA.TypeCode _type() {
		return SubscriberInformationServiceHelper.type();
	}
}
