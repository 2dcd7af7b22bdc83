/* Stand-in for Play services' BaseGmsClient connection callbacks (obfuscated in the library): suspended and stopped. */
package services.common;

public interface ConnectionStateCallbacks {
    void pause(int cause);

    void stop();
}
