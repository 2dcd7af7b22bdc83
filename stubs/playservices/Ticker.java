/* Stand-in for Play services' Clock (obfuscated in the library): the wall-clock time. */
package playservices;

public interface Ticker {
    long now();
}
