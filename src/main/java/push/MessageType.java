package push;

/**
 * Wire enum for message kinds; getNumber() returns the fixed number, so renaming is fine but
 * renumbering is not.
 */
public enum MessageType
    implements EnumLite {
  /**
   * <code>UNKNOWN = 0;</code>
   */
  UNKNOWN(0),
  /**
   * <code>DATA_MESSAGE = 1;</code>
   */
  DATA_MESSAGE(1),
  /**
   * <code>TOPIC = 2;</code>
   */
  TOPIC(2),
  /**
   * <code>DISPLAY_NOTIFICATION = 3;</code>
   */
  DISPLAY_NOTIFICATION(3),
  ;

  @Override
  public final int getNumber() {
    return value;
  }

  public final int value;

  private MessageType(int value) {
    this.value = value;
  }
}
