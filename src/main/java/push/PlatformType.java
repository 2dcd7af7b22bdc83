package push;

/**
 * Wire enum for sender platforms; getNumber() returns each constant's declared number, which must
 * stay stable.
 */
public enum PlatformType
    implements EnumLite {
  /**
   * <code>UNKNOWN_OS = 0;</code>
   */
  UNKNOWN_OS(0),
  /**
   * <code>ANDROID = 1;</code>
   */
  ANDROID(1),
  /**
   * <code>IOS = 2;</code>
   */
  IOS(2),
  /**
   * <code>WEB = 3;</code>
   */
  WEB(3),
  ;

  @Override
  public final int getNumber() {
    return value;
  }

  public final int value;

  private PlatformType(int value) {
    this.value = value;
  }
}
