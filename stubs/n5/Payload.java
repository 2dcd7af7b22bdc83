/* Stand-in for an object a Glide pool creates, under its machine name. */
package n5;

public final class Payload {
}
