package push;

/**
 * Wire enum for push events; getNumber() exposes the numeric value, so entries keep their
 * declared numbers.
 */
public enum EventType
    implements EnumLite {
  /**
   * <code>UNKNOWN_EVENT = 0;</code>
   */
  UNKNOWN_EVENT(0),
  /**
   * <code>MESSAGE_DELIVERED = 1;</code>
   */
  MESSAGE_DELIVERED(1),
  /**
   * <code>MESSAGE_OPEN = 2;</code>
   */
  MESSAGE_OPEN(2),
  ;

  @Override
  public final int getNumber() {
    return value;
  }

  public final int value;

  private EventType(int value) {
    this.value = value;
  }
}
