/* Stand-in for Firebase encoders' EncoderConfig under its machine name (type only). */
package ia;

public interface RegistryConfig {
}
