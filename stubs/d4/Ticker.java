/* Stand-in for Play services' Clock (obfuscated in the library): the wall-clock time. */
package d4;

public interface Ticker {
    long now();
}
