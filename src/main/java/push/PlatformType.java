package push;

/**
 * Wire enum for sender platforms; a() returns each constant's declared number, which must stay
 * stable.
 */
public enum PlatformType
    implements ka.c_2 {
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
  public final int a() {
    return value;
  }

  public final int value;

  private PlatformType(int value) {
    this.value = value;
  }
}
