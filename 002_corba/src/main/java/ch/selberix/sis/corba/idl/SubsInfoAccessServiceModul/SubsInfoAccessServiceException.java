/*
 * User exception the service operations throw, carrying a numeric reason code and a reason text;
 * each constructor sets the message to the repository id, optionally followed by a space and extra
 * text.
 */
package ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul;

public final class SubsInfoAccessServiceException extends org.omg.CORBA.UserException {
  public int fReasonCode;
  public String fReason;

  public SubsInfoAccessServiceException() {
    super(SubsInfoAccessServiceExceptionHelper.id());
  }

  public SubsInfoAccessServiceException(int fReasonCode, String fReason) {
    super(SubsInfoAccessServiceExceptionHelper.id());
    this.fReasonCode = fReasonCode;
    this.fReason = fReason;
  }
  
  public SubsInfoAccessServiceException(String _reason, int fReasonCode, String fReason) {
    super(SubsInfoAccessServiceExceptionHelper.id() + " " + _reason);
    this.fReasonCode = fReasonCode;
    this.fReason = fReason;
  }
}
