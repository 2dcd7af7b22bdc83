/* Stand-in for an object a Glide pool creates. */
package glide;

public final class Payload {
}
